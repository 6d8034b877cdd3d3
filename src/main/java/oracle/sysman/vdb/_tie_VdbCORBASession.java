/*
 * Serves session requests by extending _VdbCORBASessionImplBase and forwarding each operation to a
 * separate VdbCORBASessionOperations object, the CORBA tie arrangement in which the implementation
 * need not inherit from the skeleton. Each method makes exactly one call on the delegate with its
 * arguments unchanged. It then returns that result, or lets the declared exceptions pass through
 * without wrapping. All behaviour, state and any required call order therefore live in the
 * delegate, which is fixed at construction and read by every method.
 */
package oracle.sysman.vdb;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;

public class _tie_VdbCORBASession extends _VdbCORBASessionImplBase
{
  /**
   * Only the constructors assign this field. It must be non-null by the time any operation runs,
   * because every method dereferences it with no check.
   */
  private VdbCORBASessionOperations _delegate;
  /**
   * Relies on the base class's no-argument constructor, so the only work done here is storing the
   * delegate.
   */
  public _tie_VdbCORBASession(VdbCORBASessionOperations operations)
  {
    this._delegate = operations;
  }
  /**
   * Passes name to the base class constructor before storing the delegate; what the base does with
   * the name is decided there.
   */
  public _tie_VdbCORBASession(VdbCORBASessionOperations operations, String name) {
    super(name);
    this._delegate = operations;
  }
  /**
   * Hands back the wrapped object itself, so holders of the tie can reach the implementation
   * without going through the forwarding methods.
   */
  public VdbCORBASessionOperations _delegate() {
    return this._delegate;
  }
  /**
   * Like most query and metadata methods below, declares both VdbSQLException and
   * VdbLostConnectionException and lets whichever one the delegate throws propagate unchanged.
   */
  public boolean checkSysPrivs()
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.checkSysPrivs();
  }
  /**
   * Declares no checked exceptions, so only unchecked ones raised by the delegate can escape from
   * this call.
   */
  public void clearSQLLog() {
    this._delegate.clearSQLLog();
  }
  public void close()
      throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.close();
  }
  public int compareDatabaseProductVersionTo(String version)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDatabaseProductVersionTo(version); }

  /**
   * batchSize is handed over as received; no range check happens here, so any limit on zero or
   * negative sizes is the delegate's to enforce.
   */
  public String[][] executeBatchQuery(String sql, int batchSize) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeBatchQuery(sql, batchSize);
  }

  public VdbStringResultSetEx executeBatchQueryEx(String sql, int batchSize)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeBatchQueryEx(sql, batchSize);
  }

  /**
   * The binds array reference goes to the delegate as is, and this method makes no copy of it.
   */
  public String[][] executeBatchQueryWithBinds(String sql, String[] binds, int batchSize)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeBatchQueryWithBinds(sql, binds, batchSize);
  }

  public VdbStringResultSetEx executeBatchQueryWithBindsEx(String sql, String[] binds, int batchSize)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeBatchQueryWithBindsEx(sql, binds, batchSize);
  }

  /**
   * Returns the delegate's VdbCachedResultSet object directly, without wrapping it in a tie at
   * this level.
   */
  public VdbCachedResultSet executeCachedQuery(String sql) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeCachedQuery(sql);
  }

  public VdbCachedResultSet executeCachedQueryDF(String sql, boolean flag)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeCachedQueryDF(sql, flag);
  }

  /**
   * first, second and extra are forwarded in the order received, so callers must follow the
   * delegate's meaning for each position.
   */
  public VdbCachedResultSet executeCachedQueryTZL(String sql, int first, int second, String extra)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeCachedQueryTZL(sql, first, second, extra);
  }

  public VdbCachedResultSet executeCachedQueryWithBinds(String sql, String[] binds)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeCachedQueryWithBinds(sql, binds);
  }

  public VdbCachedResultSet executeCachedQueryWithBindsTZL(String sql, String[] binds, int first, int second, String extra)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeCachedQueryWithBindsTZL(sql, binds, first, second, extra);
  }

  public void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException {
    this._delegate.executeDDL(sql);
  }

  /**
   * The returned count comes straight from the delegate; nothing here adjusts or validates it.
   */
  public int executeDML(String sql) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeDML(sql);
  }

  public int executeDMLWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeDMLWithBinds(sql, binds);
  }

  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQuery(sql);
  }

  public VdbStringResultSetEx executeQueryEx(String sql) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQueryEx(sql);
  }

  public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQueryWithBinds(sql, binds);
  }

  public VdbStringResultSetEx executeQueryWithBindsEx(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeQueryWithBindsEx(sql, binds);
  }

  public int executeSingletonIntQuery(String sql) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeSingletonIntQuery(sql);
  }

  public int executeSingletonIntQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.executeSingletonIntQueryWithBinds(sql, binds);
  }

  /**
   * Unlike its neighbours, declares only VdbSQLException, so callers handle just that checked type
   * for this call.
   */
  public String[] getArchiveDetails() throws VdbSQLException {
    return this._delegate.getArchiveDetails();
  }

  public String getConnectDescriptor() {
    return this._delegate.getConnectDescriptor();
  }

  public String getConnectString() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getConnectString();
  }

  public String getDatabaseBannerText() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getDatabaseBannerText();
  }

  public String getDatabaseCompatibleVersion() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getDatabaseCompatibleVersion();
  }

  public String getDatabaseProductName() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getDatabaseProductName();
  }

  public boolean getDatabaseProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getDatabaseProductOption(option);
  }

  public String getDatabaseProductVersion() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getDatabaseProductVersion();
  }

  /**
   * Returns the delegate's int state code as is; the meaning of each value is defined by the
   * delegate.
   */
  public int getDatabaseState() {
    return this._delegate.getDatabaseState();
  }

  public int getLoginMode() {
    return this._delegate.getLoginMode();
  }

  public String getNLSDateFormat() {
    return this._delegate.getNLSDateFormat();
  }

  public String getNLSTimestampFormat() {
    return this._delegate.getNLSTimestampFormat();
  }

  public String getPassword() {
    return this._delegate.getPassword();
  }

  public int getQueryBatchSize() {
    return this._delegate.getQueryBatchSize();
  }

  public String getRole() {
    return this._delegate.getRole();
  }

  /**
   * VdbSPFileInfo is a nested type reached through the VdbCORBASessionPackage import, the only
   * import in this file.
   */
  public VdbSPFileInfo getSPFileInfo() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getSPFileInfo();
  }

  /**
   * The flag is forwarded untouched; how it changes the returned log lines is left to the
   * delegate.
   */
  public String[] getSQLLog(boolean flag) {
    return this._delegate.getSQLLog(flag);
  }

  public String getService() {
    return this._delegate.getService();
  }

  public int getSessionId() {
    return this._delegate.getSessionId();
  }

  public short[] getSupportedOptions(boolean flag) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getSupportedOptions(flag);
  }

  public String getTnsDescriptor(String name) {
    return this._delegate.getTnsDescriptor(name);
  }

  public String getUsername() {
    return this._delegate.getUsername();
  }

  public boolean hasAdditionalDbappsPrivs() {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  public boolean isEnterpriseEdition() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.isEnterpriseEdition();
  }

  public boolean isItemInstalled(short item) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.isItemInstalled(item);
  }

  public boolean isJavaOptionSupported() throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.isJavaOptionSupported();
  }

  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.isOptionSupported(option);
  }

  public boolean isRealConnection() {
    return this._delegate.isRealConnection();
  }

  public void resetCache() {
    this._delegate.resetCache();
  }

  public void setOemUserName(String userName) {
    this._delegate.setOemUserName(userName);
  }

  /**
   * The setter declares the two database exceptions while getQueryBatchSize declares none, so
   * callers of the setter must handle them.
   */
  public void setQueryBatchSize(int batchSize) throws VdbSQLException, VdbLostConnectionException {
    this._delegate.setQueryBatchSize(batchSize);
  }

  public void setSQLLoggingOn(short level) {
    this._delegate.setSQLLoggingOn(level);
  }

  /**
   * Returns whatever boolean the delegate reports rather than echoing the on argument back.
   */
  public boolean setSQLTaggingOn(boolean on) {
    return this._delegate.setSQLTaggingOn(on);
  }

  /**
   * Passes back the delegate's int unchanged; despite the yes-or-no sounding name, it is not a
   * boolean, and its values are the delegate's to define.
   */
  public int userHasSYSDBAPrivilege() {
    return this._delegate.userHasSYSDBAPrivilege(); } 
}
