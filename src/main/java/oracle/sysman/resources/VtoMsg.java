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
		// standby-core
		{"2013", "The object is not initialized far enough (level {0} is needed)."},
		{"2016", "You have insufficient privileges for this operation."},
	};
}
