package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;

/**
 * A service in the historical-analysis program's collection tree: its historical collection
 * requests, and below it the statistics-snapshot class item when the service can collect
 * snapshots.
 */
public class VtpServiceItem extends VtdServiceTreeItem
{
	public static String TREE_ITEM_TYPE = "VtpServiceItem";

	/**
	 * Shared by all services: the last one selected wins, and it stays null until one is selected.
	 */
	private static VtpServiceItem s_current = null;

	private Vector m_requests = new Vector();
	private boolean m_optionsSent = false;

	// the collection options of the service (sent to the gatherer by sendOptions) and its page
	private VtdCollectInformation m_collectInfo = new VtdCollectInformation();
	private VtdLoadInformation m_loadInfo = new VtdLoadInformation();
	private VtpOptionsPage m_optionsPage = null;
	private boolean m_firstConnect = true;
	private boolean m_oracleScope = false;
	/**
	 * The keys are "cartridgeId:classId", so equal class ids of different cartridges are kept
	 * apart.
	 */
	private Hashtable m_collectingClasses = new Hashtable();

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
	 * Connects and adds the statistics-snapshot item when the service collects snapshots; in the
	 * analysis tree, also the analyses that the history database of the service's folder keeps for
	 * the service.
	 */
	public boolean populateSubtree() throws VtdException
	{
		if (m_subtreePopulated)
			return true;
		// A failed connect returns false with the subtree unpopulated, so the next call tries
		// again.
		if (!getService().Connected() && !connectToService(true))
			return false;
		getService().getCartridges();
		if (getService().isStatsPackEnabled())
			addItem(new VtpPerfStatsClassItem(this));
		// A CP session exists only when the parent is a service container; without one, no
		// analyses are listed.
		VtdCPSession cpSession = (getParent() instanceof VtdServiceCtnrTreeItem) ? ((VtdServiceCtnrTreeItem)getParent()).getCPSession() : null;
		if (cpSession != null && getService().getSession().getAppContext().isAnalysisMode())
		{
			try
			{
				Vector headers = getService().getAnalyses(cpSession, true, getService().getLabel());
				for (int i = 0; i < headers.size(); i++)
					addItem(new VtpAnalysisItem(new VtpAnalysis((VtdAnalysisHeader)headers.elementAt(i))));
			}
			catch (Exception e)
			{
				// A failed read is only traced. The subtree is still marked populated, so the
				// analyses are not read again.
				Vtd.TRACE("VtpServiceItem.populateSubtree: " + e);
			}
		}
		m_subtreePopulated = true;
		return true;
	}

	/**
	 * The options page of the service (collection tree only), made once the service is connected
	 * with its credentials: the page asks the service's gatherer, which would otherwise be opened
	 * without them.
	 */
	public Component getDetailPanel() throws VtdException
	{
		// The analysis tree shows the navigator's own panel, not the options page.
		if (getService().getSession().getAppContext().isAnalysisMode())
			return super.getDetailPanel();
		if (m_optionsPage == null)
		{
			if (!getService().Connected() && !connectToService(true))
				return super.getDetailPanel();
			m_optionsPage = new VtpOptionsPage(getService().getSession().getAppContext());
			m_optionsPage.setServiceItem(this);
			// Fills the new page with the stored options and clears its changed flag.
			reloadPanelData();
		}
		return m_optionsPage;
	}

	/**
	 * Shows the service's options on its page again, dropping edits not applied.
	 */
	public void reloadPanelData()
	{
		if (m_optionsPage == null)
			return;
		m_optionsPage.setLoadInfo(m_loadInfo);
		m_optionsPage.setCollectInfo(m_collectInfo);
		m_optionsPage.setChanged(false);
	}

	/**
	 * Takes the collection and load options as the service's: the collections started after use
	 * them (the gatherer runs in this process and reads them from here).
	 */
	public void sendOptions(VtdCollectInformation collectInfo, VtdLoadInformation loadInfo) throws VtdException
	{
		if (!getService().Connected() && !connectToService(true))
			throw new VtdException(VtpStr.getMessage("0048"));
		// The caller's objects are stored, not copied, so later edits to them show here too.
		m_collectInfo = collectInfo;
		m_loadInfo = loadInfo;
		areOptionsSent(true);
	}

	public void setVtdLoadInfo(VtdLoadInformation loadInfo)
	{
		m_loadInfo = loadInfo;
	}

	public VtdLoadInformation getVtdLoadInfo()
	{
		return m_loadInfo;
	}

	public VtdCollectInformation getVtdCollectInfo()
	{
		return m_collectInfo;
	}

	/**
	 * True until the options of the service were applied once.
	 */
	public boolean isFirstConnect()
	{
		return m_firstConnect;
	}

	public void setFirstConnect(boolean first)
	{
		m_firstConnect = first;
	}

	/**
	 * Whether the service's collection is the one defined for its type (true) or chosen by the
	 * user.
	 */
	public void setOracleScope(boolean oracleScope)
	{
		m_oracleScope = oracleScope;
	}

	public boolean isOracleScope()
	{
		return m_oracleScope;
	}

	public int getUniqueCPReqId()
	{
		return VtpClassItem.getUniqueCPReqId(this);
	}

	/**
	 * Records whether a class of a cartridge is being collected.
	 */
	public void setClassCollecting(String cartridgeId, int classId, boolean collecting)
	{
		if (collecting)
			m_collectingClasses.put(cartridgeId + ":" + classId, Boolean.TRUE);
		else
			m_collectingClasses.remove(cartridgeId + ":" + classId);
	}

	public boolean isClassCollecting(String cartridgeId, int classId)
	{
		return m_collectingClasses.containsKey(cartridgeId + ":" + classId);
	}

	/**
	 * Ends every historical collection of the service.
	 */
	public void stopCollections()
	{
		// Iterates a copy, because ending a request removes it from m_requests inside the loop.
		Vector requests = (Vector)m_requests.clone();
		for (Enumeration e = requests.elements(); e.hasMoreElements();)
		{
			VtdRequest r = (VtdRequest)e.nextElement();
			try
			{
				getService().endHistoricalCollection(r.getRequestId(), r.getModuleId(), false);
				m_requests.removeElement(r);
				setClassCollecting(r.getModuleId(), r.getClassId(), false);
			}
			catch (VtdException ex)
			{
				// A request that fails to end stays in the list and stays marked collecting; the
				// remaining requests are still ended.
				oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(ex);
			}
		}
		if (m_optionsPage != null)
			m_optionsPage.setChanged(false);
	}
}
