package oracle.sysman.emSDK.common.tasks;

import java.io.Serializable;

/**
 * A file a task takes with it to the agent (for example the input of a script).
 */
public class TaskInputFile implements Serializable
{
	private byte[] m_contents;

	public TaskInputFile(byte[] contents)
	{
		// Null becomes an empty array, so getContents never returns null.
		m_contents = (contents == null) ? new byte[0] : contents;
	}

	public byte[] getContents()
	{
		return m_contents;
	}
}
