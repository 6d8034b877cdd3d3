package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Vd message table: the management server's services (operation retrieval, mail, registry).
 * Texts holding {0} are patterns filled by the caller.
 */
public class VdMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys 751 to 754 have three digits and no padding. 752 and 753 take the underlying error text
	 * as {0}.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"751",		"The connection to the repository was lost while retrieving operations."},
		{"752",		"A SQL error occurred while retrieving operations: {0}"},
		{"753",		"The operation could not be executed and was released: {0}"},
		{"754",		"No manager was found for the operation; it was released."},
		{"4263",	"The mail server closed the connection or sent an invalid reply."},
		{"7251",	"Application registry"},
	};
}
