package oracle.sysman.vtt.standby;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.DesktopEvent;
import oracle.ewt.lwAWT.lwWindow.DesktopListener;
import oracle.ewt.lwAWT.lwWindow.LWWindow;

/**
 * Keeps one item per window of a desktop in a menu: choosing an item brings its window to the
 * front. The menu entry itself is not shown; the window items follow it in the menu.
 */
public class MDIWindowMenu extends LWMenuItem implements DesktopListener
{
	private DesktopContainer m_desktop;
	private LWPopupMenu m_menu;
	private Hashtable m_items = new Hashtable();

	public MDIWindowMenu(DesktopContainer desktop, LWPopupMenu menu)
	{
		m_desktop = desktop;
		m_menu = menu;
		// Hidden, so the entry only listens; the window items are added to m_menu instead.
		setVisible(false);
		desktop.addDesktopListener(this);
	}

	public void desktopAdded(DesktopEvent event)
	{
	}

	public void desktopRemoved(DesktopEvent event)
	{
	}

	/**
	 * Adds an item for the new window.
	 */
	public void windowAdded(DesktopEvent event)
	{
		final LWWindow window = event.getWindow();
		// The title is read once; a later title change is not shown in the item.
		LWMenuItem item = new LWMenuItem(window.getTitle());
		item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Uses the captured window, so the item still works after the event is gone.
				m_desktop.toFront(window);
			}
		});
		// Keyed by window so windowRemoved can find the item.
		m_items.put(window, item);
		m_menu.add(item);
	}

	/**
	 * Removes the item of the window.
	 */
	public void windowRemoved(DesktopEvent event)
	{
		LWMenuItem item = (LWMenuItem) m_items.remove(event.getWindow());
		// A window with no item is ignored.
		if (item != null)
			m_menu.remove(item);
	}
}
