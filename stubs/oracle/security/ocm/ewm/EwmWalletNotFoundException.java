package oracle.security.ocm.ewm;

/**
 * Stand-in for the outside wallet manager's error of the same name.
 */
public class EwmWalletNotFoundException extends Exception
{
	public EwmWalletNotFoundException(String msg)
	{
		super(msg);
	}
}
