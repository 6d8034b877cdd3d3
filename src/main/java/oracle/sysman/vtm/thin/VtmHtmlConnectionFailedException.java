package oracle.sysman.vtm.thin;

/**
 * A target of the browser charts could not be connected.
 */
public class VtmHtmlConnectionFailedException extends Exception
{
	public VtmHtmlConnectionFailedException(String message)
	{
		// connect passes a formatted message naming target and type.
		super(message);
	}
}
