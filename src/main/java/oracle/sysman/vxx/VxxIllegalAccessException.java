package oracle.sysman.vxx;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * Raised when a class named at run time cannot be accessed.
 */
public final class VxxIllegalAccessException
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
	public VxxIllegalAccessException()
	{
	}

	/**
	 * @param reason what went wrong
	 */
	public VxxIllegalAccessException(String reason)
	{
		super(reason);
		this.reason = reason;
	}
}
