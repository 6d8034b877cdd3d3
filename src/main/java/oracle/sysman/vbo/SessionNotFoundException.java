package oracle.sysman.vbo;

import org.omg.CORBA.UserException;

/**
 * Raised when a server object has no database session to hand out.
 */
public final class SessionNotFoundException extends UserException
{
	/**
	 * Public and not final, because the helper's read sets it after construction.
	 */
	public String reason;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public SessionNotFoundException()
	{
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public SessionNotFoundException(String reason)
	{
		// The superclass gets the reason too, but getMessage reads the field.
		super(reason);
		this.reason = reason;
	}

	/**
	 * Returns the reason, also when the exception was read back from a stream.
	 */
	public String getMessage()
	{
		// Uses the field, since the no-argument constructor passes no message to the superclass.
		return reason;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.vbo.SessionNotFoundException");
		buf.append(" reason=").append(reason);
		return buf.toString();
	}
}
