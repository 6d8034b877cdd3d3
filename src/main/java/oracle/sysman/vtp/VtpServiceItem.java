package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;

/**
 * A service in the historical-analysis program's collection tree: its historical collection
 * requests, and below it the statistics-snapshot class item when the service can collect
 * snapshots.
 */
public class VtpServiceItem extends VtdServiceTreeItem
{
	public static String TREE_ITEM_TYPE = "VtpServiceItem";

	private static VtpServiceItem s_current = null;

	private Vector m_requests = new Vector();
	private boolean m_optionsSent = false;

	public VtpServiceItem(VtdService service)
	{
		super(service, TREE_ITEM_TYPE, service.getName());
	}

	public static VtpServiceItem getCurrentService()
	{
		return s_current;
	}

	/**
	 * Makes this the current service of the program.
	 */
	public void itemSelected()
	{
		s_current = this;
	}

	/**
	 * The historical collection requests running for the service.
	 */
	public Vector getRequests()
	{
		return m_requests;
	}

	/**
	 * Records that the collection options were sent to the gatherer.
	 */
	public void areOptionsSent(boolean sent)
	{
		m_optionsSent = sent;
	}

	public boolean areOptionsSent()
	{
		return m_optionsSent;
	}

	/**
	 * The collection options are valid once the service is connected.
	 */
	public boolean isValidOptions()
	{
		return getService().Connected();
	}

	private boolean isCollecting(int[] classIds)
	{
		for (Enumeration e = m_requests.elements(); e.hasMoreElements();)
		{
			VtdRequest r = (VtdRequest)e.nextElement();
			for (int i = 0; i < classIds.length; i++)
				if (r.isSnapShotClass() && r.getClassId() == classIds[i])
					return true;
		}
		return false;
	}

	public boolean isSnapshotClassesCollecting()
	{
		return isCollecting(VtdOraDbCredentials.statsPackClassIds);
	}

	public boolean isSnapshotSQLClassesCollecting()
	{
		return isCollecting(VtdOraDbCredentials.statsPackSQLClassIds);
	}

	/**
	 * Connects and adds the statistics-snapshot item when the service collects snapshots.
	 */
	public boolean populateSubtree() throws VtdException
	{
		if (m_subtreePopulated)
			return true;
		if (!getService().Connected() && !connectToService(true))
			return false;
		getService().getCartridges();
		if (getService().isStatsPackEnabled())
			addItem(new VtpPerfStatsClassItem(this));
		m_subtreePopulated = true;
		return true;
	}
}
