package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the report wizard and its tasks (facility "Slr"), looked up by message number.
 */
public class SlrMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The same number, such as 3002, means other texts in other facilities' bundles, so a lookup
	 * must go to this bundle.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"1901", "An error occurred in the report wizard."},
		{"3002", "Report Wizard Help"},
		{"5005", "Report Wizard"},
		{"6095", "This report has no parameters to set."},
	};
}
