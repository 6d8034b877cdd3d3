package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * What the pages of a directory property sheet ask of the object that holds them.
 */
public interface EsmoPageControl
{
	public ClientObject getClientObject();

	public GuiObject getGuiObject();

	public EsmoAppComponent getAppComponent();

	public MessageBundle getMessageBundle();

	/**
	 * Null when the object has no tree node; EsmoPropertyPage.getDomainDN then falls back to the
	 * client's domain.
	 */
	public TreeProxy getTreeProxy();

	/** The page the user works on (its failures are reported for it). */
	public void setSelectedPropertyPage(PropertyPage page);

	/**
	 * False when the alert can't be shown, as EsmoGuiObject returns without an application
	 * component.
	 */
	public boolean showAlert(String message);
}
