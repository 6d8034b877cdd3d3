package oracle.sysman.vdg;

/**
 * An agent call of the gateway failed: the error number and message, as the agent gateway passes
 * them on in a VniAgentException.
 */
public class VdgException extends Exception
{
	/**
	 * The agent error number, e.g. AGENT_CALL_FAILED, 4009.
	 */
	public int intValue;
	public String message;

	public VdgException(int intValue, String message)
	{
		super(message);
		this.intValue = intValue;
		this.message = message;
	}
}
