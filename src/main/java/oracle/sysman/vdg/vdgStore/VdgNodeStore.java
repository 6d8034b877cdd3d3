/*
 * Reads and updates the repository node list table and turns its rows into VdgNodeRowInfo objects,
 * reached through the lazily created instance. Every method but setAgentTimeZone borrows an
 * autocommit session from VdgDbConnection, binds parameters in placeholder order, runs one
 * statement, and in a finally block closes the statement and releases the session.
 * setAgentTimeZone instead works inside a session and read-write transaction owned by its caller.
 * A ping cycle uses getPingNodes to choose nodes, markStartPing to stamp a row with its gateway,
 * and markEndPing to record the result and clear that stamp.
 */
package oracle.sysman.vdg.vdgStore;

import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vni.VniAgentException;

public class VdgNodeStore {

	/**
	 * Set by instance() on its first call and never reset afterwards.
	 */
	private static VdgNodeStore singleton_ = null;

	private static final String nodeTableName_ = "SMP_VDG_NODE_LIST";

	private static final String s_NodeListTable = "SMP_VDG_NODE_LIST";

	public static final int AGENT_STATE_BAD_ERR = -2;

	/**
	 * Threshold for isAgentPost816: a version comparing equal to or above it counts as newer than
	 * 8.1.6.
	 */
	public static final String AGENT_VERSION_817 = "8.1.7";

	/**
	 * Selects nodes mapped to the given oms, longest since last ping first: descending
	 * sysdate-timestamp puts the oldest timestamp on top, and in Oracle a null timestamp gives a
	 * null age, which sorts first under DESC. A row with a null agentstate is also left out, since
	 * comparing null with 'BAD' is not true.
	 */
	private static String GET_PING_NODES_QUERY = "select nodename, status, processing, agentstate, agenttz, agentname, agentversion"
	+" from smp_vdg_node_list where (nodename"
	+" IN (select node from smp_vdp_node_oms_map where oms = ?))"
	+" and (agentstate != 'BAD') order by (sysdate-timestamp) desc";

	/**
	 * Matches the node name case-insensitively by lowering both sides; the update queries below
	 * match rows the same way.
	 */
	private static String GET_NODE_INFO_QUERY = "select nodename, status, processing, agentstate, agenttz, agentname, agentversion"
			+ " from smp_vdg_node_list where (lower(nodename) = lower(?))";

	/**
	 * Copies the row's own gatewayname column into processing, so the node name is the only bound
	 * parameter.
	 */
	private static String MARK_START_PING_QUERY = "update smp_vdg_node_list set processing = gatewayname where (lower(nodename) = lower(?))";

	/**
	 * Bound in the order status, then node name; stamps the database time and clears processing,
	 * undoing what MARK_START_PING_QUERY set.
	 */
	private static String MARK_END_PING_QUERY = "update smp_vdg_node_list set timestamp = sysdate, processing = null, status = ? where (lower(nodename) = lower(?))";

	private static String SET_AGENT_TZ_QUERY = "update smp_vdg_node_list set agenttz = ? where (lower(nodename) = lower(?))";

	/**
	 * The second parameter is a LIKE pattern, so this matches an agent name equal to the given one
	 * or starting with it followed by a dot, both case-insensitively.
	 */
	private static final String NODENAME_REVERSE_LOOKUP_QUERY = "select nodename, status, processing, agentstate, agenttz, agentname, agentversion"
			+ " from smp_vdg_node_list where (lower(agentname) = lower(?)) or (lower(agentname) like lower(?))";

	private static final String SET_AGENT_STATE_QUERY = "update smp_vdg_node_list set agentstate = ? where (lower(nodename) = lower(?))";

	/**
	 * Selects only the agent name column for one node name, matched case-insensitively; used by
	 * getV1AgentName.
	 */
	static final String s_GetV1AgentName = "SELECT agentname FROM " + s_NodeListTable
			+ " WHERE (lower(nodename) = lower(?)) ";

	private VdgNodeStore() {

		VdgDebug.traceCode("VdgNodeStore::constructor");
	}

