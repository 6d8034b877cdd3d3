/*
 * Static CORBA helper for the VboiResourcePlanJob struct. It writes and reads the job's six fields
 * on a stream, and insert wraps a job in an Any with the struct TypeCode. extract checks that
 * TypeCode before reading the job back. type() builds the struct TypeCode on its first call and
 * caches it in _type.
 */
package oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage;

/**
 * Marshalling helper for VboiResourcePlanJob: the fields go in the same order in read, write and type().
 */
public abstract class VboiResourcePlanJobHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VboiResourcePlanJob extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboi/VboiResourcePlanSchedule/VboiResourcePlanJob:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, VboiResourcePlanJob that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VboiResourcePlanJob read(org.omg.CORBA.portable.InputStream in)
	{
		VboiResourcePlanJob value = new VboiResourcePlanJob();
		value.jobNumber = in.read_long();
		// The plan name and user are wide strings, so they use read_wstring here and write_wstring
		// in write.
		value.planName = in.read_wstring();
		value.logUser = in.read_wstring();
		value.when = in.read_long();
		value.enabled = in.read_boolean();
		value.broken = in.read_boolean();
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// There is one member per field. Each has the primitive TypeCode matching how write
			// puts that field on the stream: long, wstring, wstring, long, boolean, boolean.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[6];
			members[0] = new org.omg.CORBA.StructMember("jobNumber", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			members[1] = new org.omg.CORBA.StructMember("planName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[2] = new org.omg.CORBA.StructMember("logUser", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[3] = new org.omg.CORBA.StructMember("when", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			members[4] = new org.omg.CORBA.StructMember("enabled", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			members[5] = new org.omg.CORBA.StructMember("broken", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			_type = _orb().create_struct_tc(id(), "VboiResourcePlanJob", members);
		}
		return _type;
	}

	/**
	 * value must not be null, because its fields are read directly.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, VboiResourcePlanJob value)
	{
		out.write_long(value.jobNumber);
		out.write_wstring(value.planName);
		out.write_wstring(value.logUser);
		out.write_long(value.when);
		out.write_boolean(value.enabled);
		out.write_boolean(value.broken);
	}
}
