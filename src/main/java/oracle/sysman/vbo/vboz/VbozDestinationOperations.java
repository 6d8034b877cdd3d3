/*
 * Declares the operations of a plan destination with the same 59 methods, parameter types and
 * throws clauses as VbozDestination, sorted by name, but extending VbozObjectOperations and
 * carrying none of VbozDestination's constants. A caller sets options through the getter and
 * setter pairs, runs a translation that yields script lines, then runs the script and records its
 * output. Log and output lines are read back by line position, so a caller can poll for only the
 * lines added since its last read.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

public abstract interface VbozDestinationOperations extends VbozObjectOperations
{
  public abstract void deleteTranslation()
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract boolean doesDestVersionReallyExist()
    throws VboInsufficientInitException;

  /**
   * Takes the version the run ends at, while startingExecution takes the version it starts from
   * and the script path; VbozDestination documents the pair as flagging the start of a run and
   * then its progress up to that version.
   */
  public abstract short executing(int anEndVersionNumber)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract int getCommitInterval()
    throws VboInsufficientInitException;

  /**
   * Gives the history id of the current or most recent execution, which is the id that
   * saveOutputLogLine takes as aHistoryId to file an output line under that run.
   */
  public abstract int getCurrentHistoryId()
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract String getDescription()
    throws VboInsufficientInitException;

  public abstract String getDestinationName()
    throws VboInsufficientInitException;

  /**
   * Documented as starting the background thread and returning true only if it started; it
   * declares no checked exceptions, so a caller learns of failure only from a false result.
   */
  public abstract boolean getExecutionThread(VbozScriptExecutionStatusCallback callbackInstance);

  public abstract int getExemplarOption()
    throws VboInsufficientInitException;

  public abstract String getFullPlanName()
    throws VboDataSourceUpdateException;

  public abstract int getLastExecVersion();

  public abstract short getLastStoredStatus()
    throws VboInsufficientInitException;

  public abstract int getLatestPlanVersionNo()
    throws VboDataSourceUpdateException;

  public abstract VbozLogLine[] getLogLinesSince(short logId, int tunnelLineToUse)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract VbozLogLine[] getOraTclScriptLines()
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract VbozLogLine[] getOutputLogLines(int youngestLine)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract int getPlanId()
    throws VboInsufficientInitException;

  public abstract VbozSchemaMap[] getSchemaMapObjects()
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract String getScratchTablespace()
    throws VboInsufficientInitException;

  public abstract VbozLogLine[] getScriptLines(boolean updateFromDataStore)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract int getSinceVersion()
    throws VboInsufficientInitException;

  public abstract String getStateText()
    throws VboInsufficientInitException, VbozDestinationException;

  /**
   * This and eight other members declare no checked exceptions: the translator class name pair,
   * setDestinationName, setPlanId, getLastExecVersion, setClientObject, stopScriptExecution and
   * getExecutionThread.
   */
  public abstract String getTnsDescriptor(String aDatabaseName);

  public abstract String getTranslatorClassName();

  public abstract boolean getUseChange4()
    throws VboInsufficientInitException;

  public abstract boolean getUseChanges()
    throws VboInsufficientInitException;

  public abstract boolean getUseOriginal()
    throws VboInsufficientInitException;

  public abstract boolean getUseScratchTablespace()
    throws VboInsufficientInitException;

  public abstract boolean getUseSinceVersion()
    throws VboInsufficientInitException;

  /**
   * The only member here whose throws clause names VdbSQLException and VdbLostConnectionException,
   * so only this call needs handling for a failed SQL statement or a dropped connection.
   */
  public abstract String[][] getVersions()
    throws VdbSQLException, VdbLostConnectionException;

  public abstract boolean isScriptCurrent()
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract void removeOraTclScript()
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract void removeSchemaMapObject(VbozSchemaMap aMap)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract void saveOutputLogLine(int aHistoryId, int aDeltaLength, String aText)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract void saveSchemaMapObject(VbozSchemaMap aMap)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract boolean scriptEdited()
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract void setClientObject(VbozScriptExecutionStatusCallback callbackInstance);

  /**
   * Documented as needed when since_version is employed, so it goes with setUseSinceVersion and
   * setSinceVersion.
   */
  public abstract void setCommitInterval(int aCommitInterval)
    throws VboInsufficientInitException;

  public abstract void setDescription(String someText)
    throws VboInsufficientInitException;

  public abstract void setDestinationCredentials(VxxTargetCredentials someCredentials)
    throws VboInsufficientInitException;

  public abstract void setDestinationName(String aDestinationName);

  public abstract void setPlanId(int thePlanId);

  public abstract void setSchemaMapObjects(VbozSchemaMap[] aMap)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract void setScratchTablespace(String aScratchTablespace)
    throws VboInsufficientInitException;

  public abstract void setSinceVersion(int aVersionNumber)
    throws VboInsufficientInitException;

  public abstract void setSourceCredentials(VxxTargetCredentials someCredentials)
    throws VboInsufficientInitException;

  /**
   * VbozDestination documents the accepted values as its TRANSLATION_* codes from
   * TRANSLATION_UNDERWAY (0) to TRANSLATION_FAILED (4); getStateText can also report the
   * not-started state, TRANSLATION_NOT_STARTED (-1).
   */
  public abstract void setState(short aState)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract void setTranslatorClassName(String aTranslatorClassName);

  public abstract void setUseChange4(boolean aChangeState)
    throws VboInsufficientInitException;

  public abstract void setUseChanges(boolean aChangeState)
    throws VboInsufficientInitException;

  public abstract void setUseOriginal(boolean aUseOriginalState)
    throws VboInsufficientInitException;

  public abstract void setUseScratchTablespace(boolean anOptionValue)
    throws VboInsufficientInitException;

  public abstract void setUseSinceVersion(boolean anOptionValue)
    throws VboInsufficientInitException;

  public abstract void startScriptExecution(VbozScriptExecutionStatusCallback callbackInstance, String scriptFileName, String targetUsername, String targetPassword, String targetSpecifier)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract int startTranslation(VbozTranslatorStatusCallback aStatusCallbackInstance, String aCharSequence)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract int startingExecution(int aStartVersionNumber, String aScriptPath)
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract void stopScriptExecution(VbozScriptExecutionStatusCallback callbackInstance, boolean force);

  public abstract void stopTranslation()
    throws VboInsufficientInitException, VbozDestinationException;

  public abstract void storeOraTclScript(VbozLogLine[] lines)
    throws VboInsufficientInitException, VbozDestinationException;
}
