/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.hGrid.HDataObject (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid.hGrid;

/**
 * The first cell of a row of a hierarchical data source: the row's value together with its
 * place in the tree (depth, expanded, children).
 */
public class HDataObject
{
	Object m_data;
	int m_depth;
	boolean m_expanded;
	boolean m_hasChildren;

	HDataObject(int depth)
	{
		m_depth = depth;
	}

	/** Returns the row's value in the first column. */
	public Object getData()
	{
		return m_data;
	}

	/** Whether the row shows its children. */
	public boolean isExpanded()
	{
		return m_expanded;
	}

	/** Returns the row's depth (0 for a root row). */
	public int getDepth()
	{
		return m_depth;
	}

	/** Whether the row has children. */
	public boolean hasChildren()
	{
		return m_hasChildren;
	}

	/** The text of the value. */
	public String toString()
	{
		return (m_data == null) ? "" : m_data.toString();
	}
}
