/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.hTree.HTreeExtendedItem (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.hTree;

import java.awt.Image;

/**
 * An item whose child items are made when it is first expanded (initializeChildren), when
 * so asked by its mode.
 */
public class HTreeExtendedItem extends HTreeItem
{
	/** The child items are added by hand. */
	public static final int CHILDREN_GIVEN = 0;
	/** The child items are made by initializeChildren on the first expand. */
	public static final int CHILDREN_DEFERRED = 1;

	private final int m_mode;
	private boolean m_initialized;

	/**
	 * Creates an item with a label, icon and state icon (each may be null) whose children are
	 * given or deferred (CHILDREN_GIVEN, CHILDREN_DEFERRED).
	 */
	public HTreeExtendedItem(String label, Image icon, Image stateIcon, int mode)
	{
		super(label, icon);
		setStateIcon(stateIcon);
		m_mode = mode;
	}

	/** A deferred item is expandable until its children were made and none came. */
	public boolean isExpandable()
	{
		if (m_mode == CHILDREN_DEFERRED && !m_initialized)
			return true;
		return super.isExpandable();
	}

	/** Expanding a deferred item makes its children first. */
	public void setExpanded(boolean expanded, boolean showChanges, boolean notify)
	{
		if (expanded && m_mode == CHILDREN_DEFERRED && !m_initialized)
		{
			m_initialized = true;
			initializeChildren();
		}
		super.setExpanded(expanded, showChanges, notify);
	}

	/** Makes the child items (subclasses add them to the tree); nothing here. */
	public void initializeChildren()
	{
	}
}
