package oracle.security.ocm.ewm;

/**
 * Stand-in for the outside wallet manager's error of the same name.
 */
public class EwmWalletFormatException extends Exception
{
	public EwmWalletFormatException(String msg)
	{
		super(msg);
	}
}
