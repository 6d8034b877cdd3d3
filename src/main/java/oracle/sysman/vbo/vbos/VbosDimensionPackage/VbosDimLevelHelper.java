/*
 * Moves VbosDimLevel values between CORBA streams and Any values. write and read handle the raw
 * stream. insert writes into a stream and loads the result into the Any, tagged with type(), and
 * extract checks that tag before reading back. type() builds the struct TypeCode once and caches
 * it in _type for every later call.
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
 * Marshalling helper for VbosDimLevel. The member order (name, displayName, description, tableOwner, tableName, columns, skipWhenNull) must be identical
 * in read, write and type(); a string list goes as a long count followed by its strings.
 */
public abstract class VbosDimLevelHelper
{
	/**
	 * Null until the first type() call. insert and extract both go through type(), so whichever
	 * runs first builds it.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosDimLevel extract(Any a)
	{
		// An Any holding any other TypeCode, an empty one included, is refused with BAD_TYPECODE
		// instead of being misread.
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
		// read_value copies the written bytes into the Any under the struct TypeCode, which is the
		// tag extract later compares.
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosDimLevel read(InputStream in)
	{
		VbosDimLevel value = new VbosDimLevel();
		value.name = in.read_wstring();
		value.displayName = in.read_wstring();
		value.description = in.read_wstring();
		value.tableOwner = in.read_wstring();
		value.tableName = in.read_wstring();
		value.columns = _readList(in);
		value.skipWhenNull = in.read_boolean();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[7];
			_members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("displayName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[2] = new StructMember("description", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[3] = new StructMember("tableOwner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[4] = new StructMember("tableName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			// Bound 0 makes columns an unbounded sequence of wide strings, matching the
			// count-prefixed form that _readList and _writeList use.
			_members[5] = new StructMember("columns", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_members[6] = new StructMember("skipWhenNull", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_type = _orb().create_struct_tc(id(), "VbosDimLevel", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosDimLevel value)
	{
		out.write_wstring(value.name);
		out.write_wstring(value.displayName);
		out.write_wstring(value.description);
		out.write_wstring(value.tableOwner);
		out.write_wstring(value.tableName);
		_writeList(out, value.columns);
		out.write_boolean(value.skipWhenNull);
	}

	private static String[] _readList(InputStream in)
	{
		// The count sizes the array before any string is read. Zero gives an empty array, and a
		// negative count makes array creation throw NegativeArraySizeException.
		String[] list = new String[in.read_long()];
		for (int i = 0; i < list.length; i++)
			list[i] = in.read_wstring();
		return list;
	}

	private static void _writeList(OutputStream out, String[] list)
	{
		out.write_long(list.length);
		for (int i = 0; i < list.length; i++)
			out.write_wstring(list[i]);
	}
}
