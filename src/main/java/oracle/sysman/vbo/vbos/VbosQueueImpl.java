/*
 * Keeps two copies of a queue's attributes: original, as last saved, and current, as edited.
 * Getters and setters touch only current, each first checked against the init bit of its part.
 * initFromDataSource loads the general values, the subscribers and the schedules into current.
 * saveSelectiveState copies the loaded parts into original, and doSQL turns the differences
 * between the two into administration statements, which it either executes or returns as text.
 * Propagation setters act on a current schedule chosen by setCurrentDBLink, which falls back to
 * the local database "".
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of an advanced queue, opened by its name "OWNER.QUEUE". GENERAL_INIT reads the
 * queue (its table, type, retries, delay, retention, comment and whether enqueue and dequeue are
 * started), SUBSCRIBERS_INIT its subscribers with their rules, PROPAGATION_INIT its propagation
 * schedules. Its statements are the queue administration package's: starting and stopping the
 * queue follow a change of the enqueue and dequeue states, an altered queue is altered,
 * subscribers are added, removed or given their new rule, and schedules are set or removed.
 */
public class VbosQueueImpl
	extends VbosSchemaObjectImpl
	implements VbosQueueOperations
{
	/**
	 * Bit for the general part of the init mask; subscribers and schedules use the bits defined in
	 * VbosQueue.
	 */
	public static final int GENERAL_INIT = 0x01;

	/**
	 * dbLink label for this database. address() omits the link when it sees this label, and
	 * initializeSubscribers assigns it to any address without '@'.
	 */
	private static final String LOCAL = "Local Database";
	/**
	 * Queue type text of a non-persistent queue. Such a queue is created by its own statement, and
	 * validate does not require a queue table for it.
	 */
	private static final String NP_QUEUE = "NON_PERSISTENT_QUEUE";

	/**
	 * Attributes as last saved. doSQL and internalCompare compare them with current, and either
	 * object can be replaced through setOriginal or setCurrent.
	 */
	private VbosQueueAttributes original = new VbosQueueAttributes();
	private VbosQueueAttributes current = new VbosQueueAttributes();

	//------------------------------------------------------------------------------------------
	// Attributes
	//------------------------------------------------------------------------------------------

	public String getUserComment() throws VboInsufficientInitException
	{
		// Like every accessor here, it first calls checkInit for its part's bit. Setters only
		// change current; nothing reaches the database until doSQL.
		checkInit(GENERAL_INIT);
		return current.userComment;
	}

	public void setUserComment(String userComment) throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		current.userComment = userComment;
	}

	public String getQueueTable() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.queueTable;
	}

	public void setQueueTable(String queueTable) throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		current.queueTable = queueTable;
	}

	public String getQueueType() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.queueType;
	}

	public void setQueueType(String queueType) throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		current.queueType = queueType;
	}

	public boolean isNPQueue() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		// Only an exact match of the type text counts; a null type gives false.
		return NP_QUEUE.equals(current.queueType);
	}

	public String getMaxRetries() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.maxRetries;
	}

	public void setMaxRetries(String maxRetries) throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		current.maxRetries = maxRetries;
	}

	public String getRetryDelay() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.retryDelay;
	}

	public void setRetryDelay(String delay) throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		current.retryDelay = delay;
	}

	public String getRetention() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.retention;
	}

	public void setRetention(String retention) throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		current.retention = retention;
	}

	public boolean isEnqueueEnabled() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.enqueueEnabled;
	}

	public void setEnqueueEnabled(boolean state) throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		current.enqueueEnabled = state;
	}

	public boolean isDequeueEnabled() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.dequeueEnabled;
	}

	public void setDequeueEnabled(boolean state) throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		current.dequeueEnabled = state;
	}

	/**
	 * Whether the queue's table was made for 8.1 or later.
	 */
	public boolean isQueueTable81Compatible() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		// queryOne returns null when there is no row or the query fails, and that gives false.
		// Otherwise the table's value is compared with "8.1", and 8.1 itself counts as compatible.
		String compatible = queryOne("isQTable81Compatible", new String[] { current.queueTable, getSchemaName() });
		return compatible != null && VdbUtil.compareExactVersion(compatible, "8.1") >= 0;
	}

	/**
	 * Whether the queue's table takes more than one consumer of a message.
	 */
	public boolean getSupportsMultiSubscribers() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		// Only the exact text "1" counts; no row or a failed query gives false.
		return "1".equals(queryOne("DoesQTableSupportMultipleSubscribers", new String[] { current.queueTable, getSchemaName() }));
	}

	public VbosQSubscriber[] getSubscribers() throws VboInsufficientInitException
	{
		checkInit(VbosQueue.SUBSCRIBERS_INIT);
		VbosQSubscriber[] subs = new VbosQSubscriber[current.subscribers.size()];
		// The array is new, but copyInto places the same subscriber objects in it, so changing one
		// of them changes current.
		current.subscribers.copyInto(subs);
		return subs;
	}

	public void addSubscriber(VbosQSubscriber subscriber) throws VboInsufficientInitException
	{
		checkInit(VbosQueue.SUBSCRIBERS_INIT);
		// The caller's own object is marked new and then joins current's list.
		subscriber.isNew = true;
		current.subscribers.addSubscriber(subscriber);
	}

	public void removeSubscriber(short ordinal) throws VboInsufficientInitException
	{
		checkInit(VbosQueue.SUBSCRIBERS_INIT);
		VbosQSubscriber sub = current.subscribers.subscriberWithOrdinal(ordinal);
		// An ordinal with no subscriber is ignored.
		if (sub != null)
			current.subscribers.removeElement(sub);
	}

	public short getNextSubscriberOrdinal() throws VboInsufficientInitException
	{
		checkInit(VbosQueue.SUBSCRIBERS_INIT);
		// Pre-increments the counter shared with initializeSubscribers, so each call hands out a
		// fresh ordinal: a counter at 3 returns 4 and keeps 4.
		return ++current.subscribers.subscriberOrdinal;
	}

	public void setSubscriberRule(short ordinal, String rule) throws VboInsufficientInitException
	{
		subscriber(ordinal).rule = rule;
	}

	public void setSubscriberName(short ordinal, String name) throws VboInsufficientInitException
	{
		subscriber(ordinal).name = name;
	}

	public void setSubscriberDBLink(short ordinal, String name) throws VboInsufficientInitException
	{
		subscriber(ordinal).dbLink = name;
	}

	public void setSubscriberAddress(short ordinal, String address) throws VboInsufficientInitException
	{
		subscriber(ordinal).address = address;
	}

	private VbosQSubscriber subscriber(short ordinal) throws VboInsufficientInitException
	{
		checkInit(VbosQueue.SUBSCRIBERS_INIT);
		VbosQSubscriber sub = current.subscribers.subscriberWithOrdinal(ordinal);
		// An unknown ordinal is reported with the same exception as a missing init.
		if (sub == null)
			throw new VboInsufficientInitException();
		return sub;
	}

	/**
	 * Chooses the destination (a database link, or "" for this database) that the propagation
	 * settings below are about; a destination without a schedule gets an unscheduled one.
	 */
	public void setCurrentDBLink(String linkName) throws VboInsufficientInitException
	{
		checkInit(VbosQueue.PROPAGATION_INIT);
		current.destination = linkName;
		// An existing schedule for the link is reused, so its times and scheduled flag carry over.
		current.currentSchedule = schedule(current.schedules, linkName);
		if (current.currentSchedule == null)
		{
			current.currentSchedule = new VbosQSchedule();
			current.currentSchedule.destination = linkName;
			// The new entry starts unscheduled. scheduleStatements emits nothing for it unless it
			// becomes scheduled, but isInScheduleList reports it from now on.
			current.schedules.addElement(current.currentSchedule);
		}
	}

	public String getCurrentDBLinkName() throws VboInsufficientInitException
	{
		checkInit(VbosQueue.PROPAGATION_INIT);
		return current.destination;
	}

	public void setPropagationNextTime(String propNextTime) throws VboInsufficientInitException
	{
		// currentSchedule picks the local database "" when no destination has been chosen yet.
		currentSchedule().nextTime = propNextTime;
	}

	public String getPropagationNextTime() throws VboInsufficientInitException
	{
		return currentSchedule().nextTime;
	}

	public void setPropagationStartTime(String propStartTime) throws VboInsufficientInitException
	{
		currentSchedule().startTime = propStartTime;
	}

	public String getPropagationStartTime() throws VboInsufficientInitException
	{
		return currentSchedule().startTime;
	}

	public void setPropagationDuration(String propDuration) throws VboInsufficientInitException
	{
		currentSchedule().duration = propDuration;
	}

	public String getPropagationDuration() throws VboInsufficientInitException
	{
		return currentSchedule().duration;
	}

	public void setPropagationLatency(String propLatency) throws VboInsufficientInitException
	{
		currentSchedule().latency = propLatency;
	}

	public String getPropagationLatency() throws VboInsufficientInitException
	{
		return currentSchedule().latency;
	}

	public void setPropagationSchedule(boolean scheduled) throws VboInsufficientInitException
	{
		currentSchedule().scheduled = scheduled;
	}

	public VbosQSchedule getCurrentScheduleInformation() throws VboInsufficientInitException
	{
		return currentSchedule();
	}

	/**
	 * Whether the queue propagates to any destination.
	 */
	public boolean isPropagationEnabled() throws VboInsufficientInitException
	{
		checkInit(VbosQueue.PROPAGATION_INIT);
		// Returns true at the first scheduled entry; an empty list, or one with only unscheduled
		// entries, gives false.
		for (int i = 0; i < current.schedules.size(); i++)
			if (((VbosQSchedule) current.schedules.elementAt(i)).scheduled)
				return true;
		return false;
	}

	/**
	 * Schedules or unschedules the propagation to the current destination.
	 */
	public void setPropagationEnabled(boolean state) throws VboInsufficientInitException
	{
		currentSchedule().scheduled = state;
	}

	public String[] getScheduleLinkNames() throws VboInsufficientInitException
	{
		checkInit(VbosQueue.PROPAGATION_INIT);
		Vector names = new Vector();
		for (int i = 0; i < current.schedules.size(); i++)
		{
			VbosQSchedule s = (VbosQSchedule) current.schedules.elementAt(i);
			// Unscheduled entries, such as those setCurrentDBLink adds, are left out of the names.
			if (s.scheduled)
				names.addElement(s.destination);
		}
		String[] result = new String[names.size()];
		names.copyInto(result);
		return result;
	}

	public boolean getIsScheduled(String linkName) throws VboInsufficientInitException
	{
		checkInit(VbosQueue.PROPAGATION_INIT);
		VbosQSchedule s = schedule(current.schedules, linkName);
		// An unknown destination gives false.
		return s != null && s.scheduled;
	}

	public void addSchedule(String linkName) throws VboInsufficientInitException
	{
		setCurrentDBLink(linkName);
		// Reuses setCurrentDBLink, so an existing schedule keeps its times and only gains the
		// scheduled flag.
		current.currentSchedule.scheduled = true;
	}

	public boolean isInScheduleList(String linkName) throws VboInsufficientInitException
	{
		checkInit(VbosQueue.PROPAGATION_INIT);
		// Unscheduled entries count too.
		return schedule(current.schedules, linkName) != null;
	}

	private VbosQSchedule currentSchedule() throws VboInsufficientInitException
	{
		checkInit(VbosQueue.PROPAGATION_INIT);
		// With no destination chosen, defaults to the local database. initializeSchedules resets
		// the choice to null after each load.
		if (current.currentSchedule == null)
			setCurrentDBLink("");
		return current.currentSchedule;
	}

	private static VbosQSchedule schedule(VbosQScheduleList list, String destination)
	{
		// Exact, case-sensitive match; the first matching entry wins.
		for (int i = 0; i < list.size(); i++)
			if (((VbosQSchedule) list.elementAt(i)).destination.equals(destination))
				return (VbosQSchedule) list.elementAt(i);
		return null;
	}

	/**
	 * Waiting, ready and expired messages, total and average wait.
	 */
	public String[] getStatistics() throws VboInitFailureException
	{
		try
		{
			// The queue id looked up by name and schema is the only value passed to the statistics
			// query.
			String qid = queryOne("GetQueueID", new String[] { getObjectName(), getSchemaName() });
			VdbStatement stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetQueueStatistics"), params(new String[] { qid }));
			VdbResultSet rs = executeQuery(stmt);
			String[] stats = new String[5];
			// A row fills the five entries from columns 1 to 5; with no row, all five stay null.
			if (rs.next())
				for (int i = 0; i < 5; i++)
					stats[i] = rs.getString(i + 1);
			stmt.close();
			return stats;
		}
		catch (VdbSQLException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
	}

	/**
	 * The propagation schedule's row of the destination given, column by column.
	 */
	public String[] getPropStats(String linkName) throws VboInitFailureException
	{
		try
		{
			VdbStatement stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetPropStats"),
				params(new String[] { getSchemaName(), getObjectName(), linkName }));
			VdbResultSet rs = executeQuery(stmt);
			// The array is sized by the result's column count. With no row, every entry is ""
			// rather than null.
			String[] stats = new String[rs.getNumColumns()];
			boolean found = rs.next();
			for (int i = 0; i < stats.length; i++)
				stats[i] = found ? rs.getString(i + 1) : "";
			stmt.close();
			return stats;
		}
		catch (VdbSQLException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
	}

	//------------------------------------------------------------------------------------------
	// Topology
	//------------------------------------------------------------------------------------------

	/** A queue names no replication sites. */
	public RepSite[] getSites()
	{
		return new RepSite[0];
	}

	/** A queue names no replication links. */
	public RepDBLink[] getDBLinks()
	{
		return new RepDBLink[0];
	}

	public String getServiceName()
	{
		return getDBName();
	}

	public String getDatabaseGlobalName() throws VboInsufficientInitException
	{
		// Queried once and cached in current; the query runs only while the cached value is "".
		if (current.globalName.equals(""))
			current.globalName = queryOne("GetGlobalName", new String[0]);
		return current.globalName;
	}

	public void initWrapper(int initOpts) throws VboInitFailureException
	{
		init(initOpts);
	}

	public void cancelRefreshTopology()
	{
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

	/**
	 * Creates the queue, or runs what changed of an existing one: start and stop, alter,
	 * subscribers and schedules.
	 */
	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		Vector statements = new Vector();
		// OWNER.QUEUE form, used by every statement built below.
		String name = getSchemaName() + "." + getObjectName();
		if (isCreating())
		{
			// A non-persistent queue gets CreateNPQueue with the multi-subscriber flag, which is
			// FALSE unless the table query returns "1". Any other type gets CreateQueue with the
			// type prefixed, for example "NORMAL_QUEUE" becomes "dbms_aqadm.NORMAL_QUEUE".
			if (NP_QUEUE.equals(current.queueType))
				statements.addElement(sql("CreateNPQueue", new String[] { name, getSupportsMultiSubscribers() ? "TRUE" : "FALSE", current.userComment }));
			else
				statements.addElement(sql("CreateQueue", new String[] { name, current.queueTable, "dbms_aqadm." + current.queueType,
					current.maxRetries, current.retryDelay, current.retention, current.userComment }));
			// A new queue is started only for the enabled directions. For example, enqueue alone
			// gives StartAdvQueue(name, TRUE, FALSE).
			if (current.enqueueEnabled || current.dequeueEnabled)
				statements.addElement(sql("StartAdvQueue", new String[] { name, bool(current.enqueueEnabled), bool(current.dequeueEnabled) }));
		}
		else if (isInitialized(GENERAL_INIT))
		{
			// The three values are compared as exact strings. If any one differs, a single
			// AlterQueue carries all three current values.
			if (!current.maxRetries.equals(original.maxRetries) || !current.retryDelay.equals(original.retryDelay)
				|| !current.retention.equals(original.retention))
				statements.addElement(sql("AlterQueue", new String[] { name, current.maxRetries, current.retryDelay, current.retention }));
			// The flags record transitions only. For example, original enqueue on and dequeue off,
			// with current enqueue off and dequeue on, gives StartAdvQueue(FALSE, TRUE) and then
			// StopAdvQueue(TRUE, FALSE, …).
			boolean startEnqueue = current.enqueueEnabled && !original.enqueueEnabled;
			boolean startDequeue = current.dequeueEnabled && !original.dequeueEnabled;
			boolean stopEnqueue = !current.enqueueEnabled && original.enqueueEnabled;
			boolean stopDequeue = !current.dequeueEnabled && original.dequeueEnabled;
			if (startEnqueue || startDequeue)
				statements.addElement(sql("StartAdvQueue", new String[] { name, bool(startEnqueue), bool(startDequeue) }));
			if (stopEnqueue || stopDequeue)
				statements.addElement(sql("StopAdvQueue", new String[] { name, bool(stopEnqueue), bool(stopDequeue), "TRUE" }));
		}
		// Subscriber and schedule statements come only from loaded parts, for new and existing
		// queues alike.
		if (isInitialized(VbosQueue.SUBSCRIBERS_INIT))
			subscriberStatements(name, statements);
		if (isInitialized(VbosQueue.PROPAGATION_INIT))
			scheduleStatements(name, statements);

		StringBuffer text = new StringBuffer();
		for (int i = 0; i < statements.size(); i++)
		{
			// Statements run in list order; an exception from one leaves the later ones
			// unexecuted.
			if (action == EXECUTE)
				executeDDL((String) statements.elementAt(i));
			// The text is collected for every action, one statement per line, but only SHOW_SQL
			// and DEFINITION store it.
			text.append(statements.elementAt(i)).append('\n');
		}
		if (action == SHOW_SQL)
			setSQLText(text.toString());
		else if (action == DEFINITION)
			setDefinitionText(text.toString());
	}

	private void subscriberStatements(String name, Vector statements)
	{
		// First pass: every original subscriber without a partial match in current gets
		// RemoveSubscriber. These removals precede all additions.
		for (int i = 0; i < original.subscribers.size(); i++)
		{
			VbosQSubscriber old = original.subscribers.subscriberAtIndex(i);
			if (current.subscribers.findPartialMatch(old) == null)
				statements.addElement(sql("RemoveSubscriber", new String[] { old.name, address(old), "0", name }));
		}
		for (int i = 0; i < current.subscribers.size(); i++)
		{
			VbosQSubscriber sub = current.subscribers.subscriberAtIndex(i);
			// Second pass: with no original match the subscriber is added, and the rule clause
			// appears only for a non-empty rule, so "priority > 1" gives ", rule => 'priority >
			// 1'". A match with a different rule gets AlterSubscriberRule; otherwise nothing is
			// emitted.
			VbosQSubscriber old = original.subscribers.findPartialMatch(sub);
			if (old == null)
				statements.addElement(sql("AddSubscriber", new String[] { sub.name, address(sub), "0", name },
					sub.rule.equals("") ? "" : ", rule => '" + VdbSQLItem.fixQuotes(sub.rule) + "'"));
			else if (!old.rule.equals(sub.rule))
				statements.addElement(sql("AlterSubscriberRule", new String[] { sub.name, address(sub), "0", name, sub.rule }));
		}
	}

	private void scheduleStatements(String name, Vector statements)
	{
		for (int i = 0; i < current.schedules.size(); i++)
		{
			VbosQSchedule s = (VbosQSchedule) current.schedules.elementAt(i);
			// The old state is found by destination in original.
			VbosQSchedule old = schedule(original.schedules, s.destination);
			boolean wasScheduled = old != null && old.scheduled;
			// The local database "" becomes the SQL literal NULL; a link name is quoted.
			String destination = s.destination.equals("") ? "NULL" : "'" + VdbSQLItem.fixQuotes(s.destination) + "'";
			// Only a change of the scheduled flag produces a statement. A schedule that stays
			// scheduled, even with new times, or stays unscheduled yields none.
			if (s.scheduled && !wasScheduled)
			{
				VdbParamList params = params(new String[] { name });
				params.addItem(destination);
				// An empty start time becomes SYSDATE. The destination and start time go in
				// through the one-argument addItem, while the other values use the two-argument
				// form that params uses.
				params.addItem(s.startTime.equals("") ? "SYSDATE" : s.startTime);
				params.addItem(s.duration, true);
				params.addItem(s.nextTime, true);
				params.addItem(s.latency, true);
				statements.addElement(doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem("SchedulePropagation"), params));
			}
			else if (!s.scheduled && wasScheduled)
				statements.addElement(sql("UnSchedulePropagation", new String[] { name }, destination));
		}
	}

	/** A subscriber's address, with its database link when it is on another database. */
	private static String address(VbosQSubscriber sub)
	{
		// A null, "" or LOCAL link gives the bare address. Otherwise, address "SCOTT.Q2" with link
		// "DB2" gives "SCOTT.Q2@DB2", the same form initializeSubscribers splits at '@'.
		if (sub.dbLink == null || sub.dbLink.equals("") || sub.dbLink.equals(LOCAL))
			return sub.address;
		return sub.address + "@" + sub.dbLink;
	}

	private static String bool(boolean value)
	{
		return value ? "TRUE" : "FALSE";
	}

	/**
	 * The values of a statement's places; they go inside quoted strings, so their quotes are
	 * doubled.
	 */
	private static VdbParamList params(String[] values)
	{
		VdbParamList params = new VdbParamList();
		for (int i = 0; i < values.length; i++)
			params.addItem(values[i], true);
		return params;
	}

	private String sql(String item, String[] values)
	{
		return doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem(item), params(values));
	}

	/**
	 * A statement whose last place takes a clause of its own (quoted where it must be).
	 */
	private String sql(String item, String[] values, String clause)
	{
		VdbParamList params = params(values);
		// The clause is added with the one-argument addItem, unlike the values passed through
		// params.
		params.addItem(clause);
		return doShowSQLText(VbosQueueSQLList.sqlList.getSQLItem(item), params);
	}

	/**
	 * The first column of the first row of one of the queue's queries, or null.
	 */
	private String queryOne(String item, String[] values)
	{
		try
		{
			VdbStatement stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem(item), params(values));
			VdbResultSet rs = executeQuery(stmt);
			// Only column 1 of the first row is used; any further rows are ignored.
			String value = rs.next() ? rs.getString(1) : null;
			stmt.close();
			return value;
		}
		catch (VdbSQLException e)
		{
			// Failures are traced and returned as null, so callers see them the same as an empty
			// result.
			VxxtTRACE.out("VbosQueueImpl." + item + ": " + e.reason);
			return null;
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosQueueImpl." + item + ": " + e.reason);
			return null;
		}
	}

	/**
	 * Two states differ when their queue values, subscribers or schedules differ.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2, VbzuDiffCollection diffs)
	{
		super.internalCompare(attrs1, attrs2, diffs);
		String state1 = state((VbosQueueAttributes) attrs1);
		String state2 = state((VbosQueueAttributes) attrs2);
		// A difference is reported as one BODY entry holding both whole state strings.
		if (!state1.equals(state2))
			diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(state1), new VbzuStringDiffValue(state2));
	}

	private static String state(VbosQueueAttributes attrs)
	{
		StringBuffer b = new StringBuffer();
		// The values are joined with '|'. For example, table "QT", type "NORMAL_QUEUE", retries
		// "5", delay "0", retention "0", empty comment, enqueue on and dequeue off give
		// "QT|NORMAL_QUEUE|5|0|0||true|false".
		b.append(attrs.queueTable).append('|').append(attrs.queueType).append('|').append(attrs.maxRetries).append('|')
			.append(attrs.retryDelay).append('|').append(attrs.retention).append('|').append(attrs.userComment).append('|')
			.append(attrs.enqueueEnabled).append('|').append(attrs.dequeueEnabled);
		for (int i = 0; i < attrs.subscribers.size(); i++)
		{
			VbosQSubscriber sub = attrs.subscribers.subscriberAtIndex(i);
			// Each subscriber appends "|name@address:rule" in list order, so a change of order
			// also counts as a difference.
			b.append('|').append(sub.name).append('@').append(address(sub)).append(':').append(sub.rule);
		}
		for (int i = 0; i < attrs.schedules.size(); i++)
		{
			VbosQSchedule s = (VbosQSchedule) attrs.schedules.elementAt(i);
			// Only scheduled destinations count; schedule times are not part of the state.
			if (s.scheduled)
				b.append('|').append(s.destination);
		}
		return b.toString();
	}

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		current = (VbosQueueAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosQueueAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		// Unwraps the tie to its delegate, the impl object. getTieObject builds a new tie around
		// this object on every call.
		return (VboObjectImpl) ((_tie_VbosQueue) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		return new _tie_VbosQueue(this);
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		try
		{
			// Parts load in the order general, subscribers, schedules, and each bit is set only
			// after its loader returns. A failing part leaves its own bit and the later parts
			// unset, while earlier bits stay set.
			if ((mask & GENERAL_INIT) > 0)
			{
				initializeGeneral();
				setInit(GENERAL_INIT);
			}
			if ((mask & VbosQueue.SUBSCRIBERS_INIT) > 0)
			{
				initializeSubscribers();
				setInit(VbosQueue.SUBSCRIBERS_INIT);
			}
			if ((mask & VbosQueue.PROPAGATION_INIT) > 0)
			{
				initializeSchedules();
				setInit(VbosQueue.PROPAGATION_INIT);
			}
		}
		catch (VdbSQLException e)
		{
			// Both SQL and connection failures become VboInitFailureException through initFailure.
			throw initFailure(e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
	}

	private void initializeGeneral() throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		VdbStatement stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetAdvQueueInfo"),
			params(new String[] { getObjectName(), getSchemaName() }));
		VdbResultSet rs = executeQuery(stmt);
		// With no row, the statement is closed and init fails with message 1500.
		if (!rs.next())
		{
			stmt.close();
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
		}
		// Columns 1 to 8 are table, type, max retries, retry delay, enqueue, dequeue, retention
		// and comment; nulls become "".
		current.queueTable = nonNull(rs.getString(1));
		current.queueType = nonNull(rs.getString(2));
		current.maxRetries = nonNull(rs.getString(3));
		current.retryDelay = nonNull(rs.getString(4));
		// Only "1" means enabled; null or any other value means disabled.
		current.enqueueEnabled = "1".equals(rs.getString(5));
		current.dequeueEnabled = "1".equals(rs.getString(6));
		current.retention = nonNull(rs.getString(7));
		current.userComment = nonNull(rs.getString(8));
		stmt.close();
	}

	/**
	 * The administration package lists the subscribers into a table of the session, read and
	 * dropped again; their rules come from the queue table's rule view.
	 */
	private void initializeSubscribers() throws VdbSQLException, VdbLostConnectionException
	{
		// The table name comes from the hash of schema and object name, so every load of the same
		// queue uses the same name.
		String list = "OEM_QSUBS_" + Math.abs((getSchemaName() + getObjectName()).hashCode());
		String name = getSchemaName() + "." + getObjectName();
		executeDDL(VbosQueueSQLList.sqlList.getSQLItem("CreateSmpAdvancedQueueSubscriberTable"), params(new String[] { list }));
		try
		{
			executeDDL(VbosQueueSQLList.sqlList.getSQLItem("CreateListQueueSubscribers"), params(new String[] { name, list }));
			VdbStatement stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetListQueueSubscribers"), params(new String[] { list }));
			VdbResultSet rs = executeQuery(stmt);
			// Earlier subscribers are cleared, but ordinals continue from the list's counter.
			current.subscribers.removeAllSubscribers();
			while (rs.next())
			{
				VbosQSubscriber sub = VbosQSubscriberList.createASubscriber(++current.subscribers.subscriberOrdinal);
				sub.name = nonNull(rs.getString(1));
				String address = nonNull(rs.getString(2));
				// The address is split at the first '@': "SCOTT.Q@DB2" gives address "SCOTT.Q" and
				// link "DB2". Without '@', the link is LOCAL.
				int at = address.indexOf('@');
				sub.address = (at < 0) ? address : address.substring(0, at);
				sub.dbLink = (at < 0) ? LOCAL : address.substring(at + 1);
				sub.isNew = false;
				current.subscribers.addSubscriber(sub);
			}
			stmt.close();
		}
		finally
		{
			// finally drops the table even when listing or reading the subscribers fails.
			executeDDL(VbosQueueSQLList.sqlList.getSQLItem("DropSmpAdvancedQueueSubscriberTable"), params(new String[] { list }));
		}
		// Rules are read after the table is dropped and matched by the subscriber name in column
		// 1. Rows naming an unknown subscriber are skipped.
		VdbStatement stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetSubscriberRule"),
			params(new String[] { getSchemaName() + ".", current.queueTable, getObjectName() }));
		VdbResultSet rs = executeQuery(stmt);
		while (rs.next())
		{
			short index = current.subscribers.findSubscriberIndex(rs.getString(1));
			if (index >= 0)
				current.subscribers.subscriberAtIndex(index).rule = nonNull(rs.getString(2));
		}
		stmt.close();
	}

	private void initializeSchedules() throws VdbSQLException, VdbLostConnectionException
	{
		// The first value is an Oracle date format mask for the time columns; the second is empty.
		VdbStatement stmt = createStatement(VbosQueueSQLList.sqlList.getSQLItem("GetQueueSchedule"),
			params(new String[] { "YYYY-MM-DD HH24:MI:SS", "", getSchemaName(), getObjectName() }));
		VdbResultSet rs = executeQuery(stmt);
		// The list is rebuilt, and every row read becomes a scheduled schedule.
		current.schedules.removeAllElements();
		while (rs.next())
		{
			VbosQSchedule s = new VbosQSchedule();
			s.destination = nonNull(rs.getString(1));
			s.startTime = nonNull(rs.getString(2));
			s.duration = nonNull(rs.getString(3));
			s.nextTime = nonNull(rs.getString(4));
			s.latency = nonNull(rs.getString(5));
			s.scheduled = true;
			current.schedules.addElement(s);
		}
		stmt.close();
		// Reset so that currentSchedule falls back to the local database.
		current.currentSchedule = null;
	}

	/**
	 * Drops the queue.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			executeDDL(VbosQueueSQLList.sqlList.getSQLItem("DropQueue"),
				params(new String[] { getSchemaName() + "." + getObjectName() }));
		}
		catch (VdbSQLException e)
		{
			// A SQL failure carries the failing statement; a lost connection carries none.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
	}

	/**
	 * Keeps the attributes read or written as the original ones; the lists are copied so that
	 * later changes show against them.
	 */
	public void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// A single clone of current supplies the general values and the subscriber list.
		VbosQueueAttributes copy = (VbosQueueAttributes) current.clone();
		if ((mask & GENERAL_INIT) > 0)
		{
			original.queueTable = copy.queueTable;
			original.queueType = copy.queueType;
			original.maxRetries = copy.maxRetries;
			original.retryDelay = copy.retryDelay;
			original.retention = copy.retention;
			original.userComment = copy.userComment;
			original.enqueueEnabled = copy.enqueueEnabled;
			original.dequeueEnabled = copy.dequeueEnabled;
		}
		if ((mask & VbosQueue.SUBSCRIBERS_INIT) > 0)
			original.subscribers = copy.subscribers;
		if ((mask & VbosQueue.PROPAGATION_INIT) > 0)
		{
			// Schedules are copied field by field into fresh objects. VbosQScheduleList.clone
			// copies only references, and the propagation setters change schedules in place, so
			// shared objects would make original follow current.
			original.schedules = new VbosQScheduleList();
			for (int i = 0; i < current.schedules.size(); i++)
			{
				VbosQSchedule s = (VbosQSchedule) current.schedules.elementAt(i);
				VbosQSchedule c = new VbosQSchedule();
				c.destination = s.destination;
				c.startTime = s.startTime;
				c.duration = s.duration;
				c.nextTime = s.nextTime;
				c.latency = s.latency;
				c.scheduled = s.scheduled;
				original.schedules.addElement(c);
			}
		}
	}

	/**
	 * The name must be a valid identifier; a new queue needs its queue table.
	 */
	protected void validate() throws VboValidateException
	{
		// Both validation failures use message 1506.
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
		// Only a new queue of a type other than the non-persistent one needs a queue table.
		if (isCreating() && !NP_QUEUE.equals(current.queueType) && current.queueTable.equals(""))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
	}

	private VboInitFailureException initFailure(int oracleError, String reason)
	{
		VxxtTRACE.out("VbosQueueImpl: " + reason);
		// The message is 1508 followed by the database's reason, traced first.
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}

	private static String nonNull(String value)
	{
		// Null becomes "", which keeps the equals comparisons in doSQL and validate free of nulls.
		return (value == null) ? "" : value;
	}
}
