package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the OLAP category (facility "VtOlap"), looked up by message number.
 */
public class VtOlapMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"3003", "OLAP"},
		{"3010", "Dimensions"},
		{"3011", "Cubes"},
		{"3020", "The OLAP instance manager is not installed with this console."},
	};
}
