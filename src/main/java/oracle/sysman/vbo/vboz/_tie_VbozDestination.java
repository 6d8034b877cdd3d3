/*
 * Makes a VbozDestinationOperations implementation callable through the _VbozDestinationImplBase
 * skeleton by passing each operation to the one delegate held in _o. Each operation method is a
 * single call with the same arguments in the same order, and it returns the delegate's result as
 * it is. Values, side effects and checked exceptions therefore all come from the delegate. This
 * class keeps no state beyond the delegate reference and adds no validation, locking or call-order
 * checks, so any order the object needs, such as setting a session or initializing before other
 * calls, is left to the delegate.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * Because the work is delegated, the implementing class only has to implement
 * VbozDestinationOperations and does not need to extend the skeleton class; the skeleton's
 * subclass is this tie.
 */
public class _tie_VbozDestination extends   _VbozDestinationImplBase
{
    //
    // delegate
    //
    private VbozDestinationOperations _o;

    /**
     * Creates a tie that forwards all calls to the given implementation.
     *
     * @param delegate the Java servant implementation
     */
    public _tie_VbozDestination(VbozDestinationOperations delegate)
    {
        // No null check is made, so a null delegate is accepted here and only fails, with
        // NullPointerException, on the first forwarded call. This constructor implicitly uses the
        // base class's no-argument constructor.
        this._o = delegate;
    }

    /**
     * Creates a tie that forwards all calls to the given implementation.
     *
     * @param delegate the Java servant implementation
     * @param name the string passed on to the base class constructor
     */
    public _tie_VbozDestination(VbozDestinationOperations delegate,
                                String name)
    {
        // Java requires super(name) to come first; the name goes only to the base class and is not
        // kept in this class.
        super(name);
        this._o = delegate;
    }

    public VbozDestinationOperations _delegate()
    {
        // Returns the exact object given to the constructor, since _o is assigned only there.
        // Server-side code can use it to reach the implementation directly without going through
        // the tie.
        return this._o;
    }

    public void addToDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException,
               oracle.sysman.vbo.VboInsufficientInitException
    {
        // Like every operation below, this catches nothing, so the delegate's exceptions reach the
        // caller unchanged. Each throws clause must list every checked exception that the
        // delegate's matching method declares, or this class no longer compiles.
        _o.addToDataSource();
    }

