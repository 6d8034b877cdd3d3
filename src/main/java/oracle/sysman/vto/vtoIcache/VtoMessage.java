package oracle.sysman.vto.vtoIcache;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the cache tools (facility "VtoIcache").
 */
public class VtoMessage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoIcache");

	/**
	 * The message of the id given with the arguments put in.
	 */
	public static String getMessage(String id, Object[] args)
	{
		// The arguments are put into the message's places in order.
		return m_msgBundle.getMessage(id, false, args);
	}
}
