package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the security folders (facility "Vtty"), looked up by message number.
 */
public class VttyMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * A single entry; its key is the string "3000".
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"3000", "Security"},
	};
}
