/*
 * Converts a VbosSumAdvSchemaObject between its Java object and CORBA form as two wide strings,
 * owner then name. write(), read() and type() share that order. insert() wraps a value in an Any,
 * and extract() checks the Any's TypeCode before reading.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosSumAdvSchemaObject. The member order (no members) must be identical
 * in read, write and type().
 */
public abstract class VbosSumAdvSchemaObjectHelper
{
	/**
	 * Cached TypeCode, made once by type().
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosSumAdvSchemaObject extract(Any a)
	{
		// Throws BAD_TYPECODE when the Any holds anything else, such as a VbosSumAdvMViewSize.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/VbosSumAdvSchemaObject:1.0";
	}

	public static void insert(Any a, VbosSumAdvSchemaObject that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// The Any takes its value from the freshly written stream, so its contents match write().
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosSumAdvSchemaObject read(InputStream in)
	{
		VbosSumAdvSchemaObject value = new VbosSumAdvSchemaObject();
		// Reads owner before name, the order write() uses.
		value.owner = in.read_wstring();
		value.name = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[2];
			_members[0] = new StructMember("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VbosSumAdvSchemaObject", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosSumAdvSchemaObject value)
	{
		out.write_wstring(value.owner);
		out.write_wstring(value.name);
	}
}
