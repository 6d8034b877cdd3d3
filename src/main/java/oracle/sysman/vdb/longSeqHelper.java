/*
 * Converts the longSeq IDL type, held in Java as int[], to and from CORBA streams and Any values:
 * write and read carry an element count then the elements, and insert and extract wrap them under
 * the alias type code that type() builds once and caches.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for the IDL longSeq type, an unbounded sequence of long.
 */
public abstract class longSeqHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static int[] extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdb/longSeq:1.0";
	}

	public static void insert(Any a, int[] that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// Loads the written bytes back into the Any, tagged with the longSeq type code.
		a.read_value(out.create_input_stream(), type());
	}

	public static int[] read(InputStream in)
	{
		// A long element count, then the elements.
		int len = in.read_long();
		int[] value = new int[len];
		in.read_long_array(value, 0, len);
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// Bound 0 makes the sequence unbounded.
			TypeCode seq = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long));
			_type = _orb().create_alias_tc(id(), "longSeq", seq);
		}
		return _type;
	}

	public static void write(OutputStream out, int[] value)
	{
		out.write_long(value.length);
		out.write_long_array(value, 0, value.length);
	}
}
