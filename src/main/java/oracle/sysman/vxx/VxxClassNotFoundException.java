package oracle.sysman.vxx;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * Raised when a class named at run time cannot be found.
 */
public final class VxxClassNotFoundException
        extends UserException
        implements Serializable
{
	/**
	 * Public to mirror the IDL member. The helper's read fills it after the no-argument
	 * constructor, so getMessage() stays null there.
	 */
	public String reason;

	/**
	 * Leaves the reason null.
	 */
	public VxxClassNotFoundException()
	{
	}

	/**
	 * @param reason what went wrong
	 */
	public VxxClassNotFoundException(String reason)
	{
		super(reason);
		this.reason = reason;
	}
}
