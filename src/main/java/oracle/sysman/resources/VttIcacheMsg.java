package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the cache folder (facility "VttIcache"), looked up by message number.
 */
public class VttIcacheMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Lookups must use the key with its leading zeros; "0001" and "1" are different keys.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"0001", "Cache"},
	};
}
