package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Interface containing abstract methods needed to get/set
 * common attributes associated with any destination
 */
public interface VbozDestination extends VbozObject
{

  /**
   * Translation states are kept as short codes. They run from -1 (not started) up to 4 (failed),
   * and values 0 through 4 are the ones setState documents as valid arguments.
   */
  public final short  TRANSLATION_NOT_STARTED = -1 ;
  /**
   * A value of zero means a translation is in progress. It does not mean "unset"; the unset state
   * is the -1 code above.
   */
  public final short  TRANSLATION_UNDERWAY    =  0 ;
  /**
   * The three DONE codes (1, 2 and 3) all mean translation finished. They differ only in the worst
   * diagnostic level seen, so a check for "finished" must accept all three.
   */
  public final short  TRANSLATION_DONE_NOERR  =  1 ;
  public final short  TRANSLATION_DONE_WARN   =  2 ;
  public final short  TRANSLATION_DONE_ERR    =  3 ;
  /**
   * FAILED (4) is separate from DONE_ERR (3). Here translation did not finish at all, whereas
   * DONE_ERR finished with errors.
   */
  public final short  TRANSLATION_FAILED      =  4 ;
  /**
   * Execution codes begin at 6, and no constant uses 5. Code that maps states to text or array
   * slots must allow for that gap.
   */
  public final short  JOB_SUBMITTED           =  6 ;
  /**
   * Forward and backward execution are separate in-progress states. Both must count as "running"
   * when checking whether a destination is busy.
   */
  public final short  EXECUTING_FORWARD       =  7 ;
  public final short  EXECUTING_BACKWARD      =  8 ;
  /**
   * Codes 9 to 12 are terminal outcomes of an execution. COMMITTED and ABANDONED come after
   * SUCCEEDED or FAILED, so their numbers are higher.
   */
  public final short  EXECUTION_SUCCEEDED     =  9 ;
  public final short  EXECUTION_FAILED        = 10 ;
  public final short  EXECUTION_COMMITTED     = 11 ;
  public final short  EXECUTION_ABANDONED     = 12 ;

  /**
   * These log identifiers are passed as the log_id argument of getLogLinesSince. They share the
   * short type with the state codes but form a separate namespace, so 1 here does not mean
   * TRANSLATION_DONE_NOERR.
   */
  public final short GENERATION_LOG = 1;
  /**
   * The impact log (2) is selected in the same way as the generation log. No other log_id value is
   * defined here.
   */
  public final short IMPACT_LOG = 2;


  /**
   * Abstract method to get the translator class name
   *
   * @return The translator class name
   */
  public abstract String getTranslatorClassName() ;

  /**
   * Abstract method to set the translator class name
   *
   * @param aTranslatorClassName  The translator class name.
   */
  public abstract void setTranslatorClassName( String aTranslatorClassName ) ;

  /**
   * Abstract to set the destination credentials of the destination database containing the
   * destination version of the plan
   *
   * @param someCredentials  The credentials to use
   * @throws VboInsufficientInitException
   */
  public abstract void setDestinationCredentials( VxxTargetCredentials someCredentials )
  throws VboInsufficientInitException ;

  /**
   * Abstract method to set the credentials of the source database containing the
   * source version of the plan
   *
   * @param someCredentials  The credentials to use
   * @throws VboInsufficientInitException
   */
  public abstract void setSourceCredentials( VxxTargetCredentials someCredentials )
  throws VboInsufficientInitException ;

  /**
   * Abstract to get the destination name (used for display purposes)
   *
   * @return The destination name for display purposes
   * @throws VboInsufficientInitException
   */
  public abstract String getDestinationName()
  throws VboInsufficientInitException ;

  /**
   * Abstract to set the destination name - used for display purposes.
   *
   * @param aDestinationName  The name of the destination for display purposes
   */
  public abstract void setDestinationName( String aDestinationName ) ;

  /**
   * Abstract to get the destination description
   *
   * @return The description of the destination database
   * @throws VboInsufficientInitException
   */
  public abstract String getDescription()
  throws VboInsufficientInitException ;

  /**
   * Abstract to set the destination description - used for display purposes.
   *
   * @param someText  The destination description
   * @throws VboInsufficientInitException
   */
  public abstract void setDescription( String someText )
  throws VboInsufficientInitException ;

  /**
   * Abstract method to identify the set of versions that must be considered
   * during the generation of the plan script
   *
   * @return an array containing version__pair elements
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   */
  public abstract String[][] getVersions()
  throws VdbSQLException, VdbLostConnectionException ;

