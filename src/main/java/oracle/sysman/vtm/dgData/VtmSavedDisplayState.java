package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * The saved state of a custom chart in the repository (smp_vtm_chart_state: name, reference id,
 * service type, cartridge, class and chart), with its per-target details
 * (VtmSavedChartTargSpec).
 */
public class VtmSavedDisplayState
{
	/** Reference id of the saved chart. */
	int m_refId;
	/** Per-target states kept with the chart. */
	Vector m_statesTargSpec = null;

	/** Custom charts saved in this process when there is no repository: [service type, display]. */
	private static Vector s_localCharts = new Vector();

	/**
	 * The custom charts saved for the service's type (only the named one when name is given);
	 * without a repository those saved in this process.
	 */
	public static Vector getCustomCharts(VtmServiceData serviceData, String name) throws VtdException
	{
		Vector v = new Vector();
		VdbAutoCommitSession session = VtdRepositorySession.getStaticAutoSession();
		// Without a repository session, charts come from this process's list. They match on
		// service type and, when a name is given, on label.
		if (session == null)
		{
			// Vector's own methods lock this same object, so an addElement cannot change the list
			// in the middle of the loop.
			synchronized (s_localCharts)
			{
				for (int i = 0; i < s_localCharts.size(); i++)
				{
					Object[] c = (Object[])s_localCharts.elementAt(i);
					VtmDisplayData d = (VtmDisplayData)c[1];
					if (c[0].equals(serviceData.getVtdService().getType()) && (name == null || name.equals(d.getLabel())))
						v.addElement(d);
				}
			}
			return v;
		}
		try
		{
			// The name clause is added only when a name is given, so the parameters must be bound
			// in the same order: type, then name.
			VdbStatement st = session.createStatement("SELECT name, cartridge_id, class_id, chart_id FROM smp_vtm_chart_state WHERE svc_type = ?" + (name != null ? " AND name = ?" : "") + " ORDER BY name");
			st.bindParameter(serviceData.getVtdService().getType());
			if (name != null)
				st.bindParameter(name);
			VdbResultSet rs = session.executeQuery(st);
			while (rs.next())
			{
				VtdChart chart = new VtdChart();
				chart.setExtCartridge(rs.getString(2));
				// Ids are stored as strings. A non-numeric one makes parseInt throw, and that is
				// rethrown below as a VtdException.
				chart.setExtClass(Integer.parseInt(rs.getString(3)));
				chart.setId(Integer.parseInt(rs.getString(4)));
				// Until its ancestors are loaded the chart has only ids. The display's
				// getVtdService needs the class and cartridge they bring.
				chart.loadAncestors(serviceData.getVtdService());
				VtmDisplayData d = new VtmDisplayData(chart);
				// The saved name is shown, not the chart's own label.
				d.setLabel(rs.getString(1));
				v.addElement(d);
			}
			st.close();
		}
		catch (Exception e)
		{
			// Any failure, from SQL or from parsing, reaches the caller as a VtdException that
			// carries only the message.
			throw new VtdException(e.getMessage());
		}
		return v;
	}

	/**
	 * Tells the user that the chart could not be saved.
	 */
	public static void showSaveError(Throwable t, BufferedFrame parent)
	{
		VtdUtil.displayErrorBox(parent, t, oracle.sysman.vtd.guiUtil.VtdMsgStr.formatMessage("0092"));
	}

	/**
	 * Whether a custom chart of that name is saved for the service's type.
	 */
	public static boolean isDuplicateName(VtdService service, String name) throws VtdException
	{
		// Only that name is asked for, and any row matching it counts.
		return getCustomCharts(new VtmServiceData(service, null), name).size() > 0;
	}

	/**
	 * Saves a running display as a custom chart of that name for the service's type (in the
	 * repository when there is one); the new display is returned.
	 */
	public static VtmDisplayData createCustomChart(VtmDisplayRuntimeData displayRT, String name, boolean oneService) throws VtdException
	{
		VtdChart chart = displayRT.getDisplayData().getMasterChart();
		VtdService service = displayRT.getDisplayData().getVtdService();
		// The saved display holds only the master chart, under the new name.
		VtmDisplayData d = new VtmDisplayData(chart);
		d.setLabel(name);
		VdbAutoCommitSession session = VtdRepositorySession.getStaticAutoSession();
		if (session == null)
		{
			// Kept only in memory, so the chart is gone when the process ends.
			s_localCharts.addElement(new Object[] { service.getType(), d });
			return d;
		}
		try
		{
			VdbStatement st = session.createStatement("INSERT INTO smp_vtm_chart_state (name, svc_type, cartridge_id, class_id, chart_id) VALUES (?, ?, ?, ?, ?)");
			st.bindParameter(name);
			st.bindParameter(service.getType());
			st.bindParameter(chart.getExtCartridge());
			// Class and chart ids are written as strings, the form getCustomCharts parses back.
			st.bindParameter(Integer.toString(chart.getExtClass()));
			st.bindParameter(Integer.toString(chart.getId()));
			session.executeDML(st);
			st.close();
		}
		catch (Exception e)
		{
			throw new VtdException(e.getMessage());
		}
		return d;
	}
}
