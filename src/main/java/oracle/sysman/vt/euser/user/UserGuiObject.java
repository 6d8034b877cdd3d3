package oracle.sysman.vt.euser.user;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmt.user.AddUserPropertySheet;

/**
 * The GUI object of a user being created or edited: its sheet shows the pages
 * getPageForCreate makes; the apply checks them (verifyApplyData) before the user is stored.
 */
public abstract class UserGuiObject implements GuiObject
{
	/** Texts of the user pages. */
	protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");

	/**
	 * Sets the package once at class load, before any page reads a text.
	 */
	static
	{
		m_msgBundle.setPackage("oracle.sysman.vt.euser.resources");
	}

	protected String m_name;
	protected ClientObject m_clientObject;
	protected boolean m_createMode;
	/** Loads the pages' images. */
	protected ImageLoader m_app;
	/**
	 * Null until setPropSheet is called.
	 */
	private AddUserPropertySheet m_propSheet = null;

	public UserGuiObject(String name, ClientObject client, boolean createMode, ImageLoader loader)
	{
		m_name = name;
		m_clientObject = client;
		m_createMode = createMode;
		m_app = loader;
	}

	/** The sheet showing the object, once made. */
	public AddUserPropertySheet getPropSheet()
	{
		return m_propSheet;
	}

	public void setPropSheet(AddUserPropertySheet sheet)
	{
		m_propSheet = sheet;
	}

	protected int getDefaultLaunchWidth()
	{
		return 500;
	}

	protected int getDefaultLaunchHeight()
	{
		return 400;
	}

	public Dimension getPreferredPageSize()
	{
		// 500 by 400 unless a subclass overrides the defaults.
		return new Dimension(getDefaultLaunchWidth(), getDefaultLaunchHeight());
	}

	public abstract int getNumPages();

	/** The page at index of the sheet. */
	protected abstract PropertyPage getPageForCreate(int index);

	/** The page at index (see getPageForCreate). */
	public PropertyPage getPage(int index)
	{
		// Every page comes from getPageForCreate, in edit mode too.
		return getPageForCreate(index);
	}

	protected abstract boolean multipleCreatePages();

	public abstract boolean isEditMode();

	public abstract String getMessage(String key);

	public abstract MessageBundle getMessageBundle();

	/** Checks the pages' entries and hands them to the client; false keeps the sheet open. */
	public abstract boolean verifyApplyData();

	public abstract boolean testApply();

	public abstract void handleApplyException(Exception e);

	public abstract void handleUnknownException(Exception e);

	public abstract void onRevert();

	public abstract void removeFromDataSource(Object o);

	public abstract void setApplyWarningText(String text);

	public abstract void showApplyWarningAlert();

	public abstract boolean getRemoveOptions(BufferedFrame frame);
}
