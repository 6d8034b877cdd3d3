package oracle.sysman.vdkb.mig;

import org.omg.CORBA.UserException;

/**
 * Raised when the migration script generator cannot set up its plan and destination, add a tablespace or finish the script.
 */
public final class VdkbMigrateScriptGeneratorException extends UserException
{
	/**
	 * Sent as an IDL wide string by the helper; null when made with no reason.
	 */
	public String reason;

	/**
	 * Leaves every field unset; the helper's read fills them from the stream.
	 */
	public VdkbMigrateScriptGeneratorException()
	{
		// The superclass message stays unset, which is why getMessage reads the field.
		super();
	}

	/**
	 * Creates the exception with all of its fields.
	 */
	public VdkbMigrateScriptGeneratorException(String reason)
	{
		super(reason);
		this.reason = reason;
	}

	/**
	 * Returns the reason, also when the exception was read back from a stream.
	 */
	public String getMessage()
	{
		// Reads the field rather than the superclass message, so an exception built by the
		// helper's read, which sets only this field, still has a message.
		return reason;
	}

	/**
	 * Returns the class name and the fields, for traces.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer("oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException");
		buf.append(" reason=").append(reason);
		return buf.toString();
	}
}
