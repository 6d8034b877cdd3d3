package oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VboiLogArchiveDestStruct; no caller reads a field of it yet.
 */
public final class VboiLogArchiveDestStruct implements Serializable
{

	public VboiLogArchiveDestStruct()
	{
	}

	/**
	 * The text comes from the ORB's printing of an Any, so it depends on the TypeCode from
	 * VboiLogArchiveDestStructHelper.
	 */
	public String toString()
	{
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VboiLogArchiveDestStructHelper.insert(_a, this);
		return _a.toString();
	}
}
