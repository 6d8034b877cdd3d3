package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The create-table wizard's object, walked by the generic dynamic wizard: name and schema,
 * columns, primary key, null and unique choices of each column, summary with the SQL. The pages
 * fill the column list and the primary key kept here; they are copied into the new table's
 * server object (VbosTable) before its SQL is shown or the table is created.
 */
public class VtosTableWizard extends VtoDBWizardObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosTable m_table;
	private VdbIDLSession m_session;
	private VbosTabColumnList m_columns = new VbosTabColumnList();
	private String m_primaryKey = "";
	/**
	 * Pages are made on first request and kept; indices run from 0 to 4, and 4 is the summary
	 * page.
	 */
	private VtoWizardPage[] m_pages = new VtoWizardPage[5];

	/** The indices of the pages that went on to a page chosen by them (the latest last). */
	private Vector m_visitedPages = new Vector();

	/**
	 * A new table, in the schema of the object id given ("SCHEMA.TABLE"; for any other id, such as
	 * a folder's "SCOTT" or "Table", the session's user).
	 */
	public VtosTableWizard(VdbIDLSession session, VboDBServer dbServer, String objectId)
		throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbos.VbosTable", session, dbServer);
		m_session = session;
		m_table = VbosTableHelper.narrow(getBackendObj());
		// With no schema in the id, the session user's name, upper-cased, is the schema.
		String schema = session.getUsername().toUpperCase();
		// The dot must follow at least one character: "SCOTT.EMP" gives SCOTT, while ".EMP" keeps
		// the session user.
		if (objectId != null && objectId.indexOf('.') > 0)
			schema = objectId.substring(0, objectId.indexOf('.'));
		m_table.setSchemaName(schema);
	}

	/* ----------------------- implementation of VtoWizardObject interface */
	public int getNumPages()
	{
		return m_pages.length;
	}

	public VtoWizardPage getPageAt(int pageIndex)
	{
		// Each page is created once, on first request, and reused on every later call.
		if (m_pages[pageIndex] == null)
		{
			switch (pageIndex)
			{
				case 0: m_pages[0] = new VtosTableWizardNamePage(m_table); break;
				case 1: m_pages[1] = new VtosTableWizardColumnsPage(m_table, m_columns); break;
				case 2: m_pages[2] = new VtosTableWizardPrimKeyPage(m_table, this); break;
				case 3: m_pages[3] = new VtosTableWizardNullUniConsPage(m_table, m_columns, m_session); break;
				default: m_pages[4] = new VtosTableWizardSummaryPage(m_table, this); break;
			}
		}
		return m_pages[pageIndex];
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("5503", false);
	}

	public String getType()
	{
		return "oracle_sysman_table";
	}

	public String getObjectName()
	{
		return m_table.getSchemaName() + "." + m_table.getObjectName();
	}

	/* ---------------------------------------- the walk back */
	/**
	 * Records the page shown as the one to go back to from the page it chose; a page already
	 * recorded is recorded once.
	 */
	public void saveCurrentPageIndex(int pageIndex)
	{
		Integer index = Integer.valueOf(pageIndex);
		// Removing before adding moves a page already recorded to the end: saving 1, 2, 1 leaves
		// [2, 1].
		m_visitedPages.removeElement(index);
		m_visitedPages.addElement(index);
	}

	/**
	 * The page to go back to from the page shown: the latest page recorded before it, else the page
	 * before it.
	 */
	public int getPreviousPageIndex()
	{
		int shown = shownPageIndex();
		// From the latest record back, the first index below the page shown wins: records [0, 3]
		// with page 4 shown give 3.
		for (int i = m_visitedPages.size() - 1; i >= 0; i--)
		{
			int index = ((Integer) m_visitedPages.elementAt(i)).intValue();
			if (index < shown)
				return index;
		}
		// With the first page shown and nothing recorded, this is -1.
		return shown - 1;
	}

	/**
	 * The walk goes back from the page shown: the records of it and of the pages after it go.
	 */
	public void removePreviousPageIndex()
	{
		int shown = shownPageIndex();
		// Walked from the end so each removal leaves the unread elements in place.
		for (int i = m_visitedPages.size() - 1; i >= 0; i--)
			if (((Integer) m_visitedPages.elementAt(i)).intValue() >= shown)
				m_visitedPages.removeElementAt(i);
	}

	private int shownPageIndex()
	{
		// Page 0 is made if needed to reach the wizard; before a wizard is attached, page 0 counts
		// as shown.
		VtoWizardPage first = getPageAt(0);
		return (first.getWizard() != null) ? first.getWizard().getCurrentPageIndex() : 0;
	}

	/* ---------------------------------------- the table */
	/**
	 * The column of the primary key ("" for none).
	 */
	public String getPrimaryKey()
	{
		return m_primaryKey;
	}

	public void setPrimaryKey(String columnName)
	{
		m_primaryKey = columnName;
	}

	/**
	 * The names of the columns given so far.
	 */
	public String[] getColumnNames()
	{
		String[] names = new String[m_columns.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = m_columns.columnAtIndex(i).name;
		return names;
	}

	/**
	 * Copies the columns into the server object, with a primary key constraint of the key column
	 * and a unique constraint of each unique column. The same server object is used on every call,
	 * so its columns and constraints are replaced.
	 */
	private void _setTable() throws VboInsufficientInitException
	{
		// Column 0 is removed until none are left, since each removal shortens the list.
		while (m_table.getColumns().length > 0)
			m_table.removeColumn((short) 0);
		// Constraints from an earlier call go too, so a second preview does not repeat them.
		m_table.removeAllConstraints();
		VbosTabColumnList columns = (VbosTabColumnList) m_columns.clone();
		VbosTabConstraintList constraints = new VbosTabConstraintList();
		for (int i = 0; i < columns.size(); i++)
		{
			VbosTabColumn column = columns.columnAtIndex(i);
			// Ordinals follow the list order from 0, whatever ordinals the columns got when added
			// or after removals.
			column.ordinal = (short) i;
			m_table.addColumn(column);
			// The key column gets PRIMARY even when marked unique, so it carries one constraint.
			if (column.name.equals(m_primaryKey))
				_addConstraint(constraints, "PRIMARY", column.name);
			else if (column.unique)
				_addConstraint(constraints, "UNIQUE", column.name);
		}
	}

	private void _addConstraint(VbosTabConstraintList constraints, String type, String columnName)
		throws VboInsufficientInitException
	{
		// The ordinal comes from the table, which already holds the constraints added before this
		// one.
		VbosTabConstraint constraint = constraints.createAConstraint(m_table.getNextConstraintOrdinal(), true);
		constraint.type = type;
		// One table column, and a referenced list of one empty slot so both lists have the same
		// length.
		constraint.columns = new VbosTabConstraintColumns(new String[] { columnName }, new String[1]);
		m_table.addConstraint(constraint);
	}

	/**
	 * The SQL that Finish runs; null when the table can't give it.
	 */
	public String getSQLText()
	{
		try
		{
			// The server object is refilled before every preview, so the SQL follows the latest
			// page changes.
			_setTable();
			return m_table.getSQLText();
		}
		catch (VboInsufficientInitException e)
		{
			// The failure is traced and callers get null instead of SQL.
			VxxtTRACE.out(e);
			return null;
		}
	}

	/**
	 * Creates the table; the server object refuses a table without a valid name or columns.
	 */
	public void updateDataSource()
		throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
	{
		// Refilled first so the created table matches what the pages hold now.
		_setTable();
		super.updateDataSource();
	}
}
