package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the capture and compare tools (facility "Vtz"), looked up by message number.
 */
public class VtzMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Two titles only; any other key is missing from this bundle.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"1000", "Capture Database Object Definitions"},
		{"1001", "Compare Database Object Definitions"},
	};
}
