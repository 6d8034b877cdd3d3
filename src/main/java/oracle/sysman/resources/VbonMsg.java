package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the export job server object (facility "Vbon"), looked up by message number.
 */
public class VbonMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 1001 to 1003 name the unknown value as {0}. 1011 to 1014 are summary lines, each filled with
	 * its value as {0}.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"1001", "Unknown export type: {0}"},
		{"1002", "Unknown incremental export type: {0}"},
		{"1003", "Unknown statistics type: {0}"},
		{"1004", "Specify the export file."},
		{"1005", "Specify the tables to export."},
		{"1006", "Specify the user whose objects are exported."},
		{"1007", "Specify the template to export."},
		{"1011", "Export type: {0}"},
		{"1012", "Export file: {0}"},
		{"1013", "Log file: {0}"},
		{"1014", "Objects: {0}"},
	};
}
