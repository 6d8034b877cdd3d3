/*
 * Marshals VdbCachedResultSetFetchStatus as a two-member CORBA struct: the status as a short, then
 * rowCount as a CORBA long. read, write and type() all use that order, and extract rejects an Any
 * whose TypeCode differs before decoding it.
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
 * Marshalling helper for the VdbCachedResultSetFetchStatus struct.
 */
public abstract class VdbCachedResultSetFetchStatusHelper
{
	/**
	 * Null until type() builds it on first use.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VdbCachedResultSetFetchStatus extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdb/VdbCachedResultSetFetchStatus:1.0";
	}

	public static void insert(Any a, VdbCachedResultSetFetchStatus that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VdbCachedResultSetFetchStatus read(InputStream in)
	{
		VdbCachedResultSetFetchStatus value = new VdbCachedResultSetFetchStatus();
		value.status = in.read_short();
		// IDL long is 32 bits, matching the Java int of rowCount; a status of 2 with 150 rows goes
		// out as a 2-byte short and then a 4-byte long, plus any alignment padding the stream
		// adds.
		value.rowCount = in.read_long();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember("status", _orb().get_primitive_tc(TCKind.tk_short), null);
			members[1] = new StructMember("rowCount", _orb().get_primitive_tc(TCKind.tk_long), null);
			_type = _orb().create_struct_tc(id(), "VdbCachedResultSetFetchStatus", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VdbCachedResultSetFetchStatus value)
	{
		out.write_short(value.status);
		out.write_long(value.rowCount);
	}
}
