package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shows HTML pages of the program (quick tours) in a window of their own.
 */
public class BrowserLauncher
{
	private BrowserLauncher()
	{
	}

	/**
	 * Returns the class path resource of a location in which {0} stands for the locale suffix:
	 * the page of the default locale's language if there is one, else the default page.
	 */
	public static URL findResource(String location)
	{
		// Language suffix first, then none: with a German default locale "/tour{0}.html" tries
		// "/tour_de.html", then "/tour.html".
		String[] suffixes = { "_" + Locale.getDefault().getLanguage(), "" };
		for (int i = 0; i < suffixes.length; i++)
		{
			// MessageFormat treats single quotes and braces in location as syntax. A name without
			// a leading slash resolves against this class's package.
			URL url = BrowserLauncher.class.getResource(MessageFormat.format(location, new Object[] { suffixes[i] }));
			if (url != null)
				return url;
		}
		return null;
	}

	/**
	 * Shows the quick tour page at the location in the quick tour window, reusing the window of
	 * an earlier call; returns the window. The book names the help set the tour belongs to.
	 * An unknown page throws an IOException.
	 */
	public static Object showInQuickTour(Frame parent, Object previous, String book, String location)
		throws IOException
	{
		URL url = findResource(location);
		if (url == null)
			throw new IOException("quick tour page not found: " + location + " (" + book + ")");
		// Any previous value that is not a JFrame, null included, gets a new window.
		JFrame window = previous instanceof JFrame ? (JFrame) previous : null;
		JEditorPane pane;
		if (window == null)
		{
			pane = new JEditorPane();
			pane.setEditable(false);
			window = new JFrame();
			window.getContentPane().add(new JScrollPane(pane), BorderLayout.CENTER);
			window.setSize(700, 500);
			window.setLocationRelativeTo(parent);
		}
		else
			pane = (JEditorPane) ((JScrollPane) window.getContentPane().getComponent(0)).getViewport().getView();
		VxxtTRACE.out("BrowserLauncher: quick tour " + url, 5);
		// If the page fails to load this throws IOException, and the title and visibility stay as
		// they were.
		pane.setPage(url);
		window.setTitle(parent == null ? "" : parent.getTitle());
		window.setVisible(true);
		window.toFront();
		return window;
	}
}
