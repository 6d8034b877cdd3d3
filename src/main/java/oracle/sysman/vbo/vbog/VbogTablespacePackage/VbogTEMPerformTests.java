package oracle.sysman.vbo.vbog.VbogTablespacePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VbogTEMPerformTests of the tablespace server object; no caller reads a field of it yet.
 */
public final class VbogTEMPerformTests implements Serializable
{

	public VbogTEMPerformTests()
	{
	}

	public String toString()
	{
		// The empty struct is still marshalled through an Any on each call, so this needs a
		// working ORB.
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VbogTEMPerformTestsHelper.insert(_a, this);
		return _a.toString();
	}
}
