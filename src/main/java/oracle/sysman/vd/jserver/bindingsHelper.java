/*
 * Converts JServerBinding arrays to and from CORBA streams and Any values, and builds the type
 * code of the bindings alias once for the class. insert and extract go through write and read,
 * which hand each element to JServerBindingHelper; type() gives the alias of an unbounded
 * sequence, and extract checks against it.
 */
package oracle.sysman.vd.jserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the IDL sequence typedef bindings: bindings. On the wire the length comes first, then
 * each element.
 */
public abstract class bindingsHelper
{
	/**
	 * Null until type() first runs; from then on it holds the alias type code for every later
	 * call.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static JServerBinding[] extract(Any any)
	{
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vd/jserver/bindings:1.0";
	}

	public static void insert(Any any, JServerBinding[] that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static JServerBinding[] read(InputStream in)
	{
		JServerBinding[] that = new JServerBinding[in.read_long()];
		for (int i = 0; i < that.length; i++)
			that[i] = JServerBindingHelper.read(in);
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_alias_tc(id(), "bindings", _orb().create_sequence_tc(0, JServerBindingHelper.type()));
		return _type;
	}

	public static void write(OutputStream out, JServerBinding[] that)
	{
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
			JServerBindingHelper.write(out, that[i]);
	}
}
