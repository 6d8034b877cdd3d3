package oracle.sysman.vto.vtoe.repmgr;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * A response file: <CODE>[SECTION]</CODE> lines open a section, <CODE>KEY=VALUE</CODE> lines set
 * its keys; lines starting with <CODE>#</CODE> or <CODE>;</CODE> are comments. Section and key
 * names are matched without regard to case; a value in double quotes loses them.
 */
public class IniFile
{
	private String m_fileName;
	private Map m_values = null;

	/**
	 * @param fileName the response file; it is read by {@link #readIniFile}
	 */
	public IniFile(String fileName)
	{
		m_fileName = fileName;
	}

	/**
	 * Reads the file.
	 * @exception IOException when it cannot be read or a line is neither a section, a key nor a
	 * comment
	 */
	public void readIniFile() throws IOException
	{
		Map values = new HashMap();
		BufferedReader in = new BufferedReader(new FileReader(m_fileName));
		try
		{
			String section = null;
			String line;
			int lineNo = 0;
			while ((line = in.readLine()) != null)
			{
				lineNo++;
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#") || line.startsWith(";"))
					continue;
				if (line.startsWith("[") && line.endsWith("]"))
				{
					section = line.substring(1, line.length() - 1).trim().toUpperCase();
					continue;
				}
				int eq = line.indexOf('=');
				// eq <= 0 refuses a line without '=' or with an empty key. A key line before any
				// section header is refused too.
				if (eq <= 0 || section == null)
					throw new IOException(m_fileName + ":" + lineNo + ": " + line);
				String value = line.substring(eq + 1).trim();
				// Only a pair of quotes around the whole value is removed: "a b" gives a b. A lone
				// " is kept.
				if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
					value = value.substring(1, value.length() - 1);
				// Stored as SECTION.KEY in upper case, e.g. operation=create under [general] is
				// read back as GENERAL.OPERATION. A repeated key keeps its last value.
				values.put(section + "." + line.substring(0, eq).trim().toUpperCase(), value);
			}
		}
		finally
		{
			in.close();
		}
		// The map is replaced only after the whole file has parsed, so a failed read leaves
		// earlier values as they were. A successful one drops keys set before it.
		m_values = values;
	}

	/**
	 * Sets the value of a key (as a key read from the file); the wizard fills its responses so.
	 */
	public void setProfileString(String section, String key, String value)
	{
		// Setting a key before any read creates the map, after which getProfileString no longer
		// fails.
		if (m_values == null)
			m_values = new HashMap();
		m_values.put(section.toUpperCase() + "." + key.toUpperCase(), value);
	}

	/**
	 * Returns the value of a key as written.
	 * @param defVal returned when the section has no such key
	 * @exception IOException when the file has not been read
	 */
	public String getProfileString(String section, String key, String defVal) throws IOException
	{
		if (m_values == null)
			throw new IOException(m_fileName);
		String value = (String)m_values.get(section.toUpperCase() + "." + key.toUpperCase());
		return (value == null) ? defVal : value;
	}

	/**
	 * Returns the value of a key as a <CODE>Boolean</CODE> for true or false (any case), an
	 * <CODE>Integer</CODE> for a whole number and a <CODE>String</CODE> else.
	 * @param defVal the value written when the section has no such key
	 * @exception IOException when the file has not been read
	 */
	public Object getValue(String section, String key, String defVal) throws IOException
	{
		String value = getProfileString(section, key, defVal);
		// Only a missing key with a null default gives null here.
		if (value == null)
			return null;
		if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
			return Boolean.valueOf(value);
		try
		{
			return Integer.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			return value;
		}
	}
}
