package oracle.sysman.sdo.sdox;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The spatial tools' shared messages (facility "Sdox").
 */
public class SdoxMessageBundle
{
	private static MessageBundle s_bundle = null;

	/**
	 * Synchronized so that concurrent first calls load the bundle only once.
	 */
	private static synchronized MessageBundle bundle()
	{
		if (s_bundle == null)
			s_bundle = MessageBundle.getMessageBundle("Sdox");
		return s_bundle;
	}

	public static String getMessage(String key)
	{
		return bundle().getMessage(key, false);
	}

	/** The message with its {n} places filled from the arguments. */
	public static String getMessage(String key, Object[] args)
	{
		// Args fill the message's places by position: args[0] goes to {0}.
		return bundle().getMessage(key, false, args);
	}
}
