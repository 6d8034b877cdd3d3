/*
 * Moves displayColumnEntrySeq values between DisplayColumnEntry arrays, CORBA streams and Any
 * values, handing each element to DisplayColumnEntryHelper.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

/**
 * Marshals displayColumnEntrySeq as a CDR sequence: a long count followed by that many elements.
 */
public abstract class displayColumnEntrySeqHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static DisplayColumnEntry[] read(org.omg.CORBA.portable.InputStream in)
	{
		// Allocates the array from the leading count and then reads that many structs. For
		// example, a count of 3 reads three four-field structs in turn; a negative count throws
		// NegativeArraySizeException.
		DisplayColumnEntry[] result = new DisplayColumnEntry[in.read_long()];
		for (int _o = 0; _o < result.length; _o++)
			result[_o] = DisplayColumnEntryHelper.read(in);
		return result;
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/displayColumnEntrySeq:1.0";
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, DisplayColumnEntry[] s)
	{
		// A null array throws NullPointerException on its length before anything is written; a
		// null element fails inside DisplayColumnEntryHelper.write.
		out.write_long(s.length);
		for (int _o = 0; _o < s.length; _o++)
			DisplayColumnEntryHelper.write(out, s[_o]);
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Bound 0 means unbounded; the element TypeCode comes from DisplayColumnEntryHelper
			// and may be built by this call.
			org.omg.CORBA.TypeCode _tc = _orb().create_sequence_tc(0, DisplayColumnEntryHelper.type());
			_type = _orb().create_alias_tc(id(), "displayColumnEntrySeq", _tc);
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, DisplayColumnEntry[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static DisplayColumnEntry[] extract(org.omg.CORBA.Any a)
	{
		// Rejects an Any whose TypeCode is not this alias, including a bare sequence of the same
		// struct.
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}
}
