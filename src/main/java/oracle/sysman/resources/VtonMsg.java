package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the export, import and load tools (facility "Vton"), looked up by message number.
 */
public class VtonMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3856", "Export, import and load are not available for an appliance database."},
	};
}
