/*
 * Drives a database instance through mount, open, archive-log and shutdown steps for a standby
 * image copy, and builds the RMAN copy command text for it. When the session has a real
 * connection, a state change runs one of the SQL statements kept in the object's own statement
 * list. Otherwise it goes through the session's startup call. Startups that take a parameter
 * string write it to a unique temporary file, hand that path to the session, then delete it. The
 * standby type set beforehand decides which control file clause the copy command gets, and
 * database or file failures are turned into VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.standby;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTempFile;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboStandbyImageCopyImpl extends VborBackupObjectImpl
implements VboStandbyImageCopyOperations
{   private final static int UNKNOWN  = 0;
    private final static int PHYSICAL = 1;
    private final static int LOGICAL = 2;
    /**
     * Read only by getBackupCommand; left unset it holds 0, which equals UNKNOWN and so gets the
     * standby control file clause just as PHYSICAL does.
     */
    private int stbyType;

    /**
     * Holds the mount, archive-log and open statements under the keys used by mountDB,
     * setArchiveLogMode and openDB; each instance builds its own list.
     */
    private VboStandbyImageCopySQLList sqlList = new VboStandbyImageCopySQLList();

    /**
     * The returned path is where the private startupDB writes the parameter text before passing
     * the path to the session, and it is deleted again afterwards.
     */
    private String createTempFile()
    {
        VxxTempFile tmpFile = new VxxTempFile();
        return(tmpFile.createUniqueFile());
    }

    private void deleteTempFile( String tmpFile )
    {
        // An empty path is skipped; File.delete reports failure only through its return value,
        // which is not read, so a failed delete raises nothing.
        if (!tmpFile.equals(""))
        {
            File f = new File(tmpFile);
            f.delete();
        }
    }

    private String[] getBackupCommand(boolean modifyKeyWords)
        throws VboInsufficientInitException
    {
        String[] command = new String[1];
        // cmdSep ends each clause and cmdTab indents the control file clause;
        // getNewLocationCommand(true) supplies the text placed between the opening copy keyword
        // and that clause.
        String cmd = "", cmdSep = "\n", cmdTab = "\t";

//      Begin RMAN copy command
        cmd = cmd + "copy" + cmdSep;

//      Add image copy file location
        cmd += getNewLocationCommand(true);

//      Add control file location
        if (stbyType == PHYSICAL || stbyType == UNKNOWN)
            cmd += cmdTab + "current controlfile for standby to '"
                + getNewControlfileLocation() + "'; " + cmdSep;
        else
            cmd += cmdTab + "current controlfile to '"
            + getNewControlfileLocation() + "'; " + cmdSep;

        // For stbyType LOGICAL and a control file location L, the text ends with a tab, current
        // controlfile to 'L'; and a newline; PHYSICAL or UNKNOWN puts for standby after
        // controlfile, and any other value takes the LOGICAL form.
        command[0] = cmd;
        return(command);
    }

    public String[] getRManCommand()
        throws VboInsufficientInitException
    {
        // Throws VboInsufficientInitException unless checkInit(1) passes, before any command text
        // is built.
        checkInit(1);
        String[] cmd = getBackupCommand(false);
        // The same array is stored on the object through setRManCommand and returned to the
        // caller.
        setRManCommand(cmd);
        return(cmd);
    }

   /**
    * Get a tie object.
    *
    * @return a tie object as a VboObject.
    */
    public VboObject getTieObject()
    {
        // A new wrapper is made on each call, around this same instance.
        return((VboObject)new oracle.sysman.vbo.standby._tie_VboStandbyImageCopy(this));
    }

   /**
    * Initialize the VboStandbyImageCopyImpl object in the creation state.
    *
    * @param  locale  Locale whose context the VboStandbyImageCopyImpl
    *                 will be created.
    * @param  session A vdb layer db session object.
    * @exception oracle.sysman.vbo.VboInitFailureException.
    */
    public void initCreating(final Locale locale,final VdbAutoCommitSession session)
    throws VboInitFailureException
    {
        // Only the superclass initialization runs; stbyType stays UNKNOWN until setStandbyType is
        // called.
        super.initCreating(locale, session);
    }

   /*
    * Mount the database
    */
    public void mountDB() throws VboDataSourceUpdateException
    {
        VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB()");
    // if connected to a database
        if (getSession().isRealConnection())
        {
            // Left empty because the mount statement has no placeholders.
            VdbParamList param = new VdbParamList();
        // execute SQL to mount database
            try
            {
                executeDDL(sqlList.getSQLItem("InstanceMount"), param);
            }
            catch(VdbLostConnectionException ve)
            {
                VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): VdbLostConnectionException");
                VxxtTRACE.stackTrace();
                // A lost connection is reported with the Oracle error and reason but no statement
                // text, while the SQL failure branch below also carries the failing statement.
                throw new VboDataSourceUpdateException(ve.oracleError, ve.reason, new String[0]);
            }
            catch(VdbSQLException ve)
            {
                VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): VdbSQLException");
                VxxtTRACE.stackTrace();
                throw new VboDataSourceUpdateException(ve.oracleError, ve.reason, new String[]{ve.sqlStmt});
            }
        }
    // assume started up without a default parameter file
        else
        {
        // Mount Database into the VdbAutocommitSession
            try
            {
            // Mount DB
                getSession().startupDB("", false, false, 2);
            }
           /*
            * Catch exceptions thrown by startup() interface or initialization
            * error. Throw a db exception without an error code.
            */
            catch(IllegalArgumentException e)
            {
                VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): IllegalArgumentException");
                VxxtTRACE.stackTrace();
                // An IllegalArgumentException from the session startup, which gets an empty
                // parameter file path and mode 2, maps to bundle message 3518 with error code 0.
                String message = vboMsgBundle.getMessage("3518", false);
                throw new VboDataSourceUpdateException(0, message, new String[0]);
            }
            catch(Exception e)
            {
                VxxtTRACE.out("VboStandbyImageCopyImpl.mountDB(): Exception");
                VxxtTRACE.stackTrace();
                // An exception whose message is null is only traced, and mountDB then returns
                // normally.
                if (e.getMessage() != null)
                    throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
            }
        }
    }

   /*
    * Open the database
    */
    public void openDB(String archLog) throws VboDataSourceUpdateException
    {
        VxxtTRACE.out("VboStandbyImageCopyImpl.openDB()");

    // if connected to a database
        if (getSession().isRealConnection())
        {
            VdbParamList vdBparam = new VdbParamList();
            // archLog must not be null, since equals is called on it; when it is empty, no
            // argument is added for the %s in the open statement.
            if (! archLog.equals(""))
                vdBparam.addItem(archLog);

            try
            {
                // Error mapping matches mountDB: the Oracle error and reason are kept, plus the
                // statement text for SQL failures.
                executeDDL(sqlList.getSQLItem("InstanceOpen"), vdBparam);
            }
            catch(VdbLostConnectionException ve)
            {
                VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbLostConnectionException");
                VxxtTRACE.stackTrace();
                throw new VboDataSourceUpdateException(ve.oracleError, ve.reason, new String[0]);
            }
            catch(VdbSQLException ve)
            {
                VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbSQLException");
                VxxtTRACE.stackTrace();
                throw new VboDataSourceUpdateException(ve.oracleError, ve.reason, new String[]{ve.sqlStmt});
            }
        }
    // assume started up without a default parameter file
        else
        {
        // Open Database through the VdbAutocommitSession
            try
            {
            // Open DB
                getSession().startupDB("", false, false, 4);
            }
           /*
            * Catch exceptions thrown by startup() interface or initialization
            * error. Throw a db exception without an error code.
            */
            catch(IllegalArgumentException e)
            {
                VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): IllegalArgumentException");
                VxxtTRACE.stackTrace();
                // Without a real connection, the session startup is called with an empty parameter
                // file path and mode 4, and this argument error maps to message 3518.
                String message = vboMsgBundle.getMessage("3518", false);
                throw new VboDataSourceUpdateException(0, message, new String[0]);
            }
            catch(Exception e)
            {
                VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): Exception");
                VxxtTRACE.stackTrace();
                // As in mountDB, a null message leaves the failure traced only and the method
                // returns normally.
                if (e.getMessage() != null)
                    throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
            }
        }
    }

   /*
    * Set archive log mode
    */
    public void setArchiveLogMode() throws VboDataSourceUpdateException
    {
        VxxtTRACE.out("VboStandbyImageCopyImpl.setArchiveLogMode()");

        // One reconnect attempt is made when the connection is not real; its failure is only
        // traced, and the ARCHIVELOG statement below still runs.
        if (!getSession().isRealConnection())
            try { getSession().setConnection(); } catch (Exception reconnect) { VxxtTRACE.out("VboStandbyImageCopyImpl: no reconnect: " + reconnect); }

        VdbParamList vdBparam = new VdbParamList();
    // execute SQL to set archivelog mode
        try
        {
            executeDDL(sqlList.getSQLItem("ArchiveLogMode"), vdBparam);
        }
        catch(VdbLostConnectionException ve)
        {
            VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbLostConnectionException");
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(ve.oracleError, ve.reason, new String[0]);
        }
        catch(VdbSQLException ve)
        {
            VxxtTRACE.out("VboStandbyImageCopyImpl.openDB(): VdbSQLException");
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(ve.oracleError, ve.reason, new String[]{ve.sqlStmt});
        }
    }

   /*
    * Set standby type
    */
    public void setStandbyType(int type)
    {
        // Any int is stored; values other than PHYSICAL and UNKNOWN give the plain control file
        // clause in getBackupCommand.
        stbyType = type;
    }

   /**
    * Shutdown database
    */
    public void shutdownDB() throws VboDataSourceUpdateException
    {
        VxxtTRACE.out("VboStandbyImageCopyImpl.shutdownDB()");

        // Unlike mount and open, shutdown always goes through the session whether or not the
        // connection is real, passing 2.
        try
        {
        // Shutdown DB
            getSession().shutdownDB(2);
        }
        catch(IllegalArgumentException e)
        {
            String message = vboMsgBundle.getMessage("3517", false);
            VxxtTRACE.out("VboStandbyImageCopyImpl.shutdownDB(): IllegalArgumentException");
            VxxtTRACE.stackTrace();
            throw new VboDataSourceUpdateException(0, message, new String[0]);
        }
        catch(Exception e)
    // generic exception
        {
            VxxtTRACE.out("VboStandbyImageCopyImpl.shutdownDB(): Exception");
            VxxtTRACE.stackTrace();
            // Every other exception is rethrown with error code 0, even one whose message is null.
            throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
        }
    }

   /**
    * Start database with a given parameter file
    *
    * @param  param   string containing ifile path and other startup-only parameters
    */
    public void startupDB(String param) throws VboDataSourceUpdateException
    {
        // The public entry uses startup mode 1, while startupMountDB and startupOpenDB pass 3 and
        // 5.
        startupDB(param, 1);
    }

    /**
     * Writes param to a unique temp file, starts the database from that file in the given mode,
     * then deletes the file; any failure triggers a reconnect attempt before it is reported.
     */
    private void startupDB(String param, int mode) throws VboDataSourceUpdateException
    {
        VxxtTRACE.out("VboStandbyImageCopyImpl.startupDB()");

    /* convert string paramfile to file format and store it in a
       temporary file for VDB startup  */
        try
        {
        // Create a temporary file
            String tmpFile = createTempFile();
        // Write to temp file
            byte[] buffer = param.getBytes();
            // String.getBytes uses the platform default charset, so the file holds param in that
            // encoding.
            writeToFile(tmpFile, buffer, buffer.length);

        // Startup database
            getSession().startupDB(tmpFile, false, false, mode);

        // delete tmp file
            deleteTempFile(tmpFile);
        }
        catch(IllegalArgumentException e)
        {
        // Reestablish the database connection
            try { getSession().setConnection(); } catch (Exception reconnect) { VxxtTRACE.out("VboStandbyImageCopyImpl: no reconnect: " + reconnect); }
            // The reconnect is tried before reporting, and a reconnect failure is traced without
            // replacing the original error.
            VxxtTRACE.out("VboStandbyImageCopyImpl.startupDB(): IllegalArgumentException");
            VxxtTRACE.stackTrace();
            String message = vboMsgBundle.getMessage("3518", false);
            throw new VboDataSourceUpdateException(0, message, new String[0]);
        }
        catch(Exception e)
        {
        // generic exception
        // Reestablish the database connection
            try { getSession().setConnection(); } catch (Exception reconnect) { VxxtTRACE.out("VboStandbyImageCopyImpl: no reconnect: " + reconnect); }
            VxxtTRACE.out("VboStandbyImageCopyImpl.startupDB(): Exception");
            VxxtTRACE.stackTrace();
            // Failures from writeToFile also reach this handler and are rewrapped with their
            // message and code 0; a null message ends the method without an exception.
            if (e.getMessage() != null)
                throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
        }
    }

    public void startupMountDB(String param)
    throws VboDataSourceUpdateException
    {
        startupDB(param, 3);
    }

    public void startupOpenDB(String param)
    throws VboDataSourceUpdateException
    {
        startupDB(param, 5);
    }

    private void writeToFile(String tmpFile, byte[] buffer, int len)
        throws VboDataSourceUpdateException
    {
        // Built before the write so both failure branches report the same text: bundle message
        // 3519, a space, then the path.
        String errMsg = vboMsgBundle.getMessage("3519", false) + " " + tmpFile;
        try
        {
            FileOutputStream fout =  new FileOutputStream(tmpFile);
            // Only the first len bytes of buffer are written, into a file FileOutputStream creates
            // or truncates.
            fout.write(buffer, 0, len);
            fout.close();
        } // end try
        catch (FileNotFoundException fnfe)
        {
            throw new VboDataSourceUpdateException(0, errMsg, new String[0]);
        }
        catch (IOException ioe)
        {
            throw new VboDataSourceUpdateException(0, errMsg, new String[0]);
        }
    }

}
