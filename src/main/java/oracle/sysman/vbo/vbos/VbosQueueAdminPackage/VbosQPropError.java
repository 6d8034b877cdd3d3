package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosQPropError.
 */
public final class VbosQPropError
	implements Serializable
{

	/**
	 * It has no fields, so its text shows only the struct's type.
	 */
	public VbosQPropError()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosQPropErrorHelper.insert(_a, this);
		return _a.toString();
	}
}
