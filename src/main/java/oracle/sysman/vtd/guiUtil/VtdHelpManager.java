package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.util.Hashtable;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.guiUtil.VtdApp;

/**
 * Help topics of the performance tools' screens, registered by component or by class name, and
 * the help book they are shown from.
 */
public class VtdHelpManager
{
	/**
	 * One table holds both kinds of key, names (String) and Component objects; class names are
	 * stored as names.
	 */
	private static Hashtable s_topics = new Hashtable();
	private static String s_helpBook = null;

	private VtdHelpManager()
	{
	}

	public static void setHelpBook(String book)
	{
		s_helpBook = book;
	}

	public static String getHelpBook()
	{
		return s_helpBook;
	}

	/**
	 * Registers the topic of a named component; a component without a name has none to register.
	 */
	public static void registerCompHelpTopic(String compName, String topic)
	{
		// Hashtable rejects null keys, so an unnamed component is skipped.
		if (compName != null)
			s_topics.put(compName, topic);
	}

	public static void registerCompHelpTopic(Component comp, String topic)
	{
		// comp must not be null, because Hashtable rejects a null key.
		s_topics.put(comp, topic);
	}

	public static String getCompHelpTopic(String compName)
	{
		return (String)s_topics.get(compName);
	}

	/**
	 * The topic registered for the component, else for its class name.
	 */
	public static String getCompHelpTopic(Component comp)
	{
		String topic = (String)s_topics.get(comp);
		// Falls back to the topic registered under the class's full name.
		return topic != null ? topic : getCompHelpTopic(comp.getClass().getName());
	}

	/**
	 * Shows the help topic registered for the object's class in the running application.
	 */
	public static void showHelpForObject(Component comp, VtdObject obj)
	{
		String topic = getCompHelpTopic(obj.getClass().getName());
		VtdApp app = Vtd.getAvailableApplication();
		// Nothing is shown when no topic is registered or no application is running.
		if (topic != null && app != null)
			app.getAppContext().showHelpTopic(s_helpBook, topic);
	}
}
