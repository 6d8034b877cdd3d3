package oracle.sysman.vtd;

/**
 * A parameter passed to a tool on execution; a token parameter names a resource whose value
 * replaces it for the resource the tool is applied to.
 */
public class VtdToolParameterDef
{
	private String m_parameter;

	private boolean m_isToken;

	public VtdToolParameterDef(String parameter, boolean isToken)
	{
		m_parameter = parameter;
		// True when m_parameter names a resource to substitute rather than a literal value.
		m_isToken = isToken;
	}
}