    public byte[] applyDiffs(byte[] diffs)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The tie passes the same array reference in and returns the delegate's array as it is,
        // with no copy and no length check. Empty or null arrays behave however the delegate
        // handles them.
        return _o.applyDiffs(diffs);
    }

    public void cleanUp()
    {
        _o.cleanUp();
    }

    /**
     * commit declares the emSDK exception family, while updateDataSource further down declares the
     * vbo family. The tie keeps them separate and does not convert one kind into the other.
     */
    public void commit(boolean force)
        throws oracle.sysman.emSDK.adminObj.server.ValidateException,
               oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
               oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        _o.commit(force);
    }

    public int compareDBVersionTo(String ver)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        // The tie does not interpret the returned int, for example its sign; the delegate decides
        // what it means.
        return _o.compareDBVersionTo(ver);
    }

    public void deleteTranslation()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        _o.deleteTranslation();
    }

    public void doValidate()
        throws oracle.sysman.vbo.VboValidateException
    {
        _o.doValidate();
    }

    public boolean doesDestVersionReallyExist()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.doesDestVersionReallyExist();
    }

    public String[][] executeQuery(String theQuery)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        // The query string and the resulting two-dimensional grid pass through unchanged, with no
        // check on row or column counts.
        return _o.executeQuery(theQuery);
    }

    public String[][] executeQueryWithBinds(String theQuery,
                                            String[] bindValues)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        // bindValues is forwarded as the same array, so its order and length must match whatever
        // the delegate expects for theQuery.
        return _o.executeQueryWithBinds(theQuery, bindValues);
    }

    public short executing(int lineNo)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        // The short status comes straight from the delegate, and lineNo is not range-checked here.
        return _o.executing(lineNo);
    }

    public String generateReport(int theReportType,
                                 int theReportFormat,
                                 String fileNamePrefix,
                                 IntHolder reportFormatReturned)
        throws oracle.sysman.vbo.VboInitFailureException
    {
        // reportFormatReturned is a CORBA IntHolder, the IDL mapping's carrier for an out or inout
        // int. Because the same holder object is passed on, anything the delegate writes to its
        // value field is what the caller sees, alongside the returned String.
        return _o.generateReport(theReportType, theReportFormat, fileNamePrefix, reportFormatReturned);
    }

    public VdbCORBASession getCORBASession()
        throws oracle.sysman.vbo.SessionNotFoundException
    {
        // This method declares only SessionNotFoundException, so a missing session reaches the
        // caller as that checked exception and not as a null return created by the tie.
        return _o.getCORBASession();
    }

    public int getCommitInterval()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getCommitInterval();
    }

    public int getCurrentHistoryId()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        return _o.getCurrentHistoryId();
    }

    public String getDBName()
    {
        // With no throws clause, the delegate's getDBName can only raise unchecked exceptions
        // through this path.
        return _o.getDBName();
    }

    public boolean getDBProductOption(String optionName)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.getDBProductOption(optionName);
    }

    public String getDBUsername()
    {
        return _o.getDBUsername();
    }

    public String getDBVersion()
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.getDBVersion();
    }

    public String getDefinitionText()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getDefinitionText();
    }

    public String getDescription()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getDescription();
    }

    public String getDestinationName()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getDestinationName();
    }

    public boolean getExecutionThread(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback newCallBack)
    {
        // The callback object is handed over as it is; the tie keeps no reference to it.
        return _o.getExecutionThread(newCallBack);
    }

    public int getExemplarOption()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getExemplarOption();
    }

    public String getFullPlanName()
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        return _o.getFullPlanName();
    }

    public int getLastExecVersion()
    {
        return _o.getLastExecVersion();
    }

    public short getLastStoredStatus()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getLastStoredStatus();
    }

    public int getLatestPlanVersionNo()
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        return _o.getLatestPlanVersionNo();
    }

    public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getLogLinesSince(short status,
                                                                                        int lineNo)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        // Both the status and lineNo filters go unchanged to the delegate, which builds the
        // VbozLogLine array.
        return _o.getLogLinesSince(status, lineNo);
    }

    public String getName()
    {
        return _o.getName();
    }

    public byte[] getObjectMods()
    {
        return _o.getObjectMods();
    }

    public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getOraTclScriptLines()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        return _o.getOraTclScriptLines();
    }

    public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getOutputLogLines(int lineNo)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        return _o.getOutputLogLines(lineNo);
    }

    public int getPlanId()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getPlanId();
    }

    public String getRemoveWarning()
    {
        return _o.getRemoveWarning();
    }

    public String getSQLText()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getSQLText();
    }

    public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap[] getSchemaMapObjects()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        return _o.getSchemaMapObjects();
    }

    public String getScratchTablespace()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getScratchTablespace();
    }

    public oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] getScriptLines(boolean useSlashes)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        // The useSlashes flag is forwarded as given; this class does not shape the lines.
        return _o.getScriptLines(useSlashes);
    }

    public int getSinceVersion()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getSinceVersion();
    }

    public String getStateText()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        return _o.getStateText();
    }

    public String getTnsDescriptor(String alias)
    {
        return _o.getTnsDescriptor(alias);
    }

    public String getTranslatorClassName()
    {
        return _o.getTranslatorClassName();
    }

    public boolean getUseChange4()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getUseChange4();
    }

    public boolean getUseChanges()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getUseChanges();
    }

    public boolean getUseOriginal()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getUseOriginal();
    }

    public boolean getUseScratchTablespace()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getUseScratchTablespace();
    }

    public boolean getUseSinceVersion()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getUseSinceVersion();
    }

    public String[][] getVersions()
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.getVersions();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _o.hasAdditionalDbappsPrivs();
    }

    public void init(int mode)
        throws oracle.sysman.vbo.VboInitFailureException
    {
        // init and initialize are two separate delegate methods with different exception types,
        // vbo and emSDK. The tie does not route one through the other.
        _o.init(mode);
    }

    public void initialize(int mode)
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _o.initialize(mode);
    }

    public boolean isCreating()
    {
        return _o.isCreating();
    }

    public boolean isModified()
    {
        return _o.isModified();
    }

    public boolean isOptionSupported(short option)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.isOptionSupported(option);
    }

    public boolean isScriptCurrent()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        return _o.isScriptCurrent();
    }

    public void reinit()
        throws oracle.sysman.vbo.VboInitFailureException
    {
        // reinit and reinitialize are likewise forwarded to separate delegate methods.
        _o.reinit();
    }

    public void reinitialize()
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _o.reinitialize();
    }

    public void remove()
        throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
        // remove declares the emSDK DataSourceUpdateException, and removeFromDataSource declares
        // the vbo one. Each reaches its own delegate method.
        _o.remove();
    }

    public void removeFromDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        _o.removeFromDataSource();
    }

    public void removeOraTclScript()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        _o.removeOraTclScript();
    }

    public void removeSchemaMapObject(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap source)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        _o.removeSchemaMapObject(source);
    }

    public void revert()
    {
        _o.revert();
    }

    public boolean sameBaseObject(oracle.sysman.vbo.VboObject other)
    {
        return _o.sameBaseObject(other);
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
    {
        return _o.sameDataSourceObject(other);
    }

    public void saveOutputLogLine(int lineNo,
                                  int severity,
                                  String line)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        // The three values go through in order; no severity or line-number checks are made here.
        _o.saveOutputLogLine(lineNo, severity, line);
    }

    public void saveSchemaMapObject(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap newMapping)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        _o.saveSchemaMapObject(newMapping);
    }

    public boolean scriptEdited()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        return _o.scriptEdited();
    }

    public void setClientObject(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback newCallBack)
    {
        _o.setClientObject(newCallBack);
    }

    public void setCommitInterval(int newCommitInterval)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setCommitInterval(newCommitInterval);
    }

    public void setDescription(String newDescription)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setDescription(newDescription);
    }

    public void setDestinationCredentials(oracle.sysman.vxx.VxxTargetCredentials newValue)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The credentials object is passed by reference with nothing stored here.
        // setSourceCredentials below works the same way.
        _o.setDestinationCredentials(newValue);
    }

    public void setDestinationName(String newDestinationName)
    {
        _o.setDestinationName(newDestinationName);
    }

    public void setName(String newName)
    {
        _o.setName(newName);
    }

    public void setPlanId(int planId)
    {
        _o.setPlanId(planId);
    }

    public void setSchemaMapObjects(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozSchemaMap[] newSchemaMappings)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        _o.setSchemaMapObjects(newSchemaMappings);
    }

    public void setScratchTablespace(String newSpace)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setScratchTablespace(newSpace);
    }

    public void setSession(oracle.sysman.vbo.VboServer theServer,
                           oracle.sysman.vdb.VdbCORBASession theSession)
    {
        // Both the server and the session reach the delegate together in one call, so the tie
        // never holds a half-set session.
        _o.setSession(theServer, theSession);
    }

    public void setSinceVersion(int newValue)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setSinceVersion(newValue);
    }

    public void setSourceCredentials(oracle.sysman.vxx.VxxTargetCredentials newValue)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setSourceCredentials(newValue);
    }

    public void setState(short newState)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        _o.setState(newState);
    }

    public void setTranslatorClassName(String theVal)
    {
        _o.setTranslatorClassName(theVal);
    }

    public void setUseChange4(boolean ifUseChange4)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setUseChange4(ifUseChange4);
    }

    public void setUseChanges(boolean ifUseChanges)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setUseChanges(ifUseChanges);
    }

    public void setUseOriginal(boolean ifUseOriginal)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setUseOriginal(ifUseOriginal);
    }

    public void setUseScratchTablespace(boolean ifUseSpace)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setUseScratchTablespace(ifUseSpace);
    }

    public void setUseSinceVersion(boolean ifUseSinceVersion)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setUseSinceVersion(ifUseSinceVersion);
    }

    public void startScriptExecution(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback newCallBack,
                                     String schemaFrom,
                                     String tablespaceFrom,
                                     String schemaTo,
                                     String tablespaceTo)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        // The five arguments are forwarded in declaration order. The four Strings alternate schema
        // and tablespace, so reordering them here would compile but swap values.
        _o.startScriptExecution(newCallBack, schemaFrom, tablespaceFrom, schemaTo, tablespaceTo);
    }

    public int startTranslation(oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback statusCallback,
                                String translatorClassName)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        // The int result and the status callback are both exactly as the delegate handles them.
        return _o.startTranslation(statusCallback, translatorClassName);
    }

    public int startingExecution(int startLineNo,
                                 String scriptLines)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        return _o.startingExecution(startLineNo, scriptLines);
    }

    public void stopScriptExecution(oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback callback,
                                    boolean forceStop)
    {
        // With no throws clause, the delegate's stop logic can only surface unchecked exceptions
        // to the caller.
        _o.stopScriptExecution(callback, forceStop);
    }

    public void stopTranslation()
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        _o.stopTranslation();
    }

    public void storeOraTclScript(oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine[] logLines)
        throws oracle.sysman.vbo.VboInsufficientInitException,
               oracle.sysman.vbo.vboz.VbozDestinationException
    {
        _o.storeOraTclScript(logLines);
    }

    public void updateDataSource(boolean inCreate)
        throws oracle.sysman.vbo.VboValidateException,
               oracle.sysman.vbo.VboDataSourceUpdateException,
               oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.updateDataSource(inCreate);
    }

    public void useSimpleDiff(boolean useSimple)
    {
        _o.useSimpleDiff(useSimple);
    }

    public int userHasSYSDBAPrivilege()
    {
        // The result is an int rather than a boolean, and its encoding is defined by the delegate.
        return _o.userHasSYSDBAPrivilege();
    }
} // class _tie_VbozDestination
