package oracle.sysman.vdb;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

/**
 * The JDBC stand-in's folder for all tests of a run: the folder that jdbc.standin.dir names, else
 * one temporary folder made on first use, so that every test's databases stand side by side.
 */
public final class StandInDatabase
{
	/**
	 * Stays null until the first write, and is set only inside the synchronized write.
	 */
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
			// Written back so later readers, including properties copied for child processes, name
			// the same folder.
			System.setProperty("jdbc.standin.dir", s_folder.getPath());
		}
		System.setProperty("JDBC_PROTOCOL", "thin");
		// The field takes the protocol with its trailing colon. Both it and the property are set,
		// so either reader gets thin.
		VdbUtil.JDBC_PROTOCOL = "thin:";
		// A second write for the same sid replaces its script.
		Files.write(new File(s_folder, sid + ".sql").toPath(), script.getBytes("UTF-8"));
	}

	/** The rows of a query as SYSTEM on database sid: a row's values joined by ",", the rows by ";". */
	public static String rows(String sid, String sql) throws Exception
	{
		StringBuffer out = new StringBuffer();
		try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:system/manager@localhost:1521:" + sid);
			ResultSet r = c.createStatement().executeQuery(sql))
		{
			while (r.next())
				for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
					out.append(i == 1 ? (out.length() == 0 ? "" : ";") : ",").append(r.getString(i));
		}
		return out.toString();
	}
}
