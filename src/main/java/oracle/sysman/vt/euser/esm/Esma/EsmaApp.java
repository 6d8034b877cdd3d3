package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The enterprise security tool as an application: the launcher starts it by this class name.
 */
public class EsmaApp extends WebApplication
{
	protected static MessageBundle esmtMsgBundle = new MessageBundle("Esmt");

	public EsmaApp()
	{
		super();
		// The bundle is static, so each instance sets the same package again; it must be set
		// before init reads message 2604.
		esmtMsgBundle.setPackage("oracle.sysman.vt.euser.resources");
	}

	public void init()
	{
		super.init();
		setFrameSize(800, 560);
		setApplicationName(esmtMsgBundle.getMessage("2604", false));
		addApplicationComponent(new EsmaSecurityComponent(this));
	}
}
