package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the instance screens: sessions and their sheet, the kill-session dialog (facility
 * "Vtoi"), looked up by message number.
 */
public class VtoiMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3001", "Session"},
		{"3002", "Kill Session"},
		{"3005", "General"},
		{"3006", "Session ID:"},
		{"3007", "Serial Number:"},
		{"3008", "Status:"},
		{"3009", "User Name:"},
		{"3010", "Schema Name:"},
		{"3011", "Program:"},
		{"3012", "Client"},
		{"3013", "OS User:"},
		{"3014", "Terminal:"},
		{"3015", "Machine:"},
		{"3016", "SQL"},
		{"3017", "Long Operations"},
		{"3018", "Statistics"},
		{"3019", "Locks"},
		{"3095", "OK"},
		{"3096", "Cancel"},
		{"3168", "Logged On Since:"},
		{"3169", "Last Activity:"},
		{"3170", "Background Process"},
		{"3212", " The session's details could not be read."},
		{"4037", "Kill Session"},
		{"4038", "Kill the session now, or once its current transaction ends?"},
		{"4039", "Immediate"},
		{"4040", "Post Transactional"},
		{"4078", "Consumer Group:"},
	};
}
