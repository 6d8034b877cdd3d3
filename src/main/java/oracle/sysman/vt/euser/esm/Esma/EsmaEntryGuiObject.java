package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;

/**
 * The GUI object of a directory entry chosen in an entry browse tree: its General page.
 */
public class EsmaEntryGuiObject extends EsmaRootGuiObject
{
	public EsmaEntryGuiObject(ClientObject client, EsmoAppComponent app, TreeItem node, String dn)
	{
		// Gets the root object's single General page, for the chosen entry's dn.
		super(client, app, node, dn);
	}
}
