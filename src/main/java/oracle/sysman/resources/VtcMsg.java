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
		// jobs-events: paging configuration and the test page/mail boxes (vtcv)
		{"3100", "OK"},
		{"3101", "Cancel"},
		{"3421", "Test Page"},
		{"3423", "Test Mail"},
		{"9221", "Schedule"},
		{"1001", "You have no access to the target service."},
		{"1010", "The node has more than one service. Remove the node and all its services?"},
		{"1011", "The target can't be removed:"},
		{"1012", "No."},
		{"1013", "Reason"},
		{"1019", "The node can't be removed while services are on it. Its agent is down: remove the node and its services anyway?"},
		{"1020", "The node and all its services will be removed from the management server. Go on?"},
		{"1021", "There are no nodes to refresh."},
		{"1022", "The nodes could not be read: {0}"},
		{"1023", "The manually added nodes could not be read: {0}"},
		{"1118", "Select a node first."},
		{"1345", "Network Navigator"},
		{"2000", "Remove the {0} {1}?"},
		{"3705", "Remove Service"},
		{"8304", "Node: {0}\nOperating system: {1} {2}\nAgent version: {3}"},
		{"8305", "Node: {0}\nAgent version: {1}"},
		{"8306", "unknown"},
		{"8310", "Paging Configuration"},
		{"8311", "The agent of {0} answered."},
		{"8312", "The agent of {0} did not answer."},
		{"8320", "Blackout Period"},
		{"8321", "There is no node or service to black out."},
		{"8322", "Start (yyyy-mm-dd hh:mm):"},
		{"8323", "End (yyyy-mm-dd hh:mm):"},
		{"8324", "Enter the start and end as yyyy-mm-dd hh:mm."},
		{"10402", "Nodes (separated by commas):"},
		{"10400", "Access to Services"},
		{"10401", "Discovery Wizard"},
		{"9222", "Choose when the report is generated: the first time and how often it runs again."},
		// standby-core
		{"3005", "Navigator"},
		{"3202", "Quick Tour"},
	};
}
