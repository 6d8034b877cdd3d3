package oracle.sysman.vbo;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerCredentials;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerNamingSecurityException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.JServerSessionContextFactoryImpl;
import oracle.sysman.vd.jserver.JServerSessionContextImpl;
import oracle.sysman.vd.jserver._tie_JServerSessionContext;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbNotEnoughPrivilegeException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtSQLLOG;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxx.VxxxString;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A local (fat) database server handle.
 * <p>
 * Public methods:
 * <ul>
 *	<li> Constructor: associated with a server (fat)
 *	<li> VdbAutoCommitSession findSession(int sessionId):  get an existing sql engine session given it's id
 *  <li> static VdbAutoCommitSession getACSessionFromIDLSession(VdbCORBASession sess):  get an AutoCommitSession from an ORB session
 *	<li> VboJServerObject	getExistingJServerSessObject(String className, JServerSessionContext jssc,
 *									String objName, int objId):
 *									Returns a jsse object.
 *  <li> VboDBObject getExistingObject(String className, VxxTargetCredentials targetCreds, String name, int id):
 *                                  Returns a VboDBObject instantiated on a new autocommit session
 *	<li> VboJServerObject 	getJServerSessObjectForCreate(String className, JServerSessionContext jssc):
 * 									returns a jsse object
 *	<li> JServerSessionContext			getNewJServerSession(JServerCredentials targetCreds): get a new JServer session
 *  <li> VboDBObject 	getObjectForCreate(String className, VxxTargetCredentials targetCreds): get an object for
 *                                  creation,using a new autocommit session
 *  <li> VboDBObject    getObjectForCreateLike(String className, String likeName, VxxTargetCredentials targetCreds):  get
 *                                  an object for a create-like operation
 *  <li> boolean startSQLLogging(): Turns on SQL logging if it is enabled in the preferences.
 *  <li> void disableVdbSQLLogger(): Turns off SQL logging
 *	<li> VdbAutoCommitSession getRepositorySession(boolean) : Returns a repository session.
 * </ul>
 */
public class VboDBServerFat  extends _VboDBServerImplBase implements VboDBServerTemp, VboDBServerImpl
{
	/**
	 * Captured once at construction from the JVM default locale and passed to every object this
	 * server initializes, so later changes to the default locale do not reach these objects.
	 */
	private Locale m_locale;

	/**
	 * Shared by every instance in the class loader; created only once, by the first constructor
	 * call, under m_initLock.
	 */
	private static VdbSessionFactory m_sqlEngine;
    /**
     * Loaded lazily by getVboMsgBundle with the locale of whichever instance asks first, and then
     * reused by all instances.
     */
    private static MessageBundle msgBundle = null;

	/**
	 * Guards the one-time creation of m_sqlEngine; it is static because the engine it protects is
	 * static.
	 */
	private static Object m_initLock = new Object();

	/**
	 * Stays null until setRepositoryCredentials is called; while it is null,
	 * getRepositorySession(boolean) returns null and releaseRepositorySession(VdbSession) does not
	 * close anything.
	 */
	private VxxTargetCredentials m_repositoryCreds = null;

	/**
	 * One factory per instance, unlike the shared SQL engine.
	 */
	private JServerSessionContextFactoryImpl	m_JNDIEngine;


	/**
	 * constructor:	associated with a server.
	 */
	public VboDBServerFat()
	{
		// The locale is set before anything else so it is ready for the message bundle and for
		// object initialization.
		m_locale = Locale.getDefault();

		// Create the SQL engine once for the entire vbo package.
		if (m_sqlEngine == null) {
			// Double-checked creation: the outer test skips the lock once the engine exists, and
			// the inner test stops a second thread that waited on the lock from building another
			// engine. Because the field is not volatile, another thread is not guaranteed to see a
			// fully configured engine.
			synchronized(m_initLock) {
				// Re-checked under the lock, since another constructor may have created the engine
				// while this thread waited.
				if (m_sqlEngine == null) {
					// The engine is published to the static field before it is configured, so a
					// thread that passes the outer null test can reach it before the settings
					// below are applied.
					m_sqlEngine = new VdbSessionFactory(false, false);
					// session pooling is turned off
					m_sqlEngine.setSessionPoolDepth(0);
					// Boolean.getBoolean reads the system property; it is false when the property
					// is absent or is anything other than "true", ignoring case.
					boolean sessionSharing = Boolean.getBoolean("oms.vbo.share_sessions");
					// Session sharing is fixed when the engine is first created and is not re-read
					// by later instances.
					m_sqlEngine.setSessionSharing(sessionSharing);
					// OS authentication is always allowed on the shared engine.
					m_sqlEngine.allowOSAuthentication(true);
					// Traces the sharing choice that was applied.
					VxxtTRACE.out("VBO - VboDBServerImpl session sharing is set to be "+sessionSharing);

				}
			}
		}

		// Built per instance with the same two false flags that are passed to the SQL engine.
		m_JNDIEngine = new JServerSessionContextFactoryImpl(false, false);

		//
		// Configure SQL logging from the stored preferences
		//
	    try
	    {
			// Reads the stored SQL logging preferences and starts logging if they enable it. A
			// failure does not fail construction; it is handled below.
			startSQLLogging();
	    }
	    catch (VxxSQLLogException e)
	    {
			// Logging is turned off first so that nothing is left half-configured after a failed
			// configure call.
			disableVdbSQLLogger();
			// One way of dealing with an invalid log file name is to
			// make sure the next time we work with this setting, its
			// existence, validity must be confirmed...
			//
			// Below we are setting the enabled preference in the
			// registry to false.
			//
			String sqlLogEnabled = String.valueOf(false);
			// A fresh registry scoped to "SQLLOG", the same scope startSQLLogging reads from.
			VtaPrefRegistry prefsToEdit = getPrefRegistry();

			// Writes the same key that startSQLLogging reads, so the next instance or the next
			// enable call will see logging as disabled and skip configure.
			prefsToEdit.setPreference("SQLLOGGING.ENABLED", sqlLogEnabled);
			// Flushes to make the disabled setting persist beyond this registry object.
			prefsToEdit.flush();

	    }
	}

