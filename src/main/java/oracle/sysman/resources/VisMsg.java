package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Vis message table: the application-server target plug-in (its target type, folder and palette).
 */
public class VisMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys 46, 47 and 51 have no padding, so "046" would not be found.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"46",	"Application Server"},
		{"47",	"Application Servers"},
		{"51",	"Application Server Tools"},
	};
}
