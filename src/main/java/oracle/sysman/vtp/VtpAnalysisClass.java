package oracle.sysman.vtp;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;

/**
 * A class of an analysis: the collected class, the instances of it that the analysis shows, the
 * resources charted and the aggregation level the data are read at. Its history data are the
 * rows of vp_class_data (svc_id, class_id, instance_name, resource_id, "Timestamp", value) of the
 * history database, read by readData as they were collected (level 0) or averaged per hour (1) or
 * day (2); its trend line (VtpLinearFit) is drawn on the analysis chart for each of its lines.
 */
public class VtpAnalysisClass implements Serializable, Cloneable
{
	static final long serialVersionUID = 1L;

	private VtdClass m_class;
	private Vector m_instances;
	private Vector m_resources = new Vector();
	private int m_aggregateIndex = 0;
	private VtpLinearFit m_linearFit = null;
	/**
	 * Transient: history data are not serialized, so after deserialization getData returns an
	 * empty set until readData runs again.
	 */
	private transient VtpResultSet m_data = null;

	/** The unit the data of each aggregation level are averaged over (none for level 0). */
	private static final String[] AGGREGATE_UNITS = { null, "hh", "dd" };
	/** The names of the aggregation levels. */
	private static final String[] AGGREGATE_MSGS = { "5312", "5313", "5314" };

	public VtpAnalysisClass(VtdClass cls, Vector instances)
	{
		m_class = cls;
		// A null list becomes empty; with no instance marked collect, readData keeps every
		// instance.
		m_instances = (instances == null) ? new Vector() : instances;
	}

	public VtdClass getClassV()
	{
		return m_class;
	}

	/**
	 * The instances of the class (VtdInstance); those chosen for the analysis are marked collect.
	 */
	public Vector getInstances()
	{
		return m_instances;
	}

	public void setInstances(Vector instances)
	{
		m_instances = instances;
	}

	/**
	 * The resources charted (VtdResource).
	 */
	public Vector getResources()
	{
		return m_resources;
	}

	public void setResources(Vector resources)
	{
		m_resources = resources;
	}

	/**
	 * The aggregation level the data are read at.
	 */
	public int getAggregateIndex()
	{
		return m_aggregateIndex;
	}

