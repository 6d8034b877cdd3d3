package oracle.sysman.vbw;

import org.omg.CORBA.UserException;

/**
 * Raised when the SQL*Plus process cannot be started.
 */
public final class VbwInitSQLPlusException extends UserException
{
	/**
	 * Public and set straight by the helper's read; it stays null after the no-argument
	 * constructor until read fills it.
	 */
	public String reason;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VbwInitSQLPlusException()
	{
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VbwInitSQLPlusException(String reason)
	{
		// super(reason) also sets the message, but getMessage reads the field, so exceptions built
		// here and ones read from a stream agree.
		super(reason);
		this.reason = reason;
	}

	/**
	 * Returns the reason, also when the exception was read back from a stream.
	 */
	public String getMessage()
	{
		return reason;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.vbw.VbwInitSQLPlusException");
		buf.append(" reason=").append(reason);
		return buf.toString();
	}
}
