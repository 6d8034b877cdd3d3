package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Types message table: display names of the standby object types.
 */
public class TypesMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * These are the display names of the four standby object types, keyed 3084 to 3087.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"3084", "Standby Configuration"},
		{"3085", "Standby Site"},
		{"3086", "Database Resource"},
		{"3087", "Generic Resource"},
	};
}
