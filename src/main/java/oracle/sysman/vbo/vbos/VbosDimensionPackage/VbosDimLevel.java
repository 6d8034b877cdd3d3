package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosDimLevel.
 */
public final class VbosDimLevel
	implements Serializable
{

	public VbosDimLevel()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosDimLevelHelper.insert(_a, this);
		return _a.toString();
	}
}
