package oracle.sysman.vtp;

import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtd.VtdAggregates;

/**
 * Follows the edits of the purge policy grid of the options page: before the higher level of a
 * row is chosen its list offers the levels above the row's own; an edit marks the page changed.
 */
class VtpPurgeTableAdapter implements TableEditListener
{
	private VtpOptionsPage m_options;

	public VtpPurgeTableAdapter(VtpOptionsPage options)
	{
		m_options = options;
	}

	public void cellEditing(TableEvent event)
	{
		// Only column 2, the higher level, has a choice list to fill.
		if (event.getColumn() != 2)
			return;
		// The row index is taken as the row's level, capped at WEEK. The list holds the levels
		// from level + 1 up to MONTH, so rows past WEEK get the WEEK row's list.
		int level = Math.min(event.getRow(), VtdAggregates.WEEK);
		String[] items = new String[VtdAggregates.MONTH - level];
		for (int i = 0; i < items.length; i++)
			items[i] = VtdAggregates.getLabel(level + 1 + i);
		((ChoiceInputHandler)m_options.m_table.getGrid().getColumnCellInputHandler(2)).setItems(items);
	}

	public void cellEdited(TableEvent event)
	{
		m_options.setChanged(true);
	}
}
