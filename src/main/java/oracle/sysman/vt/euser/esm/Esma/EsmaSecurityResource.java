package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;

/**
 * The directory security tool as a runtime resource ("oracle_sysman_directory"): the console's
 * navigator proxies fetch its clients and show its GUI objects in their own detail panel.
 */
public interface EsmaSecurityResource extends EsmoAppComponent
{
	/** The client of the object with the given name (node id). */
	public ClientObject getClientForExisting(String name) throws Exception;

	/** Shows the GUI object in the detail panel given; false when it can't be shown. */
	public boolean testShowGuiObject(GuiObject object, TreeDetailPanel detail);
}
