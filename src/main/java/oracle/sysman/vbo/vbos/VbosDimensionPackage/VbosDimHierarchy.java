package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosDimHierarchy.
 */
public final class VbosDimHierarchy
	implements Serializable
{

	public VbosDimHierarchy()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosDimHierarchyHelper.insert(_a, this);
		return _a.toString();
	}
}
