package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the summary-management screens (facility "VtosSMUI"): the statistics alert, the OLAP
 * data table and the summary advisor, looked up by key.
 */
public class VtosSMUIMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{"STATISTICS_TITLE", "Column Statistics"},
		{"STATISTICS_TEXT", "Statistics of the columns are needed. Columns without statistics are analyzed now."},
		{"STATISTICS_CHECK", "Checking the columns' statistics..."},
		{"STATISTICS_COUNT", "Analyzing column {0}..."},
		{"STATISTICS_COLLECT", "Reading the new statistics..."},
		{"DIMEMSION_COMPONENT", "Dimension: "},
		{"LEVEL_COMPONENT", "Level: "},
		{"HIERARCHY_COMPONENT", "Hierarchy: "},
		{"ATTRIBUTE_COMPONENT", "Attribute: "},
		{"DIM_COMPONENT", "Component"},
		{"DISPLAY_NAME", "Display Name"},
		{"DESCRIPTION", "Description"},
	};
}
