/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeDeferringParent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/**
 * A parent whose items are made only when they are first needed (first expand), one per item
 * of its data source, by createChildItem; when the data source changes they are made again.
 */
public class DTreeDeferringParent extends DTreeSimpleParent
{
	private OneDDataSource m_dataSource;
	private boolean m_made;
	private final OneDDataSourceListener m_listener = new OneDDataSourceListener()
	{
		public void itemsAdded(OneDDataSourceEvent e)
		{
			clearChildren();
		}

		public void itemsRemoved(OneDDataSourceEvent e)
		{
			clearChildren();
		}

		public void invalidateItems(OneDDataSourceEvent e)
		{
			_repaint();
		}
	};

	/** Creates a parent with no data source. */
	public DTreeDeferringParent()
	{
	}

	/** Creates a parent whose items come from the data source. */
	public DTreeDeferringParent(OneDDataSource dataSource)
	{
		setDataSource(dataSource);
	}

	/** Creates a parent with a label and icon whose items come from the data source. */
	public DTreeDeferringParent(String label, Image icon, OneDDataSource dataSource)
	{
		super(label, icon);
		setDataSource(dataSource);
	}

	/** Returns the data source of the items. */
	public OneDDataSource getDataSource()
	{
		return m_dataSource;
	}

	/** Takes the items from another data source (made again when next needed). */
	public void setDataSource(OneDDataSource dataSource)
	{
		if (m_dataSource != null)
			m_dataSource.removeDataSourceListener(m_listener);
		m_dataSource = dataSource;
		if (m_dataSource != null)
			m_dataSource.addDataSourceListener(m_listener);
		clearChildren();
	}

	/** Returns the data of an item: the data source's value at the index. */
	public Object getChildData(int index)
	{
		return m_dataSource.getData(index);
	}

	/**
	 * Makes the item for one entry of the data source; the default is a DTreeDeferredChild.
	 */
	protected DTreeItem createChildItem(int index)
	{
		return new DTreeDeferredChild();
	}

	/** Drops the items made, so they are made again when next needed. */
	public void clearChildren()
	{
		m_made = false;
		for (int i = 0; i < _items().size(); i++)
			if (_items().elementAt(i) instanceof DTreeBaseItem)
				((DTreeBaseItem) _items().elementAt(i))._setParent(null);
		_items().removeAllElements();
		_childrenChanged();
	}

	/** Whether the items have been made. */
	public boolean isChildrenMade()
	{
		return m_made;
	}

	private void _make()
	{
		if (m_made || m_dataSource == null)
			return;
		m_made = true;
		int n = m_dataSource.getItemCount();
		for (int i = 0; i < n; i++)
		{
			DTreeItem item = createChildItem(i);
			if (item instanceof DTreeBaseItem)
				((DTreeBaseItem) item)._setParent(this);
			_items().addElement(item);
		}
	}

	/** The number of entries of the data source. */
	public int getItemCount()
	{
		if (!m_made)
			return (m_dataSource == null) ? 0 : m_dataSource.getItemCount();
		return super.getItemCount();
	}

	/** Returns an item below, making the items first if need be. */
	public DTreeItem getItem(int index)
	{
		_make();
		return super.getItem(index);
	}

	/** Expanding makes the items first. */
	public void setExpanded(boolean expanded)
	{
		if (expanded)
			_make();
		super.setExpanded(expanded);
	}
}
