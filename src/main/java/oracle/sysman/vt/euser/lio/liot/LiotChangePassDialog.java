/*
 * Builds the change-password form and hands its entries back through getters once the dialog is
 * closed. createControlPanel creates every field and box, so it must have run before
 * enableWalletSelect or any getter is called. The four target boxes share one group, so checking
 * one clears the others. The two is...Selected methods count the combined choice as a choice of
 * each target.
 */
package oracle.sysman.vt.euser.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * Asks for the user name, the old, new and confirmed password, a reminder and which password to
 * change: directory and database, directory only, database only or the local wallet only.
 */
public class LiotChangePassDialog extends LiotBaseDialog
{
	private LWTextField m_userField;
	private LWPasswordField m_oldField;
	private LWPasswordField m_newField;
	private LWPasswordField m_confField;
	private LWTextField m_reminderField;
	private LWCheckbox m_bothBox;
	private LWCheckbox m_dirBox;
	private LWCheckbox m_dbBox;
	private LWCheckbox m_walletBox;

	public LiotChangePassDialog(BufferedFrame parent, String title)
	{
		super(parent, title);
	}

	protected EwtContainer createControlPanel()
	{
		// The dialog can be resized; the text fields grow with it because addRow gives them
		// horizontal weight.
		this.setSize(460, 380);
		this.setResizable(true);

		EwtContainer main = new EwtContainer();
		GridBagLayout gb = new GridBagLayout();
		main.setLayout(gb);

		// The combined choice starts checked, so a target is already chosen when the dialog opens.
		LWCheckboxGroup group = new LWCheckboxGroup();
		m_bothBox = new LWCheckbox(lioMsgBundle.getMessage("1057", false), true, group);
		m_dirBox = new LWCheckbox(lioMsgBundle.getMessage("1054", false), false, group);
		m_dbBox = new LWCheckbox(lioMsgBundle.getMessage("1052", false), false, group);
		m_walletBox = new LWCheckbox(lioMsgBundle.getMessage("1055", false), false, group);
		// A null field makes the label or box span the whole row, so each option gets a line of
		// its own.
		addRow(main, gb, new LWLabel(lioMsgBundle.getMessage("1056", false)), null);
		addRow(main, gb, m_bothBox, null);
		addRow(main, gb, m_dirBox, null);
		addRow(main, gb, m_dbBox, null);
		addRow(main, gb, m_walletBox, null);

		m_userField = new LWTextField();
		m_oldField = new LWPasswordField();
		m_newField = new LWPasswordField();
		m_confField = new LWPasswordField();
		m_reminderField = new LWTextField();
		addRow(main, gb, new LWLabel(lioMsgBundle.getMessage("1063", false)), m_userField);
		addRow(main, gb, new LWLabel(lioMsgBundle.getMessage("1003", false)), m_oldField);
		addRow(main, gb, new LWLabel(lioMsgBundle.getMessage("1004", false)), m_newField);
		addRow(main, gb, new LWLabel(lioMsgBundle.getMessage("1005", false)), m_confField);
		addRow(main, gb, new LWLabel(lioMsgBundle.getMessage("1044", false)), m_reminderField);
		return main;
	}

	/**
	 * Adds one grid row. A label with a field takes one cell and the field fills the rest. For
	 * example, the "1063" label sits in column 0 and m_userField stretches across the remaining
	 * width.
	 */
	private void addRow(EwtContainer main, GridBagLayout gb, java.awt.Component label, java.awt.Component field)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(2, 5, 2, 5);
		gbc.gridwidth = (field == null) ? GridBagConstraints.REMAINDER : 1;
		gb.setConstraints(label, gbc);
		main.add(label);
		if (field != null)
		{
			// Reusing gbc is fine because GridBagLayout.setConstraints stores a copy, so the label
			// keeps its gridwidth of 1.
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gb.setConstraints(field, gbc);
			main.add(field);
		}
	}

	/** Lets the local wallet be chosen only when there is one. */
	public void enableWalletSelect(boolean enable)
	{
		m_walletBox.setEnabled(enable);
		// If the wallet is disabled while it is checked, the choice falls back to the combined
		// box, so the disabled box is never left selected.
		if (!enable && m_walletBox.getState())
			m_bothBox.setState(true);
	}

	public boolean isDirectorySelected()
	{
		// The combined box counts as both targets. With it checked, this method and
		// isOracleDBSelected both return true; with the wallet checked, both return false.
		return m_bothBox.getState() || m_dirBox.getState();
	}

	public boolean isOracleDBSelected()
	{
		return m_bothBox.getState() || m_dbBox.getState();
	}

	public boolean isWalletSelected()
	{
		return m_walletBox.getState();
	}

	public String getUserName()
	{
		// Each getter trims its text, so leading and trailing spaces are dropped and an entry of
		// only spaces comes back empty.
		return m_userField.getText().trim();
	}

	public String getOldPasswd()
	{
		return m_oldField.getText().trim();
	}

	public String getNewPasswd()
	{
		return m_newField.getText().trim();
	}

	public String getConfNewPasswd()
	{
		return m_confField.getText().trim();
	}

	public String getPasswdReminder()
	{
		return m_reminderField.getText().trim();
	}
}
