package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the schema folders' show-by views (facility "Vts"), looked up by message number.
 */
public class VtsMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The & marks the mnemonic letter of each item.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3000", "By &Object"},
		{"3001", "By &Schema"},
	};
}
