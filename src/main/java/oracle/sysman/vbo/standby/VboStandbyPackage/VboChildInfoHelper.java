/*
 * Marshals VboChildInfo as four wide strings in the fixed order name, objectID, parentID,
 * parent_state. read, write and the struct TypeCode must all keep that order. Any insertion and
 * extraction go through the stream methods and are checked against the cached TypeCode.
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
 * CORBA helper for VboChildInfo: moves it in and out of Any values and streams.
 */
public abstract class VboChildInfoHelper
{
	/**
	 * Built on the first call to type() and reused for every later call.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboChildInfo extract(Any any)
	{
		// An Any holding any other type, even another struct with the same fields, is rejected
		// before anything is read.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboChildInfo:1.0";
	}

	public static void insert(Any any, VboChildInfo that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		// The value is written to a scratch stream, then loaded into the Any together with the
		// struct TypeCode, so extract's type check later succeeds.
		any.read_value(out.create_input_stream(), type());
	}

	public static VboChildInfo read(InputStream in)
	{
		// Reads fields in the same order write emits them; swapping two lines would silently
		// exchange field values.
		VboChildInfo that = new VboChildInfo();
		that.name = in.read_wstring();
		that.objectID = in.read_wstring();
		that.parentID = in.read_wstring();
		that.parent_state = in.read_wstring();
		return that;
	}

	public static TypeCode type()
	{
		// Member names and order match the fields and the read/write order, so ORBs that interpret
		// the Any see the same layout.
		if (_type == null)
		{
			StructMember[] members = new StructMember[4];
			members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("objectID", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[2] = new StructMember("parentID", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[3] = new StructMember("parent_state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VboChildInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboChildInfo that)
	{
		// Null fields are sent as "", so a null never survives a round trip; it reads back as an
		// empty string.
		out.write_wstring(that.name == null ? "" : that.name);
		out.write_wstring(that.objectID == null ? "" : that.objectID);
		out.write_wstring(that.parentID == null ? "" : that.parentID);
		out.write_wstring(that.parent_state == null ? "" : that.parent_state);
	}
}
