package oracle.sysman.vtaDbApp;

import java.awt.Component;

import javax.swing.JScrollPane;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;

/**
 * Base of the database tools' components: a navigator tree on the left of the detail panel.
 */
public class VTADbCompBase extends VTABaseComp
{
	private DataDrivenTree m_tree = null;

	/**
	 * Creates the component of the given container.
	 */
	public VTADbCompBase(WebApplication container)
	{
		super(container);
	}

	/**
	 * Sets the navigator tree of the component.
	 */
	public void setTree(DataDrivenTree tree)
	{
		m_tree = tree;
		// The tree is wired to this component and the runtime before it is wrapped. A null tree
		// throws here.
		tree.setAppComponent(this);
		tree.setClientRuntime(getContainer().getRuntime());
		// The superclass gets the scroll pane, while getTree returns the bare tree.
		super.setTree(new JScrollPane((Component) tree));
	}

	/**
	 * Returns the navigator tree, or null.
	 */
	public Component getTree()
	{
		return m_tree;
	}
}
