package oracle.sysman.vbo.vbos.VbosObjectBasePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosTypeError.
 */
public final class VbosTypeError
	implements Serializable
{

	public VbosTypeError()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// Each call goes through ORB.init() and a full marshal into an Any, so it is not cheap.
		Any _a = ORB.init().create_any();
		VbosTypeErrorHelper.insert(_a, this);
		return _a.toString();
	}
}
