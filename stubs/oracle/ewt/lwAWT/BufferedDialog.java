/*
 * Stand-in for oracle.ewt.lwAWT.BufferedDialog of the outside windowing toolkit (no registry
 * serves it): the dialog light-weight components are shown in, an AWT Dialog (a popup dialog).
 */
package oracle.ewt.lwAWT;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.button.DefaultableButton;
import oracle.ewt.popup.PopupDialog;

/**
 * A dialog for light-weight components.
 */
public class BufferedDialog extends PopupDialog
{
	private Object m_helpProvider;
	private String m_helpBook;
	private String m_helpTopic;
	private int m_freeze;

	/**
	 * Creates a modeless untitled dialog.
	 */
	public BufferedDialog(Frame parent)
	{
		this(parent, "", false);
	}

	/**
	 * Creates an untitled dialog.
	 */
	public BufferedDialog(Frame parent, boolean modal)
	{
		this(parent, "", modal);
	}

	/**
	 * Creates a modeless dialog with the title.
	 */
	public BufferedDialog(Frame parent, String title)
	{
		this(parent, title, false);
	}

	/**
	 * Creates a dialog with the title.
	 */
	public BufferedDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);
		setBackground(_controlColor());
		setForeground(java.awt.Color.black);
	}

	/**
	 * Creates a dialog owned by any window (a frame or another dialog); a modal one is modal as a
	 * frame's is (an alert over a modal dialog of the frame is not blocked by it).
	 */
	public BufferedDialog(Window owner, String title, boolean modal)
	{
		super(owner, title, modal ? Dialog.DEFAULT_MODALITY_TYPE : Dialog.ModalityType.MODELESS);
		setBackground(_controlColor());
		setForeground(java.awt.Color.black);
	}

	/**
	 * Returns the buffered frame this dialog belongs to (its owner, or its owner's owner...),
	 * or null.
	 */
	protected BufferedFrame getFrame()
	{
		for (Window w = getOwner(); w != null; w = w.getOwner())
		{
			if (w instanceof BufferedFrame)
				return (BufferedFrame)w;
		}
		return null;
	}

	/**
	 * Handles a key a child component passed on (e.g. Enter in a grid): the dialog's key
	 * listeners hear it, and an Enter they leave unconsumed presses the default button.
	 */
	public void postProcessKey(KeyEvent e)
	{
		KeyEvent k = new KeyEvent(this, e.getID(), e.getWhen(), e.getModifiersEx() | e.getModifiers(),
				e.getKeyCode(), e.getKeyChar(), e.getKeyLocation());
		for (KeyListener l : getKeyListeners())
		{
			if (k.getID() == KeyEvent.KEY_PRESSED)
				l.keyPressed(k);
			else if (k.getID() == KeyEvent.KEY_RELEASED)
				l.keyReleased(k);
			else if (k.getID() == KeyEvent.KEY_TYPED)
				l.keyTyped(k);
		}
		if (!k.isConsumed() && k.getID() == KeyEvent.KEY_PRESSED && k.getKeyCode() == KeyEvent.VK_ENTER)
		{
			DefaultableButton def = DefaultableButton.getDefaultButton(this);
			if (def != null)
				def.doClick();
		}
		if (k.isConsumed())
			e.consume();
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
	 * Paints without clearing first (paint() fills the background); nothing while repaints are
	 * frozen.
	 */
	public void update(Graphics g)
	{
		if (m_freeze == 0)
			paint(g);
	}

	/**
	 * Fills the background, then paints the light-weight children over it.
	 */
	public void paint(Graphics g)
	{
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		super.paint(g);
	}

	private static java.awt.Color _controlColor()
	{
		java.awt.Color c = javax.swing.UIManager.getColor("control");
		return (c != null) ? c : java.awt.SystemColor.control;
	}
	/**
	 * Returns the help provider of the window, or null.
	 */
	public Object getHelpProvider()
	{
		return m_helpProvider;
	}

	/**
	 * Sets the help provider of the window (the application's help system).
	 */
	public void setHelpProvider(Object provider)
	{
		m_helpProvider = provider;
	}

	/**
	 * Returns the help book of the window.
	 */
	public String getHelpBook()
	{
		return m_helpBook;
	}

	/**
	 * Sets the help book of the window.
	 */
	public void setHelpBook(String book)
	{
		m_helpBook = book;
	}

	/**
	 * Returns the help topic of the window.
	 */
	public String getHelpTopic()
	{
		return m_helpTopic;
	}

	/**
	 * Sets the help topic of the window.
	 */
	public void setHelpTopic(String topic)
	{
		m_helpTopic = topic;
	}

	/**
	 * Sets the help book and topic of the window.
	 */
	public void setHelpTopic(String book, String topic)
	{
		m_helpBook = book;
		m_helpTopic = topic;
	}

	/**
	 * Returns the look and feel defaults (colours and fonts by key).
	 */
	public javax.swing.UIDefaults getUIDefaults()
	{
		return javax.swing.UIManager.getDefaults();
	}
}
