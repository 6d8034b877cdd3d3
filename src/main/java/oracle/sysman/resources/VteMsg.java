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
	};
}
