package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the instance folders (facility "Vtti"), looked up by message number.
 */
public class VttiMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 1010 to 1014 stand apart from the 3000 series. Lookup is by key, so the order matters only
	 * for reading; keys must stay unique.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"1010", "CPU"},
		{"1011", "Memory"},
		{"1012", "I/O"},
		{"1013", "Logical I/O"},
		{"1014", "Parses"},
		{"3000", "Instance"},
		{"3001", "Resource Plans"},
		{"3002", "Configuration"},
		// the resource plans' lists (VttiOneResourcePlanProxy)
		{"3003", "Plan"},
		{"3004", "Directives"},
		{"3005", "CPU Method"},
		{"3006", "Status"},
		{"3007", "Comments"},
		{"3008", "Group or Subplan"},
		{"3009", "Type"},
		{"3010", "CPU Level 1 (%)"},
		{"3011", "Parallel Degree Limit"},
		{"3038", "Background process"},
	};
}
