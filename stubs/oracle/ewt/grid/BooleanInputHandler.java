/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.BooleanInputHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Edits yes/no cells (Boolean values): a click turns the value over.
 */
public class BooleanInputHandler implements CellInputHandler
{
	private static final BooleanInputHandler s_handler = new BooleanInputHandler();

	private final JCheckBox m_box = new JCheckBox();
	private Grid m_grid;

	/** Returns the shared instance. */
	public static CellInputHandler getCellInputHandler()
	{
		return s_handler;
	}

	/** Creates the handler. */
	public BooleanInputHandler()
	{
		m_box.setHorizontalAlignment(JCheckBox.CENTER);
		m_box.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (m_grid != null)
					m_grid.commitCellEdit();
			}
		});
	}

	/** Every cell can be edited. */
	public boolean isCellEditable(Grid grid, int column, int row)
	{
		return true;
	}

	/** Returns the check box showing the cell's value. */
	public Component getEditControl(Grid grid, int column, int row)
	{
		m_grid = grid;
		Object v = (grid == null || row < 0 || row >= grid.getRowCount()) ? null
			: grid.getDataSource().getData(column, row);
		m_box.setSelected(Boolean.TRUE.equals(v) || "true".equalsIgnoreCase(String.valueOf(v)));
		return m_box;
	}

	/** Returns the check box's state as a Boolean. */
	public Object getEditValue(Grid grid, int column, int row)
	{
		return Boolean.valueOf(m_box.isSelected());
	}
}
