/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWMenu of the outside windowing toolkit (no registry
 * serves it): a menu item opening a sub menu (an LWPopupMenu), shown as a Swing JMenu.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import javax.swing.JMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * A menu: a label and a sub menu holding the items. Items added to the menu go into the sub
 * menu. When the menu opens its sub menu's listeners hear menuPoppingUp first.
 */
public class LWMenu extends LWMenuItem implements BaseMIContainer
{
	private LWPopupMenu m_subMenu;

	/**
	 * Creates a menu with the label and an empty sub menu.
	 */
	public LWMenu(String label)
	{
		this(label, new LWPopupMenu());
	}

	/**
	 * Creates a menu with the label and sub menu.
	 */
	public LWMenu(String label, LWPopupMenu subMenu)
	{
		super(label, new JMenu());
		m_subMenu = (subMenu != null) ? subMenu : new LWPopupMenu();
		final JMenu menu = (JMenu)getMenuComponent();
		menu.addMenuListener(new MenuListener()
		{
			public void menuSelected(MenuEvent e)
			{
				m_subMenu.firePoppingUp();
				m_subMenu.fillSwingMenu(menu.getPopupMenu());
				menu.getPopupMenu().pack();
			}

			public void menuDeselected(MenuEvent e)
			{
				m_subMenu.firePoppingDown();
			}

			public void menuCanceled(MenuEvent e)
			{
			}
		});
	}

	/**
	 * Returns the sub menu.
	 */
	public LWPopupMenu getSubMenu()
	{
		return m_subMenu;
	}

	/**
	 * Replaces the sub menu.
	 */
	public void setSubMenu(LWPopupMenu subMenu)
	{
		m_subMenu = subMenu;
	}

	/**
	 * Returns the sub menu's content: the items.
	 */
	public Container getContent()
	{
		return m_subMenu.getContent();
	}

	/**
	 * Adds the item to the sub menu.
	 */
	protected void addImpl(Component comp, Object constraints, int index)
	{
		m_subMenu.add(comp, constraints, index);
	}

	/**
	 * Removes the item from the sub menu.
	 */
	public void remove(Component comp)
	{
		m_subMenu.remove(comp);
	}

	/**
	 * Removes all items of the sub menu.
	 */
	public void removeAll()
	{
		m_subMenu.removeAll();
	}

	/**
	 * Adds a separator at the end.
	 */
	public void addSeparator()
	{
		m_subMenu.addSeparator();
	}
}
