package oracle.sysman.emSDK.common.taskLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * The host task that runs a TCL script on the agent's node, with parameters (a parameter line, or
 * name and value pairs) and input files. The script text can be shown in the job's output.
 */
public class RunTCL extends Task
{
	private String m_script = "";

	private String m_parameterLine = "";

	private Hashtable m_parameters = new Hashtable();

	private TaskInputFile[] m_inputFiles = new TaskInputFile[0];

	private boolean m_showScript = true;

	private String m_displayText = "";

	public RunTCL()
	{
		try
		{
			// The fixed parts "oracle/host/general/tclexec" all pass TaskName's check.
			setTaskName(new TaskName("oracle", "host", "general", "tclexec"));
		}
		catch (InvalidTaskNameException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	public String getTCLScript()
	{
		return m_script;
	}

	public void setTCLScript(String script)
	{
		// Null becomes "" so getTCLScript never returns null; the same holds for the other text
		// setters.
		m_script = (script == null) ? "" : script;
	}

	/**
	 * Sets the parameters as one line, passed to the script as they are.
	 */
	public void setParameters(String parameters)
	{
		// The two parameter forms exclude each other: setting one clears the other.
		m_parameterLine = (parameters == null) ? "" : parameters;
		m_parameters = new Hashtable();
	}

	/**
	 * Sets the parameters as name and value pairs.
	 */
	public void setParameters(Hashtable parameters)
	{
		m_parameters = (parameters == null) ? new Hashtable() : parameters;
		m_parameterLine = "";
	}

	/**
	 * Returns the parameters as one line: the line given, or the pairs as "name=value" separated
	 * by blanks.
	 */
	public String getParameters()
	{
		// The pairs take precedence; the line is returned only when there are no pairs.
		if (m_parameters.isEmpty())
			return m_parameterLine;
		StringBuffer line = new StringBuffer();
		for (Enumeration names = m_parameters.keys(); names.hasMoreElements();)
		{
			Object name = names.nextElement();
			if (line.length() > 0)
				line.append(' ');
			// Pairs come in Hashtable order, which is unspecified: { a=1, b=2 } may give "a=1 b=2"
			// or "b=2 a=1". Values are not quoted.
			line.append(name).append('=').append(m_parameters.get(name));
		}
		return line.toString();
	}

	public TaskInputFile[] getInputFiles()
	{
		return m_inputFiles;
	}

	public void setInputFiles(TaskInputFile[] inputFiles)
	{
		m_inputFiles = (inputFiles == null) ? new TaskInputFile[0] : inputFiles;
	}

	public boolean getShowScript()
	{
		return m_showScript;
	}

	public void setShowScript(boolean showScript)
	{
		m_showScript = showScript;
	}

	public String getDisplayText()
	{
		return m_displayText;
	}

	public void setDisplayText(String displayText)
	{
		m_displayText = (displayText == null) ? "" : displayText;
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		// readExternal reads the fields in exactly this order and with the same kinds of writes,
		// so both methods must change together.
		out.writeObject(m_script);
		out.writeObject(m_parameterLine);
		out.writeObject(m_parameters);
		out.writeObject(m_inputFiles);
		out.writeBoolean(m_showScript);
		out.writeObject(m_displayText);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		m_script = (String) in.readObject();
		m_parameterLine = (String) in.readObject();
		m_parameters = (Hashtable) in.readObject();
		m_inputFiles = (TaskInputFile[]) in.readObject();
		// A boolean, matching writeBoolean; readObject here would break the stream.
		m_showScript = in.readBoolean();
		m_displayText = (String) in.readObject();
	}
}
