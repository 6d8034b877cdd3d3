package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.UserException;

/**
 * Raised when a server object fails validation on commit.
 */
public final class ValidateException extends UserException
{
	public int errorCode;
	public String reason;
	public String[] data;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public ValidateException()
	{
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public ValidateException(int errorCode, String reason, String[] data)
	{
		// The reason also goes to the superclass as its message.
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
		// An exception built by the no-argument constructor and filled by the helper has no
		// superclass message, so the field is returned instead. It stays null until read sets it.
		return reason;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.emSDK.adminObj.server.ValidateException");
		buf.append(" errorCode=").append(errorCode);
		buf.append(" reason=").append(reason);
		// data can be null, for example when the no-argument constructor was used.
		buf.append(" data=").append(data == null ? "null" : java.util.Arrays.asList(data).toString());
		return buf.toString();
	}
}
