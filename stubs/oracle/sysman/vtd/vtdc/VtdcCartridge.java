package oracle.sysman.vtd.vtdc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataGatherer;
import oracle.sysman.vtd.VtdMessage;
import oracle.sysman.vtd.VtdSvrInterface;

/**
 * Stand-in for the gatherer's native database cartridge ("DBA"). Its classes, their resources
 * and charts are a fixed table; each chart class is a query on the performance views, whose first
 * column names the instance (session, statistic, statement...) and whose other columns are the
 * resources (numbers joined to text go through TO_CHAR, which the database stand-in writes out in
 * full). A thread's target database is opened with the credentials of the initialize
 * request (user, password, service) through the JDBC driver; instances and samples are that
 * query's rows. Answers go straight to the client as messages (VtdDataGatherer.MSG_*).
 * A drill-down leads from a row of a class to a class measured under that row's instance (its
 * rows named instance/row, the client keeping those of the instance clicked).
 */
public class VtdcCartridge
{
	static final String ID = "DBA";
	static final String LABEL = "Oracle Database";

	/** Classes: id, parent id (0: top; -1: a drill-down class, listed under no class), label,
	 * instance label, query (null: a folder, or a statistics-snapshot class, collected into the
	 * history tables, not sampled). */
	static final Object[][] CLASSES =
	{
		{ new Integer(1), new Integer(0), "Database Instance", null, null },
		{ new Integer(80), new Integer(1), "System Statistics", "Statistic",
		  "SELECT name, value FROM v$sysstat ORDER BY name" },
		{ new Integer(25), new Integer(1), "Sessions", "Session",
		  "SELECT TO_CHAR(s.sid) || ',' || TO_CHAR(s.serial#), s.username, s.status, " +
		  "NVL((SELECT st.value FROM v$sesstat st, v$statname n WHERE st.statistic# = n.statistic# AND n.name = 'CPU used by this session' AND st.sid = s.sid), 0) " +
		  "FROM v$session s ORDER BY 4 DESC, 1" },
		{ new Integer(29), new Integer(1), "Locks", "Session",
		  "SELECT TO_CHAR(l.sid) || ',' || l.type || ',' || TO_CHAR(l.id1), l.lmode, l.request, l.ctime, l.block FROM v$lock l ORDER BY l.block DESC, l.sid" },
		{ new Integer(5), new Integer(1), "SQL", "Statement",
		  "SELECT TO_CHAR(hash_value), sql_text, executions, buffer_gets, disk_reads, rows_processed FROM v$sqlarea ORDER BY buffer_gets DESC" },
		{ new Integer(26), new Integer(-1), "Session Statistics", "Statistic",
		  "SELECT TO_CHAR(s.sid) || ',' || TO_CHAR(s.serial#) || '/' || n.name, st.value " +
		  "FROM v$session s, v$sesstat st, v$statname n WHERE st.sid = s.sid AND st.statistic# = n.statistic# ORDER BY 1" },
		{ new Integer(6), new Integer(-1), "SQL Statistics", "Statistic",
		  "SELECT TO_CHAR(hash_value) || '/Executions', executions FROM v$sqlarea " +
		  "UNION ALL SELECT TO_CHAR(hash_value) || '/Buffer Gets', buffer_gets FROM v$sqlarea " +
		  "UNION ALL SELECT TO_CHAR(hash_value) || '/Disk Reads', disk_reads FROM v$sqlarea " +
		  "UNION ALL SELECT TO_CHAR(hash_value) || '/Rows Processed', rows_processed FROM v$sqlarea " +
		  "UNION ALL SELECT TO_CHAR(hash_value) || '/Sorts', sorts FROM v$sqlarea" },
		{ new Integer(106), new Integer(0), "Statistics Snapshots", null, null },
		{ new Integer(107), new Integer(106), "Snapshot Summary", null, null },
		{ new Integer(116), new Integer(106), "Load Profile", null, null },
		{ new Integer(117), new Integer(106), "Instance Efficiency", null, null },
		{ new Integer(118), new Integer(106), "Wait Events", null, null },
		{ new Integer(119), new Integer(106), "Background Wait Events", null, null },
		{ new Integer(120), new Integer(106), "Instance Activity", null, null },
		{ new Integer(121), new Integer(106), "Tablespace I/O", null, null },
		{ new Integer(122), new Integer(106), "File I/O", null, null },
		{ new Integer(123), new Integer(106), "Buffer Pool", null, null },
		{ new Integer(124), new Integer(106), "Rollback Segments", null, null },
		{ new Integer(125), new Integer(106), "Latch Activity", null, null },
		{ new Integer(126), new Integer(106), "Dictionary Cache", null, null },
		{ new Integer(127), new Integer(106), "Library Cache", null, null },
		{ new Integer(128), new Integer(106), "SGA", null, null },
		{ new Integer(130), new Integer(106), "SQL Summary", null, null },
		{ new Integer(131), new Integer(106), "SQL Text", null, null },
		{ new Integer(134), new Integer(106), "Enqueue Activity", null, null },
		{ new Integer(135), new Integer(106), "Undo Segments", null, null },
		{ new Integer(136), new Integer(106), "Resource Limits", null, null },
		{ new Integer(137), new Integer(106), "Initialization Parameters", null, null },
	};