  /**
   * Abstract method that simply returns true iff a .new version of the plan
   * actually exists.
   *
   * @return True iff the .new version of the plan actually exists
   * @throws VboInsufficientInitException
   */
  public abstract boolean doesDestVersionReallyExist()
  throws VboInsufficientInitException ;

  /**
   * Abstract method to get the full plan name
   *
   * @return The full plan name
   * @throws VboDataSourceUpdateException
   */
  public abstract String getFullPlanName()
  throws VboDataSourceUpdateException ;

  /**
   * Abstract method to get the latest version number of the plan associated
   * with the destination database
   *
   * @return The version number of the destination version of the plan
   * @throws VboDataSourceUpdateException
   */
  public abstract int getLatestPlanVersionNo()
  throws VboDataSourceUpdateException ;

  /**
   * Abstract method that starts a new destination generation.
   *
   * @param aStatusCallbackInstance The callback instance used to handle status
   *                                callbacks during the generation
   * @param aCharSequence           The character sequence to use
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract int startTranslation( VbozTranslatorStatusCallback aStatusCallbackInstance,
                                        String aCharSequence )
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method that stops a destination generation.
   *
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract void stopTranslation()
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method that removes a destination generation.
   *
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract void deleteTranslation()
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Method to return an array containing the lines of the generated SQL
   * script that is to be used to effect this change.
   *
   * @param updateFromDataStore  True iff the lines are to be refreshed from the
   *                             data store
   * @return The lines of the generated change
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract VbozLogLine[] getScriptLines( boolean updateFromDataStore )
  throws VboInsufficientInitException,
  VbozDestinationException ;

  /**
   * Method to set the state of the destination object. The state of the
   * destination object should be one of the following:
   *
   * <ul>
   *   <li> TRANSLATION UNDERWAY
   *   <li> TRANSLATION DONE NOERR
   *   <li> TRANSLATION DONE WARN
   *   <li> TRANSLATION DONE ERR
   *   <li> TRANSLATION FAILED
   * </ul>
   *
   * @param aState  The state to associate with this destination object
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   * @see #TRANSLATION_UNDERWAY
   * @see #TRANSLATION_DONE_NOERR
   * @see #TRANSLATION_DONE_WARN
   * @see #TRANSLATION_DONE_ERR
   * @see #TRANSLATION_FAILED
   */
  public abstract void setState( short aState )
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Method to return a String that describes the current state of the
   * destination object. The state of the destination object should be one of
   * the following:
   *
   * <ul>
   *   <li> NOT STARTED
   *   <li> TRANSLATION UNDERWAY
   *   <li> TRANSLATION DONE NOERR
   *   <li> TRANSLATION DONE WARN
   *   <li> TRANSLATION DONE ERR
   *   <li> TRANSLATION FAILED
   * </ul>
   *
   * @return The current state of the destination object
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   * @see #TRANSLATION_UNDERWAY
   * @see #TRANSLATION_DONE_NOERR
   * @see #TRANSLATION_DONE_WARN
   * @see #TRANSLATION_DONE_ERR
   * @see #TRANSLATION_FAILED
   */
  public abstract String getStateText()
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Method to get the last status stored for this destination object
   *
   * @return The last stored status
   * @throws VboInsufficientInitException
   */
  public abstract short getLastStoredStatus()
  throws VboInsufficientInitException ;

  /**
   * Method to indicate whether or not the generated script is up to date (with
   * respect to the metadata held locally for the plan in relation to the
   * metadata held for the plan in the destination database).
   *
   * @return True iff the script is current
   * @throws VbozDestinationException
   * @throws VboInsufficientInitException
   */
  public abstract boolean isScriptCurrent()
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Method to indicate whether or not the generated script has been edited
   *
   * @return True iff the script has been edited
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract boolean scriptEdited()
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Method to get the TNS descriptor of the given database
   *
   * @param aDatabaseName  The name of the database
   * @return The TNS descriptor of the database
   */
  public abstract String getTnsDescriptor( String aDatabaseName ) ;

  /**
   * Method to get the current value of the "use original" attribute
   *
   * @return The "use original" state
   * @throws VboInsufficientInitException
   */
  public abstract boolean getUseOriginal()
  throws VboInsufficientInitException ;
  /**
   * Method to set the "use original" attribute
   *
   * @param aUseOriginalState  The original state state
   * @throws VboInsufficientInitException
   */
  public abstract void setUseOriginal( boolean aUseOriginalState )
  throws VboInsufficientInitException ;

  /**
   * Method to get the current value of the "use changes" flag from the
   * destination
   *
   * @return The "changes" flag selected for this destination
   * @throws VboInsufficientInitException
   */
  public abstract boolean getUseChanges()
  throws VboInsufficientInitException ;

