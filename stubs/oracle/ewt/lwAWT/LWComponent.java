/*
 * Stand-in for oracle.ewt.lwAWT.LWComponent of the outside windowing toolkit (no registry
 * serves it). A light-weight component is an AWT Container; widgets built on it hand their
 * work to a Swing component laid out inside them (their "peer"), whose key, mouse and focus
 * events are passed on to the listeners registered on the light-weight component.
 */
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.KeyboardFocusManager;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;

import oracle.ewt.UIManager;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.popup.ToolTipClient;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Base of the light-weight components: a Container with a border painter.
 */
public class LWComponent extends Container
{
	/** Alignment: the start of the reading direction (left). */
	public static final int ALIGN_START = 0;
	/** Alignment: left. */
	public static final int ALIGN_LEFT = 1;
	/** Alignment: right. */
	public static final int ALIGN_RIGHT = 2;
	/** Alignment: centre. */
	public static final int ALIGN_CENTER = 3;

	private BorderPainter m_border;
	private Component m_peer;
	private String m_toolTipText;
	private ToolTipClient m_toolTipClient;
	private String m_helpBook;
	private String m_helpTopic;
	private int m_alignment = ALIGN_START;
	private int m_freeze;
	private ToolTipSupport m_toolTips;
	private DropTarget m_dropTarget;
	private java.util.Locale m_shownLocale;

	/**
	 * Creates a light-weight component.
	 */
	public LWComponent()
	{
	}

	/**
	 * When the component is first shown, it is told its locale (updateLocale).
	 */
	public void addNotify()
	{
		super.addNotify();
		_localeChanged();
	}

	/**
	 * A new locale of a shown component is told to it (updateLocale).
	 */
	public void setLocale(java.util.Locale locale)
	{
		super.setLocale(locale);
		if (m_shownLocale != null)
			_localeChanged();
	}

	private void _localeChanged()
	{
		java.util.Locale current = getLocale();
		if (current.equals(m_shownLocale))
			return;
		java.util.Locale old = m_shownLocale;
		m_shownLocale = current;
		updateLocale(old, current);
	}

	/**
	 * Called with the component's old locale (null the first time) and its current one, when it is
	 * first shown and when its locale changes: subclasses set their texts.
	 */
	protected void updateLocale(java.util.Locale oldLocale, java.util.Locale newLocale)
	{
	}

	/**
	 * Returns the border painter, or null.
	 */
	public BorderPainter getBorderPainter()
	{
		return m_border;
	}

	/**
	 * Sets the border painter; its insets become this component's insets.
	 */
	public void setBorderPainter(BorderPainter border)
	{
		m_border = border;
		invalidate();
		repaint();
	}

	/**
	 * Returns the insets of the border painter.
	 */
	public Insets getInsets()
	{
		if (m_border == null)
			return new Insets(0, 0, 0, 0);
		return m_border.getInsets(getPaintContext());
	}

	/**
	 * Returns the size inside the insets.
	 */
	public Dimension getInnerSize()
	{
		Insets in = getInsets();
		Dimension d = getSize();
		return new Dimension(Math.max(0, d.width - in.left - in.right),
				Math.max(0, d.height - in.top - in.bottom));
	}

	/**
	 * Returns the tool tip text set on this component.
	 */
	public String getToolTipText()
	{
		return m_toolTipText;
	}

	/**
	 * Sets the tool tip text, shown when the mouse rests over the component.
	 */
	public void setToolTipText(String text)
	{
		m_toolTipText = text;
		_installToolTips();
	}

	private void _installToolTips()
	{
		if (m_toolTips == null)
		{
			m_toolTips = new ToolTipSupport(this);
			addMouseListener(m_toolTips);
			addMouseMotionListener(m_toolTips);
		}
	}

	/**
	 * Returns the tool tip client, or null.
	 */
	public ToolTipClient getToolTipClient()
	{
		return m_toolTipClient;
	}

	/**
	 * Sets the tool tip text.
	 */
	public void setToolTipValue(String text)
	{
		m_toolTipClient = null;
		setToolTipText(text);
	}

	/**
	 * Sets a client that answers the tool tip text; the text is asked for when the tip shows.
	 */
	public void setToolTipValue(ToolTipClient client)
	{
		m_toolTipClient = client;
		_installToolTips();
	}

