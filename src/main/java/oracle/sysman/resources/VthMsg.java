package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the database tool and its standalone sessions (facility "Vth"), looked up by message number.
 */
public class VthMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 3151 and 3152 stand between 3013 and 3014; only keys matter, not order. 3014 with 3 for {0}
	 * reads "3 databases were added to the credential file."
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"2000", "The database is not available (it is shut down or being started or shut down)."},
		{"3010", "Add Database to Tree..."},
		{"3011", "Remove Database from Tree"},
		{"3012", "Change Database Credentials..."},
		{"3013", "Download..."},
		{"3151", "Save as local preferred credentials"},
		{"3152", "Saving stores the user name and password in a local file. Continue?"},
		{"3014", "{0} databases were added to the credential file."},
		{"3015", "Management Server"},
		{"3016", "You are logged on to the Management Server: the databases and their credentials are those it knows."},
		{"3017", "Show this message next time"},
		{"3018", "Database Tool"},
	};
}
