package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The Wallet page of the user sheet: whether the directory holds the user's encrypted wallet,
 * a wallet file (PKCS12, e.g. ewallet.p12) to store for the user, and, for an existing user,
 * removing the wallet.
 */
public class WalletPropertyPage extends AddUserPropertyPage
{
	private UserRec m_user = null;
	private LWLabel m_state;
	private LWTextField m_file;
	/**
	 * Only made for an existing user (m_user given), so removal cannot be chosen for a new user.
	 */
	private LWCheckbox m_remove = null;
	private boolean m_changed = false;

	public WalletPropertyPage(AddUserGuiObject guiObject, String label, WebApplication container, boolean mode)
	{
		this(guiObject, label, container, mode, null);
	}

	public WalletPropertyPage(AddUserGuiObject guiObject, String label, WebApplication container, boolean mode, UserRec user)
	{
		super(guiObject, label, container, mode);
		m_user = user;
	}

	protected void debug(String s)
	{
		AdminTRACE.out("WalletPropertyPage: " + s);
	}

	protected EwtContainer createControlPanel(GridBagLayout gb)
	{
		EwtContainer c = new EwtContainer();
		c.setLayout(gb);
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.anchor = GridBagConstraints.WEST;
		gc.insets = new Insets(5, 5, 0, 5);
		// Its text is set in initializePageFieldValues.
		m_state = new LWLabel("");
		gb.setConstraints(m_state, gc);
		c.add(m_state);
		gc = new GridBagConstraints();
		gc.insets = new Insets(5, 5, 0, 15);
		LWLabel l = new LWLabel(m_msgBundle.getMessage("0267", false));
		gb.setConstraints(l, gc);
		c.add(l);
		m_file = new LWTextField(30);
		m_file.addTextListener(this);
		gc = new GridBagConstraints();
		gc.weightx = 1.0;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.insets = new Insets(5, 5, 0, 5);
		gb.setConstraints(m_file, gc);
		c.add(m_file);
		if (m_user != null)
		{
			m_remove = new LWCheckbox(m_msgBundle.getMessage("0268", false), false);
			gc = new GridBagConstraints();
			gc.gridwidth = GridBagConstraints.REMAINDER;
			gc.anchor = GridBagConstraints.WEST;
			gc.insets = new Insets(5, 5, 0, 5);
			gb.setConstraints(m_remove, gc);
			c.add(m_remove);
		}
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

	/** Shows whether the directory holds the user's wallet. */
	protected void initializePageFieldValues()
	{
		boolean has = false;
		try
		{
			// A new user has no DN to ask about, so the page shows that there is no wallet; a
			// failed fetch shows the same.
			if (m_user != null)
				has = ((EsmcEdClient)m_guiObject.getClientObject()).getUserWallet(m_user.getDN()) != null;
		}
		catch (Exception e)
		{
			debug("initializePageFieldValues: " + e.getMessage());
		}
		m_state.setText(m_msgBundle.getMessage(has ? "0269" : "0270", false));
	}

	public void handleUserFieldEvent(TextEvent e)
	{
		m_changed = true;
	}

	/** True when a wallet file was named or the removal chosen. */
	public boolean isWalletChanged()
	{
		// A whitespace-only file name counts as none.
		return (m_file != null && m_file.getText().trim().length() > 0) || (m_remove != null && m_remove.getState());
	}

	/**
	 * Reads the wallet file named (it must be a PKCS12 key store) or, when removal is chosen, an
	 * empty wallet; false (with an alert) when the file can't be read as a wallet.
	 */
	public boolean onApply()
	{
		if (!isWalletChanged())
			return true;
		// Removal wins when a file is also named.
		if (m_remove != null && m_remove.getState())
		{
			// Null bytes make getState false, which marks the removal.
			m_guiObject.updateUserWalletForCreate(new UserWallet(null));
			return true;
		}
		// m_file is non-null and non-blank here, as isWalletChanged was true without removal.
		File f = new File(m_file.getText().trim());
		try
		{
			// Any failure, from an unreadable file to bytes that do not load, ends in the alert
			// below.
			byte[] bytes = Files.readAllBytes(f.toPath());
			// Loads without a password only to test that the bytes parse as PKCS12; the bytes
			// handed on are the file's own.
			KeyStore.getInstance("PKCS12").load(new ByteArrayInputStream(bytes), null);
			m_guiObject.updateUserWalletForCreate(new UserWallet(bytes));
			return true;
		}
		catch (Exception e)
		{
			// Nothing is handed to the gui object on this path.
			showAlert(m_msgBundle.getMessage("0271", false) + " " + f.getPath(), 0, 1);
			return false;
		}
	}

	/**
	 * The wallet reaches the gui object in onApply instead.
	 */
	protected void setClientNewUser(UserRec userRec)
	{
	}
}
