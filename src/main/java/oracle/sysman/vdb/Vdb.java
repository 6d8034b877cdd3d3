package oracle.sysman.vdb;

import java.sql.Types;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds only constants and static helpers; nothing here keeps per-instance state.
 */
public class Vdb
{
// Statics
//--------
	// SQL types
	// ---------
	public static final int TYPES_BIGINT = Types.BIGINT;
	public static final int TYPES_BINARY = Types.BINARY;
	public static final int TYPES_BIT = Types.BIT;
	public static final int TYPES_CHAR = Types.CHAR;
	public static final int TYPES_DATE = Types.DATE;
	public static final int TYPES_DECIMAL = Types.DECIMAL;
	public static final int TYPES_DOUBLE = Types.DOUBLE;
	public static final int TYPES_FLOAT = Types.FLOAT;
	public static final int TYPES_INTEGER = Types.INTEGER;
	public static final int TYPES_LONGVARBINARY = Types.LONGVARBINARY;
	public static final int TYPES_LONGVARCHAR = Types.LONGVARCHAR;
	public static final int TYPES_NULL = Types.NULL;
	public static final int TYPES_NUMERIC = Types.NUMERIC;
	public static final int TYPES_OTHER = Types.OTHER;
	public static final int TYPES_REAL = Types.REAL;
	public static final int TYPES_SMALLINT = Types.SMALLINT;
	public static final int TYPES_TIME = Types.TIME;
	public static final int TYPES_TIMESTAMP = Types.TIMESTAMP;
	public static final int TYPES_TINYINT = Types.TINYINT;
	public static final int TYPES_VARBINARY = Types.VARBINARY;
	public static final int TYPES_VARCHAR = Types.VARCHAR;

	/**
	 * These Oracle-specific type codes come from the Oracle JDBC driver and have no java.sql.Types
	 * equivalent.
	 */
	public static final int TYPES_ARRAY = oracle.jdbc.driver.OracleTypes.ARRAY;
	public static final int TYPES_CURSOR = oracle.jdbc.driver.OracleTypes.CURSOR;
	public static final int TYPES_STRUCT = oracle.jdbc.driver.OracleTypes.STRUCT;

	// Server exceptions
	// -----------------
	public static int InvalidConnectString = 1;
	public static int DatabaseConnectionError = 2;
	public static int SQLError = 3;
	public static int TransactionError = 4;
	public static int ConnectionReestablishedWarning = 10;

	/**
	 * Codes in this group reuse values from the group above (1 is also InvalidConnectString), so a
	 * code means something only together with the kind of error it came from.
	 */
	public static int UniqueConstraintViolated = 1;

	public static int OracleProcessTerminated = 449;
	public static int OracleNoSuchTableOrView = 942;
	public static int OracleInvalidConnectString = 1017;
	public static int InvalidCredentials = 1017; // same as OracleInvalidConnectString
	public static int OracleInitializationOrShutdown = 1033;
	public static int OracleDatabaseNotStarted = 1034;
	public static int OracleInternalErrorHostDef = 1041;
	public static int OracleShutdownImmediateInProgress = 1089;
	public static int OracleShutdownInProgress = 1090;
	public static int OracleInstanceTerminated = 1092;
	public static int OracleEndOfCommChannel = 3113;
	public static int OracleOperationBlock = 3123;
	public static int OracleTnsNameNotResolved = 12154;
	public static int OracleTnsLostContact = 12547;
	public static int OracleTnsUnableToConnect = 12203;
	public static int InvalidSID = 12505;

	public static int MissingNum = -999;
	public static int Success = 0;

	public static int UniquenessConstraint = 1;

	public static final int CURSOR = -10;

	/** Data type specifier for SMP_VD_STRINGARRAY */
	public static final String STRINGARRAY = "SMP_VD_STRINGARRAY";

	/** Data type specifier for SMP_VD_INTEGERARRAY */
	public static final String INTEGERARRAY = "SMP_VD_INTEGERARRAY";

	/** Data type specifier for SMP_VDE_EVT_OCC_ARRAY */
	public static final String EVT_OCC_ARRAY = "SMP_VDE_EVT_OCC_ARRAY";
	/**
	 * Data type specifier for SMP_VD_RAWARRAY, used like the array specifiers above.
	 */
	public static final String RAWARRAY = "SMP_VD_RAWARRAY";

