/*
 * Supplies the text manager's labels, prompts and messages to ResourceBundle lookups. getContents
 * hands this key/value table to ListResourceBundle, which reads it into a map on the first lookup,
 * so a caller asks for a number such as "6244" and gets "Cancel".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the text manager (facility "Ctxw"), looked up by message number.
 */
public class CtxwMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys are matched as whole strings, so row order does not matter: 6314 comes after 6316 and
	 * is still found. An unlisted number such as "6309" raises MissingResourceException unless a
	 * parent bundle has it. In 1598, filling {0} and {1} with CAR and AUTO gives "The phrase CAR
	 * is to be renamed to AUTO; ...". The backslash-escaped quotes of 6314 become plain double
	 * quotes in the text.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"1001", "Text Manager"},
		{"1597", "The phrase {0} is to be dropped; apply or revert the changes before editing it."},
		{"1598", "The phrase {0} is to be renamed to {1}; apply or revert the changes before editing it."},
		{"1606", "Drop the phrase {0} from the thesaurus?"},
		{"3008", "No databases are registered in the local credentials. Add a database first."},
		{"6008", "Edit"},
		{"6201", "Indexes"},
		{"6202", "CTXCAT Indexes"},
		{"6203", "Index Sets"},
		{"6204", "Preferences"},
		{"6205", "Thesauri"},
		{"6220", "Remove Phrase"},
		{"6221", "Remove Relation"},
		{"6222", "Rename"},
		{"6234", "Only a user with the CTXAPP role can create a thesaurus."},
		{"6242", "Expand All"},
		{"6243", "OK"},
		{"6244", "Cancel"},
		{"6245", "Relation:"},
		{"6246", "Term:"},
		{"6250", "Broader Terms"},
		{"6251", "Broader Terms (Generic)"},
		{"6252", "Broader Terms (Partitive)"},
		{"6253", "Broader Terms (Instance)"},
		{"6254", "Narrower Terms"},
		{"6255", "Narrower Terms (Generic)"},
		{"6256", "Narrower Terms (Partitive)"},
		{"6257", "Narrower Terms (Instance)"},
		{"6258", "Related Terms"},
		{"6259", "Synonyms"},
		{"6260", "Translations"},
		{"6261", "Translation Synonyms"},
		{"6300", "General"},
		{"6301", "Text Index"},
		{"6302", "CTXCAT Index"},
		{"6303", "Name:"},
		{"6304", "Table owner:"},
		{"6305", "Table:"},
		{"6306", "Column:"},
		{"6307", "Preferences:"},
		{"6310", "A name is required (and, for an index, its table and column)."},
		{"6311", "Preference"},
		{"6312", "Object:"},
		{"6313", "Attributes (ATTRIBUTE=VALUE, one a line):"},
		{"6315", "Thesaurus"},
		{"6316", "Hierarchy"},
		{"6314", "The attribute line \"{0}\" has no equals sign."},
	};
}
