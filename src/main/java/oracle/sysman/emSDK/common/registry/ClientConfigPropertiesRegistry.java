package oracle.sysman.emSDK.common.registry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * The registry of the client's configuration, kept in the properties file
 * sysman/config/ClientConfig.properties under the Oracle home (ORACLE_HOME), or under the working
 * directory when no Oracle home is set. Every change is written to the file at once.
 */
public class ClientConfigPropertiesRegistry implements RegistryOperations
{
	private static ClientConfigPropertiesRegistry s_instance = null;

	private File m_file;

	private Properties m_properties = new Properties();

	/**
	 * Opens the registry kept in a file; a file that is not there yet is an empty registry.
	 */
	public ClientConfigPropertiesRegistry(File file) throws RegistryException
	{
		m_file = file;
		// A missing file is an empty registry. The first put creates the file and its directories.
		if (!file.exists())
			return;
		try
		{
			FileInputStream in = new FileInputStream(file);
			try
			{
				m_properties.load(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			throw new RegistryException("Cannot read " + file + ": " + e.getMessage());
		}
	}

	/**
	 * Returns the registry of the client's configuration file.
	 */
	public static synchronized ClientConfigPropertiesRegistry getInstance() throws RegistryException
	{
		if (s_instance == null)
		{
			String home = System.getProperty("ORACLE_HOME");
			// ORACLE_HOME is read as a system property, not an environment variable. Home /u01/app
			// gives /u01/app/sysman/config/ClientConfig.properties.
			File base = new File((home != null) ? home : System.getProperty("user.dir"));
			File config = new File(new File(base, "sysman"), "config");
			// The path is fixed on the first call; later changes to the properties do not move it.
			s_instance = new ClientConfigPropertiesRegistry(new File(config, "ClientConfig.properties"));
		}
		return s_instance;
	}

	public synchronized String get(String key) throws NotFoundException, InvalidKeyException, RegistryException
	{
		// Keys are stored in checked form, so "/a/b/" and "a/b" name the same entry.
		String value = m_properties.getProperty(check(key));
		if (value == null)
			throw new NotFoundException(key);
		return value;
	}

	public synchronized void put(String key, String value) throws InvalidKeyException, RegistryException
	{
		// A null value is stored as "", so get later returns "" instead of raising
		// NotFoundException.
		m_properties.setProperty(check(key), (value == null) ? "" : value);
		// Written at once. If the write fails, the change stays in memory and RegistryException is
		// raised.
		save();
	}

	public synchronized void removeKey(String key) throws NotFoundException, InvalidKeyException, RegistryException
	{
		if (m_properties.remove(check(key)) == null)
			throw new NotFoundException(key);
		save();
	}

	public synchronized String[] getSubKeys(String key) throws InvalidKeyException, RegistryException
	{
		// Returns names one level down, each once: under "a", keys a/b/c and a/d give b and d. A
		// key equal to "a" itself is not listed.
		String prefix = check(key) + "/";
		Vector names = new Vector();
		for (Enumeration keys = m_properties.keys(); keys.hasMoreElements();)
		{
			String k = (String) keys.nextElement();
			if (!k.startsWith(prefix))
				continue;
			String rest = k.substring(prefix.length());
			int slash = rest.indexOf('/');
			String name = (slash < 0) ? rest : rest.substring(0, slash);
			if (name.length() > 0 && !names.contains(name))
				names.addElement(name);
		}
		String[] result = new String[names.size()];
		names.copyInto(result);
		return result;
	}

	/**
	 * Returns the key without leading or trailing "/"; an empty key or one with an empty name is
	 * refused.
	 */
	static String check(String key) throws InvalidKeyException
	{
		if (key == null)
			throw new InvalidKeyException("null key");
		String k = key;
		while (k.startsWith("/"))
			k = k.substring(1);
		while (k.endsWith("/"))
			k = k.substring(0, k.length() - 1);
		// Refuses "", "/" and keys with an empty inner name such as "a//b".
		if (k.length() == 0 || k.indexOf("//") >= 0)
			throw new InvalidKeyException(key);
		return k;
	}

	private void save() throws RegistryException
	{
		try
		{
			// Creates missing directories. If that fails, the error shows up when the file is
			// opened.
			if (m_file.getParentFile() != null)
				m_file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(m_file);
			try
			{
				// The whole file is rewritten on each change.
				m_properties.store(out, "client configuration");
			}
			finally
			{
				out.close();
			}
		}
		catch (IOException e)
		{
			throw new RegistryException("Cannot write " + m_file + ": " + e.getMessage());
		}
	}
}
