/*
 * Job-system task holding six string settings: repository user, password, host, port, SID and
 * purge policy. The setters turn null into an empty string. writeExternal and readExternal move
 * the six values through the stream in one fixed order, and the two must stay matched.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * The connection manager's task that loads its collected data into a repository: the
 * repository's user, password, host, port and SID, and the purge policy.
 */
public class VicTaskLoadCPTARep extends VicTaskCMBase
{
	/**
	 * Every field starts as "" and each setter maps null to "", so values set through this class
	 * are never null.
	 */
	private String m_username = "";
	private String m_password = "";
	private String m_host = "";
	private String m_port = "";
	private String m_sid = "";
	private String m_purgePolicy = "";

	public VicTaskLoadCPTARep()
	{
		try
		{
			// The name's parts are fixed literals, so a rejected name becomes an unchecked error.
			setTaskName(new TaskName("oracle", "cmanager", "general", "loadcptarep"));
		}
		catch (InvalidTaskNameException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	public String getUsername()
	{
		return m_username;
	}

	public void setUsername(String username)
	{
		// For example, setUsername(null) leaves m_username as "" rather than null.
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

	public String getHost()
	{
		return m_host;
	}

	public void setHost(String host)
	{
		m_host = (host == null) ? "" : host;
	}

	public String getPort()
	{
		return m_port;
	}

	public void setPort(String port)
	{
		m_port = (port == null) ? "" : port;
	}

	public String getSid()
	{
		return m_sid;
	}

	public void setSid(String sid)
	{
		m_sid = (sid == null) ? "" : sid;
	}

	public String getPurgePolicy()
	{
		return m_purgePolicy;
	}

	public void setPurgePolicy(String purgePolicy)
	{
		m_purgePolicy = (purgePolicy == null) ? "" : purgePolicy;
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// The order is username, password, host, port, SID, purge policy. readExternal reads the
		// values back by position, so adding a field means adding it at the same place in both
		// methods.
		out.writeObject(m_username);
		out.writeObject(m_password);
		out.writeObject(m_host);
		out.writeObject(m_port);
		out.writeObject(m_sid);
		out.writeObject(m_purgePolicy);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		// Each object read is cast to String. A stream written in another order would swap values
		// without error, and a non-string object fails with ClassCastException.
		m_username = (String) in.readObject();
		m_password = (String) in.readObject();
		m_host = (String) in.readObject();
		m_port = (String) in.readObject();
		m_sid = (String) in.readObject();
		m_purgePolicy = (String) in.readObject();
	}
}
