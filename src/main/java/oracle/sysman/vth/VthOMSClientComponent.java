package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;

/**
 * The client of the database tool: it logs on to the management server, or standalone (straight
 * to the databases of the tool's own credential file) when the launch context or the logon
 * dialog says so.
 */
public class VthOMSClientComponent extends VTADbClientComponent
{
	private CredentialRegistry m_credReg;

	/**
	 * @param checkSysPrivs whether the database logons check the user's system privileges
	 * @param allowStandalone whether the logon dialog offers the standalone logon
	 * @param credReg the tool's credential file, the databases of the standalone logon
	 */
	public VthOMSClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object context, EMApplicationName name,
		boolean checkSysPrivs, WebApplication application, boolean allowStandalone, CredentialRegistry credReg)
	{
		super(frame, imageLoader, context, name, null, allowStandalone,
			MessageBundle.getMessageBundle("EmSDK").getMessage("2122", false));
		// Kept after super(...) so the standalone logon can use the tool's own file.
		m_credReg = credReg;
	}

	/**
	 * Logs on standalone when the launch context asks for it, else as the client does.
	 */
	public void launch() throws BadParameterException, InitException, SecureCommException
	{
		// Only an OEMContext whose login mode equals STANDALONE skips the server logon; any other
		// context, null included, goes through super.launch().
		if (getContext() instanceof OEMContext && OEMContext.STANDALONE.equals(((OEMContext) getContext()).getLoginMode()))
			loginStandalone();
		else
			super.launch();
	}

	/**
	 * The tool's own credential file, else the application's (ORACLE_HOME/sysman/config/pref).
	 */
	public CredentialRegistry getStandaloneStore()
	{
		// A null credential file passed to the constructor falls back to the application's store.
		return (m_credReg != null) ? m_credReg : super.getStandaloneStore();
	}
}
