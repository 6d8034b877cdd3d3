/*
 * Lets a comparison object be served through a CORBA skeleton by subclassing
 * _VbozComparisonImplBase and passing each operation, with identical arguments, to a
 * VbozComparisonOperations delegate fixed at construction. Besides the shared object methods, it
 * forwards comparison-specific calls: setting participants and credentials, starting or showing
 * comparisons, tree selection and expansion, and saving results. The delegate reference is the
 * only state. Results and exceptions pass through unchanged, and no call order is enforced here.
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
 * Concrete subclass of the skeleton base class. Each method is a single delegate call with no
 * added state.
 */
public class _tie_VbozComparison extends _VbozComparisonImplBase {
  /**
   * Runs the superclass no-argument constructor implicitly. A null delegate is not rejected here
   * and surfaces as a NullPointerException on the first call.
   */
  public _tie_VbozComparison(VbozComparisonOperations delegate) {
    this._delegate = delegate;
  }
  
  /**
   * objName goes to the superclass constructor first, so _delegate is still null while that
   * constructor runs.
   */
  public _tie_VbozComparison(VbozComparisonOperations delegate, String objName) {
    super(objName);
    this._delegate = delegate;
  }
  
  /**
   * Returns the constructor's instance itself. The field is assigned only in the constructors.
   */
  public VbozComparisonOperations _delegate() {
    return this._delegate;
  }
  