	/**
	 * Sets the tool tip: a ToolTipClient answers it by point, anything else is shown as text.
	 */
	public void setToolTipValue(Object value)
	{
		if (value instanceof ToolTipClient)
			setToolTipValue((ToolTipClient)value);
		else
			setToolTipValue((value == null) ? (String)null : value.toString());
	}

	/**
	 * Returns the help book of this component, or that of the nearest parent having one.
	 */
	public String getHelpBook()
	{
		if (m_helpBook != null)
			return m_helpBook;
		Container p = getParent();
		return (p instanceof LWComponent) ? ((LWComponent)p).getHelpBook() : null;
	}

	/**
	 * Sets the help book.
	 */
	public void setHelpBook(String book)
	{
		m_helpBook = book;
	}

	/**
	 * Returns the help topic of this component, or that of the nearest parent having one.
	 */
	public String getHelpTopic()
	{
		if (m_helpTopic != null)
			return m_helpTopic;
		Container p = getParent();
		return (p instanceof LWComponent) ? ((LWComponent)p).getHelpTopic() : null;
	}

	/**
	 * Sets the help topic.
	 */
	public void setHelpTopic(String topic)
	{
		m_helpTopic = topic;
	}

	/**
	 * Sets the help book and topic.
	 */
	public void setHelpTopic(String book, String topic)
	{
		m_helpBook = book;
		m_helpTopic = topic;
	}

	/**
	 * Returns true when the focus owner of the application is this component or lies in it.
	 */
	public boolean hasGlobalFocus()
	{
		Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		return (owner != null) && SwingUtilities.isDescendingFrom(owner, this);
	}

	/**
	 * Returns the alignment (ALIGN_*).
	 */
	public int getAlignment()
	{
		return m_alignment;
	}

	/**
	 * Sets the alignment (ALIGN_*) of the content.
	 */
	public void setAlignment(int alignment)
	{
		m_alignment = alignment;
		alignmentChanged(alignment);
		repaint();
	}

	/**
	 * Called when the alignment changes; nothing here.
	 */
	protected void alignmentChanged(int alignment)
	{
	}

	/**
	 * Returns the Swing horizontal alignment for an ALIGN_* value.
	 */
	public static int toSwingAlignment(int alignment)
	{
		switch (alignment)
		{
		case ALIGN_RIGHT:
			return SwingConstants.RIGHT;
		case ALIGN_CENTER:
			return SwingConstants.CENTER;
		case ALIGN_LEFT:
			return SwingConstants.LEFT;
		default:
			return SwingConstants.LEADING;
		}
	}

	/**
	 * Holds back repaints until as many unfreezeRepaints() calls are made.
	 */
	public void freezeRepaints()
	{
		m_freeze++;
	}

	/**
	 * Ends one freezeRepaints(); the last one repaints.
	 */
	public void unfreezeRepaints()
	{
		if (m_freeze > 0 && --m_freeze == 0)
			repaint();
	}

	/**
	 * Returns true while repaints are held back.
	 */
	public boolean isRepaintFrozen()
	{
		return m_freeze > 0;
	}

	/**
	 * Repaints unless repaints are held back.
	 */
	public void repaint(long tm, int x, int y, int width, int height)
	{
		if (m_freeze == 0)
			super.repaint(tm, x, y, width, height);
	}

	/**
	 * Returns the look and feel defaults (colours and fonts by key).
	 */
	public UIDefaults getUIDefaults()
	{
		return UIManager.getDefaults();
	}

	/**
	 * Returns where the canvas's (0, 0) lies in the component: inside the border, moved by the
	 * scroll offset of components that scroll their canvas.
	 */
	public java.awt.Point getCanvasOrigin()
	{
		Insets in = getInsets();
		java.awt.Point scroll = getScrollOffset();
		return new java.awt.Point(in.left - scroll.x, in.top - scroll.y);
	}

	/**
	 * Returns how far the canvas is scrolled; (0, 0) for components that do not scroll.
	 */
	protected java.awt.Point getScrollOffset()
	{
		return new java.awt.Point(0, 0);
	}

	/**
	 * Marks the canvas as changed: the component lays itself out and repaints.
	 */
	public void invalidateCanvas()
	{
		invalidate();
		validate();
		repaint();
	}
	/**
	 * Returns the point of the canvas under the point (x, y) of the component.
	 */
	public java.awt.Point convertOuterToCanvas(int x, int y)
	{
		java.awt.Point origin = getCanvasOrigin();
		return new java.awt.Point(x - origin.x, y - origin.y);
	}

