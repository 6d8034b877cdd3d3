package oracle.sysman.vxx;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * Raised when a value the user entered is not valid.
 */
public final class VxxValidationException
        extends UserException
        implements Serializable
{
	/**
	 * This field is public so the helper can fill it after the no-argument constructor. It is what
	 * travels on the wire, not the message.
	 */
	public String reason;

	/**
	 * Leaves the reason null.
	 */
	public VxxValidationException()
	{
	}

	/**
	 * @param reason what went wrong
	 */
	public VxxValidationException(String reason)
	{
		super(reason);
		this.reason = reason;
	}
}
