package oracle.sysman.vt.reporting;

/**
 * Thrown by a report client asked for an element or stream it does not serve.
 */
public class InvalidRequestException extends Exception
{
	/**
	 * The message is the only detail carried; no cause is kept.
	 */
	public InvalidRequestException(String message)
	{
		super(message);
	}
}
