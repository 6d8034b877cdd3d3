package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.Frame;
import java.io.IOException;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shows the quick tours of an application over its frame, in one quick tour window.
 */
public class QuickTourImpl
{
	private Frame m_frame;
	private Object m_window = null;

	/**
	 * Creates the quick tour launcher of the application's frame.
	 */
	public QuickTourImpl(Frame frame)
	{
		m_frame = frame;
	}

	/**
	 * Shows the quick tour page at the location ({0} stands for the locale suffix); answers
	 * false when the page is not there.
	 */
	public boolean showQuickTour(String location)
	{
		try
		{
			// Passing the last window back reuses it; no book is named.
			m_window = BrowserLauncher.showInQuickTour(m_frame, m_window, null, location);
			return true;
		}
		catch (IOException e)
		{
			// A missing page is only traced, and m_window keeps the earlier window.
			VxxtTRACE.out(e);
			return false;
		}
	}
}
