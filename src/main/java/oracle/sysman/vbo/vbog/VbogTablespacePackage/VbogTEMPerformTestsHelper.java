/*
 * Treats VbogTEMPerformTests as a memberless struct. write leaves the stream untouched, read just
 * builds a new object, and type() declares a struct of zero members under id(). insert therefore
 * stores only a TypeCode in the Any, and extract checks that TypeCode with equal before returning
 * a new instance.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

/**
 * Marshalling helper for VbogTEMPerformTests: the fields go in the same order in read, write and type().
 */
public abstract class VbogTEMPerformTestsHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VbogTEMPerformTests extract(org.omg.CORBA.Any a)
	{
		// A TypeCode mismatch throws BAD_TYPECODE even though no data would be read.
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbog/VbogTablespace/VbogTEMPerformTests:1.0";
	}

	public static void insert(org.omg.CORBA.Any a, VbogTEMPerformTests that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbogTEMPerformTests read(org.omg.CORBA.portable.InputStream in)
	{
		VbogTEMPerformTests value = new VbogTEMPerformTests();
		return value;
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
			_type = _orb().create_struct_tc(id(), "VbogTEMPerformTests", members);
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbogTEMPerformTests value)
	{
	}
}
