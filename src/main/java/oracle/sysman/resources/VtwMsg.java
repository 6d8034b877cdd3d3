/*
 * Maps the SQL worksheet's message numbers to texts: 1001 to 1018 are menus and menu items, 2000
 * to 2007 are alerts, and 3020 to 3024 are file dialog titles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Vtw message table: texts of the SQL worksheet (menus, alerts, file dialog titles).
 */
public class VtwMsg extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads this once to build its lookup table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Menu items that open a dialog end in an ellipsis, and the matching dialog titles (3020 to
	 * 3024) do not. Message 2000 ends in a space so that text can follow it, and 2003 has a {0}
	 * slot.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"1001", "Open..."},
		{"1002", "Save Input As..."},
		{"1003", "Save Output As..."},
		{"1004", "Cut"},
		{"1005", "Copy"},
		{"1006", "Paste"},
		{"1007", "Select All"},
		{"1008", "Clear All"},
		{"1009", "Change Database Connection..."},
		{"1010", "Execute"},
		{"1011", "Run Local Script..."},
		{"1012", "Stop"},
		{"1013", "Command History..."},
		{"1014", "Previous Command"},
		{"1015", "Next Command"},
		{"1016", "File"},
		{"1017", "Edit"},
		{"1018", "Worksheet"},
		{"2000", "The SQL client could not run the command: "},
		{"2001", "The SQL client has ended. The worksheet will close."},
		{"2002", "Another operation is running."},
		{"2003", "The file {0} cannot be read."},
		{"2006", "Enter a user name."},
		{"2007", "Enter a password."},
		{"3020", "Save Output As"},
		{"3021", "Save Input As"},
		{"3022", "Run Local Script"},
		{"3024", "Open"},
	};
}
