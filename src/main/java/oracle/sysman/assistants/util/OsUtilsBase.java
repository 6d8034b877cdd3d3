package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * What the assistants need to know about the operating system: which one it is, which database
 * instances (SIDs) are set up on the machine, and whether an Oracle home holds a database
 * server. Instances are read from the oratab file ("SID:ORACLE_HOME:Y|N" a line, "#" comments),
 * found through the ORATAB system property, else at /etc/oratab or /var/opt/oracle/oratab.
 */
public class OsUtilsBase
{
	/** System property naming the oratab file. */
	public static final String ORATAB_PROPERTY = "ORATAB";

	/**
	 * Tried in this order; the first path that is a regular file is used.
	 */
	private static final String[] ORATAB_FILES = { "/etc/oratab", "/var/opt/oracle/oratab" };

	private static OsUtilsBase s_osUtils = null;

	/**
	 * Use <code>getOsUtils()</code>.
	 */
	protected OsUtilsBase()
	{
	}

	/**
	 * Returns the helper for this operating system.
	 *
	 * @exception UnsupportedOsException when it is neither Windows NT nor Unix
	 */
	public static synchronized OsUtilsBase getOsUtils()
	{
		// The OS check runs before the instance is made or returned, so every call on an
		// unsupported system throws, not only the first one.
		if (!isWindowsNT() && !isUnix())
			throw new UnsupportedOsException();
		if (s_osUtils == null)
			s_osUtils = new OsUtilsBase();
		return s_osUtils;
	}

	/**
	 * Tells whether the operating system is a Windows NT kind.
	 */
	public static boolean isWindowsNT()
	{
		return System.getProperty("os.name", "").startsWith("Windows");
	}

	/**
	 * Tells whether the operating system is a Unix kind.
	 */
	public static boolean isUnix()
	{
		// A system that is not Windows counts as Unix only when its file separator is '/'.
		return !isWindowsNT() && File.separatorChar == '/';
	}

	/**
	 * Returns the SIDs of all instances set up on this machine.
	 */
	public String[] enumerateSIDs()
	{
		return enumerateSIDs(null);
	}

	/**
	 * Returns the SIDs of the instances of an Oracle home (all of them for null).
	 */
	public String[] enumerateSIDs(String oracleHome)
	{
		Vector sids = new Vector();
		File oratab = findOratab();
		// With no oratab the result is an empty array, never null.
		if (oratab == null)
			return new String[0];
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new FileReader(oratab));
			String line;
			while ((line = in.readLine()) != null)
			{
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#"))
					continue;
				String[] fields = line.split(":");
				// split drops trailing empty fields, so "ORCL:" gives one field and is skipped, as
				// are empty SIDs and the "*" entry.
				if (fields.length < 2 || fields[0].length() == 0 || fields[0].equals("*"))
					continue;
				// Homes are compared as canonical paths, so "/u01/app/../app/db" matches
				// "/u01/app/db".
				if (oracleHome == null || samePath(fields[1], oracleHome))
					sids.addElement(fields[0]);
			}
		}
		catch (IOException e)
		{
			// On a read error the SIDs read before it are still returned.
			VxxtTRACE.stackTrace(e);
		}
		finally
		{
			try
			{
				if (in != null)
					in.close();
			}
			catch (IOException e)
			{
			}
		}
		String[] result = new String[sids.size()];
		sids.copyInto(result);
		return result;
	}

	/**
	 * Tells whether an Oracle home holds a database server (its server program is there). The
	 * version is not checked.
	 */
	public boolean isOracleServerInstalled(String oracleHome, String version)
	{
		if (oracleHome == null)
			return false;
		File bin = new File(oracleHome, "bin");
		// The server program's file name depends on the OS.
		return new File(bin, isWindowsNT() ? "oracle.exe" : "oracle").isFile();
	}

	private static File findOratab()
	{
		String name = System.getProperty(ORATAB_PROPERTY);
		// Once the property is set, only its file counts; the default places are not tried.
		if (name != null)
			return new File(name).isFile() ? new File(name) : null;
		for (int i = 0; i < ORATAB_FILES.length; i++)
		{
			File f = new File(ORATAB_FILES[i]);
			if (f.isFile())
				return f;
		}
		return null;
	}

	private static boolean samePath(String a, String b)
	{
		try
		{
			return new File(a).getCanonicalPath().equals(new File(b).getCanonicalPath());
		}
		catch (IOException e)
		{
			// When a path cannot be made canonical, only an exact string match counts.
			return a.equals(b);
		}
	}
}
