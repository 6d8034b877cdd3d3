package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Modal dialog listing the object types that can be created in a database; Create (or a double
 * click) makes a new object of the selected type (<code>VtoCreateParameter.doCreate</code>).
 * A subclass may add a component under the list (<code>getAuxiliaryComponent</code>); the
 * dialog is laid out when it is first shown.
 */
public class VtoCreateObjListDialog extends BufferedDialog
	implements ActionListener, ItemListener
{
	protected MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private VboDBServer m_dbServer;
	private VtoApp m_app;
	private ImageLoader m_imageLoader;
	private VdbIDLSession m_session;
	private VtoCreateObjListDataSource m_dataSource;
	private LWDataSourceList m_list;
	private LWButton m_createButton;
	private LWButton m_cancelButton;

	/**
	 * Creates the dialog for the session's database, named sourceName in the title.
	 */
	public VtoCreateObjListDialog(BufferedFrame owner, VboDBServer DBServer, VtoApp app, ImageLoader imageLoader,
		VdbIDLSession session, String sourceName)
	{
		super(owner, sourceName, true);
		m_dbServer = DBServer;
		m_app = app;
		m_imageLoader = imageLoader;
		m_session = session;
	}

	/**
	 * Lays the dialog out before it is first shown.
	 */
	public void setVisible(boolean visible)
	{
		// The dialog is built once, on its first show; a non-null m_list marks it built, so later
		// shows reuse the same list.
		if (visible && m_list == null)
			_layoutDialog();
		super.setVisible(visible);
	}

	private void _layoutDialog()
	{
		setLayout(new BorderLayout());
		// Called here rather than in the constructor, so an overriding getDataSource already sees
		// its subclass's fields set.
		m_dataSource = getDataSource(m_imageLoader, m_session);
		m_list = new LWDataSourceList(m_dataSource, 12, false);
		m_list.addItemListener(this);
		m_list.addActionListener(this);
		LWContainer container = new LWContainer();
		container.setLayout(new BorderLayout());
		container.add(m_list, BorderLayout.CENTER);
		// Asked for at layout too, after the subclass constructor has run.
		Component aux = getAuxiliaryComponent();
		if (aux != null)
			container.add(aux, BorderLayout.SOUTH);
		add(container, BorderLayout.CENTER);

		VtxButtonPanel buttonPanel = new VtxButtonPanel();
		m_createButton = new LWButton(m_msgBundle.getMessage("3008", false));
		m_createButton.setLeftmost(true);
		m_createButton.setDefault(true);
		m_createButton.addActionListener(this);
		buttonPanel.add(m_createButton);
		m_cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
		m_cancelButton.setRightmost(true);
		m_cancelButton.addActionListener(this);
		buttonPanel.add(m_cancelButton);
		add(buttonPanel, BorderLayout.SOUTH);

		// Must come after the Create button exists, since it enables it; with no row selected yet,
		// Create starts disabled.
		onRowSelected();
		setSize(300, 400);
		// The owner passed to the constructor is a BufferedFrame, so this cast holds.
		WindowUtils.centerWindow(this, (BufferedFrame) getParent());
	}

	/**
	 * The component shown under the list; none here.
	 */
	protected Component getAuxiliaryComponent()
	{
		return null;
	}

	/**
	 * The list of the types; the types created with a property sheet here.
	 */
	protected VtoCreateObjListDataSource getDataSource(ImageLoader imageLoader, VdbIDLSession session)
	{
		return new VtoCreateObjListDataSource(imageLoader, session);
	}

	/**
	 * Called when the list's selection changes: Create is enabled while a type is selected.
	 */
	protected void onRowSelected()
	{
		m_createButton.setEnabled(getSelectedType() != null);
	}

	/**
	 * Returns the database name of the selected type (such as "TABLE"), or null.
	 */
	protected String getSelectedType()
	{
		// Before the dialog is laid out there is no list, so no type counts as selected.
		int row = (m_list == null) ? -1 : m_list.getSelectedIndex();
		return (row < 0) ? null : VxxTypeConstants.typeIndextoName(m_dataSource.getTypeIndex(row));
	}

	/**
	 * Returns the parameters to create an object of the selected type in the session's database
	 * with a property sheet, or null when no type is selected.
	 */
	protected VtoCreateParameter getCreateParameter()
	{
		int row = (m_list == null) ? -1 : m_list.getSelectedIndex();
		if (row < 0)
			return null;
		VtoCreateParameter param = new VtoCreateParameter();
		param.vtoApp = m_app;
		param.vboDbServer = m_dbServer;
		param.imgContainer = m_imageLoader;
		// The frame is the dialog's owner, which stays the parent of any new window.
		param.frame = (BufferedFrame) getParent();
		param.sess = m_session;
		param.vxxObjectId = m_dataSource.getTypeIndex(row);
		param.classString = VxxTypeConstants.typeIndextoVtoClassName(param.vxxObjectId);
		return param;
	}

	public void itemStateChanged(ItemEvent e)
	{
		onRowSelected();
	}

	/**
	 * Create (or a double click on a type) closes the dialog and creates the object; Cancel closes it.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Every other action, Create or a double click on a row, goes on to create.
		if (e.getSource() == m_cancelButton)
		{
			dispose();
			return;
		}
		VtoCreateParameter param = getCreateParameter();
		// With nothing selected the dialog stays open and nothing happens.
		if (param == null)
			return;
		// The parameters are gathered first; the dialog is then closed, so a failing doCreate
		// leaves it closed.
		dispose();
		VtoCreateParameter.doCreate(param);
	}
}
