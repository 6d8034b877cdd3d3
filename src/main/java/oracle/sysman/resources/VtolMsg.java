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
		// vtt-misc: column headers of the replication grids (VttlObjectsProxy)
		{"5500", "Name"},
		{"5501", "Status"},
		{"5502", "Master Definition Site"},
		{"5520", "Log Table"},
		{"5521", "Owner"},
		{"5522", "Master"},
		{"5550", "Name"},
		{"5551", "Schema"},
		{"5552", "Master Owner"},
		{"5553", "Master Table"},
		{"5554", "Master Link"},
		{"5555", "Type"},
		{"5556", "Updatable"},
		{"5557", "Can Use Log"},
		{"5558", "Last Refresh"},
		{"5560", "Name"},
		{"5561", "Owner"},
		{"5562", "Broken"},
		{"5563", "Next Date"},
		{"5564", "Interval"},
	};
}
