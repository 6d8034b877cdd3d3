/*
 * Stand-in for oracle.ewt.lwAWT.LWScrollPane of the outside windowing toolkit (no registry
 * serves it): a scroll pane of one component, shown by a Swing JScrollPane.
 */
package oracle.ewt.lwAWT;

import java.awt.Component;
import javax.swing.JScrollPane;

/**
 * Scrolls the component added with addScrollComponent().
 */
public class LWScrollPane extends LWContainer
{
	private final JScrollPane m_pane = new JScrollPane();

	/**
	 * Creates an empty scroll pane.
	 */
	public LWScrollPane()
	{
		setPeerComponent(m_pane);
	}

	/**
	 * Sets the component scrolled.
	 */
	public void addScrollComponent(Component comp)
	{
		m_pane.setViewportView(comp);
		revalidate();
	}

	/**
	 * Returns the component scrolled.
	 */
	public Component getScrollComponent()
	{
		return m_pane.getViewport().getView();
	}
}
