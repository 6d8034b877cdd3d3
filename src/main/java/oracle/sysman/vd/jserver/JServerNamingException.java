package oracle.sysman.vd.jserver;

import org.omg.CORBA.UserException;

/**
 * Raised when a name of the Java namespace cannot be looked up, bound or changed; rootExceptionClassName names the naming exception behind it.
 */
public final class JServerNamingException extends UserException
{
	public String reason;
	public String rootExceptionClassName;

	/**
	 * Leaves the fields unset; the helper's read fills them.
	 */
	public JServerNamingException()
	{
		// The message stays unset here, which is why getMessage reads reason.
		super();
	}

	public JServerNamingException(String reason, String rootExceptionClassName)
	{
		super(reason);
		this.reason = reason;
		this.rootExceptionClassName = rootExceptionClassName;
	}

	/**
	 * Returns the reason, also when the exception was read back from a stream.
	 */
	public String getMessage()
	{
		// Returns reason, which stays correct when the fields are filled after construction.
		return reason;
	}
}