	/**
	 * Retrieves the privately cast VBO object proxy representing an existing
	 * JSS session based context.
	 */
	private JServerSessionContextImpl _findJServerSession(JServerSessionContext sess) {

		// Assumes the context is the local tie object; any other implementation of the interface
		// throws ClassCastException.
		_tie_JServerSessionContext proxy = (_tie_JServerSessionContext) sess;

		// Unwraps the tie to reach the server-side implementation that the object's init methods
		// take.
		return (JServerSessionContextImpl) proxy._delegate();
	}

	/**
	 * Retrieves the privately cast server proxy object for an existing repository session
	 */
	private VdbAutoCommitSession _findSession(VdbCORBASession sess) {

		// Only sessions wrapped locally in a _tie_VdbCORBASession around an auto-commit session
		// can be unwrapped; anything else throws ClassCastException.
		_tie_VdbCORBASession proxy = (_tie_VdbCORBASession) sess;
		// Returns the same delegate instance, so objects built on it share that session.
		return (VdbAutoCommitSession) proxy._delegate();

	}

	/**
	 * Return an instance of the specified local (server-side) VBO object.  Instantiate this
	 *	instance via the default constructor.
	 *
     * @param className full classname of JServer object class
	 */
	private VboJServerObjectImpl _instantiateJServerObject(String className)
	throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException
	{
		// Stays null only if an exception is thrown, in which case nothing is returned.
		VboJServerObjectImpl sameSessObj = null;
		// Reflective creation maps the three checked java.lang reflection exceptions to the Vxx
		// equivalents and keeps only their messages.
		try {
			// Holds the class loaded for the "Impl" name built below.
			Class classObj = null;
			// The interface name is turned into the implementation name by appending "Impl"; for
			// example "oracle.sysman.vbo.VboLongRunningJob" loads
			// "oracle.sysman.vbo.VboLongRunningJobImpl".
			classObj = Class.forName(className+"Impl");
			// Needs a public no-argument constructor. A class that is not a VboJServerObjectImpl
			// throws ClassCastException, which is not converted.
			sameSessObj = (VboJServerObjectImpl) classObj.newInstance();
		}
		catch (java.lang.ClassNotFoundException e){
			// Only the message is kept; the original exception is not attached as a cause.
			throw new VxxClassNotFoundException(e.getMessage());
		}
		catch (java.lang.InstantiationException e){
			// Thrown for abstract classes, interfaces, or classes without a no-argument
			// constructor.
			throw new VxxInstantiationException(e.getMessage());
		}
		catch (java.lang.IllegalAccessException e){
			// Thrown when the class or its constructor is not accessible.
			throw new VxxIllegalAccessException(e.getMessage());
		}
		// Never null when reached.
		return sameSessObj;

	}

	/**
	 * Return an instance of the specified local (server-side) VBO object.  Instantiate this
	 *	instance via the default constructor.
	 */
	private VboDBObjectImpl _instantiateObject(String className)
	throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException
	{
		// Stays null only if an exception is thrown.
		VboDBObjectImpl sameSessObj = null;
		// Same reflective scheme as _instantiateJServerObject, but the result must be a
		// VboDBObjectImpl.
		try {
			// Holds the class loaded for the "Impl" name built below.
			Class classObj = null;
			// The "Impl" suffix is appended; for example "oracle.sysman.vbo.VboCluster" loads
			// "oracle.sysman.vbo.VboClusterImpl".
			classObj = Class.forName(className+"Impl");
			// A class of the wrong type throws ClassCastException, which is not converted to a Vxx
			// exception.
			sameSessObj = (VboDBObjectImpl) classObj.newInstance();
		}
		catch (java.lang.ClassNotFoundException e){
			// Only the message is carried over.
			throw new VxxClassNotFoundException(e.getMessage());
		}
		catch (java.lang.InstantiationException e){
			// Thrown for abstract classes, interfaces, or classes without a no-argument
			// constructor.
			throw new VxxInstantiationException(e.getMessage());
		}
		catch (java.lang.IllegalAccessException e){
			// Thrown when the class or its constructor is not accessible.
			throw new VxxIllegalAccessException(e.getMessage());
		}
		// Never null when reached.
		return sameSessObj;

	}

	/**
	 * Adds a new instance in the OMS to the clean-up list.
	 *
	 * @param newObj	Obj to be added to the clean up list.
	 */
	public void		addObjectToCleanUpList(VboDBObjectImpl newObj)
	{
	}

    /**
     * Cleanly disable vdbSQL logging
     * @see VboDBServer#disableVdbSQLLogger()
     */
   public void disableVdbSQLLogger()
   {
		// Turns logging off for the whole process, because VxxtSQLLOG is driven statically.
		VxxtSQLLOG.disableLogging();
   }

   /**
     * Enable vdbSQL logging according to the stored preferences; the arguments are ignored.
     * @see VboDBServer#enableVdbSQLLogger(int, int)
     */
   public void enableVdbSQLLogger(int nMaxRows, int sqlType) throws VxxSQLLogException
   {
	   	// Both arguments are ignored; the stored preferences decide whether logging starts and
	   	// with which settings. If those preferences have logging disabled, this call does nothing.
	   	startSQLLogging();
   }


	/**
	 * Get an existing session on a session Id
	 *
	 * @param sessionId    session id of the session required
	 *
	 * @return VdbAutoCommitSession.
	 */
	public VdbAutoCommitSession	findSession(int sessionId) throws VboInitFailureException
	{
		// Stays null if the engine does not exist yet or the id is unknown; both cases end in the
		// exception below.
		VdbAutoCommitSession theSession = null;
		if (m_sqlEngine != null)
			theSession = (VdbAutoCommitSession) m_sqlEngine.getSessionFromId(sessionId);
		// An unknown id is reported as an init failure using VBO message "1507".
		if (theSession == null) {
			// Passing true makes getMessage format the message from the bundle.
			String msg = this.getVboMsgBundle().getMessage("1507", true);
			// The message has no arguments, so an empty array is passed.
			throw new VboInitFailureException(0, msg, new String[]{});
		}
		// Never null when reached.
		return theSession;
	}

