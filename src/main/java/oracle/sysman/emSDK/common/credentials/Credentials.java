package oracle.sysman.emSDK.common.credentials;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

/**
 * Credentials of a target (user name and password, and whatever else a kind of target needs).
 * They travel, and are stored, as bytes: getCredential gives them, setCredential takes them back.
 * A subclass adds its own values through getValues / setValues.
 */
public abstract class Credentials implements Serializable
{
	/**
	 * Never null: the setters turn null into empty.
	 */
	private String m_username = "";

	private String m_password = "";

	public Credentials()
	{
	}

	public Credentials(String username, String password)
	{
		setUsername(username);
		setPassword(password);
	}

	public String getUsername()
	{
		return m_username;
	}

	public void setUsername(String username)
	{
		m_username = (username == null) ? "" : username;
	}

	public String getPassword()
	{
		return m_password;
	}

	public void setPassword(String password)
	{
		m_password = (password == null) ? "" : password;
	}

	/**
	 * Returns the credentials as arguments of a tool's command line, for a target service:
	 * " username=... password=... service=...".
	 */
	public String getParamsForCommandLine(String service)
	{
		// Values are put in as they are, with no quoting. For example, user u, password p and
		// service s give " username=u password=p service=s".
		return " username=" + m_username + " password=" + m_password + " service=" + service;
	}

	/**
	 * True when no value is set.
	 */
	public boolean isCredentialsEmpty()
	{
		// Uses getValues, so a subclass's extra values count too. An array holding only empty
		// strings or nulls counts as empty.
		String[] values = getValues();
		for (int i = 0; i < values.length; i++)
		{
			if (values[i] != null && values[i].length() > 0)
				return false;
		}
		return true;
	}

	/**
	 * Returns the values as bytes.
	 */
	public byte[] getCredential()
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			// Only the String array of values is written, not this object, so the bytes hold no
			// class of this hierarchy.
			out.writeObject(getValues());
			out.close();
			return bytes.toByteArray();
		}
		catch (IOException e)
		{
			// A ByteArrayOutputStream does not raise IOException itself; any failure here is
			// rethrown unchecked.
			throw new IllegalStateException("credentials not written: " + e);
		}
	}

	/**
	 * Takes the values back from bytes made by getCredential; null or empty bytes clear them.
	 */
	public void setCredential(byte[] credential)
	{
		if (credential == null || credential.length == 0)
		{
			// An empty array sets every value, including a subclass's, to empty through value().
			setValues(new String[0]);
			return;
		}
		try
		{
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(credential))
			{
				// Only String[] and String may be read back; any other class named in the bytes is
				// refused before it is loaded.
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					String name = desc.getName();
					if (!name.equals(String[].class.getName()) && !name.equals(String.class.getName()))
						throw new InvalidClassException(name, "class not allowed in a credential");
					return super.resolveClass(desc);
				}
			};
			setValues((String[]) in.readObject());
			in.close();
		}
		catch (Exception e)
		{
			// Every read failure, a refused class included, becomes IllegalArgumentException.
			throw new IllegalArgumentException("not a credential: " + e);
		}
	}

	/**
	 * Returns the values in a fixed order: user name and password first.
	 */
	protected String[] getValues()
	{
		// Subclasses extend this array. A value's index is its position in the stored bytes, so it
		// must not move.
		return new String[] { m_username, m_password };
	}

	/**
	 * Sets the values from the order getValues gives; missing ones become empty.
	 */
	protected void setValues(String[] values)
	{
		setUsername(value(values, 0));
		setPassword(value(values, 1));
	}

	protected static String value(String[] values, int index)
	{
		// An index past the end gives "", e.g. index 1 of a one-value array. A null entry is
		// passed on, and the setters turn it into "".
		return (index < values.length) ? values[index] : "";
	}
}
