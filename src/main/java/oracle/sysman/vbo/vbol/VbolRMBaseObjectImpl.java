/*
 * Base class for objects that change snapshots and refresh groups. It passes each DDL or PL/SQL
 * text to m_recordStream before running it, so getRecordedOutput can return what was sent. Version
 * checks turn lookup errors into fixed default answers. The string helpers double single quotes
 * for SQL literals, parse "key => value" argument text, and wrap date strings in to_date calls.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vxx.vxxl.VxxlRecordStream;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbolRMBaseObjectImpl extends VboDBObjectImpl implements VbolRMBaseObjectOperations
{
	/**
	 * Shared by executeDDL, executePLSQL and the recording accessors, so toggling setRecording
	 * affects all statements this object runs afterwards.
	 */
	protected VxxlRecordStream m_recordStream = new VxxlRecordStream(false);

	/**
	 * Doubles every single quote so the text can sit inside a '...' SQL literal; for example,
	 * O'Neil becomes O''Neil. A null argument throws NullPointerException.
	 */
	protected String addQuote(String original)
	{
		StringBuffer sb = new StringBuffer();
		int i;
		for ( i=0; i<original.length(); i++)
		{
			char c = original.charAt(i);
			sb.append(c);
			if (c == '\'')
				sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Same quote doubling as addQuote, but static so that putItIntoDateFormat can call it.
	 */
	private static String quoteLiteral(String original)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < original.length(); i++)
		{
			char c = original.charAt(i);
			sb.append(c);
			if (c == '\'')
				sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Returns "" when the text has only space characters (tabs and other whitespace count as
	 * content); otherwise returns the text unchanged.
	 */
	protected String checkForBlank(String buffer)
	{
		int i;
		for (i = 0; i < buffer.length(); i++)
			if (buffer.charAt(i) != ' ')
				return buffer;
		return "";
	}
	
	protected String checkForNull(String s) 
	{
		String errStr = "";
		if ( s == null )
			return errStr;
		return s;
	}

	public void debug(String s)
	{
		VxxtTRACE.out(s);
	}

	public void debugVal(String fname, int val)
	{
		VxxtTRACE.out(String.valueOf(val));
	}

	public String doLOBTest() throws VdbSQLException, VdbLostConnectionException
	{
		return " " ;
	}


	public void doPLSQL(String plsqltext) throws VdbSQLException, VdbLostConnectionException 
	{
		executePLSQL(plsqltext);
	}

	/**
	 * The text is recorded after substitution but before execution, so it appears in the recorded
	 * output even if the statement fails.
	 */
	public void executeDDL(VdbSQLItem sqlitem, VdbParamList params) 
		throws VdbSQLException , VdbLostConnectionException
	{
		m_recordStream.recordOutput(sqlitem.doSubs(params));
		super.executeDDL(sqlitem, params);
	}

	/**
	 * Only the statement is closed in finally; the session from getSession is left open.
	 */
	protected void executePLSQL(String text) 
		throws VdbSQLException, VdbLostConnectionException
	{
		if ( m_recordStream != null )
			m_recordStream.recordOutput(text);
		VdbAutoCommitSession sess = null;
		VdbCallableStatement stmt = null; 
		try
		{
			VxxtTRACE.out("Executing plsql = \n"+text);
			sess = getSession(); 
			stmt = sess.createCallableStatement(text);
			sess.executeQuery(stmt);
                	VxxtTRACE.out("Finished Executing plsql\n");
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: executePLSQL(): VdbSQLException: " +
                            sqle.reason);
			VxxtTRACE.stackTrace(); 
			String errStr = "";
			String sessInfo = "";
			// A null or empty reason becomes "Unknown reason", and the failed text goes into the
			// new exception so the caller can see which block failed.
			if ( sqle.reason != null && sqle.reason.length() >= 1 )
				errStr = sqle.reason;
			else
				errStr = "Unknown reason";
			sessInfo = checkForNull(text);
			VdbSQLException tempSqle = 
				new VdbSQLException(errStr, sqle.oracleError,
						sqle.errorCode, sessInfo);
			throw tempSqle;
		}
		finally
		{
			if ( stmt != null )
				stmt.close();		
		}
	}

	protected String getBooleanText(boolean bit) 
	{
		if (bit)
			return ("TRUE");
		else
			return ("FALSE");
	}

	public String getGlobalName() 
		throws VdbSQLException, VdbLostConnectionException
	{
		return retrieveGlobalName();
	}

	/**
	 * Returns "" when there is no session or the lookup throws.
	 */
	public String getOracleDateFormat()
    	{
        	String oracleDateFormat = "";
		VdbSession session = (VdbSession) getSession();
        	try
        	{
            		if ( session != null )
                		oracleDateFormat = session.getNLSTimestampFormat();
        	}
        	catch ( Exception e )
        	{       }
        	return oracleDateFormat;
    	}

	public String getRecordedOutput()
	{
		return m_recordStream.getRecordedOutput();
	}

	public boolean getRecording()
	{
		return m_recordStream.getRecording();
	}

	/**
	 * Returns true for null, empty or all-space input.
	 */
	public boolean isBlankString(String theString)
	{
		if ( theString == null )
			return true;

		int i;
		for ( i = 0; i < theString.length(); i++)
			if ( theString.charAt(i) != ' ')
				return false;
		return true;
	}

	/**
	 * If the version comparison throws, the error is traced and the answer stays true, so failures
	 * count as 8.0 or later.
	 */
	public boolean isOracle8()
	{
		boolean isOracle8 = true;
		try
		{
			isOracle8 = compareDBVersionTo("8.0") >= 0;
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracle8(): VdbLostConnectionException: " +
                                        lce.reason);
                        VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracle8(): VdbSQLException: " +
			                                        sqle.reason);
                        VxxtTRACE.stackTrace();
		}
		return isOracle8;
	}

	/**
	 * Like isOracle8: returns true on a lookup error.
	 */
	public boolean isOracleVersion(String requiredDBVersion)
	{
		boolean isOracleVersion = true;
		try
		{
			isOracleVersion = compareDBVersionTo(requiredDBVersion) >= 0;
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracleVersion(): VdbLostConnectionException: " +
			                                        lce.reason);
                        VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracleVersion(): VdbSQLException: " +
			                                        sqle.reason);
			VxxtTRACE.stackTrace();
		}
		return isOracleVersion;
	}

	/**
	 * Defaults to false on a lookup error, so failures count as 7.3 or later.
	 */
	public boolean isPre73()
	{
		boolean isPre73 = false;
		try
		{
			isPre73 = compareDBVersionTo("7.3") < 0;
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isPre73(): VdbLostConnectionException: " +
					lce.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: isPre73(): VdbSQLException: " +
					sqle.reason);
			VxxtTRACE.stackTrace();
		}
		return isPre73;
	}

	/**
	 * Reads the value after "key =>" with any spaces, e.g. "push => true" gives true; input ending
	 * right after the key or arrow throws StringIndexOutOfBoundsException.
	 */
	protected ParseRetVal parseBool(String theString, String key)
	{
		ParseRetVal retVal = new ParseRetVal();
		if ( theString == null || theString.equals("") )
		{
			retVal.error = true;
			return retVal;
		}
		// indexOf takes the first match anywhere, so key "method" also matches inside
		// "refresh_method =>".
		int pos1 = theString.indexOf(key);
		if ( pos1 >= 0)
		{
			pos1 += key.length();
			while (theString.charAt(pos1) == ' ')
				pos1++;
			if (theString.charAt(pos1) == '=' && theString.charAt(pos1+1) == '>')
			{
				pos1 += 2;
				while ( theString.charAt(pos1) == ' ')
					pos1 ++;
				// The match is a case-sensitive prefix test: "falsey" reads as false, and "TRUE"
				// is an error.
				if (theString.startsWith("false", pos1))
				{
					retVal.error = false;
					retVal.boolValue = false;
					return retVal;
				}
				else if ( theString.startsWith("true", pos1))
				{
					retVal.error = false;
					retVal.boolValue = true;
					return retVal;
				}
				else 
				{
					retVal.error = true;
					return retVal;
				}
			}
			else 
			{
				retVal.error = true;
				return retVal;
			}
		} // end of if pos1 >= 0
		else
		{
			retVal.error = true;
			return retVal;
		}
	} // end of parseBool

	/**
	 * Reads an unsigned run of digits after "key =>"; "job => 42," gives 42. "-5" is an error, and
	 * digits beyond Integer range throw NumberFormatException.
	 */
	protected ParseRetVal parseInt(String theString, String key)
	{
		ParseRetVal retVal = new ParseRetVal();
		if ( theString == null || theString.equals("") )
		{
			retVal.error = true;
			return retVal;
		}
		int pos1 = theString.indexOf(key);
		if ( pos1 >= 0)
		{
			pos1 += key.length();
			while (theString.charAt(pos1) == ' ')
				pos1++;
			if (theString.charAt(pos1) == '=' && theString.charAt(pos1+1) == '>')
			{
				pos1 += 2;
				while ( theString.charAt(pos1) == ' ')
					pos1 ++;
				if ( Character.isDigit(theString.charAt(pos1)) )
				{
					int i;
					// Scanning stops at the first non-digit or at the end of the string.
					for (i = 0; pos1 + i < theString.length() && Character.isDigit(theString.charAt(pos1+i)); i++){}
					Integer retInt = new Integer(theString.substring(pos1, pos1 + i));
					retVal.error = false;
					retVal.intValue = retInt;
					return retVal;
				}
				else
				{
					retVal.error = true;
					return retVal;
				}
			}
			else
			{
				retVal.error = true;
				return retVal;
			}
		} // end of if pos1 >= 0
		else
		{
			retVal.error = true;
			return retVal;
		}
	} // end of parseInt
	
	/**
	 * Null or empty input returns " ", but every other failure returns "", so callers can tell the
	 * two cases apart.
	 */
	protected String parseStr(String theString, String key)
	{
		String retVal = "";
		if ( theString == null || theString.equals("") )
		{
			return " ";
		}
		int pos1 = theString.indexOf(key);
		if ( pos1 >= 0)
		{
			pos1 += key.length();
			while (theString.charAt(pos1) == ' ')
				pos1++;
			if (theString.charAt(pos1) == '=' && theString.charAt(pos1+1) == '>')
			{
				pos1 += 2;
				while ( theString.charAt(pos1) == ' ')
					pos1 ++;
				debug(theString.substring(pos1));
				// Copies characters up to the next quote, so 'O''Neil' yields O; a missing closing
				// quote throws StringIndexOutOfBoundsException.
				if ( theString.charAt(pos1) == '\'')
				{
					pos1++;
					while(theString.charAt(pos1)!= '\'')
						retVal = retVal + theString.charAt(pos1++);
					return retVal;
				}
				else 
				{
					retVal = "";
					return retVal;
				}
			}
			else 
			{
				retVal = "";
				return retVal;
			}
		} // end of if pos1 >= 0
		else
		{
			retVal = "";
			return retVal;
		}
	} // end of parseStr

	/**
	 * Wraps the date in to_date with the session timestamp format only if that format parses it;
	 * for example, "01-JAN-99" with DD-MON-RR gives to_date('01-JAN-99','DD-MON-RR'). With no
	 * session, or a failed parse, the input comes back unchanged.
	 */
	public String processDate(String dateStr)
	{
		String retStr;
		if ( dateStr == null || dateStr.length() < 1 )
			return ("");
		retStr = dateStr;
		VdbSession session = (VdbSession) getSession();
		OracleDateFormat odf = null;
		try
		{
			if (session != null)
			{
				String oracleDateFormat = session.getNLSTimestampFormat();
				odf = new OracleDateFormat(oracleDateFormat);
				if (odf != null)
				{
					// The parse result is not used; parse is called only to check the date, and a
					// failure throws into the empty catch.
					odf.parse(dateStr);
					retStr = "to_date('"+quoteLiteral(dateStr)+"'" +
				          ",'"+quoteLiteral(oracleDateFormat)+"')";
				}
			}
		}
		catch (Exception e)
		{}

		return retStr;
	}
	
	/**
	 * Strings shorter than 8 characters, or starting with TO_DATE in any case, are returned as is.
	 * Otherwise the fixed format is applied: "25/12/1999 10:30 AM" becomes to_date('25/12/1999
	 * 10:30 AM', 'DD/MM/YYYY HH12:MI PM').
	 */
	public static String putItIntoDateFormat(String theDate) 
	{
		if (theDate == null)
			return theDate;
		if (theDate.length() < 8)
			return theDate;
		String firstHalf = new String(theDate);
		try 
		{
			if ( firstHalf.substring(0,7).toUpperCase().compareTo("TO_DATE") != 0 )
			{
				theDate = "to_date('"+quoteLiteral(theDate)+"', '"+"DD/MM/YYYY HH12:MI PM"+"')";
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: putItIntoDateFormat(): Exception: "+e.getMessage());
			VxxtTRACE.stackTrace();
			return theDate;
		}
		return theDate;
	}

	/**
	 * Same rules as the one-argument form, but uses the caller's format with its quotes doubled
	 * and puts no space after the comma.
	 */
	public static String putItIntoDateFormat(String theDate, String theFormat) 
	{
		if (theDate == null)
			return theDate;
		if (theDate.length() < 8)
			return theDate;
		String firstHalf = new String(theDate);
		try 
		{
			if ( firstHalf.substring(0,7).toUpperCase().compareTo("TO_DATE") != 0 )
			{
				theDate = "to_date('"+quoteLiteral(theDate)+"','"+(theFormat == null ? theFormat : quoteLiteral(theFormat))+"')";
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VbolRMBaseObjectImpl.java: putItIntoDateFormat(): Exception: "+e.getMessage());
			VxxtTRACE.stackTrace();
			return theDate;
		}
		return theDate;
	}

	/**
	 * Returns " " when the query yields no rows; otherwise returns the first column of the first
	 * row.
	 */
	private String retrieveGlobalName()
		throws VdbLostConnectionException, VdbSQLException
	{
		String retStr = " ";
		String[][] result = executeQuery("select global_name from global_name");
		if ( result != null && result.length > 0 )
			retStr = result[0][0];
		return retStr;
	} 

	public void setRecording(boolean recording)
	{
		m_recordStream.setRecording(recording);
	}
}
