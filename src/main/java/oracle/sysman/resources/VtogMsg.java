/*
 * Number-to-text table read through the ListResourceBundle lookup. Rows run in blocks per sheet:
 * the 3000s for the tablespace, the 3020s for the datafile, the 3030s for the archived log and the
 * 3040s for the rollback segment.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the storage objects' sheets: tablespaces, datafiles, rollback segments and
 * archived logs (facility "Vtog"), looked up by message number.
 */
public class VtogMsg extends ListResourceBundle
{
	/**
	 * Read once by ListResourceBundle, when a key is first asked for.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * No text here is a pattern. 3018 and 3025 name the unit a size must be entered in: megabytes
	 * in the tablespace block and kilobytes in the datafile block.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3000", "Tablespace"},
		{"3001", "General"},
		{"3002", "Name:"},
		{"3003", "Datafiles:"},
		{"3004", "New datafile:"},
		{"3005", "Size (MB):"},
		{"3006", "Status"},
		{"3007", "Online"},
		{"3008", "Offline"},
		{"3009", "Read only"},
		{"3010", "Type:"},
		{"3011", "Permanent"},
		{"3012", "Temporary"},
		{"3013", "Undo"},
		{"3014", "Locally managed"},
		{"3015", "Normal"},
		{"3016", "Immediate"},
		{"3017", "For recover"},
		{"3018", "The size is a whole number of megabytes."},
		{"3020", "Datafile"},
		{"3021", "Tablespace:"},
		{"3022", "Size (KB):"},
		{"3023", "Used (KB):"},
		{"3025", "The size is a whole number of kilobytes."},
		{"3030", "Archived Log"},
		{"3031", "Thread:"},
		{"3032", "Sequence:"},
		{"3033", "Archived:"},
		{"3034", "First change:"},
		{"3035", "First change time:"},
		{"3036", "Next change:"},
		{"3037", "Next change time:"},
		{"3040", "Rollback Segment"},
		{"3041", "Public"},
	};
}