	/**
	 * A copy with lists of its own (the instances and resources themselves are shared).
	 */
	public Object clone()
	{
		try
		{
			VtpAnalysisClass copy = (VtpAnalysisClass)super.clone();
			// The copy gets its own lists, so adding or removing in one does not touch the other;
			// the data and the trend line are shared.
			copy.m_instances = (Vector)m_instances.clone();
			copy.m_resources = (Vector)m_resources.clone();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	public void setAggregateIndex(int index)
	{
		m_aggregateIndex = index;
	}

	/**
	 * The trend line drawn for the class's lines; null for none.
	 */
	public void setLinearFit(VtpLinearFit fit)
	{
		m_linearFit = fit;
	}

	/**
	 * Reads the class's history data of the service from the history database: the chosen
	 * instances (those marked collect; all when none is), the class's resources, at its aggregation
	 * level.
	 */
	public VtpResultSet readData(VtdCPSession session, int svcId) throws Exception
	{
		Vtd.TRACE("VtpAnalysisClass.readData");
		Vector resources = m_resources;
		VdbAutoCommitSession auto = session.getAutoSession();
		// One label per resource plus the time label at index 0; two resources give three labels.
		String[] labels = new String[resources.size() + 1];
		labels[0] = VtpStr.getMessage("5311");
		for (int i = 0; i < resources.size(); i++)
		{
			VtdResource r = (VtdResource)resources.elementAt(i);
			// Units, when present, go in parentheses, e.g. "Reads (count)".
			labels[i + 1] = (r.getUnits() == null || r.getUnits().length() == 0) ? r.getLabel() : r.getLabel() + " (" + r.getUnits() + ")";
		}
		Vector chosen = new Vector();
		for (int i = 0; i < m_instances.size(); i++)
			if (((VtdInstance)m_instances.elementAt(i)).getCollect())
				chosen.addElement(((VtdInstance)m_instances.elementAt(i)).getLabel());

		// The index is clamped, so -1 reads as level 0 and 5 as level 2.
		String unit = AGGREGATE_UNITS[Math.max(0, Math.min(m_aggregateIndex, AGGREGATE_UNITS.length - 1))];
		String time = (unit == null) ? "\"Timestamp\"" : "TRUNC(\"Timestamp\", '" + unit + "')";
		// At level 1 this reads avg(value) grouped per instance, resource and TRUNC("Timestamp",
		// 'hh'); rows come ordered by instance, then time.
		String sql = "select instance_name, resource_id, " + time + ", " + (unit == null ? "value" : "avg(value)")
			+ " from vp_class_data where svc_id = ? and class_id = ?"
			+ (unit == null ? "" : " group by instance_name, resource_id, " + time)
			+ " order by 1, 3";
		VtpResultSet data = new VtpResultSet(labels);
		VdbStatement st = auto.createStatement(sql);
		try
		{
			// Bind order follows the placeholders: service first, then class.
			st.clearParameters();
			st.bindParameter(svcId);
			st.bindParameter(m_class.getId());
			VdbResultSet rs = auto.executeQuery(st);
			while (rs.next())
			{
				String instance = rs.getString(1);
				// Instances are filtered here rather than in SQL, so every instance's rows are
				// fetched.
				if (chosen.size() > 0 && !chosen.contains(instance))
					continue;
				int column = -1;
				// The column is the resource's position plus one, matching labels; rows for
				// resources not charted are dropped.
				for (int i = 0; i < resources.size() && column < 0; i++)
					if (((VtdResource)resources.elementAt(i)).getId() == rs.getInt(2))
						column = i + 1;
				Timestamp t = rs.getTimestamp(3);
				if (column < 0 || t == null)
					continue;
				Object[] row = data.getInstance(instance).getRow(new java.util.Date(t.getTime()), resources.size());
				row[column] = Double.valueOf(rs.getDouble(4));
			}
		}
		finally
		{
			// Closed even when the query or row handling throws.
			st.close();
		}
		// m_data is replaced only after a full read; a failed read keeps the earlier data.
		m_data = data;
		return data;
	}

	/**
	 * The history data read last; empty before readData.
	 */
	public VtpResultSet getData()
	{
		if (m_data == null)
			m_data = new VtpResultSet(new String[] { VtpStr.getMessage("5311") });
		return m_data;
	}

	/**
	 * The rows of the history data, one instance at a time.
	 */
	public VtpAnalysisDetailDataSource getDataSource()
	{
		return new VtpAnalysisDetailDataSource(getData());
	}

	/**
	 * The labels of the history data's columns.
	 */
	public OneDDataSource getResourceColumnDataSource()
	{
		return new ArrayOneDDataSource(getData().getColumnLabels());
	}

	/**
	 * The name of the aggregation level.
	 */
	public String getAggregateString()
	{
		return VtpStr.getMessage(AGGREGATE_MSGS[Math.max(0, Math.min(m_aggregateIndex, AGGREGATE_MSGS.length - 1))]);
	}

	/**
	 * The times of the first and last rows of the history data; "" without rows.
	 */
	public String getTimeWindowString()
	{
		java.util.Date first = getData().getTime(true);
		if (first == null)
			return "";
		return VtpStr.getMessage("5315", new Object[] { Vtd.getTimeString(first), Vtd.getTimeString(getData().getTime(false)) });
	}

	/**
	 * The name of the objects the class measures (e.g. "Session"), else "Instance".
	 */
	public String getInstanceLabel()
	{
		String label = m_class.getInstanceLabel();
		return (label == null) ? VtpStr.getMessage("7138") : label;
	}

	/**
	 * Draws the class's trend line, if it has one, for each of its lines on the window's chart.
	 */
	public void showLinearFits(VtpAnalysisChartFrame frame)
	{
		// Nothing is drawn without a trend line or without a chart; the frame's first constructor
		// leaves the chart null.
		if (m_linearFit == null || frame.getChart() == null)
			return;
		int columns = getData().getColumnLabels().length;
		for (int i = 0; i < getData().getInstances().size(); i++)
		{
			VtpAnalysisInstance inst = (VtpAnalysisInstance)getData().getInstances().elementAt(i);
			for (int c = 1; c < columns; c++)
				frame.getChart().addTrendLine(inst.getLabel() + " " + getData().getColumnLabels()[c], m_linearFit);
		}
	}
}
