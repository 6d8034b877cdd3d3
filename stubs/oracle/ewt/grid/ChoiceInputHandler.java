/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.ChoiceInputHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.Component;

import oracle.ewt.lwAWT.LWChoice;

/**
 * Edits cells by choosing one of a list of texts.
 */
public class ChoiceInputHandler implements CellInputHandler
{
	private final LWChoice m_choice = new LWChoice();
	private String[] m_items = new String[0];

	/** Creates the handler with no items. */
	public ChoiceInputHandler()
	{
	}

	/** Sets the texts to choose from. */
	public void setItems(String[] items)
	{
		m_items = (items == null) ? new String[0] : (String[]) items.clone();
		m_choice.removeAll();
		for (int i = 0; i < m_items.length; i++)
			m_choice.addItem(m_items[i]);
	}

	/** Returns the texts to choose from. */
	public String[] getItems()
	{
		return (String[]) m_items.clone();
	}

	/** Cells can be edited when there is something to choose. */
	public boolean isCellEditable(Grid grid, int column, int row)
	{
		return m_items.length > 0;
	}

	/** Returns the choice, showing the cell's value when it is one of the items. */
	public Component getEditControl(Grid grid, int column, int row)
	{
		if (grid != null && grid.getDataSource() != null && row >= 0 && row < grid.getRowCount())
		{
			Object v = grid.getDataSource().getData(column, row);
			for (int i = 0; i < m_items.length; i++)
				if (m_items[i].equals(v))
					m_choice.select(i);
		}
		return m_choice;
	}

	/** Returns the chosen text. */
	public Object getEditValue(Grid grid, int column, int row)
	{
		return m_choice.getSelectedItem();
	}
}
