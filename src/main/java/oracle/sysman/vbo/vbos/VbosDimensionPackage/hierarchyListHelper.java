/*
 * Reads and writes VbosDimHierarchy arrays by handing each element to VbosDimHierarchyHelper in
 * index order. It builds the hierarchyList TypeCode once, as an alias of an unbounded sequence of
 * the element type, and caches it.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;

/**
 * Marshals hierarchyList (a sequence of VbosDimHierarchy) as a CDR sequence: a long count followed by that many elements.
 */
public abstract class hierarchyListHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static VbosDimHierarchy[] read(org.omg.CORBA.portable.InputStream in)
	{
		// A zero count gives an empty array, and a negative one makes array creation throw
		// NegativeArraySizeException.
		VbosDimHierarchy[] result = new VbosDimHierarchy[in.read_long()];
		for (int _o = 0; _o < result.length; _o++)
			result[_o] = VbosDimHierarchyHelper.read(in);
		return result;
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosDimension/hierarchyList:1.0";
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VbosDimHierarchy[] s)
	{
		// s must not be null. Its length goes first so that read can size its array before reading
		// any element.
		out.write_long(s.length);
		for (int _o = 0; _o < s.length; _o++)
			VbosDimHierarchyHelper.write(out, s[_o]);
	}

	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.TypeCode _tc = _orb().create_sequence_tc(0, VbosDimHierarchyHelper.type());
			_type = _orb().create_alias_tc(id(), "hierarchyList", _tc);
		}
		return _type;
	}
}
