package oracle.sysman.vbo;

import org.omg.CORBA.UserException;

/**
 * Raised when a difference entry cannot be applied to a server object.
 */
public final class VboDiffNotAppliedException extends UserException
{
	/**
	 * Travels as an IDL long, written and read right after the repository id by the helper.
	 */
	public int errorCode;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VboDiffNotAppliedException()
	{
		// No message is passed up, so getMessage gives null; toString is the readable form of the
		// code.
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VboDiffNotAppliedException(int errorCode)
	{
		super();
		this.errorCode = errorCode;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.vbo.VboDiffNotAppliedException");
		buf.append(" errorCode=").append(errorCode);
		return buf.toString();
	}
}
