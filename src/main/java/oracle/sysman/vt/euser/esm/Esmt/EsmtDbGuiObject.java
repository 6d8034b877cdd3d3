package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;

/**
 * The GUI object of a database of an enterprise domain: its General page.
 */
public class EsmtDbGuiObject extends EsmaRootGuiObject
{
	/**
	 * The DN given becomes the entry shown by the General page.
	 */
	public EsmtDbGuiObject(ClientObject client, EsmoAppComponent app, TreeItem node, String databaseDN)
	{
		super(client, app, node, databaseDN);
	}
}
