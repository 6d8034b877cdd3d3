package oracle.sysman.vbo.vbos.VbosDimensionPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosDimAttribute.
 */
public final class VbosDimAttribute
	implements Serializable
{

	public VbosDimAttribute()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosDimAttributeHelper.insert(_a, this);
		return _a.toString();
	}
}
