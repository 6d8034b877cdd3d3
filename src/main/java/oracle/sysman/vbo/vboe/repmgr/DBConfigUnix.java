package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;

/**
 * The {@link DBConfig DBConfig} of Unix: the database configuration assistant is
 * <CODE>dbca</CODE> in the bin directory of the current Oracle Home, unless the system property
 * <CODE>EMCA_DBCA_COMMAND_NAME</CODE> names another command.
 */
public class DBConfigUnix extends DBConfigBase
{
	/**
	 * Created by {@link DBConfigBase#getDBConfig()}.
	 */
	public DBConfigUnix()
	{
	}

	/**
	 * Returns the command that runs the database configuration assistant.
	 */
	protected String getDBCACommandName()
	{
		// Same rule as on Windows, but the default command has no .bat suffix; a null override
		// falls back to it.
		String command = getOverriddenDBCACommand();
		if (command == null)
			command = new File(getDBCACommandDirectory(), "dbca").getPath();
		return command;
	}
}
