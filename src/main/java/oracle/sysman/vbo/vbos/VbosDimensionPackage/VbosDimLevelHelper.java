package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosDimLevel. The member order (no members) must be identical
 * in read, write and type().
 */
public abstract class VbosDimLevelHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosDimLevel extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimLevel:1.0";
	}

	public static void insert(Any a, VbosDimLevel that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosDimLevel read(InputStream in)
	{
		VbosDimLevel value = new VbosDimLevel();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[0];
			_type = _orb().create_struct_tc(id(), "VbosDimLevel", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosDimLevel value)
	{
	}
}
