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
	};
}