  public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.addToDataSource();
  }
  
  public byte[] applyDiffs(byte[] scopeSpec) throws VboInsufficientInitException {
    return this._delegate.applyDiffs(scopeSpec);
  }
  
  public void cleanUp() {
    this._delegate.cleanUp();
  }
  
  public void commit(boolean params) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    this._delegate.commit(params);
  }
  
  public int compareDBVersionTo(String versionStr) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.compareDBVersionTo(versionStr);
  }
  
  /**
   * Both of these methods take no arguments and declare no checked exceptions. The count and the
   * tree come entirely from the delegate.
   */
  public int comparisonResultCount() {
    return this._delegate.comparisonResultCount();
  }
  
  public void createNewTree() {
    this._delegate.createNewTree();
  }
  
  public boolean doParticipantsExist() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.doParticipantsExist();
  }
  
  public void doValidate() throws VboValidateException {
    this._delegate.doValidate();
  }
  
  public String[][] executeQuery(String sqlQuery) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQuery(sqlQuery);
  }
  
  public String[][] executeQueryWithBinds(String sqlQuery, String[] bindVariables) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQueryWithBinds(sqlQuery, bindVariables);
  }
  
  public String generateReport(int formatType, int verbosity, String summaryStyle, IntHolder errorIndex) throws VboInitFailureException {
    return this._delegate.generateReport(formatType, verbosity, summaryStyle, errorIndex);
  }
  
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    return this._delegate.getCORBASession();
  }
  
  /**
   * VbozComparisonException is declared only by getComparisonId, isComparisonInRepository and
   * showSavedComparisonResults. It is passed through unchanged.
   */
  public int getComparisonId() throws VbozComparisonException {
    return this._delegate.getComparisonId();
  }
  
  public String getComparisonName() {
    return this._delegate.getComparisonName();
  }
  
  public String getComparisonSpecInHTML() {
    return this._delegate.getComparisonSpecInHTML();
  }
  
  public String getCurrentActiveCMUserName() throws VboInsufficientInitException {
    return this._delegate.getCurrentActiveCMUserName();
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
  
  /**
   * Unlike in the baseline tie, getDescription and setDescription here declare no checked
   * exception, which follows VbozComparisonOperations.
   */
  public String getDescription() {
    return this._delegate.getDescription();
  }
  
  /**
   * All three arguments are forwarded as given, and the returned byte array is passed back without
   * a copy.
   */
  public byte[] getDiffCollection(int operationType, String optionName, String sourceObject) throws VboInsufficientInitException {
    return this._delegate.getDiffCollection(operationType, optionName, sourceObject);
  }
  
  /**
   * getLeftName, getLeftOwner, getRightName and getRightOwner read back only what the delegate
   * holds. The tie caches none of them.
   */
  public String getLeftName() {
    return this._delegate.getLeftName();
  }
  
  public String getLeftOwner() {
    return this._delegate.getLeftOwner();
  }
  
  public String[][] getMinDetails(int forceFlag) throws VboDataSourceUpdateException {
    return this._delegate.getMinDetails(forceFlag);
  }
  
  public String getName() {
    return this._delegate.getName();
  }
  
  public byte[] getObjectMods() {
    return this._delegate.getObjectMods();
  }
  
  public String getRemoveWarning() {
    return this._delegate.getRemoveWarning();
  }
  
  public String getRightName() {
    return this._delegate.getRightName();
  }
  
  public String getRightOwner() {
    return this._delegate.getRightOwner();
  }
  
  public String getSQLText() throws VboInsufficientInitException {
    return this._delegate.getSQLText();
  }
  
  public int getVersionNo(int position) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    return this._delegate.getVersionNo(position);
  }
  
  public String[][] getVersions() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getVersions();
  }
  
  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }
  
  public void init(int forceFlag) throws VboInitFailureException {
    this._delegate.init(forceFlag);
  }
  
  public void initialize(int forceFlag) throws InitFailureException {
    this._delegate.initialize(forceFlag);
  }
  
  public boolean isComparisonInRepository() throws VbozComparisonException {
    return this._delegate.isComparisonInRepository();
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
  
  /**
   * Declares the same two Vbo exceptions as addToDataSource. The save is performed entirely by the
   * delegate.
   */
  public void saveComparisonResult() throws VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.saveComparisonResult();
  }
  
  /**
   * diffType, ownerName and objectName are forwarded unchanged. The tie keeps no selection state
   * of its own.
   */
  public void selectNode(int diffType, String ownerName, String objectName) {
    this._delegate.selectNode(diffType, ownerName, objectName);
  }
  
  /**
   * Sets only the two credentials. setComparisonInfo also carries leftCreds and rightCreds, and
   * the tie does not reconcile the two calls.
   */
  public void setComparisonCreds(VxxTargetCredentials leftCreds, VxxTargetCredentials rightCreds) {
    this._delegate.setComparisonCreds(leftCreds, rightCreds);
  }
  
  /**
   * All thirteen arguments are forwarded by position. Owners, names, credentials and versions each
   * come in same-typed left and right pairs, so swapping a pair still compiles but reaches the
   * delegate swapped. diffResults is passed as the same array reference.
   */
  public void setComparisonInfo(String leftOwner, String leftName, String rightOwner, String rightName, String schemaName, String comparisonName, int comparisonType, byte[] diffResults, boolean saved, VxxTargetCredentials leftCreds, VxxTargetCredentials rightCreds, int leftVersion, int rightVersion) throws VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.setComparisonInfo(leftOwner, leftName, rightOwner, rightName, schemaName, comparisonName, comparisonType, diffResults, saved, leftCreds, rightCreds, leftVersion, rightVersion);
  }
  
  public void setComparisonName(String name) {
    this._delegate.setComparisonName(name);
  }
  
  public void setDescription(String description) {
    this._delegate.setDescription(description);
  }
  
  /**
   * expandedLevel, ownerName, objectName and the expanded flag pass through in order. No expansion
   * state is kept in the tie.
   */
  public void setExpanded(int expandedLevel, String ownerName, String objectName, boolean expanded) {
    this._delegate.setExpanded(expandedLevel, ownerName, objectName, expanded);
  }
  
  public void setName(String name) {
    this._delegate.setName(name);
  }
  
  public void setSession(VboServer vboServer, VdbCORBASession session) {
    this._delegate.setSession(vboServer, session);
  }
  
  public void setSpeed(boolean fast) {
    this._delegate.setSpeed(fast);
  }
  
  /**
   * The four arguments go to the delegate as given. Failures arrive as VbozComparisonException,
   * the type also declared by getComparisonId.
   */
  public void showSavedComparisonResults(VbozComparisonStatusCallback statusCallback, int filterType, int sortOrder, boolean hierarchical) throws VbozComparisonException {
    this._delegate.showSavedComparisonResults(statusCallback, filterType, sortOrder, hierarchical);
  }
  
  /**
   * Unlike showSavedComparisonResults, this method declares no checked exception. A caller
   * therefore sees a failure only as an unchecked exception or through whatever the delegate
   * reports via statusCallback.
   */
  public void startComparison(VbozComparisonStatusCallback statusCallback, String comparisonName) {
    this._delegate.startComparison(statusCallback, comparisonName);
  }
  
  public void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    this._delegate.updateDataSource(force);
  }
  
  public void useSimpleDiff(boolean params) {
    this._delegate.useSimpleDiff(params);
  }
  
  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege();
  }
  
  /**
   * Target of every forwarded call. It is private and set only by the constructors, and it is
   * never null-checked, so it must be non-null before use.
   */
  private VbozComparisonOperations _delegate;
}
