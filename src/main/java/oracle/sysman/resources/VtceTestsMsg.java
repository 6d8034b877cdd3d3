package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VtceTests message table: the event tests' parameters (credentials, occurrences, thresholds) and
 * the messages of their checks. Texts holding {0} are patterns filled by the caller.
 */
public class VtceTestsMsg extends ListResourceBundle {
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * 3265 takes the whole list as one argument: with "db1, db2" for {0} it reads "These targets
	 * have no credentials: db1, db2".
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3004",	"The number of occurrences must be a whole number greater than zero."},
		{"3006",	"The threshold must be a number."},
		{"3008",	"Enter a user name and a password."},
		{"3012",	"Use the user name and password below instead of the preferred credentials (true or false)"},
		{"3013",	"User name"},
		{"3014",	"Password"},
		{"3015",	"The credential override must be true or false."},
		{"3265",	"These targets have no credentials: {0}"},
	};
}
