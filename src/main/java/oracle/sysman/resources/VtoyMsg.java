/*
 * Maps message numbers, kept as strings, to the texts of the user, role and profile sheets and
 * their privilege pages. A caller asks the ResourceBundle for a number and gets its text back. If
 * a number is in neither this table nor a parent bundle, the lookup throws
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the user, role and profile sheets and their privilege pages (facility "Vtoy"), looked up by
 * message number.
 */
public class VtoyMsg extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key table, so every number listed below becomes a
	 * lookup key.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy.
		return contents;
	}

	/**
	 * Each row is a String key and its text, and each key must stay unique, because a repeated
	 * number would hide one of the texts. Texts that end in a space, such as 3012 and 3053, are
	 * prefixes with more text after them, and in 3023 the value -1 means no limit.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3001", "User"},
		{"3002", "Role"},
		{"3003", "General"},
		{"3004", "Name:"},
		{"3005", "Role"},
		{"3006", "System Privileges"},
		{"3007", "Available Roles:"},
		{"3008", "Available System Privileges:"},
		{"3009", "Object Privileges"},
		{"3010", "Grant"},
		{"3011", "Revoke"},
		{"3012", "This privilege is granted already: "},
		{"3013", "Granted:"},
		{"3014", "Admin Option"},
		{"3015", "Default"},
		{"3016", "System Privilege"},
		{"3017", "Privilege"},
		{"3018", "Schema"},
		{"3019", "Object"},
		{"3020", "Grant Option"},
		{"3021", "Quota"},
		{"3022", "Tablespace"},
		{"3023", "Bytes (-1: unlimited)"},
		{"3024", "Consumer Groups"},
		{"3025", "Consumer Group"},
		{"3026", "Initial"},
		{"3027", "Proxy Users"},
		{"3028", "Proxy User"},
		{"3029", "Password:"},
		{"3030", "Confirm Password:"},
		{"3031", "Default Tablespace:"},
		{"3032", "Temporary Tablespace:"},
		{"3033", "Profile:"},
		{"3034", "The password and its confirmation differ."},
		{"3035", "Enter a password for the new user."},
		{"3036", "Authentication:"},
		{"3037", "None"},
		{"3038", "Password"},
		{"3039", "External"},
		{"3040", "Enter the role's password."},
		{"3050", "Profile"},
		{"3051", "Resource"},
		{"3052", "Limit"},
		{"3053", "Enter a number, UNLIMITED, DEFAULT or a function name as the limit of "},
		{"3071", "Objects:"},
		{"3072", "Available Privileges:"},
		{"4200", "Objects"},
		{"4201", "Types"},
		{"4203", "Sequences"},
		{"4204", "Snapshots"},
		{"4205", "Synonyms"},
		{"4206", "Tables"},
		{"4207", "Views"},
		{"4208", "Queues"},
		{"4209", "Functions"},
		{"4210", "Packages"},
		{"4211", "Package Bodies"},
		{"4212", "Procedures"},
		{"4213", "Columns"},
		{"4214", "Workspaces"},
		{"4215", "Workspace"},
	};
}
