/*
 * Moves VbosDimAttribute values between CORBA streams and Any containers. insert writes the value
 * to the Any's output stream and reads it back into the Any under the struct TypeCode. extract
 * refuses an Any of any other TypeCode and reads the members back. type() builds that TypeCode on
 * first use from id() and the five member descriptions.
 */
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
 * Marshalling helper for VbosDimAttribute. The member order (name, displayName, description, level, columns) must be identical
 * in read, write and type(); a string list goes as a long count followed by its strings.
 */
public abstract class VbosDimAttributeHelper
{
	/**
	 * Built by type() on its first call and reused afterwards.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		// The no-argument ORB.init() returns the process-wide singleton ORB, used here only to
		// build TypeCodes.
		return ORB.init();
	}

	public static VbosDimAttribute extract(Any a)
	{
		// equal() compares TypeCodes structurally, so an Any of another type fails before anything
		// is read.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		// Repository id placed into the TypeCode by type(), so extract's check depends on it.
		return "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosDimAttribute:1.0";
	}

	public static void insert(Any a, VbosDimAttribute that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// Reading the written bytes back with type() sets both the Any's contents and its
		// TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosDimAttribute read(InputStream in)
	{
		VbosDimAttribute value = new VbosDimAttribute();
		value.name = in.read_wstring();
		value.displayName = in.read_wstring();
		value.description = in.read_wstring();
		value.level = in.read_wstring();
		value.columns = _readList(in);
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[5];
			_members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("displayName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[2] = new StructMember("description", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[3] = new StructMember("level", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			// An unbounded sequence (bound 0) of wide strings, matching the count-then-strings
			// form of _writeList.
			_members[4] = new StructMember("columns", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_type = _orb().create_struct_tc(id(), "VbosDimAttribute", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosDimAttribute value)
	{
		out.write_wstring(value.name);
		out.write_wstring(value.displayName);
		out.write_wstring(value.description);
		out.write_wstring(value.level);
		_writeList(out, value.columns);
	}

	private static String[] _readList(InputStream in)
	{
		// The count read first sizes the array; a negative count raises
		// NegativeArraySizeException.
		String[] list = new String[in.read_long()];
		for (int i = 0; i < list.length; i++)
			list[i] = in.read_wstring();
		return list;
	}

	private static void _writeList(OutputStream out, String[] list)
	{
		// columns must not be null, since its length is written as the count.
		out.write_long(list.length);
		for (int i = 0; i < list.length; i++)
			out.write_wstring(list[i]);
	}
}
