package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the schema folders (facility "Vtts"), looked up by message number.
 */
public class VttsMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Entries are not in numeric order and need not be, but keys must stay unique. 3015 and 3045
	 * both read "Queue Tables" yet are separate keys, so asking for one never gives the other.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"1002", "Create Index On..."},
		{"1003", "View Contents"},
		{"3015", "Queue Tables"},
		{"3028", "Queue Administration"},
		{"3037", "Schema"},
		// the schema folders of a schema (VttsObjectsSourceViewBySchema)
		{"3006", "Array Types"},
		{"3007", "Clusters"},
		{"3008", "Database Links"},
		{"3009", "Functions"},
		{"3010", "Indexes"},
		{"3011", "Object Types"},
		{"3012", "Package Bodies"},
		{"3013", "Packages"},
		{"3014", "Procedures"},
		{"3016", "Refresh Groups"},
		{"3017", "Sequences"},
		{"3018", "Snapshot Logs"},
		{"3019", "Snapshots"},
		{"3020", "Synonyms"},
		{"3021", "Table Types"},
		{"3022", "Tables"},
		{"3023", "Triggers"},
		{"3024", "Views"},
		{"3035", "Java Sources"},
		{"3038", "Dimensions"},
		{"3045", "Queue Tables"},
	};
}
