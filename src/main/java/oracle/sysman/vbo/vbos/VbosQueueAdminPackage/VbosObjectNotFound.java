package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * User exception VbosObjectNotFound: the named site or link is not known to the queue topology.
 */
public final class VbosObjectNotFound
	extends UserException
{
	public String reason;

	/**
	 * With this constructor reason stays null until set; write sends it as a wide string.
	 */
	public VbosObjectNotFound()
	{
	}

	public VbosObjectNotFound(String _reason)
	{
		reason = _reason;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosObjectNotFoundHelper.insert(_a, this);
		return _a.toString();
	}
}
