/*
 * Supplies the English texts of the summary-management screens, keyed by symbolic names, through
 * the ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the summary-management screens (facility "VtosSMUI"): the statistics alert, the OLAP
 * data table and the summary advisor, looked up by key.
 */
public class VtosSMUIMsg extends ListResourceBundle
{
	/**
	 * The bundle reads this once, on the first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The COMPONENT texts end in a space, so a name can follow directly: "Level: " followed by
	 * MONTH gives "Level: MONTH". STATISTICS_COUNT takes one column name. SUMADV_RECOMMENDATION
	 * fills five slots by position: for example, 1, Create, V1, 4096 and 20 give "1. Create V1
	 * (4096 bytes, 20% faster queries)".
	 */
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
		{"SUMADV_TITLE", "Summary Advisor"},
		{"SUMADV_FACT_TITLE", "Fact Tables"},
		{"SUMADV_FACT_TEXT", "Choose the fact tables the advisor recommends materialized views for:"},
		{"SUMADV_STORAGE", "Storage the new materialized views may take (bytes; empty for no limit):"},
		{"SUMADV_NO_FACT", "Choose at least one fact table."},
		{"SUMADV_BAD_STORAGE", "The storage must be a whole number of bytes greater than 0."},
		{"SUMADV_RECOMMEND_TITLE", "Recommendations"},
		{"SUMADV_RECOMMEND_TEXT", "The advisor's recommendations (those chosen are implemented on Finish):"},
		{"SUMADV_RECOMMEND_FAILED", "The advisor could not make its recommendations: {0}"},
		{"SUMADV_RECOMMENDATION", "{0}. {1} {2} ({3} bytes, {4}% faster queries)"},
		{"SUMADV_ACTION_0", "Create"},
		{"SUMADV_ACTION_1", "Drop"},
		{"SUMADV_ACTION_2", "Keep"},
	};
}
