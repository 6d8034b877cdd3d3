/*
 * Declares the operations a database server object offers for building and finding VboDBObject and
 * VboJServerObject instances, handing out repository sessions, and switching a SQL logger on and
 * off. Callers reach objects by one of three routes: target credentials, an existing
 * VdbCORBASession, or a JServerSessionContext. Through the interfaces it extends it also carries
 * the server, IDL session factory and JServer session context factory operations, so one
 * implementation serves all of them.
 */
package oracle.sysman.vbo;

import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.JServerSessionContextFactoryOperations;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSessionFactoryOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;

public
interface VboDBServerOperations extends VboServerOperations, VdbIDLSessionFactoryOperations, JServerSessionContextFactoryOperations
{
	public void disableVdbSQLLogger();

	/**
	 * Callers must handle VxxSQLLogException here, while disableVdbSQLLogger declares no checked
	 * exception; getSQLLogStatus reports the current state as a boolean.
	 */
	public void enableVdbSQLLogger(int paramInt1, int paramInt2) throws VxxSQLLogException;

	/**
	 * The three getExisting lookups share one shape (class name, session or credential source,
	 * name, int) and differ only in where the connection comes from.
	 */
	public VboJServerObject getExistingJServerSessObject(String paramString1, JServerSessionContext paramJServerSessionContext, String paramString2, int paramInt) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	/**
	 * Only the credential-based lookups also declare VdbSQLException and
	 * VdbLostConnectionException, besides the class-loading and VboInitFailureException errors.
	 */
	public VboDBObject getExistingObject(String paramString1, VxxTargetCredentials paramVxxTargetCredentials, String paramString2, int paramInt) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

	public VboDBObject getExistingSessObject(String paramString1, VdbCORBASession paramVdbCORBASession, String paramString2, int paramInt) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	/**
	 * The ForCreate methods take no name or int, unlike the getExisting lookups, and return an
	 * object meant to be created rather than one already stored.
	 */
	public VboJServerObject getJServerSessObjectForCreate(String paramString, JServerSessionContext paramJServerSessionContext) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	public VboDBObject getObjectForCreate(String paramString, VxxTargetCredentials paramVxxTargetCredentials) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

	/**
	 * The ForCreateLike variants take a second string alongside the class name, before the
	 * credentials or session.
	 */
	public VboDBObject getObjectForCreateLike(String paramString1, String paramString2, VxxTargetCredentials paramVxxTargetCredentials) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

	/**
	 * Each session getter is keyed by a VxxOEMKey and may throw VxxInvalidOEMKeyException; the
	 * PrefCreds variants also take a string and can fail with SQL or lost-connection errors.
	 */
	public VdbCORBASession getPrivateRepositorySession(VxxOEMKey paramVxxOEMKey) throws VxxInvalidOEMKeyException;

	public VdbCORBASession getPrivateSessionPrefCreds(VxxOEMKey paramVxxOEMKey, String paramString) throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

	public VdbCORBASession getRepositorySession(VxxOEMKey paramVxxOEMKey)
		throws VxxInvalidOEMKeyException;

	public boolean getSQLLogStatus();

	public VboDBObject getSessObjectForCreate(String paramString, VdbCORBASession paramVdbCORBASession)throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	public VboDBObject getSessObjectForCreateLike(String paramString1, String paramString2, VdbCORBASession paramVdbCORBASession)throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	public VdbCORBASession getSessionPrefCreds(VxxOEMKey paramVxxOEMKey, String paramString) throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

	public boolean isApplianceDatabase(String paramString);

	/**
	 * Private and shared repository sessions have separate release methods, and both may throw SQL
	 * or lost-connection errors.
	 */
	public void releasePrivateRepositorySession(VdbCORBASession paramVdbCORBASession) throws VdbSQLException, VdbLostConnectionException;

	public void releaseRepositorySession(VdbCORBASession paramVdbCORBASession)throws VdbSQLException, VdbLostConnectionException;
}
