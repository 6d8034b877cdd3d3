/*
 * Job-system task that carries only its fixed four-part task name and no parameters, so its
 * externalized form writes and reads nothing.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * The connection manager's kill session task; it has no parameters.
 */
public class VicTaskKillSession extends VicTaskCMBase
{
	public VicTaskKillSession()
	{
		try
		{
			setTaskName(new TaskName("oracle", "cmanager", "general", "killsession"));
		}
		catch (InvalidTaskNameException e)
		{
			// The name's parts are fixed literals, so a rejected name becomes an unchecked error
			// rather than a declared exception.
			throw new IllegalStateException(e.getMessage());
		}
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
	}
}
