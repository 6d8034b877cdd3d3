package oracle.sysman.vbw;

import org.omg.CORBA.UserException;

/**
 * Raised when a command cannot be written to the SQL*Plus process.
 */
public final class VbwCommandException extends UserException
{
	public String reason;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VbwCommandException()
	{
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VbwCommandException(String reason)
	{
		// super(reason) also sets the superclass message, but getMessage reads the field.
		super(reason);
		this.reason = reason;
	}

	/**
	 * Returns the reason, also when the exception was read back from a stream.
	 */
	public String getMessage()
	{
		// Returns the field because read uses the no-argument constructor, which leaves the
		// superclass message unset.
		return reason;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.vbw.VbwCommandException");
		buf.append(" reason=").append(reason);
		return buf.toString();
	}
}
