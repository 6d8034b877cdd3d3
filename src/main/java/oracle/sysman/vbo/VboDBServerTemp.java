/*
 * Declares a wider variant of the database server operations, and it is the type
 * VboJServerObjectImpl keeps as its server reference. Next to the same object, session and logger
 * methods as VboDBServerOperations, it adds a clean-up list of VboDBObjectImpl instances, lookup
 * of an auto-commit session by int, and repository and transaction sessions chosen by a boolean.
 * Its releaseRepositorySession takes the general VdbSession type and declares no checked
 * exceptions.
 */
package oracle.sysman.vbo;

import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.JServerSessionContextFactoryOperations;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSessionFactoryOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTargetCredentials;

public
interface VboDBServerTemp extends VboServerOperations, VdbIDLSessionFactoryOperations, JServerSessionContextFactoryOperations
{
	/**
	 * Pairs with removeObjectFromCleanUpList at the end of the interface; callers that register a
	 * VboDBObjectImpl here are expected to remove it through that method.
	 */
	public void addObjectToCleanUpList(VboDBObjectImpl paramVboDBObjectImpl);

	public void disableVdbSQLLogger();

	/**
	 * The parameter names show the first int caps a row count and the second selects a SQL type;
	 * failure is reported as VxxSQLLogException.
	 */
	public void enableVdbSQLLogger(int nMaxRows, int sqlType) throws VxxSQLLogException;

	/**
	 * Looks up an auto-commit session by an int and reports a failed lookup as
	 * VboInitFailureException rather than returning a session.
	 */
	public VdbAutoCommitSession findSession(int paramInt) throws VboInitFailureException;

	public VboJServerObject getExistingJServerSessObject(String className, JServerSessionContext jssc, String name, int id) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	/**
	 * The credential-based variants are the only ones here that also declare VdbSQLException and
	 * VdbLostConnectionException.
	 */
	public VboDBObject getExistingObject(String className, VxxTargetCredentials target, String name, int id)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

	public VboDBObject getExistingSessObject(String className, VdbCORBASession sess, String name, int id)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	public VboJServerObject getJServerSessObjectForCreate(String paramString, JServerSessionContext paramJServerSessionContext)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	public VboDBObject getObjectForCreate(String paramString, VxxTargetCredentials paramVxxTargetCredentials)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

	/**
	 * The likeName parameter names the object the new one is modelled on; className picks the
	 * implementation.
	 */
	public VboDBObject getObjectForCreateLike(String className, String likeName, VxxTargetCredentials targetCreds)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VdbSQLException, VdbLostConnectionException, VboInitFailureException;

	public VdbCORBASession getPrivateRepositorySession(VxxOEMKey paramVxxOEMKey) throws VxxInvalidOEMKeyException;

	public VdbCORBASession getPrivateSessionPrefCreds(VxxOEMKey paramVxxOEMKey, String paramString) throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

	/**
	 * Overloaded by getRepositorySession(boolean) on the next declaration, which returns the
	 * narrower VdbAutoCommitSession and declares no OEM key check.
	 */
	public VdbCORBASession getRepositorySession(VxxOEMKey paramVxxOEMKey) throws VxxInvalidOEMKeyException;

	public VdbAutoCommitSession getRepositorySession(boolean paramBoolean);

	public boolean getSQLLogStatus();

	public VboDBObject getSessObjectForCreate(String paramString, VdbCORBASession paramVdbCORBASession)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	public VboDBObject getSessObjectForCreateLike(String className, String likeName, VdbCORBASession vboSession)
		throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;

	/**
	 * As with getPrivateSessionPrefCreds, the string picks which preferred credentials to use, and
	 * a bad key raises VxxInvalidOEMKeyException.
	 */
	public VdbCORBASession getSessionPrefCreds(VxxOEMKey paramVxxOEMKey, String paramString) throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException;

	/**
	 * Returns a VdbTransactionSession chosen by a boolean, the transactional counterpart to
	 * getRepositorySession(boolean).
	 */
	public VdbTransactionSession getTransactionSession(boolean paramBoolean);

	public boolean isApplianceDatabase(String paramString);

	/**
	 * Accepts any VdbSession, so both the auto-commit and transaction sessions handed out above
	 * can be passed back here.
	 */
	public void releaseRepositorySession(VdbSession paramVdbSession);

	public void removeObjectFromCleanUpList(VboDBObjectImpl paramVboDBObjectImpl);
}
