/*
 * Shows and edits the name and description of a backup configuration's server object. onCreatePage
 * lays out one labelled row per field. initializePage copies the object's values into the fields
 * and only then adds the text listeners, so that later typing marks the page modified.
 * updateObject writes the fields back. The name can only be changed while the configuration is
 * being created.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.vtos.VtosUtil;

/**
 * The backup configuration's general page: its name (given when it is created), under which it is
 * kept in the repository and chosen in the wizards, and its description.
 */
public class VtorBackupConfigGenPage extends VtoDBPropertyPage implements TextListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	private VborBackupConfig m_obj;
	private LWTextField m_nameField = new LWTextField();
	private LWTextField m_descriptionField = new LWTextField();
	/**
	 * Set while initializePage writes the object's values into the fields, so textValueChanged
	 * does not count that filling as an edit by the user.
	 */
	private boolean m_filling = false;

	public VtorBackupConfigGenPage(VborBackupConfig obj)
	{
		super(m_msgBundle.getMessage("3020", false));
		m_obj = obj;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		row(fields, 0, "3021", m_nameField);
		row(fields, 1, "3045", m_descriptionField);
		// A saved configuration keeps its name, and updateObject writes the name only while
		// creating, so the field is editable only then.
		m_nameField.setEnabled(isCreating());
		add(fields, BorderLayout.NORTH);
	}

	private static void row(EwtContainer panel, int y, String labelId, java.awt.Component field)
	{
		// The label sits in column 0 with no weight; the field sits in column 1 with weightx 1.0
		// and HORIZONTAL fill, so the field takes all the extra width of the row.
		VtosUtil.addComponent(panel, new LWLabel(m_msgBundle.getMessage(labelId, false)), GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, 0, y, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(panel, field, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, y,
				new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
	}

	protected void initializePage() throws VtoException
	{
		m_filling = true;
		try
		{
			m_nameField.setText(m_obj.getName());
			m_descriptionField.setText(m_obj.getDescription());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
		finally
		{
			// Cleared in finally so that a failed read does not leave later edits ignored.
			m_filling = false;
		}
		// Listeners are added after the fill, so the object's own values never mark the page
		// modified.
		m_nameField.addTextListener(this);
		m_descriptionField.addTextListener(this);
	}

	/**
	 * Writes the name (of a new configuration) and the description into the server object; a new
	 * configuration without a name is refused.
	 */
	protected void updateObject() throws VtoException
	{
		try
		{
			if (isCreating())
			{
				// The trimmed text is checked, so a name of only blanks is refused, and the
				// trimmed value is what gets stored; the description is stored as typed.
				if (m_nameField.getText().trim().length() == 0)
					throw new VtoException(m_msgBundle.getMessage("3022", false));
				m_obj.setName(m_nameField.getText().trim());
			}
			m_obj.setDescription(m_descriptionField.getText());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	public void textValueChanged(TextEvent event)
	{
		// Every change made by the user after initialization marks the page modified.
		if (!m_filling)
			setModified(true, true);
	}
}
