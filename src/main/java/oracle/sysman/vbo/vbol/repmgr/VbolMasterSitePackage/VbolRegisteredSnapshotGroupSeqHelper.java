/*
 * Marshals arrays of VbolRegisteredSnapshotGroup as an unbounded IDL sequence: the length goes out
 * as a long, then each element through VbolRegisteredSnapshotGroupHelper, and read rebuilds the
 * array the same way. Its alias TypeCode VbolRegisteredSnapshotGroupSeq wraps the element
 * TypeCode, and insert and extract use it for Any values. The master site skeleton writes
 * getRegisteredSnapshotGroups results through it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

/**
 * Marshals a sequence of VbolRegisteredSnapshotGroup: a long count followed by that many elements.
 */
public abstract class VbolRegisteredSnapshotGroupSeqHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static VbolRegisteredSnapshotGroup[] read(org.omg.CORBA.portable.InputStream in)
	{
		// Count 0 yields an empty array; a negative count throws NegativeArraySizeException when
		// the array is allocated. For example, count 3 reads nine wstrings.
		VbolRegisteredSnapshotGroup[] value = new VbolRegisteredSnapshotGroup[in.read_long()];
		for (int i = 0; i < value.length; i++)
			value[i] = VbolRegisteredSnapshotGroupHelper.read(in);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbolRegisteredSnapshotGroup[] value)
	{
		// A null array throws NullPointerException here. A null element throws in the element
		// helper after the earlier elements are already written.
		out.write_long(value.length);
		for (int i = 0; i < value.length; i++)
			VbolRegisteredSnapshotGroupHelper.write(out, value[i]);
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite/VbolRegisteredSnapshotGroupSeq:1.0";
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_alias_tc(id(), "VbolRegisteredSnapshotGroupSeq", _orb().create_sequence_tc(0, VbolRegisteredSnapshotGroupHelper.type()));
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a, VbolRegisteredSnapshotGroup[] value)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, value);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbolRegisteredSnapshotGroup[] extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equal(type()))
			throw new org.omg.CORBA.BAD_TYPECODE();
		return read(a.create_input_stream());
	}
}
