package oracle.sysman.vbo.vbos.VbosSdoIndexPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosSdoRectanglesInfo.
 */
public final class VbosSdoRectanglesInfo
	implements Serializable
{

	/**
	 * The struct has no members, so every instance marshals to nothing and all instances are
	 * alike.
	 */
	public VbosSdoRectanglesInfo()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosSdoRectanglesInfoHelper.insert(_a, this);
		return _a.toString();
	}
}
