/*
 * Base behaviour for standby objects that talk to a broker by sending XML request documents
 * through a PL/SQL call and reading XML replies. A request is built by RequestXMLDoc or
 * VboDependencyXMLDoc and passed to executeXML. It prints the request as UTF8 text and substitutes
 * it into the subclass's "DoControl" statement; in execute mode outside demo mode it runs that
 * statement and parses the returned string into the shared reader xr. getValue, getValueErrorText
 * and getXMLDoc then read that last reply, so each must follow the executeXML call it belongs to.
 * Property, status, command, verify and dependency requests all use this path, while bounceDB,
 * shutdown, startup and the temp-file helpers restart a database from a generated parameter file.
 */
package oracle.sysman.vbo.standby;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.vboi.VboiDatabaseSQLList;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vt.standby.xml.VboDependencyXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vxx.VxxTempFile;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXException;

public abstract class VboStandbyImpl extends VboDBObjectImpl implements VboStandbyOperations
{
    /**
     * Single reader holding the most recently parsed reply; each executeXML call, or demo file
     * parse, replaces its content, so values read after a later request no longer describe an
     * earlier one.
     */
    private StandbyXMLReader xr  = new StandbyXMLReader();
    /**
     * Context of the object this instance stands for; getObjectID falls back to "0" while it is
     * null, but getParentsInRole reads its objectID directly.
     */
    protected VboStandbyContext objectContext = null;
    /**
     * m_errorNum and m_errorText are filled by getStatus: the text starts as message 0200 and,
     * after a failed status request, holds the reply's error text or message 0201.
     */
    protected String m_errorNum;
    protected String m_errorText;
    /**
     * Current mode, compared with VboDBObjectImpl.EXECUTE and SHOW_SQL; doSQL sets it for one
     * doModify pass, updateDataSource forces EXECUTE, and executeXML returns the statement text
     * unrun whenever it equals SHOW_SQL.
     */
    protected short m_mode = 0;
    /**
     * Lazily loaded prefix for wrapped standby errors; while null, getMessage loads message 1509
     * on first use, and setMessage can replace it.
     */
    private String m_msg = null;

    /**
     * Read once when the class loads and shared by every instance; when true, executeXML reads
     * replies from local files named after the request instead of calling the database.
     */
    protected static boolean demoMode = StandbyUtil.getDemoMode();

    /**
     * Set to true when updateDataSource fails on a lost connection, SQL error or standby error;
     * nothing in this class resets it.
     */
    protected boolean needInit = false;

