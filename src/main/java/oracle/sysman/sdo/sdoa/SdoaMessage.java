package oracle.sysman.sdo.sdoa;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Messages of the spatial analyzer (facility "Sdoa"), by message number.
 */
public class SdoaMessage
{
	public static String getMessage(String key)
	{
		// The bundle is looked up by facility name on every call; the key is a message number.
		return MessageBundle.getMessageBundle("Sdoa").getMessage(key, false);
	}
}
