/*
 * Declares the same 43 plan methods, parameters and throws clauses as VbozPlan, but extends
 * VbozObjectOperations instead of VbozObject. Most boolean options come as a getter and setter of
 * one name, such as getPreserveGrants and setPreserveGrants, and declare
 * VboInsufficientInitException; version lookups and removal declare database or data-source
 * exceptions instead.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract interface VbozPlanOperations extends VbozObjectOperations
{
  public abstract boolean getCopyDataState()
    throws VboInsufficientInitException;

  public abstract String getCreateDate();

  public abstract String getCurrentActiveCMUserName()
    throws VboInsufficientInitException;

  /**
   * Returns the current version as a plain int, while getVersions and getVersionNo declare
   * database exceptions.
   */
  public abstract int getCurrentVersionNo();

  public abstract String getDescription()
    throws VboInsufficientInitException;

  public abstract boolean getDoLogicalSQLCompareState()
    throws VboInsufficientInitException;

  public abstract boolean getIgnorePhysical()
    throws VboInsufficientInitException;

  public abstract boolean getIgnoreTablespace()
    throws VboInsufficientInitException;

  /**
   * This pair, the two date getters and getCurrentVersionNo are the only members here without a
   * throws clause.
   */
  public abstract boolean getManuelCreating();

  public abstract boolean getMatchConstsByDef()
    throws VboInsufficientInitException;

  public abstract boolean getMatchConstsIgnoreNames()
    throws VboInsufficientInitException;

  /**
   * Takes a version number and returns a two-dimensional String array, the same shape getVersions
   * returns; it declares VboDataSourceUpdateException.
   */
  public abstract String[][] getMinDetails(int aVersionNo)
    throws VboDataSourceUpdateException;

  public abstract String getModifiedDate();

  public abstract String getObjectName()
    throws VboInsufficientInitException;

  public abstract boolean getOnlineReorgEnabled()
    throws VboInsufficientInitException;

  public abstract int getPlanId()
    throws VboInsufficientInitException;

  /**
   * Resolves a plan id from owner and name; its throws clause omits VboInsufficientInitException,
   * which getPlanId declares, and names the two database exceptions instead.
   */
  public abstract int getPlanIdGivenOwnerandName(String anOwner, String aName)
    throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean getPreserveColPrecision()
    throws VboInsufficientInitException;

  public abstract boolean getPreserveColumns()
    throws VboInsufficientInitException;

  public abstract boolean getPreserveConstraints()
    throws VboInsufficientInitException;

  public abstract boolean getPreserveGrants()
    throws VboInsufficientInitException;

  public abstract String getSourceDb()
    throws VboInsufficientInitException;

  public abstract boolean getUpdSnapRefDates()
    throws VboInsufficientInitException;

  public abstract int getVersionNo(int aVersionId)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

  public abstract String[][] getVersions()
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Takes the version as a String, as showLatestVersion does, whereas getVersionNo and
   * getMinDetails take int arguments.
   */
  public abstract void removeVersion(String aVersion)
    throws VboDataSourceUpdateException;

  public abstract void setCopyDataState(boolean aCopyDataState)
    throws VboInsufficientInitException;

  public abstract void setCurrentActiveCMUserName(String aUserName)
    throws VboInsufficientInitException;

  public abstract void setDescription(String someText)
    throws VboInsufficientInitException;

  public abstract void setDoLogicalSQLCompareState(boolean aCompareState)
    throws VboInsufficientInitException;

  public abstract void setIgnorePhysical(boolean anIgnoreState)
    throws VboInsufficientInitException;

  public abstract void setIgnoreTablespace(boolean anIgnoreState)
    throws VboInsufficientInitException;

  public abstract void setManuelCreating(boolean aCreatingState);

  /**
   * Writes both constraint-matching flags in one call, matching getMatchConstsByDef and
   * getMatchConstsIgnoreNames in that order; passing (true, false) turns matching by definition on
   * and ignoring names off.
   */
  public abstract void setMatchConstsByDef(boolean aByDefState, boolean anIgnoreNamesState)
    throws VboInsufficientInitException;

  public abstract void setObjectName(String anObjectName)
    throws VboInsufficientInitException;

  public abstract void setOnlineReorgEnabled(boolean anEnabledState)
    throws VboInsufficientInitException;

  public abstract void setPreserveColPrecision(boolean aPreserveState)
    throws VboInsufficientInitException;

  public abstract void setPreserveColumns(boolean aPreserveState)
    throws VboInsufficientInitException;

  public abstract void setPreserveConstraints(boolean aPreserveState)
    throws VboInsufficientInitException;

  public abstract void setPreserveGrants(boolean aPreserveState)
    throws VboInsufficientInitException;

  public abstract void setSourceDb(String aSourceDb)
    throws VboInsufficientInitException;

  public abstract void setUpdSnapRefDates(boolean anUpdateState)
    throws VboInsufficientInitException;

  public abstract boolean showLatestVersion(String aVersion)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
}
