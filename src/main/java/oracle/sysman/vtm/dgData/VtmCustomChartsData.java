/*
 * Holds a service's custom chart displays, loaded from saved state on the first getDisplayList
 * call and cached after that. Adding and deleting change only this cached Vector in memory.
 */
package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdException;

/**
 * The custom (saved) charts of a service, read from the repository.
 */
public class VtmCustomChartsData extends VtmDgData
{
	private VtmServiceData m_serviceData;
	private Vector m_displays = null;

	public VtmCustomChartsData(VtmServiceData serviceData)
	{
		// There is no gatherer object or node, so the inherited getLabel returns null.
		super(null, null);
		m_serviceData = serviceData;
	}

	public VtmServiceData getServiceData()
	{
		return m_serviceData;
	}

	public Vector getDisplayList() throws VtdException
	{
		if (m_displays == null)
			m_displays = VtmSavedDisplayState.getCustomCharts(m_serviceData, null);
		return m_displays;
	}

	public void addCustomChart(VtmDisplayData display) throws VtdException
	{
		getDisplayList().addElement(display);
	}

	public void deleteCustomChart(VtmDisplayData display) throws VtdException
	{
		getDisplayList().removeElement(display);
	}
}
