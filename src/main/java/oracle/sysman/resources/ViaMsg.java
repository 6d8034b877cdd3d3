package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the connection manager's tasks and credentials (facility "Via"), looked up by
 * message number: the credentials page's labels and check, the tasks' pages and agent checks.
 */
public class ViaMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 3406 and 3407 take a field label as {0}; 3400's label gives "Repository user name is
	 * needed." 3202 and 3206 share a text but are separate keys.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"1000", "The passwords and their confirmations do not match."},
		{"3025", "This task has no parameters."},
		{"3190", "The agent on the node of {0} is of a release that cannot run this task."},
		{"3200", "FNDNAM"},
		{"3201", "FNDNAM password"},
		{"3202", "Confirm password"},
		{"3203", "GWYUID"},
		{"3204", "Application user name"},
		{"3205", "Application password"},
		{"3206", "Confirm password"},
		{"3399", "The agent on the node of {0} must be of release 8.2 or later."},
		{"3400", "Repository user name"},
		{"3401", "Password"},
		{"3402", "Host"},
		{"3403", "Port"},
		{"3404", "SID"},
		{"3405", "Purge policy (days)"},
		{"3406", "{0} is needed."},
		{"3407", "{0} must be a whole number."},
	};
}
