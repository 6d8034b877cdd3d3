package oracle.sysman.vbo.vboz;

import org.omg.CORBA.UserException;

/**
 * Raised when a destination's translation or its script and log lines cannot be started, stopped or read.
 */
public final class VbozDestinationException extends UserException
{
	public String reason;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VbozDestinationException()
	{
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VbozDestinationException(String reason)
	{
		// Only this constructor sets the Throwable message; getMessage returns the field, so an
		// instance filled by the helper's read reports it too.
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
		StringBuffer buf = new StringBuffer("oracle.sysman.vbo.vboz.VbozDestinationException");
		buf.append(" reason=").append(reason);
		return buf.toString();
	}
}
