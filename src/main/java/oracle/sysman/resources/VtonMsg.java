/*
 * Maps message numbers to the English texts of the export, import and load dialogs, through the
 * ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the export, import and load tools (facility "Vton"), looked up by message number.
 */
public class VtonMsg extends ListResourceBundle
{
	/**
	 * The bundle calls this once, on the first lookup; the rows are then read from its map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Five patterns take one value each. 3262 and 3263 take a file name, and 3266 to 3268 take a
	 * target name: for example, 3267 with X gives "Import into X". The %s in 3264 and 3321 is
	 * literal text shown to the user, not a slot filled here.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3017", "KB"},
		{"3018", "MB"},
		{"3019", "GB"},
		{"3020", "File name"},
		{"3257", "Files"},
		{"3258", "Enter the dump files the export writes, in the order they are filled."},
		{"3259", "Enter the dump files the import reads, in the order the export wrote them."},
		{"3260", "Enter the control file of the load: it names the data files and the tables they are loaded into."},
		{"3261", "Specify at least one file."},
		{"3262", "The file name {0} may not contain spaces, commas, quotation marks, parentheses or equal signs."},
		{"3263", "The file {0} is named more than once."},
		{"3264", "Specify the largest size of one file when several files are named or the name contains %s."},
		{"3265", "The job could not be submitted to the management server."},
		{"3266", "Export of {0}"},
		{"3267", "Import into {0}"},
		{"3268", "Load into {0}"},
		{"3321", "When the export writes several files, or the file name contains the marker %s (a number replaced in each file), each file is at most the size given here."},
		{"3322", "Maximum size of a file:"},
		{"3856", "Export, import and load are not available for an appliance database."},
	};
}
