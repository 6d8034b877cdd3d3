/*
 * Stand-in for oracle.ewt.lwAWT.lwMenu.LWMenuBar of the outside windowing toolkit (no
 * registry serves it): a bar of menus (its components), shown by a Swing JMenuBar.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Component;
import java.awt.Container;
import javax.swing.JMenuBar;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;

/**
 * A menu bar: the menus added to it are shown in a Swing menu bar.
 */
public class LWMenuBar extends LWComponent implements BaseMIContainer
{
	private final JMenuBar m_bar = new JMenuBar();
	private final LWContainer m_menus = new LWContainer(null);

	/**
	 * Creates an empty menu bar.
	 */
	public LWMenuBar()
	{
		setPeerComponent(m_bar);
	}

	/**
	 * Returns the container whose components are the menus.
	 */
	public Container getContent()
	{
		return m_menus;
	}

	/**
	 * Adds the menu at the end.
	 */
	public LWMenu add(LWMenu menu)
	{
		m_menus.add(menu);
		_refresh();
		return menu;
	}

	/**
	 * Inserts the menu at the index.
	 */
	public void insert(LWMenu menu, int index)
	{
		m_menus.add(menu, index);
		_refresh();
	}

	/**
	 * Removes the menu.
	 */
	public void remove(LWMenu menu)
	{
		m_menus.remove(menu);
		_refresh();
	}

	/**
	 * Returns the number of menus.
	 */
	public int getMenuCount()
	{
		return m_menus.getComponentCount();
	}

	/**
	 * Returns the menu at the index.
	 */
	public LWMenu getMenu(int index)
	{
		return (LWMenu)m_menus.getComponent(index);
	}

	private void _refresh()
	{
		m_bar.removeAll();
		for (Component c : m_menus.getComponents())
		{
			if (c instanceof LWMenu && c.isVisible())
				m_bar.add(((LWMenu)c).getMenuComponent());
		}
		m_bar.revalidate();
		m_bar.repaint();
	}
}
