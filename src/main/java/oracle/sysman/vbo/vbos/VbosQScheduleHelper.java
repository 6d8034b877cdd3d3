/*
 * Marshals VbosQSchedule: five strings (destination, startTime, duration, nextTime, latency)
 * followed by the boolean scheduled. read, write and type() keep exactly this order. insert passes
 * a value through write and back into an Any under type(). extract accepts only an Any with that
 * typecode.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosQSchedule. The member order (no members) must be identical
 * in read, write and type().
 */
public abstract class VbosQScheduleHelper
{
	/**
	 * Struct typecode built on the first type() call that finds it null, then reused.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosQSchedule extract(Any a)
	{
		// An Any of another type raises BAD_TYPECODE and nothing is read.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosQSchedule:1.0";
	}

	public static void insert(Any a, VbosQSchedule that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// The written stream is read back into the Any, giving it the value together with this
		// typecode.
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosQSchedule read(InputStream in)
	{
		VbosQSchedule value = new VbosQSchedule();
		// Fields come off the stream in write's order. Swapping two reads would put one string
		// into the other's field without any error, since all five have the same type.
		value.destination = in.read_string();
		value.startTime = in.read_string();
		value.duration = in.read_string();
		value.nextTime = in.read_string();
		value.latency = in.read_string();
		value.scheduled = in.read_boolean();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// The loop fills indexes 0 to 4 in wire order with string members; index 5 is the
			// boolean.
			String[] names = { "destination", "startTime", "duration", "nextTime", "latency" };
			StructMember _members[] = new StructMember[6];
			for (int i = 0; i < names.length; i++)
				_members[i] = new StructMember(names[i], _orb().get_primitive_tc(TCKind.tk_string), null);
			_members[5] = new StructMember("scheduled", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_type = _orb().create_struct_tc(id(), "VbosQSchedule", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosQSchedule value)
	{
		out.write_string(value.destination);
		out.write_string(value.startTime);
		out.write_string(value.duration);
		out.write_string(value.nextTime);
		out.write_string(value.latency);
		out.write_boolean(value.scheduled);
	}
}
