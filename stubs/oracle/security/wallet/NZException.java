package oracle.security.wallet;

/**
 * Stand-in for the outside wallet library's error.
 */
public class NZException extends Exception
{
	public NZException(String msg)
	{
		super(msg);
	}
}
