/*
 * Assigns the host running this code to the DEFAULT management region as a repository create
 * action: it takes the canonical host name, logs it when the manager is reporting, then runs a
 * PL/SQL block passing that name and 'DEFAULT' to smp_vdp.assign_oms_to_region.
 */
package oracle.sysman.vdp;

import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vxx.VxxHost;

public class VdpPopulateManagementRegionInfo extends oracle.sysman.emSDK.repository.repmgr.JavaActionBase
    implements oracle.sysman.emSDK.repository.repmgr.CreateAction
{

	/**
	 * @throws InterruptedException
	 * @see oracle.sysman.emSDK.repository.repmgr.CreateAction#create(String)
	 */
	public void create(String version)
		throws oracle.sysman.emSDK.repository.repmgr.RepositoryActionException, InterruptedException
	{
		RepositoryManagerImpl manager = getRepositoryManager();

		String CURRENT_OMS = null;

		CURRENT_OMS = VxxHost.GetCanonicalHostName();

		if (manager.isReporting())
		{
			logPrintln("");
			logPrintln("PopulateManagementRegionInfo " + CURRENT_OMS);
		}

		String query = "BEGIN smp_vdp.assign_oms_to_region('" + CURRENT_OMS + "', 'DEFAULT'); END;";

		this.executeQuery(query);
	}
}
