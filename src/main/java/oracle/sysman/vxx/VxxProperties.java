package oracle.sysman.vxx;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Application settings kept as system properties. An application reads its settings file with
 * <code>getAppProperties</code> before it looks at any property; settings given on the command
 * line are applied on top with <code>updateSystemProperties</code>, so they win.
 */
public class VxxProperties
{
	/** System property naming the default settings file. */
	public static final String APP_PROPERTIES = "APP_PROPERTIES";

	/** Default settings file, looked for in the working directory. */
	public static final String DEFAULT_FILE = "app.properties";

	private VxxProperties()
	{
	}

	/**
	 * Reads the default settings file (the file named by the APP_PROPERTIES system property,
	 * else app.properties in the working directory) into the system properties. A property
	 * that is already set, for example with -D, is kept.
	 *
	 * @return the settings read (empty when there is no such file)
	 */
	public static Properties getAppProperties()
	{
		// With no APP_PROPERTIES set, the file is app.properties in the working directory.
		return getAppProperties(System.getProperty(APP_PROPERTIES, DEFAULT_FILE));
	}

	/**
	 * Reads a settings file into the system properties. A property that is already set is kept.
	 *
	 * @param fileName the settings file
	 * @return the settings read (empty when the file is missing or unreadable)
	 */
	public static Properties getAppProperties(String fileName)
	{
		Properties props = new Properties();
		File file = new File(fileName);
		// A missing path or a directory leaves every system property untouched.
		if (!file.isFile())
		{
			VxxtTRACE.out("VxxProperties: no settings file " + file.getPath(), 5);
			return props;
		}
		InputStream in = null;
		try
		{
			in = new FileInputStream(file);
			props.load(in);
		}
		catch (IOException e)
		{
			// A failed load is only traced. Entries loaded before the failure are still applied
			// below.
			VxxtTRACE.stackTrace(e);
		}
		finally
		{
			try
			{
				// The stream is closed in finally so it is released even when load fails.
				if (in != null)
					in.close();
			}
			catch (IOException e)
			{
			}
		}
		for (Enumeration names = props.propertyNames(); names.hasMoreElements(); )
		{
			String name = (String)names.nextElement();
			// A value already set, from -D or an earlier call, wins over the file. Calling this
			// twice therefore keeps the first file's values.
			if (System.getProperty(name) == null)
				System.setProperty(name, props.getProperty(name));
		}
		return props;
	}

	/**
	 * Sets every given property as a system property, replacing the value it had.
	 */
	public static void updateSystemProperties(Properties props)
	{
		for (Enumeration names = props.propertyNames(); names.hasMoreElements(); )
		{
			String name = (String)names.nextElement();
			// This overwrites unconditionally, so calling it after getAppProperties makes these
			// settings win.
			System.setProperty(name, props.getProperty(name));
		}
	}
}
