package oracle.sysman.vxx;

import java.util.Locale;

/**
 * Turns the text form of a locale that keys and credentials carry ("en", "en_US",
 * "en_US_variant", as <code>Locale.toString()</code> writes it) back into a locale.
 */
public class VxxLocale
{
	private VxxLocale()
	{
	}

	/**
	 * Returns the locale that a text names; the default locale for null or empty text.
	 */
	public static Locale getLocale(String name)
	{
		if (name == null || name.trim().length() == 0)
			return Locale.getDefault();
		// "-" is accepted as well as "_". The limit of 3 keeps further separators in the variant:
		// "en_US_A_B" gives variant "A_B". "_US" gives an empty language with country US.
		String[] parts = name.trim().split("[_-]", 3);
		if (parts.length == 1)
			return new Locale(parts[0]);
		if (parts.length == 2)
			return new Locale(parts[0], parts[1]);
		return new Locale(parts[0], parts[1], parts[2]);
	}
}
