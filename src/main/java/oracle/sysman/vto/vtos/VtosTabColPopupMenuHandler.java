package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.GridSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullInputHandler;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;

/**
 * Row-header input handler of a table's column grid: a popup click on a column offers to remove
 * it (a column not yet in the database) or to drop it (an existing column, from 8.1 on, through
 * the page's drop dialog). In the change-plan mode nothing is offered.
 */
public class VtosTabColPopupMenuHandler extends NullInputHandler implements ActionListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosTabColumnList columns;

	private GridSelection gridSelection;

	private VtosTableGenPage page;

	private VbosTable obj;

	private boolean asmMode = false;

	private PopupMenu menu = new PopupMenu();

	private MenuItem removeItem = new MenuItem(m_msgBundle.getMessage("5658", false));

	private MenuItem dropItem = new MenuItem(m_msgBundle.getMessage("5339", false));

	/**
	 * The row the popup was opened on, kept for actionPerformed; -1 until the first popup.
	 */
	private int row = -1;

	public VtosTabColPopupMenuHandler(VbosTabColumnList columns, GridSelection gridSelection, VtosTableGenPage page)
	{
		this.columns = columns;
		this.gridSelection = gridSelection;
		this.page = page;
		menu.addActionListener(this);
	}

	public void setASMMode(boolean asmMode)
	{
		this.asmMode = asmMode;
	}

	/**
	 * The table whose columns the grid shows.
	 */
	public void setObject(VbosTable obj)
	{
		this.obj = obj;
	}

	public void actionPerformed(ActionEvent ae)
	{
		((Component) menu.getParent()).remove(menu);
		// Items are told apart by action command, which in AWT defaults to the item's label.
		if (ae.getActionCommand().equals(removeItem.getActionCommand()))
			page.deleteColumn(row);
		else if (ae.getActionCommand().equals(dropItem.getActionCommand()))
			page.showDropColumnDlg();
	}

	public void mousePressed(MouseEvent event, Header header, int row)
	{
		// The last row of an editable grid is the empty row for a new column.
		if ((!event.isMetaDown() && !event.isPopupTrigger()) || asmMode || row >= columns.size() - 1)
		{
			// Plain clicks, clicks while asmMode is set and clicks on the empty last row get the
			// default handling.
			super.mousePressed(event, header, row);
			return;
		}
		this.row = row;
		// The row is selected before the menu shows, so the grid marks the column the item acts
		// on.
		gridSelection.setRowSelected(row, true);
		// The menu is rebuilt on each popup and holds only the one item that applies.
		menu.removeAll();
		if (columns.columnAtIndex(row).isNew)
			menu.add(removeItem);
		else if (page.isDropColumnDlgAvailable())
			menu.add(dropItem);
		else
			return;
		// This is reached only when an item was added; otherwise no popup shows, but the row stays
		// selected.
		header.add(menu);
		menu.show((Component) header, event.getX(), event.getY());
	}
}
