package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.Image;

/**
 * Runs a splash window: run() shows it and waits until cancelProgress() is called, then closes
 * it. Progress messages can be set from any thread meanwhile.
 */
public class EMSplashRenderer implements Runnable
{
	private Image m_image;
	private String m_title;
	private String m_message;
	private EMSplashScreen m_screen = null;
	private boolean m_cancelled = false;

	EMSplashRenderer(Image image, String title, String message)
	{
		m_image = image;
		m_title = title;
		m_message = message;
	}

	/**
	 * Shows the splash window until cancelProgress() is called.
	 */
	public void run()
	{
		synchronized (this)
		{
			// If cancelProgress ran before run, the window is never shown.
			if (m_cancelled)
				return;
			m_screen = new EMSplashScreen(m_image, m_title, m_message);
			m_screen.setVisible(true);
			// The loop waits again if woken while not cancelled.
			while (!m_cancelled)
			{
				try
				{
					// wait releases the lock, so setProgress and cancelProgress can run while the
					// window shows.
					wait();
				}
				catch (InterruptedException e)
				{
					// An interrupt closes the window just as a cancel does.
					break;
				}
			}
			m_screen.setVisible(false);
			m_screen.dispose();
			m_screen = null;
		}
	}

	/**
	 * Shows a progress message.
	 */
	public synchronized void setProgress(String message)
	{
		m_message = message;
		if (m_screen != null)
			m_screen.setProgress(message);
	}

	/**
	 * Ends the splash window.
	 */
	public synchronized void cancelProgress()
	{
		m_cancelled = true;
		notifyAll();
	}
}
