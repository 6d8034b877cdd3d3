package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * VttJServer message table: the folder of the database's Java namespace in the console's tree.
 */
public class VttJServerMsg extends ListResourceBundle {
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * The only entry; ResourceBundle throws MissingResourceException for any other key.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3000",	"Java Virtual Machines"},
	};
}
