package oracle.sysman.sdo.sdox;

/**
 * A spatial object could not be created.
 */
public class SdoxCreationFailureException extends SdoxRuntimeException
{
	/**
	 * The reason is used as the message as it stands; it is not looked up in the bundle.
	 */
	public SdoxCreationFailureException(String reason)
	{
		super(reason);
	}
}
