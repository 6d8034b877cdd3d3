/*
 * Two grids share one constraint list. The upper grid is driven by VtosTableConsDataSource, and
 * the lower one by VtosTableConsDefDataSource, which writes column edits to the server object.
 * onCreatePage must run before initializePage, because initializePage fills the data sources that
 * onCreatePage builds. After that, selecting a row in the upper grid loads that constraint into
 * the lower grid. In an editable sheet, editing the last row commits it to the table and appends a
 * fresh blank row.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Constraints page of a table: the constraints in a grid (name, type, state, referenced table,
 * check condition...), and below it the columns of the selected one. Changes go to the server
 * object as they are made; the last row of an editable sheet adds a constraint.
 */
public class VtosTableConsPage extends VtoDBPropertyPage implements GridRowSelectListener, TableEditListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * Choices for the type cell; the definition grid shows no columns for a constraint whose type
	 * is CHECK.
	 */
	private static final String[] TYPES = { "PRIMARY", "UNIQUE", "FOREIGN", "CHECK" };

	private VbosTable obj;

	/**
	 * cellEditing treats the last entry of this list as the blank row that becomes a new
	 * constraint.
	 */
	private VbosTabConstraintList constraints = new VbosTabConstraintList();

	private VtosTableConsDataSource consDataSource;

	private VtosTableConsDefDataSource defDataSource;

	/**
	 * Built in onCreatePage; setDefinitionTitle ignores calls made before that.
	 */
	private LWLabel definitionTitle;

	public VtosTableConsPage(VbosTable obj, VtosTable sheetObject)
	{
		super(m_msgBundle.getMessage("3607", false), sheetObject);
		this.obj = obj;
		setObject((VboObject) obj);
	}

	/**
	 * The label shown for the constraint at the row given when it has no name of its own (the
	 * database will give it one).
	 */
	public static String getSysAssignedLabel(int row)
	{
		// Numbering starts at 1, so row 0 gets the label followed by 1.
		return m_msgBundle.getMessage("8834", false) + (row + 1);
	}

	protected void popupMenuItemPerformed()
	{
		// Called by the definition data source after each column it writes.
		setModified(true, true);
	}

	void setDefinitionTitle(String name)
	{
		if (definitionTitle != null)
			definitionTitle.setText(m_msgBundle.getMessage("8835", false) + " " + name);
	}

	protected void onCreatePage()
	{
		// Two equal rows: the constraint grid on top, the selected constraint's columns below.
		setLayout(new GridLayout(2, 1));
		NullOneDDataSource defRows = new NullOneDDataSource(0);
		// Built first because the constraint data source takes it as an argument.
		defDataSource = new VtosTableConsDefDataSource(defRows, this);
		NullOneDDataSource consRows = new NullOneDDataSource(0);
		consDataSource = new VtosTableConsDataSource(consRows, defDataSource, this);

		VtxSpreadTable consTable = new VtxSpreadTable(consDataSource, consDataSource, consRows);
		VtoPropertyPage.setGenericSpreadTableProperties(consTable);
		Grid grid = consTable.getGrid();
		// Single-row selection, so each selection names one constraint for the lower grid.
		grid.setGridSelection(new VtxSingleRowSelection());
		grid.addRowSelectListener(this);
		consTable.addEditListener(this);
		// In read-only mode no input handlers are installed, so neither grid's cells can be
		// edited.
		boolean editable = !getVtoObject().isReadOnlyMode();
		if (editable)
		{
			grid.setColumnCellInputHandler(VtosTableConsDataSource.NAME, new VtxTextFieldInputHandler());
			VtxChoiceInputHandler typeHandler = new VtxDSChoiceInputHandler(new ArrayOneDDataSource(TYPES));
			grid.setColumnCellInputHandler(VtosTableConsDataSource.TYPE, typeHandler);
			grid.setColumnCellInputHandler(VtosTableConsDataSource.REFD_SCHEMA, new VtxTextFieldInputHandler());
			grid.setColumnCellInputHandler(VtosTableConsDataSource.REFD_TABLE, new VtxTextFieldInputHandler());
			grid.setColumnCellInputHandler(VtosTableConsDataSource.CHECK_COND, new VtxTextFieldInputHandler());
			// The flag columns get the boolean cell handler instead of a text field.
			int[] flags = { VtosTableConsDataSource.DISABLE, VtosTableConsDataSource.CASCADE_ON_DEL, VtosTableConsDataSource.DEFERRABLE,
					VtosTableConsDataSource.DEFERRED, VtosTableConsDataSource.NOVALIDATE, VtosTableConsDataSource.ENFORCE_CONSTRAINT };
			for (int i = 0; i < flags.length; i++)
				grid.setColumnCellInputHandler(flags[i], BooleanInputHandler.getCellInputHandler());
		}
		add(new TableScrollBox(consTable, 0, 0));

		EwtContainer lower = new EwtContainer();
		lower.setLayout(new BorderLayout());
		definitionTitle = new LWLabel(m_msgBundle.getMessage("8835", false));
		lower.add(definitionTitle, BorderLayout.NORTH);
		VtxSpreadTable defTable = new VtxSpreadTable(defDataSource, defDataSource, defRows);
		VtoPropertyPage.setGenericSpreadTableProperties(defTable);
		if (editable)
		{
			defTable.getGrid().setColumnCellInputHandler(VtosTableConsDefDataSource.TABLE_COLUMN, new VtxTextFieldInputHandler());
			defTable.getGrid().setColumnCellInputHandler(VtosTableConsDefDataSource.REFD_COLUMN, new VtxTextFieldInputHandler());
		}
		lower.add(new TableScrollBox(defTable, 0, 0), BorderLayout.CENTER);
		add(lower);
	}

	protected void initializePage() throws VtoException
	{
		try
		{
			// Loads the constraints from the server object before the grid is filled; a load
			// failure becomes a VtoException.
			obj.init(VbosTable.CONSTRAINTS_INIT);
		}
		catch (oracle.sysman.vbo.VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
		// Only the upper grid's source is filled here; the lower one shows nothing until a row is
		// selected.
		consDataSource.populate(obj, constraints);
	}

	/**
	 * Selecting a constraint shows its columns below.
	 */
	public void rowSelected(GridEvent event)
	{
		int row = event.getRow();
		// Events for rows outside the list, such as -1, are ignored.
		if (row >= 0 && row < consDataSource.getRowCount())
			defDataSource.displayColumns((short) row, !getVtoObject().isReadOnlyMode());
	}

	/**
	 * Editing the empty last row makes it a new constraint of the table, and a new empty row
	 * follows it.
	 */
	public void cellEditing(TableEvent event)
	{
		int row = event.getRow();
		// Only the last row counts; with three constraints plus the blank (size 4), editing row 3
		// commits it, while editing row 1 does nothing here.
		if (getVtoObject().isReadOnlyMode() || row != constraints.size() - 1)
			return;
		try
		{
			// The blank entry is added to the table's server object as a real constraint.
			obj.addConstraint(constraints.constraintAtIndex(row));
			// The next blank takes the table's next ordinal and is marked initialized before it is
			// appended; the grid then grows by one row at the end.
			VbosTabConstraint blank = constraints.createAConstraint(obj.getNextConstraintOrdinal(), true);
			blank.isInitialized = true;
			constraints.addConstraint(blank);
			consDataSource.addRows(constraints.size() - 1, 1);
			setModified(true, true);
		}
		catch (VboInsufficientInitException e)
		{
			// An exception skips the remaining steps and is only traced, so no new blank row is
			// added.
			VxxtTRACE.out("VtosTableConsPage.cellEditing: " + e.getMessage());
		}
	}

	/**
	 * These listener methods are required by the interfaces; their events need no handling on this
	 * page.
	 */
	public void cellEdited(TableEvent event)
	{
	}

	public void rowSelecting(GridEvent event)
	{
	}

	public void rowDeselecting(GridEvent event)
	{
	}

	public void rowDeselected(GridEvent event)
	{
	}
}
