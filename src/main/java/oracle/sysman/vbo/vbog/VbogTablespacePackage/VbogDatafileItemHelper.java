/*
 * Moves a VbogDatafileItem between its Java fields and CDR form, and describes it as a
 * twelve-member struct TypeCode for use in an Any. The wire layout is two wide strings, two
 * doubles, a long, a boolean, three longs, a short and two booleans. read, write and the members
 * array must change together, since a field added to only one of them shifts every later field on
 * the wire. insert writes a value and reloads the bytes into the Any under type(), and extract
 * checks the TypeCode and then calls read.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

/**
 * Marshalling helper for VbogDatafileItem: the fields go in the same order in read, write and type().
 */
public abstract class VbogDatafileItemHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VbogDatafileItem extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/VbogDatafileItem:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, VbogDatafileItem that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	/**
	 * Every field is overwritten from the stream, so the constructor's "" defaults and sizeUnit 2
	 * never survive a read.
	 */
	public static VbogDatafileItem read(org.omg.CORBA.portable.InputStream in)
	{
		VbogDatafileItem value = new VbogDatafileItem();
		value.fileName = in.read_wstring();
		value.status = in.read_wstring();
		value.sizeMB = in.read_double();
		value.usedMB = in.read_double();
		value.fileID = in.read_long();
		value.autoExtend = in.read_boolean();
		value.incrementBlocks = in.read_long();
		value.maxBlocks = in.read_long();
		value.size = in.read_long();
		// sizeUnit is the only 16-bit IDL short, so its member TypeCode is built inline in the
		// members array instead of from a shared local.
		value.sizeUnit = in.read_short();
		value.reuse = in.read_boolean();
		value.isNew = in.read_boolean();
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// These four TypeCodes are reused across members, so a field whose IDL kind changes
			// needs its entry updated here as well as in read and write.
			org.omg.CORBA.TypeCode text = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			org.omg.CORBA.TypeCode real = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
			org.omg.CORBA.TypeCode number = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			org.omg.CORBA.TypeCode flag = _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[] {
				new org.omg.CORBA.StructMember("fileName", text, null),
				new org.omg.CORBA.StructMember("status", text, null),
				new org.omg.CORBA.StructMember("sizeMB", real, null),
				new org.omg.CORBA.StructMember("usedMB", real, null),
				new org.omg.CORBA.StructMember("fileID", number, null),
				new org.omg.CORBA.StructMember("autoExtend", flag, null),
				new org.omg.CORBA.StructMember("incrementBlocks", number, null),
				new org.omg.CORBA.StructMember("maxBlocks", number, null),
				new org.omg.CORBA.StructMember("size", number, null),
				new org.omg.CORBA.StructMember("sizeUnit", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short), null),
				new org.omg.CORBA.StructMember("reuse", flag, null),
				new org.omg.CORBA.StructMember("isNew", flag, null) };
			// create_struct_tc takes the repository id, the struct name and the members in wire
			// order, so the order of the members array matters.
			_type = _orb().create_struct_tc(id(), "VbogDatafileItem", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbogDatafileItem value)
	{
		// value must be non-null, since its fields are read directly.
		out.write_wstring(value.fileName);
		out.write_wstring(value.status);
		out.write_double(value.sizeMB);
		out.write_double(value.usedMB);
		out.write_long(value.fileID);
		out.write_boolean(value.autoExtend);
		out.write_long(value.incrementBlocks);
		out.write_long(value.maxBlocks);
		out.write_long(value.size);
		out.write_short(value.sizeUnit);
		out.write_boolean(value.reuse);
		out.write_boolean(value.isNew);
	}
}
