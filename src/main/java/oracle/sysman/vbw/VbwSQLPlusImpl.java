/*
 * Runs an external sqlplus process for a worksheet session and relays text between it and callers.
 * initProcess builds the command line and environment from the ORACLE_HOME system property and an
 * optional properties file. It then launches the process, starts a thread running run() that waits
 * for the process to exit, wraps stdout, stderr and stdin in readers and a writer, and sends setup
 * commands. execCommand writes lines under the writer's lock and then wakes a
 * VbwSQLPlusResultDispatcher thread built around this object. getExistingResult drains available
 * output, strips the first prompt, records a version string and prepends startup warnings.
 * internalCleanUp runs before each start and on cleanup; it sends exit, closes the streams,
 * destroys the process, stops both threads and resets the state.
 */
package oracle.sysman.vbw;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbwSQLPlusImpl extends VboDBObjectImpl
                            implements VbwSQLPlusOperations, Runnable
{
    // for initProcess
    public static final int PROCESS_NOT_STARTED=0, PROCESS_STARTED=1, PROCESS_EXITED=2;
    /**
     * This is read with System.getProperty, so it is a Java system property, not an OS environment
     * variable.
     */
    public static final String ORACLEHOME = "ORACLE_HOME";
    /**
     * This is the system property key for the path separator; initProcess keeps "/" if reading it
     * is refused.
     */
    public static final String FILE_SEPERATOR = "file.separator";
    
    // configure file related.
    public static final String SQLPLUS_EXE_DIR = "SQLPLUS_EXE_DIR";
    /**
     * Like SQLPLUS_EXE_DIR, this key carries the environment prefix, but initProcess leaves it out
     * of the child environment and reads no value from it.
     */
    public static final String SQLPLUS_EXE_FILENAME = "SQLPLUS_EXE_FILENAME";
    /**
     * A non-empty value for this key becomes m_sOemEndOfBufToken and is sent to sqlplus as its
     * endbuftoken setting.
     */
    public static final String SQLPLUS_ENDOFBUFTOKEN = "SQLPLUS_ENDOFBUFTOKEN";
    /**
     * Any other property with this prefix is exported with the prefix removed and the rest
     * trimmed. For example, SQLPLUS_NLS_LANG=X becomes NLS_LANG=X in the child environment.
     */
    public static final String SQLPLUS_ENV_PREFIX = "SQLPLUS_";
    
    // Minimum wait time for SQL*Plus process getting result.
    private static final long MIN_WAIT_TIME = 0;
    
    // Maximum output buffer size.
    private static final int MAX_OUTPUT_BUFFER_SIZE = 10 * 1024;

    // Attributes
    private VbwResultClient m_client;

    // Result redirector
    private BufferedReader inputReader = null;   // sqlplus result stream
    /**
     * This is the process's stderr; getError drains only what is ready, so it never waits for
     * more.
     */
    private BufferedReader errorReader = null;   // sqlplus error stream
    /**
     * This is the process's stdin. execCommand synchronizes on this object, so initProcess must
     * have created it before any command is sent.
     */
    private BufferedWriter outputWriter = null;  // sqlplus command input stream
    
    // SQL*Plus process
    private Process sqlplus_process = null;      // sqlplus process
    /**
     * This is read and written through synchronized accessors. run() keeps waiting only while the
     * value is PROCESS_STARTED.
     */
    private int processState = PROCESS_NOT_STARTED;  // process status
    /**
     * This thread executes this object's run(), which blocks in waitFor until sqlplus ends.
     */
    private Thread processThread = null;        // Process waiting thread;
    
    // Result Dispatcher
    private VbwSQLPlusResultDispatcher resultDispatcher = null;
    /**
     * It is created on the first wake and then reused. internalCleanUp stops and clears it, so the
     * next wake builds a fresh dispatcher.
     */
    private Thread resultThread = null;
    
    // SQL*Plus version. null means not yet determined.
    private String m_sqlplusVersion = null;
    
    // end-of-buffer token related
    private boolean m_bAppendFinishToken = false;
    /**
     * This is taken from dbappscfg.properties. It is written after each command only once
     * m_bAppendFinishToken is set.
     */
    private String m_sOemEndOfBufToken = null;
    
    // Warning message from initProcess
    private String initProcessWarningMessage = null;
    
    /**
     * Allocated on the first getExistingResult call and reused; each call reads at most
     * MAX_OUTPUT_BUFFER_SIZE chars into it.
     */
    private char[] outputBuffer = null;
    /**
     * This becomes true once the first "SQL> " has been removed, or once 80 chars arrive in one
     * read without one. After that, output is no longer searched for a prompt.
     */
    private boolean firstPromptFiltered = false;
    
    // Resource Bundle
    private MessageBundle m_vbwMsgBundle = null;

    /**
     * This is replaced through setCurrent, which casts, so any value given must be a
     * VbwSQLPlusAttributes.
     */
    private VbwSQLPlusAttributes m_current
            = new VbwSQLPlusAttributes();

    /**
     * setOriginal casts as well, so this must also hold a VbwSQLPlusAttributes.
     */
    private VbwSQLPlusAttributes m_original
            = new VbwSQLPlusAttributes();

    /**
     * Lazily creates the dispatcher and its thread, starts the thread if it is not running, and
     * interrupts it if it reports sleeping so it resumes at once.
     */
    private void _wakeupResultDispatcher()
    {
        // This is null before the first wake and after internalCleanUp, so each process run gets a
        // new dispatcher.
        if( resultThread == null )
        {
            resultDispatcher = new VbwSQLPlusResultDispatcher(this);
            resultThread = new Thread(resultDispatcher, "SQL*Plus Worksheet result dispatcher");
        }
        if( ! resultThread.isAlive() )
            resultThread.start();
        
        // Only a sleeping dispatcher has its sleep time reset and is interrupted; a running one is
        // left alone.
        if( resultDispatcher.isSleeping() )
        {
            resultDispatcher.resetSleepingTime();
            resultThread.interrupt();
        }
    }
    
    /**
     * The base class cleanup runs first, then sqlplus and its threads are stopped. run() also
     * lands here when the process ends.
     */
    public void cleanUp()
    {
        VxxtTRACE.out("VBW - VbwSQLPlusImpl.cleanUp()");
        super.cleanUp();
        internalCleanUp();
    }

    protected void doSQL(short operation)
        throws VdbSQLException,
            VdbLostConnectionException,
            VboInsufficientInitException
    {
    }

    /**
     * Result dispatcher will send result to client.
     */
    public void execCommand(String command)
                            throws VbwCommandException
    {
        // A null command sends nothing and does not wake the dispatcher.
        if ( command != null )
        {
            // Holding the writer's lock keeps lines from concurrent commands from interleaving.
            synchronized( outputWriter )
            {
                try
                {
                    // Splitting with readLine turns \r\n and \r line ends into \n before writing.
                    BufferedReader commandReader = new BufferedReader(new StringReader(command));
                    
                    boolean newline = false;
                    if( command.endsWith("\n") )
                        newline = true;
                    // An empty command yields null at once, so only the single newline written
                    // after the loop is sent.
                    String str = commandReader.readLine();
                    while( str != null )
                    {
                        outputWriter.write( str );
                        
                        str = commandReader.readLine();
                        // A trailing newline is kept because readLine drops it. Trace "a\nb": this
                        // writes "a\nb" and the later newline gives "a\nb\n". Trace "a\nb\n": this
                        // writes "a\nb\n", so the later newline adds a blank line.
                        if( str != null || newline )
                        {
                            outputWriter.write( "\n" );
                            outputWriter.flush();
                        }
                    }
                    outputWriter.write( "\n" );
                    outputWriter.flush();
                
                    // When a token is configured, it follows every command on its own line.
                    if( m_bAppendFinishToken )
                    {
                         outputWriter.write( m_sOemEndOfBufToken );
                         outputWriter.write( "\n" );
                         outputWriter.flush();
                    }
                }
                catch (IOException ex1)
                {
                    VxxtTRACE.stackTrace(ex1);
                    // Only the message of the IOException is kept. The dispatcher is not woken
                    // when writing fails.
                    throw new VbwCommandException(ex1.getMessage());
                }
            } // Outwriter lock finishes
            // This runs after the writer's lock is released, so waking the reader never holds up
            // other writers.
            _wakeupResultDispatcher();
        } // command != null;
    }

    public VbwResultClient getClient()
    {
        return this.m_client;
    }

    protected VboAttributesObject getCurrent()
    {
        return m_current;
    }
    
 
	/**
	 * Get any existing error message. This is an accessor kind of method.
	 * @return The string read from the error readerstream.
	 */
    public String getError()
    {
        // Reads stderr in 256-char chunks only while ready() reports data, so it returns ""
        // instead of blocking when nothing is pending. On an IOException it traces the error and
        // returns whatever was read so far.
        String errorString = "";
        int currentRead = -1;
        int maxBuffSize = 256;
        char[] errorBuffer = new char[ maxBuffSize ];
		try
		{
            while (errorReader.ready() )
            {
                currentRead = errorReader.read(errorBuffer, 0, maxBuffSize);
                // A value of -1 means sqlplus closed its stderr.
                if ( currentRead  == -1 )
                {
                    // End of stream
                    break;
                }
                else
                {
                    errorString = errorString + new String(errorBuffer, 0, currentRead);
                }
            }
        }
        catch (IOException ex)
        {
            VxxtTRACE.stackTrace(ex);
        }
        return errorString;
    }
	
	/**
	 * Get existing result. This method is not designed to get all result.
	 * When this method is called, thread-locking will occur. After doing 
	 * some operations, the lock will be released.
	 * This method is used in reading result dispatcher thread.
	 * @return The string read from the inputReader
	 */
	public synchronized String getExistingResult()
	{
	    // The buffer is shared by calls, and the method is synchronized so two readers never fill
	    // it at once.
	    if( outputBuffer == null )
	        outputBuffer = new char[ VbwSQLPlusImpl.MAX_OUTPUT_BUFFER_SIZE ];
	    
	    Throwable error = null;
	    int currentRead = -1;
	    int totalRead = 0;
	    
	    int wait = 0;
		try
		{
		    // Reading stops when 10240 chars are filled, at end of stream, or when the reader is
		    // not ready on two passes in a row. With MIN_WAIT_TIME at 0, the first idle pass sets
		    // wait to 1 and the second breaks. Any successful read resets wait to 0.
		    while( totalRead < MAX_OUTPUT_BUFFER_SIZE )
		    {
                if (inputReader.ready() )
                {
                    wait = 0;
                    currentRead 
                        = inputReader.read(outputBuffer, totalRead,
                                           outputBuffer.length - totalRead);
                    // A value of -1 means sqlplus closed its stdout.
                    if ( currentRead == -1 )
                        break;
                    else
                        totalRead += currentRead;
                }
                else if( wait > MIN_WAIT_TIME )
                {
                    break;
                }
                else
                {
                    wait ++;
                }
		    }
		}
        catch (IOException ex)
        {
            VxxtTRACE.stackTrace(ex);
            error = ex;
        }
        // Only the chars read by this call are used; older content beyond totalRead is ignored.
        String rs = new String( outputBuffer, 0, totalRead);
        String origRs = rs;

        // The first prompt is removed only if the read raised no error. For example, "Rel
        // 9.2\nSQL> x" becomes "Rel 9.2\nx". origRs is cut back to the text before the prompt, so
        // the version scan ignores anything after it.
        if( ! firstPromptFiltered && error == null )
        {
            // No read error, so it is safe to filter the first prompt "SQL> "
            
            int promptLocation = rs.indexOf("SQL> ");
            if( promptLocation >= 0 )
            {
                String front = rs.substring(0, promptLocation);
                origRs = front;
                // The 5 skips the length of "SQL> ".
                String end = rs.substring( promptLocation + 5, rs.length() );
                
                rs = front + end;
                firstPromptFiltered = true;
            }
        }
        
        // If 80 or more chars arrive without a prompt, the search stops, so later output
        // containing "SQL> " is left intact.
        if( ! firstPromptFiltered )
        {
            if( totalRead >= 80 )
                firstPromptFiltered = true;
        }
        
        // Get SQL*Plus version here.
        if( m_sqlplusVersion == null )
        {
            boolean versionCapture = false;
            String version = "";
            int len = origRs.length();
            for( int i = 0; i < len; i++ )
            {
                char ch = origRs.charAt(i);
                boolean isDigit = Character.isDigit(ch);
                if( ! versionCapture && isDigit )
                    versionCapture = true;
                if( versionCapture )
                {
                    if( isDigit || ch == '.' )
                        version += ch;
                    else
                        break;
                }
            }
            if( versionCapture )
            {
                setSQLPlusVersion(version);
                VxxtTRACE.out("VBW - SQL*Plus Release Version = " + version);
            }
        }
        // When prompt handling is over and no digits were seen, "" is stored so threads waiting in
        // getSQLPlusVersion are released.
        if( firstPromptFiltered && m_sqlplusVersion == null )
            setSQLPlusVersion("");
        
        //Insert initProcess warning message. if any
        if( initProcessWarningMessage != null )
        {
            // Warnings from initProcess are put in front of the next result once, then cleared so
            // they are not repeated.
            rs = initProcessWarningMessage + rs;
            initProcessWarningMessage = null;
        }
        // Result filtering is finished.
        if( error != null )
        {
            // The read error goes after a blank line; when the text already ends in a line break,
            // only one extra newline is added.
            if(rs.endsWith("\n") || rs.endsWith("\r"))
                rs += "\n" + "Error when reading result. " + error.getMessage() + "\n";
            else
                rs += "\n\n" + "Error when reading result. " + error.getMessage() + "\n";
        }
        return rs;
	}

    protected VboAttributesObject getOriginal()
    {
        return m_original;
    }

    /**
     * This is synchronized so run() and internalCleanUp see the state that setProcessState last
     * wrote.
     */
    public synchronized int getProcessState()
    {
        return this.processState;
    }

    /**
     * Returns only what is available now, which may be an empty string, not the full output of the
     * last command.
     */
    public String getResult()
    {
        return getExistingResult();
    }
    
    /**
     * Blocks until setSQLPlusVersion stores a non-null value, and resumes waiting after an
     * interrupt. initProcess stores "" after sending its setup commands.
     */
    private synchronized String getSQLPlusVersion()
    {
        while( m_sqlplusVersion == null )
        {
            try { wait(); }
            catch (InterruptedException ex)
            {
            }
        }
        return m_sqlplusVersion;
    }

    /**
     * Each call returns a new _tie_VbwSQLPlus wrapping this implementation.
     */
    public VboObject getTieObject()
    {
        return new _tie_VbwSQLPlus(this);
    }
    
    /**
     * The bundle is loaded on first use for the current locale; setLocale replaces it later.
     */
    private MessageBundle getVbwMsgBundle()
    {
        if( m_vbwMsgBundle == null )
        {
            m_vbwMsgBundle = MessageBundle.getMessageBundle(
                                                "Vbw",
                                                getLocale() );
        }
        return m_vbwMsgBundle;
    }

    protected void initFromDataSource( int openmode )
                            throws VboInitFailureException
    {
    }
    
    /**
     * Cleans up any previous process, builds the sqlplus path and arguments from ORACLE_HOME and
     * openmode, and reads optional settings and an init script from ORACLE_HOME/sysman/config. It
     * then launches sqlplus and sends setup commands. It fails with VbwInitSQLPlusException when
     * ORACLE_HOME is unset or cannot be read, or when the launch fails.
     */
    public void initProcess( int openmode )
        throws VbwInitSQLPlusException, VbwCommandException,
               VboInitFailureException
    {
        /***********************************************/
        /*     Cleanup first to prevent any leak       */
        /*     even when there are multiple calls      */
        /*     to initProcess                          */
        /***********************************************/
        internalCleanUp();
        
        // This is reset to "" so warnings from this run build up here, to be put in front of a
        // later result by getExistingResult.
        initProcessWarningMessage = "";
        
        /***********************************************/
        /*     Determine SQL*Plus executable location  */
        /***********************************************/
        String fileSep = "/";
        // If reading the property is refused, the "/" default stays and a warning is queued.
        try{
            fileSep = System.getProperty(VbwSQLPlusImpl.FILE_SEPERATOR);
        }catch(SecurityException ex1)
        {
            VxxtTRACE.stackTrace(ex1);
            initProcessWarningMessage = initProcessWarningMessage + "Warning: Cannot get System Property 'file.separator'.\n";
        }
        String oracleHome = null;
        String securityExceptionString = null;
        try{
            oracleHome = System.getProperty(VbwSQLPlusImpl.ORACLEHOME);
        }catch(SecurityException ex1){
            VxxtTRACE.stackTrace(ex1);
            securityExceptionString = ex1.getMessage();
        }
        // A missing or forbidden ORACLE_HOME is fatal; the security message, if there is one, is
        // added after the bundle text.
        if(oracleHome == null)
        {
            String errorMessage = this.getVbwMsgBundle().getMessage("2004", false);
            if(securityExceptionString != null)
            {
                errorMessage += "\n" + securityExceptionString;
            }
            throw new VbwInitSQLPlusException( errorMessage );
        }
        String sqlplusDir = null;
        String sqlplusdbappscfg = null;
        // This avoids a doubled separator: with "/", both "/u01/oh/" and "/u01/oh" give
        // "/u01/oh/bin".
        if( oracleHome.endsWith( fileSep ) )
            sqlplusDir = oracleHome + "bin";
        else
            sqlplusDir = oracleHome + fileSep + "bin";
        
            
        /*************************************/
        /*       Set command and arguments   */
        /*************************************/
        String sqlplusCmd = sqlplusDir + fileSep + "sqlplus" ;
        
        Vector commandTable = new Vector();
        commandTable.addElement( sqlplusCmd );
        
        // Modes 1, 2 and 3 add "-r" and the mode number before /nolog, so openmode 2 gives
        // "sqlplus -r 2 /nolog". Any other value adds nothing.
        if( openmode == 1/*SYSDBA*/ || openmode == 2/*SYSOPER*/ || openmode == 3/*SYSASM*/ )
        {
            commandTable.addElement( "-r" );
            commandTable.addElement( "" + openmode );
        }
        // /nolog starts sqlplus without logging in.
        commandTable.addElement( "/nolog" );
        /****************************************************/
        /* Set SQLPLUS Env variable if not                  */
        /* default for sqlplusworksheet                     */
        /* format: key=value in the table.                  */
        /****************************************************/

        /**** Set Environment for SQLPlus*****/
        Vector sqlplusCommandEnvTable = new Vector();
        
        if( oracleHome.endsWith( fileSep ) )
            sqlplusdbappscfg = oracleHome + "sysman" + fileSep + "config" + fileSep + "dbappscfg.properties";
        else
            sqlplusdbappscfg = oracleHome + fileSep + "sysman" + fileSep + "config" + fileSep + "dbappscfg.properties";
        // A missing file is only traced and leaves the props null, so no token or extra
        // environment is used. A load failure leaves a Properties that may be empty.
        Properties sqlplusdbappscfgprops = null;
        try {
            FileInputStream inputStream = new FileInputStream( sqlplusdbappscfg );
            sqlplusdbappscfgprops = new Properties();
            try {
            sqlplusdbappscfgprops.load( inputStream );
            } catch(IOException IOe) {
            // couldnt load the properties, don't set the environment variables
                VxxtTRACE.out("Failed to load sqlplus properties from file.");
                VxxtTRACE.stackTrace(IOe);
            }
        }catch(FileNotFoundException exc){
            VxxtTRACE.out(
                "SQLPlus Worksheet configuration file not found. " + sqlplusdbappscfg);
        }
        String initScriptLoc = null;
        if( oracleHome.endsWith( fileSep ) )
            initScriptLoc = oracleHome + "sysman" + fileSep + "config" + fileSep + "sqlplusWorksheetInit.sql";
        else
            initScriptLoc = oracleHome + fileSep + "sysman" + fileSep + "config" + fileSep + "sqlplusWorksheetInit.sql";
        
        // Look for sqlplusWorksheetInit.sql and if it exists build the commands so it can be
        // executed by sqlplus. This file will be run as the connection to the database is established.
        try {
            File f = new File(initScriptLoc);
            if(f.exists()) {
                // The "@path" argument, placed after /nolog, makes sqlplus run the script at
                // startup.
                commandTable.addElement("@" + initScriptLoc);
                VxxtTRACE.out("VBW - SQLPLUS init file exists at " + initScriptLoc);
            } else {
                VxxtTRACE.out("VBW - SQLPLUS init file does not exist at " + initScriptLoc);
            }
        }
        catch(Exception exc) {
            VxxtTRACE.out("VBW - Fail to find init file at " + initScriptLoc);
            VxxtTRACE.stackTrace(exc);
        }


		boolean setSqlplusEndOfBufToken = false;
        // The token counts only when present and non-empty.
        if( sqlplusdbappscfgprops != null ) {
            m_sOemEndOfBufToken = sqlplusdbappscfgprops.getProperty(SQLPLUS_ENDOFBUFTOKEN);
            if( ! (m_sOemEndOfBufToken == null || m_sOemEndOfBufToken.equals("")) )
                setSqlplusEndOfBufToken = true;
            
            Enumeration propertyNames = sqlplusdbappscfgprops.propertyNames();
            while( propertyNames != null && propertyNames.hasMoreElements() ) {
                String name = (String) propertyNames.nextElement();
                if( name == null ) continue;
                
                // Keys without the prefix, and the three configuration keys below, are never
                // exported.
                if( !name.startsWith(SQLPLUS_ENV_PREFIX) )
                    continue;
                
                if( name.equals(SQLPLUS_EXE_DIR) ||
                    name.equals(SQLPLUS_EXE_FILENAME) || 
                    name.equals(SQLPLUS_ENDOFBUFTOKEN) )
                    continue;
                    
               // Some sqlplus environment variables are assigned for use by the
               // sqlplus process. The prefix is used in the name so we only find 
               // the ones that were intended. We must strip the prefix before 
               // adding to the environment variables..
                String value = sqlplusdbappscfgprops.getProperty(name);
                if( value == null )
                    continue;
                
                try {
                    String keyValuePair = null;
                    String envName
                        = name.substring( VbwSQLPlusImpl.SQLPLUS_ENV_PREFIX.length() );
                    if( envName != null ) {
                        envName = envName.trim();
                        keyValuePair = envName + "=" + value;
                        VxxtTRACE.out("VBW - " + "read SQL*Plus environment variable from " +
                           "dbappscfg.properties: " + keyValuePair);
                        
                        sqlplusCommandEnvTable.addElement( keyValuePair );
                    }
                } catch(Exception exc) {
                    VxxtTRACE.stackTrace(exc);
                    continue;
                }   
            }   // End of while
        }   // sqlplusdbappscfgprops != null
        
        Runtime runtime = Runtime.getRuntime();
        String[] tempCommandTable = new String[commandTable.size()];
        commandTable.copyInto(tempCommandTable);
        
        String[] tempEnvTable = null;
        // With no configured variables the array stays null, so Runtime.exec lets the child
        // inherit this JVM's environment. Any configured entry instead makes those entries the
        // whole child environment.
        if( sqlplusCommandEnvTable.size() > 0 )
        {
            tempEnvTable = new String[sqlplusCommandEnvTable.size()];
            sqlplusCommandEnvTable.copyInto(tempEnvTable);
        }
        
        // The full command and environment are logged only when trace level 2 is enabled.
        if(VxxtTRACE.isLevelEnabled(2))
        {   
            VxxtTRACE.out("VBW - Command and parameters:");
            for( int i = 0; tempCommandTable!=null && i < tempCommandTable.length; i++ ) 
            {
                VxxtTRACE.out("VBW - " + "\t" + tempCommandTable[i]);
            }
            VxxtTRACE.out("VBW - " + "Environment variables:");
            for( int i = 0; tempEnvTable!=null && i < tempEnvTable.length; i++ ) 
            {
                VxxtTRACE.out("VBW - " + "\t" + tempEnvTable[i]);
            }
        }
            
        // A failed launch cleans up and reports the bin directory it used; a SecurityException
        // gets a separate message.
        try {
            /******************************************/
            /*   Run each run command in this table   */
            /******************************************/
            sqlplus_process = runtime.exec(tempCommandTable, tempEnvTable);
        } catch (IOException ex) {
            VxxtTRACE.stackTrace(ex);
            internalCleanUp();
            
            String message = this.getVbwMsgBundle().getMessage("2006", false, new String[]{sqlplusDir});
            message = message + "\n" + ex.getMessage();
            throw new VbwInitSQLPlusException( message );
        } catch( SecurityException exc ){
            VxxtTRACE.stackTrace(exc);
            internalCleanUp();
            String message = this.getVbwMsgBundle().getMessage("2007", false);
            message = message + "\n" + exc.getMessage();
            throw new VbwInitSQLPlusException( message );
        }
        
        /******************************************/
        /*    Get Process State                   */
        /******************************************/
        processState = VbwSQLPlusImpl.PROCESS_STARTED;
        
        // run() on this thread blocks until sqlplus ends and then calls cleanUp.
        processThread = new Thread(this, "SQL*Plus external process thread");
        processThread.start();

        /******************************************/
        /*    Initialize Result Redirectors       */
        /******************************************/
        inputReader
            = new BufferedReader(
                new InputStreamReader(sqlplus_process.getInputStream()));
        
        errorReader
            = new BufferedReader(
                new InputStreamReader(sqlplus_process.getErrorStream()));
        
        // The writer must exist before the setup commands below, since execCommand locks and
        // writes through it.
        outputWriter 
            = new BufferedWriter(
                new OutputStreamWriter(sqlplus_process.getOutputStream()));
        
        /*********************************************************************/
        /*   Send any warnings collected by initProcess method               */
        /*********************************************************************/
        if( initProcessWarningMessage != null &&
            ! initProcessWarningMessage.equals("") )
        {
             // The dispatcher is woken here only when warnings were collected; otherwise the first
             // setup command below wakes it.
             _wakeupResultDispatcher();
        }
        /******************************************/
        /*     Some additional settings           */
        /******************************************/
        execCommand("set sqlprompt ''");
        // Each setup command goes through execCommand and also wakes the dispatcher. The empty
        // prompt set just before keeps later output free of "SQL> ".
        execCommand("set sqlnumber off");
        execCommand("set tab off");

        // Mark the version as determined so that waiting callers proceed.
        setSQLPlusVersion( "" );
        
        // A failure to send the token setting is traced and ignored, which leaves token appending
        // off.
        try
        {
            if( setSqlplusEndOfBufToken == true )
            {
                VxxtTRACE.out("VBW - " + "Set endbuftoken to be " + m_sOemEndOfBufToken);
                execCommand("set endbuftoken " + "'" + m_sOemEndOfBufToken + "'");
                // This is set only after the endbuftoken command is sent, so that command is not
                // itself followed by the token.
                m_bAppendFinishToken = true;
            }
        }
        catch(Exception ex)
        {
            VxxtTRACE.stackTrace(ex);
        }
    }

    /**
     * cleanup before exit
     */
    private void internalCleanUp()
    {
        // If the process has already exited, the client is only notified, and any exception from
        // it is ignored. Otherwise exit is sent to the live process.
        if( getProcessState() == PROCESS_EXITED )
        {
            if( m_client != null )
            {
                try
                {
                    m_client.notifySQLPlusExited();
                } catch ( Exception ex )
                {
                }
            }
        }
        /** Exit SQL*Plus if it is still running ****/
        else
        {
            try{
                // This sends exit, detaches the result client, then sleeps 2 seconds to give
                // sqlplus time to quit before its streams close and it is destroyed.
                if( outputWriter != null )
                {
                    VxxtTRACE.out("VBW - VbwSQLPlusImpl. Send 'exit' command to SQL*Plus.");
                    outputWriter.write( "exit" );
                    outputWriter.newLine();
                    outputWriter.flush();
                    this.setResultClient( null );
                    VxxtTRACE.out("VBW - VbwSQLPlusImpl. 'exit' command sent. sleep 2 sec.");
                    // Give SQL*Plus time to process the 'exit' command.
                    Thread.sleep(2*1000L);
                }
            }catch(Exception e){
                //swallow exception
                VxxtTRACE.out(e);
            }
        }
        /*****    Close all filestream  *****/
        try
        {
            // Each stream is closed in its own try, and the finally clears the field even when
            // close fails, so later calls see no stale stream.
            if( outputWriter != null )
                outputWriter.close();
        }
        catch (IOException e)
        {
            VxxtTRACE.out(e);
        }
        finally
        {
            outputWriter = null;
        }
        
        try
        {
            if( errorReader != null )
                errorReader.close();
        }
        catch (IOException e)
        {
            VxxtTRACE.out(e);
        }
        finally
        {
            errorReader = null;
        }
        
        try
        {
            if( inputReader != null )
                inputReader.close();
        }
        catch (IOException e)
        {
            VxxtTRACE.out(e);
        }
        finally
        {
            inputReader = null;
        }
        
        /*****    Destroy SQL*Plus process  *****/
        if( sqlplus_process != null )
            sqlplus_process.destroy();
        // destroy comes after the exit attempt and ends the process if it has not quit.
        sqlplus_process = null;
        
        /*****    Remove Process waiting thread  *****/
        if( processThread != null )
            processThread.stop();
        // Clearing these makes the next _wakeupResultDispatcher create a new dispatcher thread.
        processThread = null;

        if( resultThread != null )
            resultThread.stop();
        resultThread = null;
        
        // This resets the state to PROCESS_NOT_STARTED (0), so a run() loop that checks it next
        // stops waiting.
        setProcessState( 0 );
    }

    protected boolean needCleanUpBeforeExit()
    {
        return true;
    }
    
    public void removeFromDataSource()
                            throws VboDataSourceUpdateException
    {
    }
    
    /**
     * This run() method is running by processThread.
     * It is waiting for SQL*Plus process to finish,
     * (or be broken by some exceptions).
     * The SQL*Plus process is started and stopped by call
     * method initProcess() and cleanUp()
     */
    public void run()
    {
        // While the state is started, waitFor blocks until sqlplus ends, and the state then
        // becomes PROCESS_EXITED; an interrupt is traced and the wait repeats. A null process
        // marks the state exited at once.
        while( this.getProcessState() == VbwSQLPlusImpl.PROCESS_STARTED )
        {
            try {
                if (sqlplus_process != null) {
                    sqlplus_process.waitFor();
                }
                /********************************************************/
                /*   When it reaches this line, I assume SQL*Plus       */
                /*   process has exited.                                */
                /********************************************************/
                setProcessState( VbwSQLPlusImpl.PROCESS_EXITED );
            } catch( InterruptedException ex ) {
                VxxtTRACE.stackTrace(ex);
            }   
        }   
        VxxtTRACE.out( "SQL*Plus process exited." );
        // After a normal exit the state is PROCESS_EXITED, so internalCleanUp notifies the client
        // instead of sending exit.
        this.cleanUp();
    }
    
    /**
     * This goes through setLocale, so the message bundle is reloaded for the new locale too.
     */
    public void setClientLocale(String clientLocale)
    {
        this.setLocale(VxxLocale.getLocale(clientLocale));
    }   

    protected void setCurrent(VboAttributesObject current)
    {
        this.m_current = (VbwSQLPlusAttributes)current;
    }

    /**
     * The bundle is reloaded at once so later messages use the new locale.
     */
    protected void setLocale(Locale locale)
    {
        super.setLocale(locale);
        m_vbwMsgBundle
            = MessageBundle.getMessageBundle("Vbw",
                                          this.getLocale() );
    }

    protected void setOriginal(VboAttributesObject original)
    {
        this.m_original = (VbwSQLPlusAttributes)original;
    }

    private synchronized void setProcessState(int state)
    {
        processState = state;
    }

    /**
     * A null client detaches; internalCleanUp does that before sending exit, and notifies only a
     * non-null client.
     */
    public void setResultClient(oracle.sysman.vbw.VbwResultClient client)
    {
        this.m_client = client;
    }

    /**
     * Stores the version and wakes every thread blocked in getSQLPlusVersion.
     */
    private synchronized void setSQLPlusVersion(String version)
    {
        m_sqlplusVersion = version;
        notifyAll();
    }

    protected void validate()
                            throws VboValidateException
    {
    }
}
