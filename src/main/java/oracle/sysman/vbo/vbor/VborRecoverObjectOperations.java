/*
 * Defines the recover-job operations: the restore and recover flags, the archive log destination,
 * a point in time split into year, month, day, hours, minutes and seconds plus an enable flag, and
 * the summary text. Each method declares VboInsufficientInitException; the implementation shown
 * throws it when init level 1 is missing.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;

public abstract interface VborRecoverObjectOperations
  extends VborCreateJobObjectOperations
{
  public abstract String getArchivelogDest()
    throws VboInsufficientInitException;
  
  public abstract boolean getRecoverUntilChecked()
    throws VboInsufficientInitException;
  
  public abstract int getRecoverUntilDate()
    throws VboInsufficientInitException;
  
  public abstract int getRecoverUntilHours()
    throws VboInsufficientInitException;
  
  public abstract int getRecoverUntilMinutes()
    throws VboInsufficientInitException;
  
  /**
   * In VborRecoverObjectImpl the month is a 0-based index into Jan..Dec, so valid values are 0 to
   * 11.
   */
  public abstract int getRecoverUntilMonth()
    throws VboInsufficientInitException;
  
  public abstract int getRecoverUntilSeconds()
    throws VboInsufficientInitException;
  
  public abstract int getRecoverUntilYear()
    throws VboInsufficientInitException;
  
  /**
   * In VborRecoverObjectImpl this also regenerates the job's Tcl and input files before building
   * the text.
   */
  public abstract String getSummaryText()
    throws VboInsufficientInitException;
  
  public abstract boolean isRecoverObject()
    throws VboInsufficientInitException;
  
  public abstract boolean isRestoreObject()
    throws VboInsufficientInitException;
  
  public abstract void setArchivelogDest(String archivedlogDest)
    throws VboInsufficientInitException;
  
  public abstract void setRecoverObject(boolean bRecover)
    throws VboInsufficientInitException;
  
  /**
   * The point-in-time fields are applied only when this is true and the selection type is
   * database.
   */
  public abstract void setRecoverUntilChecked(boolean recoverUntilChecked)
    throws VboInsufficientInitException;
  
  public abstract void setRecoverUntilDate(int recoverUntilDate)
    throws VboInsufficientInitException;
  
  public abstract void setRecoverUntilHours(int recoverUntilHours)
    throws VboInsufficientInitException;
  
  public abstract void setRecoverUntilMinutes(int recoverUntilMinutes)
    throws VboInsufficientInitException;
  
  public abstract void setRecoverUntilMonth(int recoverUntilMonth)
    throws VboInsufficientInitException;
  
  public abstract void setRecoverUntilSeconds(int recoverUntilSeconds)
    throws VboInsufficientInitException;
  
  public abstract void setRecoverUntilYear(int recoverUntilYear)
    throws VboInsufficientInitException;
  
  public abstract void setRestoreObject(boolean bRestore)
    throws VboInsufficientInitException;
}
