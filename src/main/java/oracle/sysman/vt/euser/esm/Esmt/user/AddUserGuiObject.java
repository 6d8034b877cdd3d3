/*
 * Builds the multi-page property sheet for creating or editing an enterprise user, collecting the
 * entered data in a UserDirectoryObject. The constructor picks the mode: a non-null UserRec
 * switches to edit mode and loads that user's DN, while otherwise the create pages are used.
 * getPageForCreate sends each page index to the create or edit builder, and the builder keeps
 * references to the identity, password, wallet and role pages so verifyApplyData can query them
 * later. On apply, verifyApplyData settles the password and validates the pages. When the data is
 * valid, it hands the directory object to the client and sets the client action.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.Dimension;
import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmt.EsmtGeneralPropertyPage;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.user.UserGuiObject;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.ExceptionInformable;

public class AddUserGuiObject
		extends UserGuiObject
		implements EsmoPageControl, ExceptionInformable
{

	private UserDirectoryObject m_directoryObject;
	private EsmcEdClient m_client;
	private String m_verify;
	private boolean m_edit;
	private UserRec m_user;
	/**
	 * Page counts are static and shared by all instances: the constructor raises both to 4 when
	 * the wallet page is shown, and they are never lowered again.
	 */
	private static int EDIT_MODE_PAGES = 3;
	private static int CREATE_MODE_PAGES = 3;
	private WebApplication m_container;
	private IdentityPropertyPage m_identityPropertyPage;
	private PasswordPropertyPage m_passwordPropertyPage;
	private WalletPropertyPage m_walletPropertyPage;
	private AuthPropertyPage m_eRolePropertyPage;
	private EsmoAppComponent m_appComponent;

	public AddUserGuiObject(EsmoAppComponent appComponent, ClientObject clientObject, String name, boolean createMode)
	{
		this(appComponent, clientObject, name, createMode, null);
	}

	public AddUserGuiObject(EsmoAppComponent appComponent, ClientObject clientObject, String name, boolean createMode,
			UserRec userRec)
	{
		this(appComponent, clientObject, name, createMode, userRec, null);
	}

	public AddUserGuiObject(EsmoAppComponent appComponent, ClientObject clientObject, String name, boolean createMode,
			UserRec userRec, WebApplication container)
	{
		// The local fields are reset before any of them are used, so the steps below start from a
		// known empty state.
		super(name, clientObject, createMode, null);
		m_directoryObject = null;
		m_client = null;
		m_verify = null;
		m_edit = false;
		m_user = null;
		m_container = null;
		m_identityPropertyPage = null;
		m_passwordPropertyPage = null;
		m_walletPropertyPage = null;
		m_eRolePropertyPage = null;
		m_appComponent = null;
		// showWalletPage reads only a static client flag, so it can run before m_appComponent is
		// assigned.
		if (showWalletPage())
		{
			EDIT_MODE_PAGES = 4;
			CREATE_MODE_PAGES = 4;
		}
		m_appComponent = appComponent;
		m_container = container;
		// The client object must be an EsmcEdClient, or this cast throws ClassCastException.
		m_client = (EsmcEdClient) clientObject;
		m_directoryObject = new UserDirectoryObject();
		m_directoryObject.setType(DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_USER);
		// This must follow the assignments above: getDefaultPassword needs m_appComponent, and
		// setUserPassword needs m_directoryObject. Without them the password silently stays unset.
		setUserPassword(getDefaultPassword());
		if (createMode)
			setClientAction();
		else
			debug("should not be here..");
		// m_edit is set before updateUserNamingForCreate runs, so that call takes the DN branch.
		// The create branch would dereference m_identityPropertyPage, which is still null at this
		// point.
		if (userRec != null)
		{
			m_user = userRec;
			m_edit = true;
			updateUserNamingForCreate(userRec);
		}
		// Registers this object with the client as its current ExceptionInformable, whose
		// exceptionThrowed callback resets the client action.
		m_client.setCurrentInformable(this);
	}

	public PropertySheet createPropertySheet(ImageLoader loader)
	{
		return new AddUserPropertySheet(loader);
	}

	protected void debug(String message)
	{
		AdminTRACE.out((new StringBuffer("AddUserGuiObject: ")).append(message).toString());
	}

	@Override
	public void exceptionThrowed()
	{
		setClientAction();
	}

	@Override
	public EsmoAppComponent getAppComponent()
	{
		if (m_appComponent == null)
			debug("getAppComponent:: m_comp is returning null");
		return m_appComponent;
	}

	@Override
	public ClientObject getClientObject()
	{
		return m_client;
	}

	/**
	 * Index 0 is identity, 1 is password, 2 is roles (with an empty DN, since no user exists yet)
	 * and 3 is wallet. Any other index is logged and returns null.
	 */
	private PropertyPage getCreatUserPages(int index)
	{
		debug((new StringBuffer("getCreatUserPages : index = ")).append(index).toString());
		BasePropertyPage page = null;
		switch (index)
		{
		case 0:
			String identityTitle = getMessage("IDENTITY_PAGE");
			m_identityPropertyPage = new IdentityPropertyPage(this, identityTitle, m_app, m_createMode);
			page = m_identityPropertyPage;
			break;

		case 1:
			String passwordTitle = getMessage("PASSWORD_PAGE");
			m_passwordPropertyPage = new PasswordPropertyPage(this, passwordTitle, m_app, m_createMode);
			page = m_passwordPropertyPage;
			break;

		case 2:
			String authTitle = getMessage("AUTH_PAGE");
			m_eRolePropertyPage = new AuthPropertyPage(this, authTitle, "");
			page = m_eRolePropertyPage;
			break;

		case 3:
			String walletTitle = getMessage("WALLET_PAGE");
			getPropSheet().getLoaderForImage();
			// The create-mode wallet page is always built in create mode, whatever the sheet was
			// constructed with.
			m_createMode = true;
			m_walletPropertyPage = new WalletPropertyPage(this, walletTitle, m_container, m_createMode);
			page = m_walletPropertyPage;
			break;

		default:
			debug("INVALID PAGE INDEX!");
			break;
		}
		return page;
	}

	/**
	 * Returns the system password from the app component, or an empty string when there is no
	 * component. The cast requires the component to be an EsmaSecurityComponent.
	 */
	protected String getDefaultPassword()
	{
		String password = "";
		EsmaSecurityComponent securityComponent = (EsmaSecurityComponent) getAppComponent();
		if (securityComponent != null)
			password = securityComponent.getSysPassword();
		return password;
	}

	/**
	 * Same index layout as create mode, except that index 0 is a general page. Every page here
	 * reads m_user, which is non-null because edit mode is only entered with a UserRec.
	 */
	private PropertyPage getEditUserPages(int index)
	{
		debug((new StringBuffer("getEditUserPages : index = ")).append(index).toString());
		BasePropertyPage page = null;
		switch (index)
		{
		case 0:
			String generalTitle = getMessage("GENERAL_PAGE");
			page = new EsmtGeneralPropertyPage(this, generalTitle, false, m_user.getDN(), true, null, true, true);
			break;

		case 1:
			String passwordTitle = getMessage("PASSWORD_PAGE");
			m_passwordPropertyPage = new PasswordPropertyPage(this, passwordTitle, m_app, m_createMode);
			page = m_passwordPropertyPage;
			break;

		case 2:
			String authTitle = getMessage("AUTH_PAGE");
			m_eRolePropertyPage = new AuthPropertyPage(this, authTitle, m_user.getDN());
			page = m_eRolePropertyPage;
			break;

		case 3:
			String walletTitle = getMessage("WALLET_PAGE");
			getPropSheet().getLoaderForImage();
			// The edit-mode wallet page is always built with create mode off and receives the
			// existing user record.
			m_createMode = false;
			m_walletPropertyPage = new WalletPropertyPage(this, walletTitle, m_container, m_createMode, m_user);
			page = m_walletPropertyPage;
			break;

		default:
			debug("INVALID PAGE INDEX!");
			break;
		}
		return page;
	}

	@Override
	public GuiObject getGuiObject()
	{
		return this;
	}

	/**
	 * Keys are matched without regard to case, for example "password_page" finds the password
	 * title. Unknown keys return the fixed "<STRING MISSING>" text, and a null key throws
	 * NullPointerException.
	 */
	@Override
	public String getMessage(String key)
	{
		if (key.equalsIgnoreCase("GENERAL_PAGE"))
			return UserGuiObject.m_msgBundle.getMessage("0266");
		if (key.equalsIgnoreCase("IDENTITY_PAGE"))
			return UserGuiObject.m_msgBundle.getMessage("0250");
		if (key.equalsIgnoreCase("PASSWORD_PAGE"))
			return UserGuiObject.m_msgBundle.getMessage("0258", false);
		if (key.equalsIgnoreCase("WALLET_PAGE"))
			return UserGuiObject.m_msgBundle.getMessage("0252", false);
		if (key.equalsIgnoreCase("AUTH_PAGE"))
			return UserGuiObject.m_msgBundle.getMessage("0253", false);
		if (key.equalsIgnoreCase("USER_SURNAME_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0254", false);
		if (key.equalsIgnoreCase("USER_FIRSTNAME_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0255", false);
		if (key.equalsIgnoreCase("USER_PHONE_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0256", false);
		if (key.equalsIgnoreCase("USER_EMAIL_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0257", false);
		if (key.equalsIgnoreCase("USER_PASSWORD_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0258", false);
		if (key.equalsIgnoreCase("USER_ID_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0259", false);
		if (key.equalsIgnoreCase("USER_SUFFIX_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0260", false);
		if (key.equalsIgnoreCase("USER_BASE_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0261", false);
		if (key.equalsIgnoreCase("SYSTEM_PASSWORD_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0262", false);
		if (key.equalsIgnoreCase("SELECT_PASSWORD_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0263", false);
		if (key.equalsIgnoreCase("ENTER_PASSWORD_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0264", false);
		if (key.equalsIgnoreCase("VERIFY_PASSWORD_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0265", false);
		if (key.equalsIgnoreCase("COMMON_NAME_LABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0313", false);
		if (key.equalsIgnoreCase("CNLABEL"))
			return UserGuiObject.m_msgBundle.getMessage("0314", false);
		else
			return "<STRING MISSING>";
	}

	@Override
	public MessageBundle getMessageBundle()
	{
		return null;
	}

	@Override
	public int getNumPages()
	{
		// Both counts are currently equal, so the mode only matters if one of the static values is
		// changed.
		if (m_edit)
			return EDIT_MODE_PAGES;
		else
			return CREATE_MODE_PAGES;
	}

	@Override
	protected PropertyPage getPageForCreate(int index)
	{
		debug((new StringBuffer("getPageForCreate : index = ")).append(index).toString());
		if (m_edit)
			return getEditUserPages(index);
		else
			return getCreatUserPages(index);
	}

	@Override
	public Dimension getPreferredPageSize()
	{
		// For example, a default launch width of 600 gives a width of 630. Edit mode replaces the
		// default height with a fixed 630.
		int width = getDefaultLaunchWidth() + 30;
		int height = getDefaultLaunchHeight();
		if (m_edit)
			height = 630;
		return new Dimension(width, height);
	}

	@Override
	public boolean getRemoveOptions(BufferedFrame frame)
	{
		return false;
	}

	@Override
	public TreeProxy getTreeProxy()
	{
		return null;
	}

	/**
	 * Never returns null: both a missing directory object and a null DN yield an empty string.
	 */
	protected String getUserDN()
	{
		String dn = "";
		debug("getUserDN::");
		if (m_directoryObject != null)
			dn = m_directoryObject.getDN();
		if (dn == null)
			dn = "";
		return dn;
	}

	/**
	 * Can still return null when the directory object holds no password.
	 */
	protected String getUserPassword()
	{
		String password = "";
		if (m_directoryObject != null)
			password = m_directoryObject.getObjectPassword();
		else
			debug("getUserPassword : no directory object to save!");
		return password;
	}

	/**
	 * False when either the directory object or its wallet is absent. Otherwise it reports the
	 * wallet's own state.
	 */
	protected boolean getUserWalletStatus()
	{
		if (m_directoryObject != null)
		{
			if (m_directoryObject.getObjectWallet() != null)
				return m_directoryObject.getObjectWallet().getState();
			else
				return false;
		} else
		{
			return false;
		}
	}

	@Override
	public void handleApplyException(Exception exception)
	{
		exception.printStackTrace();
	}

	@Override
	public void handleUnknownException(Exception exception)
	{
	}

	@Override
	public boolean isEditMode()
	{
		debug((new StringBuffer("isEditMode: ")).append(m_edit).toString());
		return m_edit;
	}

	/**
	 * Reports false until the password page has been built, so a sheet that never showed that page
	 * is treated as having no password change.
	 */
	private boolean isPwdChanged()
	{
		boolean changed = false;
		if (m_passwordPropertyPage != null)
		{
			debug("isPwdChanged: test property..");
			changed = m_passwordPropertyPage.isPwdChanged();
		} else
		{
			debug("isPwdChanged: no password property page!");
		}
		debug((new StringBuffer("isPwdChanged: ")).append(changed).toString());
		return changed;
	}

	private boolean isSystemPassword()
	{
		boolean systemPassword = false;
		if (m_passwordPropertyPage != null)
			systemPassword = m_passwordPropertyPage.isSystemPassword();
		return systemPassword;
	}

	/**
	 * Identity entries are checked only in create mode and only once the page has been displayed.
	 * In every other case they count as valid.
	 */
	private boolean isValidIdentityPage()
	{
		boolean valid = true;
		if (!m_edit && m_identityPropertyPage != null && ((PropertyPage) m_identityPropertyPage).isDisplayed())
			valid = m_identityPropertyPage.isValidEntries();
		return valid;
	}

	private boolean isWalletChanged()
	{
		boolean changed = false;
		if (m_walletPropertyPage != null)
			changed = m_walletPropertyPage.isWalletChanged();
		debug((new StringBuffer("isWalletChanged: ")).append(changed).toString());
		return changed;
	}

	@Override
	protected boolean multipleCreatePages()
	{
		return true;
	}

	@Override
	public void onRevert()
	{
		debug("onRevert: enter..");
	}

	@Override
	public void removeFromDataSource(Object object)
	{
	}

	@Override
	public void setApplyWarningText(String text)
	{
	}

	/**
	 * Called from the constructor in create mode, from exceptionThrowed and after an accepted
	 * apply, so the client ends up holding a fresh action built with code 16 at each of those
	 * points.
	 */
	protected void setClientAction()
	{
		m_client.setAction(new EsmcEdAction(16));
	}

	@Override
	public void setSelectedPropertyPage(PropertyPage page)
	{
	}

	protected void setUserPassword(String password)
	{
		// Without a directory object the password is dropped and only a trace line is written.
		if (m_directoryObject != null)
			m_directoryObject.setObjectPassword(password);
		else
			debug("getUserPassword : no directory object to set!");
	}

	@Override
	public boolean showAlert(String message)
	{
		debug((new StringBuffer("showAlert: ")).append(message).toString());
		return true;
	}

	@Override
	public void showApplyWarningAlert()
	{
		debug("showApplyWarningAlert: enter..");
	}

	/**
	 * With no container the alert gets a null parent frame.
	 */
	void showErrorMsg(String message)
	{
		Frame frame = null;
		if (m_container != null)
			frame = m_container.getFrame();
		(new AppAlert(frame, message, 0, 1)).runAlert();
	}

	protected boolean showWalletPage()
	{
		return EsmcEdClient.SHOW_WALLET_PAGE;
	}

	@Override
	public boolean testApply()
	{
		return false;
	}

	/**
	 * In edit mode only the full DN is used. In create mode the name parts, base DN and email are
	 * copied, and the identity page must already exist because its current CN is read.
	 */
	protected void updateUserNamingForCreate(UserRec userRec)
	{
		debug("updateUserNamingForCreate: enter..");
		if (m_edit)
		{
			String dn = userRec.getDN();
			debug((new StringBuffer("updateUserNamingForCreate: enter with user [")).append(dn).append("]").toString());
			m_directoryObject.setUserFullDN(dn);
		} else
		{
			String baseDN = userRec.getBaseDN();
			String firstName = userRec.getFirstName();
			String secondName = userRec.getSecondName();
			String idName = userRec.getIDName();
			String suffixName = userRec.getSuffixName();
			String email = userRec.getEmail();
			m_directoryObject.setObjectBaseDN(baseDN);
			m_directoryObject.setUserCommonName(firstName, secondName, idName, suffixName, m_identityPropertyPage.getCurrentCN());
			m_directoryObject.setObjectEmail(email);
		}
	}

	/**
	 * The verify text is kept for the comparison in verifyApplyData rather than being checked
	 * here.
	 */
	protected void updateUserPasswordForCreate(UserRec userRec, String verify)
	{
		debug("updateUserPasswordForCreate: enter..");
		String password = userRec.getPassword();
		m_verify = verify;
		debug("setObjectPassword..");
		setUserPassword(password);
	}

	protected void updateUserRolesForCreate(Object roles)
	{
	}

	/**
	 * Marks the wallet as changed whenever a wallet is supplied, even if it equals the previous
	 * one.
	 */
	protected void updateUserWalletForCreate(UserWallet wallet)
	{
		debug("update userwallet");
		m_directoryObject.setObjectWallet(wallet);
		m_directoryObject.setWalletChanged(true);
	}

	/**
	 * Valid by default. Only a built and displayed password page can reject its entries.
	 */
	private boolean validPasswordEditPage()
	{
		boolean valid = true;
		if (m_passwordPropertyPage != null && ((PropertyPage) m_passwordPropertyPage).isDisplayed())
			valid = m_passwordPropertyPage.isValidEntries();
		return valid;
	}

	/**
	 * The order matters: the password is settled first so the later comparison sees its final
	 * value. Next the identity page is checked, then wallet and password changes, and only a fully
	 * valid result is handed to the client.
	 */
	@Override
	public boolean verifyApplyData()
	{
		boolean valid = true;
		debug("verifyApplyData: enter..");
		// With the system password chosen, both the password and m_verify become the default, so
		// the comparison below always matches. For example, "x" and "x" pass.
		if (isSystemPassword())
		{
			debug("verifyApplyData: default password to be used..");
			String defaultPassword = getDefaultPassword();
			debug("setObjectPassword..");
			setUserPassword(defaultPassword);
			m_verify = defaultPassword;
		} else
		{
			debug("verifyApplyData: manual password to be used..");
		}
		if (!isValidIdentityPage())
		{
			valid = false;
		} else
		{
			// The flag is only ever set to true here, so a change recorded earlier by
			// updateUserWalletForCreate is never cleared.
			if (isWalletChanged())
				m_directoryObject.setWalletChanged(isWalletChanged());
			if (isPwdChanged())
			{
				// An invalid password page marks the result invalid, but the stored password is
				// still compared below, so the user may also see the mismatch alert.
				if (!validPasswordEditPage())
					valid = false;
				String objectPassword = m_directoryObject.getObjectPassword();
				if (objectPassword != null)
				{
					// The comparison ignores case: a password "Abc" with verify text "aBC" is
					// accepted. A null stored password always fails and shows the same alert.
					if (!objectPassword.equalsIgnoreCase(m_verify))
					{
						showErrorMsg(UserGuiObject.m_msgBundle.getMessage("0307", false));
						valid = false;
					}
				} else
				{
					showErrorMsg(UserGuiObject.m_msgBundle.getMessage("0307", false));
					valid = false;
				}
			} else
			{
				debug("verifyApply: password not set..");
			}
		}
		if (valid)
		{
			// Edit mode and password-change state are copied onto the directory object just before
			// it is handed to the client, so the client receives the flags that match this apply.
			m_directoryObject.setUserEdit(m_edit);
			m_directoryObject.setPwdChanged(isPwdChanged());
			m_client.setNewDirectoryObject(m_directoryObject);
			if (m_eRolePropertyPage != null)
				m_eRolePropertyPage.setUpdateERoles();
			setClientAction();
		}
		return valid;
	}
}
