/*
 * Converts arrays of VbogDatafileItem to and from a CORBA stream and an Any, handing each element
 * to VbogDatafileItemHelper so the element layout is defined once. insert writes the array and
 * reloads those bytes into the Any under type(). extract refuses an Any whose TypeCode differs and
 * otherwise reads it back.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

/**
 * Marshals ArrayOfVbogDatafileItemHelper as a CDR sequence: a long count followed by that many elements.
 */
public abstract class ArrayOfVbogDatafileItemHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static VbogDatafileItem[] read(org.omg.CORBA.portable.InputStream in)
	{
		VbogDatafileItem[] result = new VbogDatafileItem[in.read_long()];
		for (int _o = 0; _o < result.length; _o++)
			result[_o] = VbogDatafileItemHelper.read(in);
		return result;
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/ArrayOfVbogDatafileItem:1.0";
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbogDatafileItem[] s)
	{
		// s and every element must be non-null, since s.length and the element helper's field
		// reads are taken directly.
		out.write_long(s.length);
		for (int _o = 0; _o < s.length; _o++)
			VbogDatafileItemHelper.write(out, s[_o]);
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Bound 0 marks the sequence as unbounded, and the element TypeCode comes from
			// VbogDatafileItemHelper.type(), so both helpers share one struct description.
			org.omg.CORBA.TypeCode _tc = _orb().create_sequence_tc(0, VbogDatafileItemHelper.type());
			_type = _orb().create_alias_tc(id(), "ArrayOfVbogDatafileItem", _tc);
		}
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, VbogDatafileItem[] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbogDatafileItem[] extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}
}
