package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the replication tools (facility "Vtl"), looked up by message number.
 */
public class VtlMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * A one-row table. Asking for any other key throws MissingResourceException unless a parent
	 * bundle holds it.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		// the replication help book's title in the database tool's Help menu (VthDbmgrComponent)
		{"3401", "Replication"},
	};
}
