/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.MDIRootPane of the outside windowing toolkit (no
 * registry serves it): a menu bar above a desktop of light-weight windows.
 */
package oracle.ewt.lwAWT.lwWindow;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.painter.Painter;

/**
 * The root pane of a window with several inner windows.
 */
public class MDIRootPane extends LWContainer
{
	private LWMenuBar m_menuBar;
	private DesktopContainer m_desktop;
	private Painter m_logo;

	/**
	 * Creates an empty root pane.
	 */
	public MDIRootPane()
	{
		super(new BorderLayout());
	}

	/**
	 * Returns the menu bar, or null.
	 */
	public LWMenuBar getMenuBar()
	{
		return m_menuBar;
	}

	/**
	 * Sets the menu bar shown at the top.
	 */
	public void setMenuBar(LWMenuBar menuBar)
	{
		if (m_menuBar != null)
			remove(m_menuBar);
		m_menuBar = menuBar;
		if (menuBar != null)
			add(menuBar, BorderLayout.NORTH);
		revalidate();
	}

	/**
	 * Returns the desktop, or null.
	 */
	public DesktopContainer getDesktop()
	{
		return m_desktop;
	}

	/**
	 * Sets the desktop filling the rest.
	 */
	public void setDesktop(DesktopContainer desktop)
	{
		if (m_desktop != null)
			remove(m_desktop);
		m_desktop = desktop;
		if (desktop != null)
			add(desktop, BorderLayout.CENTER);
		revalidate();
	}

	/**
	 * Returns the logo painted in the desktop's corner, or null.
	 */
	public Painter getLogoPainter()
	{
		return m_logo;
	}

	/**
	 * Sets the logo painted in the desktop's corner (null for none).
	 */
	public void setLogoPainter(Painter logo)
	{
		m_logo = logo;
		repaint();
	}
}