	/**
	 * Get an AutoCommit session from an engine-derived IDL session (static routine).
	 *
	 * @param sess	IDL session to find
	 * @return VdbAutoCommitSession the associated server side object
	 */
	public static VdbAutoCommitSession getACSessionFromIDLSession(VdbCORBASession sess)
	{
		// Throws NullPointerException if the static engine has not been created by any constructor
		// yet, or if the id is unknown, because the result is used without a null check.
		VdbAutoCommitSession theSession = (VdbAutoCommitSession) m_sqlEngine.getSessionFromId(sess.getSessionId());
		// the session is handed out directly, not through the ORB
		theSession.usingOrb = false;
		// Returns the engine's own session instance with its ORB flag cleared.
		return theSession;
	}

	/**
	 * Get an JServer object for an existing  session:
	 * <P>
	 * Use this when you already have a JServerSession and you want to instantiate
	 * a JServer object in that session, and before setting another session to
	 * that object (if it can be set again).
	 *
     * @param className full classname of JServer object class
	 * @param jssc	the existing session on which to instantiate the object
     * @param name      name of the JServer object we are to instantiate
     * @param id        id of the JServer object we are to instantiate
	 * @return VboJServerObject created with a session context
	 * @throws VxxInstantiationException         for instantiation failure
	 * @throws VxxClassNotFoundException         for classnotfound failure
	 * @throws VxxIllegalAccessException         for access failure
	 */
	public VboJServerObject		getExistingJServerSessObject(String className,
											   JServerSessionContext jssc,
											   String name, int id)
		throws VxxClassNotFoundException, VxxInstantiationException,
									VxxIllegalAccessException, VboInitFailureException
	{
		// Builds the object through reflection, then attaches the server before initExisting so
		// that initialization can use it.
		VboJServerObjectImpl thisObj = _instantiateJServerObject(className);
		// The server must be attached before initExisting.
		thisObj.setDBServer(this);
		// The object runs on the caller's existing JServer session.
		thisObj.initExisting(this.m_locale, _findJServerSession(jssc), name, id);
		// Callers get the tie object, not the implementation.
		return (VboJServerObject) thisObj.getTieObject();
	}


	/**
	 * Get an existing object on a target cluster.
	 *
	 * @param className   class name of the object we want to create
	 * @param target      target to look for the existing object
	 * @param name        name of the existing object we want to instantiate
	 * @param id          id of the existing the object we want to instantiate
	 * @return VboDBObject
	 *
	 * @throws VxxInstantiationException         for instantiation failure
	 * @throws VxxClassNotFoundException         for classnotfound failure
	 * @throws VxxIllegalAccessException         for access failure
	 */
	public VboDBObject	getExistingObject(String className,
											   VxxTargetCredentials target,
											   String name, int id)
		throws VxxClassNotFoundException, VxxInstantiationException,
									VxxIllegalAccessException, VdbSQLException,
									VdbLostConnectionException, VboInitFailureException
	{
		// The object receives its own new auto-commit session on the target.
		VboDBObjectImpl thisObj = _instantiateObject(className);
		// The server must be attached before initialization.
		thisObj.setDBServer(this);
		// Set because the session was opened here and belongs to the object, so it should be
		// released on clean-up.
		thisObj.setReleaseSessOnCleanUp(true);
		// m_sqlEngine is static, so "this." reaches the shared engine.
		thisObj.initExisting(this.m_locale, this.m_sqlEngine.getAutoCommitSession(target), name, id);
		// Callers get the tie object, not the implementation.
		return (VboDBObject) thisObj.getTieObject();
	}

	/**
	 * This server does not support this lookup; it always throws InitFailureException.
	 */
	public ServerObject	getExistingServerObject(String className,
                                               String name, int id)
		throws VxxClassNotFoundException, VxxInstantiationException,
									VxxIllegalAccessException, InitFailureException
	{
		// Never used, because the method always throws.
		VboDBObjectImpl thisObj = null;
		// The message text is fixed and has no arguments.
		throw new InitFailureException(0,
							"Invalid method, getExistingServerObject()", new String[] {});
	}

	/**
	 * Get an existing object on the given session.
	 *
	 * @throws VxxInstantiationException         for instantiation failure
	 * @throws VxxClassNotFoundException         for classnotfound failure
	 * @throws VxxIllegalAccessException         for access failure
	 */
	public VboDBObject	getExistingSessObject(String className,
											   VdbCORBASession sess,
											   String name, int id)
		throws VxxClassNotFoundException, VxxInstantiationException,
									VxxIllegalAccessException, VboInitFailureException
	{
		// Build the object reflectively and attach the server before initializing.
		VboDBObjectImpl thisObj = _instantiateObject(className);
		// The server must be attached before initExisting.
		thisObj.setDBServer(this);
		// Reuses the caller's session. Release-on-clean-up is not set because the caller still
		// owns the session.
		thisObj.initExisting(this.m_locale, _findSession(sess), name, id);
		// Callers get the tie object, not the implementation.
		return (VboDBObject) thisObj.getTieObject();
	}


