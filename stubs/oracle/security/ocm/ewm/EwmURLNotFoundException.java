package oracle.security.ocm.ewm;

/**
 * Stand-in for the outside wallet manager's error of the same name.
 */
public class EwmURLNotFoundException extends Exception
{
	public EwmURLNotFoundException(String msg)
	{
		super(msg);
	}
}
