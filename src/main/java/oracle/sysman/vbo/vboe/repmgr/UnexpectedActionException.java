package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * Wraps an exception of an unexpected kind raised while the repository manager performed an
 * operation; the user message is that exception's message (its class name if it has none).
 */
public class UnexpectedActionException extends RepositoryActionException
{
	/**
	 * @param cause the exception raised by the operation
	 */
	public UnexpectedActionException(Exception cause)
	{
		// A null message would leave the user nothing; toString then gives at least the class
		// name.
		super((cause.getMessage() == null) ? cause.toString() : cause.getMessage(), cause);
	}
}
