/*
 * Moves a VbosTabConstraintColumns value between CDR streams, Any values and its TypeCode. write
 * and read each handle two sequences of wide strings, first tableColumns and then refdColumns,
 * each sent as a long count followed by that many strings. insert runs write into the Any's output
 * stream and reads the bytes back under type(); extract checks the Any's TypeCode before calling
 * read. type() builds the struct TypeCode on first use and keeps it in the static field.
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
 * Marshalling helper for VbosTabConstraintColumns. The member order (String[] tableColumns, String[] refdColumns) must be identical
 * in read, write and type().
 */
public abstract class VbosTabConstraintColumnsHelper
{
	/**
	 * Cached struct TypeCode; it stays null until the first call to type().
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosTabConstraintColumns extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabConstraintColumns:1.0";
	}

	public static void insert(Any a, VbosTabConstraintColumns that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosTabConstraintColumns read(InputStream in)
	{
		VbosTabConstraintColumns value = new VbosTabConstraintColumns();
		// The count read from the stream sizes the array: zero gives an empty array rather than
		// null, and a negative count makes the array creation throw.
		value.tableColumns = new String[in.read_long()];
		for (int _i = 0; _i < value.tableColumns.length; _i++)
			value.tableColumns[_i] = in.read_wstring();
		value.refdColumns = new String[in.read_long()];
		for (int _i = 0; _i < value.refdColumns.length; _i++)
			value.refdColumns[_i] = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[2];
			// Bound 0 makes both sequences unbounded, matching write, which sends any length.
			_members[0] = new StructMember("tableColumns", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_members[1] = new StructMember("refdColumns", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_type = _orb().create_struct_tc(id(), "VbosTabConstraintColumns", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosTabConstraintColumns value)
	{
		// Both arrays must be non-null. For tableColumns {"A"} and an empty refdColumns this
		// writes 1, "A", 0.
		out.write_long(value.tableColumns.length);
		for (int _i = 0; _i < value.tableColumns.length; _i++)
			out.write_wstring(value.tableColumns[_i]);
		out.write_long(value.refdColumns.length);
		for (int _i = 0; _i < value.refdColumns.length; _i++)
			out.write_wstring(value.refdColumns[_i]);
	}
}
