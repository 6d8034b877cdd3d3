package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the schema object sheets, wizards and the data browser (facility "Vtos"), looked up
 * by message number.
 */
public class VtosMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3003", "Function"},
		{"3004", "Synonym"},
		{"3005", "Package Body"},
		{"3006", "Package"},
		{"3007", "Procedure"},
		{"3016", "General"},
		{"3017", "Name:"},
		{"3018", "Schema:"},
		{"3019", "View"},
		{"3020", "Options"},
		{"3021", "Creation"},
		{"3022", "Query Text:"},
		{"3023", "Create even if the base objects do not exist (force)"},
		{"3024", "Read Only"},
		{"3025", "The view needs a query."},
		{"3026", "Check Option"},
		{"3044", "Default"},
		{"3125", "Object Type:"},
		{"3136", "As Object"},
		{"3138", "Attributes"},
		{"3139", "Attribute"},
		{"3140", "Order"},
		{"3155", "Restrictions"},
		{"3156", "Constraint:"},
		{"4617", "Object Identifier"},
		{"3071", "Local Database"},
		{"3072", "Remote Database"},
		{"3073", "Object Type:"},
		{"3074", "Database Link:"},
		{"3075", "Object:"},
		{"3076", "Synonym For"},
		{"3114", "Delete"},
		{"3126", "Insert Before"},
		{"3127", "Insert After"},
		{"3128", "Move Up"},
		{"3129", "Move Down"},
		{"3144", "Java Source"},
		{"3900", "Source"},
		{"3901", "Status:"},
		{"3903", "Invalid"},
		{"3904", "Compile"},
		{"3905", "Show Errors"},
		{"3906", "Hide Errors"},
		{"3907", "Compilation Errors"},
		{"4025", "Errors"},
		{"4631", "Line "},
		{"4632", ", column "},
		{"4633", ": "},
		{"5000", "Resolver"},
		{"5001", "Match Name"},
		{"5002", "Schema"},
		// the data browser (VtosDataBrowser, VtosDBInputHandler)
		{"2011", "You have no privilege to view the contents of this object."},
		{"4800", "The table "},
		{"4801", " has more than "},
		{"4802", " rows. Show them all now, or build a query first?"},
		{"4803", "Many Rows"},
		{"4804", "Table Data Editor: "},
		{"4807", "Statement History"},
		{"4812", "And"},
		{"4813", "Or"},
		{"4814", "Not"},
		{"4815", "Delete"},
		{"4817", "There is no statement to run."},
		{"4824", "Columns"},
		{"4825", "Where"},
		{"4828", "Statement History"},
		{"4829", "Statements run before:"},
		{"4839", "Graphical Query"},
		{"4840", "Enter SQL"},
		{"4841", "Update Table"},
		{"4843", "The table's changes are not applied. Apply them now?"},
		{"4844", "New"},
		{"4846", "The changes are applied."},
		{"4847", "View Table"},
		{"4848", "View Data: "},
		{"4849", "The view "},
		{"4850", " has "},
		{"4851", "Choose the columns and conditions, then run the query."},
		{"4853", "Save the rows of "},
		{"4860", "Delete Rows"},
	};
}