	/**
	 * Get a JServer object for creation.
	 * <P>
	 * Use this to acquire your obj for creation, i.e. when you do have a name,
	 * but do not have an ID.
	 *
     * @param className full classname of JServer object class
	 * @param jssc	the JServer session on which the new object is to be instantiated
	 *
	 * @return VboJServerObject which is newly instantiated and created
	 * @throws VxxInstantiationException         for instantiation failure
	 * @throws VxxClassNotFoundException         for classnotfound failure
	 * @throws VxxIllegalAccessException         for access failure
	 */
	public VboJServerObject		getJServerSessObjectForCreate(String className,
												JServerSessionContext jssc)
		throws VxxClassNotFoundException, VxxInstantiationException,
									VxxIllegalAccessException, VboInitFailureException
	{
		// Build the object reflectively.
		VboJServerObjectImpl thisObj = _instantiateJServerObject(className);
		// The server must be attached before initCreating.
		thisObj.setDBServer(this);

		// The new object runs on the caller's existing JServer session.
		thisObj.initCreating(this.m_locale, _findJServerSession(jssc));
		// Callers get the tie object, not the implementation.
		return (VboJServerObject) thisObj.getTieObject();
	}
	/**
	 * Get a new session
	 *
	 * @throws VdbSQLException          when logon to database failed
	 * @param oemKey         key of the management-server user, or null
	 * @param targetCreds    target credentials of the session required (with a key, the
	 *                       password encrypted with the key's session)
	 *
	 * @return VdbCORBASession wrapping the new session
	 */
	public VdbCORBASession	getManagedSession(VxxOEMKey oemKey,
			VxxTargetCredentials targetCreds) throws VdbSQLException, VdbLostConnectionException
	{
		// the password comes encrypted with the key's session (as an ASCII string)
		VxxTargetCredentials plainCreds = targetCreds;
		if (oemKey != null)
		{
			try
			{
				String password = new String(EMClient.getClientCryptoContext(oemKey).decrypt(
					VxxxString.asciiStringToByteArray(targetCreds.password)), "UTF8");
				plainCreds = new VxxTargetCredentials(targetCreds.username, password, targetCreds.service,
					targetCreds.role, targetCreds.strLocale);
			}
			catch (Exception e)
			{
				VxxtTRACE.out("VboDBServerFat.getManagedSession(): password not decrypted: " + e);
				// a password that the key's session did not encrypt is refused as a wrong one
				throw new VdbSQLException("ORA-01017: invalid username/password; logon denied",
					Vdb.InvalidCredentials, Vdb.DatabaseConnectionError, "");
			}
		}
		VdbAutoCommitSession vacsess = m_sqlEngine.getAutoCommitSession(plainCreds);
		// the ORB is not used
		vacsess.usingOrb = false; 
		// Wrapped locally so that _findSession can unwrap it later.
		VdbCORBASession vorb = new _tie_VdbCORBASession(vacsess);
		// Each call returns a new wrapper around the engine's session.
		return vorb;
	}

	/**
	 * Get a new JServer session
	 *
	 * @throws JServerNamingException When naming API fails (contact could not be found, typically).
	 * @throws JServerNamingSecurityException when target security access is invalid.
	 * @throws JServerCommunicationException when communication with app server fails.
	 * @param targetCreds    target credentials of the session required
	 *
	 * @return JServerSessionContext of the new session
	 */
	public JServerSessionContext		getNewJServerSession(JServerCredentials targetCreds)
			throws JServerNamingSecurityException, JServerCommunicationException, JServerNamingException
	{
		// Delegates to this instance's JNDI factory.
		return m_JNDIEngine.getNewJServerSession(targetCreds);
	}

	/**
	 *	Return an obj of the specified VBO type set up for creation.
	 *
     * @param className full classname of JServer object class
	 * @param targetCreds	the target credentials of the specified target in which the object will live.
	 *
	 * @throws VxxClassNotFoundException	Cannot create the class specified
	 * @throws VxxIllegalAccessException	Cannot create the class specified
	 * @throws VxxInstantiationException	Cannot create the class specified
	 * @throws VdbSQLException				for bad SQL, etc.
	 * @throws VdbLostConnectionException		for target failure, etc.
	 */
	public VboDBObject	getObjectForCreate(String className,
             VxxTargetCredentials targetCreds) throws VxxClassNotFoundException, VxxInstantiationException,
			VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		// Build the object reflectively.
		VboDBObjectImpl thisObj = _instantiateObject(className);
		// The server must be attached before initialization.
		thisObj.setDBServer(this);
		// The object owns the session opened for it below.
		thisObj.setReleaseSessOnCleanUp(true);

