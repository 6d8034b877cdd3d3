package oracle.sysman.emSDK.common.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of one facility, looked up by message number. The facility "Xyz" is the
 * <code>ListResourceBundle</code> <code>XyzMsg</code>, found (for the locale asked for, as
 * <code>ResourceBundle</code> does) first in <code>oracle.sysman.resources</code>, then in the
 * package of the class that asks for it and the packages above it, each either directly or in
 * its <code>resources</code> subpackage (so <code>oracle.sysman.vt.euser.lio.lioo</code> finds
 * <code>oracle.sysman.vt.euser.resources.LioMsg</code>).
 * <p>
 * A message asked for with its id (<code>getMessage(key, true)</code>, used for errors) is
 * prefixed with "XYZ-key: ". Arguments fill the text's {0}, {1}... as
 * <code>MessageFormat</code> does. A missing bundle or key raises
 * <code>MissingResourceException</code>.
 */
public class MessageBundle
{
	/** Package where most bundles live. */
	public static final String RESOURCES_PACKAGE = "oracle.sysman.resources";

	/** Suffix of a message bundle's class name. */
	public static final String MSG_SUFFIX = "Msg";

	private static Hashtable s_bundles = new Hashtable();

	private String m_facility;
	private Locale m_locale;
	private ResourceBundle m_bundle;

	/**
	 * The facility's texts in the default locale.
	 */
	public MessageBundle(String facility)
	{
		this(facility, Locale.getDefault());
	}

	/**
	 * The facility's texts in a locale.
	 */
	public MessageBundle(String facility, Locale locale)
	{
		m_facility = facility;
		m_locale = (locale == null) ? Locale.getDefault() : locale;
		m_bundle = findBundle(facility, MSG_SUFFIX, m_locale, callerClass());
		if (m_bundle == null)
			throw new MissingResourceException("No message bundle " + facility + MSG_SUFFIX,
				facility + MSG_SUFFIX, "");
	}

	/**
	 * Returns the shared bundle of a facility in the default locale.
	 */
	public static MessageBundle getMessageBundle(String facility)
	{
		return getMessageBundle(facility, Locale.getDefault());
	}

	/**
	 * Returns the shared bundle of a facility in a locale.
	 */
	public static MessageBundle getMessageBundle(String facility, Locale locale)
	{
		if (locale == null)
			locale = Locale.getDefault();
		String id = facility + "_" + locale;
		MessageBundle bundle = (MessageBundle)s_bundles.get(id);
		if (bundle == null)
		{
			bundle = new MessageBundle(facility, locale);
			s_bundles.put(id, bundle);
		}
		return bundle;
	}

	/**
	 * Returns the facility name.
	 */
	public String getFacility()
	{
		return m_facility;
	}

	/**
	 * Returns the locale of the texts.
	 */
	public Locale getLocale()
	{
		return m_locale;
	}

	/**
	 * Returns the text of a message.
	 */
	public String getMessage(String key)
	{
		return getMessage(key, false, null);
	}

	/**
	 * Returns the text of a message, prefixed by its id when <code>withId</code> is set.
	 */
	public String getMessage(String key, boolean withId)
	{
		return getMessage(key, withId, null);
	}

	/**
	 * Returns the text of a message with its {n} places filled from the arguments.
	 */
	public String getMessage(String key, Object[] args)
	{
		return getMessage(key, false, args);
	}

	/**
	 * Returns the text of a message with its {n} places filled from the arguments, prefixed
	 * by its id when <code>withId</code> is set.
	 */
	public String getMessage(String key, boolean withId, Object[] args)
	{
		String text = m_bundle.getString(key);
		if (args != null)
		{
			MessageFormat format = new MessageFormat(text, m_locale);
			text = format.format(args);
		}
		if (withId)
			text = m_facility.toUpperCase() + "-" + key + ": " + text;
		return text;
	}

	/**
	 * Finds the bundle <code>facility + suffix</code> as the class comment says, or null.
	 */
	static ResourceBundle findBundle(String facility, String suffix, Locale locale, Class caller)
	{
		String name = facility + suffix;
		ResourceBundle bundle = load(RESOURCES_PACKAGE + "." + name, locale);
		if (bundle != null)
			return bundle;
		if (caller == null)
			return null;
		String pkg = caller.getName();
		int dot = pkg.lastIndexOf('.');
		pkg = (dot < 0) ? "" : pkg.substring(0, dot);
		while (pkg.length() > 0)
		{
			bundle = load(pkg + "." + name, locale);
			if (bundle == null)
				bundle = load(pkg + ".resources." + name, locale);
			if (bundle != null)
				return bundle;
			dot = pkg.lastIndexOf('.');
			pkg = (dot < 0) ? "" : pkg.substring(0, dot);
		}
		return null;
	}

	/**
	 * Returns the first class on the calling stack other than the bundle classes.
	 */
	static Class callerClass()
	{
		return (Class)StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk(frames -> frames.map(StackWalker.StackFrame::getDeclaringClass)
				.filter(c -> c != MessageBundle.class && c != ImageBundle.class)
				.findFirst().orElse(null));
	}

	private static ResourceBundle load(String baseName, Locale locale)
	{
		try
		{
			return ResourceBundle.getBundle(baseName, locale, MessageBundle.class.getClassLoader());
		}
		catch (MissingResourceException e)
		{
			return null;
		}
	}
}
