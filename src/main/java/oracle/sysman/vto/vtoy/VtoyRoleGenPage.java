/*
 * Edits a role's name and authentication. Three checkboxes in one group act as radio buttons,
 * indexed as none, password and external, and initializePage selects the box whose index is the
 * value getAuthentication returns. The password and its confirmation are typed in two fields and
 * only compared and written in updateObject. m_filling keeps the loading of an existing role from
 * marking the page modified, and the listeners are attached only after loading. The static row
 * helper lays out the rows of this page and of VtoyUserGenPage.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.vtos.VtosUtil;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * The role's general page: its name (given when it is created) and its authentication: none, a
 * password (typed with its confirmation) or external.
 */
public class VtoyRoleGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle msgBundle = new MessageBundle("Vtoy");

	private VboyRole m_obj;
	private VtxQuotedTextField m_nameField = new VtxQuotedTextField();
	/** by authentication: none, password, external */
	private LWCheckbox[] m_authBoxes = new LWCheckbox[3];
	private LWPasswordField m_passwordField = new LWPasswordField(20);
	private LWPasswordField m_confirmField = new LWPasswordField(20);
	/**
	 * True only while initializePage sets the fields, so the listeners ignore those changes.
	 */
	private boolean m_filling = false;

	public VtoyRoleGenPage(VboyRole obj)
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
		row(fields, 0, "3004", m_nameField);
		// The shared group makes the boxes mutually exclusive; the first box starts selected, so a
		// new role defaults to no authentication.
		LWCheckboxGroup group = new LWCheckboxGroup();
		String[] labels = { "3037", "3038", "3039" };
		for (int i = 0; i < labels.length; i++)
		{
			m_authBoxes[i] = new LWCheckbox(msgBundle.getMessage(labels[i], false), group, i == 0);
			// Only the first box gets the heading label "3036"; the other two rows leave column 0
			// empty.
			row(fields, i + 1, (i == 0) ? "3036" : null, m_authBoxes[i]);
		}
		// The password rows follow at 4 and 5 after the name at row 0 and the three boxes at rows
		// 1 to 3.
		row(fields, 4, "3029", m_passwordField);
		row(fields, 5, "3030", m_confirmField);
		// An existing role's name is shown but cannot be edited.
		m_nameField.setEnabled(isCreating());
		add(fields, BorderLayout.NORTH);
	}

	/**
	 * Adds a row of the package's general pages: the label of the message id (none for null), then
	 * the field.
	 */
	static void row(EwtContainer panel, int y, String labelId, java.awt.Component field)
	{
		// A null message id skips the label, leaving column 0 of that row empty.
		if (labelId != null)
			VtosUtil.addComponent(panel, new LWLabel(msgBundle.getMessage(labelId, false)), GridBagConstraints.WEST,
					GridBagConstraints.NONE, 1, 1, 0, y, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(panel, field, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, y,
				new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
	}

	protected void initializePage() throws VtoException
	{
		m_filling = true;
		try
		{
			// A new role loads nothing, so the defaults set in onCreatePage stay.
			if (!isCreating())
			{
				m_obj.init(1);
				m_nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(getVtoObject().getObjectName()));
				// The authentication value is used directly as the box index, so it must lie
				// between 0 and 2.
				m_authBoxes[m_obj.getAuthentication()].setState(true);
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
		// Listeners are attached after the fields are filled, so loading does not reach them.
		m_nameField.addTextListener(this);
		m_passwordField.addTextListener(this);
		m_confirmField.addTextListener(this);
		for (int i = 0; i < m_authBoxes.length; i++)
			m_authBoxes[i].addItemListener(this);
	}

	/**
	 * Writes the name (of a new role), the authentication and the password typed into the server
	 * object; a password its confirmation does not repeat, or none for a role newly identified by
	 * password, is refused.
	 */
	protected void updateObject() throws VtoException
	{
		// The mismatch check comes before anything is written to the role, so a refused password
		// leaves the object unchanged.
		String password = m_passwordField.getText();
		if (!password.equals(m_confirmField.getText()))
			throw new VtoException(msgBundle.getMessage("3034", false));
		try
		{
			// External is tested first, then password; with neither box checked the role is not
			// identified.
			int authentication = m_authBoxes[2].getState() ? VboyRole.EXTERNAL : m_authBoxes[1].getState() ? VboyRole.PASSWORD : VboyRole.NOT_IDENTIFIED;
			// An empty password is allowed only for an existing role that already uses a password,
			// which keeps its password; a new role, or one switched to password, must type one.
			if (authentication == VboyRole.PASSWORD && password.length() == 0
				&& (isCreating() || m_obj.getAuthentication() != VboyRole.PASSWORD))
				throw new VtoException(msgBundle.getMessage("3040", false));
			if (isCreating())
				m_obj.setName(m_nameField.getMixedCaseText());
			m_obj.setAuthentication(authentication);
			// The password is set only when one was typed and password authentication is chosen.
			if (authentication == VboyRole.PASSWORD && password.length() > 0)
				m_obj.setPassword(password);
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	public void textValueChanged(TextEvent event)
	{
		// Ignores the text events raised while the page fills itself.
		if (!m_filling)
			setModified(true, true);
	}

	public void itemStateChanged(ItemEvent event)
	{
		// Ignores checkbox changes raised while the page fills itself.
		if (!m_filling)
			setModified(true, true);
	}
}
