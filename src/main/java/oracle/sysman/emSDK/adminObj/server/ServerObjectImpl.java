package oracle.sysman.emSDK.adminObj.server;

/**
 * Base of the server-side implementations of administration objects. A servant is reached by its
 * clients through an IDL object (a tie or the servant itself) that hands every operation on to the
 * implementation.
 */
public abstract class ServerObjectImpl implements ServerObjectOperations
{
	/**
	 * Subclasses supply every operation, plus getIDLObject, the reference that clients use to
	 * reach them.
	 */
	public ServerObjectImpl()
	{
	}

	/**
	 * Returns the IDL object through which clients reach this implementation.
	 */
	public abstract ServerObject getIDLObject();
}
