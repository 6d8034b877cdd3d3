package oracle.sysman.vtm.table;

import java.util.Vector;

import oracle.ewt.dataSource.Sortable;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;

/**
 * The rows of a tree table: a tree of rows whose sort orders the children of each row (and the
 * root rows) by a column, each row taking its whole subtree along. Values that are numbers, or
 * texts that read as numbers, are compared as numbers, others as texts; empty cells come first.
 */
public class VtmTreeDataSource extends HArrayTwoDDataSource implements Sortable
{
	/**
	 * Creates a tree of the given columns with rows empty root rows.
	 */
	public VtmTreeDataSource(int columns, int rows)
	{
		super(columns, rows);
	}

	/**
	 * Sorts the rows by the column, keeping every row's subtree below it.
	 */
	public void sort(int column, boolean ascending)
	{
		int count = getExpandedRowCount();
		// Fewer than two rows, or a column out of range, leaves the rows untouched.
		if (count < 2 || column < 0 || column >= getColumnCount())
			return;
		// Parents the depth-0 rows; its depth of -1 sits one above them.
		Node root = new Node(null, -1, false);
		Vector path = new Vector();
		path.addElement(root);
		for (int r = 0; r < count; r++)
		{
			HDataObject h = (HDataObject)getExpandedData(0, r);
			Object[] values = new Object[getColumnCount()];
			// Column 0 holds the row's tree node; its data is kept, not the node, so it can be set
			// back.
			values[0] = h.getData();
			for (int c = 1; c < values.length; c++)
				values[c] = getExpandedData(c, r);
			Node n = new Node(values, h.getDepth(), h.isExpanded());
			// Cuts the path to this row's ancestors: a row at depth d hangs under path element d,
			// the root being element 0. E.g. after rows at depths 0, 1, 2, a row at depth 1 keeps
			// only the root and the depth-0 row.
			path.setSize(Math.min(path.size(), h.getDepth() + 1));
			((Node)path.lastElement()).m_children.addElement(n);
			path.addElement(n);
		}
		root.sort(column, ascending);
		// Every row is removed and rebuilt; next[0] counts the rows put back, from 0 up.
		removeRows(0, count);
		int[] next = { 0 };
		for (int i = 0; i < root.m_children.size(); i++)
			insert((Node)root.m_children.elementAt(i), -1, -1, next);
	}

	/**
	 * Puts the node back at row next[0], below the parent row (-1 for a root), as the first child
	 * (previous -1) or after its previous sibling, then its children.
	 */
	private int insert(Node n, int parent, int previous, int[] next)
	{
		// Rows go back in pre-order: a node, then its whole subtree, then its next sibling.
		int row = next[0]++;
		if (n.m_depth == 0)
			addRootRows(row, 1);
		else if (previous < 0)
			addChildrenRows(parent, 1);
		else
			addSiblingRows(previous, 1);
		for (int c = 0; c < n.m_values.length; c++)
			setExpandedData(c, row, n.m_values[c]);
		int child = -1;
		for (int i = 0; i < n.m_children.size(); i++)
			child = insert((Node)n.m_children.elementAt(i), row, child, next);
		// Expanded only after its children exist, so the row's state is restored as it was.
		if (n.m_expanded)
			expandExpandedRow(row);
		return row;
	}

	/**
	 * Compares two cells: numbers (or texts that read as numbers) by value, others as texts.
	 */
	static int compare(Object a, Object b)
	{
		if (a == null || b == null)
			return (a == null ? 0 : 1) - (b == null ? 0 : 1);
		Double x = toNumber(a);
		Double y = toNumber(b);
		if (x != null && y != null)
			return x.compareTo(y);
		return a.toString().compareTo(b.toString());
	}

	private static Double toNumber(Object o)
	{
		if (o instanceof Number)
			return Double.valueOf(((Number)o).doubleValue());
		try
		{
			// Blanks around the text are ignored; a text that is not a number gives null.
			return Double.valueOf(o.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	/**
	 * A row with its children, while sorting.
	 */
	private static final class Node
	{
		final Object[] m_values;
		final int m_depth;
		final boolean m_expanded;
		final Vector m_children = new Vector();

		Node(Object[] values, int depth, boolean expanded)
		{
			m_values = values;
			m_depth = depth;
			m_expanded = expanded;
		}

		void sort(final int column, final boolean ascending)
		{
			java.util.Collections.sort(m_children, new java.util.Comparator()
			{
				public int compare(Object a, Object b)
				{
					int c = VtmTreeDataSource.compare(((Node)a).m_values[column], ((Node)b).m_values[column]);
					// Descending negates the result; Collections.sort is stable, so equal cells
					// keep their order.
					return ascending ? c : -c;
				}
			});
			for (int i = 0; i < m_children.size(); i++)
				((Node)m_children.elementAt(i)).sort(column, ascending);
		}
	}
}