  /**
   * Method to get set value of the "use changes" flag from the destination
   *
   * @param aChangeState boolean corresponding to the "changes" flag selected
   *                     for this destination
   * @throws VboInsufficientInitException
   */
  public abstract void setUseChanges( boolean aChangeState )
  throws VboInsufficientInitException ;

  /**
   * Method to to retrieve the state of the "Use change X" attribute associated
   * with the destination
   *
   * @return The state of the "Use change X" attribute associated with the
   *         destination
   * @throws VboInsufficientInitException
   */
  public abstract boolean getUseChange4()
  throws VboInsufficientInitException ;

  /**
   * Method to set the "Use change X" attribute associated with the destination
   *
   * @param aChangeState The state of the "Use change X" attribute
   * @throws VboInsufficientInitException
   */
  public abstract void setUseChange4( boolean aChangeState )
  throws VboInsufficientInitException ;

  /**
   * Method to get the current value of the "use_scratch_tablespace" flag
   *
   * @return The value of the "use_scratch_tablespace" flag associated with this
   *         destination
   * @throws VboInsufficientInitException
   */
  public abstract boolean getUseScratchTablespace()
  throws VboInsufficientInitException ;

  /**
   * Method to set the value of the "use_scratch_tablespace" flag is to be set
   *
   * @param anOptionValue  The state of the "use_scratch_tablespace" flag is to
   *                       be associated with this destination
   * @throws VboInsufficientInitException
   */
  public abstract void setUseScratchTablespace( boolean anOptionValue )
  throws VboInsufficientInitException ;

  /**
   * Method to get the name of the scratch tablespace to be used with this
   * destination
   *
   * @return The name of the scratch tablespace to be used with this destination
   * @throws VboInsufficientInitException
   */
  public abstract String getScratchTablespace()
  throws VboInsufficientInitException ;

  /**
   * Method to set the name of the scratch tablespace to be used with this
   * destination
   *
   * @param aScratchTablespace The name of the scratch tablespace to be used
   *                           with this destination
   * @throws VboInsufficientInitException
   */
  public abstract void setScratchTablespace( String aScratchTablespace )
  throws VboInsufficientInitException ;

  /**
   * Method to get the value of the "use_since_version" flag is to be used
   *
   * @return The value of the "use_since_version" flag associated with this
   *         destination
   * @throws VboInsufficientInitException
   */
  public abstract boolean getUseSinceVersion()
  throws VboInsufficientInitException ;

  /**
   * Method to set the value of the "use_since_version" flag is to be set
   *
   * @param anOptionValue  The state of the "use_since_version" flag is to be
   *                       associated with this destination
   * @throws VboInsufficientInitException
   */
  public abstract void setUseSinceVersion( boolean anOptionValue )
  throws VboInsufficientInitException ;

  /**
   * Method to get the value of the "since_version" flag used for this plan
   *
   * @return The value of the "since_version" flag to be used with this
   *         destination
   * @throws VboInsufficientInitException
   */
  public abstract int getSinceVersion()
  throws VboInsufficientInitException ;

  /**
   * Method to set the value of the "since_version" flag to be used for this
   * plan
   *
   * @param aVersionNumber  The value of the "since_version" flag is to be
   *                        associated with this destination
   * @throws VboInsufficientInitException
   */
  public abstract void setSinceVersion( int aVersionNumber )
  throws VboInsufficientInitException ;

  /**
   * Method to get the value of the commit interval (needed if since_version is
   * being employed)
   *
   * @return The commit interval associated with this destination
   * @throws VboInsufficientInitException
   */
  public abstract int getCommitInterval()
  throws VboInsufficientInitException ;

  /**
   * Method to set the value of the commit interval (to be used if since_version
   * is being employed)
   *
   * @param aCommitInterval The commit interval associated with this destination
   * @throws VboInsufficientInitException
   */
  public abstract void setCommitInterval( int aCommitInterval )
  throws VboInsufficientInitException ;

