/*
 * An auto-commit database session that runs SQL given as text or as prepared statements and
 * returns the results in one of three forms: string arrays, string result sets with column labels
 * and types, or cached result sets that can be registered with the ORB. Each method that takes SQL
 * text creates a statement, binds any string parameters in array order, executes it, and closes it
 * in a finally block. Cached queries instead pass the open statement to doExecCachedQuery, which
 * closes it only when setup fails. After DDL or DML runs, its text may be saved to a repository
 * logger and to a file log, each gated by its own sql-type level. A separate bounded in-memory SQL
 * log is kept once setSQLLoggingOn is called.
 */
package oracle.sysman.vdb;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.net.common.NetGetEnv;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtSQLLOG;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdbAutoCommitSession extends VdbSession
    implements VdbCORBASessionOperations
{
	/**
	 * Tags passed to VxxtTRACE.out when Vdb.VERBOSE_DEBUG is set, one per public entry point; some
	 * are shared, such as the batch and batch-Ex methods.
	 */
	private static String execQueryTrace = "VdbAutoCommitSession.executeQuery";
		
	private static String execDMLTrace = "VdbAutoCommitSession.executeDML";
		
	private static String execDMLBindsTrace = "VdbAutoCommitSession.executeDMLWithBinds";
		
	private static String execDDLTrace = "VdbAutoCommitSession.executeDDL";
		
	private static String execSingletonTrace = "VdbAutoCommitSession.executeSingletonIntQuery";
		
	private static String execSingletonBindsTrace = "VdbAutoCommitSession.executeSingletonIntQueryWithBinds";
		
	private static String execQueryBindsTrace = "VdbAutoCommitSession.executeQueryWithBinds";
		
	private static String execBatchQueryTrace = "VdbAutoCommitSession.executeBatchQuery";
		
	private static String execBatchQueryBindsTrace = "VdbAutoCommitSession.executeBatchQueryWithBinds";
	
	private static String execCachedQueryTrace = "VdbAutoCommitSession.executeCachedQuery";
	private static String execCachedQueryTZLTrace = "VdbAutoCommitSession.executeCachedQueryTZL";
	private static String execCachedQueryBindsTrace = "VdbAutoCommitSession.executeCachedQueryWithBinds";
	private static String execCachedQueryBindsTZLTrace = "VdbAutoCommitSession.executeCachedQueryWithBindsTZL";
		
	/**
	 * Created lazily by getTieObject, then reused; close deregisters it from the ORB.
	 */
	private VdbCORBASession m_CORBASess = null;
	/**
	 * In-memory SQL log state. sqlLog stays null until setSQLLoggingOn runs, and every reader
	 * checks sqlLoggingOn before touching it.
	 */
	private boolean sqlLoggingOn;
	private int sqlLogMaxSize;
	private Vector sqlLog;
	/**
	 * Repository logger; while it is null, saveToRepository does nothing and the logging checks
	 * short-circuit.
	 */
	private VdbSQLLogger m_vdbSQLLogger = null;
	/**
	 * True only while executeSQLLoggerDML runs, so that the logger's own inserts are not saved to
	 * the repository again.
	 */
	private boolean m_isSQLLogger = false;
	private VxxOEMKey m_oemKey = null;
	 
	
    
	/**
	 * Copies an existing session and always turns auto-commit on.
	 */
	VdbAutoCommitSession(VdbSession session)
		throws VdbSQLException, VdbLostConnectionException
	{
		super(session);
		finishConstruction(true);
	}

	VdbAutoCommitSession(VxxTargetCredentials targetcredentials, VdbSessionFactory vdbsessionfactory)
		throws VdbSQLException, VdbLostConnectionException
	{
		super(targetcredentials, vdbsessionfactory);
		finishConstruction(true);
	}
	
	/**
	 * Here auto-commit is set only when flag is true; the same flag is also passed to the
	 * superclass.
	 */
	VdbAutoCommitSession(VxxTargetCredentials targetcredentials, VdbSessionFactory vdbsessionfactory, boolean flag)
		throws VdbSQLException, VdbLostConnectionException
	{
		super(targetcredentials, vdbsessionfactory, flag);
		finishConstruction(flag);
	}

    
    
	public void clearSQLLog()
	{
		// The vector exists only after setSQLLoggingOn, so it is cleared only while logging is on.
		if(sqlLoggingOn)
			sqlLog.removeAllElements();
	}
	
	public synchronized void close()
	    throws VdbSQLException, VdbLostConnectionException
    {
		// The tie is deregistered only after super.close has left the session disconnected, only
		// when running under the ORB, and only if getTieObject created one.
		super.close();
		if (usingOrb && !isConnected() && m_CORBASess != null && VdbSessionFactory.ORB() != null)
            VdbSessionFactory.ORB().deregister(m_CORBASess);
    }

	/**
	 * Runs the query and copies the column metadata next to the string rows. It does not close the
	 * statement; every caller closes it in its own finally block.
	 */
	private VdbStringResultSetEx createVdbStringResultSetEx(VdbStatement queryStmt)
		throws VdbSQLException, VdbLostConnectionException
 	{
		VdbStringResultSetEx stringResultSetEx = null;
		VdbResultSet resultSet = queryStmt.executeQuery();
		
		int colNum = resultSet.getNumColumns();
		String colNames[] = new String[colNum];
		int colTypes[] = new int[colNum];
		// Result-set columns are 1-based and the arrays are 0-based. With 3 columns, labels 1..3
		// land in colNames[0..2].
		for(int i=0; i< colNum; i++) {
			colNames[i] = resultSet.getColumnLabel(i+1);
			colTypes[i] = resultSet.getColumnType(i+1);
		}		
		
		String resultArray[][] = resultSet.getIDLRepresentation();
		stringResultSetEx = new VdbStringResultSetEx(colNames, colTypes, resultArray);
		return stringResultSetEx;
    }
   
	
	
	/**
	 * The caller hands over ownership of cachequeryStmt. On success the statement stays open
	 * inside the cached result set; on failure it is closed here.
	 */
	private VdbCachedResultSet doExecCachedQuery(VdbStatement cachequeryStmt, int maxRows)
    	throws VdbSQLException, VdbLostConnectionException
    {
    	boolean success = false; // assume we fail
    	
    	// The session's batch size is saved, set to 50 for the initial execute and the
    	// cached-result construction, then restored in finally even when either of them throws.
    	int totalCacheSize = getQueryBatchSize();
    	try
    	{
    		setQueryBatchSize(50);
    		VdbResultSet rs = cachequeryStmt.executeQuery();
    		VdbCachedResultSetImpl cachedRsImpl =
    			new VdbCachedResultSetImpl(cachequeryStmt, rs, this, maxRows);
    		// Set once the cached result set wraps the statement; from then on the finally block
    		// no longer closes it.
    		success = true;
    		VdbCachedResultSet resultSet = cachedRsImpl.getTieObject();
    		// The tie object is exposed through the ORB only when the session runs under it.
    		if (usingOrb)
    			VdbSessionFactory.ORB().register(resultSet);
    		return resultSet;
    	}
    	finally
    	{
    		setQueryBatchSize(totalCacheSize);
    		if (!success) Vdb.forceStatementClose(cachequeryStmt);
    	}
    }

	
	public String[][] executeBatchQuery(String sqlStmt, int batchsize)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execBatchQueryTrace, 2);
		String resultArray[][] = null; 
		VdbStatement queryStmt = null; 
		try {
			queryStmt = createStatement(sqlStmt);
			// The batch size is set before executeQuery so it applies to this statement's fetches.
			queryStmt.setBatchSize(batchsize);
			VdbResultSet resultSet = queryStmt.executeQuery();
			resultArray = resultSet.getIDLRepresentation();
		} finally {
			Vdb.forceStatementClose(queryStmt);
		}
		return resultArray;
	}	

	
	public VdbStringResultSetEx executeBatchQueryEx(String sqlStmt, int batchsize)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execBatchQueryTrace, 2);
		VdbStringResultSetEx stringResultSetEx = null;
		VdbStatement queryStmt =null;
		try
		{
			queryStmt = createStatement(sqlStmt);
			queryStmt.setBatchSize(batchsize);
			// Unlike executeBatchQuery, this also returns the column labels and types alongside
			// the rows.
			stringResultSetEx = createVdbStringResultSetEx(queryStmt);
		}
		finally
		{
        	Vdb.forceStatementClose(queryStmt);
        }
		return stringResultSetEx;
	}	

		
	public String[][] executeBatchQueryWithBinds(String sqlStmt, String binds[], int batchsize)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execBatchQueryBindsTrace, 2);
		String resultArray[][] = null;
		VdbStatement queryStmt =null;
		try
		{
			queryStmt = createStatement(sqlStmt);
			queryStmt.setBatchSize(batchsize);
			// Binds are applied by position in array order. An empty array binds nothing, and a
			// null array throws NullPointerException before execution.
			for(int i = 0; i < binds.length; i++)
				queryStmt.bindParameter(binds[i]);
	
			VdbResultSet resultSet = queryStmt.executeQuery();
			resultArray = resultSet.getIDLRepresentation();
		}
		finally
		{
        	Vdb.forceStatementClose(queryStmt);
        }
		
		return resultArray;
	}

	
	public VdbStringResultSetEx executeBatchQueryWithBindsEx(String sqlStmt, String binds[], int batchsize)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execBatchQueryBindsTrace, 2);
		VdbStringResultSetEx stringResultSetEx = null;
		VdbStatement queryStmt =null;
		try
		{
			queryStmt = createStatement(sqlStmt);
			queryStmt.setBatchSize(batchsize);
			for(int i = 0; i < binds.length; i++)
				queryStmt.bindParameter(binds[i]);
			stringResultSetEx = createVdbStringResultSetEx(queryStmt);
		}
		finally
		{
        	Vdb.forceStatementClose(queryStmt);
        }
		
		return stringResultSetEx;
	}

		
	public VdbCachedResultSet executeCachedQuery(String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Passes 0 as the row limit to executeCachedQueryLimited.
		return executeCachedQueryLimited(sqlStmt, 0);
	}
	
	public VdbCachedResultSet executeCachedQueryDF(String sqlStmt, boolean useTimestampFormat)
		throws VdbSQLException, VdbLostConnectionException
		{
			if(Vdb.VERBOSE_DEBUG)
				VxxtTRACE.out(execCachedQueryTrace, 2);
			// No finally block here: the statement goes to doExecCachedQuery, which closes it only
			// if building the cached result fails.
			VdbStatement cachequeryStmt = createStatement(sqlStmt);
			cachequeryStmt.setUseTimestampFormat(useTimestampFormat);
			return doExecCachedQuery(cachequeryStmt, 0);
		}
		
	public VdbCachedResultSet executeCachedQueryLimited(String sqlStmt, int maxRows)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execCachedQueryTrace, 2);
		VdbStatement cachequeryStmt = createStatement(sqlStmt);
		return doExecCachedQuery(cachequeryStmt, maxRows);
	}
	
	public VdbCachedResultSet executeCachedQueryTZL(String sqlStmt, int timeZoneOffset, int timeZoneColumn, String localeName)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Delegates with 0 as the last argument.
		return executeCachedQueryTZLLimited(sqlStmt, timeZoneOffset, timeZoneColumn, localeName, 0);
	}

	public VdbCachedResultSet executeCachedQueryTZLLimited(String sqlStmt, int timeZoneOffset, int timeZoneColumn, String localeName, int lobBufSize)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execCachedQueryTZLTrace, 2);
		VdbStatement cachequeryStmt = createStatement(sqlStmt);
		// This variant always turns on timestamp formatting. The statement also gets the time-zone
		// offset and column, and a locale resolved from localeName by VxxLocale.getLocale.
		cachequeryStmt.setUseTimestampFormat(true);
		cachequeryStmt.setTimeZoneOffset(timeZoneOffset);
		cachequeryStmt.setTimeZoneColumn(timeZoneColumn);
		cachequeryStmt.setLocale(VxxLocale.getLocale(localeName));
		// lobBufSize is passed as doExecCachedQuery's maxRows argument.
		return doExecCachedQuery(cachequeryStmt, lobBufSize);
	}	

	
	public VdbCachedResultSet executeCachedQueryWithBinds(String sqlStmt, String binds[])
		throws VdbSQLException, VdbLostConnectionException
	{
		return executeCachedQueryWithBindsLimited(sqlStmt, binds, 0);
	}
	
	public VdbCachedResultSet executeCachedQueryWithBindsLimited(String sqlStmt, String binds[], int lobBufSize)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execCachedQueryBindsTrace, 2);
		VdbStatement cachequeryStmt = createStatement(sqlStmt);
		for(int i = 0; i < binds.length; i++)
			cachequeryStmt.bindParameter(binds[i]);
		return doExecCachedQuery(cachequeryStmt, lobBufSize);
	}

	
	public VdbCachedResultSet executeCachedQueryWithBindsTZL(String sqlStmt, String binds[], 
		int timeZoneOffset, int timeZoneColumn, String localeName)
		throws VdbSQLException, VdbLostConnectionException
	{
		return executeCachedQueryWithBindsTZLLimited(sqlStmt, binds, timeZoneOffset, timeZoneColumn, localeName, 0);
	}
	
	public VdbCachedResultSet executeCachedQueryWithBindsTZLLimited(String sqlStmt, String binds[], 
		int timeZoneOffset, int timeZoneColumn, String localeName, int lobBufSize)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Defaults useTimestampFormat to false, unlike executeCachedQueryTZLLimited, which always
		// sets it to true.
		return executeCachedQueryWithBindsTZLLimited(sqlStmt, binds, timeZoneOffset, timeZoneColumn, localeName, lobBufSize, false);
	}


	public VdbCachedResultSet executeCachedQueryWithBindsTZLLimited(String sqlStmt, String binds[], 
		int timeZoneOffset, int timeZoneColumn, String localeName, int lobBufSize, boolean useTimestampFormat)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execCachedQueryBindsTZLTrace, 2);
		VdbStatement cachequeryStmt = createStatement(sqlStmt);
		cachequeryStmt.setUseTimestampFormat(useTimestampFormat);
		// Binds are added before the time-zone and locale settings are applied to the statement.
		for(int i = 0; i < binds.length; i++)
			cachequeryStmt.bindParameter(binds[i]);
		cachequeryStmt.setTimeZoneOffset(timeZoneOffset);
		cachequeryStmt.setTimeZoneColumn(timeZoneColumn);
		cachequeryStmt.setLocale(VxxLocale.getLocale(localeName));
		return doExecCachedQuery(cachequeryStmt, lobBufSize);
	}

		
	public void executeDDL(String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execDDLTrace, 2);
		VdbStatement simpleDDLStmt = null;
		try
		{
			simpleDDLStmt = createStatement(sqlStmt);
			simpleDDLStmt.executeDDL();

			// DDL is saved to the repository only when the logger's sql type is 3 or 1. DML
			// instead uses the test type >= 2, so type 3 records both kinds.
			if (m_vdbSQLLogger != null && 
				(m_vdbSQLLogger.getSqlType() == 3 || 
				 m_vdbSQLLogger.getSqlType() == 1))
			{
				saveToRepository(sqlStmt);
			}

			// The file log uses the same type test, but reads it from VxxtSQLLOG rather than from
			// the repository logger. The two destinations are switched independently.
			if (VxxtSQLLOG.getSqlType() == 3 ||
				 VxxtSQLLOG.getSqlType() == 1)
			{
				saveToFile(sqlStmt);
			}
		}
		finally
		{
        	Vdb.forceStatementClose(simpleDDLStmt);
        }
	}
	/**
	 * Executes sqlStmt but records maskedSqlStmt in both logs, so the logged text can differ from
	 * the SQL that actually ran.
	 */
	public void executeDDL(String sqlStmt, String maskedSqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execDDLTrace, 2);
		VdbStatement simpleDDLStmt = null;
		try
		{
			simpleDDLStmt = createStatement(sqlStmt);
			simpleDDLStmt.executeDDL();

			if (m_vdbSQLLogger != null && 
				(m_vdbSQLLogger.getSqlType() == 3 || 
				 m_vdbSQLLogger.getSqlType() == 1))
			{
				saveToRepository(maskedSqlStmt);
			}

			if (VxxtSQLLOG.getSqlType() == 3 ||
				 VxxtSQLLOG.getSqlType() == 1)
			{
				saveToFile(maskedSqlStmt);
			}
		}
		finally
		{
        	Vdb.forceStatementClose(simpleDDLStmt);
        }
	}

	
	/**
	 * The caller owns stmt and must close it; this method only executes and logs it.
	 */
	public void executeDDL(VdbStatement stmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execDDLTrace, 2);
		stmt.executeDDL();
		// Logging happens only for statements that belong to this session.
		if (stmt.getSession() == this)
		{
			if (m_vdbSQLLogger != null && 
  				(m_vdbSQLLogger.getSqlType() == 3 || 
  				 m_vdbSQLLogger.getSqlType() == 1))
            {
				saveToRepository(stmt.getSQL());
			}
			if (VxxtSQLLOG.getSqlType() == 3 ||
				 VxxtSQLLOG.getSqlType() == 1)
			{
				saveToFile(stmt.getSQL());
			}
		}
	}

	
	public int executeDML(String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execDMLTrace, 2);
		int result = 0;
		VdbStatement simpleDMLStmt = null;
		try
		{
			simpleDMLStmt = createStatement(sqlStmt);
			// result is the count returned by the statement's executeDML, and it is the value this
			// method returns.
			result = simpleDMLStmt.executeDML();

			// DML is logged when the sql type is 2 or higher, so type 3 records both DDL and DML.
			if (m_vdbSQLLogger != null && 
				m_vdbSQLLogger.getSqlType() >= 2)
			{
				saveToRepository(sqlStmt);
			}

			if (VxxtSQLLOG.getSqlType() >= 2)
			{
				saveToFile(sqlStmt);
			}
			if(Vdb.VERBOSE_DEBUG)
				VxxtTRACE.out(execDMLTrace + ": returning >" + result + "<", 2);
		}
		finally
		{
        	Vdb.forceStatementClose(simpleDMLStmt);
        }
		return result;
	}

	public int executeDML(VdbStatement stmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execDMLTrace, 2);
		int result = stmt.executeDML();
		if (stmt.getSession() == this)
		{
			if (m_vdbSQLLogger != null && 
				m_vdbSQLLogger.getSqlType() >= 2)
			{
				saveToRepository(stmt.getSQL());
			}

			if (VxxtSQLLOG.getSqlType() >= 2)
			{
				saveToFile(stmt.getSQL());
			}
		}

		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execDMLTrace+ ": returning >" + result + "<", 2);
		return result;
	}
		
	public int executeDMLWithBinds(String sqlStmt, String binds[])
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execDMLBindsTrace, 2);
		int result = 0;
		VdbStatement simpleDMLStmt = null;
		try
		{
			simpleDMLStmt = createStatement(sqlStmt);
			for(int i = 0; i < binds.length; i++)
				simpleDMLStmt.bindParameter(binds[i]);
			result = simpleDMLStmt.executeDML();
			if (m_vdbSQLLogger != null && 
				m_vdbSQLLogger.getSqlType() >= 2)
			{
				// The statement's own SQL text is logged, not the bind values.
				saveToRepository(simpleDMLStmt.getSQL());
			}

			if (VxxtSQLLOG.getSqlType() >= 2)
			{
				saveToFile(simpleDMLStmt.getSQL());
			}
			if(Vdb.VERBOSE_DEBUG)
				VxxtTRACE.out(execDMLBindsTrace + ": returning >" + result + "<", 2);
		}
		finally
		{
        	Vdb.forceStatementClose(simpleDMLStmt);
        }
		return result;
	}

	public String[][] executeQuery(String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execQueryTrace, 2);
		String resultArray[][] = null;
		VdbStatement queryStmt = null;
		try
		{
			queryStmt = createStatement(sqlStmt);
			VdbResultSet resultSet = queryStmt.executeQuery();
			// The result set is converted to strings before the finally block closes the
			// statement.
			resultArray = resultSet.getIDLRepresentation();
		}
		finally
		{
        	Vdb.forceStatementClose(queryStmt);
        }
		return resultArray;
	}

	/**
	 * A callable statement may return rows or not. When execute returns false, the method returns
	 * null, and the update count decides which logging rule applies.
	 */
	public VdbResultSet executeQuery(VdbCallableStatement stmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execQueryTrace, 2);
		VdbResultSet resultSet = null;
		if(stmt.execute())
		{
			resultSet = stmt.getResultSet();
		} else
		if(stmt.getUpdateCount() == 0)
		{
			if (m_vdbSQLLogger != null && 
				(m_vdbSQLLogger.getSqlType() == 3 || 
				 m_vdbSQLLogger.getSqlType() == 1))
			{
				saveToRepository(stmt.getSQL());
			}

			if (VxxtSQLLOG.getSqlType() == 3 ||
				 VxxtSQLLOG.getSqlType() == 1)
			{
				saveToFile(stmt.getSQL());
			}
		} else
		{

			if (m_vdbSQLLogger != null && 
				m_vdbSQLLogger.getSqlType() >= 2)
			{
				saveToRepository(stmt.getSQL());
			}

			if (VxxtSQLLOG.getSqlType() >= 2)
			{
				saveToFile(stmt.getSQL());
			}
		}

		return resultSet;
	}

	
	/**
	 * Returns a live result set with no logging; the caller keeps ownership of queryStmt.
	 */
	public VdbResultSet executeQuery(VdbStatement queryStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execQueryTrace, 2);
		return queryStmt.executeQuery();
	}

	public VdbStringResultSetEx executeQueryEx(String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execQueryTrace, 2);
		VdbStringResultSetEx stringResultSetEx = null;
		VdbStatement queryStmt = null;
		try
		{
			queryStmt = createStatement(sqlStmt);
			stringResultSetEx = createVdbStringResultSetEx(queryStmt);
		}
		finally
		{
        	Vdb.forceStatementClose(queryStmt);
        }
		return stringResultSetEx;
	}

	public String[][] executeQueryWithBinds(String sqlStmt, String binds[])
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execQueryBindsTrace, 2);
		String resultArray[][] = null;
		VdbStatement queryStmt = null;
		try
		{
			queryStmt = createStatement(sqlStmt);
			for(int i = 0; i < binds.length; i++)
				queryStmt.bindParameter(binds[i]);
	
			VdbResultSet resultSet = queryStmt.executeQuery();
			resultArray = resultSet.getIDLRepresentation();
		}
		finally
		{
        	Vdb.forceStatementClose(queryStmt);
        }
		return resultArray;
	}
	

	public VdbStringResultSetEx executeQueryWithBindsEx(String sqlStmt, String binds[])
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execQueryBindsTrace, 2);
		VdbStringResultSetEx stringResultSetEx = null;
		VdbStatement queryStmt = null;
		try
		{
			queryStmt = createStatement(sqlStmt);
			for(int i = 0; i < binds.length; i++)
				queryStmt.bindParameter(binds[i]);
	
			stringResultSetEx = createVdbStringResultSetEx(queryStmt);
		}
		finally
		{
        	Vdb.forceStatementClose(queryStmt);
        }

		return stringResultSetEx;
	}


	public int executeSQLLoggerDML(String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Raises the flag so saveToRepository skips the logger's own statement, then lowers it
		// after the call. File logging still applies.
		m_isSQLLogger = true;
		int nRet = executeDML(sqlStmt);
		m_isSQLLogger = false;
		return nRet;
	}

	public int executeSingletonIntQuery(String sqlStmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execSingletonTrace, 2);
		VdbStatement queryStmt = null;
		// -1 is returned when the query yields no row. Otherwise only column 1 of the first row is
		// read, and further rows are ignored.
		int result = -1;
		try
		{
			queryStmt = createStatement(sqlStmt);
			VdbResultSet resultSet = queryStmt.executeQuery();
			if(resultSet.next())
				result = resultSet.getInt(1);
			if(Vdb.VERBOSE_DEBUG)
				VxxtTRACE.out(execSingletonTrace + ": returning >" + result + "<", 2);
		}
		finally
		{
        	Vdb.forceStatementClose(queryStmt);
        }
		return result;
	}

	/**
	 * Same single-value rule as the String overload, but the caller's statement is left open.
	 */
	public int executeSingletonIntQuery(VdbStatement stmt)
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execSingletonTrace, 2);
		int result = -1;
		VdbResultSet resultSet = stmt.executeQuery();
		if(resultSet.next())
			result = resultSet.getInt(1);
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execSingletonTrace + ": returning >" + result + "<", 2);
		return result;
	}

	
	public int executeSingletonIntQueryWithBinds(String sqlStmt, String binds[])
		throws VdbSQLException, VdbLostConnectionException
	{
		if(Vdb.VERBOSE_DEBUG)
			VxxtTRACE.out(execSingletonBindsTrace, 2);
		VdbStatement queryStmt = null;
		int result = -1;
		try
		{
			queryStmt = createStatement(sqlStmt);
			for(int i = 0; i < binds.length; i++)
				queryStmt.bindParameter(binds[i]);
			// This reset repeats the initial value; the result stays -1 unless a row is read.
			result = -1;
			VdbResultSet resultSet = queryStmt.executeQuery();
			if(resultSet.next())
				result = resultSet.getInt(1);
			if(Vdb.VERBOSE_DEBUG)
				VxxtTRACE.out(execSingletonBindsTrace + ": returning >" + result + "<", 2);
		}
		finally
		{
        	Vdb.forceStatementClose(queryStmt);
        }
		return result;
	}

	protected void finalize()
		throws Throwable
	{
		super.finalize();
	}

	private void finishConstruction(boolean autoCommit)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Logging starts off, with a default cap of 100 and no vector; setSQLLoggingOn enables it
		// later.
		sqlLoggingOn = false;
		sqlLogMaxSize = 100;
		sqlLog = null;
		// type is a superclass field; this class always sets it to 1.
		type = 1;
		if(autoCommit)
			try
			{
				connection.setAutoCommit(true);
			}
			catch(SQLException sqlexception)
			{
				// A failure while setting auto-commit is handed to the superclass's processError
				// instead of being rethrown as SQLException.
				processError(sqlexception);
			}
	}

	

	public VxxOEMKey getOEMKey()
	{
		return m_oemKey;
	}

	public String[] getSQLLog(boolean clearLog)
	{
		// Returns a copy of the log, oldest entry first. Clearing happens only after the copy is
		// made, so the returned array is unaffected.
		if(sqlLoggingOn)
		{
			int logLen = sqlLog.size();
			String logRet[] = new String[logLen];
			for(int i = 0; i < logLen; i++)
				logRet[i] = (String)sqlLog.elementAt(i);
			if(clearLog)
				sqlLog.removeAllElements();
			return logRet;
		} else
		{
			VxxtTRACE.out("VdbAutoCommitSession.getSQLLog: SQL logging is off", 2);
			// When logging is off, the method still returns a one-element array rather than null
			// or an empty array.
			String emptyLog[] = new String[1];
			emptyLog[0] = "";
			return emptyLog;
		}
	}

	public VdbCORBASession getTieObject()
	{
		// The tie wrapper is created at most once and reused on later calls. It is registered only
		// if an ORB exists at that moment.
		if(m_CORBASess == null)
		{
			m_CORBASess = new _tie_VdbCORBASession(this);
			if(VdbSessionFactory.ORB() != null)
				VdbSessionFactory.ORB().register(m_CORBASess);
		}
		return m_CORBASess;
	}

	protected void logSQL(String sqlStmt)
	{
		if(sqlLoggingOn)
		{
			// The log acts as a bounded queue. With a cap of 3 holding [a,b,c], logging d first
			// drops a, giving [b,c,d].
			if(sqlLog.size() == sqlLogMaxSize)
				sqlLog.removeElementAt(0);
			sqlLog.addElement(sqlStmt);
		}
	}

	/**
	 * Uses NLS_DATE_FORMAT from the environment when it is set, and otherwise a LONG date, MEDIUM
	 * time format in the default locale. A malformed setting also yields that default format.
	 */
	private DateFormat readNLSTimestampFormat()
	{
		String fmt = null;
		// The default is built first so it can serve as the fallback both when the setting is
		// absent and when it fails to parse.
		DateFormat format = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, Locale.getDefault());
		try {
			// The environment is read on every call, so each file-log entry uses the setting in
			// force at that time.
			fmt = NetGetEnv.get("NLS_DATE_FORMAT");
			if(fmt == null) {
				return format;
			}
			else {
				return new OracleDateFormat(fmt);
			}
		}
		catch(BadOracleDateFormatException e) {
			// The parse error goes to standard output and the default format is used instead.
			System.out.println("NLS_DATE_FORMAT error " + e);
			return format;
		}
	}
	
	private void saveToFile(String sqlStmt)
	{
		// Each entry is the header from writeSQLLog followed by the statement and a carriage
		// return.
		VxxtSQLLOG.out(writeSQLLog() + sqlStmt + "\r");
	}

	private void saveToRepository(String sqlStmt)
    {
        // skipped while the SQL logger itself runs DML through this session
        if (m_vdbSQLLogger != null && !m_isSQLLogger)
        {
            // The OEM user name is refreshed before every save so that each record carries the
            // session's current user.
            m_vdbSQLLogger.setOemUserName(getOemUserName());
            m_vdbSQLLogger.saveToRepository(this, sqlStmt);
        }
    }

	protected void setOEMKey(VxxOEMKey oemkey)
	{
		m_oemKey = oemkey;
	}

	public void setSQLLoggingOn(short max)
	{
		VxxtTRACE.out("VdbAutoCommitSession: Turning on SQL logging", 2);
		sqlLoggingOn = true;
		// The vector is created only once. Turning logging on again keeps existing entries and
		// changes only the cap.
		if(sqlLog == null)
			sqlLog = new Vector(10, 0);
		sqlLogMaxSize = max;
	}

	public void setVdbSQLLogger(VdbSQLLogger vdbSQLLogger) {
		m_vdbSQLLogger = vdbSQLLogger;
	}

	/**
	 * Builds an entry header of the form CR LF, "-- ", then the timestamp, username and service
	 * separated by spaces, then CR LF.
	 */
	private String writeSQLLog()
	{
		DateFormat formatter = readNLSTimestampFormat();
		String ts = formatter.format(new Date());
		return "\r\n-- " + ts + " " + getCredentials().username + " " + getCredentials().service + "\r\n";
	}
	
	
    
	/**
	 * Starts the database (as SYSDBA): mode 1 starts the instance, 3 starts and mounts it, 5 starts
	 * and opens it (each from the parameter file pfile, when one is given), 2 mounts and 4 opens an
	 * instance already started; force restarts a running instance, restrict admits only users with
	 * RESTRICTED SESSION. The steps are sent to the database as its startup statements.
	 */
	public void startupDB(String pfile, boolean force, boolean restrict, int mode)
		throws VdbSQLException, VdbLostConnectionException
	{
		String stmt;
		// Example: mode 3 with force true, restrict false and pfile "init.ora" gives STARTUP FORCE
		// MOUNT PFILE='init.ora'. Mode 1 with no pfile gives STARTUP NOMOUNT.
		switch (mode)
		{
		case 2: stmt = "ALTER DATABASE MOUNT"; break;
		case 4: stmt = "ALTER DATABASE OPEN"; break;
		case 1: case 3: case 5:
			stmt = "STARTUP" + (force ? " FORCE" : "") + (restrict ? " RESTRICT" : "")
				+ (mode == 1 ? " NOMOUNT" : mode == 3 ? " MOUNT" : " OPEN")
				+ ((pfile != null && pfile.length() > 0) ? " PFILE='" + pfile + "'" : "");
			break;
		// Any mode outside 1 to 5 throws before anything is sent to the database.
		default: throw new IllegalArgumentException("startup mode " + mode);
		}
		// This goes through executeDDL, so the statement is also logged under the DDL rule.
		executeDDL(stmt);
	}

	/**
	 * Shuts the database down (as SYSDBA): mode 0 normal, 1 transactional, 2 immediate, 3 abort.
	 */
	public void shutdownDB(int mode) throws VdbSQLException, VdbLostConnectionException
	{
		// The mode is an index into this array; for example, 2 produces SHUTDOWN IMMEDIATE.
		String[] modes = { "NORMAL", "TRANSACTIONAL", "IMMEDIATE", "ABORT" };
		// Out-of-range modes throw before any SQL is run.
		if (mode < 0 || mode >= modes.length)
			throw new IllegalArgumentException("shutdown mode " + mode);
		executeDDL("SHUTDOWN " + modes[mode]);
	}
}
