package oracle.sysman.vtd;

/**
 * Key helpers for the performance tools' entries in the client configuration.
 */
public class VtdClientPropertiesRegistry
{
	private VtdClientPropertiesRegistry()
	{
	}

	/**
	 * The index-th part (from 0) of a key whose parts are separated by '/'; null when there are
	 * fewer parts.
	 */
	public static String extractSubkey(String key, int index)
	{
		// For example, "a/b/c" with index 1 gives "b". split drops trailing empty parts, so "a/"
		// has one part.
		String[] parts = key.split("/");
		return index < parts.length ? parts[index] : null;
	}
}
