/*
 * Stand-in for oracle.ewt.lwAWT.BufferedFrame of the outside windowing toolkit (no registry
 * serves it): the top-level frame light-weight components are shown in, an AWT Frame.
 */
package oracle.ewt.lwAWT;

import java.awt.Frame;
import java.awt.Graphics;

/**
 * A top-level frame for light-weight components.
 */
public class BufferedFrame extends Frame
{
	private Object m_helpProvider;
	private String m_helpBook;
	private String m_helpTopic;

	/**
	 * Creates an untitled frame.
	 */
	public BufferedFrame()
	{
		this("");
	}

	/**
	 * Creates a frame with the title.
	 */
	public BufferedFrame(String title)
	{
		super(title);
		setBackground(_controlColor());
		setForeground(java.awt.Color.black);
	}

	/**
	 * Paints without clearing first (paint() fills the background).
	 */
	public void update(Graphics g)
	{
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
