/*
 * Stand-in for oracle.ewt.tabPanel.TabPanel of the outside windowing toolkit (no registry
 * serves it): pages, each with a tab; clicking a tab switches to its page.
 */
package oracle.ewt.tabPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;

/**
 * A tab panel. Selecting a page first fires tabPanelSelectionChanging (a listener may cancel),
 * then shows the page and fires tabPanelSelectionChanged. The first visible page added is
 * selected.
 */
public class TabPanel extends LWContainer
{
	/** Orientation: tabs above the pages. */
	public static final int ORIENTATION_TOP = 0;
	/** Orientation: tabs below the pages. */
	public static final int ORIENTATION_BOTTOM = 1;

	private final List<TabPanelPage> m_pages = new ArrayList<TabPanelPage>();
	private final List<JToggleButton> m_tabs = new ArrayList<JToggleButton>();
	private final ButtonGroup m_tabGroup = new ButtonGroup();
	private final LWContainer m_tabBar = new LWContainer(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private final CardLayout m_cards = new CardLayout();
	private final LWContainer m_pageArea = new LWContainer(m_cards);
	private final ListenerManager m_listeners = new ListenerManager();
	private TabPanelPage m_selected;
	private int m_orientation = ORIENTATION_TOP;
	private int m_nextCard;

	/**
	 * Creates an empty tab panel.
	 */
	public TabPanel()
	{
		super(new BorderLayout());
		add(m_tabBar, BorderLayout.NORTH);
		add(m_pageArea, BorderLayout.CENTER);
	}

	/**
	 * Puts the tabs above (ORIENTATION_TOP) or below (ORIENTATION_BOTTOM) the pages.
	 */
	public void setOrientation(int orientation)
	{
		m_orientation = orientation;
		remove(m_tabBar);
		add(m_tabBar, (orientation == ORIENTATION_BOTTOM) ? BorderLayout.SOUTH : BorderLayout.NORTH);
		revalidate();
	}

	/**
	 * Returns the orientation.
	 */
	public int getOrientation()
	{
		return m_orientation;
	}

	/**
	 * Adds a page showing the content under the label and returns it.
	 */
	public TabPanelPage addPage(String label, Component content)
	{
		TabPanelPage page = new TabPanelPage(content, label);
		addPage(page);
		return page;
	}

	/**
	 * Adds the page at the end.
	 */
	public void addPage(TabPanelPage page)
	{
		page.setParent(this);
		m_pages.add(page);
		final JToggleButton tab = new JToggleButton(page.getLabel());
		final TabPanelPage p = page;
		tab.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (!setSelectedPage(p))
					_showSelectedTab();
			}
		});
		tab.setVisible(page.isVisible());
		m_tabs.add(tab);
		m_tabGroup.add(tab);
		m_tabBar.add(tab);
		String card = "page" + (m_nextCard++);
		tab.setName(card);
		if (page.getContent() != null)
			m_pageArea.add(page.getContent(), card);
		if (m_selected == null && page.isVisible())
			setSelectedPage(page);
		revalidate();
	}

	/**
	 * Removes the page.
	 */
	public void removePage(TabPanelPage page)
	{
		int i = m_pages.indexOf(page);
		if (i < 0)
			return;
		m_pages.remove(i);
		JToggleButton tab = m_tabs.remove(i);
		m_tabGroup.remove(tab);
		m_tabBar.remove(tab);
		if (page.getContent() != null)
			m_pageArea.remove(page.getContent());
		page.setParent(null);
		if (m_selected == page)
		{
			m_selected = null;
			_selectFirstVisible();
		}
		revalidate();
		repaint();
	}

	/**
	 * Returns the number of pages.
	 */
	public int getPageCount()
	{
		return m_pages.size();
	}

	/**
	 * Returns the page at the index.
	 */
	public TabPanelPage getPage(int index)
	{
		return m_pages.get(index);
	}

	/**
	 * Returns the index of the page, or -1.
	 */
	public int indexOf(TabPanelPage page)
	{
		return m_pages.indexOf(page);
	}

	/**
	 * Returns the selected page, or null.
	 */
	public TabPanelPage getSelectedPage()
	{
		return m_selected;
	}

	/**
	 * Returns the index of the selected page, or -1.
	 */
	public int getSelectedIndex()
	{
		return (m_selected == null) ? -1 : m_pages.indexOf(m_selected);
	}

	/**
	 * Selects the page unless a listener cancels the change; returns true when it is selected.
	 */
	public boolean setSelectedPage(TabPanelPage page)
	{
		if (page == m_selected)
			return true;
		int i = m_pages.indexOf(page);
		if (i < 0 || !page.isVisible())
			return false;
		TabPanelEvent changing = new TabPanelEvent(this, TabPanelEvent.SELECTION_CHANGING, page);
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((TabPanelListener)e.nextElement()).tabPanelSelectionChanging(changing);
		if (changing.isCancelled())
			return false;
		m_selected = page;
		_showSelectedTab();
		TabPanelEvent changed = new TabPanelEvent(this, TabPanelEvent.SELECTION_CHANGED, page);
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((TabPanelListener)e.nextElement()).tabPanelSelectionChanged(changed);
		return true;
	}

	/**
	 * Selects the page at the index.
	 */
	public boolean setSelectedIndex(int index)
	{
		return setSelectedPage(m_pages.get(index));
	}

	private void _showSelectedTab()
	{
		if (m_selected == null)
		{
			m_tabGroup.clearSelection();
			return;
		}
		JToggleButton tab = m_tabs.get(m_pages.indexOf(m_selected));
		tab.setSelected(true);
		m_cards.show(m_pageArea, tab.getName());
		m_pageArea.validate();
		m_pageArea.repaint();
	}

	private void _selectFirstVisible()
	{
		for (TabPanelPage p : m_pages)
		{
			if (p.isVisible() && setSelectedPage(p))
				return;
		}
		_showSelectedTab();
	}

	/**
	 * A page's label or visibility changed.
	 */
	void pageChanged(TabPanelPage page)
	{
		int i = m_pages.indexOf(page);
		if (i < 0)
			return;
		JToggleButton tab = m_tabs.get(i);
		tab.setText(page.getLabel());
		tab.setVisible(page.isVisible());
		if (!page.isVisible() && page == m_selected)
		{
			m_selected = null;
			_selectFirstVisible();
		}
		else if (page.isVisible() && m_selected == null)
			setSelectedPage(page);
		m_tabBar.revalidate();
		repaint();
	}

	/**
	 * Adds a selection listener.
	 */
	public void addTabPanelListener(TabPanelListener l)
	{
		m_listeners.addListener(l);
	}

	/**
	 * Removes a selection listener.
	 */
	public void removeTabPanelListener(TabPanelListener l)
	{
		m_listeners.removeListener(l);
	}
}
