package oracle.sysman.vbo.vbog.VbogTablespacePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VbogDatafileItem of the tablespace server object; no caller reads a field of it yet.
 */
public final class VbogDatafileItem implements Serializable
{

	public VbogDatafileItem()
	{
	}

	public String toString()
	{
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VbogDatafileItemHelper.insert(_a, this);
		return _a.toString();
	}
}
