package oracle.sysman.vbo;

import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.JServerSessionContextFactory;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * @see VboServer
 */
public interface VboDBServer extends VboServer,
									 VdbIDLSessionFactory,
									 JServerSessionContextFactory
{
	//
	// codes used to identify properties associated with SQLLogging
	//
	public static final String OMS_SQLLOGING_ENABLED	= "SQLLoggingEnabled";

	/**
	 * Name of the stored property that holds the maximum row count for SQL logging;
	 * enableVdbSQLLogger documents that table logging is no longer supported, so the value only
	 * matters as a trigger.
	 */
	public static final String OMS_SQLLOGING_MAXROWS	= "SQLLoggingTableMaxRows";

	/**
	 * Name of the stored property that holds the SQL logging type, read with the same flag
	 * meanings as the sqlType argument of enableVdbSQLLogger.
	 */
	public static final String OMS_SQLLOGING_SQLTYPE	= "SQLLoggingSQLType";

	//
	// default values for SQLLogging parameters
	//
	public static final boolean defaultSQLEnabled		= false;	// default == disabled

	//
	// default maxrows for VdbSQL Logging
	//
	public static final int defaultSQLMaxRows			= 10000;	// default number of rows

	/**
	 * Default SQL logging type; 3 matches the documented flag value for logging both commands and
	 * SQL statements.
	 */
	public static final short defaultSqlType			= 3;

	/**
	* Cleanly disable vdbSQL logging
	*/
    public void disableVdbSQLLogger();

	/**
	* Enable vdbSQL logging to a text file on the OMS machine.
	* The disableVdbSQLLogger() method can be used to disable vdbSQL
	* logging at any time (even between VDBMgr calls).
	*
	* @param nMaxRows Table logging is no longer supported, set any number
	* to enable vdbSQL logging.
	* @param sqlType Controls Flags
	* <UL>
	* <LI> 0x1: Log errors only
	* <LI> 0x2: Log commands only
	* <LI> 0x3: Log commands and SQL stmts
	* </UL>
	*
	* @exception VxxSQLLogException
	*/
	public void enableVdbSQLLogger(int nMaxRows,
								   int sqlType)
		throws VxxSQLLogException;

	/**
	 * Get an existing JServer Session Object.
	 *
	 * @param className		deefined object class name, e.g.
	 *						"oracle.sysman.vbo.VboLongRunningJob"
	 * @param jssc			a reference to an open JServer session context
	 * @param objName		the name of the object.
	 * @param objId			the id of the object, if 0, then it is ignored.
	 *
	 * @exception VxxClassNotFoundException	Cannot create the class specified
	 * @exception VxxIllegalAccessException	Cannot create the class specified
	 * @exception VxxInstantiationException	Cannot create the class specified
	 * @exception VboInitFailureException	for target failure, etc.
	 */
	public VboJServerObject
			getExistingJServerSessObject(String className, JServerSessionContext jssc,
									    String objName, int objId)
        throws VxxClassNotFoundException, VxxInstantiationException,
					VxxIllegalAccessException,VboInitFailureException;

	/**
	 * Get an existing VboDBObject.
	 *
	 * @param className		?deefined object class name, e.g.
	 *						"oracle.sysman.vbo.VboCluster"
	 * @param targetCreds	the credentials of the target of this
	 *						object.
	 * @param objName		the name of the object.
	 * @param objId			the id of the object, if 0, then it is ignored.
	 *
	 * @exception VxxClassNotFoundException	Cannot create the class specified
	 * @exception VxxIllegalAccessException	Cannot create the class specified
	 * @exception VxxInstantiationException	Cannot create the class specified
	 * @exception VdbSQLException	for bad SQL, etc.
	 * @exception VdbLostConnectionException	for target failure, etc.
	 * @exception VboInitFailureException	for target failure, etc.
	 */
	public VboDBObject
			getExistingObject(String className, VxxTargetCredentials targetCreds,
									    String objName, int objId)
        throws VxxClassNotFoundException, VxxInstantiationException,
			VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException,
					VboInitFailureException;

	/**
	 * Returns an existing database session object.
	 *
	 * @param className		the full name of the class of the object.
	 * @param session		the session to be used.
	 * @param objName		the name of the object.
	 * @param objId			the id of the object, if 0, then it is ignored.
	 *
	 * @exception VxxClassNotFoundException	Cannot create the class specified
	 * @exception VxxIllegalAccessException	Cannot create the class specified
	 * @exception VxxInstantiationException	Cannot create the class specified
	 * @exception VboInitFailureException	for target failure, etc.
	 */
	public VboDBObject		getExistingSessObject(String className,
										 VdbCORBASession session,
										 String objName, int objId)
		throws VxxClassNotFoundException, VxxInstantiationException,
									VxxIllegalAccessException, VboInitFailureException;

	/**
	 * Get a VboJServeerSessionObject for a create operation (set up all IDs)
	 *
	 * @param className		defined object class name, e.g.
	 *						"oracle.sysman.vbo.VboLongRunningJob"
	 * @param jssc			a reference to an open JServer session context
	 *
	 * @exception VxxClassNotFoundException	Cannot create the class specified
	 * @exception VxxIllegalAccessException	Cannot create the class specified
	 * @exception VxxInstantiationException	Cannot create the class specified
	 * @exception VboInitFailureException	for target failure, etc.
	 */
	public VboJServerObject
			getJServerSessObjectForCreate(String className,
				JServerSessionContext jssc)
        throws VxxClassNotFoundException, VxxInstantiationException,
					VxxIllegalAccessException, VboInitFailureException;

	/**
	 * Returns a VboDBObject for create operation (set up all IDs)
	 *
	 * @param className		defined object class name, e.g.
	 *						"oracle.sysman.vbo.VboCluster"
	 * @param targetCreds	the credentials of the target of this
	 *						object.
	 *
	 * @exception VxxClassNotFoundException	Cannot create the class specified
	 * @exception VxxIllegalAccessException	Cannot create the class specified
	 * @exception VxxInstantiationException	Cannot create the class specified
	 * @exception VdbSQLException	for bad SQL, etc.
	 * @exception VdbLostConnectionException	for target failure, etc.
	 * @exception VboInitFailureException	for target failure, etc.
	 */
	public VboDBObject			getObjectForCreate(String className,
						VxxTargetCredentials targetCreds)
		throws VxxClassNotFoundException, VxxInstantiationException,
					VxxIllegalAccessException, VdbSQLException,
					VdbLostConnectionException, VboInitFailureException;

	/**
	 * Returns a VboDBObject for create operation (set up all IDs)
	 *
	 * @param className		defined object class name, e.g.
	 *						"oracle.sysman.vbo.VboCluster"
	 * @param likeName		name of objects for attribute copy
	 * @param targetCreds	the credentials of the target of this
	 *						object.
	 *
	 * @exception VxxClassNotFoundException	Cannot create the class specified
	 * @exception VxxIllegalAccessException	Cannot create the class specified
	 * @exception VxxInstantiationException	Cannot create the class specified
	 * @exception VdbSQLException	for bad SQL, etc.
	 * @exception VdbLostConnectionException	for target failure, etc.
	 * @exception VboInitFailureException	for target failure, etc.
	 */
	public VboDBObject			getObjectForCreateLike(String className,
							String likeName,
							VxxTargetCredentials targetCreds)
		throws VxxClassNotFoundException, VxxInstantiationException,
					VxxIllegalAccessException, VdbSQLException,
					VdbLostConnectionException, VboInitFailureException;

	/**
	 * Acquires a repository session.
	 *
	 * @param oemKey OEM key
	 *
	 * @exception VxxInvalidOEMKeyException	practical: session could not be acquired,
	 *										refuse to perform the service requested.
	 */
	public VdbCORBASession		getPrivateRepositorySession(VxxOEMKey oemKey)
		throws VxxInvalidOEMKeyException;

	/**
	 * Returns a session appropriate for administrative functions (as current)
	 * for the specified targe, private to this operation / not managed by
	 * a pool of VboServer sessions.
	 *
	 * @param oemKey	oem key (e.g., for service discovery)
	 * @param targetType indicates type of target to connect to
	 *
	 * @exception VdbSQLException	if sql error(s) encountered in obtaining session
	 * @exception VdbLostConnectionException	if fatal (e.g., DCM) error(s) occur(s)
	 *										in obtaining session
	 * @exception VxxInvalidOEMKeyException	if the specified oem key is invalid.
	 */
	public VdbCORBASession		getPrivateSessionPrefCreds(VxxOEMKey oemKey,
													String targetType)
		throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

	/**
	 * Acquires a repository session.
	 *
	 * @param oemKey OEM key
	 *
	 * @exception VxxInvalidOEMKeyException	practical: session could not be acquired,
	 *										refuse to perform the service requested.
	 */
	public VdbCORBASession		getRepositorySession(VxxOEMKey oemKey)
		throws VxxInvalidOEMKeyException;

	/**
	 * Returns a boolean indicating whether or not vdbSQL logging
	 * is currently enabled.
	 */
	public boolean		getSQLLogStatus();

	/**
	 * Returns a VboDBObject for a create operation (set up all IDs)
	 *
	 * @param className		defined object class name, e.g.
	 *						"oracle.sysman.vbo.VboLongRunningJob"
	 * @param vboSession	the associated session.
	 *
	 * @exception VxxClassNotFoundException	Cannot create the class specified
	 * @exception VxxIllegalAccessException	Cannot create the class specified
	 * @exception VxxInstantiationException	Cannot create the class specified
	 * @exception VboInitFailureException	for target failure, etc.
	 */
	public VboDBObject			getSessObjectForCreate(String className,
				VdbCORBASession   vboSession)
        throws VxxClassNotFoundException, VxxInstantiationException,
				VxxIllegalAccessException, VboInitFailureException;

	/**
	 * Returns a VboDBObject for a create operation (set up all IDs)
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
	public VboDBObject			getSessObjectForCreateLike(String className,
				String likeName,
				VdbCORBASession   vboSession)
        throws VxxClassNotFoundException, VxxInstantiationException,
				VxxIllegalAccessException, VboInitFailureException;

	/**
	 * Returns a session appropriate for administrative functions (as current)
	 * for the specified targe, private to this operation / not managed by
	 * a pool of VboServer sessions.
	 *
	 * @param oemKey	oem key (e.g., for service discovery)
	 * @param targetType indicates type of target to connect to
	 *
	 * @exception VdbSQLException	if sql error(s) encountered in obtaining session
	 * @exception VdbLostConnectionException	if fatal (e.g., DCM) error(s) occur(s)
	 *										in obtaining session
	 * @exception VxxInvalidOEMKeyException	if the specified oem key is invalid.
	 */
	public VdbCORBASession		getSessionPrefCreds(VxxOEMKey oemKey,
											String targetType)
		throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

	/**
	 * Returns the TRUE if the specified Target type is a Collocated database.
	 *
	 * @param	targetType	database.
	 */
	public boolean 				isApplianceDatabase(String targetType);

    /**
	 * Relase a private repository session
	 *
	 * @param sess session to be released
	 */
	public void 			releasePrivateRepositorySession(VdbCORBASession sess)
							throws VdbSQLException, VdbLostConnectionException;

    /**
	 * Relase a database session.
	 */
	public void 			releaseRepositorySession(VdbCORBASession sess)
							throws VdbSQLException, VdbLostConnectionException;
}
