/*
 * Converts VboTableInfo to and from its CORBA form. The name is a wide string, the columns are a
 * counted sequence whose entries are handled by VboColumnInfoHelper, and the rows are a counted
 * sequence of rows. Each row is in turn a counted sequence of wide strings, so rows may differ in
 * length. insert and extract wrap the stream methods for Any values, and extract checks the Any
 * against the struct TypeCode that is built on first use and cached.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for VboTableInfo: moves it in and out of Any values and streams.
 */
public abstract class VboTableInfoHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboTableInfo extract(Any any)
	{
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboTableInfo:1.0";
	}

	public static void insert(Any any, VboTableInfo that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VboTableInfo read(InputStream in)
	{
		VboTableInfo that = new VboTableInfo();
		that.name = in.read_wstring();
		// Each sequence starts with a long element count, and the array is sized from that count
		// before its elements are read.
		that.columns = new VboColumnInfo[in.read_long()];
		for (int i2 = 0; i2 < that.columns.length; i2++)
		{
			that.columns[i2] = VboColumnInfoHelper.read(in);
		}
		that.rows = new String[in.read_long()][];
		for (int i2 = 0; i2 < that.rows.length; i2++)
		{
			// Each row carries its own count, so a ragged table survives the round trip.
			that.rows[i2] = new String[in.read_long()];
			for (int i3 = 0; i3 < that.rows[i2].length; i3++)
			{
				that.rows[i2][i3] = in.read_wstring();
			}
		}
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("columns", _orb().create_sequence_tc(0, VboColumnInfoHelper.type()), null);
			// A bound of 0 makes both sequences unbounded; rows is a sequence of sequences of wide
			// strings, matching the nested counts that write() emits.
			members[2] = new StructMember("rows", _orb().create_sequence_tc(0, _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring))), null);
			_type = _orb().create_struct_tc(id(), "VboTableInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboTableInfo that)
	{
		out.write_wstring(that.name == null ? "" : that.name);
		// A null columns or rows array is written as count 0, so read() returns an empty array for
		// it, not null.
		out.write_long(that.columns == null ? 0 : that.columns.length);
		for (int i2 = 0; that.columns != null && i2 < that.columns.length; i2++)
		{
			VboColumnInfoHelper.write(out, that.columns[i2]);
		}
		out.write_long(that.rows == null ? 0 : that.rows.length);
		for (int i2 = 0; that.rows != null && i2 < that.rows.length; i2++)
		{
			// Example: rows {{"a","b"},null} is written as 2, then 2,"a","b", then 0; reading it
			// back gives {{"a","b"},{}}.
			out.write_long(that.rows[i2] == null ? 0 : that.rows[i2].length);
			for (int i3 = 0; that.rows[i2] != null && i3 < that.rows[i2].length; i3++)
			{
				out.write_wstring(that.rows[i2][i3] == null ? "" : that.rows[i2][i3]);
			}
		}
	}
}
