/*
 * Converts VbosNestedTableItem to and from CORBA form as two wide strings, columnName then
 * tableName. read(), write() and type() must all keep that order. insert() writes a value into an
 * Any's stream and reloads it with this TypeCode, and extract() refuses any Any of another type.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosNestedTableItem. The member order (String columnName, String tableName) must be identical
 * in read, write and type().
 */
public abstract class VbosNestedTableItemHelper
{
	/**
	 * Set lazily by type() and shared by every later call.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosNestedTableItem extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosNestedTableItem:1.0";
	}

	public static void insert(Any a, VbosNestedTableItem that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosNestedTableItem read(InputStream in)
	{
		VbosNestedTableItem value = new VbosNestedTableItem();
		// Fields are filled in stream order, so the first string read is always the column name.
		value.columnName = in.read_wstring();
		value.tableName = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[2];
			_members[0] = new StructMember("columnName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("tableName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VbosNestedTableItem", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosNestedTableItem value)
	{
		// Both fields go out as wide strings to match the tk_wstring members declared in type().
		out.write_wstring(value.columnName);
		out.write_wstring(value.tableName);
	}
}
