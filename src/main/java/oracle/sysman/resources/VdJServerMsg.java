package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VdJServer message table: the failures of the database's Java namespace sessions and
 * contexts. Texts holding {0} are patterns filled by the caller; most are followed by the
 * namespace's own reason.
 */
public class VdJServerMsg extends ListResourceBundle {
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * Most texts end in ". " with a trailing space so that the namespace's own reason can follow.
	 * 1503, 1506 and 1515 end without the space, and 1504 takes the attribute name as {0}.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"1500",	"Invalid name in the Java namespace. "},
		{"1501",	"The object could not be found in the Java namespace. "},
		{"1502",	"The context could not be listed. "},
		{"1503",	"The Java namespace session no longer exists."},
		{"1504",	"Unknown attribute: {0}"},
		{"1505",	"The attributes could not be read. "},
		{"1506",	"You do not have the permission for this operation."},
		{"1507",	"The attributes could not be changed. "},
		{"1508",	"The context could not be created. "},
		{"1509",	"The parent context could not be found. "},
		{"1510",	"An object of that name already exists. "},
		{"1511",	"The object could not be moved. "},
		{"1512",	"The object could not be linked. "},
		{"1513",	"The naming service could not be started. "},
		{"1514",	"The database's Java namespace service could not be reached. "},
		{"1515",	"The Java namespace refused the user name or password."},
		{"1516",	"The Java namespace session could not be opened. "},
		{"1517",	"The object could not be removed. "},
	};
}
