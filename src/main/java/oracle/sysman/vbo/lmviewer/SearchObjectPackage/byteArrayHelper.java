/*
 * Moves a byteArray, an alias of an unbounded octet sequence, between Java byte arrays, CORBA
 * streams and Any values.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * Marshals byteArray as a CDR sequence: a long count followed by that many elements.
 */
public abstract class byteArrayHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static byte[] read(org.omg.CORBA.portable.InputStream in)
	{
		// The count comes first. A count of 0 yields an empty array with nothing more read, and a
		// negative count makes the allocation throw NegativeArraySizeException.
		byte[] result = new byte[in.read_long()];
		for (int _o = 0; _o < result.length; _o++)
			result[_o] = in.read_octet();
		return result;
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/byteArray:1.0";
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, byte[] s)
	{
		out.write_long(s.length);
		for (int _o = 0; _o < s.length; _o++)
			out.write_octet(s[_o]);
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Bound 0 makes the sequence unbounded; the alias wraps it under this id, so Any
			// checks see byteArray rather than a bare octet sequence.
			org.omg.CORBA.TypeCode _tc = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet));
			_type = _orb().create_alias_tc(id(), "byteArray", _tc);
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, byte[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static byte[] extract(org.omg.CORBA.Any a)
	{
		// Because the TypeCode is an alias, an Any holding a bare octet sequence fails this check.
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}
}
