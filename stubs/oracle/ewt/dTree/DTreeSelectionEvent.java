/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.dTree.DTreeSelectionEvent (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.dTree;

import java.util.EventObject;

/**
 * Tells how the selection of a DTree changes.
 */
public class DTreeSelectionEvent extends EventObject
{
	private final DTreeRangeSet m_old;
	private final DTreeRangeSet m_new;

	/**
	 * Creates the event with the selection before and after.
	 */
	public DTreeSelectionEvent(Object source, DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
	{
		super(source);
		m_old = oldRanges;
		m_new = newRanges;
	}

	/** Returns the selection before the change. */
	public DTreeRangeSet getOldSelectionRanges()
	{
		return m_old;
	}

	/** Returns the selection after the change. */
	public DTreeRangeSet getNewSelectionRanges()
	{
		return m_new;
	}
}
