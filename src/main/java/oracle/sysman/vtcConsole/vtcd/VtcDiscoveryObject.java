package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * What the discovery wizard did: the nodes it discovered, and whether a page changed anything on
 * the management server (the administrators' access to the nodes' targets). The access page is
 * left out when the management server has no administrator besides the super user.
 */
public class VtcDiscoveryObject implements VtoWizardObject
{
	private String[] m_nodes;
	private boolean m_modified = false;
	private VtcdwTargetPermissionPage m_permissionPage;
	private Vector m_listeners = new Vector();

	/**
	 * The wizard's object after the nodes given were discovered.
	 */
	public VtcDiscoveryObject(String[] discoveredNodes)
	{
		// The array is kept, not copied, so later changes to it by the caller show here.
		m_nodes = discoveredNodes;
	}

	/**
	 * The names of the nodes discovered.
	 */
	public String[] getDiscoveredNodeList()
	{
		return m_nodes;
	}

	/**
	 * Marks that a page changed the management server's data.
	 */
	public void setModified()
	{
		m_modified = true;
	}

	/**
	 * True when a page changed the management server's data (the navigator is to be refreshed).
	 */
	public boolean isModified()
	{
		return m_modified;
	}

	private VtcdwTargetPermissionPage permissionPage()
	{
		// The page is made once and reused, so getNumPages and getPageAt ask the same page.
		if (m_permissionPage == null)
			m_permissionPage = new VtcdwTargetPermissionPage(this);
		return m_permissionPage;
	}

	public int getNumPages()
	{
		// Zero pages when the access page hides itself; Discovery then opens no wizard.
		return permissionPage().shouldHidePage() ? 0 : 1;
	}

	public VtoWizardPage getPageAt(int index)
	{
		// Any index but 0, or a hidden page, gives null.
		return (index == 0 && getNumPages() > 0) ? permissionPage() : null;
	}

	public String getDisplayName()
	{
		return MessageBundle.getMessageBundle("Vtc").getMessage("10401", false);
	}

	/**
	 * The pages wrote their changes when left; nothing is left to write.
	 */
	public void updateDataSource()
	{
	}

	public void addVtoAdminObjectListener(VtoAdminObjectListener l)
	{
		m_listeners.addElement(l);
	}
}
