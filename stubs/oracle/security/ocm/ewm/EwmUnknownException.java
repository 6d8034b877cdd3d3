package oracle.security.ocm.ewm;

/**
 * Stand-in for the outside wallet manager's error of the same name.
 */
public class EwmUnknownException extends Exception
{
	public EwmUnknownException(String msg)
	{
		super(msg);
	}
}
