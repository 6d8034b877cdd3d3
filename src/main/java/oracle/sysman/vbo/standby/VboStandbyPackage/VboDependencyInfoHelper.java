/*
 * Marshals a struct whose one member is a sequence of VboChildInfo, handing each element to
 * VboChildInfoHelper for reading, writing and its TypeCode. insert and extract wrap write and read
 * with the cached struct TypeCode. The Any's type must equal that TypeCode before extract reads.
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
 * CORBA helper for VboDependencyInfo: moves it in and out of Any values and streams.
 */
public abstract class VboDependencyInfoHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboDependencyInfo extract(Any any)
	{
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboDependencyInfo:1.0";
	}

	public static void insert(Any any, VboDependencyInfo that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VboDependencyInfo read(InputStream in)
	{
		VboDependencyInfo that = new VboDependencyInfo();
		// The element count comes first on the stream and fixes the array size; each child is then
		// read in order.
		that.children = new VboChildInfo[in.read_long()];
		for (int i2 = 0; i2 < that.children.length; i2++)
		{
			that.children[i2] = VboChildInfoHelper.read(in);
		}
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[1];
			// Unbounded sequence (bound 0) whose element TypeCode is supplied by
			// VboChildInfoHelper.type().
			members[0] = new StructMember("children", _orb().create_sequence_tc(0, VboChildInfoHelper.type()), null);
			_type = _orb().create_struct_tc(id(), "VboDependencyInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboDependencyInfo that)
	{
		// A null children array is sent as a zero count with no elements, so read turns it into an
		// empty array.
		out.write_long(that.children == null ? 0 : that.children.length);
		for (int i2 = 0; that.children != null && i2 < that.children.length; i2++)
		{
			VboChildInfoHelper.write(out, that.children[i2]);
		}
	}
}
