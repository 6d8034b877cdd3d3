package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the SQL worksheet server object (facility "Vbw"), looked up by message number: why
 * the command-line SQL client could not be started.
 */
public class VbwMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 2006 takes the location SQL*Plus was started from as {0}. 2004 and 2007 take no arguments.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"2004", "The ORACLE_HOME property is not set, so SQL*Plus cannot be found."},
		{"2006", "SQL*Plus could not be started from {0}."},
		{"2007", "Not allowed to start SQL*Plus."},
	};
}
