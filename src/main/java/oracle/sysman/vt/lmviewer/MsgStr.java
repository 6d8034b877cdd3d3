package oracle.sysman.vt.lmviewer;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
	The texts of the log viewer, from the message bundle of the facility "LMViewer".
*/
public class MsgStr
{
	/**
	 * Loaded once, when the class is first used; every text of the viewer is looked up in this
	 * bundle by its message number.
	 */
	private static MessageBundle m_bundle = MessageBundle.getMessageBundle("LMViewer");


	/**
	Returns the text of a message number.
	*/
	public static String getMessage(String id)
	{
		return m_bundle.getMessage(id, false);
	}  // getMessage


	/**
	Returns the text of a message number with its {0}, {1}... filled from the arguments.
	*/
	public static String getMessage(String id, Object[] args)
	{
		return m_bundle.getMessage(id, args);
	}  // getMessage

}  // MsgStr