    // Shuts down and restarts the database using a generated parameter file.
    void bounceDB(String dbSid, String dbUniquename)
            throws VxxStandbyException
    {

        String pfile = "";
        try
        {
            // The temp file is created before anything touches the database, so a failure here
            // aborts the bounce with exception id 0 while the instance is still running.
            pfile = createTempFile();
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("VboStandbyImpl::bounceDB: VboInitFailureException "
                    + e.reason);
            throw new VxxStandbyException(0, e.reason, new String[0]);
        }

        try
        {

            // Turns on a session event trace for the restart; on the path where every step
            // succeeds it is switched off again after the wait for the broker.
            getSession()
                    .executeDDL(
                            "alter session set events '10165 trace name context forever'");

            // The parameter text is built through the live session before shutdown and written to
            // the temp file that startup then reads; getBytes uses the platform default charset.
            String s = VxxUtil.createInitORA(getSession(), dbSid,
                    dbUniquename);

            byte data[] = s.getBytes();

            writeToFile(pfile, data, data.length);

            VxxtTRACE.out("VboStandbyImpl: Shutting down " + dbSid);

            // shutdown and startup both raise VboDataSourceUpdateException, which the last catch
            // turns into a VxxStandbyException with id 0 and the original data.
            shutdown();

            VxxtTRACE.out("VboStandbyImpl: Starting up " + dbSid);

            startup(pfile);

            VxxtTRACE.out("VboStandbyImpl: Deleting temp file " + pfile);
            try
            {
                // A failed delete is only traced, so a leftover temp file does not stop the bounce
                // from going on to the broker wait.
                deleteTempFile(pfile);
            }
            catch (VboInitFailureException e)
            {
                VxxtTRACE
                        .out("VboStandbyImpl::bounceDB: VboInitFailureException "
                                + e.reason);
            }

            VxxtTRACE.out("VboStandbyImpl: Waiting for DR. ");

            // Waits through VxxUtil on the restarted session before the trace event is switched
            // off.
            VxxUtil.waitForDR(getSession());

            getSession()
                    .executeDDL(
                            "alter session set events '10165 trace name context off'");

        }
        catch (VdbLostConnectionException vdbexception)
        {
            VxxtTRACE.out("VboStandbyImpl::bounceDB: VdbLostConnectionException "
                    + vdbexception.reason);

            // Lost-connection and SQL errors keep their Oracle error number as the exception id;
            // only the SQL variant carries the failing statement as data.
            throw new VxxStandbyException(vdbexception.oracleError,
                    vdbexception.reason, new String[0]);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VboStandbyImpl::bounceDB: VdbSQLException "
                    + e.reason);

            throw new VxxStandbyException(e.oracleError, e.reason,
                    new String[]
                        { e.sqlStmt });
        }
        catch (VboDataSourceUpdateException e)
        {
            VxxtTRACE
                    .out("VboStandbyImpl::bounceDB: VboDataSourceUpdateException "
                            + e.reason);
            throw new VxxStandbyException(0, e.reason, e.data);
        }
    }

    /**
     * Turns a null reply into an empty string so executeXML can keep and report it without null
     * checks.
     */
    protected String checkForNull(String s)
    {
        if (s == null)
            return "";
        return s;
    }

    /**
     * Confirms the configuration by querying x$vinst; no rows, a lost connection and a SQL error
     * all raise the same failure with message 0203, only the SQL case adding the statement text as
     * data.
     */
    void checkValidConfig()
             throws VboInitFailureException
    {
        try
        {
            String query = "select * from x$vinst";

            VdbStringResultSet vinstRS = new VdbStringResultSet(getSession().executeQuery(query));
            if (vinstRS == null || vinstRS.getNumRows() == 0)
            {
                // Override error message to give one indicating hosed config.
                throw new VboInitFailureException(0,
                        VxxUtil.stbyVboMsgBundle.getMessage("0203", true),
                        new String[0]);
            }
        }
        catch (VdbLostConnectionException vdbexception)
        {
            VxxtTRACE
                    .out("VboStandbyImpl::checkValidConfig: VdbLostConnectionException "
                            + vdbexception.reason);
            throw new VboInitFailureException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0203", true),
                    new String[0]);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VboStandbyImpl::checkValidConfig: VdbSQLException "
                    + e.reason);
            throw new VboInitFailureException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0203", true),
                    new String[]
                        { e.sqlStmt });
        }
    }

    /**
     * Returns the path of a new unique temporary file from VxxTempFile; any Throwable, checked or
     * not, becomes a VboInitFailureException with message 0117 plus the error text, and the stack
     * trace as data.
     */
    public String createTempFile()
             throws VboInitFailureException
    {
        try
        {
            return new VxxTempFile().createUniqueFile();
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboInitFailureException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }
    }

    /**
     * Deletes the named file unless the path is the empty string; a null path raises
     * NullPointerException, which the Throwable branch turns into a failure with message 0117.
     */
    public void deleteTempFile(String s)
             throws VboInitFailureException
    {
     try{
      if (!s.equals(""))
      {
        new File(s).delete();
      }
     }
     catch (Throwable e)
     {
      e.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117")
                        + e.toString(),new String[]{VxxUtil.getStackTrace(e)});
     }
    }

    /**
     * Subclass hook that applies the object's pending change; doSQL stores whatever text it
     * returns as the SQL text, and updateDataSource calls it in EXECUTE mode after validate and
     * before saveState.
     */
    protected abstract String doModify()
             throws VxxStandbyException, VdbSQLException, VdbSQLException,
            VdbLostConnectionException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    /**
     * Runs doModify once in the given mode to collect its text for setSQLText. Each exception from
     * doModify is traced with a stack trace and not rethrown, in which case the SQL text is the
     * empty string.
     */
    protected void doSQL(short mode)
             throws VdbSQLException, VdbLostConnectionException,
            VboInsufficientInitException
    {

        setMode(mode);

        VxxtTRACE.out("VboStandbyImpl::doSQL "
                            + ((mode == VboDBObjectImpl.EXECUTE) ? "Execute"
                                    : "Show SQL"));

        String query = "";
        String modify = "";

        try
        {
            modify = doModify();
            query = query + modify;
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE
                    .out("VboStandbyImpl.java:doSQLm VdbLostConnectionException "
                            + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VboStandbyImpl.java:doSQLm VdbSQLException "
                    + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VxxStandbyException vxxError)
        {
            VxxtTRACE.out("VboStandbyImpl.java:doSQLm VxxStandbyException "
                    + vxxError.getMessage());
            VxxtTRACE.stackTrace();
        }
        catch (VboDataSourceUpdateException vdsExcep)
        {
            VxxtTRACE
                    .out("VboStandbyImpl.java:doSQLm VboDataSourceUpdateException "
                            + vdsExcep.getMessage());
            VxxtTRACE.stackTrace();
        }

        setSQLText(query);

        // Reset whether or not doModify succeeded, so a SHOW_SQL request does not leave the object
        // in preview mode for later calls.
        setMode(VboDBObjectImpl.EXECUTE);

    }

    /**
     * Returns the document printed into memory and converted with the platform default charset, or
     * null when printing fails, whereas executeXML decodes as UTF8 and throws.
     */
    protected String dumpXML(XMLDocument xmldoc)
    {
        /* Create an stream to hold the output */
        ByteArrayOutputStream xmlOutstring = new ByteArrayOutputStream();

        /* dump the contents of the given xml document into this stream */
        try
        {
            xmldoc.print(xmlOutstring);
        }
        catch (java.io.IOException wioe)
        {
            VxxtTRACE.out("Error: mhSendXML: conversion XML message: " + wioe);
            return null;
        }

        return xmlOutstring.toString();
    }

    /**
     * Sends one request document and returns the substituted PL/SQL text, not the reply; the reply
     * goes into xr. parentName labels errors and, in demo mode, names the file to read. In
     * SHOW_SQL mode the text is returned before anything runs and xr keeps its previous reply.
     */
    protected String executeXML(XMLDocument xmldoc, String parentName)
             throws VxxStandbyException
    {

        // query collects the raw reply so error paths can show statement and reply together; plsql
        // stays empty when a failure happens before substitution.
        String query = "";
        String plsql = "";

        /* Create an stream to hold the output */
        ByteArrayOutputStream xmlOutstring = new ByteArrayOutputStream();

        /* dump the contents of the given xml document into this stream */
        try
        {
            xmldoc.print(xmlOutstring);
        }
        catch (java.io.IOException wioe)
        {
            VxxtTRACE.out("xml print error: "
                            + VxxUtil.getThrowableMsgString(wioe));
            // Printing failures surface as message 0117 with the request label as data.
            throw new VxxStandbyException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117"),
                    new String[]
                        { parentName });
        }

        // In demo mode the reply is loaded from a local file before any statement is built, so
        // later getValue calls see that file's content; the database is not called on this path.
        if (demoMode)
        {
            try
            {
                xr.parseDocFromFile(parentName);
            }
            catch (java.io.FileNotFoundException ffe)
            {
                VxxtTRACE
                        .out("VboStandbyImpl:executeXML FILE NOT FOUND: "
                                        + VxxUtil.getThrowableMsgString(ffe));

                // The error text names the file as parentName with .XML appended.
                throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle
                        .getMessage("0117"), new String[]
                    { "Missing demomode file: " + parentName + ".XML" });
            }
            catch (XMLParseException xpe)
            {
                VxxtTRACE.out("xml parse error: "
                            + VxxUtil.getThrowableMsgString(xpe));

                throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle
                                .getMessage("0106")
                                + ": " + VxxUtil.getThrowableMsgString(xpe),
                                new String[]
                                    { VxxUtil.getThrowableMsgString(xpe) });
            }
            catch (SAXException se)
            {
                VxxtTRACE.out("xml parse error: SAXException: "
                            + VxxUtil.getThrowableMsgString(se));

                throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle
                                .getMessage("0106")
                                + ": "
                                + VxxUtil.getThrowableMsgString(se),
                                new String[]
                                    { VxxUtil.getThrowableMsgString(se) });
            }

        }

        String infoText = "";
        short mode = 0;
        VdbAutoCommitSession vdbsession = null;
        VdbCallableStatement vdbcallablestatement = null;
        // The same session is used to create, execute and close the statement below.
        vdbsession = getSession();


        try
        {

            mode = getMode();

            infoText = "";

            VdbParamList vdbparamlist = new VdbParamList();
            // The printed bytes are decoded as UTF8 and substituted as the only parameter of the
            // "DoControl" item from the subclass's getSQLList.
            vdbparamlist.addItem(xmlOutstring.toString("UTF8"));
            plsql = getSQLList().getSQLItem("DoControl").doSubs(
                    vdbparamlist);

            // Preview mode returns the text here without creating a statement; in demo mode
            // creation is also skipped, and the second demoMode test below returns before the null
            // statement would be used.
            if (mode != VboDBObjectImpl.SHOW_SQL)
            {
                if (!demoMode)
                {

                    vdbcallablestatement = vdbsession
                            .createCallableStatement(plsql);
                }
            }
            else
            {

                return plsql;
            }

            if (!demoMode)
            {

                // Binds the empty infoText and registers parameter 1 as an output of JDBC type 12
                // (VARCHAR), which carries the reply back as one string.
                vdbcallablestatement.bindParameter(infoText);

                vdbcallablestatement.registerOutParameter(1, 12);

                VxxtTRACE.out("VboStandbyImpl -- PLSQL : " + plsql
                                            + "\n");

                vdbsession.executeQuery(vdbcallablestatement);
                // A null reply becomes an empty string before parsing, and it is kept in query so
                // later error messages can show it after the statement text.
                String resultLine = vdbcallablestatement.getString(1);
                resultLine = checkForNull(resultLine);
                query = resultLine;

                // The statement is closed before parsing, so a parse failure does not leave it
                // open.
                vdbcallablestatement.close();

                VxxtTRACE.out("VboStandbyImpl -- Received response");

                // build standby XML doc
                xr.parseDocFromVarChar(resultLine);

            }

            else // demo mode
            {

                // Demo mode returns the statement text only; the reply was already read from the
                // file above.
                return plsql;

            }

        }
        catch (VxxStandbyException ese)
        {
            VxxtTRACE
                    .out("VboStandbyImpl:ExecuteXML: VxxStandbyException "
                                    + VxxUtil.getThrowableMsgString(ese));

            // Standby errors raised inside the try keep their id; the message is prefixed with
            // getMessage()'s text, and the data holds statement and reply separated by a blank
            // line, formatted by showPLSQL.
            String allMsg = plsql + "\n\n" + query;

            throw new VxxStandbyException(
                    ese.exceptionId,
                    getMessage() + ese.getMessage(), new String[]
                        { VxxUtil.showPLSQL(allMsg) });
        }
        catch (XMLParseException ex)
        {
            VxxtTRACE.out("VboStandbyImpl:ExecuteXML: xml parse error: "
                        + VxxUtil.getThrowableMsgString(ex));
            VxxtTRACE.stackTrace();
            // Parse failures report message 0106 with the statement and raw reply as data, so a
            // malformed reply can be inspected.
            String allMsg = plsql + "\n\n" + query;

            throw new VxxStandbyException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0106")
                            + ex.getMessage(), new String[]
                        { allMsg });
        }
        catch (SAXException se)
        {
            VxxtTRACE.out("VboStandbyImpl:ExecuteXML: SAXException: "
                        + VxxUtil.getThrowableMsgString(se));
            VxxtTRACE.stackTrace();
            throw new VxxStandbyException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0106")
                            + se.getMessage(), new String[]
                        { plsql });
        }
        catch (VdbLostConnectionException vdbexception)
        {
            VxxtTRACE
                    .out("VboStandbyImpl:ExecuteXML: VdbLostConnectionException: "
                                    + vdbexception.reason);
            VxxtTRACE.stackTrace();
            throw new VxxStandbyException(vdbexception.oracleError,
                            vdbexception.reason, new String[0]);
        }
        catch (VdbSQLException vdbsqlException)
        {

            VxxtTRACE.out("VboStandbyImpl:ExecuteXML: VdbSQLException: "
                            + vdbsqlException.reason);
            VxxtTRACE.stackTrace();
            String errText = "";
            // An empty reason is replaced by the error number as "ORA-" plus five digits, for
            // example oracleError 123 gives "ORA-00123"; an empty statement is replaced by the
            // formatted PL/SQL so the error still names a statement.
            if (vdbsqlException.reason == null
                            || vdbsqlException.reason.equals(""))
            {
                String snum = Integer
                                .toString(vdbsqlException.oracleError);
                DecimalFormat fmter = new DecimalFormat("00000");
                snum = fmter
                                .format(vdbsqlException.oracleError);
                errText = "ORA-" + snum;
                vdbsqlException.reason = errText;
            }

            if (vdbsqlException.sqlStmt == null
                            || vdbsqlException.sqlStmt.equals(""))
            {
                vdbsqlException.sqlStmt = VxxUtil.showPLSQL(plsql);
            }

            throw new VxxStandbyException(
                            vdbsqlException.oracleError,
                            vdbsqlException.reason, new String[]
                                { vdbsqlException.sqlStmt });
        }
        catch (IOException ioe)
        {
            VxxtTRACE.out("VboStandbyImpl:ExecuteXML:IOException");
            // IOException here can come from the UTF8 conversion of the printed request; it is
            // reported with id 0 and no data.
            throw new VxxStandbyException(0, ioe.getMessage(),
                    new String[0]);
        }
        // Reached only in execute mode outside demo mode after the reply was parsed; the return
        // value is still the statement text.
        VxxtTRACE.out("VboStandby:ExecuteXML: done");
        return plsql;
    }

    /**
     * Asks for the children of objectId, defaulting to this object's id, or "0" without a context,
     * when the argument is null or empty.
     */
    public VboDependencyInfo getDependencyInfo(String objectId)
             throws VboInitFailureException
    {
        try
        {
            if (objectId==null||objectId.equals(""))objectId=getObjectID();
   
            XMLDocument xmldoc = VboDependencyXMLDoc
                    .buildGetChildrenRequest(objectId);

            try
            {
                executeXML(xmldoc, objectId);
            }
            catch (VxxStandbyException wse)
            {
                // Exception id 16567 from the request yields null, which getDependencyTree treats
                // as a node without children; any other request error keeps its id and data.
                if (wse.exceptionId == 16567)
                {
                    return null;
                }
                else
                {
                    throw new VboInitFailureException(wse.exceptionId, wse
                            .getMessage(), wse.data);
                }
            }

            // The parsed reply must be a VboDependencyXMLDoc holding an object; anything else,
            // including a null document, ends in message 0117.
            VboStandbyXMLDoc stbyDoc = getXMLDoc();
            VboDependencyInfo dependencyInfo = null;

            if ((stbyDoc != null)
                    && (stbyDoc instanceof VboDependencyXMLDoc))
            {
                dependencyInfo = ((VboDependencyXMLDoc) stbyDoc)
                        .getVboObject();
            }
            if (dependencyInfo == null)
            {
                VxxtTRACE
                        .out("VboStandbyImpl:getDependencyInfo(): null dependency");
                VxxtTRACE.stackTrace();
                throw new VboInitFailureException(0,
                        VxxUtil.stbyVboMsgBundle.getMessage("0117", true),
                        new String[0]);
            }
            return dependencyInfo;
        }
        catch (VboInitFailureException vie)
        {
            // VboInitFailureException passes through unchanged so inner ids survive; only other
            // throwables are wrapped with message 0117 and a stack trace, the same pattern the
            // public methods below follow.
            throw vie;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboInitFailureException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }
    }

    /**
     * Appends childInfo and then, depth first, the subtree of each child in array order, issuing
     * one dependency request per node. For a node A with children B and C, where B has child D,
     * the vector ends up as A, B, D, C.
     */
    private void getDependencyTree(Vector vec, VboChildInfo childInfo)
             throws VboInitFailureException
    {
        VxxtTRACE.out("Getting dependencies for " + childInfo.name);
        vec.addElement(childInfo);
        VboDependencyInfo dependencies = getDependencyInfo(childInfo.objectID);
        if (dependencies != null)
        {
            for (int j = 0; j < dependencies.children.length; j++)
            {
                getDependencyTree(vec, dependencies.children[j]);
            }
        }
    }

    protected String getErrorText()
    {
        return m_errorText;
    }

    protected String getMessage()
    {
        // Loaded from the "Vbo" bundle once and cached; later calls return the cached text until
        // setMessage changes it.
        if (m_msg == null)
        {
            MessageBundle vbomsgBundle = MessageBundle
                    .getMessageBundle("Vbo");
            m_msg = vbomsgBundle.getMessage("1509", true);
        }

        return m_msg;
    }

    protected short getMode()
    {
        return m_mode;
    }

    protected String getObjectID()
    {
        if (objectContext == null)
        {
            return "0";
        }
        return objectContext.objectID;
    }

    /**
     * Looks up the related object in the given role starting from this object's context id; there
     * is no "0" fallback here, so without a context a NullPointerException reaches the Throwable
     * branch as message 0117.
     */
    public VboChildInfo[] getParentsInRole(String role)
             throws VboInitFailureException
    {
        try
        {
            return getParentsInRoleFromID(objectContext.objectID, role);
        }
        catch (VboInitFailureException vie)
        {
            throw vie;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboInitFailureException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }
    }

    /**
     * Finds the dependency of id that matches role, then returns that node and its whole subtree
     * in the order built by getDependencyTree, copied into fresh VboChildInfo objects with name,
     * objectID, parent_state and parentID set.
     */
    public VboChildInfo[] getParentsInRoleFromID(String id, String role)
             throws VboInitFailureException
    {

        Vector vec = new Vector();
        VboChildInfo primaryDBInfo = null;
        VboChildInfo children[] = null;

        primaryDBInfo = VboDependencyXMLDoc.findDependency(
                getDependencyInfo(id), role);
        // No match in the role is a failure with message 0117 and a fixed suffix; otherwise the
        // result holds at least the matched node.
        if (primaryDBInfo == null)
        {
            VxxtTRACE
                    .out("VboResourceTemplateImpl::getParentsInRole -- failed to find database in role "
                                    + role);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117", false)
                            + ": Failed to find database ",
                    new String[0]);
        }

        getDependencyTree(vec, primaryDBInfo);

        children = new VboChildInfo[vec.size()];
        for (int i = 0; i < vec.size(); i++)
        {
            VboChildInfo source = (VboChildInfo) vec.elementAt(i);

            children[i] = new VboChildInfo();

            children[i].name = source.name;
            children[i].objectID = source.objectID;
            children[i].parent_state = source.parent_state;
            children[i].parentID = source.parentID;
        }

        return children;
    }

    /**
     * Both primary-database getters feed bounceDB in setManaged; a null from either one stops the
     * bounce and rethrows the original error.
     */
    protected abstract String getPrimaryDBName();

    protected abstract String getPrimaryDBSid();

    /**
     * Reads a property of this object; the request uses getObjectID, so without a context it asks
     * about id "0".
     */
    public String getProperty(String propertyName)
             throws VboInitFailureException
    {
        try
        {
            return getProperty(propertyName, getObjectID());
        }
        catch (VboInitFailureException vie)
        {
            throw vie;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboInitFailureException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }
    }

    /**
     * Sends a property request and returns the value parsed from the reply in xr; propertyName
     * doubles as the demo file name and error label, and request errors keep their id and data.
     */
    protected String getProperty(String propertyName, String objectID)
             throws VboInitFailureException
    {
        XMLDocument xmldoc = RequestXMLDoc.buildPropertyRequest(propertyName, objectID);

       try{
           executeXML(xmldoc, propertyName);
       }
       catch (VxxStandbyException wse)
        {
            throw new VboInitFailureException(wse.exceptionId, wse.getMessage(),
                    wse.data);
        }

        return getValue();
    }

    /**
     * Must provide the "DoControl" item that executeXML fills with the request text as its single
     * parameter.
     */
    protected abstract VdbSQLList getSQLList();

    /**
     * Returns the status word for id from the reply and sets m_errorNum and m_errorText when the
     * request fails; the demo file and error label for this request are always GetStatus.
     */
    protected String getStatus(String id)
             throws VboInitFailureException
    {
        // Preset so a call without a request error leaves message 0200 as the error text.
        m_errorText = VxxUtil.stbyVboMsgBundle.getMessage("0200",false);

        XMLDocument xmldoc = RequestXMLDoc.buildGetStatusRequest(id);
        try
        {
            executeXML(xmldoc, "GetStatus");
        }
        catch (VxxStandbyException wse)
        {
            m_errorNum = Integer.toString(wse.exceptionId);
            m_errorText = getValueErrorText();
            // 16555 gives the status "Unknown" with message 0201. A FAILURE or WARNING reply falls
            // through and gives that word as the status; an error without such a reply is thrown.
            if (wse.exceptionId == 16555)
            {
                m_errorText = VxxUtil.stbyVboMsgBundle.getMessage("0201",false);
                return "Unknown";
            }
            if (!xr.IsError())
            {
                throw new VboInitFailureException(wse.exceptionId, wse.getMessage(),
                        wse.data);
            }
        }

        return getValue();
    }

    /**
     * getValue, getValueErrorText and getXMLDoc only read xr, so they return data from whichever
     * request ran last.
     */
    protected String getValue()
    {
        return xr.getValue();
    }

    protected String getValueErrorText()
    {
        return xr.getValueErrorText();
    }

    protected VboStandbyXMLDoc getXMLDoc()
    {
        return xr.getXMLDoc();
    }

    /**
     * Refuses on every call with an empty message, so dependency data cannot be written through
     * this class.
     */
    public void setDependencyInfo(String id, VboDependencyInfo objectInfo)
            throws VboDataSourceUpdateException
    {

      throw new VboDataSourceUpdateException(0, new String(),
              new String[0]);
    }

    /**
     * Toggles management of this object: reads ENABLED, then sends Disable when it is YES in any
     * letter case and Enable otherwise.
     */
    public void setManaged() throws VboInsufficientInitException, VboInitFailureException
    {
        try
          {

              String command = "";

              boolean enabled = getProperty("ENABLED").equalsIgnoreCase("YES");

              if (enabled)
              {
                  command = "Disable";
              }
              else
              {
                  command = "Enable";
              }

              XMLDocument xmldoc = RequestXMLDoc.buildDoCommandRequest(command, getObjectID());

              try
              {
                // getName labels the request and names the demo file.
                executeXML(xmldoc, getName());
              }
              catch (VxxStandbyException wse)
              {
                // Exception id 16570 is handled by restarting the primary database with bounceDB
                // when both its sid and name are known; after a bounce that does not throw, the
                // method returns normally.
                if (wse.exceptionId == 16570)
                {
                  String primaryDBsid = getPrimaryDBSid();
                  String primaryDBname  = getPrimaryDBName();
                  
                  if ((primaryDBsid!=null)&&(primaryDBname!=null))
                  {
                      try
                      {
                        bounceDB(primaryDBsid, primaryDBname);
                      }
                      catch (VxxStandbyException ex)
                      {
                          throw new VboInitFailureException(ex.exceptionId, ex.getMessage(), ex.data);
                      }
                  }
                  else
                  {
                      throw new VboInitFailureException(wse.exceptionId, wse.getMessage(), wse.data);
                  }
                }
                else
                {
                    throw new VboInitFailureException(wse.exceptionId, wse.getMessage(), wse.data);
                }
              }
          }
          catch (VboInitFailureException vie)
          {
             throw vie;
          }
          catch (Throwable e)
          {
              e.printStackTrace();
              throw new VboInitFailureException(0,
                      VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), 
                      new String[] { VxxUtil.getStackTrace(e) });
          }
    }



    /**
     * Replaces the cached prefix used by executeXML; passing null makes getMessage reload message
     * 1509.
     */
    protected void setMessage(String s)
    {
        m_msg = s;
    }

    protected void setMode(short mode)
    {
        m_mode = mode;
    }

    /**
     * Stores the context reference read by getObjectID and getParentsInRole.
     */
    public void setObjectContext(VboStandbyContext context)
             throws VboInitFailureException
    {
        try
        {

            objectContext = context;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboInitFailureException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }
    }

    public abstract boolean setObjectName(String s)
            throws VboInsufficientInitException;

    /**
     * An IllegalArgumentException from the session becomes message 3517, any other Exception keeps
     * its own message, and remaining throwables such as Errors become message 0117 with the stack
     * trace.
     */
    public void shutdown() throws VboDataSourceUpdateException
    {
        try
        {
            getSession().shutdownDB(2);
        }
        catch (IllegalArgumentException iae)
        {
            String strMessage = vboMsgBundle.getMessage("3517", false);
            VxxtTRACE.out(strMessage);
            VxxtTRACE.stackTrace();

            throw new VboDataSourceUpdateException(0, strMessage,
                    new String[0]);
        }
        catch (Exception e)
        {
            VxxtTRACE.out("VboStandbyImpl::shutdown() Exception");
            VxxtTRACE.stackTrace();

            throw new VboDataSourceUpdateException(0, e.getMessage(),
                    new String[0]);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboDataSourceUpdateException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }
    }

    /**
     * Starts the database with the given parameter file, then sets DRS_START=TRUE and traces the
     * resulting status.
     */
    public void startup(String pFile) throws VboDataSourceUpdateException
    {
        try
        {
            getSession().startupDB(
                    pFile,
                    false, 
                    false, 
                    1);
            // Runs only when startupDB returned without throwing; a failure here goes through the
            // same reconnect handling as a failed startup.
            getSession().executeDDL("ALTER SYSTEM SET DRS_START=TRUE");
            
            
                
            traceDatabaseStatus();
        }
        catch (IllegalArgumentException iae)
        {
            // The session is reconnected before reporting; a reconnect failure is only traced, so
            // the startup error is the one that reaches the caller.
            try { getSession().setConnection(); } catch (Exception reconnect) { VxxtTRACE.out("VboStandbyImpl::startup() no reconnect: " + reconnect); }

            VxxtTRACE.out("VboStandbyImpl::startup() IllegalArgumentException");
            VxxtTRACE.stackTrace();

            String strMessage = vboMsgBundle.getMessage("3518", false);
            throw new VboDataSourceUpdateException(0, strMessage,
                    new String[0]);
        }
        catch (Exception e)
        {
            try { getSession().setConnection(); } catch (Exception reconnect) { VxxtTRACE.out("VboStandbyImpl::startup() no reconnect: " + reconnect); }

            VxxtTRACE.out("VboStandbyImpl::startup() Exception");
            VxxtTRACE.stackTrace();

            if (e.getMessage() != null)
            {
                throw new VboDataSourceUpdateException(0, e.getMessage(),
                        new String[0]);
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboDataSourceUpdateException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }
    }

    /**
     * Logs the current database status from the GetDatabaseStatus query only when trace level 2 is
     * enabled; lost-connection and SQL errors from the query are only traced, so they do not fail
     * startup.
     */
    private void traceDatabaseStatus()
    {
        if (VxxtTRACE.isLevelEnabled(2))
        {
            try
            {
                VdbSQLList vdblist = new VboiDatabaseSQLList();
                if (vdblist != null)
                {
                    String database_sql = vdblist.getSQLItem("GetDatabaseStatus").getStatement();
                    if (database_sql != null)
                    {
                        VdbStringResultSet vdbstringresultset = new VdbStringResultSet(
                                getSession().executeQuery(database_sql));
                        if (vdbstringresultset != null)
                        {
                            // Only the first cell of the first row is logged.
                            String s = vdbstringresultset.getItem(0, 0);
                            if (s != null)
                            {
                                VxxtTRACE.out("VboStandbyImpl::traceDBStatus() status="
                                        + s);
                            }
                        }
                    }
                }
            }
            catch (VdbLostConnectionException vdbexception)
            {
                VxxtTRACE.out("VboStandbyImpl::traceDBStatus() VdbLostConnectionException="
                                + vdbexception.getMessage());
            }
            catch (VdbSQLException vdbexception)
            {
                VxxtTRACE.out("VboStandbyImpl::traceDBStatus() VdbSQLException="
                                + vdbexception.getMessage());
            }
        }
    }

    /**
     * Applies pending changes only when the object is modified or being created: forces EXECUTE,
     * validates, runs doModify, clears the creating flag and saves state, in that order, so
     * validate runs before any change and state is saved only after doModify returns.
     */
    public void updateDataSource(boolean flag) throws VboValidateException,
            VboDataSourceUpdateException, VboInsufficientInitException
    {


        try
        {
            if (isModified() || isCreating())
            {
                setMode(VboDBObjectImpl.EXECUTE);

                validate();

                doModify();
                setCreating(false);
                saveState();
            }
        }
        catch (VdbLostConnectionException vdbexception)
        {
            // Lost-connection, SQL and standby failures set needInit and become
            // VboDataSourceUpdateException with the original id; the three Vbo exception types
            // rethrown below do not set it.
            VxxtTRACE.out("VboStandbyImpl:doModify: VdbLostConnectionException: "
                    + vdbexception.reason);
            needInit = true;
            throw new VboDataSourceUpdateException(vdbexception.oracleError,
                            vdbexception.reason, new String[0]);
        }
        catch (VdbSQLException vdbsqlException)
        {

            VxxtTRACE.out("VboStandbyImpl:doModify: VdbSQLException: "
                            + vdbsqlException.reason);
            needInit = true;
            String errText = "";
            // Same ORA-number fallback as executeXML; a null statement becomes an empty string so
            // the data array does not hold null.
            if (vdbsqlException.reason == null
                            || vdbsqlException.reason.equals(""))
            {
                String snum = Integer.toString(vdbsqlException.oracleError);
                DecimalFormat fmter = new DecimalFormat("00000");
                snum = fmter.format(vdbsqlException.oracleError);
                errText = "ORA-" + snum;
                vdbsqlException.reason = errText;
            }

            if (vdbsqlException.sqlStmt == null)
            {
                vdbsqlException.sqlStmt = "";
            }
            throw new VboDataSourceUpdateException(vdbsqlException.oracleError,
                            vdbsqlException.reason, new String[]
                                { vdbsqlException.sqlStmt });
        }
        catch (VxxStandbyException ese)
        {
            VxxtTRACE.out("VboStandbyImpl:doModify: VxxStandbyException: "
                            + ese.getMessage());
            needInit = true;
            throw new VboDataSourceUpdateException(ese.exceptionId,
                            ese.getMessage(), ese.data);
        }
        catch (VboValidateException vve)
        {
            throw vve;
        }
        catch (VboDataSourceUpdateException vve)
        {
            throw vve;
        }
        catch (VboInsufficientInitException vve)
        {
            throw vve;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboDataSourceUpdateException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }

    }

    /**
     * Sends a verify request for the literal id "0" rather than this object's id, and traces the
     * returned statement text; request errors keep their id and data.
     */
    public void verifyObject() throws VboInsufficientInitException,
            VboInitFailureException
    {
        try
        {
            XMLDocument xmldoc = RequestXMLDoc.buildVerifyRequest("0");

            String results = "";
            try
            {
                results = executeXML(xmldoc, getName());
            }
            catch (VxxStandbyException wse)
            {
                throw new VboInitFailureException(wse.exceptionId, wse
                        .getMessage(), wse.data);
            }

            VxxtTRACE.out("VboStandbyImpl:verifyObject " + results);
        }
        catch (VboInitFailureException vie)
        {
            throw vie;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboInitFailureException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }
    }

    /**
     * Writes the first length bytes of data to fileName, replacing any existing file.
     */
    public void writeToFile(String fileName, byte data[], int length)
             throws VboDataSourceUpdateException
    {

        // Message 3519 plus the file name is prepared before the file is opened, so both open and
        // write failures report which file was involved.
        String strMessage = null;

        try
        {

            strMessage = vboMsgBundle.getMessage("3519", false);

            strMessage += " " + fileName;

            // An unwritable path or absent directory surfaces here as FileNotFoundException.
            FileOutputStream fos = new FileOutputStream(fileName);
            fos.write(data, 0, length);
            fos.close();

        }
        catch (FileNotFoundException fnfe)
        {
            throw new VboDataSourceUpdateException(0, strMessage,
                    new String[0]);
        }
        catch (IOException e)
        {
            throw new VboDataSourceUpdateException(0, strMessage,
                    new String[0]);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            throw new VboDataSourceUpdateException(0,
                    VxxUtil.stbyVboMsgBundle.getMessage("0117")
                            + e.toString(), new String[]
                        { VxxUtil.getStackTrace(e) });
        }

    }

}
