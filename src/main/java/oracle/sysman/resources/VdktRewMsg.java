package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the reorganize wizard (facility "VdktRew"), looked up by message number.
 */
public class VdktRewMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3002", "Reorganize Wizard"},
	};
}
