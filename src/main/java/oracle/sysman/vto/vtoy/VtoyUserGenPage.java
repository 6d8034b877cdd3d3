package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * The user's general page: its name (given when it is created), its password with its
 * confirmation (a new user needs one; an existing one gets it changed when one is typed), its
 * default and temporary tablespaces and its profile.
 */
public class VtoyUserGenPage extends VtoDBPropertyPage implements TextListener
{
	private static MessageBundle msgBundle = new MessageBundle("Vtoy");

	private VboyUser m_obj;
	private VtxQuotedTextField m_nameField = new VtxQuotedTextField();
	private LWPasswordField m_passwordField = new LWPasswordField(20);
	private LWPasswordField m_confirmField = new LWPasswordField(20);
	/** default tablespace, temporary tablespace, profile */
	private LWTextField[] m_accountFields = { new LWTextField(20), new LWTextField(20), new LWTextField(20) };
	/**
	 * True while initializePage fills the fields, so that textValueChanged does not mark the page
	 * modified for text it set itself.
	 */
	private boolean m_filling = false;

	public VtoyUserGenPage(VboyUser obj)
	{
		super(msgBundle.getMessage("3003", false));
		m_obj = obj;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		VtoyRoleGenPage.row(fields, 0, "3004", m_nameField);
		VtoyRoleGenPage.row(fields, 1, "3029", m_passwordField);
		VtoyRoleGenPage.row(fields, 2, "3030", m_confirmField);
		String[] labels = { "3031", "3032", "3033" };
		for (int i = 0; i < labels.length; i++)
			VtoyRoleGenPage.row(fields, i + 3, labels[i], m_accountFields[i]);
		// The name can be typed only for a new user; an existing user's name is shown read-only.
		m_nameField.setEnabled(isCreating());
		add(fields, BorderLayout.NORTH);
	}

	protected void initializePage() throws VtoException
	{
		// Set before any setText call and cleared in finally, so a failed init cannot leave change
		// tracking off.
		m_filling = true;
		try
		{
			if (!isCreating())
			{
				m_obj.init(1);
				m_nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(getVtoObject().getObjectName()));
				m_accountFields[0].setText(m_obj.getDefaultTablespace());
				m_accountFields[1].setText(m_obj.getTemporaryTablespace());
				m_accountFields[2].setText(m_obj.getProfile());
			}
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
		catch (VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
		finally
		{
			m_filling = false;
		}
		// Listeners are added only after the fields are filled, so the loaded values never count
		// as edits.
		m_nameField.addTextListener(this);
		m_passwordField.addTextListener(this);
		m_confirmField.addTextListener(this);
		for (int i = 0; i < m_accountFields.length; i++)
			m_accountFields[i].addTextListener(this);
	}

	/**
	 * Writes the name (of a new user), the password typed and the account's settings into the
	 * server object; a password that its confirmation does not repeat, or a new user without
	 * one, is refused.
	 */
	protected void updateObject() throws VtoException
	{
		String password = m_passwordField.getText();
		// Both checks run before anything is written, so a refused update leaves the server object
		// untouched.
		if (!password.equals(m_confirmField.getText()))
			throw new VtoException(msgBundle.getMessage("3034", false));
		if (isCreating() && password.length() == 0)
			throw new VtoException(msgBundle.getMessage("3035", false));
		try
		{
			if (isCreating())
				m_obj.setName(m_nameField.getMixedCaseText());
			// An empty password on an existing user leaves its password as it was.
			if (password.length() > 0)
				m_obj.setPassword(password);
			// Names are trimmed and upper-cased, so "  users " is written as "USERS"; an empty
			// field is written as "".
			m_obj.setDefaultTablespace(m_accountFields[0].getText().trim().toUpperCase());
			m_obj.setTemporaryTablespace(m_accountFields[1].getText().trim().toUpperCase());
			m_obj.setProfile(m_accountFields[2].getText().trim().toUpperCase());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	public void textValueChanged(TextEvent event)
	{
		if (!m_filling)
			setModified(true, true);
	}
}
