package oracle.sysman.vto.olap;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A page of the cube wizard: the name, schema, fact table (of the catalog's tables of the schema)
 * and description (page 0); the dimensions of the catalog, as OWNER.DIMENSION (page 1); the fact
 * table's columns that become measures (page 2, filled again for the fact table chosen each time
 * it is shown).
 */
public class CubeWizardPage extends VtoWizardPage
{
	/**
	 * Indexed by the page index, so the index must be 0 to 2 or the constructor throws.
	 */
	private static final String[] TITLES = { "3043", "3044", "3045" };

	private VtoCubeWizard m_cube;
	private int m_index;
	private LWTextField m_name;
	private LWChoice m_schema;
	private LWChoice m_factTable;
	private LWTextField m_description;
	private LWList m_list;
	private String m_listed = "";

	/**
	 * The page of the index given of the cube wizard given.
	 */
	public CubeWizardPage(VtoCubeWizard cube, int index)
	{
		super(OlapLayout.MESSAGES.getMessage(TITLES[index], false), cube);
		m_cube = cube;
		m_index = index;
	}

	protected void onCreatePage()
	{
		OlapLayout.start(this);
		if (m_index == 0)
		{
			m_name = new LWTextField();
			m_schema = new LWChoice();
			m_factTable = new LWChoice();
			m_description = new LWTextField();
			String[][] rows = query(Cube.sql("getSchemaList", new String[0]), new String[0]);
			for (int i = 0; i < rows.length; i++)
				m_schema.addItem(rows[i][0]);
			// Choosing another schema lists that schema's tables again.
			m_schema.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
					listFactTables();
				}
			});
			// Fills the fact tables for the schema selected first, if there is one.
			listFactTables();
			OlapLayout.row(this, "3033", m_name, false);
			OlapLayout.row(this, "3042", m_schema, false);
			OlapLayout.row(this, "3034", m_factTable, false);
			OlapLayout.row(this, "3038", m_description, false);
			// Page 0 returns here, so m_list stays null on that page.
			return;
		}
		m_list = new LWList(8, true);
		OlapLayout.row(this, (m_index == 1) ? "3039" : "3040", m_list, true);
		// Only page 1 fills its list here; page 2's list is filled in onShow.
		if (m_index == 1)
		{
			String[][] rows = query("SELECT owner || '.' || dimension_name FROM dba_olap_dimensions ORDER BY 1", new String[0]);
			for (int i = 0; i < rows.length; i++)
				m_list.add(rows[i][0]);
		}
	}

	/**
	 * The measures page lists the columns of the fact table chosen (again when it changed).
	 */
	protected void onShow()
	{
		// The schema and fact table are the ones page 0's updateObject wrote. m_listed starts
		// empty, so the first showing always fills the list.
		String table = m_cube.getSchema() + "." + m_cube.getFactTable();
		// Showing the page again for the same table keeps the list and its selections.
		if (m_index != 2 || table.equals(m_listed))
			return;
		m_listed = table;
		// A changed fact table drops the earlier choice of measures.
		m_list.removeAll();
		String[][] rows = query(Cube.sql("getFactColumns", new String[] { m_cube.getSchema(), m_cube.getFactTable() }), new String[0]);
		for (int i = 0; i < rows.length; i++)
			m_list.add(rows[i][0]);
	}

	private void listFactTables()
	{
		// Cleared first, so a schema with no tables, or a failed query, leaves the choice empty.
		m_factTable.removeAll();
		Object schema = m_schema.getSelectedItem();
		if (schema == null)
			return;
		String[][] rows = query("SELECT table_name FROM dba_olap_tables WHERE owner = ? ORDER BY 1", new String[] { schema.toString() });
		for (int i = 0; i < rows.length; i++)
			m_factTable.addItem(rows[i][0]);
	}

	protected void updateObject() throws VtoException
	{
		if (m_index == 0)
		{
			Object schema = m_schema.getSelectedItem();
			Object table = m_factTable.getSelectedItem();
			// A choice with nothing selected is passed on as null.
			m_cube.setGeneral(m_name.getText(), (schema == null) ? null : schema.toString(), (table == null) ? null : table.toString(),
				m_description.getText());
		}
		else if (m_index == 1)
			m_cube.setDimensions(m_list.getSelectedItems());
		else
			m_cube.setMeasureColumns(m_list.getSelectedItems());
	}

	/** The rows of a query with its values bound; none when it fails. */
	private String[][] query(String sql, String[] binds)
	{
		try
		{
			String[][] rows = m_cube.getSession().executeQueryWithBinds(sql, binds);
			// A null result is treated as no rows.
			return (rows == null) ? new String[0][] : rows;
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("CubeWizardPage: " + e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("CubeWizardPage: " + e.reason);
		}
		// Failures are only traced; the page then shows empty lists.
		return new String[0][];
	}
}
