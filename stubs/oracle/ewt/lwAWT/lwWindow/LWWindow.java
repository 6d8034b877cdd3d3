/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.LWWindow of the outside windowing toolkit (no
 * registry serves it): a light-weight inner window on a desktop, with a title bar to move it
 * and buttons to minimize, maximize and close it.
 */
package oracle.ewt.lwAWT.lwWindow;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWContainer;

/**
 * An inner window. Minimizing shows only its title bar and fires the property change
 * "minimized"; maximizing makes it fill its desktop; closing removes it from the desktop.
 */
public class LWWindow extends LWContainer
{
	private final LWContainer m_titleBar = new LWContainer(new BorderLayout());
	private final JLabel m_title = new JLabel();
	private final LWContainer m_contentArea = new LWContainer(new BorderLayout());
	private final WindowType m_type;
	private Component m_content;
	private boolean m_minimized;
	private boolean m_maximized;
	private Rectangle m_restoreBounds;
	private KeyEventDispatcher m_keyFilters;
	private KeyListener m_keyListeners;
	private int m_dragX;
	private int m_dragY;

	/**
	 * Creates an empty frame window (with a title bar).
	 */
	public LWWindow()
	{
		this(WindowType.FRAME);
	}

	/**
	 * Creates an empty window of the type; a PLAIN window has no title bar.
	 */
	public LWWindow(WindowType type)
	{
		super(new BorderLayout());
		m_type = type;
		setBackground(Color.lightGray);
		m_titleBar.setBackground(new Color(0, 0, 128));
		m_title.setForeground(Color.white);
		LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT, 1, 1));
		buttons.add(_button("_", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setMinimized(!isMinimized());
			}
		}));
		buttons.add(_button("\u25a1", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				setMaximized(!isMaximized());
			}
		}));
		buttons.add(_button("x", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				close();
			}
		}));
		m_titleBar.add(m_title, BorderLayout.CENTER);
		m_titleBar.add(buttons, BorderLayout.EAST);
		if (type == WindowType.FRAME)
			add(m_titleBar, BorderLayout.NORTH);
		add(m_contentArea, BorderLayout.CENTER);
		MouseAdapter drag = new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				m_dragX = e.getX();
				m_dragY = e.getY();
				Container p = getParent();
				if (p instanceof DesktopContainer)
					((DesktopContainer)p).toFront(LWWindow.this);
			}

			public void mouseDragged(MouseEvent e)
			{
				if (!m_maximized)
					setLocation(getX() + e.getX() - m_dragX, getY() + e.getY() - m_dragY);
			}
		};
		m_titleBar.addMouseListener(drag);
		m_titleBar.addMouseMotionListener(drag);
	}

	private JButton _button(String text, ActionListener l)
	{
		JButton b = new JButton(text);
		b.setFocusable(false);
		b.setMargin(new java.awt.Insets(0, 2, 0, 2));
		b.addActionListener(l);
		return b;
	}

	/**
	 * Returns the kind of the window.
	 */
	public WindowType getType()
	{
		return m_type;
	}

	/**
	 * Returns the title.
	 */
	public String getTitle()
	{
		return m_title.getText();
	}

	/**
	 * Sets the title.
	 */
	public void setTitle(String title)
	{
		m_title.setText(title);
	}

	/**
	 * Returns the content.
	 */
	public Component getContent()
	{
		return m_content;
	}

	/**
	 * Sets the content shown under the title bar.
	 */
	public void setContent(Component content)
	{
		if (m_content != null)
			m_contentArea.remove(m_content);
		m_content = content;
		if (content != null)
			m_contentArea.add(content, BorderLayout.CENTER);
		revalidate();
	}

	/**
	 * Sizes the window to its preferred size.
	 */
	public void pack()
	{
		setSize(getPreferredSize());
		validate();
	}

	/**
	 * Returns true when only the title bar shows.
	 */
	public boolean isMinimized()
	{
		return m_minimized;
	}

	/**
	 * Shows only the title bar (true) or the whole window; fires the property "minimized".
	 */
	public void setMinimized(boolean minimized)
	{
		if (minimized == m_minimized)
			return;
		m_minimized = minimized;
		m_contentArea.setVisible(!minimized);
		if (minimized)
		{
			m_restoreBounds = getBounds();
			m_maximized = false;
			setSize(Math.min(getWidth(), 200), m_titleBar.getPreferredSize().height);
		}
		else if (m_restoreBounds != null)
			setBounds(m_restoreBounds);
		firePropertyChange("minimized", !minimized, minimized);
		_relayout();
	}

	/**
	 * Returns true when the window fills its desktop.
	 */
	public boolean isMaximized()
	{
		return m_maximized;
	}

	/**
	 * Makes the window fill its desktop (true) or puts it back; fires the property "maximized".
	 */
	public void setMaximized(boolean maximized)
	{
		if (maximized == m_maximized)
			return;
		if (maximized)
		{
			if (m_minimized)
				setMinimized(false);
			m_restoreBounds = getBounds();
		}
		m_maximized = maximized;
		if (!maximized && m_restoreBounds != null)
			setBounds(m_restoreBounds);
		firePropertyChange("maximized", !maximized, maximized);
		_relayout();
	}

	private void _relayout()
	{
		Container p = getParent();
		if (p != null)
		{
			p.invalidate();
			p.validate();
			p.repaint();
		}
		validate();
		repaint();
	}

	/**
	 * Takes the window off its desktop.
	 */
	public void close()
	{
		Container p = getParent();
		if (p instanceof DesktopContainer)
			((DesktopContainer)p).removeWindow(this);
		else if (p != null)
			p.remove(this);
	}

	/**
	 * Lets the listener see every key event inside the window, before the focused component.
	 */
	public synchronized void addKeyFilter(KeyListener l)
	{
		m_keyListeners = java.awt.AWTEventMulticaster.add(m_keyListeners, l);
		if (m_keyFilters == null)
		{
			m_keyFilters = new KeyEventDispatcher()
			{
				public boolean dispatchKeyEvent(KeyEvent e)
				{
					KeyListener kl = m_keyListeners;
					Component c = e.getComponent();
					if (kl == null || c == null || !SwingUtilities.isDescendingFrom(c, LWWindow.this))
						return false;
					switch (e.getID())
					{
					case KeyEvent.KEY_PRESSED:
						kl.keyPressed(e);
						break;
					case KeyEvent.KEY_RELEASED:
						kl.keyReleased(e);
						break;
					case KeyEvent.KEY_TYPED:
						kl.keyTyped(e);
						break;
					default:
						break;
					}
					return e.isConsumed();
				}
			};
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(m_keyFilters);
		}
	}

	/**
	 * Removes a key filter.
	 */
	public synchronized void removeKeyFilter(KeyListener l)
	{
		m_keyListeners = java.awt.AWTEventMulticaster.remove(m_keyListeners, l);
	}

	public void removeNotify()
	{
		if (m_keyFilters != null)
		{
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(m_keyFilters);
			m_keyFilters = null;
		}
		super.removeNotify();
	}

	public Dimension getPreferredSize()
	{
		Dimension d = super.getPreferredSize();
		return new Dimension(Math.max(d.width, 200), Math.max(d.height, 100));
	}
}
