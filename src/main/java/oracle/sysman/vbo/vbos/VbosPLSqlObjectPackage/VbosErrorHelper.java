/*
 * Converts VbosError values to and from CORBA streams and Any containers, and builds the struct
 * type code that describes them. insert writes a value and loads it into an Any under type();
 * extract checks the Any's type code and then calls read.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosError. The member order (int lineNum, int columnNum, String errorText) must be identical
 * in read, write and type().
 */
public abstract class VbosErrorHelper
{
	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosError extract(Any a)
	{
		// A different type code throws BAD_TYPECODE before anything is read.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject/VbosError:1.0";
	}

	public static void insert(Any a, VbosError that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosError read(InputStream in)
	{
		VbosError value = new VbosError();
		// Reads in the same order that write uses. IDL long is 32-bit, matching the int fields,
		// and errorText is a wide string.
		value.lineNum = in.read_long();
		value.columnNum = in.read_long();
		value.errorText = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[3];
			_members[0] = new StructMember("lineNum", _orb().get_primitive_tc(TCKind.tk_long), null);
			_members[1] = new StructMember("columnNum", _orb().get_primitive_tc(TCKind.tk_long), null);
			_members[2] = new StructMember("errorText", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VbosError", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosError value)
	{
		out.write_long(value.lineNum);
		out.write_long(value.columnNum);
		out.write_wstring(value.errorText);
	}
}
