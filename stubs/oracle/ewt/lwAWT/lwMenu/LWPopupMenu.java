/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWPopupMenu of the outside windowing toolkit (no
 * registry serves it): a menu of items (its components), shown as a Swing popup menu.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import java.util.Enumeration;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;

/**
 * A popup menu: its components are its items (LWMenuItem, LWMenu, LWMenuSeparator). When it
 * opens, listeners hear menuPoppingUp first, then the items are shown.
 */
public class LWPopupMenu extends LWContainer implements BaseMIContainer
{
	private final ListenerManager m_listeners = new ListenerManager();
	private JPopupMenu m_shown;

	/**
	 * Creates an empty popup menu.
	 */
	public LWPopupMenu()
	{
		super(null);
	}

	/**
	 * Returns this menu: its components are the items.
	 */
	public Container getContent()
	{
		return this;
	}

	/**
	 * Adds a separator at the end.
	 */
	public void addSeparator()
	{
		add(new LWMenuSeparator());
	}

	/**
	 * Tells the listeners the menu is about to open.
	 */
	protected void firePoppingUp()
	{
		LWPopupMenuEvent event = new LWPopupMenuEvent(this);
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((LWPopupMenuListener)e.nextElement()).menuPoppingUp(event);
	}

	/**
	 * Tells the listeners the menu closed.
	 */
	protected void firePoppingDown()
	{
		LWPopupMenuEvent event = new LWPopupMenuEvent(this);
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((LWPopupMenuListener)e.nextElement()).menuPoppingDown(event);
	}

	/**
	 * Puts the Swing components of the items into the Swing menu, replacing what it held.
	 */
	void fillSwingMenu(JComponent menu)
	{
		menu.removeAll();
		for (Component c : getComponents())
		{
			if (c instanceof LWMenuItem && c.isVisible())
			{
				Component shown = ((LWMenuItem)c).getShownComponent();
				if (shown != null)
					menu.add(shown);
			}
		}
	}

	/**
	 * Opens the menu at the point of the component.
	 */
	public void show(Component invoker, int x, int y)
	{
		firePoppingUp();
		final JPopupMenu popup = new JPopupMenu();
		fillSwingMenu(popup);
		popup.addPopupMenuListener(new PopupMenuListener()
		{
			public void popupMenuWillBecomeVisible(PopupMenuEvent e)
			{
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
			{
				m_shown = null;
				firePoppingDown();
			}

			public void popupMenuCanceled(PopupMenuEvent e)
			{
			}
		});
		m_shown = popup;
		popup.show(invoker, x, y);
	}

	/**
	 * Opens the menu at the point of the component.
	 */
	public void popup(Component invoker, int x, int y)
	{
		show(invoker, x, y);
	}

	/**
	 * Returns true while the menu is open.
	 */
	public boolean isPoppedUp()
	{
		return m_shown != null;
	}

	/**
	 * Adds an open / close listener.
	 */
	public void addPopupMenuListener(LWPopupMenuListener l)
	{
		m_listeners.addListener(l);
	}

	/**
	 * Removes an open / close listener.
	 */
	public void removePopupMenuListener(LWPopupMenuListener l)
	{
		m_listeners.removeListener(l);
	}
}
