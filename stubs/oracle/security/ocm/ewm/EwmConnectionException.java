package oracle.security.ocm.ewm;

/**
 * Stand-in for the outside wallet manager's error of the same name.
 */
public class EwmConnectionException extends Exception
{
	public EwmConnectionException(String msg)
	{
		super(msg);
	}
}
