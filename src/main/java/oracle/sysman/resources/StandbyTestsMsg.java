package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the standby event tests (facility "StandbyTests").
 */
public class StandbyTestsMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 1082 takes the target's name as {0}. 1005 takes no arguments.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"1005", "How many times the condition must occur before the event triggers."},
		{"1082", "The standby manager knows no site or database resource for the target {0}."},
	};
}
