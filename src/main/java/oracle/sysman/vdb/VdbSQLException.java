package oracle.sysman.vdb;

import org.omg.CORBA.UserException;

/**
 * A statement failed in the database: the database's message, its error number (oracleError, e.g. 942) and the layer's error code (Vdb.SQLError ...), with the statement or session it concerns.
 */
public final class VdbSQLException extends UserException
{
	public String reason;
	public int oracleError;
	public int errorCode;
	public String sqlStmt;

	public VdbSQLException()
	{
		// Used by the helper's read(), which sets the fields afterwards. getMessage gives reason,
		// not this id.
		super(VdbSQLExceptionHelper.id());
	}

	public VdbSQLException(String reason, int oracleError, int errorCode, String sqlStmt)
	{
		// The reason is also the superclass message. processError passes "" as sqlStmt when no
		// statement applies.
		super(reason);
		this.reason = reason;
		this.oracleError = oracleError;
		this.errorCode = errorCode;
		this.sqlStmt = sqlStmt;
	}

	public String getMessage()
	{
		return reason;
	}
}
