package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * User exception VbosSdoInvalidDimension: the dimension number is out of range.
 */
public final class VbosSdoInvalidDimension
	extends UserException
{
	public String reason;

	/**
	 * reason stays null after this constructor until it is set or read from a stream.
	 */
	public VbosSdoInvalidDimension()
	{
	}

	public VbosSdoInvalidDimension(String _reason)
	{
		reason = _reason;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosSdoInvalidDimensionHelper.insert(_a, this);
		// The Any's text shows the repository id and the reason.
		return _a.toString();
	}
}
