package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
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

	/**
	 * The custom charts saved for the service's type (only the named one when name is given);
	 * none without a repository.
	 */
	public static Vector getCustomCharts(VtmServiceData serviceData, String name) throws VtdException
	{
		Vector v = new Vector();
		VdbAutoCommitSession session = VtdRepositorySession.getStaticAutoSession();
		if (session == null)
			return v;
		try
		{
			VdbStatement st = session.createStatement("SELECT name, cartridge_id, class_id, chart_id FROM smp_vtm_chart_state WHERE svc_type = ?" + (name != null ? " AND name = ?" : "") + " ORDER BY name");
			st.bindParameter(serviceData.getVtdService().getType());
			if (name != null)
				st.bindParameter(name);
			VdbResultSet rs = session.executeQuery(st);
			while (rs.next())
			{
				VtdChart chart = new VtdChart();
				chart.setExtCartridge(rs.getString(2));
				chart.setExtClass(Integer.parseInt(rs.getString(3)));
				chart.setId(Integer.parseInt(rs.getString(4)));
				chart.loadAncestors(serviceData.getVtdService());
				VtmDisplayData d = new VtmDisplayData(chart);
				d.setLabel(rs.getString(1));
				v.addElement(d);
			}
			st.close();
		}
		catch (Exception e)
		{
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
}
