/*
 * Edits a datafile's size and online state and shows its name, tablespace and used space.
 * onCreatePage builds the widgets, and initializePage loads the server object and fills them. Only
 * after that fill does it attach this page as listener, so text and item events mark the page
 * modified only for user edits. updateObject checks the size text and writes size and state back
 * to the server object. The static row helper also lays out the tablespace and rollback segment
 * general pages.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.Component;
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.vtos.VtosUtil;

/**
 * General page of a datafile: its name, tablespace and used space, its size (changed: the file is
 * resized) and whether it is online.
 */
public class VtogDatafileGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

	private VbogDatafile m_obj;
	private LWLabel m_nameLabel;
	private LWLabel m_tablespaceLabel;
	private LWLabel m_usedLabel;
	private LWTextField m_sizeField;
	private LWCheckbox m_onlineBox;
	private LWCheckbox m_offlineBox;
	/**
	 * Set while initializePage fills the widgets so that, when listeners are already attached from
	 * an earlier call, the fill does not count as a user edit; the finally block clears it even
	 * when init fails.
	 */
	private boolean m_filling = false;

	public VtogDatafileGenPage(VbogDatafile obj, VtogDatafile sheetObject)
	{
		super(m_msgBundle.getMessage("3001", false), sheetObject);
		m_obj = obj;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		m_nameLabel = new LWLabel("");
		m_tablespaceLabel = new LWLabel("");
		m_usedLabel = new LWLabel("");
		m_sizeField = new LWTextField(12);
		// The two boxes share a group, so selecting one clears the other; updateObject reads only
		// the online box.
		LWCheckboxGroup status = new LWCheckboxGroup();
		m_onlineBox = new LWCheckbox(m_msgBundle.getMessage("3007", false), status, true);
		m_offlineBox = new LWCheckbox(m_msgBundle.getMessage("3008", false), status, false);
		row(fields, 0, "3002", m_nameLabel);
		row(fields, 1, "3021", m_tablespaceLabel);
		row(fields, 2, "3022", m_sizeField);
		row(fields, 3, "3023", m_usedLabel);
		row(fields, 4, "3006", m_onlineBox);
		row(fields, 5, null, m_offlineBox);
		add(fields, BorderLayout.NORTH);
	}

	/**
	 * Adds a row of the package's general pages: the label of the message id (none for null), then
	 * the field.
	 */
	static void row(EwtContainer panel, int y, String labelId, Component field)
	{
		// Column 0 holds the caption at its natural width, and column 1 holds the field with a
		// horizontal weight of 1.0 so it takes the extra width; with a null id column 0 stays
		// empty and the field lines up under the field above.
		if (labelId != null)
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
			m_obj.init(1);
			m_nameLabel.setText(m_obj.getName());
			m_tablespaceLabel.setText(m_obj.getTablespaceName());
			m_sizeField.setText(String.valueOf(m_obj.getSizeInKbytes()));
			m_usedLabel.setText(String.valueOf(m_obj.getUsedInKbytes()));
			m_onlineBox.setState(m_obj.isOnline());
			m_offlineBox.setState(!m_obj.isOnline());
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
		m_sizeField.addTextListener(this);
		m_onlineBox.addItemListener(this);
		m_offlineBox.addItemListener(this);
	}

	/**
	 * Writes the size and the state into the server object.
	 */
	protected void updateObject() throws VtoException
	{
		String size = m_sizeField.getText().trim();
		// Only one or more ASCII digits pass, so an empty field, a sign, a decimal point or a
		// grouping comma as in 2,048 is refused with message 3025 before anything is written,
		// while " 2048 " passes after the trim.
		if (!size.matches("[0-9]+"))
			throw new VtoException(m_msgBundle.getMessage("3025", false));
		try
		{
			m_obj.setSizeInKbytes(Integer.parseInt(size));
			m_obj.setOnline(m_onlineBox.getState());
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

	public void itemStateChanged(ItemEvent event)
	{
		if (!m_filling)
			setModified(true, true);
	}
}
