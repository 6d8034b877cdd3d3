package oracle.sysman.emSDK.client.omsClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The database credentials a user keeps locally, without management server: one per database
 * service, in a file of the user (none for an applet, then they last for the session only).
 */
public class CredentialRegistry
{
	private String m_fileName;
	/**
	 * Keys are service names upper-cased, so lookups ignore case; values are DatabaseCredentials.
	 */
	private Hashtable m_credentials = new Hashtable();
	private boolean m_fromFile = false;

	/**
	 * Creates the registry of the given file and reads it when it exists; a null file name keeps
	 * the credentials in memory.
	 */
	public CredentialRegistry(String fileName)
	{
		m_fileName = fileName;
		if (fileName == null)
			return;
		File f = new File(fileName);
		if (!f.isFile())
			return;
		// An unreadable file or unknown class leaves the map empty and isFromFile false; the error
		// is only traced.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f)))
		{
			m_credentials = (Hashtable) in.readObject();
			m_fromFile = true;
		}
		catch (IOException e)
		{
			VxxtTRACE.out(e);
		}
		catch (ClassNotFoundException e)
		{
			VxxtTRACE.out(e);
		}
	}

	/**
	 * True when the credentials were read from an existing file.
	 */
	public boolean isFromFile()
	{
		return m_fromFile;
	}

	/**
	 * Returns the services that have credentials.
	 */
	public Enumeration getServices()
	{
		return m_credentials.keys();
	}

	/**
	 * Returns the credential of a service, or null.
	 */
	public DatabaseCredentials getDBCredential(String service)
	{
		// A null service gives null; add and remove throw a NullPointerException on it.
		return service == null ? null : (DatabaseCredentials) m_credentials.get(service.toUpperCase());
	}

	/**
	 * Sets the credential of a service.
	 */
	public void addDBCredential(String service, DatabaseCredentials credential)
	{
		m_credentials.put(service.toUpperCase(), credential);
	}

	/**
	 * Removes the credential of a service.
	 */
	public void removeDBCredential(String service)
	{
		m_credentials.remove(service.toUpperCase());
	}

	/**
	 * Writes the credentials to the file (nothing without one).
	 */
	public void save()
	{
		if (m_fileName == null)
			return;
		File f = new File(m_fileName);
		// Makes missing directories first, so the first save can create the file.
		if (f.getParentFile() != null)
			f.getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f)))
		{
			out.writeObject(m_credentials);
			// True after any successful save, even if no file existed before.
			m_fromFile = true;
		}
		catch (IOException e)
		{
			VxxtTRACE.out(e);
		}
	}
}
