package oracle.sysman.vtx;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A text field for a database object name: a name that is not a plain identifier is written
 * between double quotes; what is typed is read back as the data dictionary holds it.
 */
public class VtxQuotedTextField extends LWTextField
{
	/**
	 * An empty field.
	 */
	public VtxQuotedTextField()
	{
	}

	/**
	 * Returns a name as it is written in SQL: a plain upper-case identifier as it is, anything
	 * else (lower case, spaces, other characters) between double quotes. Null and empty names
	 * and names already quoted are returned as they are.
	 */
	public static String addQuotesIfNeeded(String name)
	{
		// An empty name is returned as it is, and a leading double quote marks the name as already
		// written in SQL, whatever follows.
		if (name == null || name.length() == 0 || name.startsWith("\""))
			return name;
		// The first character must be an upper-case letter, so "1A" and "_X" get quotes; "EMP_1$"
		// stays as it is and "Emp" becomes "\"Emp\"".
		boolean plain = Character.isUpperCase(name.charAt(0));
		for (int i = 0; plain && i < name.length(); i++)
		{
			char c = name.charAt(i);
			plain = Character.isUpperCase(c) || Character.isDigit(c) || c == '_' || c == '$' || c == '#';
		}
		return plain ? name : "\"" + name + "\"";
	}

	/**
	 * Returns a name as the data dictionary holds it: without its double quotes when it is
	 * quoted (case kept), else in capitals. Null stays null.
	 */
	public static String stripQuotesOrUpcase(String name)
	{
		if (name == null)
			return null;
		// Surrounding blanks are dropped first, so " \"Emp\" " gives "Emp" and " emp" gives "EMP";
		// a lone quote is too short to strip.
		String s = name.trim();
		if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
			return s.substring(1, s.length() - 1);
		return s.toUpperCase();
	}

	/**
	 * Returns the name typed, as the data dictionary holds it (see stripQuotesOrUpcase).
	 */
	public String getMixedCaseText()
	{
		return stripQuotesOrUpcase(getText());
	}
}
