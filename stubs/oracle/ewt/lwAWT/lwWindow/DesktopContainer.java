/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.DesktopContainer of the outside windowing toolkit (no
 * registry serves it): a desktop holding light-weight windows.
 */
package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.Painter;

/**
 * A desktop: its LWWindow children are its windows, kept where they are put (a maximized one
 * fills the desktop). Listeners hear windows come and go and the desktop itself shown and
 * taken away.
 */
public class DesktopContainer extends LWContainer implements Desktop
{
	private final ListenerManager m_listeners = new ListenerManager();

	/**
	 * Creates an empty desktop.
	 */
	public DesktopContainer()
	{
		super(null);
		setLayout(new DesktopLayout());
	}

	public Component getDesktopComponent()
	{
		return this;
	}

	/**
	 * Adds the window in front of the others, shifted from the last one; activating it gives it
	 * the focus.
	 */
	public void addWindow(LWWindow window, boolean activate)
	{
		int n = getWindowCount();
		add(window, 0);
		Dimension d = window.getPreferredSize();
		window.setBounds(20 * n, 20 * n, d.width, d.height);
		DesktopEvent event = new DesktopEvent(this, window);
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((DesktopListener)e.nextElement()).windowAdded(event);
		if (activate)
			window.requestFocus();
		validate();
		repaint();
	}

	/**
	 * Removes the window.
	 */
	public void removeWindow(LWWindow window)
	{
		if (window.getParent() != this)
			return;
		remove(window);
		DesktopEvent event = new DesktopEvent(this, window);
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((DesktopListener)e.nextElement()).windowRemoved(event);
		repaint();
	}

	/**
	 * Brings the window in front of the others.
	 */
	public void toFront(LWWindow window)
	{
		if (window.getParent() == this)
		{
			setComponentZOrder(window, 0);
			repaint();
		}
	}

	private Vector<LWWindow> _windows()
	{
		Vector<LWWindow> v = new Vector<LWWindow>();
		for (Component c : getComponents())
		{
			if (c instanceof LWWindow)
				v.addElement((LWWindow)c);
		}
		return v;
	}

	public int getWindowCount()
	{
		return _windows().size();
	}

	public LWWindow getWindow(int index)
	{
		return _windows().elementAt(index);
	}

	public Enumeration getWindows()
	{
		return _windows().elements();
	}

	/**
	 * Adds a desktop listener.
	 */
	public void addDesktopListener(DesktopListener l)
	{
		m_listeners.addListener(l);
	}

	/**
	 * Removes a desktop listener.
	 */
	public void removeDesktopListener(DesktopListener l)
	{
		m_listeners.removeListener(l);
	}

	public void addNotify()
	{
		super.addNotify();
		DesktopEvent event = new DesktopEvent(this, null);
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((DesktopListener)e.nextElement()).desktopAdded(event);
	}

	public void removeNotify()
	{
		DesktopEvent event = new DesktopEvent(this, null);
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((DesktopListener)e.nextElement()).desktopRemoved(event);
		super.removeNotify();
	}

	protected void paintInterior(Graphics g)
	{
		Container p = getParent();
		Painter logo = (p instanceof MDIRootPane) ? ((MDIRootPane)p).getLogoPainter() : null;
		if (logo != null)
		{
			Dimension d = logo.getPreferredSize(getPaintContext());
			logo.paint(getPaintContext(), g, getWidth() - d.width, getHeight() - d.height, d.width, d.height);
		}
	}

	/**
	 * Keeps the windows where they are; sizes maximized windows to the desktop and lays other
	 * children over the whole desktop.
	 */
	private static class DesktopLayout implements LayoutManager
	{
		public void addLayoutComponent(String name, Component comp)
		{
		}

		public void removeLayoutComponent(Component comp)
		{
		}

		public Dimension preferredLayoutSize(Container parent)
		{
			Dimension d = new Dimension(200, 150);
			for (Component c : parent.getComponents())
			{
				if (!(c instanceof LWWindow))
				{
					Dimension p = c.getPreferredSize();
					d.width = Math.max(d.width, p.width);
					d.height = Math.max(d.height, p.height);
				}
			}
			return d;
		}

		public Dimension minimumLayoutSize(Container parent)
		{
			return new Dimension(0, 0);
		}

		public void layoutContainer(Container parent)
		{
			Insets in = parent.getInsets();
			int w = parent.getWidth() - in.left - in.right;
			int h = parent.getHeight() - in.top - in.bottom;
			for (Component c : parent.getComponents())
			{
				if (!(c instanceof LWWindow) || ((LWWindow)c).isMaximized())
					c.setBounds(in.left, in.top, w, h);
			}
		}
	}
}
