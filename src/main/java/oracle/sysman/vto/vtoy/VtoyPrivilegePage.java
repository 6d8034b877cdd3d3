package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.button.PushButton;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A page of a grantee's roles or privileges: what can be granted (the available panel, laid out
 * by each page) above the Grant and Revoke buttons and the grid of what is granted. Grant and
 * Revoke go to the server object at once; the sheet's apply carries them out.
 */
public abstract class VtoyPrivilegePage extends VtoDBPropertyPage implements ActionListener, ItemListener
{
	private static MessageBundle s_msgBundle = new MessageBundle("Vtoy");

	protected VboyGrantee obj;
	protected int numOfColumns;
	protected VtoyPrivilegeDataSource ds;
	protected EwtContainer availablePanel;
	protected LWLabel availableLabel;
	protected LWDataSourceList availableList;
	protected PushButton grantButton;
	protected PushButton revokeButton;
	private VtxSpreadTable m_table;
	/**
	 * Makes sure oneTimeInitialization() runs only on the first initializePage().
	 */
	private boolean m_oneTimeDone = false;

	public VtoyPrivilegePage(String title, VboyGrantee obj, int numOfColumns)
	{
		super(title);
		this.obj = obj;
		this.numOfColumns = numOfColumns;
	}

	/** The grid's data source of the granted items. */
	protected abstract VtoyPrivilegeDataSource createDataSource(VboyGrantee obj);

	/** The item granted for an entry of the available list. */
	protected abstract Object createPrivilegeItem(String priv);

	/** The grid's option (check box) columns. */
	protected abstract int[] getBooleanColumns();

	/** The grid column that takes the page's width. */
	protected abstract int getResizingColumn();

	/** Reads the granted items into the server object. */
	public abstract void initBackenObject();

	/** Builds availableLabel, availableList (and what else the page offers) in availablePanel. */
	protected abstract void layoutAvailablePanel();

	/** Fills what the page offers, once. */
	protected void oneTimeInitialization()
	{
	}

	protected void addComponent(Container container, Component component, int anchor, int fill,
			int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
			double weightx, double weighty)
	{
		VtosUtil.addComponent(container, component, anchor, fill, gridheight, gridwidth, gridx, gridy,
				insets, ipadx, ipady, weightx, weighty);
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		availablePanel = new EwtContainer();
		availablePanel.setLayout(new GridBagLayout());
		// Must set availableList and availableLabel, because the listeners, deselectList() and
		// onPressedGrantButton() use them.
		layoutAvailablePanel();

		EwtContainer grantedPanel = new EwtContainer();
		grantedPanel.setLayout(new BorderLayout());
		EwtContainer buttons = new EwtContainer();
		buttons.setLayout(new FlowLayout());
		grantButton = new PushButton(s_msgBundle.getMessage("3010", false));
		grantButton.addActionListener(this);
		revokeButton = new PushButton(s_msgBundle.getMessage("3011", false));
		revokeButton.addActionListener(this);
		buttons.add(grantButton);
		buttons.add(revokeButton);
		grantedPanel.add(buttons, BorderLayout.NORTH);

		// ds and m_table exist only after onCreatePage(), so initializePage() depends on the page
		// being created first.
		ds = createDataSource(obj);
		m_table = new VtxSpreadTable(ds, ds, ds.getRowSource());
		VtoPropertyPage.setGenericSpreadTableProperties(m_table);
		int[] booleans = getBooleanColumns();
		// The option columns get check boxes; edits there reach the data source's setData and
		// grant again.
		for (int i = 0; i < booleans.length; i++)
			m_table.getGrid().setColumnCellInputHandler(booleans[i], new BooleanInputHandler());
		grantedPanel.add(new TableScrollBox(m_table, 0, 0), BorderLayout.CENTER);

		// The available panel takes the spare height; the Grant and Revoke buttons and the grid
		// sit below it.
		add(availablePanel, BorderLayout.CENTER);
		add(grantedPanel, BorderLayout.SOUTH);
	}

	protected void initializePage()
	{
		// The server object is read again on every initialization, before the grid is filled from
		// it.
		initBackenObject();
		if (!m_oneTimeDone)
		{
			m_oneTimeDone = true;
			oneTimeInitialization();
		}
		ds.populate();
		resizeColumnToFitTable(m_table, getResizingColumn(), 100);
		// Sets Grant to match the list selection once the list is filled.
		onChangedListSelection();
	}

	/** The grid of the granted items. */
	public VtxSpreadTable getGrantedTable()
	{
		return m_table;
	}

	public void actionPerformed(ActionEvent e)
	{
		// An action event from the available list grants, the same as the Grant button.
		if (e.getSource() == revokeButton)
			onPressedRevokeButton();
		else if (e.getSource() == grantButton || e.getSource() == availableList)
			onPressedGrantButton();
	}

	public void itemStateChanged(ItemEvent e)
	{
		onChangedListSelection();
	}

	/** Grants the items selected in the available list; an item granted already is refused. */
	protected void onPressedGrantButton()
	{
		String[] selected = availableList.getSelectedItems();
		for (int i = 0; i < selected.length; i++)
		{
			Object priv = createPrivilegeItem(selected[i]);
			// A duplicate only warns; the other selected items are still granted.
			if (ds.isPrivInList(priv))
				displayDuplicateWarning(selected[i]);
			else
				ds.addPrivilege(priv);
		}
		// The page is marked modified whenever something was selected, even if every item was a
		// duplicate.
		if (selected.length > 0)
		{
			deselectList();
			setModified(true, true);
		}
		// Disabled because the selection was just cleared, or there was none.
		grantButton.setEnabled(false);
	}

	/** Revokes the granted item of the grid's current row. */
	protected void onPressedRevokeButton()
	{
		Cell cell = m_table.getGrid().getFocusCell();
		// Nothing happens with no focused cell or a row outside the grid.
		if (cell == null || cell.row < 0 || cell.row >= ds.getRowCount())
			return;
		ds.removePrivilege(cell.row);
		setModified(true, true);
	}

	/** Grant is offered while items of the available list are selected. */
	protected void onChangedListSelection()
	{
		// Guards against a call before onCreatePage() or before a subclass has set availableList.
		if (grantButton != null && availableList != null)
			grantButton.setEnabled(availableList.getSelectedItems().length > 0);
	}

	protected void deselectList()
	{
		// The indexes are read before deselecting any of them.
		int[] selected = availableList.getSelectedIndexes();
		for (int i = 0; i < selected.length; i++)
			availableList.deselect(selected[i]);
	}

	/** Tells the user that the item is granted already. */
	protected void displayDuplicateWarning(String priv)
	{
		// The item is appended to the message text with no separator.
		String message = s_msgBundle.getMessage("3012", false) + priv;
		VxxtTRACE.out("VtoyPrivilegePage: " + message);
		BufferedFrame frame = VtxWindowsUtil.getFrame(this);
		// Without a frame, the warning is only traced.
		if (frame != null)
			new AppAlert(frame, message, AppAlert.ICON_WARNING, AppAlert.BUTTON_OK).runAlert();
	}
}
