/*
 * Lets a baseline object be served through a CORBA skeleton by subclassing _VbozBaselineImplBase
 * and forwarding each operation, with identical arguments, to a VbozBaselineOperations instance
 * supplied at construction. The only state is that delegate reference. Each method makes one call
 * on it and either returns its result or lets its exception escape unchanged, so all validation,
 * data access and option state live in the delegate. No method adds locking, checks or ordering of
 * its own, so any order the delegate needs between calls, such as setting a session before
 * querying, must be kept by callers. Changing behaviour only takes a different delegate.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.omg.CORBA.IntHolder;

/**
 * Concrete subclass of the skeleton base class. Each method below is a single call through
 * _delegate, with no copying, conversion, caching or exception translation in between.
 */
public class _tie_VbozBaseline extends _VbozBaselineImplBase {
  /**
   * Runs the superclass no-argument constructor implicitly, then stores the delegate. A null
   * delegate is accepted here and fails only later, with a NullPointerException on the first
   * forwarded call.
   */
  public _tie_VbozBaseline(VbozBaselineOperations delegate) {
    this._delegate = delegate;
  }
  
  /**
   * Passes objName to the superclass constructor before the delegate is stored. Because of that
   * order, _delegate is still null for as long as the superclass constructor is running.
   */
  public _tie_VbozBaseline(VbozBaselineOperations delegate, String objName) {
    super(objName);
    this._delegate = delegate;
  }
  
  /**
   * Returns the same instance that was given to the constructor. The private field has no setter
   * and is assigned only in the two constructors, so the delegate stays fixed for the life of this
   * object.
   */
  public VbozBaselineOperations _delegate() {
    return this._delegate;
  }
  
