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
	};
}
