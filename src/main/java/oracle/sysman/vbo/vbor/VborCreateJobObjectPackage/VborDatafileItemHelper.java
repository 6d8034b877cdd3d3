/*
 * Turns a VborDatafileItem into CDR data and back, and wraps it in an Any. insert writes with
 * write and reloads the stream under type(); extract checks that TypeCode and then reads with
 * read. The two names travel as wide strings and the two flags as booleans.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

/**
 * Marshalling helper for VborDatafileItem: the fields go in the same order in read, write and type().
 */
public abstract class VborDatafileItemHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VborDatafileItem extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/VborDatafileItem:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, VborDatafileItem that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VborDatafileItem read(org.omg.CORBA.portable.InputStream in)
	{
		// Built with the no-argument constructor and filled afterwards, since the fields come off
		// the stream one at a time.
		VborDatafileItem value = new VborDatafileItem();
		value.originalName = in.read_wstring();
		value.newName = in.read_wstring();
		value.selected = in.read_boolean();
		value.needRecovery = in.read_boolean();
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Member names are part of the TypeCode, so renaming or reordering one makes extract
			// reject Anys built with the old TypeCode.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
			members[0] = new org.omg.CORBA.StructMember("originalName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[1] = new org.omg.CORBA.StructMember("newName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
			members[2] = new org.omg.CORBA.StructMember("selected", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			members[3] = new org.omg.CORBA.StructMember("needRecovery", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
			_type = _orb().create_struct_tc(id(), "VborDatafileItem", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VborDatafileItem value)
	{
		// A null value fails here with NullPointerException before anything is written.
		out.write_wstring(value.originalName);
		out.write_wstring(value.newName);
		out.write_boolean(value.selected);
		out.write_boolean(value.needRecovery);
	}
}
