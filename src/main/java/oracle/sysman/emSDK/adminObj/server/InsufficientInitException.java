package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.UserException;

/**
 * Raised when a server object is used before the init level it needs.
 */
public final class InsufficientInitException extends UserException
{
	/**
	 * The init level the failed call needed. It is written and read as an IDL long, so it has to
	 * stay a 32-bit int.
	 */
	public int necessaryInit;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public InsufficientInitException()
	{
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public InsufficientInitException(int necessaryInit)
	{
		super();
		this.necessaryInit = necessaryInit;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.emSDK.adminObj.server.InsufficientInitException");
		buf.append(" necessaryInit=").append(necessaryInit);
		return buf.toString();
	}
}
