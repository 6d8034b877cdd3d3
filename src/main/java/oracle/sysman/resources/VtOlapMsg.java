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

	/**
	 * 3010 and 3044 both read "Dimensions" but are separate keys, so changing one leaves the
	 * other. 3046 and 3047 are the cube's required-field messages.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"3003", "OLAP"},
		{"3010", "Dimensions"},
		{"3011", "Cubes"},
		{"3012", "Measure Folders"},
		{"3020", "The OLAP instance manager is not installed with this console."},
		// cube and measure folder sheets, cube wizard (vto.olap)
		{"3030", "Cube"},
		{"3031", "Measure Folder"},
		{"3032", "General"},
		{"3033", "Name:"},
		{"3034", "Fact table:"},
		{"3035", "Status:"},
		{"3036", "Valid"},
		{"3037", "Invalid"},
		{"3038", "Description:"},
		{"3039", "Dimensions:"},
		{"3040", "Measures:"},
		{"3041", "The measure folder needs a name."},
		{"3042", "Schema:"},
		{"3043", "Name and Fact Table"},
		{"3044", "Dimensions"},
		{"3045", "Measures"},
		{"3046", "The cube needs a name and a fact table."},
		{"3047", "The cube needs at least one dimension and one measure."},
	};
}
