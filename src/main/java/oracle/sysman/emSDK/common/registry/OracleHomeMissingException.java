package oracle.sysman.emSDK.common.registry;

/**
 * Raised when no Oracle home is set (the ORACLE_HOME property), so that the files kept under it
 * (configuration, preferences) cannot be found. It is unchecked: a caller may catch it where it
 * can go on without those files.
 */
public class OracleHomeMissingException extends RuntimeException
{
	public OracleHomeMissingException()
	{
		// The default message names the property that must be set.
		super("ORACLE_HOME is not set");
	}

	public OracleHomeMissingException(String message)
	{
		super(message);
	}
}