	// Max raw params length
	// ---------------------
	public static final int RAW_MAXLEN = 2000;

	// Debug variables
	// ---------------
	public static boolean DEBUG = false;
	/**
	 * Setting either this or DEBUG turns on TRACE output. ERROR ignores both flags.
	 */
	public static boolean VERBOSE_DEBUG = false;
	public static boolean STATEMENT_DEBUG = false;
	public static boolean SQL_TAGGING_ENABLED = true;
	public static boolean SESSION_DEBUG = false;
	public static boolean VERBOSE_SESSION_DEBUG = false;

	/**
	 * Write an error message to the trace output.
	 * @param message The message to display.
	 */
	public static void ERROR(String message) {
		// Always written, whatever the debug flags say, so errors reach the trace output even when
		// debugging is off.
		VxxtTRACE.out("ERROR: " + message);
	}

	/**
	 * Trace a message when debugging is enabled.
	 * @param message The string message to be output.
	 */
	public static void TRACE(String message) {
		// Either flag is enough; VERBOSE_DEBUG does not need DEBUG to be set.
		if (DEBUG || VERBOSE_DEBUG)
			VxxtTRACE.out(message);
	}

	/**
	 * Trace the stack trace of a Throwable when debugging is enabled.
	 * @param t The <code>Throwable</code> to be traced.
	 */
	public static void TRACE(Throwable t) {
		if (DEBUG || VERBOSE_DEBUG)
			VxxtTRACE.stackTrace(t);
	}

	/**
	 * Force a ResultSet to close. If the resultSet is null does nothing,
	 * if resultSet is not null attempts to close it. If an exception is
	 * thrown by the close operation then do nothing.
	 * @param resultSet the ResultSet to close.
	 */
	public static void forceResultSetClose(VdbResultSet resultSet) {
		// Only the two Vdb exceptions are swallowed. Unchecked exceptions thrown by close still
		// reach the caller.
		try {
			if (resultSet != null)
				resultSet.close();
		}
		catch (VdbSQLException e) {
		}
		catch (VdbLostConnectionException e) {
		}
	}
	
	/**
	 * Force a Session to close. If the session is null then do nothing.
	 * Otherwise attempt to close it; if an exception is thrown by the close
	 * operation then do nothing.
	 * @param session the session to close
	 */
	public static void forceSessionClose(VdbSession session) {
		// Same rules as forceResultSetClose: null is ignored, and only the two Vdb exceptions are
		// swallowed.
		try {
			if (session != null)
				session.close();
		}
		catch (VdbSQLException e) {
		}
		catch (VdbLostConnectionException e) {
		}
	}
	
	/**
	 * Force a Statement to close. If the Statement is null then do nothing.
	 * Otherwise attempt to close the Statement. If an exception is thrown by
	 * the close operation then do nothing.
	 * @param statement the Statement to close
	 */
	public static void forceStatementClose(VdbStatement statement) {
		// Same rules as forceResultSetClose: null is ignored, and only the two Vdb exceptions are
		// swallowed.
		try {
			if (statement != null)
				statement.close();
		}
		catch (VdbSQLException e) {
		}
		catch (VdbLostConnectionException e) {
		}
	}

	/**
	 * Force a Read-Only Transaction to roll back. If the transaction is null then
	 * do nothing, else attempt to roll back. If the roll back fails, do nothing.
	 * @param transaction The Read-Only Transaction to roll back
	 */
	public static void forceTransactionRollback(VdbReadOnlyTransaction transaction) {
		// A failed rollback also swallows VdbTransactionException, so the caller never learns
		// whether the rollback happened.
		try {
			if (transaction != null)
				transaction.executeRollback();
		}
		catch (VdbSQLException e) {
		}
		catch (VdbTransactionException e) {
		}
		catch (VdbLostConnectionException e) {
		}
	}
	
	/**
	 * Read-write overload with the same rules as the read-only one. Null is ignored. SQL,
	 * transaction and lost-connection exceptions are swallowed, and unchecked exceptions still
	 * propagate.
	 */
	public static void forceTransactionRollback(VdbReadWriteTransaction transaction) {
		try {
			if (transaction != null)
				transaction.executeRollback();
		}
		catch (VdbSQLException e) {
		}
		catch (VdbTransactionException e) {
		}
		catch (VdbLostConnectionException e) {
		}
	}
}
