/*
 * Stand-in for oracle.ewt.tabPanel.TabPanelEvent of the outside windowing toolkit (no registry
 * serves it): a tab panel's page selection is changing (cancelable) or has changed.
 */
package oracle.ewt.tabPanel;

import java.util.EventObject;

import oracle.ewt.event.Cancelable;

/**
 * A page selection event of a tab panel.
 */
public class TabPanelEvent extends EventObject implements Cancelable
{
	/** The selection is about to change; a listener may cancel it. */
	public static final int SELECTION_CHANGING = 2000;
	/** The selection has changed. */
	public static final int SELECTION_CHANGED = 2001;

	private final int m_id;
	private final TabPanelPage m_page;
	private boolean m_cancelled;

	/**
	 * Creates an event of the tab panel about the page.
	 */
	public TabPanelEvent(TabPanel source, int id, TabPanelPage page)
	{
		super(source);
		m_id = id;
		m_page = page;
	}

	/**
	 * Returns SELECTION_CHANGING or SELECTION_CHANGED.
	 */
	public int getID()
	{
		return m_id;
	}

	/**
	 * Returns the page being (or just) selected.
	 */
	public TabPanelPage getPage()
	{
		return m_page;
	}

	public void cancel()
	{
		m_cancelled = true;
	}

	public boolean isCancelled()
	{
		return m_cancelled;
	}
}
