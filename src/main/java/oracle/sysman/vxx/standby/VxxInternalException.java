package oracle.sysman.vxx.standby;

/**
 * An error inside the standby screens (a value they do not know); with a message number, the text
 * comes from the "StandbyVto" messages.
 */
public class VxxInternalException extends RuntimeException
{
	public VxxInternalException(String message)
	{
		super(message);
	}

	/**
	 * The message numbered id of the "StandbyVto" messages, with its arguments.
	 */
	public VxxInternalException(String id, Object[] args)
	{
		// The text is resolved here, so getMessage() returns the finished message, not the id.
		super(VxxUtil.stbyVtoMsgBundle.getMessage(id, true, args));
	}
}
