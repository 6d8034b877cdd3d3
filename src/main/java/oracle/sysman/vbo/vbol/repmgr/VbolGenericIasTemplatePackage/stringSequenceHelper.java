/*
 * Marshals String arrays as an IDL sequence of wide strings. write sends the length as a long and
 * then each element with write_wstring, and read rebuilds the array in the same order. insert and
 * extract pass arrays through an Any typed with the alias TypeCode stringSequence.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

/**
 * Marshals a sequence of String: a long count followed by that many elements.
 */
public abstract class stringSequenceHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static String[] read(org.omg.CORBA.portable.InputStream in)
	{
		// The leading count sizes the array: zero gives an empty array, and a negative count
		// throws NegativeArraySizeException. Each element is then read as a wide string, matching
		// write.
		String[] value = new String[in.read_long()];
		for (int i = 0; i < value.length; i++)
			value[i] = in.read_wstring();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, String[] value)
	{
		out.write_long(value.length);
		for (int i = 0; i < value.length; i++)
			out.write_wstring(value[i]);
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/stringSequence:1.0";
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Unbounded (bound 0) sequence of the primitive wstring TypeCode, wrapped in an alias
		// named stringSequence and cached after the first call.
		if (_type == null)
			_type = _orb().create_alias_tc(id(), "stringSequence", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, String[] value)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, value);
		a.read_value(out.create_input_stream(), type());
	}

	public static String[] extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}
}
