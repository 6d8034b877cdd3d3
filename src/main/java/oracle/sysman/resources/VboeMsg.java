package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the repository manager's server side (facility "Vboe"), looked up by message
 * number: progress of a repository create, the response-file errors of the silent runner and the
 * errors of the database-creation command.
 */
public class VboeMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 3027 to 3031 are the progress lines of a create and take one argument each. 5102 and 5103
	 * take the command as {0}, and 5103 also takes its exit code as {1}.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3025", "Creating the OEM tablespace..."},
		{"3026", "The OEM tablespace exists already."},
		{"3027", "Creating the repository user {0}..."},
		{"3028", "The repository user {0} exists already."},
		{"3029", "Running the create script {0}..."},
		{"3030", "The management server settings were written to {0}."},
		{"3031", "The repository of {0} was created."},
		{"5100", "The response file names no OPERATION in its [GENERAL] section."},
		{"5101", "The operation {0} of the response file is unknown; the operation is CREATE."},
		{"5102", "The database could not be created: the command {0} could not be run."},
		{"5103", "The database could not be created: the command {0} ended with exit code {1}."},
		{"5104", "Unknown repository operation {0}."},
	};
}
