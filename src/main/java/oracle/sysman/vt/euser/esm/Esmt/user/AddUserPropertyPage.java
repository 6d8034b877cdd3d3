/*
 * createPagePanel stacks a title, the subclass's control panel and an optional search panel. It
 * then runs the create or the edit initialization, as the GUI object's mode decides. Text fields
 * that register this page as listener reach handleUserFieldEvent through textValueChanged, which
 * is how the record gets filled. onApply passes m_userRec to setClientNewUser and reports success.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.user.operations.UserRec;

/**
 * A page of the user sheet: its controls (createControlPanel) fill the page's user record as
 * they change; on apply the record goes to the GUI object (setClientNewUser).
 */
public abstract class AddUserPropertyPage extends BasePropertyPage implements TextListener
{
	protected AddUserGuiObject m_guiObject;
	protected ImageLoader m_imageLoader;
	protected boolean m_mode;
	protected MessageBundle m_msgBundle;
	protected String m_nlsString = null;
	protected UserRec m_userRec = new UserRec();
	protected LWTextField systemPasswordField = null;
	protected LWTextField userPasswordField = null;
	protected LWTextField verifyPasswordField = null;
	protected LWLabel userPassword = null;
	protected LWLabel verifyPassword = null;

	public AddUserPropertyPage(AddUserGuiObject guiObject, String label, ImageLoader loader, boolean mode)
	{
		super(label);
		m_guiObject = guiObject;
		m_imageLoader = loader;
		m_mode = mode;
		// Each page builds its own bundle in the resources package for subclasses' message keys.
		// getMessage, by contrast, asks the GUI object.
		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage("oracle.sysman.vt.euser.resources");
	}

	protected String getMessage(String key)
	{
		return m_guiObject.getMessage(key);
	}

	protected abstract EwtContainer createControlPanel(GridBagLayout gb);

	protected abstract void createControlPanelList();

	protected abstract EwtContainer createSearchCriteriaPanel();

	protected String getControlPanelTitle()
	{
		return getTitle();
	}

	/**
	 * Zero weight places the control panel at the top (north). A subclass returning a positive
	 * weight lets it fill the centre instead.
	 */
	protected double getControlPanelYWeight()
	{
		return 0.0;
	}

	protected abstract void initalizePageForCreate();

	protected abstract void initalizePageForEdit();

	public abstract void handleUserFieldEvent(TextEvent e);

	protected abstract void setClientNewUser(UserRec userRec);

	public void textValueChanged(TextEvent e)
	{
		handleUserFieldEvent(e);
	}

	protected Component createPagePanel()
	{
		EwtContainer panel = new EwtContainer();
		panel.setLayout(new BorderLayout());
		panel.add(new LWLabel(getControlPanelTitle()), BorderLayout.NORTH);
		EwtContainer controls = createControlPanel(new GridBagLayout());
		panel.add(controls, getControlPanelYWeight() > 0 ? BorderLayout.CENTER : BorderLayout.NORTH);
		createControlPanelList();
		EwtContainer search = createSearchCriteriaPanel();
		if (search != null)
			panel.add(search, BorderLayout.SOUTH);
		// Initialization runs only after all panels are built, so the init methods can fill any
		// field the create methods made.
		if (m_guiObject.isEditMode())
			initalizePageForEdit();
		else
			initalizePageForCreate();
		EwtContainer outer = new EwtContainer();
		outer.setLayout(new BorderLayout());
		// A north-anchored outer container keeps the page at its preferred height instead of
		// stretching it over the sheet.
		outer.add(panel, BorderLayout.NORTH);
		return outer;
	}

	/** Hands the page's record to the GUI object. */
	public boolean onApply()
	{
		// The base version cannot reject; a subclass that can fail must override onApply.
		setClientNewUser(m_userRec);
		return true;
	}
}
