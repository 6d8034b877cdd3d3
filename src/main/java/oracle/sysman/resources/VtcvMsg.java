package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Vtcv message table: paging servers and carriers, and the per-user notification settings with
 * their test page and test mail.
 */
public class VtcvMsg extends ListResourceBundle {
	public Object[][] getContents() {
	return contents;
	}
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
	};
}
