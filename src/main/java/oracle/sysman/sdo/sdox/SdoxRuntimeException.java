package oracle.sysman.sdo.sdox;

/**
 * A value given to the spatial tools that they can't use.
 */
public class SdoxRuntimeException extends RuntimeException
{
	/**
	 * Base of the spatial exceptions; being unchecked, they need not be declared.
	 */
	public SdoxRuntimeException(String reason)
	{
		super(reason);
	}
}
