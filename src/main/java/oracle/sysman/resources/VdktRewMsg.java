package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the reorganize wizard (facility "VdktRew"), looked up by message number.
 */
public class VdktRewMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 3002 is also a key in other facilities' bundles with other texts; the bundle name decides
	 * which text is found.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3002", "Reorganize Wizard"},
		// the reorganize wizard's pages
		{"3101", "Objects and Tablespaces"},
		{"3102", "Choose the objects to reorganize and the tablespace each one is moved to:"},
		{"3103", "Choose at least one object to reorganize."},
		{"3104", "The database has no online permanent tablespace to move the objects to."},
		{"3105", "Summary"},
		{"3106", "Finish runs this script:"},
	};
}
