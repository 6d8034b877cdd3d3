package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JSplitPane;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * An application component with a tree on the left and the detail of the selected item on the
 * right.
 */
public class TreeDetailAppComponent extends BaseAppComponent
{
	private TreeDetailPanel m_detail = new TreeDetailPanel();
	private JSplitPane m_split;

	/**
	 * Creates the component of the given container, with an empty tree side.
	 */
	public TreeDetailAppComponent(WebApplication container)
	{
		super(container);
		setLayout(new BorderLayout());
		// The left side is null until setTree(), so getTree() returns null before then.
		m_split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, null, m_detail);
		// The tree side starts 250 pixels wide.
		m_split.setDividerLocation(250);
		add(m_split, BorderLayout.CENTER);
	}

	/**
	 * Sets the tree side, keeping the divider where it is (a new side would be laid out at its
	 * preferred width).
	 */
	public void setTree(Component tree)
	{
		// The divider is read before the left component is replaced, so it can be put back after
		// the replacement.
		int at = m_split.getDividerLocation();
		m_split.setLeftComponent(tree);
		m_split.setDividerLocation(at);
	}

	/**
	 * Returns the tree side, or null.
	 */
	public Component getTree()
	{
		return m_split.getLeftComponent();
	}

	/**
	 * Returns the detail side.
	 */
	public TreeDetailPanel getTreeDetail()
	{
		return m_detail;
	}
}
