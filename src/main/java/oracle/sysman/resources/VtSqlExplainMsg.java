/*
 * Labels the explain plan viewer's step-detail window: its title pattern, the captions of the
 * object, partition, statistics and cost fields, and the text for a step with no details. All are
 * served by number through ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the explain plan viewer (facility "VtSqlExplain"), looked up by message number.
 */
public class VtSqlExplainMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 3612 is a pattern: step 4 gives "Details of Step 4". When it is filled through
	 * MessageFormat, a number argument is formatted for the locale, so 1200 reads "1,200" in
	 * English.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"3003", "Close"},
		{"3612", "Details of Step {0}"},
		{"3613", "Object node:"},
		{"3614", "Object type:"},
		{"3616", "Other tag:"},
		{"3617", "Distribution:"},
		{"3618", "Optimizer mode:"},
		{"3620", "Partition start:"},
		{"3621", "Partition stop:"},
		{"3622", "Last analyzed:"},
		{"3623", "Query text:"},
		{"3624", "Number of rows:"},
		{"3625", "Average row length:"},
		{"3626", "Index levels:"},
		{"3627", "Distinct keys:"},
		{"3628", "Clustering factor:"},
		{"3629", "No details are available for this step."},
		{"3630", "Optimizer goal:"},
		{"3631", "Not analyzed"},
		{"3632", "Partition step:"},
		{"3633", "Table:"},
		{"3634", "Index:"},
		{"3635", "View:"},
		{"3636", "CPU cost:"},
		{"3637", "I/O cost:"},
	};
}
