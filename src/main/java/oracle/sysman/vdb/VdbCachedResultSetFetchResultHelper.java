/*
 * Marshals VdbCachedResultSetFetchResult as a four-member CORBA struct, handing the two sequences
 * and the row table to their own helpers and writing the status as a short. write, read and type()
 * all take the members in one order (labels, types, rows, status), so a change to one of them must
 * be made in all three. extract checks the Any's TypeCode against type() before reading.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for the VdbCachedResultSetFetchResult struct.
 */
public abstract class VdbCachedResultSetFetchResultHelper
{
	/**
	 * Built once on demand by type().
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VdbCachedResultSetFetchResult extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdb/VdbCachedResultSetFetchResult:1.0";
	}

	public static void insert(Any a, VdbCachedResultSetFetchResult that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VdbCachedResultSetFetchResult read(InputStream in)
	{
		VdbCachedResultSetFetchResult value = new VdbCachedResultSetFetchResult();
		value.columnLabels = stringSeqHelper.read(in);
		// columnTypes is an int[] carried as a sequence of CORBA long, the 32-bit IDL integer that
		// maps to Java int.
		value.columnTypes = longSeqHelper.read(in);
		value.rows = VdbStringResultSetHelper.read(in);
		value.status = in.read_short();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[4];
			// Each nested member reuses the TypeCode of its own helper, so those layouts are
			// described in one place.
			members[0] = new StructMember("columnLabels", stringSeqHelper.type(), null);
			members[1] = new StructMember("columnTypes", longSeqHelper.type(), null);
			members[2] = new StructMember("rows", VdbStringResultSetHelper.type(), null);
			members[3] = new StructMember("status", _orb().get_primitive_tc(TCKind.tk_short), null);
			_type = _orb().create_struct_tc(id(), "VdbCachedResultSetFetchResult", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VdbCachedResultSetFetchResult value)
	{
		stringSeqHelper.write(out, value.columnLabels);
		longSeqHelper.write(out, value.columnTypes);
		VdbStringResultSetHelper.write(out, value.rows);
		out.write_short(value.status);
	}
}
