package oracle.sysman.vxx;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * Raised when a key does not name a known object or session.
 */
public final class VxxInvalidOEMKeyException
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
	public VxxInvalidOEMKeyException()
	{
	}

	/**
	 * @param reason what went wrong
	 */
	public VxxInvalidOEMKeyException(String reason)
	{
		super(reason);
		this.reason = reason;
	}
}
