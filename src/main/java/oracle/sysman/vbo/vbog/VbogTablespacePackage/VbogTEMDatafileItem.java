package oracle.sysman.vbo.vbog.VbogTablespacePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VbogTEMDatafileItem of the tablespace server object; no caller reads a field of it yet.
 */
public final class VbogTEMDatafileItem implements Serializable
{

	public VbogTEMDatafileItem()
	{
	}

	public String toString()
	{
		// The empty struct is still marshalled through an Any on each call, so this needs a
		// working ORB.
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VbogTEMDatafileItemHelper.insert(_a, this);
		return _a.toString();
	}
}
