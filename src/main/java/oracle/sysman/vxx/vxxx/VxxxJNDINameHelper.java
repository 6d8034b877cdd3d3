package oracle.sysman.vxx.vxxx;

/**
 * Joins and splits the slash separated names of a naming service.
 */
public class VxxxJNDINameHelper
{
	/** The separator of name components. */
	public static final String SEPARATOR = "/";

	private VxxxJNDINameHelper()
	{
	}

	/**
	 * Returns a name put under a prefix, as a naming context composes it: "prefix/name". An empty
	 * or null prefix gives the name itself.
	 */
	public static String composeName(String name, String prefix)
	{
		if (prefix == null || prefix.length() == 0)
			return name;
		if (name == null || name.length() == 0)
			return prefix;
		// Only one separator is dropped from each side, so "a/" and "/b" give "a/b"; any further
		// doubled separators are kept.
		if (prefix.endsWith(SEPARATOR))
			prefix = prefix.substring(0, prefix.length() - 1);
		if (name.startsWith(SEPARATOR))
			name = name.substring(1);
		return prefix + SEPARATOR + name;
	}

	/**
	 * Returns the last component of a name.
	 */
	public static String last(String name)
	{
		if (name == null)
			return null;
		String n = name;
		// Trailing separators are stripped so "a/b/" gives "b"; a lone "/" is left as it is and
		// yields an empty last component.
		while (n.length() > 1 && n.endsWith(SEPARATOR))
			n = n.substring(0, n.length() - 1);
		int slash = n.lastIndexOf(SEPARATOR);
		return (slash < 0) ? n : n.substring(slash + 1);
	}
}