	/** Resources: class id, resource id, label, units. */
	static final Object[][] RESOURCES =
	{
		{ new Integer(80), new Integer(1), "Value", "" },
		{ new Integer(25), new Integer(1), "User", "" },
		{ new Integer(25), new Integer(2), "Status", "" },
		{ new Integer(25), new Integer(3), "CPU Used", "1/100 s" },
		{ new Integer(29), new Integer(1), "Mode Held", "" },
		{ new Integer(29), new Integer(2), "Mode Requested", "" },
		{ new Integer(29), new Integer(3), "Time Held", "s" },
		{ new Integer(29), new Integer(4), "Blocking", "" },
		{ new Integer(5), new Integer(1), "SQL Text", "" },
		{ new Integer(5), new Integer(2), "Executions", "" },
		{ new Integer(5), new Integer(3), "Buffer Gets", "" },
		{ new Integer(5), new Integer(4), "Disk Reads", "" },
		{ new Integer(5), new Integer(5), "Rows Processed", "" },
		{ new Integer(26), new Integer(1), "Value", "" },
		{ new Integer(6), new Integer(1), "Value", "" },
	};

	/** Resource of every statistics-snapshot class: the snapshot's values, kept whole. */
	static final Object[] SNAPSHOT_RESOURCE = { new Integer(1), "Snapshot Values", "" };

	/** Charts: class id, chart id, label, kind, user picks instances. */
	static final Object[][] CHARTS =
	{
		{ new Integer(80), new Integer(180), "System Statistics", "bar", Boolean.TRUE },
		{ new Integer(80), new Integer(181), "System Statistics Table", "table", Boolean.FALSE },
		{ new Integer(25), new Integer(105), "Top Sessions", "table", Boolean.FALSE },
		{ new Integer(25), new Integer(106), "Session CPU", "pie", Boolean.FALSE },
		{ new Integer(29), new Integer(89), "Lock Manager", "table", Boolean.FALSE },
		{ new Integer(5), new Integer(0), "Top SQL", "table", Boolean.FALSE },
		{ new Integer(26), new Integer(107), "Session Statistics", "table", Boolean.FALSE },
		{ new Integer(6), new Integer(14), "SQL Statistics", "table", Boolean.FALSE },
	};

	/** Drill-downs: the class drilled from, the class and chart drilled to. */
	static final Object[][] DRILLDOWNS =
	{
		{ new Integer(25), new Integer(26), new Integer(107) },
		{ new Integer(5), new Integer(6), new Integer(14) },
	};

	/** Connection of each thread (by thread id). */
	private Hashtable m_connections = new Hashtable();
	/** Collections of each thread: thread id to (request id to class id). */
	private Hashtable m_collections = new Hashtable();

	public String getId()
	{
		return ID;
	}

	private void send(int threadId, int type, int requestId, Object data)
	{
		VtdSvrInterface client = VtdcDataGatherer.getClient(threadId);
		if (client != null)
			client.processCartridgeMessage(new VtdMessage(type, requestId, data));
	}

	public void getState(int clientId, int requestId, String cartridgeId, int threadId)
	{
	}

	public void getModuleRequest(int clientId, int requestId, String cartridgeId, int threadId)
	{
		send(threadId, VtdDataGatherer.MSG_DATA, requestId, new String[] { ID, LABEL });
	}

	/**
	 * Opens the thread's target database; an error (bad password, unknown database) goes back as
	 * the answer.
	 */
	public void initializeRequest(String moduleId, int threadId, int clientId, int requestId, String instanceName, String dgHost, String tnsAddress, String userData, Vector credentials)
	{
		try
		{
			Connection c = logon(credentials, instanceName, tnsAddress);
			closeThread(threadId);
			m_connections.put(new Integer(threadId), c);
			send(threadId, VtdDataGatherer.MSG_DONE, requestId, null);
		}
		catch (Exception e)
		{
			send(threadId, VtdDataGatherer.MSG_ERROR, requestId, e.getMessage());
		}
	}

