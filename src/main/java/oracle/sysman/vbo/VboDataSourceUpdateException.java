package oracle.sysman.vbo;

import org.omg.CORBA.UserException;

/**
 * Raised when the changes of a server object cannot be written to its data source.
 */
public final class VboDataSourceUpdateException extends UserException
{
	public int errorCode;
	public String reason;
	public String[] data;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VboDataSourceUpdateException()
	{
		// This sets no message; getMessage returns reason, which read sets afterwards.
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VboDataSourceUpdateException(int errorCode, String reason, String[] data)
	{
		// The reason also becomes the message of the base exception.
		super(reason);
		this.errorCode = errorCode;
		this.reason = reason;
		this.data = data;
	}

	/**
	 * Returns the reason, also when the exception was read back from a stream.
	 */
	public String getMessage()
	{
		// Returns the field, not the base message, because an exception read back from a stream
		// never had one set.
		return reason;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.vbo.VboDataSourceUpdateException");
		buf.append(" errorCode=").append(errorCode);
		buf.append(" reason=").append(reason);
		// The data prints as a list, e.g. "data=[drop table t]".
		buf.append(" data=").append(data == null ? "null" : java.util.Arrays.asList(data).toString());
		return buf.toString();
	}
}
