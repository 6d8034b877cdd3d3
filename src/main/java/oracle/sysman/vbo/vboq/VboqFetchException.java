package oracle.sysman.vbo.vboq;

import org.omg.CORBA.UserException;

/**
 * Raised when the plan of a statement cannot be explained or read.
 */
public final class VboqFetchException extends UserException
{
	/**
	 * Set by the constructor or by the helper's read; getMessage and toString both use it.
	 */
	public String reason;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VboqFetchException()
	{
		// The super message stays unset, which is why getMessage returns reason.
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VboqFetchException(String reason)
	{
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
		StringBuffer buf = new StringBuffer("oracle.sysman.vbo.vboq.VboqFetchException");
		buf.append(" reason=").append(reason);
		return buf.toString();
	}
}
