package oracle.sysman.vdrRegistry;

/**
 * The registry could not be read.
 */
public class VdrInternalException extends Exception
{
	public VdrInternalException(String reason)
	{
		// This carries the registry failure's own message, which may be null.
		super(reason);
	}
}
