package oracle.sysman.vbo.vbog.VbogTablespacePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VbogTEMWIPSteps of the tablespace server object; no caller reads a field of it yet.
 */
public final class VbogTEMWIPSteps implements Serializable
{

	public VbogTEMWIPSteps()
	{
	}

	public String toString()
	{
		// The empty struct is still marshalled through an Any on each call, so this needs a
		// working ORB.
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VbogTEMWIPStepsHelper.insert(_a, this);
		return _a.toString();
	}
}
