/*
 * Marshals one VboiParameter field by field: six wide strings, two booleans and one long, in
 * declaration order. read creates an empty VboiParameter and fills it, and write sends the fields.
 * type() describes the same layout as a nine-member struct type code, used by insert and extract
 * and by parameterSeqHelper for its element type.
 */
package oracle.sysman.vbo.vboi.VboiInitParametersPackage;

/**
 * Marshalling helper for VboiParameter: the fields go in the same order in read, write and type().
 */
public abstract class VboiParameterHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VboiParameter extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboi/VboiInitParameters/VboiParameter:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, VboiParameter that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VboiParameter read(org.omg.CORBA.portable.InputStream in)
	{
		VboiParameter value = new VboiParameter();
		// The order here must match write and the members in type(): name, sid, type, value,
		// isDefault, isDynamic, isQuoted, category, description. Reading in any other order mixes
		// up the fields on the wire.
		value.name = in.read_wstring();
		value.sid = in.read_wstring();
		value.type = in.read_wstring();
		value.value = in.read_wstring();
		value.isDefault = in.read_boolean();
		// isDynamic is read as a 32-bit long, matching tk_long in type().
		value.isDynamic = in.read_long();
		value.isQuoted = in.read_boolean();
		value.category = in.read_wstring();
		value.description = in.read_wstring();
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Nine members, one per field, each named after its field.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[9];
			members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[1] = new org.omg.CORBA.StructMember("sid", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[2] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[3] = new org.omg.CORBA.StructMember("value", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[4] = new org.omg.CORBA.StructMember("isDefault", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			members[5] = new org.omg.CORBA.StructMember("isDynamic", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
			members[6] = new org.omg.CORBA.StructMember("isQuoted", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			members[7] = new org.omg.CORBA.StructMember("category", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[8] = new org.omg.CORBA.StructMember("description", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VboiParameter", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VboiParameter value)
	{
		// Uses the same field order as read, so a value written here reads back with every field
		// in place.
		out.write_wstring(value.name);
		out.write_wstring(value.sid);
		out.write_wstring(value.type);
		out.write_wstring(value.value);
		out.write_boolean(value.isDefault);
		out.write_long(value.isDynamic);
		out.write_boolean(value.isQuoted);
		out.write_wstring(value.category);
		out.write_wstring(value.description);
	}
}
