/*
 * Converts SdobInitializeInfo values to and from CORBA streams and Any values. write sends srid as
 * a CORBA long, then geodetic as a boolean, then bounds through the rectangle helper, and read
 * takes the same items back into a new object. insert writes the value into a stream made by the
 * Any and then loads it back into the Any under type(). extract checks the Any's type first and
 * only then reads. type() builds the struct type code on its first call and keeps it in _type.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

import oracle.sysman.vbo.vbos.VbosSdoRectangleHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for SdobInitializeInfo. The member order (srid, geodetic, bounds) must be identical
 * in read, write and type().
 */
public abstract class SdobInitializeInfoHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static SdobInitializeInfo extract(Any a)
	{
		// equal compares the whole type code, repository id included, so an Any holding any other
		// type throws BAD_TYPECODE instead of being read as this struct.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobInitializeInfo:1.0";
	}

	public static void insert(Any a, SdobInitializeInfo that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static SdobInitializeInfo read(InputStream in)
	{
		SdobInitializeInfo value = new SdobInitializeInfo();
		value.srid = in.read_long();
		value.geodetic = in.read_boolean();
		value.bounds = VbosSdoRectangleHelper.read(in);
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[3];
			_members[0] = new StructMember("srid", _orb().get_primitive_tc(TCKind.tk_long), null);
			_members[1] = new StructMember("geodetic", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_members[2] = new StructMember("bounds", VbosSdoRectangleHelper.type(), null);
			_type = _orb().create_struct_tc(id(), "SdobInitializeInfo", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, SdobInitializeInfo value)
	{
		out.write_long(value.srid);
		out.write_boolean(value.geodetic);
		VbosSdoRectangleHelper.write(out, value.bounds);
	}
}
