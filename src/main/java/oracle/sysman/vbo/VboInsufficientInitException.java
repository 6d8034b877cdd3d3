package oracle.sysman.vbo;

import org.omg.CORBA.UserException;

/**
 * Raised when an attribute is read before the init level that loads it (necessaryInit) has been reached.
 */
public final class VboInsufficientInitException extends UserException
{
	/**
	 * The whole mask the caller asked for, as checkInit passes it, not only the bits that were
	 * missing.
	 */
	public int necessaryInit;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VboInsufficientInitException()
	{
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VboInsufficientInitException(int necessaryInit)
	{
		super();
		this.necessaryInit = necessaryInit;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.vbo.VboInsufficientInitException");
		buf.append(" necessaryInit=").append(necessaryInit);
		return buf.toString();
	}
}
