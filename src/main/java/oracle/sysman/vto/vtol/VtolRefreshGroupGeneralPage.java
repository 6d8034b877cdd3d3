/*
 * Shows one refresh group's name, next refresh date, interval and snapshot list, and lets the user
 * change that list before writing it back. onCreatePage builds the widgets and the snapshot data
 * source, so it must run before initializePage, which reads the group and fills that source. Add
 * and Remove reach onAdd and onRemove through actionPerformed. Those two change only the local
 * list and mark the page modified. updateObject then sends the whole list to the group in one
 * setSnapshots call.
 */
package oracle.sysman.vto.vtol;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The general page of a refresh group's sheet: its name, next refresh date and interval, and the
 * snapshots in it, to which Add (the add-snapshot dialog) and Remove change; OK writes the change.
 */
public class VtolRefreshGroupGeneralPage extends VtolRMPropertyPage implements ActionListener
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	/**
	 * Read in initializePage; updateObject replaces its snapshot set.
	 */
	private VbolRefreshGroup m_group;
	private LWLabel m_nameValue = new LWLabel();
	private LWLabel m_nextDateValue = new LWLabel();
	private LWLabel m_intervalValue = new LWLabel();
	/**
	 * Holds the edited list; edits stay here until updateObject, and the table also uses it as its
	 * row header.
	 */
	private VtolSnapshotDataSource m_snapshots;
	private SpreadTable m_table;
	private PushButton m_addBtn;
	private PushButton m_removeBtn;

	/**
	 * The page over the refresh group given.
	 */
	public VtolRefreshGroupGeneralPage(VbolRefreshGroup group)
	{
		super(msgBundle.getMessage("3311", false), group);
		m_group = group;
		setHelpTopic("VtolRefreshGroupGeneralPage");
	}

	protected void onCreatePage()
	{
		setLayout(new GridBagLayout());
		// A null list starts the source empty; initializePage adds the group's rows.
		m_snapshots = new VtolSnapshotDataSource(null, getImageLoader());
		// The same source serves as the cell data and the row header, and its column titles become
		// the header row.
		m_table = new SpreadTable(m_snapshots, new ArrayOneDDataSource(m_snapshots.getColumnHeaderStrings()), m_snapshots);
		setGenericSpreadTableProperties(m_table);
		// Multiple-row selection lets Remove take several snapshots at once.
		m_table.getGrid().setGridSelection(new MultipleRowSelection());
		m_table.setColumnWidth(0, 25);
		m_table.setColumnWidth(1, 150);
		m_table.setColumnWidth(2, 150);
		m_addBtn = new PushButton(msgBundle.getMessage("9003", false));
		m_removeBtn = new PushButton(msgBundle.getMessage("3315", false));
		m_addBtn.addActionListener(this);
		m_removeBtn.addActionListener(this);

		// Message keys of the three field labels, in the same order as the value labels they pair
		// with.
		String[] labels = { "9005", "3312", "3313" };
		LWLabel[] values = { m_nameValue, m_nextDateValue, m_intervalValue };
		for (int i = 0; i < labels.length; i++)
		{
			_addComponent(this, new LWLabel(msgBundle.getMessage(labels[i], false) + ":"), GridBagConstraints.WEST, 0, 1, 1,
					0, i, new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);
			_addComponent(this, values[i], GridBagConstraints.WEST, 2, 1, 2, 1, i, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
		}
		_addComponent(this, new LWLabel(msgBundle.getMessage("3314", false) + ":"), GridBagConstraints.WEST, 0, 1, 3, 0, 3,
				new Insets(10, 5, 0, 5), 0, 0, 0.0, 0.0);
		_addComponent(this, new ScrollBox(m_table, 0, 0), GridBagConstraints.WEST, 1, 1, 3, 0, 4, new Insets(2, 5, 5, 5), 0, 0,
				1.0, 1.0);
		EwtContainer buttons = new EwtContainer();
		buttons.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		buttons.add(m_addBtn);
		buttons.add(m_removeBtn);
		_addComponent(this, buttons, GridBagConstraints.EAST, 0, 1, 3, 0, 5, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);
	}

	/**
	 * Reads the group and shows it.
	 */
	protected void initializePage() throws VtoException
	{
		try
		{
			// The getters below read what init loads; either failure is traced and rethrown as a
			// VtoException for the sheet.
			m_group.init(1);
			m_nameValue.setText(m_group.getName());
			m_nextDateValue.setText(m_group.getNextDate());
			m_intervalValue.setText(m_group.getInterval());
			// Clearing first keeps a second initialize from listing every snapshot twice.
			m_snapshots.removeAllRows();
			VbolSnapshot[] snapshots = m_group.getSnapshots();
			for (int i = 0; i < snapshots.length; i++)
				m_snapshots.addObject(snapshots[i]);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VtolRefreshGroupGeneralPage.initializePage: " + e.reason);
			throw new VtoException(e.reason);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtolRefreshGroupGeneralPage.initializePage: " + e);
			throw new VtoException(e.toString());
		}
	}

	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_addBtn)
			onAdd();
		else if (event.getSource() == m_removeBtn)
			onRemove();
	}

	/**
	 * Offers the snapshots that the group lacks; the ones chosen join the list.
	 */
	private void onAdd()
	{
		// The dialog receives the snapshots already listed, including unsaved additions.
		VxxlSnapshotList inGroup = new VxxlSnapshotList();
		for (int i = 0; i < m_snapshots.getRowCount(); i++)
			inGroup.addSnapshot((VbolSnapshot) m_snapshots.getObjectAtRow(i));
		java.awt.Frame frame = getFrame();
		VtolAddSnapDialog dialog = new VtolAddSnapDialog((frame instanceof BufferedFrame) ? (BufferedFrame) frame : new BufferedFrame(),
				m_group, inGroup, getImageLoader());
		if (dialog.doModal() != VtolAddSnapDialog.OK)
			return;
		java.util.Enumeration added = dialog.getSnapshots().elements();
		// Choosing nothing returns here, so the page is not marked modified.
		if (!added.hasMoreElements())
			return;
		while (added.hasMoreElements())
			m_snapshots.addObject(added.nextElement());
		setModified(true, true);
	}

	/**
	 * Takes the chosen snapshots out of the list.
	 */
	private void onRemove()
	{
		// Nothing selected means nothing changes and the page stays unmodified.
		int[] rows = m_table.getGrid().getGridSelection().getSelectedRows();
		if (rows == null || rows.length == 0)
			return;
		// Removing from the highest index down keeps the lower indices valid. For example, with
		// rows {1, 3}, row 3 goes first and then row 1; removing 1 first would shift the old row 3
		// to 2.
		java.util.Arrays.sort(rows);
		for (int i = rows.length - 1; i >= 0; i--)
			m_snapshots.removeRowAt(rows[i]);
		// The old selection indices no longer match the rows, so they are cleared.
		m_table.getGrid().getGridSelection().deselectAll();
		setModified(true, true);
	}

	/**
	 * Gives the group the snapshots of the list.
	 */
	protected void updateObject() throws VtoException
	{
		// The array mirrors the list in row order, so an emptied list sends an empty array.
		VbolSnapshot[] snapshots = new VbolSnapshot[m_snapshots.getRowCount()];
		for (int i = 0; i < snapshots.length; i++)
			snapshots[i] = (VbolSnapshot) m_snapshots.getObjectAtRow(i);
		try
		{
			m_group.setSnapshots(snapshots);
		}
		catch (VboInsufficientInitException e)
		{
			// Only VboInsufficientInitException is caught here; it is surfaced as a VtoException
			// with its text.
			throw new VtoException(e.toString());
		}
	}
}
