package oracle.sysman.vdb;

import org.omg.CORBA.UserException;

/**
 * The connection to the database is gone (or could not be made): the message, the database's error number and the layer's error code (Vdb.DatabaseConnectionError ...).
 */
public final class VdbLostConnectionException extends UserException
{
	public String reason;
	public int oracleError;
	public int errorCode;

	public VdbLostConnectionException()
	{
		// Used by the helper's read(), which sets the fields afterwards. getMessage gives reason,
		// not the id passed here.
		super(VdbLostConnectionExceptionHelper.id());
	}

	public VdbLostConnectionException(String reason, int oracleError, int errorCode)
	{
		// The reason is also the superclass message, so it shows in stack traces.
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
