package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The texts of the summary-management screens from the facility "VtosSMUI" (bundle
 * oracle.sysman.resources.VtosSMUIMsg).
 */
public class VtosSMUIMessageProvider
	implements MessageProvider
{
	/**
	 * The bundle is looked up once, when the provider is created.
	 */
	private MessageBundle m_bundle = MessageBundle.getMessageBundle("VtosSMUI");

	/**
	 * The text of the key given.
	 */
	public String getMessage(String key)
	{
		return m_bundle.getMessage(key);
	}
}
