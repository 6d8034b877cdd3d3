package oracle.sysman.vtd;

/**
 * A tool with neither a class nor a token: the chart calls back its client with the values of
 * the tool's resources.
 */
public class VtdCallback extends VtdTool
{
	public VtdCallback(VtdTool tool)
	{
		setId(tool.getId());
		setLabel(tool.getLabel());
		setDesc(tool.getDesc());
		setResIdList(tool.getResIdList());
		setParameterDefs(tool.getParameterDefs());
	}
}
