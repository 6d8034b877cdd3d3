/*
 * Marshals VdbSPFileInfo as a CORBA struct of a boolean followed by a wide string, to and from
 * streams and Any values. write and read must handle the fields in the same order, and type()
 * describes that same layout so that extract can check an Any before decoding it.
 */
package oracle.sysman.vdb.VdbCORBASessionPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for the VdbSPFileInfo struct.
 */
public abstract class VdbSPFileInfoHelper
{
	/**
	 * Lazily built struct TypeCode, null until the first type() call.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VdbSPFileInfo extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdb/VdbCORBASession/VdbSPFileInfo:1.0";
	}

	public static void insert(Any a, VdbSPFileInfo that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VdbSPFileInfo read(InputStream in)
	{
		VdbSPFileInfo value = new VdbSPFileInfo();
		value.usingSPFile = in.read_boolean();
		value.spfileName = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[2];
			// Member order here matches write and read: usingSPFile first, then spfileName.
			members[0] = new StructMember("usingSPFile", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			members[1] = new StructMember("spfileName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VdbSPFileInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VdbSPFileInfo value)
	{
		out.write_boolean(value.usingSPFile);
		out.write_wstring(value.spfileName);
	}
}
