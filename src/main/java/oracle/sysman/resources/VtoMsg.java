package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the client objects, property sheets and wizards (facility "Vto"), looked up by
 * message number.
 */
public class VtoMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"2014", "The object could not be opened on the object server."},
		{"2015", "The object's class could not be loaded."},
		{"3050", "Remove these {0} objects?"},
		{"4000", "Show SQL"},
		{"4001", "Apply"},
		{"4002", "Revert"},
		{"4003", "Help"},
		{"4004", "OK"},
		{"4005", "Cancel"},
		{"4006", "The changes could not be applied: {0}"},
		{"4007", "Create"},
	};
}
