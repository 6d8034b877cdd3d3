package oracle.sysman.vt.dbapp;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The console as bootstrap application of its database sessions. The default configuration of a
 * connected database is saved by VtoiInitParamCurConfig, which is not in the build yet (part
 * vto); until then the save is only traced.
 */
public class BootstrapApp implements VtaDbBootstrapApp
{
	public void saveSessionDefaultConfig(VdbIDLSession session)
	{
		VxxtTRACE.out("BootstrapApp: default configuration of " + session.getService() + " not saved");
	}
}
