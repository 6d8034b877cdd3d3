package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

import org.omg.CORBA.UserException;

/**
 * Raised when a refresh template cannot be read.
 */
public final class VbolTemplateMethodFailedException extends UserException
{
	/**
	 * Marshalled as a wstring right after the repository id; see
	 * VbolTemplateMethodFailedExceptionHelper.
	 */
	public String reason;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VbolTemplateMethodFailedException()
	{
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VbolTemplateMethodFailedException(String reason)
	{
		// Passed to the superclass as well, so both messages agree for an exception built here.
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
		StringBuffer buf = new StringBuffer("oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException");
		buf.append(" reason=").append(reason);
		return buf.toString();
	}
}
