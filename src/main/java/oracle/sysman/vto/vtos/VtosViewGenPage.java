/*
 * Builds a name, schema and query form, fills it from the backend view and writes edits back to
 * it. onCreatePage must run before initializePage, because the latter uses the widgets the former
 * creates. In show-SQL mode every keystroke or schema choice is pushed to the view at once through
 * write. Otherwise the edits only mark the page modified until updateObject is called.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The general page of a view: its name and schema (set only while it is created) and its query.
 */
class VtosViewGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	private VbosView m_obj;

	private LWTextField m_nameField;

	private LWDataSourceChoice m_schemaChoice;

	private LWTextArea m_queryArea;

	/**
	 * Page title is message 3016; view is the backend object narrowed by VtosView.getPageAt.
	 */
	public VtosViewGenPage(VbosView view, VtosView vtoView)
	{
		super(m_msgBundle.getMessage("3016", false), vtoView);
		m_obj = view;
	}

	protected VboObject getObject()
	{
		return m_obj;
	}

	public void setObject(VboObject object)
	{
		// Narrowing keeps m_obj typed as VbosView when the sheet swaps the backend object.
		m_obj = VbosViewHelper.narrow(object);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		// Two rows of label and control, one for the name and one for the schema.
		EwtContainer header = new EwtContainer(new GridLayout(2, 2));
		header.add(new LWLabel(m_msgBundle.getMessage("3017", false)));
		m_nameField = new LWTextField();
		header.add(m_nameField);
		header.add(new LWLabel(m_msgBundle.getMessage("3018", false)));
		m_schemaChoice = new LWDataSourceChoice();
		// The schema entries come from the owning proxy; the cast relies on the page belonging to
		// a VtosSchemaObject, as VtosView is.
		m_schemaChoice.setDataSource(((VtosSchemaObject) getVtoObject()).getSchemaSource());
		header.add(m_schemaChoice);
		add(header, BorderLayout.NORTH);
		EwtContainer query = new EwtContainer(new BorderLayout());
		query.add(new LWLabel(m_msgBundle.getMessage("3022", false)), BorderLayout.NORTH);
		m_queryArea = new LWTextArea();
		query.add(m_queryArea, BorderLayout.CENTER);
		add(query, BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		boolean creating = getVtoObject().isCreating();
		try
		{
			// Loads the general and constraint sections in one call. A failure is only traced, so
			// the fields may be left partly filled while the page still works.
			m_obj.init(VbosView.GENERAL_INIT | VbosView.CONSTRAINT_INIT);
			m_nameField.setText(m_obj.getObjectName());
			m_schemaChoice.select(m_obj.getSchemaName());
			m_queryArea.setText(m_obj.getQueryText());
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtosViewGenPage.initializePage: " + e.getMessage());
		}
		// Name and schema can be edited only while the view is being created or in ASM mode; for
		// an existing view they stay fixed.
		m_nameField.setEnabled(creating || isASMMode());
		m_schemaChoice.setEnabled(creating || isASMMode());
		// Listeners are attached only after the fields are filled, so the loading above does not
		// reach textValueChanged or itemStateChanged.
		m_nameField.addTextListener(this);
		m_queryArea.addTextListener(this);
		m_schemaChoice.addItemListener(this);
	}

	public void textValueChanged(TextEvent e)
	{
		// Any edit marks the page modified; in show-SQL mode it is also written at once, so the
		// generated statement follows the typing.
		setModified(true, true);
		if (getIsShowSQLMode())
			write();
	}

	public void itemStateChanged(ItemEvent e)
	{
		setModified(true, true);
		if (getIsShowSQLMode())
			write();
	}

	private void write()
	{
		try
		{
			// A refused value, such as an empty query, is only traced here, so a listener never
			// throws while the user types.
			updateObject();
		}
		catch (VtoException e)
		{
			VxxtTRACE.out("VtosViewGenPage.write: " + e.getMessage());
		}
	}

	/**
	 * Writes the name, schema and query to the view; an empty query is refused.
	 */
	protected void updateObject() throws VtoException
	{
		// Trimmed before the check, so a query of only whitespace counts as empty and raises
		// message 3025.
		String query = m_queryArea.getText().trim();
		if (query.length() == 0)
			throw new VtoException(m_msgBundle.getMessage("3025", false));
		try
		{
			// Name and schema are written only while creating; for an existing view only the query
			// changes.
			if (getVtoObject().isCreating())
			{
				m_obj.setObjectName(m_nameField.getText().trim());
				m_obj.setSchemaName((String) m_schemaChoice.getSelectedItem());
			}
			m_obj.setQueryText(query);
		}
		catch (VboInsufficientInitException e)
		{
			// Rewrapped with the same message so callers deal with VtoException alone.
			throw new VtoException(e.getMessage());
		}
	}
}
