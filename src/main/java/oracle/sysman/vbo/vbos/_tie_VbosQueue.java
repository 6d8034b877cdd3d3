/*
 * Every operation arrives through the inherited skeleton, goes in one step to the single _tie
 * delegate, and the delegate's return value or checked exception is returned unchanged. Besides
 * the common object operations, the interface covers subscribers addressed by a short ordinal,
 * propagation schedule values carried as strings, database links and statistics. This class keeps
 * no state of its own beyond the delegate reference, so subscriber lists, the current link and
 * schedule settings all live in the delegate. No locking or call order is added; any order the
 * object needs is enforced, if at all, by the implementation.
 */
package oracle.sysman.vbo.vbos;

/**
 * Tie-style servant: the skeleton in _VbosQueueImplBase handles the remote call, and this
 * class forwards every operation to the VbosQueueOperations object it wraps.
 */
public class _tie_VbosQueue
	extends _VbosQueueImplBase
{
	/**
	 * Only the constructor assigns this field, so one servant always forwards to the same
	 * implementation.
	 */
	private VbosQueueOperations _tie;

	/**
	 * No null check is made. A null delegate is accepted and only fails, with a
	 * NullPointerException, on the first forwarded call.
	 */
	public _tie_VbosQueue(VbosQueueOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the same reference stored in _tie, so local code can reach the implementation
	 * without the servant.
	 */
	public VbosQueueOperations _delegate()
	{
		return _tie;
	}

	/**
	 * The schedule argument is forwarded as a plain string; its format and validation are left to
	 * the delegate.
	 */
	public void addSchedule(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addSchedule(p0);
	}

	/**
	 * The subscriber structure is passed as the same reference. Which ordinal it receives is
	 * decided by the delegate, as reported by getNextSubscriberOrdinal.
	 */
	public void addSubscriber(oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addSubscriber(p0);
	}

	public byte[] applyDiffs(byte[] p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(p0);
	}

	/**
	 * Declares no checked exception, so only unchecked failures from the delegate can reach the
	 * caller.
	 */
	public void cancelRefreshTopology()
	{
		_tie.cancelRefreshTopology();
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}

	public void commit(boolean p0)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		// Uses the emSDK exception types, whereas updateDataSource declares the vbo ones; the two
		// forward independently.
		_tie.commit(p0);
	}

	public int compareDBVersionTo(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(p0);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_tie.doValidate();
	}

	public java.lang.String[][] executeQueryWithBinds(java.lang.String p0, java.lang.String[] p1)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		// The bind array keeps its reference. No check against the placeholders in the query text
		// is done here.
		return _tie.executeQueryWithBinds(p0, p1);
	}

	public java.lang.String[][] executeQuery(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQuery(p0);
	}

	public java.lang.String generateReport(int p0, int p1, java.lang.String p2, org.omg.CORBA.IntHolder p3)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		// The same IntHolder instance goes to the delegate, so any value it sets in the holder is
		// visible to the caller after return.
		return _tie.generateReport(p0, p1, p2, p3);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	/**
	 * Returns whatever link the delegate currently holds as current, which setCurrentDBLink
	 * changes only through the delegate.
	 */
	public java.lang.String getCurrentDBLinkName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getCurrentDBLinkName();
	}

	public oracle.sysman.vbo.vbos.VbosQSchedule getCurrentScheduleInformation()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getCurrentScheduleInformation();
	}

	/**
	 * The link and site arrays, here and in getSites, are the delegate's own references, passed
	 * back without copying.
	 */
	public oracle.sysman.vbo.vbos.RepDBLink[] getDBLinks()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDBLinks();
	}

	public java.lang.String getDBName()
	{
		return _tie.getDBName();
	}

	public boolean getDBProductOption(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBProductOption(p0);
	}

	public java.lang.String getDBUsername()
	{
		return _tie.getDBUsername();
	}

	public java.lang.String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBVersion();
	}

	public java.lang.String getDatabaseGlobalName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDatabaseGlobalName();
	}

	public java.lang.String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	/**
	 * The link name is forwarded unchanged. Any case or qualification rules for matching it are
	 * the delegate's; isInScheduleList takes the same kind of argument.
	 */
	public boolean getIsScheduled(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIsScheduled(p0);
	}

	/**
	 * Retry, retention and propagation values cross this interface as strings in both directions.
	 * This class never parses them, so the delegate decides what formats are accepted.
	 */
	public java.lang.String getMaxRetries()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxRetries();
	}

	public java.lang.String getName()
	{
		return _tie.getName();
	}

	/**
	 * Returns a short chosen by the delegate. The subscriber setters and removeSubscriber take the
	 * same short to pick a subscriber, and this class does not check that it exists.
	 */
	public short getNextSubscriberOrdinal()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getNextSubscriberOrdinal();
	}

	public byte[] getObjectMods()
	{
		return _tie.getObjectMods();
	}

	public java.lang.String getObjectName()
	{
		return _tie.getObjectName();
	}

	/**
	 * Unlike most getters here, this one and getStatistics declare VboInitFailureException rather
	 * than VboInsufficientInitException, which matches what the delegate methods declare.
	 */
	public java.lang.String[] getPropStats(java.lang.String p0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.getPropStats(p0);
	}

	public java.lang.String getPropagationDuration()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPropagationDuration();
	}

	public java.lang.String getPropagationLatency()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPropagationLatency();
	}

	public java.lang.String getPropagationNextTime()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPropagationNextTime();
	}

	public java.lang.String getPropagationStartTime()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPropagationStartTime();
	}

	public java.lang.String getQueueTable()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getQueueTable();
	}

	public java.lang.String getQueueType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getQueueType();
	}

	public java.lang.String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public java.lang.String getRetention()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRetention();
	}

	public java.lang.String getRetryDelay()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getRetryDelay();
	}

	public java.lang.String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public java.lang.String[] getScheduleLinkNames()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getScheduleLinkNames();
	}

	public java.lang.String getSchemaName()
	{
		return _tie.getSchemaName();
	}

	public java.lang.String getServiceName()
	{
		return _tie.getServiceName();
	}

	public oracle.sysman.vbo.vbos.RepSite[] getSites()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSites();
	}

	public java.lang.String[] getStatistics()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.getStatistics();
	}

	/**
	 * The subscriber array is the delegate's result reference. Changes made through addSubscriber
	 * or removeSubscriber show up here only as the delegate reflects them.
	 */
	public oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] getSubscribers()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSubscribers();
	}

	public boolean getSupportsMultiSubscribers()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSupportsMultiSubscribers();
	}

	public java.lang.String getUserComment()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getUserComment();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	/**
	 * initWrapper, init and initialize are three separate forwards. Calling one does not trigger
	 * the others in this class.
	 */
	public void initWrapper(int p0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.initWrapper(p0);
	}

	public void init(int p0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.init(p0);
	}

	public void initialize(int p0)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.initialize(p0);
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isDequeueEnabled()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isDequeueEnabled();
	}

	public boolean isEnqueueEnabled()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isEnqueueEnabled();
	}

	public boolean isInScheduleList(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isInScheduleList(p0);
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public boolean isNPQueue()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isNPQueue();
	}

	public boolean isOptionSupported(short p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.isOptionSupported(p0);
	}

	public boolean isPropagationEnabled()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isPropagationEnabled();
	}

	/**
	 * The boolean comes directly from the delegate; this wrapper keeps no cached compatibility
	 * value.
	 */
	public boolean isQueueTable81Compatible()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isQueueTable81Compatible();
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.reinit();
	}

	/**
	 * reinit and reinitialize differ only in their declared exception type here; each reaches its
	 * own delegate method.
	 */
	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.reinitialize();
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	/**
	 * The ordinal goes to the delegate unchecked. A value that matches no subscriber is handled,
	 * or rejected, only by the implementation.
	 */
	public void removeSubscriber(short p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removeSubscriber(p0);
	}

	/**
	 * remove and removeFromDataSource forward independently; whether one relies on the other is up
	 * to the delegate.
	 */
	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_tie.remove();
	}

	public void revert()
	{
		_tie.revert();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject p0)
	{
		return _tie.sameBaseObject(p0);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
	{
		return _tie.sameDataSourceObject(p0);
	}

	/**
	 * The int argument is passed on untouched and no checked exception is declared; its meaning
	 * belongs to the delegate.
	 */
	public void saveSelectiveState(int p0)
	{
		_tie.saveSelectiveState(p0);
	}

	/**
	 * Stores nothing locally. getCurrentDBLinkName reflects the new link only through the
	 * delegate.
	 */
	public void setCurrentDBLink(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCurrentDBLink(p0);
	}

	public void setDequeueEnabled(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setDequeueEnabled(p0);
	}

	public void setEnqueueEnabled(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setEnqueueEnabled(p0);
	}

	public void setMaxRetries(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxRetries(p0);
	}

	public void setName(java.lang.String p0)
	{
		_tie.setName(p0);
	}

	public void setObjectName(java.lang.String p0)
	{
		_tie.setObjectName(p0);
	}

	public void setPropagationDuration(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPropagationDuration(p0);
	}

	public void setPropagationEnabled(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPropagationEnabled(p0);
	}

	public void setPropagationLatency(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPropagationLatency(p0);
	}

	public void setPropagationNextTime(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPropagationNextTime(p0);
	}

	/**
	 * Takes a boolean, unlike the string-valued propagation setters next to it; this class applies
	 * no rule linking it to setPropagationEnabled.
	 */
	public void setPropagationSchedule(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPropagationSchedule(p0);
	}

	public void setPropagationStartTime(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPropagationStartTime(p0);
	}

	public void setQueueTable(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setQueueTable(p0);
	}

	public void setQueueType(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setQueueType(p0);
	}

	public void setRetention(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRetention(p0);
	}

	public void setRetryDelay(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setRetryDelay(p0);
	}

	public void setSchemaName(java.lang.String p0)
	{
		_tie.setSchemaName(p0);
	}

	public void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1)
	{
		_tie.setSession(p0, p1);
	}

	/**
	 * The four subscriber setters each take an ordinal and a string and forward both unchanged.
	 * Setting several fields of one subscriber means several separate remote calls with nothing
	 * here grouping them.
	 */
	public void setSubscriberAddress(short p0, java.lang.String p1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSubscriberAddress(p0, p1);
	}

	public void setSubscriberDBLink(short p0, java.lang.String p1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSubscriberDBLink(p0, p1);
	}

	public void setSubscriberName(short p0, java.lang.String p1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSubscriberName(p0, p1);
	}

	public void setSubscriberRule(short p0, java.lang.String p1)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSubscriberRule(p0, p1);
	}

	/**
	 * Declares both VboInsufficientInitException and VboInitFailureException, and either one
	 * propagates from the delegate unchanged.
	 */
	public void setUserComment(java.lang.String p0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		_tie.setUserComment(p0);
	}

	public void updateDataSource(boolean p0)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		// Declares the vbo exception family, unlike commit, and reaches only the delegate's
		// updateDataSource.
		_tie.updateDataSource(p0);
	}

	public void useSimpleDiff(boolean p0)
	{
		// Forwards only the flag. Whether it changes later getObjectMods or applyDiffs results
		// depends on the delegate.
		_tie.useSimpleDiff(p0);
	}

	public int userHasSYSDBAPrivilege()
	{
		// Returns an int rather than a boolean, passed back unchanged; the delegate defines what
		// each value means.
		return _tie.userHasSYSDBAPrivilege();
	}
}
