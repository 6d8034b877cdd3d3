package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * User exception VbosSdoInvalidIndexTypeException: the spatial index type is not one the operation accepts.
 */
public final class VbosSdoInvalidIndexTypeException
	extends UserException
{
	public String reason;

	/**
	 * reason stays null after this constructor until it is set or filled by the helper's read.
	 */
	public VbosSdoInvalidIndexTypeException()
	{
	}

	public VbosSdoInvalidIndexTypeException(String _reason)
	{
		reason = _reason;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// The text comes from the Any, so it shows the repository id and the reason.
		Any _a = ORB.init().create_any();
		VbosSdoInvalidIndexTypeExceptionHelper.insert(_a, this);
		return _a.toString();
	}
}
