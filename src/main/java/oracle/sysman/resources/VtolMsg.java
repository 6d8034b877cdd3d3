package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the snapshot screens: the snapshot's sheet and refresh page, the add-snapshot dialog
 * (facility "Vtol"), looked up by message number.
 */
public class VtolMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3300", "Snapshot"},
	};
}
