package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;

/**
 * The GUI object of a user of an administration context: its General page.
 */
public class EsmtContextUserGuiObject extends EsmaRootGuiObject
{
	/**
	 * The DN given becomes the entry shown by the General page, which reads it through getDN().
	 */
	public EsmtContextUserGuiObject(ClientObject client, EsmoAppComponent app, TreeItem node, String userDN)
	{
		super(client, app, node, userDN);
	}
}
