package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * Tree of a dimension as its pages show it: the dimension, and under it its levels (with their key
 * columns), its hierarchies (with their levels from the lowest up) and its attributes (with their
 * level and columns).
 */
public class DimensionTree extends DTree
{
	private static final String _LEVELS_KEY = "TREE_LEVELS";
	private static final String _HIERARCHIES_KEY = "TREE_HIERARCHIES";
	private static final String _ATTRIBUTES_KEY = "TREE_ATTRIBUTES";

	/**
	 * Height of one item, for the preferred number of items on screen.
	 */
	private static final int _ITEM_HEIGHT = 18;

	private SMUIDimension m_dimension;
	private int m_itemsOnScreen;

	/**
	 * Creates the tree of a wizard page.
	 */
	public DimensionTree(DimensionWizardPage page)
	{
		// The page is not kept; both constructors build the same tree.
		setRootVisible(true);
	}

	/**
	 * Creates the tree of an editor page.
	 */
	public DimensionTree(DimensionEditorPage page)
	{
		setRootVisible(true);
	}

	/**
	 * Shows the dimension (null: nothing).
	 */
	public void setDimension(SMUIDimension dimension)
	{
		m_dimension = dimension;
		refreshTree();
	}

	/**
	 * Builds the items again from the dimension as it is now, all of them expanded.
	 */
	public void refreshTree()
	{
		if (m_dimension == null)
		{
			// No dimension: one root item with empty text and nothing under it.
			setRoot(new DTreeSimpleParent(""));
			return;
		}
		// The whole tree is built anew, so items the user collapsed are expanded again.
		DTreeSimpleParent root = new DTreeSimpleParent(_qualifiedName(m_dimension));
		DTreeSimpleParent levels = new DTreeSimpleParent(DimensionWizard.__getMessage(_LEVELS_KEY));
		for (int i = 0; i < m_dimension.getLevelCount(); i++)
		{
			SMUILevel level = m_dimension.getLevel(i);
			DTreeSimpleParent item = new DTreeSimpleParent(level.getName());
			for (int j = 0; j < level.getColumnCount(); j++)
				item.addItem(new DTreeSimpleParent(_columnName(level.getColumn(j))));
			levels.addItem(item);
		}
		DTreeSimpleParent hierarchies = new DTreeSimpleParent(DimensionWizard.__getMessage(_HIERARCHIES_KEY));
		for (int i = 0; i < m_dimension.getHierarchyCount(); i++)
		{
			SMUIHierarchy hierarchy = m_dimension.getHierarchy(i);
			DTreeSimpleParent item = new DTreeSimpleParent(hierarchy.getName());
			for (int j = 0; j < hierarchy.getLevelCount(); j++)
				item.addItem(new DTreeSimpleParent(hierarchy.getLevel(j).getName()));
			hierarchies.addItem(item);
		}
		DTreeSimpleParent attributes = new DTreeSimpleParent(DimensionWizard.__getMessage(_ATTRIBUTES_KEY));
		for (int i = 0; i < m_dimension.getDimAttributeCount(); i++)
		{
			SMUIDimAttribute attribute = m_dimension.getDimAttribute(i);
			SMUILevel level = attribute.getLevel();
			// Labelled "NAME (LEVEL)", or just the name when the attribute has no level.
			DTreeSimpleParent item = new DTreeSimpleParent(attribute.getName() + ((level == null) ? "" : " (" + level.getName() + ")"));
			for (int j = 0; j < attribute.getColumnCount(); j++)
				item.addItem(new DTreeSimpleParent(_columnName(attribute.getColumn(j))));
			attributes.addItem(item);
		}
		root.addItem(levels);
		root.addItem(hierarchies);
		root.addItem(attributes);
		setRoot(root);
		_expand(root);
	}

	/**
	 * Repaints the items.
	 */
	public void repaintInterior()
	{
		repaint();
	}

	/**
	 * Sets how many items the tree's preferred height shows.
	 */
	public void setPreferredItemsOnScreen(int count)
	{
		m_itemsOnScreen = count;
		invalidate();
	}

	/**
	 * The preferred size, as high as the items on screen set (if set).
	 */
	public Dimension getPreferredSize()
	{
		Dimension size = super.getPreferredSize();
		// Only the height changes: 10 items give 180 pixels, and the width stays the tree's own. A
		// count of 0 or less keeps the usual height.
		if (m_itemsOnScreen > 0)
			size.height = m_itemsOnScreen * _ITEM_HEIGHT;
		return size;
	}

	private void _expand(DTreeSimpleParent item)
	{
		item.setExpanded(true);
		// Every item added in refreshTree is a DTreeSimpleParent, which this cast relies on.
		for (int i = 0; i < item.getItemCount(); i++)
			_expand((DTreeSimpleParent) item.getItem(i));
	}

	private static String _qualifiedName(SMUIDimension dimension)
	{
		String name = (dimension.getName() == null) ? "" : dimension.getName();
		// With a schema but no name, the label ends in a dot, as "S.".
		return (dimension.getSchema() == null) ? name : dimension.getSchema().getName() + "." + name;
	}

	private static String _columnName(SMUIColumn column)
	{
		// A column without a table shows its name alone; otherwise it shows "TABLE.COLUMN".
		return (column.getTable() == null) ? column.getName() : column.getTable().getName() + "." + column.getName();
	}
}
