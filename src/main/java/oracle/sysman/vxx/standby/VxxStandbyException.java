package oracle.sysman.vxx.standby;

/**
 * A failure of the standby broker or of a standby request: the broker's error number (0 when it
 * gave none), the message, and extra data such as the statement that was sent.
 */
public class VxxStandbyException extends Exception
{
	/**
	 * The broker's number, or 0 when there is none. Callers read these fields directly.
	 */
	public int exceptionId;
	public String[] data;

	public VxxStandbyException(String message)
	{
		// Data is an empty array rather than null, so callers can use data.length.
		this(0, message, new String[0]);
	}

	public VxxStandbyException(int exceptionId, String message, String[] data)
	{
		super(message);
		this.exceptionId = exceptionId;
		this.data = data;
	}
}
