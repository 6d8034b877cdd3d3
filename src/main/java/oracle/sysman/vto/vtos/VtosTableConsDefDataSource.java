package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid model of the definition of the constraint selected on the constraints page: one row per
 * column of the constraint, the table's column and, for a foreign key, the referenced column.
 */
class VtosTableConsDefDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	static final int TABLE_COLUMN = 0;

	static final int REFD_COLUMN = 1;

	private VbosTable obj;

	private VbosTabConstraintList constraints;

	private VtosTableConsPage page;

	/**
	 * Index of the constraint shown, -1 for none; constraint() gives null for any index outside
	 * the list.
	 */
	private short current = -1;

	VtosTableConsDefDataSource(NullOneDDataSource rowSource, VtosTableConsPage page)
	{
		super(rowSource);
		this.page = page;
	}

	void populate(VbosTable obj, VbosTabConstraintList constraints)
	{
		this.obj = obj;
		this.constraints = constraints;
	}

	/**
	 * Empties the grid; no constraint is shown.
	 */
	void removeAllRows()
	{
		removeRows(0, getRowCount());
		current = -1;
		setCurrConsNameOnBorder();
	}

	/**
	 * A new constraint's column list ends in an empty slot, where the next column is typed.
	 */
	void addExtraConsCols(VbosTabConstraint cons)
	{
		String[] tab = cons.columns.tableColumns;
		// An empty slot is already there; growing again would show two blank rows.
		if (tab.length > 0 && tab[tab.length - 1] == null)
			return;
		cons.columns.tableColumns = grow(tab);
		// Both lists grow together so they stay index-aligned; getData and setData index both by
		// row.
		cons.columns.refdColumns = grow(cons.columns.refdColumns);
	}

	private static String[] grow(String[] names)
	{
		// One null slot is added at the end: {"A", "B"} becomes {"A", "B", null}.
		String[] bigger = new String[names.length + 1];
		System.arraycopy(names, 0, bigger, 0, names.length);
		return bigger;
	}

	/**
	 * Shows the columns of the constraint at the row given.
	 */
	void displayColumns(short row, boolean editable)
	{
		// Rows are removed while current still names the old constraint, so getRowCount gives the
		// count of its rows.
		removeRows(0, getRowCount());
		current = row;
		VbosTabConstraint shown = constraint();
		// Only a new constraint in an editable sheet, and never a CHECK one, gets the empty slot.
		if (shown != null && editable && shown.isNew && shown.columns != null && !"CHECK".equals(shown.type))
			addExtraConsCols(shown);
		current = row;
		VbosTabConstraint cons = constraint();
		// With current set to the new row, getRowCount now counts the new constraint's rows.
		if (getRowCount() > 0)
			addRows(0, getRowCount());
		setCurrConsNameOnBorder();
	}

	/**
	 * Names the constraint shown over the grid.
	 */
	void setCurrConsNameOnBorder()
	{
		VbosTabConstraint cons = constraint();
		// A constraint with an empty name is labelled by its position.
		String name = (cons == null) ? "" : (cons.name.equals("") ? VtosTableConsPage.getSysAssignedLabel(current) : cons.name);
		page.setDefinitionTitle(name);
	}

	private VbosTabConstraint constraint()
	{
		if (constraints == null || current < 0 || current >= constraints.size())
			return null;
		return constraints.constraintAtIndex(current);
	}

	public int getColumnCount()
	{
		return 2;
	}

	public int getRowCount()
	{
		VbosTabConstraint cons = constraint();
		if (cons == null || cons.columns == null || "CHECK".equals(cons.type))
			return 0;
		return cons.columns.tableColumns.length;
	}

	public int getItemCount()
	{
		return 2;
	}

	public Object getData(int column)
	{
		return m_msgBundle.getMessage(column == TABLE_COLUMN ? "8832" : "8833", false);
	}

	public Object getData(int column, int row)
	{
		VbosTabConstraint cons = constraint();
		if (cons == null)
			return null;
		String[] names = (column == TABLE_COLUMN) ? cons.columns.tableColumns : cons.columns.refdColumns;
		// Returns null for a row past the end of the referenced list.
		return (row < names.length) ? names[row] : null;
	}

	/**
	 * Column headers are fixed.
	 */
	public void setData(int column, Object value)
	{
	}

	/**
	 * A column typed into the last (empty) row is added to the constraint; others are replaced.
	 */
	public void setData(int column, int row, Object value)
	{
		VbosTabConstraint cons = constraint();
		// A null value changes nothing.
		if (cons == null || value == null)
			return;
		try
		{
			String name = (String) value;
			String[] names = (column == TABLE_COLUMN) ? cons.columns.tableColumns : cons.columns.refdColumns;
			names[row] = name;
			if (column == TABLE_COLUMN)
				obj.setConsUpdateInTabCols(current, (short) row, name);
			else
				obj.setConsUpdateInRefdCols(current, (short) row, name);
			// Filling the last, empty row of a new constraint opens another empty row after it.
			if (row == getRowCount() - 1 && cons.isNew)
			{
				addExtraConsCols(cons);
				addRows(getRowCount() - 1, 1);
			}
			// Marks the page modified after each accepted change.
			page.popupMenuItemPerformed();
		}
		catch (VboInsufficientInitException e)
		{
			// A failure is only traced; the name already written into the local array stays.
			VxxtTRACE.out("VtosTableConsDefDataSource.setData: " + e.getMessage());
		}
	}
}
