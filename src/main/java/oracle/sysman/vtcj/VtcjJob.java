package oracle.sysman.vtcj;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The client of a job of the management server (a job has no fixit job).
 */
public abstract class VtcjJob extends VtcxClient
{
	/**
	 * Abstract: each subclass supplies the type. All arguments go to VtcxClient unchanged.
	 */
	public VtcjJob(String type, VxxOEMKey key, VdiMasServer server, ImageLoader loader, BufferedFrame frame)
		throws VtoCreationFailureException
	{
		super(type, key, server, loader, frame);
	}
}
