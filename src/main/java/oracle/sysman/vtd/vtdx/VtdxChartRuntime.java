package oracle.sysman.vtd.vtdx;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdxChartRuntime extends VtdChartRuntime
{
	// have the labels been sent yet
	private boolean m_labelsSent = false;

	public VtdxChartRuntime(VtdxChart aChart)
	{
		super(aChart);
	}

	/**
	 * Delegates to the chart's endCollection method.
	 */
	public void endCollection()
	{
		((VtdxChart) getChart()).endCollection();
	}

	public Vector getChartInstances()
	{
		Vector theInstances = null;
		try
		{
			theInstances = getChart().getClassV().getInstances();
		}
		catch (Exception e)
		{
			VtdUtil.displayErrorBox(e, "Error getting instances", true);
		}
		return theInstances;
	}

	public Vector getChartResources()
	{
		Vector theResources = null;
		try
		{
			theResources = getChart().getClassV().getResources();
		}
		catch (Exception e)
		{
			VtdUtil.displayErrorBox(e, "Error getting resources", true);
		}
		return theResources;
	}

	/**
	 * Sends data rows to the chart client. 
	 *
	 * @see Vtd
	 */
	public void sendData(VtdDataRow row)
	{
		// If we haven't sent labels over the wire yet, then do so
		if (!m_labelsSent)
		{
			// Labels are sent once per runtime, before the first data row, so the client can map
			// the values that follow to column names.
			sendLabels(this.getChartClient());
			m_labelsSent = true;
		}

		// Send our values
		getChartClient().OnVarData(row, 0);
	}

	/**
	 * Sends a signal to the chart client that data collection is finished for this request.
	 *
	 * @see Vtd
	 */
	public void sendEndData()
	{
		// The end time is sent in whole seconds since the epoch; for example, 1500 ms gives 1.
		getChartClient().OnEndVarData(0, new Date().getTime() / 1000L);
	}

	public void sendLabels(VtdClient client)
	{
		try
		{
			VtdLabelList list = new VtdLabelList();
			// The label order is the instance label, then "Timestamp", then one label per resource
			// in list order. The data rows are expected to follow this column order.
			list.Labels().addElement(getChart().getClassV().getInstanceLabel());
			list.Labels().addElement("Timestamp");
			for (int i = 0; i < getChart().getClassV().getResources().size(); i++)
			{
				VtdResource resource = (VtdResource)
									  getChart().getClassV().getResources().elementAt(i);
				list.Labels().addElement(resource.getLabel());
			}
			// Any failure while building the list shows an error box, and no labels are sent.
			// sendData still marks the labels as sent, so they are not sent again.
			client.OnVarLabel(list);
		}
		catch (Exception e)
		{
			VtdUtil.displayErrorBox(e, "Error sending labels", true);
		}
	}

	/**
	 *
	 * DO NOT USE - this is here only for compatibility with Vtdsdk!
	 *
	 * @deprecated
	 */
	public void setChartInterval(int interval)
	{
	}

	/**
	 *
	 * DO NOT USE - this is here only for compatibility with Vtdsdk!
	 *
	 * @deprecated
	 */
	public void setCollection()
	{
	}

	/**
	 * You should NOT call this method. It is only a utility method for
	 * the VtdAgent or Reposient.
	 *
	 * @see Vtd
	 */
	public void setCollectionContext(VtdChartRuntime runtime, Vector instances,
	   VtdDataRow userProps, String requestSessionId, VtdResource resource)
		throws VtdException
	{
		((VtdxChart) getChart()).setCollectionContext(runtime, instances, userProps,
				requestSessionId, resource);
	}

	/**
	 * Delegates to the chart's startCollection method.
	 */
	public int startCollection()
	{
		return ((VtdxChart) getChart()).startCollection();
	}
}
