package oracle.sysman.vtd;

/**
 * A collection template or tool definition that can't be read.
 */
public class VtdParseException extends VtdException
{
	public VtdParseException(String message)
	{
		// Carries no VtdError, so getError returns null.
		super(message);
	}
}
