package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The help of an application: the help books it knows and a window that shows a topic of a book.
 * A book's location names the folder of its pages, in which {0} stands for the locale suffix
 * (empty for the default pages); the page of a topic is "topic.htm" in that folder, looked up as a
 * class path resource beside the book's class. A topic without a page of its own, and no topic,
 * open the book's contents page ("contents.htm"); no book means the first book added.
 */
public class EMACHelp
{
	/**
	 * The topic of a book's contents page.
	 */
	private static final String CONTENTS = "contents";

	private WebApplication m_app;
	private String m_firstBook = null;
	private Hashtable m_classes = new Hashtable();
	private Hashtable m_locations = new Hashtable();
	private Hashtable m_titles = new Hashtable();
	private Hashtable m_hidden = new Hashtable();
	private JFrame m_window = null;
	private JEditorPane m_pane = null;

	/**
	 * Creates the help of the given application.
	 */
	public EMACHelp(WebApplication app)
	{
		m_app = app;
	}

	/**
	 * Adds a book: the class of its topic ids, the location of its pages, its name and title.
	 */
	public void addBook(String bookClass, String location, String name, String title)
	{
		// The first name added is used for every null book. A book added again under the same name
		// replaces its class, location and title, but the default stays the same.
		if (m_firstBook == null)
			m_firstBook = name;
		m_classes.put(name, bookClass);
		m_locations.put(name, location);
		// Hashtable takes no null values, so name, bookClass and location must not be null. A book
		// without a title is titled by its name.
		m_titles.put(name, title == null ? name : title);
	}

	/**
	 * Adds a book by the class of its topic ids.
	 */
	public void addBook(Class bookClass, String location, String name, String title)
	{
		addBook(bookClass.getName(), location, name, title);
	}

	/**
	 * Shows or hides a book in the help contents; a book without a name is in none.
	 */
	public void setBookVisible(String name, boolean visible)
	{
		// A null name is ignored, since Hashtable takes no null key.
		if (name == null)
			return;
		if (visible)
			m_hidden.remove(name);
		else
			m_hidden.put(name, Boolean.TRUE);
	}

	/**
	 * Returns the page of a topic of a book (the contents page when the topic has none), or null
	 * when the book or its pages are unknown.
	 */
	public URL getTopicURL(String book, String topic)
	{
		if (book == null)
			book = m_firstBook;
		String location = (book == null) ? null : (String) m_locations.get(book);
		if (location == null)
			return null;
		// If the book's class can't be loaded, pages are looked up beside the class of this help
		// object instead.
		Class base = getClass();
		try
		{
			base = Class.forName((String) m_classes.get(book));
		}
		catch (ClassNotFoundException e)
		{
			VxxtTRACE.out("EMACHelp: no class " + m_classes.get(book) + " of book " + book);
		}
		// Lookup order, for example with location "help{0}" and topic "t1" in a German locale:
		// help_de/t1.htm, help/t1.htm, help_de/contents.htm, then help/contents.htm.
		String[] topics = { topic == null ? CONTENTS : topic, CONTENTS };
		String[] suffixes = { "_" + Locale.getDefault().getLanguage(), "" };
		for (int t = 0; t < topics.length; t++)
		{
			for (int i = 0; i < suffixes.length; i++)
			{
				// MessageFormat takes a single quote in the location as quoting, not as text. A
				// path without a leading slash is resolved in the package of base.
				String path = MessageFormat.format(location, new Object[] { suffixes[i] }) + "/" + topics[t] + ".htm";
				URL url = base.getResource(path);
				if (url != null)
					return url;
			}
		}
		return null;
	}

	/**
	 * Shows a topic of a book in the help window; a book without pages is reported in the status bar.
	 */
	public void showTopic(String book, String topic)
	{
		URL url = getTopicURL(book, topic);
		if (url == null)
		{
			VxxtTRACE.out("EMACHelp: no page for topic " + topic + " of book " + book);
			// The user sees the failure in the status bar; the trace also names the book.
			m_app.showStatus("Help topic " + topic + " not found");
			return;
		}
		if (m_window == null)
		{
			m_pane = new JEditorPane();
			m_pane.setEditable(false);
			// The window is made once, titled by the book of the first topic shown. Topics of
			// other books shown later keep that title.
			m_window = new JFrame((String) m_titles.get(book == null ? m_firstBook : book));
			m_window.getContentPane().add(new JScrollPane(m_pane), BorderLayout.CENTER);
			m_window.setSize(600, 500);
		}
		try
		{
			// A page that can't be read is only traced, and the window is then neither shown nor
			// raised.
			m_pane.setPage(url);
		}
		catch (IOException e)
		{
			VxxtTRACE.out(e);
			return;
		}
		m_window.setVisible(true);
		m_window.toFront();
	}
}
