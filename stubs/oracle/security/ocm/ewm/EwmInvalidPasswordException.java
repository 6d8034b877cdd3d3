package oracle.security.ocm.ewm;

/**
 * Stand-in for the outside wallet manager's error of the same name.
 */
public class EwmInvalidPasswordException extends Exception
{
	public EwmInvalidPasswordException(String msg)
	{
		super(msg);
	}
}
