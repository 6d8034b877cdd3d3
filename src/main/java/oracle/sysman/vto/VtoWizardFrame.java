package oracle.sysman.vto;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The frame a stand-alone wizard runs in; closing it closes the wizard.
 */
public class VtoWizardFrame extends BufferedFrame implements WindowListener, ImageLoader
{
	private Class m_docClass;

	private String m_helpBook;

	/**
	 * An empty frame.
	 */
	public VtoWizardFrame()
	{
		// The frame listens to its own window events, so the close box reaches windowClosing
		// below.
		addWindowListener(this);
	}

	/**
	 * Loads the image at url for the wizard's image bundles, or null without a url.
	 */
	public java.awt.Image getImage(java.net.URL url)
	{
		// Returns null rather than asking the toolkit when there is no url to load.
		return url == null ? null : java.awt.Toolkit.getDefaultToolkit().getImage(url);
	}

	/**
	 * Names the help book of the wizard (its documentation class, base path, book and title).
	 */
	public void addHelpBook(Class docClass, String docBase, String helpBook, String docTitle)
	{
		m_docClass = docClass;
		m_helpBook = helpBook;
		// docClass must not be null, because its name is traced.
		VxxtTRACE.out("VtoWizardFrame.addHelpBook: " + docClass.getName() + " " + docBase + " " + helpBook
				+ " " + docTitle);
	}

	/**
	 * The help book named, or null.
	 */
	public String getHelpBook()
	{
		return m_helpBook;
	}

	/** Closes the frame. */
	public void windowClosing(WindowEvent e)
	{
		// Hides, then releases the frame's resources; subclasses call this through wizardCanceled
		// too.
		setVisible(false);
		dispose();
	}

	public void windowOpened(WindowEvent e)
	{
	}

	public void windowClosed(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	public void windowActivated(WindowEvent e)
	{
	}

	public void windowDeactivated(WindowEvent e)
	{
	}
}
