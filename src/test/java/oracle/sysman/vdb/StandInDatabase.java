package oracle.sysman.vdb;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The JDBC stand-in's folder for all tests of a run: the folder that jdbc.standin.dir names, else
 * one temporary folder made on first use, so that every test's databases stand side by side.
 */
public final class StandInDatabase
{
	private static File s_folder = null;

	/**
	 * Writes the setup script of database sid (its users, objects and rows) into the folder, and
	 * sets the thin protocol; the stand-in makes the database from it on its first connection.
	 */
	public static synchronized void write(String sid, String script) throws IOException
	{
		if (s_folder == null)
		{
			String dir = System.getProperty("jdbc.standin.dir");
			s_folder = (dir != null) ? new File(dir) : Files.createTempDirectory("standin").toFile();
			System.setProperty("jdbc.standin.dir", s_folder.getPath());
		}
		System.setProperty("JDBC_PROTOCOL", "thin");
		VdbUtil.JDBC_PROTOCOL = "thin:";
		Files.write(new File(s_folder, sid + ".sql").toPath(), script.getBytes("UTF-8"));
	}
}
