package oracle.sysman.vd.jserver;

import org.omg.CORBA.UserException;

/**
 * Raised when attribute changes cannot all be made; unexecutedModifications lists those that were not.
 */
public final class JServerAttributeModificationException extends UserException
{
	public String reason;
	public String rootExceptionClassName;
	public JServerModificationItem[] unexecutedModifications;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public JServerAttributeModificationException()
	{
		// The message stays unset here, which is why getMessage reads reason.
		super();
	}

	public JServerAttributeModificationException(String reason, String rootExceptionClassName, JServerModificationItem[] unexecutedModifications)
	{
		super(reason);
		this.reason = reason;
		this.rootExceptionClassName = rootExceptionClassName;
		this.unexecutedModifications = unexecutedModifications;
	}

	/**
	 * Returns the reason, also when the exception was read back from a stream.
	 */
	public String getMessage()
	{
		// Returns reason rather than the stored message, because the no-argument constructor
		// leaves the message unset and the fields are filled in afterwards.
		return reason;
	}
}
