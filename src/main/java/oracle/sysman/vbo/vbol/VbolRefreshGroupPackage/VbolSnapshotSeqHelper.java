/*
 * Converts arrays of VbolSnapshot to and from CORBA streams and Any values, handing each element
 * to VbolSnapshotHelper. insert and extract go through write and read, and all of them rely on the
 * TypeCode that type() builds.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

/**
 * Marshals a sequence of VbolSnapshot: a long count followed by that many elements.
 */
public abstract class VbolSnapshotSeqHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VbolSnapshot[] read(org.omg.CORBA.portable.InputStream in)
	{
		VbolSnapshot[] value = new VbolSnapshot[in.read_long()];
		for (int i = 0; i < value.length; i++)
			value[i] = VbolSnapshotHelper.read(in);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbolSnapshot[] value)
	{
		out.write_long(value.length);
		for (int i = 0; i < value.length; i++)
			VbolSnapshotHelper.write(out, value[i]);
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup/VbolSnapshotSeq:1.0";
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Built on the first call and then reused from _type. The bound 0 marks the sequence as
		// unbounded, and the alias gives it the repository id from id().
		if (_type == null)
			_type = _orb().create_alias_tc(id(), "VbolSnapshotSeq", _orb().create_sequence_tc(0, VbolSnapshotHelper.type()));
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, VbolSnapshot[] value)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, value);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbolSnapshot[] extract(org.omg.CORBA.Any a)
	{
		// An Any holding any type other than this alias is refused before any of its bytes are
		// read.
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}
}
