/*
 * Edits a rollback segment: name, tablespace and public ownership can be set only while the
 * segment is being created, and the online state at any time. onCreatePage enables the create-only
 * fields from isCreating, and initializePage fills the widgets from the server object only for an
 * existing segment. updateObject writes the create-only values only when creating, then the
 * offline state in every case. Listeners are attached after the fill, so only user edits mark the
 * page modified.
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogRollbackSegment;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of a rollback segment: its name, tablespace and whether it is public (given when
 * it is created) and whether it is online.
 */
public class VtogRollbackSegmentGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

	private VbogRollbackSegment m_obj;
	private VtxQuotedTextField m_nameField;
	private LWTextField m_tablespaceField;
	private LWCheckbox m_publicBox;
	private LWCheckbox m_onlineBox;
	private LWCheckbox m_offlineBox;
	/**
	 * Suppresses modification marking while initializePage sets widget values; it is cleared in
	 * finally even if init fails.
	 */
	private boolean m_filling = false;

	public VtogRollbackSegmentGenPage(VbogRollbackSegment obj, VtogRollbackSegment sheetObject)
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
		m_tablespaceField = new LWTextField(20);
		m_publicBox = new LWCheckbox(m_msgBundle.getMessage("3041", false));
		LWCheckboxGroup status = new LWCheckboxGroup();
		m_onlineBox = new LWCheckbox(m_msgBundle.getMessage("3007", false), status, true);
		m_offlineBox = new LWCheckbox(m_msgBundle.getMessage("3008", false), status, false);
		VtogDatafileGenPage.row(fields, 0, "3002", m_nameField);
		VtogDatafileGenPage.row(fields, 1, "3021", m_tablespaceField);
		VtogDatafileGenPage.row(fields, 2, null, m_publicBox);
		VtogDatafileGenPage.row(fields, 3, "3006", m_onlineBox);
		VtogDatafileGenPage.row(fields, 4, null, m_offlineBox);
		m_nameField.setEnabled(creating);
		m_tablespaceField.setEnabled(creating);
		m_publicBox.setEnabled(creating);
		add(fields, BorderLayout.NORTH);
	}

	protected void initializePage() throws VtoException
	{
		m_filling = true;
		try
		{
			// A new segment has nothing to load, so the fields keep their empty defaults and the
			// online box its initial selection.
			if (!getVtoObject().isCreating())
			{
				m_obj.init(1);
				// The name is quoted only when addQuotesIfNeeded decides it needs quotes, and
				// updateObject reads it back through getMixedCaseText.
				m_nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(m_obj.getName()));
				m_tablespaceField.setText(m_obj.getTablespace());
				m_publicBox.setState(m_obj.isPublicOwned());
				// The server object reports the offline state, so the online box takes its
				// negation.
				m_onlineBox.setState(!m_obj.isOffLine());
				m_offlineBox.setState(m_obj.isOffLine());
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
		m_tablespaceField.addTextListener(this);
		m_publicBox.addItemListener(this);
		m_onlineBox.addItemListener(this);
		m_offlineBox.addItemListener(this);
	}

	/**
	 * Writes the fields into the server object.
	 */
	protected void updateObject() throws VtoException
	{
		try
		{
			if (getVtoObject().isCreating())
			{
				m_obj.setName(m_nameField.getMixedCaseText());
				// The tablespace is trimmed and upper-cased, so " users " is stored as USERS; the
				// name instead keeps its case through getMixedCaseText.
				m_obj.setTablespace(m_tablespaceField.getText().trim().toUpperCase());
				m_obj.setPublicOwned(m_publicBox.getState());
			}
			// Only the offline box is read; the shared group keeps it the opposite of the online
			// box.
			m_obj.setOffLine(m_offlineBox.getState());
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
