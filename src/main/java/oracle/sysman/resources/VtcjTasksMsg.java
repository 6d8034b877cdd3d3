package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VtcjTasks message table: the job tasks' displays and dialogs (the Run RMAN task's recovery
 * catalog and auxiliary database logons).
 */
public class VtcjTasksMsg extends ListResourceBundle {
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * No text here has a placeholder. A key repeated in the array would leave only one of its
	 * texts reachable.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3011",	"User name:"},
		{"3012",	"Password:"},
		{"3059",	"Role: SYSDBA"},
		{"3061",	"Use a recovery catalog"},
		{"3062",	"Use an auxiliary database"},
		{"3063",	"Service:"},
		{"3065",	"OK"},
		{"3066",	"Cancel"},
		{"3067",	"Close"},
		{"3068",	"Recovery Manager Credentials"},
		{"3069",	"Enter the logons of the recovery catalog and of the auxiliary database that the Recovery Manager script uses."},
	};
}
