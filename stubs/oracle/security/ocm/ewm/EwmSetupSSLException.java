package oracle.security.ocm.ewm;

/**
 * Stand-in for the outside wallet manager's error of the same name.
 */
public class EwmSetupSSLException extends Exception
{
	public EwmSetupSSLException(String msg)
	{
		super(msg);
	}
}
