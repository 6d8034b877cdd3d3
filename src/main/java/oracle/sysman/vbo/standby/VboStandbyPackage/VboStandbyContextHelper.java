/*
 * Converts VboStandbyContext to and from its CORBA form: four wide strings in the order objectID,
 * objectName, parentID, parentName. read and write are the stream pair. insert and extract wrap
 * them for Any values, and extract first checks the Any against the struct TypeCode that type()
 * builds once and caches.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for VboStandbyContext: moves it in and out of Any values and streams.
 */
public abstract class VboStandbyContextHelper
{
	/**
	 * Stays null until the first type() call builds it; later calls reuse it.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboStandbyContext extract(Any any)
	{
		// An Any whose TypeCode is not equal to this struct's raises BAD_TYPECODE, so a value of
		// another type is never read as a VboStandbyContext.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboStandbyContext:1.0";
	}

	public static void insert(Any any, VboStandbyContext that)
	{
		// The value is written to a scratch stream obtained from the Any. It is then read back
		// into the Any together with the struct TypeCode, which sets both the type and the
		// contents.
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VboStandbyContext read(InputStream in)
	{
		VboStandbyContext that = new VboStandbyContext();
		// Field order must match write() and the member order in type(); swapping two reads mixes
		// up ids and names without raising any error.
		that.objectID = in.read_wstring();
		that.objectName = in.read_wstring();
		that.parentID = in.read_wstring();
		that.parentName = in.read_wstring();
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[4];
			members[0] = new StructMember("objectID", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("objectName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[2] = new StructMember("parentID", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[3] = new StructMember("parentName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VboStandbyContext", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboStandbyContext that)
	{
		// Null fields go out as empty strings, so after a round trip a null objectID comes back as
		// "" rather than null.
		out.write_wstring(that.objectID == null ? "" : that.objectID);
		out.write_wstring(that.objectName == null ? "" : that.objectName);
		out.write_wstring(that.parentID == null ? "" : that.parentID);
		out.write_wstring(that.parentName == null ? "" : that.parentName);
	}
}
