package oracle.sysman.vxx.vxxTNS;

/**
 * Raised when a network parameter file cannot be parsed.
 */
public class OracleNVParserException extends Exception
{
	/**
	 * @param message what is wrong
	 */
	public OracleNVParserException(String message)
	{
		// Holds only a message, with no code and no cause.
		super(message);
	}
}
