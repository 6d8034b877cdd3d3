package oracle.sysman.sdo.sdox;

/**
 * An internal error of the spatial tools, given by its message number (facility "Sdox").
 */
public class SdoxInternalException extends SdoxRuntimeException
{
	/**
	 * Takes a message number rather than text; the message becomes the bundle's text for that
	 * number.
	 */
	public SdoxInternalException(String messageKey)
	{
		super(SdoxMessageBundle.getMessage(messageKey));
	}
}
