/*
 * Moves VborChannelItem values between Java objects, CORBA streams and Any values. read and write
 * walk the eleven fields in one fixed order: four wide strings, the tape flag, then three flag and
 * limit pairs. type() builds a struct TypeCode that lists the same members in that order. insert
 * tags the Any with that TypeCode, and extract refuses any Any whose TypeCode differs before it
 * reads. The TypeCode is made on the first type() call and then reused from a static field.
 */
package oracle.sysman.vbo.vbor.VborBackupConfigPackage;

/**
 * Marshalling helper for VborChannelItem: the fields go in the same order in read, write and type().
 */
public abstract class VborChannelItemHelper
{
	/**
	 * Stays null until the first type() call builds the TypeCode; every later call returns this
	 * same instance.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VborChannelItem extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbor/VborBackupConfig/VborChannelItem:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, VborChannelItem that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// The written bytes are read back into the Any together with the struct TypeCode, so
		// extract can later match the type before decoding.
		a.read_value(out.create_input_stream(), type());
	}

	public static VborChannelItem read(org.omg.CORBA.portable.InputStream in)
	{
		VborChannelItem value = new VborChannelItem();
		value.name = in.read_wstring();
		value.format = in.read_wstring();
		value.destination = in.read_wstring();
		value.parameters = in.read_wstring();
		value.isTape = in.read_boolean();
		value.overrideCapacity = in.read_boolean();
		// IDL long is 32 bits, the size of a Java int, so the limits pass through unchanged.
		value.maxCapacity = in.read_long();
		value.overrideReadRate = in.read_boolean();
		value.maxReadRate = in.read_long();
		value.overrideOpenFiles = in.read_boolean();
		value.maxOpenFiles = in.read_long();
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Member indexes 0 to 10 must follow the same order as read and write; a new field has
			// to be added in all three places at the same position.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[11];
			members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[1] = new org.omg.CORBA.StructMember("format", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[2] = new org.omg.CORBA.StructMember("destination", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[3] = new org.omg.CORBA.StructMember("parameters", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[4] = new org.omg.CORBA.StructMember("isTape", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			members[5] = new org.omg.CORBA.StructMember("overrideCapacity", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			members[6] = new org.omg.CORBA.StructMember("maxCapacity", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			members[7] = new org.omg.CORBA.StructMember("overrideReadRate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			members[8] = new org.omg.CORBA.StructMember("maxReadRate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			members[9] = new org.omg.CORBA.StructMember("overrideOpenFiles", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			members[10] = new org.omg.CORBA.StructMember("maxOpenFiles", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			_type = _orb().create_struct_tc(id(), "VborChannelItem", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VborChannelItem value)
	{
		out.write_wstring(value.name);
		out.write_wstring(value.format);
		out.write_wstring(value.destination);
		out.write_wstring(value.parameters);
		out.write_boolean(value.isTape);
		out.write_boolean(value.overrideCapacity);
		out.write_long(value.maxCapacity);
		out.write_boolean(value.overrideReadRate);
		out.write_long(value.maxReadRate);
		out.write_boolean(value.overrideOpenFiles);
		out.write_long(value.maxOpenFiles);
	}
}
