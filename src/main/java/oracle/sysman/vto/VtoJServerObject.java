package oracle.sysman.vto;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * VtoJServerObject is the class of all Vto objects that attach to a database
 * through Jserver accesses. The sub-class of VtoJServerObject is
 * responsible for implementing methods to access the JServer.
 * 
 * @see VboDBServer
 */

public abstract class VtoJServerObject extends VtoObject {
    /**
     * Session used by the query and version helpers. When it is null or not a real connection,
     * those helpers return defaults instead of querying.
     */
    private VdbIDLSession _dbSession = null;

    // Selection context of this object.
    private VtoJServerSelContext _context = null;

    private static MessageBundle m_msgBundle = new MessageBundle("Vto");

    /**
     * Default constructor.
     */
    public VtoJServerObject() {
    }

    /**
     * Constructor for getting existing objects.
     * 
     * @param objectName
     *            object name.
     * @param sessPrefix
     *            session prefix
     * @param sessCtx
     *            session info
     * @param dbSession
     *            database session
     * @param useSessionID
     *            session ID
     * @param dbServer
     *            VboDBServer object
     * @exception VtoCreationFailureException
     *                if creation fails.
     */
    public VtoJServerObject(String objectName, String sessPrefix, JServerSessionContext sessCtx, VdbIDLSession dbSession,
            int useSessionID, VboDBServer dbServer) throws VtoCreationFailureException {
        // Any failure to get the existing backend object is turned into
        // VtoCreationFailureException. Only the init failure adds its reason to the message.
        super(dbServer);
        _dbSession = dbSession;
        // if we get SystemException, VxxClassNotFoundException,
        // VxxInstantiationExcpetion,
        // VxxIllegalAccessException or VboInitFailureException exception we
        // throw VtoCreationFailureException
        try {
            // get the existing jserver object
            setBackendObj(dbServer.getExistingJServerSessObject(objectName, sessCtx, sessPrefix, useSessionID));
            // Marks this object as one that already exists in the backend, which is different from
            // the create constructor below.
            setCreating(false);
        } catch (SystemException e1) {
            VxxtTRACE.out("VtoDBObject.getExistingSessObject: " + "org.omg.CORBA.SystemException: " + e1);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        } catch (VxxClassNotFoundException e2) {
            VxxtTRACE.out("VtoDBObject.getExistingSessObject: " + "VxxClassNotFoundException: " + e2.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        } catch (VxxInstantiationException e3) {
            VxxtTRACE.out("VtoDBObject.getExistingSessObject: " + "VxxInstantiationException: " + e3.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        } catch (VxxIllegalAccessException e4) {
            VxxtTRACE.out("VtoDBObject.getExistingSessObject: " + "VxxIllegalAccessException: " + e4.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        } catch (VboInitFailureException e5) {
            VxxtTRACE.out("VtoDBObject.getExistingSessObject: " + "VboInitFailureException: " + e5.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true) + e5.reason);
        }
    }

    /**
     * Convenience constructor for creating new objects.
     * 
     * @param objectName
     *            object name
     * @param sessCtx
     *            session info
     * @param dbSession
     *            database session
     * @param dbServer
     *            VboDBServer object
     * @exception VtoCreationFailureException
     *                if creation fails.
     */
    public VtoJServerObject(String objectName, JServerSessionContext sessCtx, VdbIDLSession dbSession, VboDBServer dbServer)
            throws VtoCreationFailureException {
        // The same error mapping as the constructor for existing objects, but here the backend
        // object is obtained for a create.
        super(dbServer);
        _dbSession = dbSession;
        try {
            // get the new jserver session object
            setBackendObj(dbServer.getJServerSessObjectForCreate(objectName, sessCtx));
            // Marks this object as pending creation in the backend.
            setCreating(true);
        } catch (SystemException e1) {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "org.omg.CORBA.SystemException: " + e1);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        } catch (VxxClassNotFoundException e2) {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "VxxClassNotFoundException: " + e2.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        } catch (VxxInstantiationException e3) {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "VxxInstantiationException: " + e3.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        } catch (VxxIllegalAccessException e4) {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "VxxIllegalAccessException: " + e4.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        } catch (VboInitFailureException e5) {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: " + "VboInitFailureException: " + e5.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true) + e5.reason);
        }
    }

    /**
     * This constructor is used only when a backend object is required to be
     * constructed by derived classes. A backend object is not created in this
     * instance.
     * 
     * @param dbServer
     *            VboDBServer object
     * @param dbSession
     *            database session
     */
    public VtoJServerObject(VboDBServer dbServer, VdbIDLSession dbSession) {
        super(dbServer);
        _dbSession = dbSession;
    }

    /**
     * This constructor is used only when a backend object is required to be
     * constructed by derived classes. A backend object is not created in this
     * instance.
     * 
     * @param dbSession
     *            database session
     */
    public VtoJServerObject(VdbIDLSession dbSession) {
        super();
        _dbSession = dbSession;
    }

    /**
     * Compares the product version of the database with the specified version.
     * If the connection is not a real connection, this method returns 1.
     * 
     * @param version
     *            the version to compare with
     * @return the result of the session's version comparison, or 1 if there is
     *         no real connection.
     * @exception VdbSQLException
     *                if SQL exception occurs.
     * @exception VdbLostConnectionException
     *                if lost connection occurs.
     */
    int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
        // A return of 1 means "newer than version" when there is no real connection, so version
        // checks then take the newer-database path.
        if (_dbSession == null || _dbSession.isRealConnection() == false)
            return 1;

        return _dbSession.compareDatabaseProductVersionTo(version);
    }

    /**
     * Executes a query.
     * 
     * @param query
     *            the query to execute
     * @return the query result, or null if there is no real connection.
     * @exception VdbSQLException
     *                if SQL exception occurs.
     * @exception VdbLostConnectionException
     *                if lost connection occurs.
     */
    String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
        // Returns null instead of querying when there is no real connection, so callers must
        // handle a null result.
        return _dbSession == null || _dbSession.isRealConnection() == false ? null : _dbSession.executeQuery(query);
    }

    /**
     * Same as executeQuery, with the binds passed to the session. Returns null when there is no
     * real connection.
     */
    String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
        return _dbSession == null || _dbSession.isRealConnection() == false ? null : _dbSession.executeQueryWithBinds(query,
                binds);
    }

    /**
     * Retrieves the product version of the database.
     * 
     * @return the database product version; null if it is not a real
     *         connection.
     * @exception VdbSQLException
     *                if SQL exception occurs.
     * @exception VdbLostConnectionException
     *                if lost connection occurs.
     */
    String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
        return _dbSession == null || _dbSession.isRealConnection() == false ? null : _dbSession.getDatabaseProductVersion();
    }

    public VtoJServerSelContext getSelectionContext() {
        return _context;
    }

    /**
     * The context must be a VtoJServerSelContext. Any other subtype throws ClassCastException
     * here.
     */
    public void setSelectionContext(VtoSelectionContext context) {
        _context = (VtoJServerSelContext) context;
    }
}
