package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * User exception VbosSdoInvalidTileTypeException: the tile type is not one the operation accepts.
 */
public final class VbosSdoInvalidTileTypeException
	extends UserException
{
	public String reason;

	/**
	 * reason stays null after this constructor until it is set or filled by the helper's read.
	 */
	public VbosSdoInvalidTileTypeException()
	{
	}

	public VbosSdoInvalidTileTypeException(String _reason)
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
		VbosSdoInvalidTileTypeExceptionHelper.insert(_a, this);
		return _a.toString();
	}
}
