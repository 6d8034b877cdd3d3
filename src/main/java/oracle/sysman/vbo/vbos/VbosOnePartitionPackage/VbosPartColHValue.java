package oracle.sysman.vbo.vbos.VbosOnePartitionPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosPartColHValue.
 */
public final class VbosPartColHValue
	implements Serializable
{

	public VbosPartColHValue()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosPartColHValueHelper.insert(_a, this);
		return _a.toString();
	}
}
