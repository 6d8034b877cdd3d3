package oracle.sysman.vt.standby;

import java.awt.Component;

import javax.swing.JScrollPane;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;

/**
 * Base of the standby manager's component: the standby tree on the left of the detail panel, and
 * the selection manager of the container's runtime that the tree reports its selection to.
 */
public class StandbyCompBase extends VTABaseComp
{
	private StandbyTree m_tree = null;

	/**
	 * Creates the component of the given container.
	 */
	public StandbyCompBase(WebApplication container)
	{
		super(container);
	}

	/**
	 * Sets the standby tree of the component.
	 */
	public void setTree(StandbyTree tree)
	{
		// The tree gets the component, runtime, image loader, command adapter and selection
		// manager before it goes into the scroll pane.
		m_tree = tree;
		tree.setAppComponent(this);
		tree.setClientRuntime(getContainer().getRuntime());
		tree.setImageLoader(getContainer());
		tree.setCommandAdapter(getCommandAdapter());
		tree.setSelectionManager(getSelectionManager());
		// The base gets the scroll pane, while getTree returns the tree itself.
		super.setTree(new JScrollPane((Component) tree));
	}

	/**
	 * Returns the standby tree, or null before it is set.
	 */
	public StandbyTree getTree()
	{
		return m_tree;
	}

	/**
	 * The selection manager of the container's runtime.
	 */
	public EMSelectionManager getSelectionManager()
	{
		// Looked up from the container's runtime on every call.
		return EMSelectionManager.getInstance(getContainer().getRuntime());
	}

	/**
	 * The detail side, for the tree's proxies.
	 */
	public VTADetailPanel getDetailPanel()
	{
		return super.getDetailPanel();
	}
}
