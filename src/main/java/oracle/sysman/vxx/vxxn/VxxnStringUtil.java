package oracle.sysman.vxx.vxxn;

/**
 * Checks of names the user types for database objects.
 */
public class VxxnStringUtil
{
	/** The longest identifier the database takes. */
	public static final int MAX_ID_LENGTH = 30;

	private VxxnStringUtil()
	{
	}

	/**
	 * Tells whether a text is a valid database identifier: 1 to 30 characters, either a letter
	 * followed by letters, digits, "_", "$" or "#", or any characters but the double quote and
	 * NUL between double quotes.
	 */
	public static boolean isValidOracleID(String id)
	{
		if (id == null)
			return false;
		// The quotes do not count towards the limit, so a quoted identifier is up to 32 characters
		// in all.
		if (id.length() >= 2 && id.startsWith("\"") && id.endsWith("\""))
		{
			String inner = id.substring(1, id.length() - 1);
			return inner.length() > 0 && inner.length() <= MAX_ID_LENGTH
				&& inner.indexOf('"') < 0 && inner.indexOf('\0') < 0;
		}
		// Unquoted, the first character must be a letter, so "1A" and "_A" fail.
		// Character.isLetter also accepts non-ASCII letters.
		if (id.length() == 0 || id.length() > MAX_ID_LENGTH || !Character.isLetter(id.charAt(0)))
			return false;
		for (int i = 1; i < id.length(); i++)
		{
			char c = id.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '$' && c != '#')
				return false;
		}
		return true;
	}
}