	/**
	 * Logs on to a target database with the credentials (user, password, service; no service: the
	 * instance name) through the JDBC driver.
	 */
	static Connection logon(Vector credentials, String instanceName, String tnsAddress) throws Exception
	{
		String user = (String)credentials.elementAt(0);
		String password = (String)credentials.elementAt(1);
		String service = credentials.size() > 2 && credentials.elementAt(2) != null && ((String)credentials.elementAt(2)).length() > 0
			? (String)credentials.elementAt(2) : instanceName;
		Class.forName("oracle.jdbc.driver.OracleDriver");
		return DriverManager.getConnection("jdbc:oracle:thin:@" + (tnsAddress != null ? tnsAddress : service), user, password);
	}

	/** Drops a thread's connection and collections. */
	void closeThread(int threadId)
	{
		Connection c = (Connection)m_connections.remove(new Integer(threadId));
		m_collections.remove(new Integer(threadId));
		try
		{
			if (c != null)
				c.close();
		}
		catch (Exception e)
		{
		}
	}


	/**
	 * The classes under a class (null or 0: the top classes): id, label, instance label, folder.
	 */
	public void getClassesRequest(int clientId, int requestId, String moduleId, int threadId, int classId)
	{
		int parent = classId;
		Vector v = new Vector();
		for (int i = 0; i < CLASSES.length; i++)
			if (((Integer)CLASSES[i][1]).intValue() == parent)
				v.addElement(new Object[] { CLASSES[i][0], CLASSES[i][2], CLASSES[i][3], new Boolean(!isFolder(((Integer)CLASSES[i][0]).intValue())) });
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, v);
	}

	/** A class that other classes name as their parent. */
	private static boolean isFolder(int classId)
	{
		for (int i = 0; i < CLASSES.length; i++)
			if (((Integer)CLASSES[i][1]).intValue() == classId)
				return true;
		return false;
	}

	public void getChartsRequest(int clientId, int requestId, String moduleId, int threadId, int classId)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, rowsOf(CHARTS, classId));
	}

	public void getResourcesRequest(int clientId, int requestId, String moduleId, int threadId, int classId, int chartId, int flags)
	{
		Vector v = rowsOf(RESOURCES, classId);
		if (v.size() == 0 && queryOf(classId) == null && !isFolder(classId))
			v.addElement(SNAPSHOT_RESOURCE);
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, v);
	}

	private static Vector rowsOf(Object[][] table, int classId)
	{
		Vector v = new Vector();
		for (int i = 0; i < table.length; i++)
			if (((Integer)table[i][0]).intValue() == classId)
			{
				Object[] row = new Object[table[i].length - 1];
				System.arraycopy(table[i], 1, row, 0, row.length);
				v.addElement(row);
			}
		return v;
	}

	private static String queryOf(int classId)
	{
		for (int i = 0; i < CLASSES.length; i++)
			if (((Integer)CLASSES[i][0]).intValue() == classId)
				return (String)CLASSES[i][4];
		return null;
	}

	/**
	 * Runs a class's query on the thread's database: each row is the instance name and the values
	 * (numbers as Double, other columns as String).
	 */
	Vector query(int threadId, int classId) throws Exception
	{
		Connection c = (Connection)m_connections.get(new Integer(threadId));
		String sql = queryOf(classId);
		Vector rows = new Vector();
		if (c == null || sql == null)
			return rows;
		Statement st = c.createStatement();
		try
		{
			ResultSet rs = st.executeQuery(sql);
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next())
			{
				Object[] values = new Object[md.getColumnCount() - 1];
				for (int i = 0; i < values.length; i++)
				{
					Object o = rs.getObject(i + 2);
					values[i] = o instanceof Number ? (Object)new Double(((Number)o).doubleValue()) : (o == null ? "" : o.toString());
				}
				rows.addElement(new Object[] { rs.getString(1), values });
			}
		}
		finally
		{
			st.close();
		}
		return rows;
	}

	/**
	 * The instance names of a class (the first column of its query).
	 */
	public void getInstancesRequest(int clientId, int requestId, String moduleId, int threadId, int classId, Vector parentInstances)
	{
		try
		{
			Vector rows = query(threadId, classId);
			Vector names = new Vector();
			for (int i = 0; i < rows.size(); i++)
				names.addElement(((Object[])rows.elementAt(i))[0]);
			send(threadId, VtdDataGatherer.MSG_DONE, requestId, names);
		}
		catch (Exception e)
		{
			send(threadId, VtdDataGatherer.MSG_ERROR, requestId, e.getMessage());
		}
	}

	/**
	 * Registers a collection of a class on the thread; samples follow on each cycle.
	 */
	public void startCollection(String moduleId, int threadId, int requestId, int clientId, String moduleLabel, int classId, String classLabel, int chartId, String parentInstanceLabel, int parentInstanceCount, Vector parentInstances, Vector instances, Object classV, Vector resources, Properties collectionParameters, String scriptCommand, Vector collectResources, int interval, boolean setRequest, Vector setParentInstances, Vector setInstances, Vector setResources, Vector collectionParameterKeys)
	{
		Hashtable h = (Hashtable)m_collections.get(new Integer(threadId));
		if (h == null)
		{
			h = new Hashtable();
			m_collections.put(new Integer(threadId), h);
		}
		h.put(new Integer(requestId), new Integer(classId));
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, null);
	}

	public void endCollection(String moduleId, int clientId, int threadId, int requestId)
	{
		Hashtable h = (Hashtable)m_collections.get(new Integer(threadId));
		if (h != null)
			h.remove(new Integer(requestId));
	}

	/**
	 * One sample of every collection of the thread: the rows of the class's query, stamped now.
	 */
	public void getSample(int threadId)
	{
		Hashtable h = (Hashtable)m_collections.get(new Integer(threadId));
		if (h == null)
			return;
		Date now = new Date();
		for (Enumeration e = h.keys(); e.hasMoreElements();)
		{
			Integer reqId = (Integer)e.nextElement();
			try
			{
				Vector rows = query(threadId, ((Integer)h.get(reqId)).intValue());
				send(threadId, VtdDataGatherer.MSG_SAMPLE, reqId.intValue(), new Object[] { now, rows });
			}
			catch (Exception ex)
			{
				Vtd.TRACE("VtdcCartridge.getSample: " + ex);
				send(threadId, VtdDataGatherer.MSG_ERROR, reqId.intValue(), ex.getMessage());
			}
		}
	}

	/** Help on an object: none from this cartridge. */
	public void getExtendedHelpRequest(int clientId, int requestId, String cartridgeId, int threadId, int objectType, Vector keys)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, null);
	}

	public void getHelpTopic(int clientId, int requestId, String moduleId, int threadId, String topic)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, null);
	}

	public void getCallbacksRequest(int clientId, int requestId, String moduleId, int threadId, int classId, int chartId, Integer resource, String instance)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, new Vector());
	}

	/**
	 * The drill-downs of a class's rows: class id, label and instance label of the class drilled
	 * to, and the chart's id, label, kind and whether the user picks its instances.
	 */
	public void getDrilldownsRequest(int clientId, int requestId, String moduleId, int threadId, int classId, int chartId, Integer resource, String instance)
	{
		Vector v = new Vector();
		for (int i = 0; i < DRILLDOWNS.length; i++)
		{
			if (((Integer)DRILLDOWNS[i][0]).intValue() != classId)
				continue;
			Object[] cls = rowOf(CLASSES, DRILLDOWNS[i][1], null);
			Object[] chart = rowOf(CHARTS, DRILLDOWNS[i][1], DRILLDOWNS[i][2]);
			v.addElement(new Object[] { cls[0], cls[2], cls[3], chart[1], chart[2], chart[3], chart[4] });
		}
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, v);
	}

	/** The first row of the table with those first two columns (second null: any). */
	private static Object[] rowOf(Object[][] table, Object first, Object second)
	{
		for (int i = 0; i < table.length; i++)
			if (table[i][0].equals(first) && (second == null || table[i][1].equals(second)))
				return table[i];
		return null;
	}

	public void getChartFiltersRequest(int clientId, int requestId, String moduleId, int threadId, int classId, int chartId)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, new Vector());
	}

	public void getClassRequest(int clientId, int requestId, String moduleId, int threadId, int classId)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, null);
	}

	public void getChartRequest(int clientId, int requestId, String moduleId, int threadId, int classId, int chartId)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, null);
	}

	public void getChartInformationRequest(int clientId, int requestId, String moduleId, int threadId, int classId, int chartId)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, null);
	}

	public void executeCallback(int clientId, int requestId, String moduleId, int threadId, int classId, int chartId, int callbackId, String instance, Vector resources)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, null);
	}

	public void getDefaultChart(int clientId, int requestId, String moduleId, int threadId)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, rowsOf(new Object[][] { { new Integer(0), new Integer(80), new Integer(180) } }, 0));
	}

	public void getUDSColumns(int clientId, int requestId, String moduleId, int threadId, String scriptCommand)
	{
		send(threadId, VtdDataGatherer.MSG_DONE, requestId, new Vector());
	}
}
