package oracle.sysman.emSDK.common.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vxx.VxxLocale;

/**
 * Texts of one facility, looked up by message number. The facility "Xyz" is the
 * <code>ListResourceBundle</code> <code>XyzMsg</code> in the bundle package, which is
 * <code>oracle.sysman.resources</code> unless the caller names another one (with
 * <code>setPackage</code> or <code>getMessageBundle(facility, locale, package)</code>). The bundle
 * is loaded, for the locale asked for, as <code>ResourceBundle</code> does, when the first text is
 * asked for.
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

	/**
	 * Shared bundles, keyed by package, facility and locale; the shown code never removes an
	 * entry.
	 */
	private static Hashtable s_bundles = new Hashtable();

	private String m_facility;
	private Locale m_locale;
	private String m_package = RESOURCES_PACKAGE;
	private ResourceBundle m_bundle = null;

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
		// A null locale becomes the default locale as it is at creation, and is not updated later.
		m_locale = (locale == null) ? Locale.getDefault() : locale;
	}

	/**
	 * The facility's texts in a locale given by its text form ("en_US").
	 */
	public MessageBundle(String facility, String locale)
	{
		this(facility, VxxLocale.getLocale(locale));
	}

	/**
	 * The facility's texts in a locale, from a bundle package.
	 */
	public MessageBundle(String facility, Locale locale, String pkg)
	{
		this(facility, locale);
		setPackage(pkg);
	}

	/**
	 * Returns the shared bundle of a facility in the default locale.
	 */
	public static MessageBundle getMessageBundle(String facility)
	{
		return getMessageBundle(facility, Locale.getDefault(), RESOURCES_PACKAGE);
	}

	/**
	 * Returns the shared bundle of a facility in a locale.
	 */
	public static MessageBundle getMessageBundle(String facility, Locale locale)
	{
		return getMessageBundle(facility, locale, RESOURCES_PACKAGE);
	}

	/**
	 * Returns the shared bundle of a facility in a locale, from a bundle package.
	 */
	public static MessageBundle getMessageBundle(String facility, Locale locale, String pkg)
	{
		if (locale == null)
			locale = Locale.getDefault();
		// For example "oracle.sysman.resources.Xyz_en_US": one shared bundle for each package,
		// facility and locale.
		String id = pkg + "." + facility + "_" + locale;
		MessageBundle bundle = (MessageBundle)s_bundles.get(id);
		if (bundle == null)
		{
			bundle = new MessageBundle(facility, locale, pkg);
			s_bundles.put(id, bundle);
		}
		return bundle;
	}

	/**
	 * Names the package the bundle class is in.
	 */
	public synchronized void setPackage(String pkg)
	{
		m_package = pkg;
		// Drops the loaded bundle, so the next text is read from the new package.
		m_bundle = null;
	}

	/**
	 * Returns the package the bundle class is in.
	 */
	public String getPackage()
	{
		return m_package;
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
	 * Returns the text of a message to be shown through a client runtime.
	 */
	public String getMessage(String key, ClientRuntime rt)
	{
		return getMessage(key, false, null);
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
		// Raises MissingResourceException when the bundle or the key is missing.
		String text = getBundle().getString(key);
		if (args != null)
		{
			// Formatted only when arguments are given. Without them, braces and quotes come back
			// as written; with them, MessageFormat rules apply, so a literal single quote must be
			// doubled.
			MessageFormat format = new MessageFormat(text, m_locale);
			text = format.format(args);
		}
		if (withId)
			text = m_facility.toUpperCase() + "-" + key + ": " + text;
		return text;
	}

	/**
	 * Returns the loaded bundle, loading it on first use.
	 */
	private synchronized ResourceBundle getBundle()
	{
		// A failed load stores nothing, so each later call tries the load again.
		if (m_bundle == null)
			m_bundle = ResourceBundle.getBundle(m_package + "." + m_facility + MSG_SUFFIX, m_locale,
				MessageBundle.class.getClassLoader());
		return m_bundle;
	}
}
