/*
 * Converts a VbosSumAdvMViewSize between its Java object and CORBA form. write() puts owner, name
 * and size on the stream as three wide strings, read() takes them back in that order, and type()
 * describes the same three members. insert() and extract() go through an Any, and extract() first
 * matches the TypeCode.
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
 * Marshalling helper for VbosSumAdvMViewSize. The member order (no members) must be identical
 * in read, write and type().
 */
public abstract class VbosSumAdvMViewSizeHelper
{
	/**
	 * Built on the first type() call and reused after that.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosSumAdvMViewSize extract(Any a)
	{
		// An Any holding any other type is refused before any bytes are read.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/VbosSumAdvMViewSize:1.0";
	}

	public static void insert(Any a, VbosSumAdvMViewSize that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// Copies the written bytes back into the Any and tags them with this struct's TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosSumAdvMViewSize read(InputStream in)
	{
		VbosSumAdvMViewSize value = new VbosSumAdvMViewSize();
		// The field order here must match write() and type(); swapping two reads would put the
		// name into owner.
		value.owner = in.read_wstring();
		value.name = in.read_wstring();
		value.size = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[3];
			_members[0] = new StructMember("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[2] = new StructMember("size", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VbosSumAdvMViewSize", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosSumAdvMViewSize value)
	{
		out.write_wstring(value.owner);
		out.write_wstring(value.name);
		out.write_wstring(value.size);
	}
}
