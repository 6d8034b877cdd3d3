/*
 * Supplies the English texts of the Java namespace's sheets and of the Java console by message
 * number, through the standard ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VtoJServer message table: the property sheets, pages and dialogs of the database's Java
 * namespace and the Java console. Texts holding {0} are patterns filled by the caller.
 */
public class VtoJServerMsg extends ListResourceBundle {
	/**
	 * The bundle calls this once, on the first lookup, and keeps the rows in its own map
	 * afterwards.
	 */
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * Some texts repeat under different numbers: Context at 3004 and 3008, and Published Object at
	 * 3014 and 3019. Changing one of them does not change the other. For the patterns, 3023 with S
	 * gives "Java Console - S", and 3041 with a schema S and 12 gives "Schema S: 12 classes".
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"2000",	"The Java console could not open a session on the Java namespace."},
		{"3001",	"General"},
		{"3002",	"Name:"},
		{"3003",	"Details"},
		{"3004",	"Context"},
		{"3005",	"URL:"},
		{"3006",	"Created:"},
		{"3007",	"Owner:"},
		{"3008",	"Context"},
		{"3009",	"Permissions"},
		{"3010",	"Schema"},
		{"3011",	"Read"},
		{"3012",	"Write"},
		{"3013",	"Execute"},
		{"3014",	"Published Object"},
		{"3015",	"Last modified:"},
		{"3016",	"Class schema:"},
		{"3017",	"Class name:"},
		{"3018",	"Helper class name:"},
		{"3019",	"Published Object"},
		{"3021",	"Grant the permissions on the contexts created along the path"},
		{"3022",	"Enterprise Bean Home"},
		{"3023",	"Java Console - {0}"},
		{"3024",	"Schema:"},
		{"3025",	"Class:"},
		{"3026",	"Method:"},
		{"3027",	"Arguments:"},
		{"3028",	"Load Java classes"},
		{"3029",	"Show the history"},
		{"3030",	"Save the output"},
		{"3031",	"Run"},
		{"3032",	"Clear"},
		{"3035",	"Close"},
		{"3037",	"Select a Class"},
		{"3038",	"Reading the classes..."},
		{"3039",	"Java Console History"},
		{"3040",	"Calls run:"},
		{"3041",	"Schema {0}: {1} classes"},
		{"3042",	"Save the Output"},
		{"3043",	"Create Link"},
		{"3044",	"Object:"},
		{"3045",	"Link name:"},
		{"3047",	"The object was moved."},
	};
}