  /**
   * No method in this class catches or wraps anything. VboDataSourceUpdateException and
   * VboInsufficientInitException therefore reach the caller exactly as the delegate throws them.
   */
  public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.addToDataSource();
  }
  
  /**
   * The tie makes no copy of scopeSpec or of the returned array. Both are passed through as
   * references.
   */
  public byte[] applyDiffs(byte[] scopeSpec) throws VboInsufficientInitException {
    return this._delegate.applyDiffs(scopeSpec);
  }
  
  /**
   * Returns nothing and declares no checked exception. A caller therefore learns of a cleanup
   * failure only through an unchecked exception from the delegate.
   */
  public void cleanUp() {
    this._delegate.cleanUp();
  }
  
  /**
   * Declares the emSDK exceptions ValidateException, DataSourceUpdateException and
   * InsufficientInitException, whereas addToDataSource and updateDataSource declare the Vbo
   * variants. The tie forwards each call as it is and never translates between the two families.
   */
  public void commit(boolean params) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    this._delegate.commit(params);
  }
  
  /**
   * The int comes straight from the delegate. This method shares its two Vdb exceptions with
   * executeQuery, getDBVersion, getDBProductOption and isOptionSupported.
   */
  public int compareDBVersionTo(String versionStr) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.compareDBVersionTo(versionStr);
  }
  
  public void doValidate() throws VboValidateException {
    this._delegate.doValidate();
  }
  
  /**
   * The SQL text is forwarded unchanged. The tie does no quoting or checking, so the delegate sees
   * exactly the string the caller sent.
   */
  public String[][] executeQuery(String sqlQuery) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQuery(sqlQuery);
  }
  
  /**
   * Bind values travel in a separate array from the SQL text. Both are forwarded as given, and the
   * tie does not check that the number of binds matches the placeholders.
   */
  public String[][] executeQueryWithBinds(String sqlQuery, String[] bindVariables) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQueryWithBinds(sqlQuery, bindVariables);
  }
  
  /**
   * errorIndex is a CORBA IntHolder out-parameter. The same holder object is forwarded, so
   * whatever the delegate stores in errorIndex.value is what the caller reads after the call
   * returns.
   */
  public String generateReport(int formatType, int verbosity, String summaryStyle, IntHolder errorIndex) throws VboInitFailureException {
    return this._delegate.generateReport(formatType, verbosity, summaryStyle, errorIndex);
  }
  
  public String getBaselineSpecInHTML() {
    return this._delegate.getBaselineSpecInHTML();
  }
  
  /**
   * Pairs with setSession, which hands a server and a session to the delegate. The tie keeps
   * neither, so any session returned here comes from the delegate.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    return this._delegate.getCORBASession();
  }
  
  public String[] getCapturedBaselineSchemas(String objectType) throws VboDataSourceUpdateException {
    return this._delegate.getCapturedBaselineSchemas(objectType);
  }
  
  /**
   * This getter, like the other option getters and setters below that declare
   * VboInsufficientInitException, mirrors the delegate's signature exactly. Getters such as
   * getName and getCreateDate declare no exception.
   */
  public boolean getCopyDataState() throws VboInsufficientInitException {
    return this._delegate.getCopyDataState();
  }
  
  public String getCreateDate() {
    return this._delegate.getCreateDate();
  }
  
  public String getCurrentActiveCMUserName() throws VboInsufficientInitException {
    return this._delegate.getCurrentActiveCMUserName();
  }
  
  public int getCurrentVersionNo() {
    return this._delegate.getCurrentVersionNo();
  }
  
  public String getDBName() {
    return this._delegate.getDBName();
  }
  
  public boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getDBProductOption(optionName);
  }
  
  public String getDBUsername() {
    return this._delegate.getDBUsername();
  }
  
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getDBVersion();
  }
  
  public String getDefinitionText() throws VboInsufficientInitException {
    return this._delegate.getDefinitionText();
  }
  
  public String getDescription() throws VboInsufficientInitException {
    return this._delegate.getDescription();
  }
  
  public boolean getDoLogicalSQLCompareState() throws VboInsufficientInitException {
    return this._delegate.getDoLogicalSQLCompareState();
  }
  
  public boolean getIgnorePhysical() throws VboInsufficientInitException {
    return this._delegate.getIgnorePhysical();
  }
  
  public boolean getIgnoreTablespace() throws VboInsufficientInitException {
    return this._delegate.getIgnoreTablespace();
  }
  
  public boolean getManuelCreating() {
    return this._delegate.getManuelCreating();
  }
  
  public boolean getMatchConstsByDef() throws VboInsufficientInitException {
    return this._delegate.getMatchConstsByDef();
  }
  
  public boolean getMatchConstsIgnoreNames() throws VboInsufficientInitException {
    return this._delegate.getMatchConstsIgnoreNames();
  }
  
  /**
   * forceFlag is an int passed on unchanged, as in init and initialize. Any meaning of its values
   * is defined by the delegate.
   */
  public String[][] getMinDetails(int forceFlag) throws VboDataSourceUpdateException {
    return this._delegate.getMinDetails(forceFlag);
  }
  
  public String getModifiedDate() {
    return this._delegate.getModifiedDate();
  }
  
  public String getName() {
    return this._delegate.getName();
  }
  
  public byte[] getObjectMods() {
    return this._delegate.getObjectMods();
  }
  
  public String getObjectName() throws VboInsufficientInitException {
    return this._delegate.getObjectName();
  }
  
  public boolean getOnlineReorgEnabled() throws VboInsufficientInitException {
    return this._delegate.getOnlineReorgEnabled();
  }
  
  public int getPlanId() throws VboInsufficientInitException {
    return this._delegate.getPlanId();
  }
  
  public int getPlanIdGivenOwnerandName(String ownerName, String objectName) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getPlanIdGivenOwnerandName(ownerName, objectName);
  }
  
  public boolean getPreserveColPrecision() throws VboInsufficientInitException {
    return this._delegate.getPreserveColPrecision();
  }
  
  public boolean getPreserveColumns() throws VboInsufficientInitException {
    return this._delegate.getPreserveColumns();
  }
  
  public boolean getPreserveConstraints() throws VboInsufficientInitException {
    return this._delegate.getPreserveConstraints();
  }
  
  public boolean getPreserveGrants() throws VboInsufficientInitException {
    return this._delegate.getPreserveGrants();
  }
  
  public String getRemoveWarning() {
    return this._delegate.getRemoveWarning();
  }
  
  public String getSQLText() throws VboInsufficientInitException {
    return this._delegate.getSQLText();
  }
  
  /**
   * The byte form declares VboDataSourceUpdateException, while getScopeSpecText returns a String
   * and declares nothing. Both values come from the delegate.
   */
  public byte[] getScopeSpec() throws VboDataSourceUpdateException {
    return this._delegate.getScopeSpec();
  }
  
  public String getScopeSpecText() {
    return this._delegate.getScopeSpecText();
  }
  
  public String getSourceDb() throws VboInsufficientInitException {
    return this._delegate.getSourceDb();
  }
  
  public boolean getUpdSnapRefDates() throws VboInsufficientInitException {
    return this._delegate.getUpdSnapRefDates();
  }
  
  /**
   * position is forwarded without a range check. An out-of-range value is handled, or rejected,
   * only by the delegate.
   */
  public int getVersionNo(int position) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    return this._delegate.getVersionNo(position);
  }
  
  public String[][] getVersions() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getVersions();
  }
  
  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }
  
  /**
   * init and initialize are separate delegate calls with distinct exception types, Vbo versus
   * emSDK, and so are reinit and reinitialize. The tie never routes one of a pair to the other.
   */
  public void init(int forceFlag) throws VboInitFailureException {
    this._delegate.init(forceFlag);
  }
  
  public void initialize(int forceFlag) throws InitFailureException {
    this._delegate.initialize(forceFlag);
  }
  
  public boolean isCreating() {
    return this._delegate.isCreating();
  }
  
  public boolean isModified() {
    return this._delegate.isModified();
  }
  
  public boolean isOptionSupported(short optionCode) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.isOptionSupported(optionCode);
  }
  
  public void reinit() throws VboInitFailureException {
    this._delegate.reinit();
  }
  
  public void reinitialize() throws InitFailureException {
    this._delegate.reinitialize();
  }
  
  /**
   * remove declares DataSourceUpdateException and removeFromDataSource declares
   * VboDataSourceUpdateException. Each goes to its own delegate method, and calling one does not
   * invoke the other here.
   */
  public void remove() throws DataSourceUpdateException {
    this._delegate.remove();
  }
  
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    this._delegate.removeFromDataSource();
  }
  
  public void removeVersion(String versionStr) throws VboDataSourceUpdateException {
    this._delegate.removeVersion(versionStr);
  }
  
  public void revert() {
    this._delegate.revert();
  }
  
  public boolean sameBaseObject(VboObject otherObject) {
    return this._delegate.sameBaseObject(otherObject);
  }
  
  public boolean sameDataSourceObject(ServerObject otherObject) {
    return this._delegate.sameDataSourceObject(otherObject);
  }
  
  public void setCopyDataState(boolean state) throws VboInsufficientInitException {
    this._delegate.setCopyDataState(state);
  }
  
  public void setCurrentActiveCMUserName(String userName) throws VboInsufficientInitException {
    this._delegate.setCurrentActiveCMUserName(userName);
  }
  
  public void setDescription(String description) throws VboInsufficientInitException {
    this._delegate.setDescription(description);
  }
  
  public void setDoLogicalSQLCompareState(boolean state) throws VboInsufficientInitException {
    this._delegate.setDoLogicalSQLCompareState(state);
  }
  
  public void setIgnorePhysical(boolean ignore) throws VboInsufficientInitException {
    this._delegate.setIgnorePhysical(ignore);
  }
  
  public void setIgnoreTablespace(boolean ignore) throws VboInsufficientInitException {
    this._delegate.setIgnoreTablespace(ignore);
  }
  
  public void setManuelCreating(boolean manual) {
    this._delegate.setManuelCreating(manual);
  }
  
  /**
   * One call takes two booleans, while the class has two separate getters, getMatchConstsByDef and
   * getMatchConstsIgnoreNames. The tie forwards match and byName in that order.
   */
  public void setMatchConstsByDef(boolean match, boolean byName) throws VboInsufficientInitException {
    this._delegate.setMatchConstsByDef(match, byName);
  }
  
  public void setName(String name) {
    this._delegate.setName(name);
  }
  
  public void setObjectName(String objectName) throws VboInsufficientInitException {
    this._delegate.setObjectName(objectName);
  }
  
  public void setOnlineReorgEnabled(boolean enabled) throws VboInsufficientInitException {
    this._delegate.setOnlineReorgEnabled(enabled);
  }
  
  public void setPreserveColPrecision(boolean preserve) throws VboInsufficientInitException {
    this._delegate.setPreserveColPrecision(preserve);
  }
  
  public void setPreserveColumns(boolean preserve) throws VboInsufficientInitException {
    this._delegate.setPreserveColumns(preserve);
  }
  
  public void setPreserveConstraints(boolean preserve) throws VboInsufficientInitException {
    this._delegate.setPreserveConstraints(preserve);
  }
  
  public void setPreserveGrants(boolean preserve) throws VboInsufficientInitException {
    this._delegate.setPreserveGrants(preserve);
  }
  
  public void setScopeSpec(byte[] scopeSpec) throws VboDataSourceUpdateException {
    this._delegate.setScopeSpec(scopeSpec);
  }
  
  /**
   * Stores nothing locally; server and session go straight to the delegate.
   */
  public void setSession(VboServer server, VdbCORBASession session) {
    this._delegate.setSession(server, session);
  }
  
  public void setSourceDb(String sourceDb) throws VboInsufficientInitException {
    this._delegate.setSourceDb(sourceDb);
  }
  
  public void setSpeed(boolean fast) {
    this._delegate.setSpeed(fast);
  }
  
  public void setUpdSnapRefDates(boolean update) throws VboInsufficientInitException {
    this._delegate.setUpdSnapRefDates(update);
  }
  
  public boolean showLatestVersion(String versionStr) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    return this._delegate.showLatestVersion(versionStr);
  }
  
  /**
   * No result or checked exception comes back from this call. callback, captureName and
   * credentials are forwarded as given, and stopCapture is a separate delegate call that the tie
   * does not link to this one.
   */
  public void startCapture(VbozCaptureCallback callback, String captureName, VxxTargetCredentials credentials) {
    this._delegate.startCapture(callback, captureName, credentials);
  }
  
  public void stopCapture() {
    this._delegate.stopCapture();
  }
  
  /**
   * force is forwarded as it is, and all three declared exceptions originate in the delegate.
   */
  public void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.updateDataSource(force);
  }
  
  public void useSimpleDiff(boolean params) {
    this._delegate.useSimpleDiff(params);
  }
  
  /**
   * Returns an int rather than a boolean, and its values are whatever the delegate produces.
   */
  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege();
  }
  
  /**
   * Target of every forwarded call. It is private and written only by the constructors, and no
   * method null-checks it, so it must be non-null before any operation is invoked.
   */
  private VbozBaselineOperations _delegate;
}
