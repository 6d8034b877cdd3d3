package oracle.sysman.vbo.vboi.VboiSessionPackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VboiSessionLongOpColumn; no caller reads a field of it yet.
 */
public final class VboiSessionLongOpColumn implements Serializable
{

	public VboiSessionLongOpColumn()
	{
	}

	/**
	 * The text is whatever the ORB prints for an Any built through the helper's insert.
	 */
	public String toString()
	{
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VboiSessionLongOpColumnHelper.insert(_a, this);
		return _a.toString();
	}
}
