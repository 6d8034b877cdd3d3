/*
 * Moves a VdbStringResultSetEx in and out of CORBA streams and Anys as three fields in a fixed
 * order: column labels, column types, then rows. The stream carries no field names, so read, write
 * and the struct TypeCode built in type() must all keep that same order. extract and insert go
 * through the same read and write.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for the VdbStringResultSetEx struct.
 */
public abstract class VdbStringResultSetExHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VdbStringResultSetEx extract(Any a)
	{
		// An Any whose TypeCode differs from this struct's is refused with BAD_TYPECODE before
		// anything is read, so it is not decoded under the wrong layout.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdb/VdbStringResultSetEx:1.0";
	}

	public static void insert(Any a, VdbStringResultSetEx that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VdbStringResultSetEx read(InputStream in)
	{
		VdbStringResultSetEx value = new VdbStringResultSetEx();
		value.columnLabels = stringSeqHelper.read(in);
		// The column types go as a sequence of IDL longs, 32 bits each, which holds any Java int.
		value.columnTypes = longSeqHelper.read(in);
		value.rows = VdbStringResultSetHelper.read(in);
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember("columnLabels", stringSeqHelper.type(), null);
			members[1] = new StructMember("columnTypes", longSeqHelper.type(), null);
			members[2] = new StructMember("rows", VdbStringResultSetHelper.type(), null);
			_type = _orb().create_struct_tc(id(), "VdbStringResultSetEx", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VdbStringResultSetEx value)
	{
		stringSeqHelper.write(out, value.columnLabels);
		longSeqHelper.write(out, value.columnTypes);
		VdbStringResultSetHelper.write(out, value.rows);
	}
}
