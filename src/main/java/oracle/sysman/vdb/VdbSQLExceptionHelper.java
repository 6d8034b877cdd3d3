/*
 * Converts VdbSQLException to and from CORBA streams and Any values, and builds its IDL type code
 * on first use. read and write encode the same layout: the repository id string, then reason as a
 * wide string, oracleError and errorCode as longs, and sqlStmt as a wide string. insert and
 * extract wrap that encoding in an Any tagged with type().
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helpers for the VdbSQLException IDL exception. Its encoding starts with the repository id string.
 */
public abstract class VdbSQLExceptionHelper
{
	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VdbSQLException extract(Any a)
	{
		// An Any holding any other type code is refused before its stream is read.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdb/VdbSQLException:1.0";
	}

	public static void insert(Any a, VdbSQLException that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// Reads the encoded value back into the Any under type(), so a later extract passes its
		// type check.
		a.read_value(out.create_input_stream(), type());
	}

	public static VdbSQLException read(InputStream in)
	{
		// The id that write puts first must come back unchanged, or nothing else is read.
		if (!in.read_string().equals(id()))
			throw new MARSHAL("Mismatched repository id");
		VdbSQLException value = new VdbSQLException();
		value.reason = in.read_wstring();
		value.oracleError = in.read_long();
		value.errorCode = in.read_long();
		value.sqlStmt = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// The members are listed in the same order as the fields on the stream.
			StructMember[] members = new StructMember[4];
			members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("oracleError", _orb().get_primitive_tc(TCKind.tk_long), null);
			members[2] = new StructMember("errorCode", _orb().get_primitive_tc(TCKind.tk_long), null);
			members[3] = new StructMember("sqlStmt", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_exception_tc(id(), "VdbSQLException", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VdbSQLException value)
	{
		// Changing this order breaks read and type(), which expect exactly this sequence.
		out.write_string(id());
		out.write_wstring(value.reason);
		out.write_long(value.oracleError);
		out.write_long(value.errorCode);
		out.write_wstring(value.sqlStmt);
	}
}
