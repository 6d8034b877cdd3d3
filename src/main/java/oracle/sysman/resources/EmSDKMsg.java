/*
 * Holds the client framework's texts for the logon dialog, standalone launch, menus, schedule
 * fields and common buttons, returned by number through ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * EmSDK message table: texts of the client application framework (logon, alerts, buttons).
 */
public class EmSDKMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Lookup goes by key, so 2055, listed last, is found like any other row. 2107 is a pattern
	 * whose {0} takes a name: "Console" gives "Console is already running."
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"1100", "The secure connection to the Management Server failed."},
		{"2056", "The operation failed."},
		{"2100", "Logon"},
		{"2101", "Launch standalone"},
		{"2102", "Login to the Management Server"},
		{"2103", "Administrator:"},
		{"2104", "Password:"},
		{"2105", "Management Server:"},
		{"2106", "The Management Server logon failed:"},
		{"2107", "{0} is already running."},
		{"2110", "File"},
		{"2111", "Exit"},
		{"2112", "Help"},
		{"2113", "Help Contents"},
		{"2120", "Service:"},
		{"2121", "Connect as:"},
		{"2122", "Connect directly to a database"},
		{"2130", "Immediately"},
		{"2131", "On an interval"},
		{"2132", "Every (days):"},
		{"2133", "at (hh:mm):"},
		{"3002", "OK"},
		{"3003", "Cancel"},
		{"3004", "Help"},
		{"2055", "The connection to the management server failed."},
	};
}
