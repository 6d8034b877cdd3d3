package oracle.sysman.vxx;

import java.io.Serializable;

import org.omg.CORBA.UserException;

/**
 * Raised when the SQL log file cannot be set up or written.
 */
public final class VxxSQLLogException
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
	public VxxSQLLogException()
	{
	}

	/**
	 * @param reason why the log could not be used
	 */
	public VxxSQLLogException(String reason)
	{
		super(reason);
		this.reason = reason;
	}
}