  /**
   * Method to get the lines of the Oracle TCL script stored for this plan
   *
   * @return The Oracle TCL script lines
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract VbozLogLine[] getOraTclScriptLines()
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Method to store an array of VbozLogLine instances in the repository.
   *
   * @param lines  The Oracle TCL script lines to store for this plan
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract void storeOraTclScript( VbozLogLine[] lines )
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method to remove an Oracle TCL script for this plan.
   *
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract void removeOraTclScript()
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method to store a change to the schema map.
   *
   * @param aMap  The schema map to save for this plan
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract void saveSchemaMapObject( VbozSchemaMap aMap )
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method to remove a schema map object
   *
   * @param aMap  The schema map to remove for this plan
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract void removeSchemaMapObject( VbozSchemaMap aMap )
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method to get an array of the schema map objects associated with
   * this destination.
   *
   * @return An array containing the schema map contents for this plan
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract VbozSchemaMap[] getSchemaMapObjects()
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method to set the schema map options for this destination.
   *
   * @param aMap  The schema map objects to store with this destination
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract void setSchemaMapObjects( VbozSchemaMap[] aMap )
  throws VboInsufficientInitException, VbozDestinationException ;


  /**
   * Abstract method to get the lines of output generated by this destination
   * object
   *
   * @param youngestLine  The line from which output lines are to be returned
   * @return The array of output lines generated by this destination
   */
  public abstract VbozLogLine[] getOutputLogLines( int youngestLine )
  throws VboInsufficientInitException,
  VbozDestinationException ;


  /**
   * Abstract method to set the ID of the plan associated with the destination
   * object
   *
   * @param thePlanId  The ID of the plan associated with this destination
   */
  public abstract void setPlanId( int thePlanId ) ;

  /**
   * Abstract method to get the ID of the plan associated with the destination
   * object
   *
   * @return The plan_id of the plan associated with this destination
   * @throws VboInsufficientInitException
   */
  public abstract int getPlanId()
  throws VboInsufficientInitException ;

  /**
   * Method to get the exemplar option associated with this destination
   *
   * @return The exemplar option
   * @throws VboInsufficientInitException
   */
  public abstract int getExemplarOption()
  throws VboInsufficientInitException ;

  /**
   * Abstract method to flag the start of an execution of this destination
   *
   * @param aStartVersionNumer  The version number the execution starts from
   * @param aScriptPath         The path of the script to execute
   */
  public abstract int startingExecution( int aStartVersionNumer, String aScriptPath )
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method to flag that this destination is executing up to the
   * given version
   *
   * @param anEndVersionNumber  The version number the execution ends at
   */
  public abstract short executing( int anEndVersionNumber )
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * An abstract method to get the last version executed for this destination
   *
   * @return The last version executed for this destination
   */
  public abstract int getLastExecVersion() ;

  /**
   * Abstract method to return the current history_id associated with the current
   * execution.
   *
   * @return The id associated with the current or most recent execution
   * @throws VbozDestinationException
   * @throws VboInsufficientInitException
   */
  public abstract int getCurrentHistoryId()
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method that starts a script execution. Status is reported to the
   * given callback instance.
   *
   * @param callbackInstance  The callback instance to report status to
   * @param scriptFileName    The name of the script file to execute
   * @param targetUsername    The user name on the target
   * @param targetPassword    The password on the target
   * @param targetSpecifier   The target specifier
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract void startScriptExecution( VbozScriptExecutionStatusCallback callbackInstance,
                                             String scriptFileName,
                                             String targetUsername,
                                             String targetPassword,
                                             String targetSpecifier )
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method to set the callback instance that receives the status of
   * the script execution
   *
   * @param callbackInstance  The callback instance to use
   */
  public abstract void setClientObject( VbozScriptExecutionStatusCallback callbackInstance ) ;

  /**
   * Abstract method to signal that this destination object/ thread combination
   * should simply stop
   *
   */
  public abstract void stopScriptExecution( VbozScriptExecutionStatusCallback callbackInstance, boolean force ) ;

  /**
   * Abstract method to perform the steps necessary to formally start the
   * background thread
   *
   * @return True iff the background thread did successfully start executing
   */
  public abstract boolean getExecutionThread( VbozScriptExecutionStatusCallback callbackInstance ) ;

  /**
   * Abstract method to get the log lines associated with this destination
   * instance since the given line.
   *
   * @param log_id  The log ID (either generation or impact analysis log) to
   *                use
   * @param tunnelLineToUse  The line after which log lines are returned
   * @throws VboInsufficientInitException
   * @throws VbozDestinationException
   */
  public abstract VbozLogLine[] getLogLinesSince( short log_id, int tunnelLineToUse )
  throws VboInsufficientInitException, VbozDestinationException ;

  /**
   * Abstract method to save a line of output of the given execution
   *
   * @param aHistoryId    The history id of the execution
   * @param aDeltaLength  The delta length
   * @param aText         The text of the line
   */
  public abstract void saveOutputLogLine( int aHistoryId, int aDeltaLength, String aText )
  throws VboInsufficientInitException,
  VbozDestinationException ;

}