	/**
	 * Returns the point of the component over the point (x, y) of the canvas.
	 */
	public java.awt.Point convertCanvasToOuter(int x, int y)
	{
		java.awt.Point origin = getCanvasOrigin();
		return new java.awt.Point(x + origin.x, y + origin.y);
	}

	/**
	 * Repaints what lies inside the border.
	 */
	public void repaintInterior()
	{
		Insets in = getInsets();
		repaint(in.left, in.top, getWidth() - in.left - in.right, getHeight() - in.top - in.bottom);
	}

	/**
	 * Returns the drop target making this component take drops, or null.
	 */
	public DropTarget getEWTDropTarget()
	{
		return m_dropTarget;
	}

	/**
	 * Records the drop target making this component take drops (null: none); drops are taken
	 * only while the target is set.
	 */
	public void setEWTDropTarget(DropTarget target)
	{
		if (m_dropTarget != null && m_dropTarget != target)
			m_dropTarget.setActive(false);
		m_dropTarget = target;
		if (target != null)
			target.setActive(true);
	}

	/**
	 * Returns a paint context describing this component.
	 */
	public PaintContext getPaintContext()
	{
		return new ComponentPaintContext(this, null);
	}

	/**
	 * Paints the background (when set), the border painter and the children.
	 */
	public void paint(Graphics g)
	{
		Dimension d = getSize();
		if (isBackgroundSet())
		{
			g.setColor(getBackground());
			g.fillRect(0, 0, d.width, d.height);
		}
		if (m_border != null)
			m_border.paint(getPaintContext(), g, 0, 0, d.width, d.height);
		paintInterior(g);
		super.paint(g);
	}

	/**
	 * Paints what lies inside the border; nothing here.
	 */
	protected void paintInterior(Graphics g)
	{
	}

	/**
	 * Paints without clearing first.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	/**
	 * Returns the Swing component doing this component's work, or null.
	 */
	protected Component getPeerComponent()
	{
		return m_peer;
	}

	/**
	 * Makes the Swing component fill this one and do its work; its key, mouse and focus
	 * events reach this component's listeners with this component as source.
	 */
	protected void setPeerComponent(Component peer)
	{
		if (m_peer != null)
			remove(m_peer);
		m_peer = peer;
		setLayout(new BorderLayout());
		add(peer, BorderLayout.CENTER);
		forwardEvents(peer);
	}

	/**
	 * Passes the key, mouse and focus events of an inner component on to this component's
	 * listeners, with this component as their source.
	 */
	protected void forwardEvents(Component inner)
	{
		final LWComponent outer = this;
		inner.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent e)
			{
				KeyListener[] ls = outer.getKeyListeners();
				if (ls.length == 0)
					return;
				KeyEvent k = _retarget(e);
				for (KeyListener l : ls)
					l.keyTyped(k);
				if (k.isConsumed())
					e.consume();
			}

			public void keyPressed(KeyEvent e)
			{
				KeyListener[] ls = outer.getKeyListeners();
				if (ls.length == 0)
					return;
				KeyEvent k = _retarget(e);
				for (KeyListener l : ls)
					l.keyPressed(k);
				if (k.isConsumed())
					e.consume();
			}

			public void keyReleased(KeyEvent e)
			{
				KeyListener[] ls = outer.getKeyListeners();
				if (ls.length == 0)
					return;
				KeyEvent k = _retarget(e);
				for (KeyListener l : ls)
					l.keyReleased(k);
				if (k.isConsumed())
					e.consume();
			}

