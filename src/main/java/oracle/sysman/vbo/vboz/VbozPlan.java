/*
 * Declares a plan: its object name, description, source database, current active CM user name,
 * dates, versions and a set of boolean comparison options, each option read and written through
 * its own getter and setter except the two constraint-matching flags. The version calls
 * getVersions, getVersionNo and showLatestVersion, and the id lookup by owner and name, declare
 * VdbSQLException and VdbLostConnectionException, while getMinDetails and removeVersion declare
 * VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract interface VbozPlan extends VbozObject
{
  public abstract boolean getCopyDataState()
    throws VboInsufficientInitException;

  public abstract String getCreateDate();

  public abstract String getCurrentActiveCMUserName()
    throws VboInsufficientInitException;

  /**
   * With getCreateDate, getModifiedDate, getManuelCreating and setManuelCreating, one of five
   * members here that declare no checked exceptions.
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

  public abstract boolean getManuelCreating();

  /**
   * This getter and getMatchConstsIgnoreNames are read separately but written together by the
   * two-argument setMatchConstsByDef, so changing one means passing the current value of the
   * other.
   */
  public abstract boolean getMatchConstsByDef()
    throws VboInsufficientInitException;

  public abstract boolean getMatchConstsIgnoreNames()
    throws VboInsufficientInitException;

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
   * Looks up an id by owner and name and, unlike getPlanId, declares database exceptions instead
   * of VboInsufficientInitException.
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

  /**
   * Maps a version id to a version number; removeVersion and showLatestVersion take a version as a
   * String instead, and getMinDetails takes a version number.
   */
  public abstract int getVersionNo(int aVersionId)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

  public abstract String[][] getVersions()
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Declares only VboDataSourceUpdateException, as getMinDetails does, rather than the database or
   * init exceptions.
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

  /**
   * Declares all three of VdbSQLException, VdbLostConnectionException and
   * VboInsufficientInitException, the widest throws clause here along with getVersionNo.
   */
  public abstract boolean showLatestVersion(String aVersion)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
}
