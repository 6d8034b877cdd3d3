package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the client objects, property sheets and wizards (facility "Vto"), looked up by
 * message number.
 */
public class VtoMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"2003", "The preferred credentials of the node are not set."},
		{"2004", "The node {0} has no preferred operating system credentials."},
		{"2005", "The node {0} has no preferred operating system credentials; set them to go on."},
		{"2006", "Select a database first."},
		{"2007", "This command needs a logon to the management server."},
		{"2008", "The command could not be started: "},
		{"2009", "The database is not open."},
		{"2010", "The database is only mounted."},
		{"2014", "The object could not be opened on the object server."},
		{"2015", "The object's class could not be loaded."},
		{"3003", "OK"},
		{"3004", "Cancel"},
		{"3050", "Remove these {0} objects?"},
		{"3200", "Create {0}"},
		{"3201", "Use the wizard"},
		{"3202", "Use the property sheet"},
		{"3704", "The item {0} is in the list already."},
		{"3705", "The items {0} are in the list already."},
		{"3706", "Some items were not added."},
		{"3707", "They are in the list already:"},
		{"4304", "The job service has no access to the jobs of the node."},
		{"4400", "Show SQL"},
		{"4401", "Apply"},
		{"4402", "Revert"},
		{"4403", "Help"},
		{"4404", "OK"},
		{"4405", "Cancel"},
		{"4406", "SQL Log"},
		{"4407", "Refresh"},
		{"4408", "Clear"},
		{"4409", "Enable Roles"},
		{"10013", "SQL to log"},
		{"10014", "DDL"},
		{"10015", "DML"},
		{"10016", "DDL and DML"},
		{"10017", "Enable SQL logging"},
		{"10018", "The SQL log keeps the statements that the console runs on the database."},
		{"10019", "Most rows kept:"},
		{"10020", "Log file:"},
		{"10021", "Largest log file size (KB):"},
		{"10022", "Keep the previous log"},
		{"10026", "SQL Logging Options"},
		// vtoi: the session page's statistics grid
		{"10044", "Name"},
		{"10045", "Value"},
		// job wizards: the introduction and database pages
		{"10050", "Do not show this page again"},
		{"10051", "Select at least one database."},
		// vtt-misc: column headers of the storage, instance and security grids
		{"5000", "Name"},
		{"5001", "Tablespace"},
		{"5003", "Size (M)"},
		{"5004", "Used (M)"},
		{"5005", "Used %"},
		{"5011", "Thread"},
		{"5015", "Sequence"},
		{"5020", "Name"},
		{"5021", "Tablespace"},
		{"5023", "Size (M)"},
		{"5025", "Extents"},
		{"5030", "Name"},
		{"5032", "Size (M)"},
		{"5033", "Used (M)"},
		{"5034", "Type"},
		{"5035", "Extent Management"},
		{"5036", "Used %"},
		{"5040", "Name"},
		{"5041", "First Change#"},
		{"5042", "First Time"},
		{"5043", "Archival Time"},
		{"5045", "Configuration Name"},
		{"5046", "Comments"},
		{"5049", " "},
		{"5050", "Session ID"},
		{"5051", "Status"},
		{"5052", "Username"},
		{"5054", "OS User"},
		{"5056", "Machine Name"},
		{"5057", "Program"},
		{"5290", "Profile"},
		{"5291", "Connect Time (Min.)"},
		{"5292", "Concurrent Sessions"},
		{"5320", "Username"},
		{"5321", "Account Status"},
		{"5322", "Expiry Date"},
		{"5323", "Authentication"},
		{"5324", "Default Tablespace"},
		{"5325", "Temporary Tablespace"},
		{"5326", "Profile"},
		{"5327", "Created"},
		{"5400", "Status"},
		{"7004", "MM/dd/yyyy"},
		{"8019", "OS Process ID"},
		// standby-core
		{"2013", "The object is not initialized far enough (level {0} is needed)."},
		{"2016", "You have insufficient privileges for this operation."},
	};
}
