package oracle.sysman.vdb;

import org.omg.CORBA.UserException;

/**
 * The user connected, but lacks a privilege the session needs (e.g. SYSDBA was asked for and not
 * granted): the message, the database's error number and the layer's error code.
 */
public final class VdbNotEnoughPrivilegeException extends UserException
{
	public String reason;
	public int oracleError;
	public int errorCode;

	public VdbNotEnoughPrivilegeException()
	{
		// The repository id is spelled out here rather than taken from a helper's id(), so it must
		// be kept equal to the IDL's.
		super("IDL:oracle/sysman/vdb/VdbNotEnoughPrivilegeException:1.0");
	}

	public VdbNotEnoughPrivilegeException(String reason, int oracleError, int errorCode)
	{
		// The reason is also the superclass message. getMessage gives reason, which is null for an
		// exception made with no arguments.
		super(reason);
		this.reason = reason;
		this.oracleError = oracleError;
		this.errorCode = errorCode;
	}

	public String getMessage()
	{
		return reason;
	}
}
