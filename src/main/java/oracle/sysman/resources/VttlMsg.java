package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the replication folders (facility "Vttl"), looked up by message number.
 */
public class VttlMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Lookup is by key; ResourceBundle throws MissingResourceException for an unlisted number.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"3000", "Replication"},
		{"3001", "Master Groups"},
	};
}
