package oracle.sysman.vt.standby.jobs;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * The agent task that copies the primary database's files with the operating system's copy on the standby node. It reports its progress to the console's
 * progress server at the given host and port.
 */
public class HotStandbyOSCopy extends Task
{
	private String m_host = "";
	private String m_port = "";

	public HotStandbyOSCopy()
	{
		try
		{
			// The name is built from fixed parts only, so the checked exception is rethrown
			// unchecked rather than declared on the constructor.
			setTaskName(new TaskName("oracle", "standby", "general", "oscopy"));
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

	/**
	 * Host is written before port, and readExternal reads them back in the same order; the two
	 * methods must change together.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(m_host);
		out.writeObject(m_port);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		m_host = (String) in.readObject();
		m_port = (String) in.readObject();
	}
}
