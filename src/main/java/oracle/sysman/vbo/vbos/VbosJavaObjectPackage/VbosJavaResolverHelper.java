/*
 * Converts VbosJavaResolver values to and from CORBA streams and Any values, and supplies their
 * struct TypeCode. insert writes the value to a stream and loads the bytes into the Any under
 * type(); extract checks that TypeCode first, then reads the bytes back through read.
 */
package oracle.sysman.vbo.vbos.VbosJavaObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosJavaResolver. The member order (short ordinal, String matchname, String schemaname, boolean isNew) must be identical
 * in read, write and type().
 */
public abstract class VbosJavaResolverHelper
{
	/**
	 * Cached after the first type() call and reused by insert and extract.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosJavaResolver extract(Any a)
	{
		// A value of any other type, such as a javaResolverSeq, is refused with BAD_TYPECODE
		// rather than being read as this struct.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosJavaObject/VbosJavaResolver:1.0";
	}

	public static void insert(Any a, VbosJavaResolver that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// read_value copies the marshalled bytes into the Any and tags them with the struct
		// TypeCode, so a later extract passes its type check.
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosJavaResolver read(InputStream in)
	{
		VbosJavaResolver value = new VbosJavaResolver();
		value.ordinal = in.read_short();
		// Both names are wide strings, matching the tk_wstring members declared in type().
		value.matchname = in.read_wstring();
		value.schemaname = in.read_wstring();
		value.isNew = in.read_boolean();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[4];
			_members[0] = new StructMember("ordinal", _orb().get_primitive_tc(TCKind.tk_short), null);
			_members[1] = new StructMember("matchname", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[2] = new StructMember("schemaname", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[3] = new StructMember("isNew", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			// Later calls return this cached TypeCode.
			_type = _orb().create_struct_tc(id(), "VbosJavaResolver", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosJavaResolver value)
	{
		out.write_short(value.ordinal);
		out.write_wstring(value.matchname);
		out.write_wstring(value.schemaname);
		out.write_boolean(value.isNew);
	}
}
