/*
 * Stand-in for the job manager of the management server host: the fixit jobs of its library are
 * those added to the ManagementServerStandIn of a key's session.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The fixit jobs of the management server stand-ins of this process.
 */
public class JobManagerStandIn implements VdjJobManager
{
	public VdeFixitJob[] getFixitJobs(VxxOEMKey key, String targetType, VdnTarget[] targets)
		throws VxxInvalidOEMKeyException
	{
		ManagementServerStandIn server = ManagementServerStandIn.getServerOfKey(key);
		if (server == null)
			throw new VxxInvalidOEMKeyException("no management server session for this key");
		Vector v = server.getFixitJobs(targetType);
		VdeFixitJob[] result = new VdeFixitJob[v.size()];
		v.copyInto(result);
		return result;
	}
}
