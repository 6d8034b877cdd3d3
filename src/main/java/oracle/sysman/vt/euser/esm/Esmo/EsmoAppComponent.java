package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.vt.euser.user.operations.UserRec;

/**
 * The application component the directory tree proxies, GUI objects and pages work for: it holds
 * the directory client, shows GUI objects, and carries out the create, remove and edit commands.
 */
public interface EsmoAppComponent
{
	/** What the tree selection stands for (menus enable by it). */
	public static final int SELECTION_TYPE_NOTHING = 0;
	/**
	 * Values run 0 to 4 and overlap the OBJECT_TYPE values, so an int alone doesn't tell which set
	 * it belongs to.
	 */
	public static final int SELECTION_TYPE_ADMIN_CONTEXT = 1;
	public static final int SELECTION_TYPE_ENTERPRISE_DOMAIN = 2;
	public static final int SELECTION_TYPE_ENTERPRISE_ROLE = 3;
	public static final int SELECTION_TYPE_AUTHORIZED_USER = 4;

	/** Type of the selected directory objects. */
	public static final int OBJECT_TYPE_NONE = 0;
	/**
	 * This numbering differs from the SELECTION_TYPE set: 1 is a domain here but an administration
	 * context there.
	 */
	public static final int OBJECT_TYPE_ENTERPRISE_DOMAIN = 1;
	public static final int OBJECT_TYPE_ENTERPRISE_ROLE = 2;
	public static final int OBJECT_TYPE_DIRECTORY_USER = 3;

	public ClientObject getClientForExisting() throws Exception;

	public ClientObject getClientForExisting(String dn, int type) throws Exception;

	public ClientObject getClientForCreate() throws Exception;

	public void setSelectedObjectType(int type);

	public void setSelectedObjectDNList(String[] dnList);

	/** Shows the GUI object in the detail side; false when it can't be shown. */
	public boolean showGuiObject(GuiObject object);

	public boolean testShowGuiObject(GuiObject object);

	public boolean create_domain();

	public boolean create_role(String contextDN, String domainDN);

	public boolean edit_user(UserRec user);

	/** Removes the selected directory objects. */
	public boolean delete();

	public String getDeleteOKMessage();

	public void showOperationErrorMessage(String command);

	/**
	 * EsmoGuiObject.showAlert passes icon 0 and buttons 1.
	 */
	public boolean showAlert(String message, int icon, int buttons);

	/** Tells the pages showing data that an entry was removed. */
	public void removeData(EsmoDataSourceEvent event);

	public Object getEMDbSessionManager();
}
