package oracle.sysman.vto.vtos;

import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The row header of the data browser's table in update mode: a click selects a row (Ctrl adds
 * or removes one, Shift selects up to it), and the right button offers to delete the selected
 * rows. Rows still in the database are kept by the data source for the DELETE of the next apply;
 * the blank row at the end (the one for a new row) is never deleted.
 */
public class VtosDBInputHandler implements HeaderItemInputHandler, ActionListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	private VtosDataBrowser m_browser;
	private VtosDBDataSource m_ds;
	private int m_markColumn;
	private int m_anchor = -1;
	private Header m_header;
	private PopupMenu m_menu = new PopupMenu();
	private MenuItem m_deleteItem = new MenuItem(m_msgBundle.getMessage("4860", false));

	/**
	 * @param markColumn the data source's hidden column that marks rows added in the browser
	 */
	public VtosDBInputHandler(VtosDataBrowser browser, VtosDBDataSource ds, int markColumn)
	{
		m_browser = browser;
		m_ds = ds;
		m_markColumn = markColumn;
		m_menu.add(m_deleteItem);
		m_menu.addActionListener(this);
	}

	public void mousePressed(MouseEvent event, Header header, int item)
	{
		// An item below 0 is a press outside any row and is ignored.
		if (item < 0)
			return;
		HeaderSelection selection = header.getHeaderSelection();
		// isPopupTrigger is set on press on some platforms and on release on others, so the
		// right-button mask is tested as well.
		if (event.isPopupTrigger() || (event.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
		{
			// A right press on a row already selected keeps the whole selection, so the delete
			// applies to every selected row.
			if (!selection.isItemSelected(item))
			{
				selection.deselectAll();
				selection.setItemSelected(item, true);
			}
			// Kept for actionPerformed, whose menu event carries no header.
			m_header = header;
			// The popup has to belong to a component before it is shown; it is added only once.
			if (m_menu.getParent() == null)
				header.add(m_menu);
			m_menu.show(header, event.getX(), event.getY());
			return;
		}
		if (event.isShiftDown() && m_anchor >= 0)
		{
			selection.deselectAll();
			for (int i = Math.min(m_anchor, item); i <= Math.max(m_anchor, item); i++)
				selection.setItemSelected(i, true);
		}
		else if (event.isControlDown())
			selection.setItemSelected(item, !selection.isItemSelected(item));
		else
		{
			selection.deselectAll();
			selection.setItemSelected(item, true);
		}
		// A Shift press keeps the anchor, so later Shift presses extend from the same row.
		if (!event.isShiftDown())
			m_anchor = item;
		header.repaint();
	}

	/**
	 * Deletes the selected rows but the blank row at the end, and marks the table edited.
	 */
	public void actionPerformed(ActionEvent event)
	{
		deleteRows(m_header);
	}

	void deleteRows(Header header)
	{
		int[] selected = header.getHeaderSelection().getSelectedItems();
		// Only the last row can be the blank new row, and only when its mark column holds "1"; a
		// last row from the database can still be deleted.
		int last = m_ds.getRowCount() - 1;
		int count = 0;
		for (int i = 0; i < selected.length; i++)
			if (selected[i] != last || !"1".equals(m_ds.getData(m_markColumn, last)))
				count++;
		if (count == 0)
			return;
		// The first pass only counts, to size this array exactly.
		int[] rows = new int[count];
		count = 0;
		for (int i = 0; i < selected.length; i++)
			if (selected[i] != last || !"1".equals(m_ds.getData(m_markColumn, last)))
				rows[count++] = selected[i];
		// The rows reach removeDataAt in ascending order, whatever order getSelectedItems returns.
		java.util.Arrays.sort(rows);
		// The selection is cleared first because removal shifts the indices of the rows after it.
		header.getHeaderSelection().deselectAll();
		m_ds.removeDataAt(rows);
		m_browser.m_bDataTableEdited = true;
		m_browser.m_bFreeSQL = false;
		m_browser.enableRevert(true);
		m_browser.enableApply(true);
		m_browser.updateSQL();
		// The anchor row may no longer exist after removal, so a plain press must set a new one.
		m_anchor = -1;
	}

	public void mouseClicked(MouseEvent event, Header header, int item)
	{
	}

	public void mouseReleased(MouseEvent event, Header header, int item)
	{
	}

	public void mouseEntered(MouseEvent event, Header header, int item)
	{
	}

	public void mouseExited(MouseEvent event, Header header, int item)
	{
	}

	public void mouseMoved(MouseEvent event, Header header, int item)
	{
	}

	public void mouseDragged(MouseEvent event, Header header, int item)
	{
	}
}
