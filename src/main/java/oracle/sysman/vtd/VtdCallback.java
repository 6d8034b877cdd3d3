package oracle.sysman.vtd;

import java.util.Vector;

/**
 * A tool with neither a class nor a token: the chart calls back its client with the values of
 * the tool's resources.
 */
public class VtdCallback extends VtdTool
{
	/** The values of the tool's resources in the chosen row, and that row's instance. */
	private Vector m_resourceValues = new Vector();
	private VtdInstance m_instance = null;

	/**
	 * Takes the tool's id, label, description, resource ids and parameter definitions as given;
	 * values and instance start empty.
	 */
	public VtdCallback(VtdTool tool)
	{
		setId(tool.getId());
		setLabel(tool.getLabel());
		setDesc(tool.getDesc());
		setResIdList(tool.getResIdList());
		setParameterDefs(tool.getParameterDefs());
	}

	/**
	 * Clear before filling for another row, or the new values are appended after the old ones.
	 */
	public void clearResourceValues()
	{
		m_resourceValues.removeAllElements();
	}

	public void addResourceValue(String value)
	{
		m_resourceValues.addElement(value);
	}

	public Vector getResourceValues()
	{
		return m_resourceValues;
	}

	public void setInstance(VtdInstance instance)
	{
		m_instance = instance;
	}

	public VtdInstance getInstance()
	{
		return m_instance;
	}
}
