package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Vtc message table: texts of the console.
 */
public class VtcMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"3102", "Close"},
		{"3200", "Console"},
		{"3201", "Console"},
		{"4711", "Target"},
		{"4712", "Credential"},
		{"5355", "Preferred credentials are missing or changed for the targets below."},
		{"5356", "Edit Preferences..."},
		{"5357", "Preferred Credentials"},
		{"5358", "Set the preferred credentials of these targets in the preferences of your administrator account."},
		{"5400", "Network"},
		{"5401", "Node"},
		{"5402", "Nodes"},
		{"5403", "Database"},
		{"5404", "Databases"},
		{"5405", "Listener"},
		{"5406", "Listeners"},
		{"5410", "Operating system"},
		{"5411", "Operating system version"},
		{"5412", "Agent version"},
		{"5413", "Address"},
		{"10455", "Management Regions"},
		{"10460", "Action"},
		{"10461", "Region"},
		{"10462", "Configured Management Servers"},
		{"10463", "Active Management Servers"},
		{"10464", "Nodes"},
		{"10470", "Add a management region"},
		{"10471", "Remove the selected management region"},
		{"10475", "Add Management Region"},
		{"10476", "Enter the name of the new management region."},
		{"10477", "Region name:"},
		{"10480", "Remove the selected management region?"},
		{"10600", "The console can't be run through a proxy server. Set the browser to reach the web server directly."},
		// standby-core
		{"3005", "Navigator"},
		{"3202", "Quick Tour"},
	};
}
