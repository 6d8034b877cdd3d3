/*
 * Stand-in for oracle.ewt.scrolling.scrollBox.ScrollBox of the outside windowing toolkit (no
 * registry serves it): scrolls one content component, shown by a Swing JScrollPane.
 */
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import oracle.ewt.lwAWT.LWContainer;

/**
 * Scrolls its content. Display policies: DISPLAY_AS_NEEDED (0), DISPLAY_ALWAYS (1),
 * DISPLAY_NEVER (2).
 */
public class ScrollBox extends LWContainer
{
	/** Scroll bar shown when the content does not fit. */
	public static final int DISPLAY_AS_NEEDED = 0;
	/** Scroll bar always shown. */
	public static final int DISPLAY_ALWAYS = 1;
	/** Scroll bar never shown. */
	public static final int DISPLAY_NEVER = 2;

	private final JScrollPane m_pane = new JScrollPane();
	private Component m_content;

	/**
	 * Creates an empty scroll box.
	 */
	public ScrollBox()
	{
		this(null, DISPLAY_AS_NEEDED, DISPLAY_AS_NEEDED);
	}

	/**
	 * Creates a scroll box of the content, scroll bars shown as needed.
	 */
	public ScrollBox(Component content)
	{
		this(content, DISPLAY_AS_NEEDED, DISPLAY_AS_NEEDED);
	}

	/**
	 * Creates a scroll box of the content with the horizontal and vertical display policies.
	 */
	public ScrollBox(Component content, int hPolicy, int vPolicy)
	{
		setPeerComponent(m_pane);
		setHDisplayPolicy(hPolicy);
		setVDisplayPolicy(vPolicy);
		if (content != null)
			setContent(content);
	}

	/**
	 * Returns the content.
	 */
	public Component getContent()
	{
		return m_content;
	}

	/**
	 * Sets the content scrolled.
	 */
	public void setContent(Component content)
	{
		m_content = content;
		m_pane.setViewportView(content);
		m_pane.getVerticalScrollBar().setUnitIncrement(16);
		m_pane.getHorizontalScrollBar().setUnitIncrement(16);
		revalidate();
	}

	/**
	 * Sets when the horizontal scroll bar shows.
	 */
	public void setHDisplayPolicy(int policy)
	{
		m_pane.setHorizontalScrollBarPolicy((policy == DISPLAY_ALWAYS) ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS
				: (policy == DISPLAY_NEVER) ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
						: ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	}

	/**
	 * Sets when the vertical scroll bar shows.
	 */
	public void setVDisplayPolicy(int policy)
	{
		m_pane.setVerticalScrollBarPolicy((policy == DISPLAY_ALWAYS) ? ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS
				: (policy == DISPLAY_NEVER) ? ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER
						: ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	}

	/**
	 * Scrolls so that the rectangle of the content is visible.
	 */
	public void scrollRectToVisible(java.awt.Rectangle r)
	{
		m_pane.getViewport().scrollRectToVisible(r);
	}

	/**
	 * Returns the Swing scroll pane doing the scrolling.
	 */
	protected JScrollPane getScrollPane()
	{
		return m_pane;
	}
}
