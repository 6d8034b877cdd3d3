package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the standby server objects (facility "StandbyVbo"): failures of the broker's
 * requests and replies.
 */
public class StandbyVboMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys keep their leading zeros. The trailing colon and space of 0117 leave room for the text
	 * that follows it, so keep them when editing.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"0106", "The broker's reply could not be read"},
		{"0117", "The standby request failed: "},
		{"0200", "No error."},
		{"0201", "The broker does not know the status."},
		{"0202", "The broker returned no configuration."},
		{"0203", "The broker of this database runs no configuration."},
	};
}
