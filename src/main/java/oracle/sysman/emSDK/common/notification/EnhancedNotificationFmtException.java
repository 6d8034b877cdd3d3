package oracle.sysman.emSDK.common.notification;

/**
 * Raised when a notification format cannot be used (a token or text the formatter refuses).
 */
public class EnhancedNotificationFmtException extends Exception
{
	public EnhancedNotificationFmtException(String message)
	{
		// There is only a message constructor, so every raise must say what was refused.
		super(message);
	}
}
