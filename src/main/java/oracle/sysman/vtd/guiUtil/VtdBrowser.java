/*
 * Opens a location in the desktop's browser, optionally pausing afterwards, and turns any failure
 * into a VtdException carrying the cause's message.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Desktop;
import java.net.URI;

import oracle.sysman.vtd.VtdException;

/**
 * Opens a location in the desktop's web browser.
 */
public class VtdBrowser
{
	private int m_launchWait = 0;

	public void setLaunchWait(int millis)
	{
		m_launchWait = millis;
	}

	public void gotoLocation(String url) throws VtdException
	{
		try
		{
			Desktop.getDesktop().browse(new URI(url));
			// A positive wait blocks the calling thread that many milliseconds after launch; zero
			// or less returns at once.
			if (m_launchWait > 0)
				Thread.sleep(m_launchWait);
		}
		catch (Exception e)
		{
			// A malformed URI, a missing browser or an interrupted wait all end here.
			throw new VtdException(e.getMessage());
		}
	}
}
