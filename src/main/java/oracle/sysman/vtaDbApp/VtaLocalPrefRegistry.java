package oracle.sysman.vtaDbApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Preferences kept in a local file, for clients without a management server. Each registry is
 * scoped to an application name: its preferences are stored under "name.key", the global ones
 * under "GlobalApp.key". All registries share the file ORACLE_HOME/sysman/config/pref/oemprefs
 * (ORACLE_HOME is the system property of that name).
 */
public class VtaLocalPrefRegistry extends VtaPrefRegistry
{
	/**
	 * The lock is shared by all registries in this VM and orders their reads and rewrites of the
	 * one file. It does not hold other processes back.
	 */
	private static final Object s_lock = new Object();

	private String m_appName;
	private Properties m_props = new Properties();
	private boolean m_fromFile = false;

	/**
	 * Creates the registry of the given application and reads the preference file, if any.
	 * Without the ORACLE_HOME system property there is no preference file: the preferences last
	 * for the run only.
	 */
	public VtaLocalPrefRegistry(String appName)
	{
		m_appName = appName;
		File f = getPrefFile();
		synchronized (s_lock)
		{
			// With no file, or a read error, isFromFile stays false.
			if (f != null && f.isFile())
			{
				try (InputStream in = new FileInputStream(f))
				{
					m_props.load(in);
					m_fromFile = true;
				}
				catch (IOException e)
				{
					VxxtTRACE.out(e);
				}
			}
		}
	}

	/**
	 * Returns the preference file, or null without ORACLE_HOME.
	 */
	public static File getPrefFile()
	{
		String home = System.getProperty("ORACLE_HOME");
		if (home == null)
			return null;
		// For example, ORACLE_HOME=/opt/oh gives /opt/oh/sysman/config/pref/oemprefs.
		return new File(home + File.separator + "sysman" + File.separator + "config" + File.separator + "pref"
			+ File.separator + "oemprefs");
	}

	/**
	 * True when the preferences were read from an existing file.
	 */
	public boolean isFromFile()
	{
		return m_fromFile;
	}

	public String getGlobalPreference(String name)
	{
		return m_props.getProperty(GLOBAL_APP + "." + name);
	}

	public String getPreference(String name)
	{
		// Keys are prefixed with the application name. For example, app a.B and name font give the
		// key a.B.font.
		return m_props.getProperty(m_appName + "." + name);
	}

	public void setGlobalPreference(String name, String value)
	{
		m_props.setProperty(GLOBAL_APP + "." + name, value);
	}

	public void setPreference(String name, String value)
	{
		// Setters change memory only; nothing reaches the file until flush.
		m_props.setProperty(m_appName + "." + name, value);
	}

	/**
	 * Removes the application's preference of the given name.
	 */
	public void removeKey(String name)
	{
		// Only the application's own key is removed. Global preferences cannot be removed this
		// way.
		m_props.remove(m_appName + "." + name);
	}

	/**
	 * Writes the application's and the global preferences to the file; the other applications'
	 * preferences in the file are kept.
	 */
	public void flush()
	{
		File f = getPrefFile();
		if (f == null)
			return;
		synchronized (s_lock)
		{
			// The file is read again so that keys other registries wrote since this one was
			// created are kept.
			Properties merged = new Properties();
			if (f.isFile())
			{
				try (InputStream in = new FileInputStream(f))
				{
					merged.load(in);
				}
				catch (IOException e)
				{
					VxxtTRACE.out(e);
				}
			}
			// only this application's keys and the global ones are written; other applications'
			// keys stay as the file has them
			String prefix = m_appName + ".";
			String global = GLOBAL_APP + ".";
			// This application's keys are dropped first, so keys removed with removeKey leave the
			// file too. Global keys are only overwritten, never dropped.
			merged.keySet().removeIf(k -> ((String) k).startsWith(prefix));
			for (String k : m_props.stringPropertyNames())
				if (k.startsWith(prefix) || k.startsWith(global))
					merged.setProperty(k, m_props.getProperty(k));
			// Creates any missing directories before the file is opened for writing.
			if (f.getParentFile() != null)
				f.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(f))
			{
				merged.store(out, null);
				// Set only after a successful write, so isFromFile reports that the file now
				// exists.
				m_fromFile = true;
			}
			catch (IOException e)
			{
				VxxtTRACE.out(e);
			}
		}
	}
}
