package oracle.sysman.vdv;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * Raised when a management server user is not known.
 */
public final class VdvNoSuchUserException
        extends UserException
        implements Serializable
{
	public String reason;

	/**
	 * Leaves the reason null.
	 */
	public VdvNoSuchUserException()
	{
	}

	/**
	 * @param reason which user is not known
	 */
	public VdvNoSuchUserException(String reason)
	{
		// The reason is both the message and a public field.
		super(reason);
		this.reason = reason;
	}
}
