/*
 * Serves the database tree's texts by message number through ListResourceBundle: privilege and
 * logon errors, the database and JServer connect dialogs, and the create, edit, remove and report
 * menu items.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VtaDB message table: the database tree, its connect dialogs and menus. Texts holding {0} are
 * patterns filled by the caller.
 */
public class VtaDBMsg extends ListResourceBundle implements VtaDBMsgID {
	/**
	 * Returns the static table itself, which ListResourceBundle copies into its lookup map on
	 * first use.
	 */
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * Only 3030 holds a placeholder: an object kind such as "table" gives "The new table was
	 * created. Its folder in the navigator has been refreshed." 3029 is the same sentence without
	 * it. In 3006 the angle brackets are plain text and part of the returned string.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"1000",	"The user does not have the system privileges needed to manage the database."},
		{"3002",	"Connect with a user that has the SELECT ANY DICTIONARY privilege or the DBA role."},
		{"3003",	"The user name holds a '/' while a password is entered as well; enter the password in one place only."},
		{"3004",	"The logon failed; check the user name, the password and the service."},
		{"3006",	"<local>"},
		{"3007",	"Log in to the database"},
		{"3027",	"Connect as:"},
		{"3029",	"The new object was created. Its folder in the navigator has been refreshed."},
		{"3030",	"The new {0} was created. Its folder in the navigator has been refreshed."},
		{"3031",	"Service URL:"},
		{"3032",	"Connect to JServer..."},
		{"3033",	"Disconnect from JServer"},
		{"3034",	"JServer Connect Information"},
		{"3035",	"JServer Service URL"},
		{"3036",	"Protocol:"},
		{"3037",	"Host:"},
		{"3038",	"Port:"},
		{"3039",	"SID:"},
		{"3041",	"URL:"},
		{"3042",	"Save as preferred credentials"},
		{"3043",	"JServer Namespace"},
		{"3044",	"Database Connect Information"},
		{"3045",	"Service:"},
		{"3046",	"Normal"},
		{"3047",	"User name:"},
		{"3048",	"Password:"},
		{"3049",	"OK"},
		{"3050",	"Cancel"},
		{"3051",	"Quick Tour"},
		{"3052",	"Features"},
		{"3091",	"Service name:"},
		{"3100",	"Create..."},
		{"3101",	"Create Like..."},
		{"3102",	"Create Using Wizard..."},
		{"3103",	"Edit..."},
		{"3104",	"Remove"},
		{"3105",	"Show Object Report"},
		{"3106",	"Show List Report"},
	};
}
