package oracle.sysman.vto.vtobui;

import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIColumn;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vto.vtos.SMUITable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table node whose column list is read on first use and then kept.
 */
public class VtoBUITable extends SMUITable
{
	/**
	 * Columns come in column_id order, the table's own column order, not by name.
	 */
	private static final String _COLUMNS_SQL =
		"SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_id";

	private SMUISchema m_schema;
	private String m_name;
	private VtoBUIQueryEngine m_queryEngine;
	private Vector m_columns;

	/**
	 * Creates the table of the name in the schema, read through the query engine.
	 */
	public VtoBUITable(SMUISchema schema, String name, VtoBUIQueryEngine queryEngine)
	{
		m_schema = schema;
		m_name = name;
		m_queryEngine = queryEngine;
	}

	/**
	 * @inheritDoc
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * @inheritDoc
	 */
	public SMUISchema getSchema()
	{
		return m_schema;
	}

	/**
	 * The number of columns; 0 when they can't be read (the failure is traced and the read is
	 * tried again next time).
	 */
	public int getColumnCount()
	{
		Vector list = _getColumns();
		return (list == null) ? 0 : list.size();
	}

	/**
	 * @inheritDoc
	 */
	public SMUIColumn getColumn(int index)
	{
		return (SMUIColumn) _getColumns().elementAt(index);
	}

	private Vector _getColumns()
	{
		// Only a successful read is kept. After a failure m_columns stays null and the next call
		// queries again.
		if (m_columns != null)
			return m_columns;
		VdbStringResultSet result = null;
		try
		{
			// The binds follow the placeholders: owner first, then table name.
			result = m_queryEngine.doSQLQueryWithBinds(_COLUMNS_SQL, new String[] { m_schema.getName(), m_name });
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(e);
		}
		if (result == null)
			return null;
		Vector list = new Vector();
		for (int i = 0; i < result.getNumRows(); i++)
			list.addElement(new VtoBUIColumn(this, result.getItem(i, 0)));
		m_columns = list;
		return m_columns;
	}
}
