/*
 * Lays out six labelled text fields, each reporting its edits to this page, and every edit copies
 * base, names, id and e-mail into the page's user record. On load, the base field is filled from
 * the client's user search base. isValidEntries checks the fields against the naming rule and
 * alerts on failure. setClientNewUser refreshes the record once more before handing it to the GUI
 * object for naming.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The Identity page of a new user: where the user is kept (base), the names, the user id, the
 * e-mail and the common name (derived from the names when left empty).
 */
public class IdentityPropertyPage extends AddUserPropertyPage
{
	private LWTextField m_base;
	private LWTextField m_first;
	private LWTextField m_second;
	private LWTextField m_id;
	private LWTextField m_email;
	private LWTextField m_cn;

	public IdentityPropertyPage(AddUserGuiObject guiObject, String label, ImageLoader loader, boolean mode)
	{
		super(guiObject, label, loader, mode);
	}

	protected void debug(String s)
	{
		AdminTRACE.out("IdentityPropertyPage: " + s);
	}

	/**
	 * Adds one label and field pair as a grid row. The label keeps its natural width, while the
	 * field takes the rest of the row (REMAINDER) and stretches horizontally. The next call
	 * therefore starts a new row.
	 */
	private LWTextField row(EwtContainer c, GridBagLayout gb, String label)
	{
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(5, 5, 0, 15);
		LWLabel l = new LWLabel(label);
		gb.setConstraints(l, gc);
		c.add(l);
		LWTextField f = new LWTextField(30);
		// Registering this page makes every edit reach handleUserFieldEvent through
		// textValueChanged.
		f.addTextListener(this);
		gc = new GridBagConstraints();
		gc.weightx = 1.0;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.insets = new Insets(5, 5, 0, 5);
		gb.setConstraints(f, gc);
		c.add(f);
		return f;
	}

	protected EwtContainer createControlPanel(GridBagLayout gb)
	{
		EwtContainer c = new EwtContainer();
		c.setLayout(gb);
		m_base = row(c, gb, getMessage("USER_BASE_LABEL"));
		m_first = row(c, gb, getMessage("USER_FIRSTNAME_LABEL"));
		m_second = row(c, gb, getMessage("USER_SURNAME_LABEL"));
		m_id = row(c, gb, getMessage("USER_ID_LABEL"));
		m_email = row(c, gb, getMessage("USER_EMAIL_LABEL"));
		m_cn = row(c, gb, getMessage("COMMON_NAME_LABEL"));
		return c;
	}

	protected void createControlPanelList()
	{
	}

	protected EwtContainer createSearchCriteriaPanel()
	{
		return null;
	}

	protected void initalizePageForCreate()
	{
	}

	protected void initalizePageForEdit()
	{
	}

	/** The user base: the directory's user search base. */
	protected void initializePageFieldValues()
	{
		try
		{
			m_base.setText(((EsmcEdClient)m_guiObject.getClientObject()).getUserSearchBase());
		}
		catch (Exception e)
		{
			debug("initializePageFieldValues: " + e.getMessage());
		}
	}

	public void handleUserFieldEvent(TextEvent e)
	{
		// The event is not read, so callers pass null to force a refresh. The common name stays
		// out of the record and is read through getCurrentCN.
		m_userRec.setBaseDN(m_base.getText());
		m_userRec.setFirstName(m_first.getText());
		m_userRec.setSecondName(m_second.getText());
		m_userRec.setIDName(m_id.getText());
		m_userRec.setEmail(m_email.getText());
	}

	/** The common name typed, or "". */
	public String getCurrentCN()
	{
		// Before createControlPanel builds the field, this gives "" rather than failing.
		return (m_cn == null) ? "" : m_cn.getText().trim();
	}

	/**
	 * A user needs a base and a name (common name, first or second name, or user id).
	 */
	public boolean isValidEntries()
	{
		handleUserFieldEvent(null);
		// For example, a base with only the user id filled passes, while a base with all four name
		// fields blank fails and shows the alert.
		boolean named = getCurrentCN().length() > 0 || m_first.getText().trim().length() > 0
			|| m_second.getText().trim().length() > 0 || m_id.getText().trim().length() > 0;
		if (m_base.getText().trim().length() == 0 || !named)
		{
			showAlert(m_msgBundle.getMessage("0308", false), 0, 1);
			return false;
		}
		return true;
	}

	protected void setClientNewUser(UserRec userRec)
	{
		handleUserFieldEvent(null);
		// The record is refreshed first, so the naming uses the fields as they stand at apply
		// time.
		m_guiObject.updateUserNamingForCreate(userRec);
	}
}
