package oracle.sysman.vbo.vbos;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosSdoPoint.
 */
public final class VbosSdoPoint
	implements Serializable
{

	public VbosSdoPoint()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosSdoPointHelper.insert(_a, this);
		return _a.toString();
	}
}
