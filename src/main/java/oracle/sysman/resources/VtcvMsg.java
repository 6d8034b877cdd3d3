/*
 * Maps message numbers to the English texts of the paging and notification screens. As a
 * ListResourceBundle subclass, the Java resource lookup finds it by class name, and getContents
 * hands it the number-text pairs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Vtcv message table: paging servers and carriers, and the per-user notification settings with
 * their test page and test mail.
 */
public class VtcvMsg extends ListResourceBundle {
	/**
	 * Java's ListResourceBundle calls this once, on the first lookup, and builds its key map from
	 * the returned rows.
	 */
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * Each row is a key-text pair, and neither part may be null, or building the bundle's map
	 * fails on the first lookup. Only 3471 is a pattern: given abc, it reads "abc" is not a length
	 * (0 or more characters).
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3013",	"Status"},
		{"3391",	"The test message was sent."},
		{"3392",	"The test message could not be sent."},
		{"3420",	"Sending a test page..."},
		{"3421",	"Test Page"},
		{"3422",	"Sending a test mail..."},
		{"3423",	"Test Mail"},
		{"3432",	"Up"},
		{"3433",	"Down"},
		{"3434",	"Paging Server"},
		{"3435",	"Carrier"},
		{"3436",	"Type"},
		{"3437",	"Protocol"},
		{"3438",	"Pager number (PIN):"},
		{"3439",	"Paging Servers"},
		{"3440",	"Add Server"},
		{"3441",	"Add Carrier"},
		{"3442",	"Remove"},
		{"3443",	"Name:"},
		{"3450",	"Administrator"},
		{"3451",	"None"},
		{"3452",	"View"},
		{"3453",	"Modify"},
		{"3454",	"Full"},
		// the user's notification settings (VtcvEncSplitter)
		{"3460",	"E-mail"},
		{"3461",	"Paging"},
		{"3462",	"E-mail address:"},
		{"3463",	"Subject prefix:"},
		{"3464",	"Longest text (characters, 0 for any):"},
		{"3465",	"Subject format:"},
		{"3466",	"Message format:"},
		{"3467",	"Test message format:"},
		{"3470",	"Enter the e-mail address that notifications are sent to."},
		{"3471",	"\"{0}\" is not a length (0 or more characters)."},
		{"3472",	"Enter the pager number (PIN, digits only) for the carrier."},
		{"3474",	"Show the title"},
		{"3475",	"Add the job's output"},
		{"3476",	"My Notification Settings"},
	};
}