	/**
	 * Returns the first matching row, or null when no row matches; only one next() call is made,
	 * so further matches are ignored.
	 */
	public VdgNodeRowInfo getNodeInfo(String nodeName) throws VniAgentException {

		VdgNodeRowInfo retInfo = null;

		VdbAutoCommitSession session = null;

		VdbStatement queryStatement = null;

		VdgDebug.traceCode("VdgNodeStore::getNodeInfo Enter PARMS nodeName = [" + nodeName + "]");

		session = VdgDbConnection.instance().getRepositoryAutoSession();

		// A null session means no repository connection was available; the method fails before any
		// statement exists, so there is nothing to release.
		if (session == null) {
			VdgDebug.error("VdgNodeStore::getNodeInfo() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
			throw new VniAgentException(Integer.parseInt("4033"), new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
		}

		try {
			queryStatement = session.createStatement(GET_NODE_INFO_QUERY);

			queryStatement.bindParameter(nodeName);

			// execute the query to get the results
			VdbResultSet rsLTS = session.executeQuery(queryStatement);

			if (rsLTS.next())
				retInfo = new VdgNodeRowInfo(rsLTS.getString(1), rsLTS.getString(2), rsLTS.getString(3),
						rsLTS.getString(4), rsLTS.getInt(5), rsLTS.getString(6), rsLTS.getString(7));
		} catch (VdbSQLException e) {
			// Logged with its stack trace, then rethrown with the same code as the missing-session
			// case and the database reason as message, so callers see one exception type for every
			// repository failure.
			VdgDebug.error("VdgNodeStore::getNodeInfo() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} catch (VdbLostConnectionException e) {
			VdgDebug.error("VdgNodeStore::getNodeInfo() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} finally {
			// Runs after success and after a rethrow alike, so the session goes back to
			// VdgDbConnection even when the query fails.
			Vdb.forceStatementClose(queryStatement);
			VdgDbConnection.instance().releaseSession(session);
		}

		VdgDebug.traceCode("VdgNodeStore::getNodeInfo Exit returns [ " + retInfo + " ]");
		return retInfo;
	}

	/**
	 * Returns every node whose agent name matches the given name with any domain part removed, as
	 * an array that is empty, not null, when nothing matches.
	 */
	public VdgNodeRowInfo[] getNodenameFromAgentname(String agentName) throws VniAgentException {

		Vector rowVect = new Vector(1);

		VdbAutoCommitSession session = null;

		VdbStatement queryStatement = null;

		VdgDebug.traceCode("VdgNodeStore::getNodenameFromAgentname Enter PARMS agentName = [" + agentName + "]");

		// strip any domain part from the agent name
		int pos = agentName.indexOf('.');

		// Cuts at the first dot: "host1.dom" becomes "host1", which is then bound both as the
		// exact value and as the pattern "host1.%".
		if (pos != -1)
			agentName = agentName.substring(0, pos);

		session = VdgDbConnection.instance().getRepositoryAutoSession();

		if (session == null) {
			VdgDebug.error("VdgNodeStore::getNodenameFromAgentname() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
			throw new VniAgentException(Integer.parseInt("4033"), new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
		}

		try {
			queryStatement = session.createStatement(NODENAME_REVERSE_LOOKUP_QUERY);

			queryStatement.bindParameter(agentName);

			// Keeping the dot in the pattern stops prefix matches: "host1.%" matches "host1.dom"
			// but not "host10.dom".
			queryStatement.bindParameter(agentName + ".%");

			// execute the query to get the results
			VdbResultSet rsLTS = session.executeQuery(queryStatement);

			while (rsLTS.next()) {
				rowVect.addElement(new VdgNodeRowInfo(rsLTS.getString(1), rsLTS.getString(2), rsLTS.getString(3),
						rsLTS.getString(4), rsLTS.getInt(5), rsLTS.getString(6), rsLTS.getString(7)));
			}
		} catch (VdbSQLException e) {
			VdgDebug.error("VdgNodeStore::getNodenameFromAgentname() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} catch (VdbLostConnectionException e) {
			VdgDebug.error("VdgNodeStore::getNodenameFromAgentname() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} finally {
			Vdb.forceStatementClose(queryStatement);
			VdgDbConnection.instance().releaseSession(session);
		}

		VdgDebug.traceCode("VdgNodeStore::getNodenameFromAgentname for <" + agentName + "> returned  " + rowVect);

		VdgNodeRowInfo[] outRows = new VdgNodeRowInfo[rowVect.size()];

		if (outRows.length > 0)
			rowVect.copyInto(outRows);

		VdgDebug.traceCode("VdgNodeStore::getNodenameFromAgentname Exit returns array of size " + rowVect.size());
		return outRows;
	}

	public VdgNodeRowInfo[] getPingNodes(String gwName, long pingInterval) throws VniAgentException {

		Vector outRowsVect = null;

		VdbAutoCommitSession session = null;

		VdbStatement queryStatement = null;

		VdgDebug.traceCode("VdgNodeStore::getPingNodes Enter PARMS gwName = [" + gwName + "] interval = ["
				+ pingInterval + "]");

		session = VdgDbConnection.instance().getRepositoryAutoSession();

		if (session == null) {
			VdgDebug.error("VdgNodeStore::getPingNodes() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
			throw new VniAgentException(Integer.parseInt("4033"), new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
		}

		VdgNodeRowInfo[] outRows = null;

		try {
			queryStatement = session.createStatement(GET_PING_NODES_QUERY);

			queryStatement.bindParameter(gwName);

			// execute the query to get the results
			VdbResultSet rsLTS = session.executeQuery(queryStatement);

			// Created only after the query has run; any earlier failure rethrows, so the copy
			// below always sees a vector.
			outRowsVect = new Vector();

			while (rsLTS.next()) {
				outRowsVect.addElement(new VdgNodeRowInfo(rsLTS.getString(1), rsLTS.getString(2), rsLTS.getString(3),
						rsLTS.getString(4), rsLTS.getInt(5), rsLTS.getString(6), rsLTS.getString(7)));
			}
		} catch (VdbSQLException e) {
			VdgDebug.error("VdgNodeStore::getPingNodes() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} catch (VdbLostConnectionException e) {
			VdgDebug.error("VdgNodeStore::getPingNodes() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} finally {
			Vdb.forceStatementClose(queryStatement);
			VdgDbConnection.instance().releaseSession(session);
		}

		outRows = new VdgNodeRowInfo[outRowsVect.size()];

		outRowsVect.copyInto(outRows);

		VdgDebug.traceCode("VdgNodeStore::getPingNodes Exit returns outRows size = " + outRowsVect.size());
		return outRows;
	}

	public String getV1AgentName(String nodeName) throws VniAgentException {

		VdbAutoCommitSession session = null;

		VdbStatement queryStatement = null;

		// Starting from nodeName means that when no row matches, the node name itself is returned
		// after an error is logged; a matching row whose agentname is null yields null.
		String agentName = nodeName;

		VdgDebug.traceCode("VdgNodeStore::getV1AgentName Enter PARMS nodeName = [" + nodeName + "]");

		session = VdgDbConnection.instance().getRepositoryAutoSession();

		if (session == null) {
			VdgDebug.error("VdgNodeStore::getV1AgentName() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
			throw new VniAgentException(Integer.parseInt("4033"), new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
		}

		try {
			queryStatement = session.createStatement(s_GetV1AgentName);

			queryStatement.bindParameter(nodeName);

			VdbResultSet rsLTS = session.executeQuery(queryStatement);

			if (rsLTS.next()) {
				agentName = rsLTS.getString(1);
			} else
				VdgDebug.error("VdgNodeStore::getV1AgentName() for <" + nodeName + "> failed");
		} catch (VdbSQLException e) {
			VdgDebug.error("VdgNodeStore::getV1AgentName() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} catch (VdbLostConnectionException e) {
			VdgDebug.error("VdgNodeStore::getV1AgentName() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} finally {
			Vdb.forceStatementClose(queryStatement);
			VdgDbConnection.instance().releaseSession(session);
		}

		VdgDebug.traceCode("VdgNodeStore::getV1AgentName returns [ " + agentName + " ]");
		return agentName;
	}

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static VdgNodeStore instance() {

		if (singleton_ == null)
			singleton_ = new VdgNodeStore();

		return singleton_;
	}

	/**
	 * Numeric comparison of the dot-separated parts: "8.1.7", "9.0" and "10.1" pass, "8.1.6"
	 * fails.
	 */
	public static boolean isAgentPost816(String agentVer) {

		// A null or empty version counts as older than 8.1.7.
		if (agentVer == null || agentVer.length() == 0)
			return false;

		if (compareVersions(agentVer, VdgNodeStore.AGENT_VERSION_817) >= 0)
			return true;
		else
			return false;
	}

	/**
	 * Compares dot-separated numeric parts left to right and returns -1, 0 or 1 at the first
	 * unequal part; neither argument may be null. Each pass reads the leading digits of the
	 * current part into x or y, then skips past the next dot, so a non-digit tail is ignored and a
	 * part without digits counts as 0. A shorter string gives 0 for its missing parts: "8.1"
	 * against "8.1.0" returns 0, and "8.1.6" against "8.1.7" passes 8 and 1, then returns -1 at 6
	 * < 7.
	 */
	public static int compareVersions(String a, String b) {
		int i = 0, j = 0;
		while (i < a.length() || j < b.length()) {
			int x = 0, y = 0;
			while (i < a.length() && a.charAt(i) >= '0' && a.charAt(i) <= '9')
				x = x * 10 + (a.charAt(i++) - '0');
			// The post-increment in the condition also consumes the dot itself, leaving i at the
			// start of the next part.
			while (i < a.length() && a.charAt(i++) != '.')
				;
			while (j < b.length() && b.charAt(j) >= '0' && b.charAt(j) <= '9')
				y = y * 10 + (b.charAt(j++) - '0');
			while (j < b.length() && b.charAt(j++) != '.')
				;
			if (x != y)
				return x < y ? -1 : 1;
		}
		return 0;
	}

	/**
	 * Records the ping outcome: status becomes the given string, timestamp the database time, and
	 * processing null, so a row read back afterwards reports isBeingPinged false.
	 */
	public void markEndPing(String nodeName, String status) throws VniAgentException {

		VdbAutoCommitSession session = null;

		VdbStatement updateStatement = null;

		VdgDebug.traceCode("VdgNodeStore::markEndPing Enter PARMS nodeName = [" + nodeName + "] pingStatus = ["
				+ status + "]");

		session = VdgDbConnection.instance().getRepositoryAutoSession();

		if (session == null) {
			VdgDebug.error("VdgNodeStore::markEndPing() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
			throw new VniAgentException(Integer.parseInt("4033"), new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
		}

		try {
			updateStatement = session.createStatement(MARK_END_PING_QUERY);

			updateStatement.bindParameter(status);
			updateStatement.bindParameter(nodeName);

			// get the number of updated rows
			int rows = session.executeDML(updateStatement);

			// A count other than one is only logged and the method returns normally: zero means no
			// node matched, more than one means several node names differ only in case.
			if (rows != 1)
				VdgDebug.warn("VdgNodeStore::markEndPing() : Updated rows#=" + rows + " for " + nodeName);
		} catch (VdbSQLException e) {
			VdgDebug.error("VdgNodeStore::markEndPing() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} catch (VdbLostConnectionException e) {
			VdgDebug.error("VdgNodeStore::markStartPing() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} finally {
			Vdb.forceStatementClose(updateStatement);
			VdgDbConnection.instance().releaseSession(session);
		}

		VdgDebug.traceCode("VdgNodeStore::markEndPing Exit");
	}

	/**
	 * Returns true when at least one row was stamped with its gateway and false when the node name
	 * matched nothing; a database failure throws instead of returning false.
	 */
	public boolean markStartPing(String nodeName) throws VniAgentException {

		int rows;

		VdbAutoCommitSession session = null;

		VdbStatement updateStatement = null;

		VdgDebug.traceCode("VdgNodeStore::markStartPing PARMS [" + nodeName + "]");

		session = VdgDbConnection.instance().getRepositoryAutoSession();

		if (session == null) {
			VdgDebug.error("VdgNodeStore::markStartPing() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
			throw new VniAgentException(Integer.parseInt("4033"), new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
		}

		try {
			updateStatement = session.createStatement(MARK_START_PING_QUERY);

			updateStatement.bindParameter(nodeName);

			rows = session.executeDML(updateStatement);

			if (rows != 1)
				VdgDebug.warn("VdgNodeStore::markStartPing() : Updated rows#=" + rows + " for " + nodeName);

			VdgDebug.traceCode("VdgNodeStore::markStartPing returns [ " + (rows > 0) + " ]");

			// Returning from inside try still runs the finally block, so the statement and session
			// are released before the caller gets the result.
			return (rows > 0);
		} catch (VdbSQLException e) {
			VdgDebug.error("VdgNodeStore::markStartPing() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} catch (VdbLostConnectionException e) {
			VdgDebug.error("VdgNodeStore::markStartPing() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} finally {
			Vdb.forceStatementClose(updateStatement);
			VdgDbConnection.instance().releaseSession(session);
		}
	}

	/**
	 * Stores the state string as given; the row predicates compare it case-insensitively with GOOD
	 * and BAD, while GET_PING_NODES_QUERY excludes rows whose agentstate is 'BAD'.
	 */
	public void setAgentState(String nodeName, String state) throws VniAgentException {

		VdbAutoCommitSession session = null;

		VdbStatement updateStatement = null;

		VdgDebug.traceCode("VdgNodeStore::setAgentState Enter PARMS nodeName = [" + nodeName + "] agentState = ["
				+ state + "]");

		session = VdgDbConnection.instance().getRepositoryAutoSession();

		if (session == null) {
			VdgDebug.error("VdgNodeStore::setAgentState() : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
			throw new VniAgentException(Integer.parseInt("4033"), new String("COULDNOT OBTAIN REPOSITORY SESSION!!"));
		}

		try {
			updateStatement = session.createStatement(SET_AGENT_STATE_QUERY);

			updateStatement.bindParameter(state);
			updateStatement.bindParameter(nodeName);

			// get the number of updated rows
			int rows = session.executeDML(updateStatement);

			if (rows != 1)
				VdgDebug.warn("VdgNodeStore::setAgentState() : Updated rows#=" + rows + " for " + nodeName);
		} catch (VdbSQLException e) {
			VdgDebug.error("VdgNodeStore::setAgentState() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} catch (VdbLostConnectionException e) {
			VdgDebug.error("VdgNodeStore::setAgentState() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} finally {
			Vdb.forceStatementClose(updateStatement);
			VdgDbConnection.instance().releaseSession(session);
		}

		VdgDebug.traceCode("VdgNodeStore::setAgentState Exit");
	}

	/**
	 * Runs the update through the caller's read-write transaction, so it commits or rolls back
	 * with that transaction; only the statement is closed here, and the session is neither
	 * obtained nor released. VdbTransactionException is caught only here because only this method
	 * executes through a transaction.
	 */
	public void setAgentTimeZone(VdbTransactionSession session, VdbReadWriteTransaction rwTran, String nodeName,
			int timeZone) throws VniAgentException {

		VdbStatement updateStatement = null;

		VdgDebug.traceCode("VdgNodeStore::setAgentTimeZone Enter PARMS nodeName = [" + nodeName + "] timezone = ["
				+ timeZone + "]");

		try {
			updateStatement = session.createStatement(SET_AGENT_TZ_QUERY);

			// The int time zone is bound first to match the placeholder order of
			// SET_AGENT_TZ_QUERY.
			updateStatement.bindParameter(timeZone);
			updateStatement.bindParameter(nodeName);

			// get the number of updated rows
			int rows = rwTran.executeDML(updateStatement);

			if (rows != 1)
				VdgDebug.warn("VdgNodeStore::setAgentTimeZone() : Updated rows#=" + rows + " for " + nodeName);
		} catch (VdbSQLException e) {
			VdgDebug.error("VdgNodeStore::setAgentTimeZone() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} catch (VdbTransactionException e) {
			VdgDebug.error("VdgNodeStore::setAgentTimeZone() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} catch (VdbLostConnectionException e) {
			VdgDebug.error("VdgNodeStore::setAgentTimeZone() : " + e.reason);
			e.printStackTrace();
			throw new VniAgentException(Integer.parseInt("4033"), e.reason);
		} finally {
			Vdb.forceStatementClose(updateStatement);
		}

		VdgDebug.traceCode("VdgNodeStore::setAgentTimeZone Exit");
	}
}
