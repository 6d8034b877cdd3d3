package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the schema folders (facility "Vtts"), looked up by message number.
 */
public class VttsMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"1000", "Grant Privileges On..."},
		{"1001", "Create Synonym For..."},
		{"1002", "Create Index On..."},
		{"1003", "View Contents"},
		{"1004", "Create Queue..."},
		{"3015", "Queue Tables"},
		{"3028", "Queue Administration"},
		{"3037", "Schema"},
	};
}
