/*
 * Declares the operations of one snapshot item, a VbosStorage that adds build, refresh, query
 * rewrite and index storage settings. Most members are get/set pairs that declare
 * VboInsufficientInitException. Members such as getCapabilities, analyze, compile, considerFresh,
 * refresh and getCompileState instead declare VdbSQLException and VdbLostConnectionException, so
 * callers must handle those failures. getRefreshSQL takes the same four arguments as refresh but
 * declares no checked exception.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolOneSnapshotItem
                extends VbosStorage
{
  //----------------------------------------------------------------------------
  //METHODS
  //----------------------------------------------------------------------------

  public void setAnalyze(boolean doAnalyze)
                  throws VboInsufficientInitException;

  /**
   * Has no setter of its own; setAnalyze above is the related write-side member.
   */
  public String getAnalyzeSQL()
                       throws VboInsufficientInitException;

  /**
   * Declares no checked exception, unlike the single-value setters around it, so callers need no
   * VboInsufficientInitException handling here.
   */
  public void setAttributes(VbolSnapshotDefaults attributes);

  /**
   * getBuildImmediate, getCanUseLog and their setters are plain boolean pairs that declare only
   * VboInsufficientInitException.
   */
  public boolean getBuildImmediate()
                            throws VboInsufficientInitException;

  public void setBuildImmediate(boolean buildImmediate)
                         throws VboInsufficientInitException;

  public boolean getCanUseLog()
                       throws VboInsufficientInitException;

  public void setCanUseLog(boolean canUseLog)
                    throws VboInsufficientInitException;

  /**
   * Declares only the database exceptions, not VboInsufficientInitException, and returns an array
   * of VbolSnapshotCapability.
   */
  public VbolSnapshotCapability[] getCapabilities()
                                           throws VdbSQLException, VdbLostConnectionException;

  public String getCreateJobScript()
                            throws VboInsufficientInitException;

  public String getEnableQueryRewrite()
                               throws VboInsufficientInitException;

  /**
   * This query rewrite setting is held as a String, while getGlobalQueryRewrite below returns a
   * boolean.
   */
  public void setEnableQueryRewrite(String enableQueryRewrite)
                             throws VboInsufficientInitException;

  public String getGenShowSQLText()
                           throws VboInsufficientInitException;

  /**
   * Unlike getEnableQueryRewrite, this getter also declares VdbSQLException and
   * VdbLostConnectionException, so reading it can fail on the database side.
   */
  public boolean getGlobalQueryRewrite()
                                throws VboInsufficientInitException, VdbSQLException
                                , VdbLostConnectionException;

  /**
   * Index storage parameters start here; each int getter has a matching setter taking an int, and
   * all of them declare VboInsufficientInitException.
   */
  public int getIndexFreeListGroups()
                             throws VboInsufficientInitException;

  public void setIndexFreeListGroups(int indexFreeListGroups)
                              throws VboInsufficientInitException;

  public int getIndexFreeLists()
                        throws VboInsufficientInitException;

  public void setIndexFreeLists(int indexFreeLists)
                         throws VboInsufficientInitException;

  /**
   * The unit for this number is kept apart, in getIndexIniExtentUnit and its setter.
   */
  public int getIndexIniExtent()
                        throws VboInsufficientInitException;

  public void setIndexIniExtent(int indexIniExtent)
                         throws VboInsufficientInitException;

  public int getIndexIniExtentUnit()
                            throws VboInsufficientInitException;

  public void setIndexIniExtentUnit(int indexIniExtentUnit)
                             throws VboInsufficientInitException;

  public int getIndexIniTrans()
                       throws VboInsufficientInitException;

  public void setIndexIniTrans(int indexIniTrans)
                        throws VboInsufficientInitException;

  /**
   * Works together with isIndexMaxExtentUnlimited and setIndexMaxExtentUnlimited, declared further
   * down.
   */
  public int getIndexMaxExtent()
                        throws VboInsufficientInitException;

  public void setIndexMaxExtent(int indexMaxExtent)
                         throws VboInsufficientInitException;

  public int getIndexMaxTrans()
                       throws VboInsufficientInitException;

  public void setIndexMaxTrans(int indexMaxTrans)
                        throws VboInsufficientInitException;

  public int getIndexMinExtent()
                        throws VboInsufficientInitException;

  public void setIndexMinExtent(int indexMinExtent)
                         throws VboInsufficientInitException;

  /**
   * The unit is held separately in getIndexNextExtentUnit, as with the initial extent.
   */
  public int getIndexNextExtent()
                         throws VboInsufficientInitException;

  public void setIndexNextExtent(int indexNextExtent)
                          throws VboInsufficientInitException;

  public int getIndexNextExtentUnit()
                             throws VboInsufficientInitException;

  public void setIndexNextExtentUnit(int indexNextExtentUnit)
                              throws VboInsufficientInitException;

  public int getIndexPctFree()
                      throws VboInsufficientInitException;

  public void setIndexPctFree(int indexPctFree)
                       throws VboInsufficientInitException;

  public int getIndexPctIncrease()
                          throws VboInsufficientInitException;

  public void setIndexPctIncrease(int indexPctIncrease)
                           throws VboInsufficientInitException;

  public int getIndexPctUsed()
                      throws VboInsufficientInitException;

  public void setIndexPctUsed(int indexPctUsed)
                       throws VboInsufficientInitException;

  /**
   * Can also be reset through clearIndexTableSpace, besides this setter pair.
   */
  public String getIndexTableSpace()
                            throws VboInsufficientInitException;

  public void setIndexTableSpace(String indexTableSpace)
                          throws VboInsufficientInitException;

  /**
   * Has no setter, and unlike getLastRefreshDate it declares the database exceptions as well.
   */
  public String getLastAnalyzeDate()
                            throws VboInsufficientInitException, VdbSQLException
                            , VdbLostConnectionException;

  /**
   * Paired with setLastRefreshDate; getUpdatedLastRefreshDate is a separate getter that declares
   * database exceptions instead of VboInsufficientInitException.
   */
  public String getLastRefreshDate()
                            throws VboInsufficientInitException;

  public void setLastRefreshDate(String lastRefreshDate)
                          throws VboInsufficientInitException;

  public String getLinkName()
                     throws VboInsufficientInitException;

  public void setLinkName(String linkName)
                   throws VboInsufficientInitException;

  /**
   * Its setter is named setLocalRollback, and clearLocalRollback resets the same value.
   */
  public String getLocalRollbackSegment()
                                 throws VboInsufficientInitException;

  public void setLocalRollback(String localRollback)
                        throws VboInsufficientInitException;

  public String getMasterOwner()
                        throws VboInsufficientInitException;

  public void setMasterOwner(String masterOwner)
                      throws VboInsufficientInitException;

  /**
   * The matching setter is named setMasterRollback, not after this getter.
   */
  public String getMasterRollbackSegment()
                                  throws VboInsufficientInitException;

  public void setMasterRollback(String masterRollback)
                         throws VboInsufficientInitException;

  public String getMasterTable()
                        throws VboInsufficientInitException;

  public void setMasterTable(String masterTable)
                      throws VboInsufficientInitException;

  public String getNextDate()
                     throws VboInsufficientInitException;

  public void setNextDate(String nextDate)
                   throws VboInsufficientInitException;

  public String getNLSTimestampFormat()
                               throws VboInsufficientInitException;

  /**
   * getPassword, getRole, getServiceName and getUsername have no setter in this interface.
   */
  public String getPassword()
                     throws VboInsufficientInitException;

  public String getRefreshGroup()
                         throws VboInsufficientInitException;

  public void setRefreshGroup(String refreshGroup)
                       throws VboInsufficientInitException;

  public String getRefreshMode()
                        throws VboInsufficientInitException;

  public void setRefreshMode(String refreshMode)
                      throws VboInsufficientInitException;

  public String getRefreshType()
                        throws VboInsufficientInitException;

  public void setRefreshType(String refreshType)
                      throws VboInsufficientInitException;

  public String getRole()
                 throws VboInsufficientInitException;

  /**
   * Boolean flag paired with setRowID; the getter uses the get prefix rather than is.
   */
  public boolean getRowID()
                   throws VboInsufficientInitException;

  public void setRowID(boolean rowID)
                throws VboInsufficientInitException;

  public String getServiceName()
                        throws VboInsufficientInitException;

  public String getStaleness()
                      throws VboInsufficientInitException, VdbSQLException
                      , VdbLostConnectionException;

  public String getStartDate()
                      throws VboInsufficientInitException;

  public void setStartDate(String startDate)
                    throws VboInsufficientInitException;

  public String getSubQuery()
                     throws VboInsufficientInitException;

  public void setSubQuery(String subQuery)
                   throws VboInsufficientInitException;

  /**
   * The matching setter is spelled setTableName, with a capital N.
   */
  public String getTablename()
                      throws VboInsufficientInitException;

  public void setTableName(String tableName)
                    throws VboInsufficientInitException;

  public String getTablespace()
                       throws VboInsufficientInitException;

  public void setTablespace(String tablespace)
                     throws VboInsufficientInitException;

  /**
   * Declares no checked exception, unlike most getters here.
   */
  public boolean isTemplate();

  public boolean getUpdateable()
                        throws VboInsufficientInitException;

  public void setUpdateable(boolean updateable)
                     throws VboInsufficientInitException;

  /**
   * Declares the database exceptions but not VboInsufficientInitException, and has no setter.
   */
  public String getUpdatedLastRefreshDate()
                                   throws VdbSQLException, VdbLostConnectionException;

  public String getUpdateLog()
                      throws VboInsufficientInitException;

  public void setUpdateLog(String updateLog)
                    throws VboInsufficientInitException;

  public String getUsername()
                     throws VboInsufficientInitException;

  public boolean getUsePrebuiltTable()
                              throws VboInsufficientInitException;

  public void setUsePrebuiltTable(boolean usePrebuiltTable)
                           throws VboInsufficientInitException;

  public void setUseIndex(boolean useIndex)
                   throws VboInsufficientInitException;

  /**
   * Read together with setIndexMaxExtentUnlimited and the getIndexMaxExtent and setIndexMaxExtent
   * pair.
   */
  public boolean isIndexMaxExtentUnlimited()
                                    throws VboInsufficientInitException;

  /**
   * Neither this setter nor its getter, useMVStorageSettingForIndex below, declares a checked
   * exception.
   */
  public void setUseMVStorageSettingForIndex(boolean useMVStorageSettingForIndex);

  public boolean useMVStorageSettingForIndex();

  public void setIndexMaxExtentUnlimited(boolean isUnlimited)
                                  throws VboInsufficientInitException;

  /**
   * Takes no argument, unlike setTablespace, and declares only VboInsufficientInitException.
   */
  public void setDefaultTableSpace()
                            throws VboInsufficientInitException;

  public void clearIndexTableSpace()
                            throws VboInsufficientInitException;

  public void clearLocalRollback()
                          throws VboInsufficientInitException;

  /**
   * analyze, compile and considerFresh take no arguments and declare only the database exceptions.
   */
  public void analyze()
               throws VdbSQLException, VdbLostConnectionException;

  public void compile()
               throws VdbSQLException, VdbLostConnectionException;

  public void considerFresh()
                     throws VdbSQLException, VdbLostConnectionException;

  /**
   * refreshMethod and mode are plain Strings; atomic and purgeAfterRefresh are two independent
   * flags.
   */
  public void refresh(String refreshMethod, String mode, boolean atomic, boolean purgeAfterRefresh)
               throws VdbSQLException, VdbLostConnectionException;

  /**
   * Takes the same four arguments as refresh, in the same order, but declares no checked
   * exception.
   */
  public String getRefreshSQL(String refreshMethod, String mode, boolean atomic, boolean purgeAfterRefresh);

  /**
   * Declares both VboInsufficientInitException and the two database exceptions.
   */
  public String getCompileState()
                         throws VboInsufficientInitException, VdbSQLException
                         , VdbLostConnectionException;

} // VbolOneSnapshotItem