			private KeyEvent _retarget(KeyEvent e)
			{
				return new KeyEvent(outer, e.getID(), e.getWhen(), e.getModifiersEx() | e.getModifiers(),
						e.getKeyCode(), e.getKeyChar(), e.getKeyLocation());
			}
		});
		inner.addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{
				FocusEvent f = new FocusEvent(outer, e.getID(), e.isTemporary(), e.getOppositeComponent());
				for (FocusListener l : outer.getFocusListeners())
					l.focusGained(f);
			}

			public void focusLost(FocusEvent e)
			{
				FocusEvent f = new FocusEvent(outer, e.getID(), e.isTemporary(), e.getOppositeComponent());
				for (FocusListener l : outer.getFocusListeners())
					l.focusLost(f);
			}
		});
		inner.addMouseListener(new MouseListener()
		{
			public void mouseClicked(MouseEvent e)
			{
				for (MouseListener l : outer.getMouseListeners())
					l.mouseClicked(_retarget(e));
			}

			public void mousePressed(MouseEvent e)
			{
				for (MouseListener l : outer.getMouseListeners())
					l.mousePressed(_retarget(e));
			}

			public void mouseReleased(MouseEvent e)
			{
				for (MouseListener l : outer.getMouseListeners())
					l.mouseReleased(_retarget(e));
			}

			public void mouseEntered(MouseEvent e)
			{
				for (MouseListener l : outer.getMouseListeners())
					l.mouseEntered(_retarget(e));
			}

			public void mouseExited(MouseEvent e)
			{
				for (MouseListener l : outer.getMouseListeners())
					l.mouseExited(_retarget(e));
			}
		});
		inner.addMouseMotionListener(new MouseMotionListener()
		{
			public void mouseDragged(MouseEvent e)
			{
				for (MouseMotionListener l : outer.getMouseMotionListeners())
					l.mouseDragged(_retarget(e));
			}

			public void mouseMoved(MouseEvent e)
			{
				for (MouseMotionListener l : outer.getMouseMotionListeners())
					l.mouseMoved(_retarget(e));
			}
		});
	}

	private MouseEvent _retarget(MouseEvent e)
	{
		java.awt.Point p = javax.swing.SwingUtilities.convertPoint(e.getComponent(), e.getPoint(), this);
		return new MouseEvent(this, e.getID(), e.getWhen(), e.getModifiersEx(), p.x, p.y,
				e.getClickCount(), e.isPopupTrigger(), e.getButton());
	}

	/**
	 * Gives the focus to the peer when there is one.
	 */
	public void requestFocus()
	{
		if (m_peer != null)
			m_peer.requestFocus();
		else
			super.requestFocus();
	}

	/**
	 * Returns true when the peer (or this component) has the focus.
	 */
	public boolean hasFocus()
	{
		return (m_peer != null) ? m_peer.hasFocus() : super.hasFocus();
	}

	/**
	 * Enables or disables this component and its peer.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		if (m_peer != null)
			m_peer.setEnabled(enabled);
		repaint();
	}

	/**
	 * Sets the font here and on the peer.
	 */
	public void setFont(Font font)
	{
		super.setFont(font);
		if (m_peer != null)
			m_peer.setFont(font);
	}

	/**
	 * Sets the foreground here and on the peer.
	 */
	public void setForeground(Color c)
	{
		super.setForeground(c);
		if (m_peer != null)
			m_peer.setForeground(c);
	}

	/**
	 * Sets the background here and on the peer.
	 */
	public void setBackground(Color c)
	{
		super.setBackground(c);
		if (m_peer != null)
			m_peer.setBackground(c);
	}

	/**
	 * The paint context of a light-weight component: its colours, font, enabled state and the
	 * given data.
	 */
	public static class ComponentPaintContext implements PaintContext
	{
		private final Component m_comp;
		private final Object m_data;

		/**
		 * Creates a context for the component painting the data.
		 */
		public ComponentPaintContext(Component comp, Object data)
		{
			m_comp = comp;
			m_data = data;
		}

		public Object getPaintData(Object key)
		{
			return (key == null) ? m_data : null;
		}

		public int getPaintState()
		{
			int state = 0;
			if (!m_comp.isEnabled())
				state |= STATE_DISABLED;
			if (m_comp.hasFocus())
				state |= STATE_FOCUSED;
			return state;
		}

		public Color getPaintForeground()
		{
			return m_comp.getForeground();
		}

		public Color getPaintBackground()
		{
			return m_comp.getBackground();
		}

		public Font getPaintFont()
		{
			return m_comp.getFont();
		}

		public Component getPaintComponent()
		{
			return m_comp;
		}
	}

	/**
	 * The component's description for screen readers (its accessible name), made on first use.
	 */
	public javax.accessibility.AccessibleContext getAccessibleContext()
	{
		if (accessibleContext == null)
			accessibleContext = new AccessibleAWTContainer()
			{
			};
		return accessibleContext;
	}
}
