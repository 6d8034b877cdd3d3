/*
 * Encodes a String[][] of query rows as a row count followed by one string sequence per row. read
 * and write mirror each other, and type() describes the same shape as a named alias of an
 * unbounded sequence of stringSeq.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for the IDL VdbStringResultSet type: rows of a query, an unbounded sequence
 * of stringSeq (one per row).
 */
public abstract class VdbStringResultSetHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static String[][] extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdb/VdbStringResultSet:1.0";
	}

	public static void insert(Any a, String[][] that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static String[][] read(InputStream in)
	{
		// The row count comes first: zero gives an empty array rather than null, and a negative
		// count makes the array allocation throw NegativeArraySizeException.
		int len = in.read_long();
		String[][] value = new String[len][];
		for (int i = 0; i < len; i++)
			value[i] = stringSeqHelper.read(in);
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_alias_tc(id(), "VdbStringResultSet",
				_orb().create_sequence_tc(0, stringSeqHelper.type()));
		return _type;
	}

	public static void write(OutputStream out, String[][] value)
	{
		// A null array throws NullPointerException here, before anything is written to the stream.
		out.write_long(value.length);
		for (int i = 0; i < value.length; i++)
			stringSeqHelper.write(out, value[i]);
	}
}
