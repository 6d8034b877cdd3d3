package oracle.sysman.vxx;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * Raised when the caller is not allowed to do what it asked.
 */
public final class VxxSecurityException
        extends UserException
        implements Serializable
{
	/**
	 * Public to mirror the IDL member. The helper's read sets it after the no-argument
	 * constructor, leaving getMessage() null.
	 */
	public String reason;

	/**
	 * Leaves the reason null.
	 */
	public VxxSecurityException()
	{
	}

	/**
	 * @param reason what went wrong
	 */
	public VxxSecurityException(String reason)
	{
		super(reason);
		this.reason = reason;
	}
}
