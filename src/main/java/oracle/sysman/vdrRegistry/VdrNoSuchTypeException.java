package oracle.sysman.vdrRegistry;

/**
 * A managed object type has no registry entry.
 */
public class VdrNoSuchTypeException extends Exception
{
	public VdrNoSuchTypeException(String reason)
	{
		// The reason becomes the message.
		super(reason);
	}
}
