/*
 * Edits a tablespace: its name, type and extent management can be set only while it is being
 * created, while its online or offline mode, its read-only flag and one extra datafile can be set
 * at any time. onCreatePage builds the widgets and enables the create-only ones from isCreating.
 * initializePage loads the server object for an existing tablespace and fills the widgets, or
 * defaults local extent management for a new one, then attaches the listeners. updateObject writes
 * the values back and appends any new file to the displayed list.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogTablespace;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of a tablespace: its name, its datafiles (size and used space) and a new file to
 * add, its status (online, or offline in a mode; read only) and, for a new tablespace, its type
 * and extent management.
 */
public class VtogTablespaceGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

	private VbogTablespace m_obj;
	private VtxQuotedTextField m_nameField;
	private LWList m_fileList;
	private LWTextField m_newFileField;
	private LWTextField m_sizeField;
	private LWCheckbox m_onlineBox;
	private LWCheckbox m_offlineBox;
	private LWChoice m_offlineChoice;
	private LWCheckbox m_readOnlyBox;
	private LWChoice m_typeChoice;
	private LWCheckbox m_localBox;
	/**
	 * True while initializePage sets widget values, so events from listeners attached by an
	 * earlier call do not mark the page modified; the finally block clears it.
	 */
	private boolean m_filling = false;

	public VtogTablespaceGenPage(VbogTablespace obj, VtogTablespace sheetObject)
	{
		super(m_msgBundle.getMessage("3001", false), sheetObject);
		m_obj = obj;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		boolean creating = getVtoObject().isCreating();
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		m_nameField = new VtxQuotedTextField();
		m_fileList = new LWList(4, false);
		m_newFileField = new LWTextField(30);
		m_sizeField = new LWTextField(8);
		LWCheckboxGroup status = new LWCheckboxGroup();
		m_onlineBox = new LWCheckbox(m_msgBundle.getMessage("3007", false), status, true);
		m_offlineBox = new LWCheckbox(m_msgBundle.getMessage("3008", false), status, false);
		m_offlineChoice = new LWChoice();
		// Offline mode captions; the choice index plus one is what updateObject passes to
		// setOfflineMode, so the order here fixes the mode numbers.
		String[] modes = { "3015", "3012", "3016", "3017" };
		for (int i = 0; i < modes.length; i++)
			m_offlineChoice.add(m_msgBundle.getMessage(modes[i], false));
		m_readOnlyBox = new LWCheckbox(m_msgBundle.getMessage("3009", false));
		// Type choice indexes 0, 1 and 2 map to neither flag, the temp flag and the undo flag,
		// both in initializePage and in updateObject.
		m_typeChoice = new LWChoice();
		m_typeChoice.add(m_msgBundle.getMessage("3011", false));
		m_typeChoice.add(m_msgBundle.getMessage("3012", false));
		m_typeChoice.add(m_msgBundle.getMessage("3013", false));
		m_localBox = new LWCheckbox(m_msgBundle.getMessage("3014", false));
		VtogDatafileGenPage.row(fields, 0, "3002", m_nameField);
		VtogDatafileGenPage.row(fields, 1, "3003", m_fileList);
		VtogDatafileGenPage.row(fields, 2, "3004", m_newFileField);
		VtogDatafileGenPage.row(fields, 3, "3005", m_sizeField);
		VtogDatafileGenPage.row(fields, 4, "3006", m_onlineBox);
		VtogDatafileGenPage.row(fields, 5, null, m_offlineBox);
		VtogDatafileGenPage.row(fields, 6, null, m_offlineChoice);
		VtogDatafileGenPage.row(fields, 7, null, m_readOnlyBox);
		VtogDatafileGenPage.row(fields, 8, "3010", m_typeChoice);
		VtogDatafileGenPage.row(fields, 9, null, m_localBox);
		m_nameField.setEnabled(creating);
		m_typeChoice.setEnabled(creating);
		m_localBox.setEnabled(creating);
		add(fields, BorderLayout.NORTH);
	}

	protected void initializePage() throws VtoException
	{
		m_filling = true;
		try
		{
			if (getVtoObject().isCreating())
			{
				m_localBox.setState(true);
			}
			else
			{
				// Both init flags are OR-ed into a single init call before any getter below runs.
				m_obj.init(VbogTablespace.GENERAL_INIT | VbogTablespace.EXTEND_INIT);
				m_nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(m_obj.getName()));
				// The list is cleared first so that a repeated call does not append the files a
				// second time.
				m_fileList.removeAll();
				VbogDatafileItem[] files = m_obj.getAllDatafileItems();
				for (int i = 0; i < files.length; i++)
					m_fileList.add(files[i].fileName + "  " + files[i].sizeMB + " MB (" + files[i].usedMB + " MB used)");
				m_onlineBox.setState(m_obj.isOnline());
				m_offlineBox.setState(!m_obj.isOnline());
				m_readOnlyBox.setState(m_obj.isReadOnly());
				// Undo is checked before temp, so a tablespace reporting both is shown at index 2.
				m_typeChoice.select(m_obj.isUndo() ? 2 : m_obj.isTemp() ? 1 : 0);
				m_localBox.setState(m_obj.isLocal());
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
		m_nameField.addTextListener(this);
		m_newFileField.addTextListener(this);
		m_sizeField.addTextListener(this);
		m_onlineBox.addItemListener(this);
		m_offlineBox.addItemListener(this);
		m_offlineChoice.addItemListener(this);
		m_readOnlyBox.addItemListener(this);
		m_typeChoice.addItemListener(this);
		m_localBox.addItemListener(this);
	}

	/**
	 * Writes the fields into the server object; a new file is added with its size in megabytes and
	 * listed with the files, its fields emptied.
	 */
	protected void updateObject() throws VtoException
	{
		try
		{
			if (getVtoObject().isCreating())
			{
				m_obj.setName(m_nameField.getMixedCaseText());
				m_obj.setTemp(m_typeChoice.getSelectedIndex() == 1);
				m_obj.setUndo(m_typeChoice.getSelectedIndex() == 2);
				m_obj.setLocal(m_localBox.getState());
			}
			m_obj.setOnline(m_onlineBox.getState());
			// The offline mode is written only when the online box is cleared; for example the
			// second caption, index 1, is sent as mode 2.
			if (!m_onlineBox.getState())
				m_obj.setOfflineMode(m_offlineChoice.getSelectedIndex() + 1);
			m_obj.setReadOnly(m_readOnlyBox.getState());
			String file = m_newFileField.getText().trim();
			// An empty new-file field adds nothing; otherwise the size must be digits only, and a
			// refusal with message 3018 comes after the status values above have already been
			// written to the server object.
			if (file.length() > 0)
			{
				String size = m_sizeField.getText().trim();
				if (!size.matches("[0-9]+"))
					throw new VtoException(m_msgBundle.getMessage("3018", false));
				VbogDatafileItem item = new VbogDatafileItem();
				item.fileName = file;
				item.size = Integer.parseInt(size);
				item.sizeUnit = 4;
				m_obj.addDatafileItem(item);
				// The appended row has no used-space part, unlike the rows built in
				// initializePage; emptying both fields afterwards stops the next updateObject from
				// adding the same file again.
				m_fileList.add(file + "  " + size + " MB");
				m_newFileField.setText("");
				m_sizeField.setText("");
			}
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
