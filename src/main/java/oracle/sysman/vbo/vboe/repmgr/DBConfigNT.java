package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;

/**
 * The {@link DBConfig DBConfig} of Windows NT: the database configuration assistant is
 * <CODE>dbca.bat</CODE> in the bin directory of the current Oracle Home, unless the system property
 * <CODE>EMCA_DBCA_COMMAND_NAME</CODE> names another command.
 */
public class DBConfigNT extends DBConfigBase
{
	/**
	 * Created by {@link DBConfigBase#getDBConfig()}.
	 */
	public DBConfigNT()
	{
	}

	/**
	 * Returns the command that runs the database configuration assistant.
	 */
	protected String getDBCACommandName()
	{
		// An override, when set, is used as it stands; only a null result falls back to dbca.bat
		// in the bin directory.
		String command = getOverriddenDBCACommand();
		if (command == null)
			command = new File(getDBCACommandDirectory(), "dbca.bat").getPath();
		return command;
	}
}
