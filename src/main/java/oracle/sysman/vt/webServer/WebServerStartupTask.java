package oracle.sysman.vt.webServer;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * The job task that startups a web server target on its node. It has no parameters of its own: the
 * agent takes the target's name and the node credentials.
 */
public class WebServerStartupTask extends Task
{
	public WebServerStartupTask()
	{
		try
		{
			// The name parts are constants, so an invalid name is a programming error. It is
			// rethrown unchecked because a constructor cannot declare InvalidTaskNameException
			// usefully.
			setTaskName(new TaskName("oracle", "webserver", "general", "startup"));
		}
		catch (InvalidTaskNameException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
		// The job system fills in the target's name and the node credentials. The task carries no
		// values of its own.
		requestSystemParameter("TARGETNAME");
		requestSystemParameter("CREDENTIALS");
	}

	/**
	 * There are no fields to write, and readExternal must stay in step by reading none.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
	}
}
