package oracle.sysman.vto.vtoe.repmgr;

import java.awt.GridLayout;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoWizardPage;

/**
 * A page of the repository manager wizard: one labelled field a response (section, key, label
 * message, "*" for a password); user name, password and service must be given.
 */
public class RepositoryMgrPage extends VtoWizardPage
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vte");

	private RepositoryMgrObject m_repObj;
	private String[][] m_fields;
	private LWTextField[] m_texts;

	/**
	 * @param fields the responses the page edits: section, key, label message, "*" for a password
	 */
	public RepositoryMgrPage(String title, RepositoryMgrObject object, String[][] fields)
	{
		super(title, object);
		m_repObj = object;
		m_fields = fields;
	}

	protected void onCreatePage()
	{
		setLayout(new GridLayout(m_fields.length, 2, 6, 6));
		m_texts = new LWTextField[m_fields.length];
		for (int i = 0; i < m_fields.length; i++)
		{
			// A "*" in the fourth column picks a masked field. Any other value gives a plain one.
			m_texts[i] = m_fields[i][3].equals("*") ? new LWPasswordField(20) : new LWTextField(20);
			LWLabel label = new LWLabel(m_msgBundle.getMessage(m_fields[i][2], false));
			label.setLabelFor(m_texts[i]);
			add(label);
			add(m_texts[i]);
		}
	}

	protected void initializePage()
	{
		for (int i = 0; i < m_fields.length; i++)
			m_texts[i].setText(m_repObj.getResponse(m_fields[i][0], m_fields[i][1]));
	}

	public void setInitialFocus()
	{
		if (m_texts != null && m_texts.length > 0)
			m_texts[0].requestFocus();
	}

	/**
	 * Writes the fields into the responses; an empty user name, password or service is refused.
	 */
	protected void updateObject() throws VtoException
	{
		for (int i = 0; i < m_fields.length; i++)
		{
			// Trimmed, so blanks alone count as empty.
			String value = m_texts[i].getText().trim();
			String key = m_fields[i][1];
			// Required keys are matched by name in any section. The first empty one stops the
			// loop: earlier fields are already written, later ones are not.
			if (value.length() == 0 && (key.equals("USERNAME") || key.equals("PASSWORD") || key.equals("SERVICE")))
			{
				String[] parms = { m_msgBundle.getMessage(m_fields[i][2], false) };
				throw new VtoException(m_msgBundle.getMessage("3118", false, parms));
			}
			// an empty optional field leaves the create's default
			m_repObj.setResponse(m_fields[i][0], key, (value.length() == 0) ? null : value);
		}
	}
}
