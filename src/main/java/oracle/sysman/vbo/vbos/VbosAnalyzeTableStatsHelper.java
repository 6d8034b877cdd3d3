/*
 * Marshals VbosAnalyzeTableStats, a struct of ten wide strings, between CORBA streams and Any
 * values, and builds the struct TypeCode that describes it. insert writes the fields into a stream
 * taken from the Any and then loads that stream into the Any under type(). extract checks the
 * Any's TypeCode against type() before reading. The order last_analyzed, blocks, and so on through
 * num_freelist_blocks has to match in read, write and type(), because the stream holds only the
 * values, in sequence.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosAnalyzeTableStats. The member order (String last_analyzed, String blocks, String empty_blocks, String avg_space, String num_rows, String sample_size, String avg_row_len, String chain_cnt, String avg_space_freelist_blocks, String num_freelist_blocks) must be identical
 * in read, write and type().
 */
public abstract class VbosAnalyzeTableStatsHelper
{
	/**
	 * Struct TypeCode created lazily by type() and reused for every later insert and extract.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosAnalyzeTableStats extract(Any a)
	{
		// Compares the Any's TypeCode with this struct's TypeCode; any difference raises
		// BAD_TYPECODE before the stream is touched.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosAnalyzeTableStats:1.0";
	}

	public static void insert(Any a, VbosAnalyzeTableStats that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// Building the input stream after write is what hands the ten written strings, tagged with
		// type(), to the Any.
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosAnalyzeTableStats read(InputStream in)
	{
		VbosAnalyzeTableStats value = new VbosAnalyzeTableStats();
		// The values come back purely by position, so the fifth read fills num_rows only because
		// write sends num_rows fifth.
		value.last_analyzed = in.read_wstring();
		value.blocks = in.read_wstring();
		value.empty_blocks = in.read_wstring();
		value.avg_space = in.read_wstring();
		value.num_rows = in.read_wstring();
		value.sample_size = in.read_wstring();
		value.avg_row_len = in.read_wstring();
		value.chain_cnt = in.read_wstring();
		value.avg_space_freelist_blocks = in.read_wstring();
		value.num_freelist_blocks = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// Ten members at indexes 0 to 9, in the same order as read and write.
			StructMember _members[] = new StructMember[10];
			_members[0] = new StructMember("last_analyzed", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("blocks", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[2] = new StructMember("empty_blocks", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[3] = new StructMember("avg_space", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[4] = new StructMember("num_rows", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[5] = new StructMember("sample_size", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[6] = new StructMember("avg_row_len", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[7] = new StructMember("chain_cnt", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[8] = new StructMember("avg_space_freelist_blocks", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[9] = new StructMember("num_freelist_blocks", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VbosAnalyzeTableStats", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosAnalyzeTableStats value)
	{
		// Writes all ten fields as wstrings in the fixed order that read expects.
		out.write_wstring(value.last_analyzed);
		out.write_wstring(value.blocks);
		out.write_wstring(value.empty_blocks);
		out.write_wstring(value.avg_space);
		out.write_wstring(value.num_rows);
		out.write_wstring(value.sample_size);
		out.write_wstring(value.avg_row_len);
		out.write_wstring(value.chain_cnt);
		out.write_wstring(value.avg_space_freelist_blocks);
		out.write_wstring(value.num_freelist_blocks);
	}
}
