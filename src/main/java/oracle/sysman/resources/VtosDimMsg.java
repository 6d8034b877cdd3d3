/*
 * Gives the dimension wizard and the dimension editor their English texts, keyed by symbolic names
 * rather than numbers, through the ListResourceBundle lookup. A key must be asked for with its
 * exact spelling and case.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the dimension wizard and the dimension editor (facility "VtosDim"), looked up by
 * key.
 */
public class VtosDimMsg extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this once, on the first lookup, and serves later keys from its own
	 * map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys fall into groups: the WIZARD_ keys and the dimension type keys for the wizard pages,
	 * and the rest for labels, status values and tree nodes. No text is a pattern, so none needs
	 * arguments. An empty name and a repeated name have separate keys at each level:
	 * WIZARD_NAME_NULL and WIZARD_NAME_UNIQUE for the dimension, and WIZARD_LEVEL_NAME_NULL and
	 * WIZARD_LEVEL_NAME_UNIQUE for a level. WIZARD_LEVELS_NONE covers a dimension with no level at
	 * all.
	 */
	static final Object[][] contents =
	{
		{"WIZARD_WELCOME_TITLE", "Welcome"},
		{"WIZARD_WELCOME_TEXT", "This wizard creates a dimension: its name and schema, its type, its levels and, on the last page, the SQL that creates it."},
		{"WIZARD_WELCOME_SHOW", "Show this page next time"},
		{"WIZARD_NAME_TITLE", "Name and Schema"},
		{"WIZARD_NAME_TEXT", "Enter the name of the dimension and choose the schema that owns it."},
		{"WIZARD_NAME_PROMPT", "Name:"},
		{"WIZARD_NAME_SCHEMA_PROMPT", "Schema:"},
		{"WIZARD_NAME_NULL", "The dimension needs a name."},
		{"WIZARD_NAME_UNIQUE", "The schema already has a dimension of this name."},
		{"CHOOSE_DIMENSION_TYPE", "Dimension Type"},
		{"WIZARD_DIM_TYPE_PROMPT", "Choose the type of the dimension."},
		{"CREATE_GEN_DIMENSION", "General dimension"},
		{"CREATE_TIME_DIMENSION", "Time dimension"},
		{"TIME_DIMENSION_NOTE", "A time dimension gets an end date and a time span for each of its members."},
		{"DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING", "Default attributes (end date, time span) are set up for the time dimension."},
		{"WIZARD_LEVELS_TITLE", "Levels"},
		{"WIZARD_LEVELS_TEXT", "Add the levels of the dimension, from the lowest up: each is the key column of a table of the schema. In that order they make the dimension's hierarchy."},
		{"WIZARD_LEVEL_NAME_PROMPT", "Level name:"},
		{"WIZARD_LEVEL_TABLE_PROMPT", "Table:"},
		{"WIZARD_LEVEL_COLUMN_PROMPT", "Key column:"},
		{"WIZARD_LEVEL_ADD", "Add Level"},
		{"WIZARD_LEVEL_REMOVE", "Remove Level"},
		{"WIZARD_LEVELS_PROMPT", "Levels, the lowest first:"},
		{"WIZARD_LEVEL_NAME_NULL", "The level needs a name."},
		{"WIZARD_LEVEL_NAME_UNIQUE", "The dimension already has a level of this name."},
		{"WIZARD_LEVEL_COLUMN_NULL", "Choose the table and the key column of the level."},
		{"WIZARD_LEVELS_NONE", "The dimension needs at least one level."},
		{"WIZARD_SUMMARY_TITLE", "Summary"},
		{"WIZARD_SUMMARY_TEXT", "The dimension and the SQL that creates it. Press Finish to create it."},
		{"GENERAL", "General"},
		{"NAME_LABEL", "Name:"},
		{"SCHEMA_LABEL", "Schema:"},
		{"TYPE_LABEL", "Type:"},
		{"NORMAL_LABEL", "Normal"},
		{"TIME_LABEL", "Time"},
		{"DATAMODEL_LABEL", "Data model:"},
		{"STATUS_LABEL", "Status:"},
		{"OLAP_STATUS_LABEL", "OLAP status:"},
		{"VALID", "Valid"},
		{"INVALID", "Invalid"},
		{"TREE_LEVELS", "Levels"},
		{"TREE_HIERARCHIES", "Hierarchies"},
		{"TREE_ATTRIBUTES", "Attributes"},
	};
}
