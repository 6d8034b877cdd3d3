/*
 * Holds the base message table of the Vta resource bundle, which ResourceBundle falls back to for
 * any locale without a more specific bundle. Each entry pairs a numeric string key with its
 * display text, and ListResourceBundle answers lookups from the array that getContents returns.
 * Keys are grouped loosely by number but not kept in order, which lookup by key does not need.
 * Some texts recur under different keys, for example "Help" under 3017, 3056 and 3059 and
 * "Refresh" under 3009 and 3036, so callers must use the key that fits the context.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, which ResourceBundle.getBundle needs to
 * instantiate the class by name.
 */
public class VtaMsg extends ListResourceBundle implements VtaMsgID {
	/**
	 * Returns the shared static array itself. ListResourceBundle reads it to build its key lookup
	 * the first time a message is requested, so every value here is a String found by its exact
	 * key.
	 */
	public Object[][] getContents() {
	return contents;
	}   
	/**
	 * Texts must be kept exactly as written. Leading and trailing spaces, as in " already exists",
	 * " for " and " at ", mark fragments joined to other text. {0} and {1} stay literal unless the
	 * caller formats them. The & markers and tab-separated shortcut text such as "\tAlt+F4" are
	 * part of the stored labels. Entry 3079 packs a comma-separated list of font sizes into one
	 * string that its reader must split. A new message needs a {key, text} pair whose key is not
	 * already listed.
	 */
	static final Object[][] contents = 
	{
		// *** Message Number *** Message Text ***

		{"4000",          "No active session selected"},
		{"1000",          "The browser could not be launched with the file or URL:"},
		{"1002",          "Quick Tour could not show the URL:"},
		{"1003",          "The following help topic is not found."},
		{"1004",          "Help Book is not found."},
		{"1005",          "Help information has not finished loading. This progress dialog will disappear when the help window appears.  If you want to dismiss this progress dialog now, press the \"CANCEL\" button.  Pressing the CANCEL button does not stop the help information from loading."},
		{"1006",          "Loading of Help failed."},
		{"1007",          "Help Topic Window"},
    {"1008", "SHOW CONTENTS"},
    {"1009", "CLOSE"},
		{"2000",          " already exists"},
		{"2001",          "Help is not available. Help browser not found."},
		{"2002", "LaunchApplication failed to launch the specified application."},
		{"2003",          " No launchee specified."},
		{"2013",          "You can only perform the operation from the object folder that displays a Summary View or from the Summary View."}, 
		{"2004",          "SQL exception in DataSource.internalGetData: "},
		{"2005",          "No outstanding events"},
		{"2006",          "No severity levels currently displayed."},
		{"2007",          "No target types currently displayed."},
		{"2008",          "No outstanding events of type: {0}"},
		{"2009",          "No outstanding events of severity: {0}"},
		{"2010",          "No outstanding events of type: {0} with severity: {1}"},
		{"2014",          "Browser proxy settings for the webserver you are connecting to must be removed before running this applet."},
		{"3032", "Copyright \u00a9 1998, 1999, 2000, 2001, Example Corporation.  All rights reserved."},
		{"3000",          "&File"},
		{"3001",          "&Help"},
		{"3002",          "E&xit\tAlt+F4"},
		{"3004",          "EM Framework Application"},
		{"3005",          "Exiting"},
		{"3006",          "Status"},
		{"3007",          "&View"},
		{"3009",          "Refresh"},
		{"3010",          "Filter Folder..."},
    {"3012", "Stop"},
		{"3014",          "&Disconnect"},
		{"3015",          "&Connect..."},
		{"3016",          "&Contents"},
		{"3021",          "&Search...\tControl+S"},
		{"3022",          "&About {0}..."},
		{"3023",          "About {0}"},
		{"3024",          "Show &Toolbar"},
		{"3026",          "Show &Statusbar"},
		{"3017", "Help"},
		{"3018",          "An illegal argument was passed: "},
		{"3019",          "The requested class was not found: "},
		{"3020",          "The requested class was not instantiated: "},
		{"3028",          "Change Database Connection..."},
		{"3029",          "About Oracle Enterprise Manager..."},
		{"3030",          "&Using Help"},
		{"3031",          "&Search for Help on..."},
		{"3059",        "Help"},
		{"3033", "Related Tools"},
		{"3034", "Edit..."},
		{"3035", "Remove"},
		{"3036", "Refresh"},
		{"3037", "Increase Speed"},
		{"3038", "Decrease Speed"},
		{"3039", "Stop Ticker"},
		{"3040", "Start Ticker"},
		{"3043", "Event: "},
		{"3044", "Target: "},
		{"3045", "Show Severity Levels"},
		{"3046", "Show Target Types"},
		{"3047", "Show All Target Types"},
		{"3048", "Hide All Target Types"},
		{"3049", "Error Checklist"},
		{"3054", "Note: This dialog is provided as a checklist, it will only refresh when the object properties dialog \"OK\" button is pressed."},
		{"2011",          "Validation failed"},
		{"3050",          "Do you want to continue?"},
		{"3051", "Go To"},
		{"3052", "Close"},
		{"3056",		"Help"},
		{"3057",		"Change Database &Connection..."},
		{"3058",	"Find..."},
		{"3060",	"List Report..."},
		{"3061",	"List of "},
		{"3062",	" for "},
		{"3063",	" at "},
		{"3064",	"Contents of "},
		{"3065",	" List"},
		{"3066",	"Generate Object Report"},
		{"3067",	"Object Report on "},
		{"3068",	"(s)"},
		{"3069",	"Object"},
		{"3070",	"Report..."},
		{"3071",	"List"},
		{"3072",	"Report on "},
		{"3073",	"Generating report on "},
		{"3074",	"Initializing Objects..."},
		{"3075",	"&Font Settings..."},
		{"3076",	"Font Settings"},
		{"3077",	"Applying the new font now may cause certain layout/redraw problems. The problems will disappear once you restart the application.  Would you like to apply the new font now?"},
		{"3078",	"AaBbXxYy"},
		{"3080",	"&Restore Default"},
	  // List of font sizes
		{"3079",	"8, 9, 10, 11, 12, 14, 16, 18"}, 
		{"3200",              "Oracle Enterprise Manager"},
		{"3201",              "Launching application..."},
		{"3631",              "Set Paging/Email &Blackout...\tControl+B"},
		{"3632",              "Set Total Paging/Email Blackout"},
		{"3633",              "Unset Total Paging/Email Blackout"},
		{"3634",              "Setting Total Blackout will override any Blackout Period(s) scheduled for this node/target. Total Blackout must be unset before new Blackout Periods can be scheduled, or stored Blackout Period schedules resumed. Do you wish to continue? "},
		{"3635",              "Unsetting Total Blackout will allow new Blackout Period(s) to be scheduled, or stored Blackout Period schedules to be resumed for this node/target. Do you wish to continue?"},

		{"4501",		"&Latest Product Information..."},
		{"4503",		" http://vendor.example/products/oem/"},

		// Vta Specific messages

		{"4600",              "View Published Reports..."},
		{"4601",              "Create Report..."},
		{"4602",              "Save {0} List"},
		{"4603",              "Save Properties of "},
	};
}