		// get a new auto-commit session for the target
		thisObj.initCreating(this.m_locale, this.m_sqlEngine.getAutoCommitSession(targetCreds));
		// Callers get the tie object, not the implementation.
		return (VboDBObject) thisObj.getTieObject();
	}

	/**
	 *	Return an obj of the specified VBO type set up for creation, copying attributes
	 *  from the existing object referenced by name.
	 *
     * @param className full classname of JServer object class
	 * @param likeName   name of objects for attribute copy
	 * @param targetCreds	the target credentials of the specified target in which the object will live.
	 *
	 * @throws VxxClassNotFoundException	Cannot create the class specified
	 * @throws VxxIllegalAccessException	Cannot create the class specified
	 * @throws VxxInstantiationException	Cannot create the class specified
	 * @throws VdbSQLException				for bad SQL, etc.
	 * @throws VdbLostConnectionException		for target failure, etc.
	 */
	public VboDBObject	getObjectForCreateLike(String className, String likeName,
             VxxTargetCredentials targetCreds) throws VxxClassNotFoundException, VxxInstantiationException,
			VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		// load the existing object to copy from
		VboDBObjectImpl thisObj = _instantiateObject(className);
		// The server must be attached before initExisting.
		thisObj.setDBServer(this);
		// Both the template object and the new object open sessions, and each is marked to release
		// its own.
		thisObj.setReleaseSessOnCleanUp(true);
		// Loads the template object by name only; an id of -1 is passed here.
		thisObj.initExisting(this.m_locale, this.m_sqlEngine.getAutoCommitSession(targetCreds), likeName, -1);
		// Only renames the template for readability; it is the same object.
		VboDBObjectImpl likeObj = thisObj;

		// A second instance of the same class becomes the new object.
		VboDBObjectImpl newObj = _instantiateObject(className);
		// The server must be attached before initCreating.
		newObj.setDBServer(this);
		// the new object gets its own auto-commit session
		newObj.initCreating(this.m_locale, likeObj, this.m_sqlEngine.getAutoCommitSession(targetCreds));
		// Set after initCreating, unlike getObjectForCreate; if initCreating throws, this flag is
		// never set on the new object.
		newObj.setReleaseSessOnCleanUp(true);
		// Only the new object is returned; the template is not passed back.
		return (VboDBObject) newObj.getTieObject();
	}



	/**
	 * Returns the reference to the object caching the VBO preferences.
	 *
	 */
	private VtaPrefRegistry getPrefRegistry()
	{
		// Preferences scopped to "SQLLOG" prefix
		//
		return new VtaLocalPrefRegistry("SQLLOG");

	}

    /**
     * Returns the preferred credentials that the key's user keeps on the management server for
     * the database target (the callers name the target), decrypted with the key's session; null
     * when the user keeps none (or empty ones) for it.
     */
    private VxxTargetCredentials getPreferredCreds(VxxOEMKey oemKey, String targetType)
		throws VxxInvalidOEMKeyException {
        VxxTargetCredentials preferredCreds = null;
		try
		{
			VdvPreferredCredential stored = EMClient.getBackendUserManager().getPreferredCredential(oemKey,
				targetType, "oracle_sysman_database");
			DatabaseCredentials creds = new DatabaseCredentials();
			creds.setCredential(EMClient.getClientCryptoContext(oemKey).decrypt(stored.credential));
			// credentials left empty are none
			if (!creds.isCredentialsEmpty())
				preferredCreds = new VxxTargetCredentials(creds.getUsername(), creds.getPassword(), targetType,
					creds.getRole(), this.m_locale.toString());
		}
		catch (VdvNoSuchUserException e)
		{
			VxxtTRACE.out("VboDBServerFat.getPreferredCreds(): none for " + targetType + ": " + e);
		}
		catch (VxxIllegalAccessException e)
		{
			VxxtTRACE.out("VboDBServerFat.getPreferredCreds(): " + e);
		}
		catch (VxxdCryptoSessionException | VxxCryptoException e)
		{
			throw new VxxInvalidOEMKeyException(e.getMessage());
		}

        // The caller has to handle null.
        return preferredCreds;
    }
    
	/**
	 * Acquires a repository session.
	 *
	 * @param oemKey OEM key
	 *
	 * @exception VxxInvalidOEMKeyException	practical: session could not be acquired,
	 *										refuse to perform the service requested.
	 */
	public VdbCORBASession		getPrivateRepositorySession(VxxOEMKey oemKey)
							throws VxxInvalidOEMKeyException {

		// not supported by the local VboDBServer
		return null;
	}

	/**
	 * Get a private session
	 *
	 * @throws VdbSQLException          when logon to database failed
	 * @param targetCreds    target credentials of the session required
	 *
	 * @return VdbCORBASession wrapping the new session
	 */
	public VdbCORBASession	getPrivateSession(VxxTargetCredentials targetCreds)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Unlike getSession, this asks the engine for a private auto-commit session.
		VdbAutoCommitSession aSess = m_sqlEngine.getPrivateAutoCommitSession(targetCreds);
		// Marked as not using the ORB, because the session is handed out directly.
		aSess.usingOrb = false;
		// Wrapped locally so that _findSession can unwrap it later.
		VdbCORBASession vorb = new _tie_VdbCORBASession(aSess);
		// Each call returns a new wrapper.
		return vorb;
	}

	/**
	 * Get a private unconnected session
	 *
	 * @throws VdbSQLException          when logon to database failed
	 * @param targetCreds    target credentials of the session required
	 *
	 * @return VdbCORBASession wrapping the new session
	 */
	public VdbCORBASession	getPrivateSessionDisconnected(VxxTargetCredentials targetCreds)
		throws VdbSQLException, VdbLostConnectionException
	{
                // Passing false asks the engine for a private session that is not connected yet.
                VdbAutoCommitSession aSess = m_sqlEngine.getPrivateAutoCommitSession(targetCreds, false);
                // Marked as not using the ORB.
                aSess.usingOrb = false;
                // Wrapped locally so that _findSession can unwrap it later.
                VdbCORBASession vorb = new _tie_VdbCORBASession(aSess);
                // The caller is responsible for the connection.
                return vorb;
	}

	/**
	 * Returns a session appropriate for administrative functions (as current)
	 * for the specified target, private to this operation / not managed by
	 * a pool of VboServer sessions.
	 *
	 * @param oemKey	oem key (e.g., for service discovery)
	 * @param targetType indicates type of target to connect to 
	 *
	 * @throws VdbSQLException	if sql error(s) encountered in obtaining session
	 * @throws VdbLostConnectionException	if fatal (e.g., DCM) error(s) occur(s)
	 *										in obtaining session
	 * @throws VxxInvalidOEMKeyException	if the specified oem key is invalid.
	 */
	public VdbCORBASession		getPrivateSessionPrefCreds(VxxOEMKey oemKey, String targetType)
		throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException {

		VdbCORBASession vorb = null;

		// If preferred credential cannot be found, null is returned.  The caller is to
		//	handle a null session.
		VxxTargetCredentials preferredCreds = getPreferredCreds(oemKey, targetType);
		if (preferredCreds != null) {
			// a private, unmanaged session with the preferred credentials
			vorb = getPrivateSession(preferredCreds);
		}
		// The caller must handle a null result.
		return vorb;
	}

	/**
	 * Acquires a repository session.
	 *
	 * @param oemKey OEM key
	 *
	 * @exception VxxInvalidOEMKeyException	practical: session could not be acquired,
	 *										refuse to perform the service requested.
	 */
	public VdbCORBASession		getRepositorySession(VxxOEMKey oemKey)
							throws VxxInvalidOEMKeyException {

		// not supported by the local VboDBServer
		return null;
	}

	/**
	 * Returns a VdbAutoCommitSession on the repository, or null if no
	 * repository credentials are set or the session cannot be obtained.
	 *
	 * @param autoCommitOn	if true, autocommit is on
	 */	
	public VdbAutoCommitSession		getRepositorySession(boolean autoCommitOn)
	{

		// Null is the result when no credentials are set.
		VdbAutoCommitSession theSession= null;
		// No repository credentials means no session and no error.
		if (null != m_repositoryCreds) {
			// Any failure is traced and turned into a null return.
			try {
				// The autoCommitOn argument is not used; an auto-commit session is always
				// requested.
				theSession = m_sqlEngine.getAutoCommitSession(m_repositoryCreds);
			} catch (Exception e) {
				// Traces the exception before returning null.
				VxxtTRACE.out("In VboDBServerFat.getRepositorySession() caught: " +e);
				// Returning null here matches the case with no credentials.
				return null;
			}
		}

		// Null when credentials are unset.
		return theSession;
	}

	/**
	 * Returns a boolean indicating whether or not vdbSQL logging
	 * is currently enabled.
	 *
	 */
	public boolean getSQLLogStatus()
	{
		// always reports logging as disabled
		return false;

	}

	/**
	 * Get a ServerObject for creation.
	 * <P>
	 * Use this to acquire your obj for creation, i.e. when you do have a name,
	 * but do not have an ID.
	 *
	 * @param className		defined object class name, e.g.
	 *						"oracle.sysman.vbo.VboLongRunningJob"
	 * @return ServerObject which is newly instantiated and created, or null
	 *         if the class is not a VboDBObjectImpl
	 */
	public ServerObject getServerObjectForCreate(String className)
	throws VxxClassNotFoundException, VxxInstantiationException,
				VxxIllegalAccessException, InitFailureException
	{
		// Declared as the base type so the instanceof test below can fall through to null.
		ServerObjectImpl	baseObj = null;
		// Stays null for classes that are not VboDBObjectImpl.
		ServerObject  thisObj = null;
		// _instantiateObject already casts to VboDBObjectImpl, so a class of another type fails
		// there with ClassCastException rather than reaching the null path.
		try {
			// Build the object reflectively.
			baseObj = _instantiateObject(className);
		}
		catch (oracle.sysman.vbo.VboInitFailureException ife) {
			// Rethrown with only the reason carried over, as the SDK exception type.
			throw new InitFailureException(0,
							ife.reason, new String[] {});
		}

		// Always true after a successful _instantiateObject.
		if (baseObj instanceof VboDBObjectImpl) {
			// Initialization failures are converted to the SDK exception type.
			try {
				((VboObjectImpl) baseObj).initCreating(this.m_locale);
			}
			catch (oracle.sysman.vbo.VboInitFailureException ife) {
				// Only the reason is kept.
				throw new InitFailureException(0,
							ife.reason, new String[] {});
			}
			// the created object needs its DB server
			((VboDBObjectImpl) baseObj).setDBServer(this);
			// Returns the IDL object, not the tie.
			thisObj = baseObj.getIDLObject();
		}
		// Null when the instanceof test fails.
		return thisObj;
	}

	/**
	 * Get a ServerObject for a create operation (set up all IDs)
	 *
	 * @param className		defined object class name, e.g.
	 *						"oracle.sysman.vbo.VboLongRunningJob"
	 * @param likeName		name of objects for attribute copy
	 *
	 * @exception VxxClassNotFoundException	Cannot create the class specified
	 * @exception VxxIllegalAccessException	Cannot create the class specified
	 * @exception VxxInstantiationException	Cannot create the class specified
	 * @exception InitFailureException	for target failure, etc.
	 */
	public ServerObject getServerObjectForCreateLike(String className,
						String likeName)
		throws VxxClassNotFoundException, VxxInstantiationException,
				VxxIllegalAccessException, InitFailureException
	{
		// Never used, because the method always throws.
		ServerObject thisObj = null;

		// This server does not support create-like operations for server objects.
		throw new InitFailureException(0,
							"Invalid method, getServerObjectForCreateLike()", new String[] {});
	}



	/**
	 *	Return an obj of the specified VBO type set up for creation on the
	 *  given session.
	 *
	 * @param className		defined object class name
	 * @param vboSession	existing session to base new object session on
	 */
	public VboDBObject		getSessObjectForCreate(String className,
                        VdbCORBASession vboSession)
		throws VxxClassNotFoundException, VxxInstantiationException,
				VxxIllegalAccessException, VboInitFailureException
	{
		// Build the object reflectively.
		VboDBObjectImpl thisObj = _instantiateObject(className);
		// The server must be attached before initCreating.
		thisObj.setDBServer(this);

		// The caller's session is unwrapped and shared, not copied.
		VdbAutoCommitSession slaveSess = this._findSession(vboSession);
		// Release-on-clean-up is not set, so the session stays owned by the caller.
		thisObj.initCreating(this.m_locale, slaveSess);
		// Callers get the tie object, not the implementation.
		return (VboDBObject) thisObj.getTieObject();
	}

	/**
	 * Returns a VBO DB Object for a create operation (set up all IDs)
	 *
	 * @param className		defined object class name, e.g.
	 *						"oracle.sysman.vbo.VboLongRunningJob"
	 * @param likeName		name of objects for attribute copy
	 * @param vboSession	the associated session.
	 *
	 * @exception VxxClassNotFoundException	Cannot create the class specified
	 * @exception VxxIllegalAccessException	Cannot create the class specified
	 * @exception VxxInstantiationException	Cannot create the class specified
	 * @exception VboInitFailureException	for target failure, etc.
	 */
	public VboDBObject		getSessObjectForCreateLike(String className,
				String likeName, VdbCORBASession	vboSession)
		throws VxxClassNotFoundException, VxxInstantiationException,
					VxxIllegalAccessException, VboInitFailureException
	{
		// load the existing object to copy from
		VboDBObjectImpl thisObj = _instantiateObject(className);
		// The server must be attached before initExisting.
		thisObj.setDBServer(this);
		// The template is loaded with an id of -1, as in getObjectForCreateLike.
		thisObj.initExisting(this.m_locale, _findSession(vboSession), likeName, -1);

		// A second instance of the same class becomes the new object.
		VboDBObjectImpl newObj = _instantiateObject(className);
		// The server must be attached before initCreating.
		newObj.setDBServer(this);
		// Both objects share the caller's session; neither is marked to release it.
		newObj.initCreating(this.m_locale, thisObj, _findSession(vboSession));
		// Only the new object is returned.
		return (VboDBObject) newObj.getTieObject();
	}

	/**
	 * Get a new session
	 *
	 * @throws VdbSQLException          when logon to database failed
	 * @param targetCreds    target credentials of the session required
	 *
	 * @return VdbCORBASession wrapping the new session
	 */
	public VdbCORBASession	getSession(VxxTargetCredentials targetCreds)
		throws VdbSQLException, VdbLostConnectionException
	{
		// Opens a new auto-commit session with the given credentials.
		VdbAutoCommitSession vacsess = m_sqlEngine.getAutoCommitSession(targetCreds);
		// the ORB is not used
		vacsess.usingOrb = false;
		// Wrapped locally so that _findSession can unwrap it later.
		VdbCORBASession vorb = new _tie_VdbCORBASession(vacsess);
		// Each call returns a new wrapper.
		return vorb;
	}
	/**
	 * Get a new unconnect session
	 *
	 * @throws VdbSQLException          when logon to database failed
	 * @param targetCreds    target credentials of the session required
	 *
	 * @return VdbCORBASession wrapping the new session
	 */
	public VdbCORBASession	getSessionDisconnected(VxxOEMKey oemKey, VxxTargetCredentials targetCreds)
		throws VdbSQLException, VdbLostConnectionException
	{
		// oemKey is ignored; passing false asks the engine for a session that is not connected
		// yet.
		VdbAutoCommitSession vacsess = m_sqlEngine.getAutoCommitSession(targetCreds, false);
		// the ORB is not used
		vacsess.usingOrb = false; 
		// Wrapped locally so that _findSession can unwrap it later.
		VdbCORBASession vorb = new _tie_VdbCORBASession(vacsess);
		// The caller is responsible for the connection.
		return vorb;
	}
	/**
	 * Returns a session appropriate for administrative functions (as current)
	 * for the specified targe, private to this operation / not managed by
	 * a pool of VboServer sessions.
	 *
	 * @param oemKey	oem key (e.g., for service discovery)
	 * @param targetType indicates type of target to connect to 
	 *
	 * @throws VdbSQLException	if sql error(s) encountered in obtaining session
	 * @throws VdbLostConnectionException	if fatal (e.g., DCM) error(s) occur(s)
	 *										in obtaining session
	 * @throws VxxInvalidOEMKeyException	if the specified oem key is invalid.
	 */
	public VdbCORBASession		getSessionPrefCreds(VxxOEMKey oemKey, String targetType)
		throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException
	{
		VdbCORBASession vorb = null;

		// If preferred credential cannot be found, null is returned.  The caller is to
		//	handle a null session.
		VxxTargetCredentials preferredCreds = getPreferredCreds(oemKey, targetType);
		if (preferredCreds != null) {
			// a managed session, unlike the private variant
			vorb = getSession(preferredCreds);
		}
		// The caller must handle a null result.
		return vorb;
	}


	/**
	 * Returns a VdbTransactionSession object, or null if it cannot be obtained.
	 *
	 * @param autoCommitOn	if true, autocommit is on
	 */	
	public VdbTransactionSession		getTransactionSession(boolean autoCommitOn)
	{

		// Null is the result on any caught failure.
		VdbTransactionSession theSession  = null ;
			// autoCommitOn is ignored, and null credentials are passed straight to the engine.
			try{
				// Requests a transaction session on the repository.
				theSession =
				m_sqlEngine.getTransactionSession(m_repositoryCreds);
			}
			catch(VdbSQLException vsx){
			// SQL failures are traced with their reason, statement and error code, then swallowed.
			VxxtTRACE.out("SQL Exception while obtaining a session");
				// Traces the reason.
				VxxtTRACE.out ("Reason : " + vsx.reason );
				// Traces the statement.
				VxxtTRACE.out ("Stmt   : " + vsx.sqlStmt );
				// Traces the error code.
				VxxtTRACE.out ("error  : " + vsx.errorCode );
			}
			catch(VdbLostConnectionException vlx){
				// A lost connection is traced and swallowed, which also gives a null result.
				VxxtTRACE.out("Lost Connection");
			} // end of catch VdbLostConnectionException
		// Null on failure; the caller must check.
		return theSession;
	}

	/**
	 * Returns a valid session (calls Driver's getValidSession).
	 *
	 * @param oemKey OEM key
	 * @param targetCreds	the credentials of the target  database.
	 * @param asSysdba true if login as sysdba
	 *
	 * @exception VdbSQLException	for bad SQL, etc.
	 * @exception VdbLostConnectionException	for target failure, etc.
	 * @exception VdbNotEnoughPrivilegeException	Driver not enough privilege error
	 */
	public VdbCORBASession		getValidSession(VxxOEMKey oemKey,
	                       VxxTargetCredentials targetCreds, boolean asSysdba)
		throws VdbSQLException, VdbLostConnectionException,
							VdbNotEnoughPrivilegeException
	{
		// The engine's getValidSession also honours asSysdba.
		VdbCORBASession vorb = this.m_sqlEngine.getValidSession(oemKey, targetCreds, asSysdba);
		// the ORB is not used
		((VdbAutoCommitSession) ((_tie_VdbCORBASession) vorb)._delegate()).usingOrb = false;
		// Returns the engine's wrapper unchanged.
		return vorb;
	}

	/**
	 * Returns the message bundle for generation of VBO messages.
	 */
	private MessageBundle getVboMsgBundle()
	{
		// Lazy and unsynchronized; concurrent first calls may each load the bundle, and the last
		// one written is kept.
		if (msgBundle == null) {
			// Uses the locale of whichever instance calls first, and that bundle is shared by all
			// instances.
			msgBundle = MessageBundle.getMessageBundle("Vbo", this.m_locale);
		}
		// Never null after the first call, assuming getMessageBundle returns a bundle.
		return msgBundle;
	}

	/**
	 * Returns the TRUE if the specified Target type is a Collocated database.
	 *
	 * @param	targetType	database.
	 */
	public boolean 				isApplianceDatabase(String targetType)
	{
		// not supported by the local VboDBServer, which has no registry
		return false;
	}

	/**
	 * Releases the given object: it cleans up (and closes the session it owns).
	 *
	 * @param vboObj Java object interface to be released.
	 */
	public void release(VboObject vboObj)
	{
		vboObj.cleanUp();
	}

	/**
	 * Express release OBJ message here...
	 */
	public final void releaseObject(ServerObject obj)
	{
		// A ServerObject that is not a VboObject throws ClassCastException.
		release( (VboObject) obj);
	}

	/**
	 * Release a private repository session; not supported by the local server.
	 * @param sess     session to be returned
	 */
	public void 			releasePrivateRepositorySession(VdbCORBASession sess )
	{
	}

	/**
	 * Removes a obj from the server's clean-up list.
	 *
	 * @param obj		Obj to be removed from the clean-up list.
	 */
	public void		removeObjectFromCleanUpList(VboDBObjectImpl obj)
	{
	}


	/**
	 * Closes the given repository session if repository credentials are set.
	 */
    public void releaseRepositorySession(VdbSession vdbSession){

		// Traced on every call, including calls that close nothing.
		VxxtTRACE.out("In VboDBServerFat.releaseRepositorySession())");
			
		// The session is closed only when repository credentials are set; otherwise it is left
		// open.
		if (vdbSession != null && m_repositoryCreds != null)
		{
			// Close failures are swallowed.
			try{
				// Closes the session itself; nothing is returned to a pool.
				vdbSession.close();
			} catch (Exception e) {

			};
		}		
    }

    /**
	 * Relase a session back to the pool
	 */
	public void 			releaseRepositorySession(VdbCORBASession sess )
	{

		// not supported by the local VboServer
	}

	/**
	 * Sets the repository credentials.
	 *
	 * @param repositoryCredentials		Value to be set.
	 */
	public void setRepositoryCredentials(VxxTargetCredentials repositoryCredentials)
	{

		// Enables getRepositorySession(boolean) and releaseRepositorySession(VdbSession); setting
		// null disables both again.
		this.m_repositoryCreds = repositoryCredentials;
	}

	/**
	 * Turns on SQL logging for the private VdbSQL logger
	 * in this server, if it is enabled in the preferences.
	 */
	public boolean startSQLLogging() throws VxxSQLLogException
	{

		// Only the file name at first; it is replaced below by the full canonical path.
		String defaultLogFileName = "oemsql.log";
		// Read as a Java system property, not an environment variable.
		String oracleHome = System.getProperty("ORACLE_HOME");
		// Never used.
		File file = new File("");
		// Set by one of the two branches below.
		File logDir = null;
		// Temporarily holds the sysman directory before becoming the log file.
		File logFile = null;

		// With ORACLE_HOME set, the log goes to ORACLE_HOME/sysman/log/oemsql.log.
		if (oracleHome != null) {
			// Holds the sysman directory under ORACLE_HOME.
			logFile = new File (oracleHome, "sysman");
			// The log directory is sysman/log under ORACLE_HOME.
			logDir = new File(logFile, "log");
		}
		else {
			// Without ORACLE_HOME, the log goes to the working directory.
			String dir = System.getProperty("user.dir");
			// The working directory becomes the log directory.
			logDir = new File(dir);
		}

		// The log file is oemsql.log inside the chosen directory.
		logFile = new File(logDir, defaultLogFileName);

		// If resolving the path fails, the bare "oemsql.log" stays as the default file name.
		try {
			// The resolved path becomes the default file name.
			defaultLogFileName = logFile.getCanonicalPath();
		}
		catch (IOException e) { }


		// A fresh registry scoped to "SQLLOG" is created on each call.
		VtaPrefRegistry theRegistry = getPrefRegistry();

		// Logging is disabled when the preference is missing.
		String sqlLogEnabled = theRegistry.getPreference("SQLLOGGING.ENABLED", String.valueOf(false));
		// A stored file name overrides the computed default.
		String logFileName = theRegistry.getPreference("SQLLOGGING.FILENAME", defaultLogFileName);
		// Defaults to 50 for the maximum log output size.
		String logFileMaxSize = theRegistry.getPreference("SQLLOGGING.MAX_SIZE", String.valueOf(50));
		// Defaults to 3, matching defaultSqlType.
		String logFileSQLType = theRegistry.getPreference("SQLLOGGING.SQLTYPE", String.valueOf(3));
		// Defaults to keeping the previous log.
		String savePreviousLogFile = theRegistry.getPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", String.valueOf(true));

		// Boolean.valueOf is true only for "true", ignoring case; any other stored text disables
		// logging.
		boolean isSQLLoggingEnabled = (Boolean.valueOf(sqlLogEnabled).booleanValue() == true);

		// When logging is disabled, nothing is reset, and logging that is already active is left
		// running.
		if (isSQLLoggingEnabled)
		{
			// Stops any active logging before it is reconfigured.
			disableVdbSQLLogger();
			// A non-numeric preference throws NumberFormatException, which is not a
			// VxxSQLLogException, so the constructor's handler does not catch it.
			VxxtSQLLOG.setMaxLogOutputSize(Integer.valueOf(logFileMaxSize).intValue());
			// Same parsing rule as the maximum size.
			VxxtSQLLOG.setSqlType(Integer.valueOf(logFileSQLType).intValue());
			// Only "true", ignoring case, keeps the previous log.
			VxxtSQLLOG.setSavePreviousLog(Boolean.valueOf(savePreviousLogFile).booleanValue());

			// this call can throw an exception
			VxxtSQLLOG.configure(logFileName);
		}

		// Reports whether the preferences enabled logging, not whether configure succeeded, since
		// a failure throws instead of returning.
		return isSQLLoggingEnabled;
	}

}
