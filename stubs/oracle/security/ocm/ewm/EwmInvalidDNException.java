package oracle.security.ocm.ewm;

/**
 * Stand-in for the outside wallet manager's error of the same name.
 */
public class EwmInvalidDNException extends Exception
{
	public EwmInvalidDNException(String msg)
	{
		super(msg);
	}
}
