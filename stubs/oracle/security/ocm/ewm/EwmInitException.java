package oracle.security.ocm.ewm;

/**
 * Stand-in for the outside wallet manager's error of the same name.
 */
public class EwmInitException extends Exception
{
	public EwmInitException(String msg)
	{
		super(msg);
	}
}
