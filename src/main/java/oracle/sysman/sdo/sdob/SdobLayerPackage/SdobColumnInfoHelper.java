/*
 * Converts SdobColumnInfo to and from CORBA streams and Any values. write puts columnName and
 * dataType as wide strings, then unique as a boolean, and read takes them back in that order.
 * type() describes the same three members as a struct TypeCode under the id() repository id.
 * insert marshals through write and loads the bytes into the Any with that TypeCode, while extract
 * checks the Any's TypeCode before it reads.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for SdobColumnInfo. The member order (columnName, dataType, unique) must be identical
 * in read, write and type().
 */
public abstract class SdobColumnInfoHelper
{
	/**
	 * Built lazily by type() and then reused for every later call.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static SdobColumnInfo extract(Any a)
	{
		// An Any whose TypeCode differs from this struct's, such as another struct's, raises
		// BAD_TYPECODE instead of having its bytes misread.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobColumnInfo:1.0";
	}

	public static void insert(Any a, SdobColumnInfo that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static SdobColumnInfo read(InputStream in)
	{
		SdobColumnInfo value = new SdobColumnInfo();
		value.columnName = in.read_wstring();
		value.dataType = in.read_wstring();
		value.unique = in.read_boolean();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[3];
			_members[0] = new StructMember("columnName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("dataType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[2] = new StructMember("unique", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			_type = _orb().create_struct_tc(id(), "SdobColumnInfo", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, SdobColumnInfo value)
	{
		out.write_wstring(value.columnName);
		out.write_wstring(value.dataType);
		out.write_boolean(value.unique);
	}
}
