package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * User exception VbosSdoInvalidAreaExtentTypeException: the area extent type is out of range.
 */
public final class VbosSdoInvalidAreaExtentTypeException
	extends UserException
{
	public String reason;

	/**
	 * reason stays null after this constructor until it is set or filled by the helper's read.
	 */
	public VbosSdoInvalidAreaExtentTypeException()
	{
	}

	public VbosSdoInvalidAreaExtentTypeException(String _reason)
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
		VbosSdoInvalidAreaExtentTypeExceptionHelper.insert(_a, this);
		return _a.toString();
	}
}
