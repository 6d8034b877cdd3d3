package oracle.sysman.vdrRegistry;

/**
 * A registry key that is not valid or has no value.
 */
public class VdrInvalidRegKeyException extends Exception
{
	/** The key. */
	public String strKey;

	public VdrInvalidRegKeyException(String key)
	{
		// The message names the key, for example "No registry value for /a/b", and strKey keeps
		// the key itself.
		super("No registry value for " + key);
		strKey = key;
	}
}
