package oracle.sysman.vbz.vbzu;

/**
 * Raised when a difference value is made from values that break its rules.
 */
public class VbzuAssertionException extends Exception
{
	/**
	 * @param message the rule that was broken
	 */
	public VbzuAssertionException(String message)
	{
		// The message is the only detail this exception keeps.
		super(message);
	}
}
