package oracle.sysman.vdb;

import org.omg.CORBA.UserException;

/**
 * A transaction was used in a way its state does not allow (e.g. commit after it ended): the message and the layer's error code (Vdb.TransactionError).
 */
public final class VdbTransactionException extends UserException
{
	public String reason;
	public int errorCode;

	public VdbTransactionException()
	{
		super(VdbTransactionExceptionHelper.id());
	}

	public VdbTransactionException(String reason, int errorCode)
	{
		super(reason);
		this.reason = reason;
		this.errorCode = errorCode;
	}

	/**
	 * Returns reason rather than the message given to super. For the no-argument constructor that
	 * message is the repository id, not text for the user.
	 */
	public String getMessage()
	{
		return reason;
	}
}
