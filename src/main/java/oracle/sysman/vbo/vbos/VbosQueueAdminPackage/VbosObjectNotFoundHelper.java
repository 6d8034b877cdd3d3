/*
 * Marshals the user exception VbosObjectNotFound. write sends the repository id, then reason as a
 * wide string. read checks that id first and throws MARSHAL on a mismatch, then reads reason.
 * type() builds an exception typecode with a single wstring member, and insert and extract pass
 * through write and read with that typecode.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosObjectNotFound. The member order (String reason) must be identical
 * in read, write and type().
 */
public abstract class VbosObjectNotFoundHelper
{
	/**
	 * Exception typecode, built by the first type() call that finds it null and reused after.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosObjectNotFound extract(Any a)
	{
		// Any other typecode is refused with BAD_TYPECODE.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin/VbosObjectNotFound:1.0";
	}

	public static void insert(Any a, VbosObjectNotFound that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosObjectNotFound read(InputStream in)
	{
		// The repository id comes first, as write sends it.
		if (!in.read_string().equals(id()))
			throw new MARSHAL("Mismatched repository id");
		VbosObjectNotFound value = new VbosObjectNotFound();
		// reason is read as a wide string, matching write_wstring in write.
		value.reason = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[1];
			_members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			// An exception typecode, not a struct typecode, so the Any is typed as a user
			// exception.
			_type = _orb().create_exception_tc(id(), "VbosObjectNotFound", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosObjectNotFound value)
	{
		// The id goes first so read can check it before reading the member.
		out.write_string(id());
		out.write_wstring(value.reason);
	}
}
