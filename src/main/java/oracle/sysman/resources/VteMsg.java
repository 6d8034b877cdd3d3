package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the repository manager program (facility "Vte"), looked up by message number: the
 * command-line and response-file errors and the outcome of a silent run.
 */
public class VteMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3100", "Silent mode needs a response file: -silent -responseFile <file>."},
		{"3101", "The response file {0} cannot be read."},
		{"3102", "A response file is read only in silent mode (-silent)."},
		{"3103", "The repository operation failed."},
		{"3104", "The repository operation completed successfully."},
		{"3110", "Repository Manager"},
		{"3111", "Database Administrator Login"},
		{"3112", "Repository"},
		{"3113", "User name:"},
		{"3114", "Password:"},
		{"3115", "Service:"},
		{"3116", "Default tablespace:"},
		{"3117", "Temporary tablespace:"},
		{"3118", "{0} must be given."},
	};
}
