package oracle.sysman.vbz.vbzu;

/**
 * Raised when a difference is added to a collection that already holds one for the same
 * attribute of the same subobject.
 */
public class VbzuUniquenessException extends Exception
{
	/**
	 * @param message which difference is already there
	 */
	public VbzuUniquenessException(String message)
	{
		// The message is the only detail kept; it names the difference already there.
		super(message);
	}
}
