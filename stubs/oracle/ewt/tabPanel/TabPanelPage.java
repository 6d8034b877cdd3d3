/*
 * Stand-in for oracle.ewt.tabPanel.TabPanelPage of the outside windowing toolkit (no registry
 * serves it): one page of a tab panel: a label on the tab and a content component.
 */
package oracle.ewt.tabPanel;

import java.awt.Component;

/**
 * A page of a tab panel.
 */
public class TabPanelPage
{
	private final Component m_content;
	private String m_label;
	private boolean m_visible = true;
	private TabPanel m_panel;

	/**
	 * Creates a page showing the content under the label.
	 */
	public TabPanelPage(Component content, String label)
	{
		m_content = content;
		m_label = label;
	}

	/**
	 * Returns the content.
	 */
	public Component getContent()
	{
		return m_content;
	}

	/**
	 * Returns the tab's label.
	 */
	public String getLabel()
	{
		return m_label;
	}

	/**
	 * Sets the tab's label.
	 */
	public void setLabel(String label)
	{
		m_label = label;
		if (m_panel != null)
			m_panel.pageChanged(this);
	}

	/**
	 * Returns the tab panel holding the page, or null.
	 */
	public TabPanel getParent()
	{
		return m_panel;
	}

	void setParent(TabPanel panel)
	{
		m_panel = panel;
	}

	/**
	 * Returns the page's index in its tab panel, or -1.
	 */
	public int getIndex()
	{
		return (m_panel == null) ? -1 : m_panel.indexOf(this);
	}

	/**
	 * Returns true when the page's tab is shown.
	 */
	public boolean isVisible()
	{
		return m_visible;
	}

	/**
	 * Shows or hides the page's tab; a hidden selected page gives the selection to another.
	 */
	public void setVisible(boolean visible)
	{
		m_visible = visible;
		if (m_panel != null)
			m_panel.pageChanged(this);
	}

	/**
	 * Returns true when the page is the selected one.
	 */
	public boolean isSelected()
	{
		return (m_panel != null) && (m_panel.getSelectedPage() == this);
	}

	/**
	 * Selects the page (as a user click would, so listeners may refuse it).
	 */
	public void setSelected(boolean selected)
	{
		if (selected && m_panel != null)
			m_panel.setSelectedPage(this);
	}
}
