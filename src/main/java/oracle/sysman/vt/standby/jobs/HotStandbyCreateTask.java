package oracle.sysman.vt.standby.jobs;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * The agent task that creates the standby instance (parameter file, listener entry, password file) on the standby node. It reports its progress to the console's
 * progress server at the given host and port.
 */
public class HotStandbyCreateTask extends Task
{
	private String m_host = "";
	private String m_port = "";
	/**
	 * Empty rather than null until set, so an unset value goes out as an empty string.
	 */
	private String m_initOra = "";
	private String m_listenerOra = "";
	private String m_stbyPW = "";

	public HotStandbyCreateTask()
	{
		try
		{
			// The name is fixed, so its checked exception is turned into an unchecked one.
			setTaskName(new TaskName("oracle", "standby", "general", "create"));
		}
		catch (InvalidTaskNameException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/** The host of the console's progress server. */
	public void setHost(String host)
	{
		m_host = host;
	}

	/** The port of the console's progress server. */
	public void setPort(String port)
	{
		m_port = port;
	}

	/** The parameter file of the standby instance. */
	public void setInitOraContent(String content)
	{
		m_initOra = content;
	}

	/** The listener entry of the standby instance. */
	public void setListenerOraContent(String content)
	{
		m_listenerOra = content;
	}

	/** The password of the standby's password file. */
	public void setStbyPW(String password)
	{
		m_stbyPW = password;
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// This order is the one readExternal relies on: host, port, parameter file, listener
		// entry, password. A new field goes at the same place in both methods.
		out.writeObject(m_host);
		out.writeObject(m_port);
		out.writeObject(m_initOra);
		out.writeObject(m_listenerOra);
		out.writeObject(m_stbyPW);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		// Must mirror writeExternal's order exactly, or values land in the wrong fields.
		m_host = (String) in.readObject();
		m_port = (String) in.readObject();
		m_initOra = (String) in.readObject();
		m_listenerOra = (String) in.readObject();
		m_stbyPW = (String) in.readObject();
	}
}
