package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the cache tools (facility "VtoIcache"), looked up by message number.
 */
public class VtoIcacheMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * With ("Cache", 2, 5, "Tables"), 1605 reads "Cache Wizard - Step 2 of 5: Tables".
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"1604", "{0} Wizard: {1}"},
		{"1605", "{0} Wizard - Step {1} of {2}: {3}"},
	};
}
