package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Messages of the spatial index page and the tiling level wizard (facility "VtosSdo"), by
 * message number.
 */
public class VtosSdoMessage
{
	public static String getMessage(String key)
	{
		// The bundle is looked up on each call, as in the overload with arguments.
		return MessageBundle.getMessageBundle("VtosSdo").getMessage(key, false);
	}

	/** The message with its {n} tokens filled from args. */
	public static String getMessage(String key, Object[] args)
	{
		return MessageBundle.getMessageBundle("VtosSdo").getMessage(key, false, args);
	}
}
