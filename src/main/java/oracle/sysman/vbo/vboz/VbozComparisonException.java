package oracle.sysman.vbo.vboz;

import org.omg.CORBA.UserException;

/**
 * Raised when a comparison's id, its place in the repository or its saved results cannot be read.
 */
public final class VbozComparisonException extends UserException
{
	public String reason;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VbozComparisonException()
	{
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VbozComparisonException(String reason)
	{
		super(reason);
		// Also kept in the public field, because getMessage returns the field rather than the
		// message given to super.
		this.reason = reason;
	}

	/**
	 * Returns the reason, also when the exception was read back from a stream.
	 */
	public String getMessage()
	{
		// Null for an instance made with the no-argument constructor until the helper's read fills
		// the field.
		return reason;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.vbo.vboz.VbozComparisonException");
		buf.append(" reason=").append(reason);
		return buf.toString();
	}
}
