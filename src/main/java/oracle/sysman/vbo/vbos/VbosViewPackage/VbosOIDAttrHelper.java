/*
 * Converts VbosOIDAttr values to and from CORBA streams and Any values. insert marshals through
 * write and loads the bytes into the Any under type(); extract checks that TypeCode before read
 * unpacks attrName and then order. The struct TypeCode is built on first use and cached.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosOIDAttr. The member order (String attrName, short order) must be identical
 * in read, write and type().
 */
public abstract class VbosOIDAttrHelper
{
	/**
	 * Null until type() first runs; after that the same TypeCode is returned.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosOIDAttr extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosView/VbosOIDAttr:1.0";
	}

	public static void insert(Any a, VbosOIDAttr that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// read_value replaces the Any's contents with the marshalled bytes and tags them with
		// type(), the tag that extract later compares.
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosOIDAttr read(InputStream in)
	{
		VbosOIDAttr value = new VbosOIDAttr();
		value.attrName = in.read_wstring();
		value.order = in.read_short();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[2];
			// attrName is a wide string and order a 16-bit CORBA short, in that order.
			_members[0] = new StructMember("attrName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("order", _orb().get_primitive_tc(TCKind.tk_short), null);
			_type = _orb().create_struct_tc(id(), "VbosOIDAttr", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosOIDAttr value)
	{
		out.write_wstring(value.attrName);
		out.write_short(value.order);
	}
}
