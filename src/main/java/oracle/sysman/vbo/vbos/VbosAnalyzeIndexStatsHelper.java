/*
 * Marshals VbosAnalyzeIndexStats, a struct of nine wide strings, between CORBA streams and Any
 * values, and builds the struct TypeCode that describes it. insert writes the fields into a stream
 * taken from the Any and then loads that stream back into the Any under type(). extract checks the
 * Any's TypeCode against type() before reading. read, write and the member array in type() must
 * all keep the same field order, last_analyzed first and sample_size last, because the stream
 * carries the values without their names.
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
 * Marshalling helper for VbosAnalyzeIndexStats. The member order (String last_analyzed, String blevel, String distinct_keys, String clustering_factor, String leaf_blocks, String avg_leaf_blocks_per_key, String avg_data_blocks_per_key, String num_rows, String sample_size) must be identical
 * in read, write and type().
 */
public abstract class VbosAnalyzeIndexStatsHelper
{
	/**
	 * Cached struct TypeCode, built on the first call to type() and returned unchanged after that.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosAnalyzeIndexStats extract(Any a)
	{
		// TypeCodes are compared with equal, and a mismatch raises BAD_TYPECODE rather than
		// reading fields from a value of another shape.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosAnalyzeIndexStats:1.0";
	}

	public static void insert(Any a, VbosAnalyzeIndexStats that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// The input stream is created only after write has finished, so the Any receives all nine
		// strings together with this TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosAnalyzeIndexStats read(InputStream in)
	{
		VbosAnalyzeIndexStats value = new VbosAnalyzeIndexStats();
		// Each read_wstring takes the next value in turn, so swapping two lines here would, for
		// example, put the blevel text into last_analyzed.
		value.last_analyzed = in.read_wstring();
		value.blevel = in.read_wstring();
		value.distinct_keys = in.read_wstring();
		value.clustering_factor = in.read_wstring();
		value.leaf_blocks = in.read_wstring();
		value.avg_leaf_blocks_per_key = in.read_wstring();
		value.avg_data_blocks_per_key = in.read_wstring();
		value.num_rows = in.read_wstring();
		value.sample_size = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// Indexes 0 to 8 here must list the members in the same order that read and write use.
			StructMember _members[] = new StructMember[9];
			_members[0] = new StructMember("last_analyzed", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("blevel", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[2] = new StructMember("distinct_keys", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[3] = new StructMember("clustering_factor", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[4] = new StructMember("leaf_blocks", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[5] = new StructMember("avg_leaf_blocks_per_key", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[6] = new StructMember("avg_data_blocks_per_key", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[7] = new StructMember("num_rows", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[8] = new StructMember("sample_size", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VbosAnalyzeIndexStats", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosAnalyzeIndexStats value)
	{
		// Each field is written as a wstring, matching tk_wstring in type() and read_wstring in
		// read.
		out.write_wstring(value.last_analyzed);
		out.write_wstring(value.blevel);
		out.write_wstring(value.distinct_keys);
		out.write_wstring(value.clustering_factor);
		out.write_wstring(value.leaf_blocks);
		out.write_wstring(value.avg_leaf_blocks_per_key);
		out.write_wstring(value.avg_data_blocks_per_key);
		out.write_wstring(value.num_rows);
		out.write_wstring(value.sample_size);
	}
}
