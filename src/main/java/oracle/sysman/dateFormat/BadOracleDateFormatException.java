package oracle.sysman.dateFormat;

/**
 * Raised when a database date format model has an element that cannot be read.
 */
public class BadOracleDateFormatException extends Exception
{
	/**
	 * @param message what is wrong
	 */
	public BadOracleDateFormatException(String message)
	{
		// Also raised for an empty model and for unclosed quoted text.
		super(message);
	}
}
