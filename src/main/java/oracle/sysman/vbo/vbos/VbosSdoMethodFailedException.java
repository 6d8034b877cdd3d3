package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * User exception VbosSdoMethodFailedException: a spatial operation failed in the database.
 */
public final class VbosSdoMethodFailedException
	extends UserException
{
	public String reason;

	/**
	 * reason stays null after this constructor until it is set or filled by the helper's read.
	 */
	public VbosSdoMethodFailedException()
	{
	}

	public VbosSdoMethodFailedException(String _reason)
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
		VbosSdoMethodFailedExceptionHelper.insert(_a, this);
		return _a.toString();
	}
}
