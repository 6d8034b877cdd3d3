package oracle.sysman.emSDK.oms.eventAdapter;

/**
 * Raised when an event adapter of the management server cannot start (for example when its
 * settings in the registry are incomplete).
 */
public class CantStartException extends Exception
{
	/**
	 * Thrown by an EventAdapter's loadProperties and start.
	 */
	public CantStartException(String message)
	{
		super(message);
	}
}
