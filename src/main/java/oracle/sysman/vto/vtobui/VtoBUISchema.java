package oracle.sysman.vto.vtobui;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.DynamicSMUIDimension;
import oracle.sysman.vto.vtos.SMUIDatabase;
import oracle.sysman.vto.vtos.SMUIDimension;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vto.vtos.SMUITable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Schema node whose dimension and table lists are read on first use and then kept.
 */
public class VtoBUISchema extends SMUISchema
{
	/**
	 * Both queries take the schema name as their only bind and sort by name, so index order is
	 * name order.
	 */
	private static final String _TABLES_SQL =
		"SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY table_name";
	private static final String _DIMENSIONS_SQL =
		"SELECT dimension_name FROM sys.dba_dimensions WHERE owner = ? ORDER BY dimension_name";

	private SMUIDatabase m_database;
	private String m_name;
	private VtoBUIQueryEngine m_queryEngine;
	private Vector m_dimensions;
	private Vector m_tables;

	/**
	 * Creates the schema of the name in the database, read through the query engine.
	 */
	public VtoBUISchema(SMUIDatabase database, String name, VtoBUIQueryEngine queryEngine)
	{
		m_database = database;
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
	 * The name itself.
	 */
	public String getDisplayName(Locale locale)
	{
		return m_name;
	}

	/**
	 * @inheritDoc
	 */
	public SMUIDatabase getDatabase()
	{
		return m_database;
	}

	/**
	 * The number of the schema's dimensions; 0 when they can't be read (the failure is traced
	 * and the read is tried again next time).
	 */
	public int getDimensionCount()
	{
		Vector list = _getDimensions();
		return (list == null) ? 0 : list.size();
	}

	/**
	 * @inheritDoc
	 */
	public SMUIDimension getDimension(int index)
	{
		return (SMUIDimension) _getDimensions().elementAt(index);
	}

	/**
	 * The number of the schema's tables; 0 when they can't be read (the failure is traced and the
	 * read is tried again next time).
	 */
	public int getTableCount()
	{
		// A failed read leaves m_tables null, so the next call queries again. An empty result is
		// kept and never read again.
		if (m_tables == null)
			m_tables = _readNames(_TABLES_SQL, false);
		return (m_tables == null) ? 0 : m_tables.size();
	}

	/**
	 * @inheritDoc
	 */
	public SMUITable getTable(int index)
	{
		// Called for its side effect: it makes sure the tables have been read before they are
		// indexed.
		getTableCount();
		return (SMUITable) m_tables.elementAt(index);
	}

	private Vector _getDimensions()
	{
		if (m_dimensions == null)
			m_dimensions = _readNames(_DIMENSIONS_SQL, true);
		return m_dimensions;
	}

	/**
	 * The dimensions (or tables) whose names the query reads, or null when it fails.
	 */
	private Vector _readNames(String sql, boolean dimensions)
	{
		VdbStringResultSet result = null;
		try
		{
			result = m_queryEngine.doSQLQueryWithBinds(sql, new String[] { m_name });
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(e);
		}
		// Both read failures are traced and reported as null, never thrown.
		if (result == null)
			return null;
		Vector list = new Vector();
		for (int i = 0; i < result.getNumRows(); i++)
		{
			String name = result.getItem(i, 0);
			// The cast to Object gives both branches of the conditional one type, so either node
			// kind can be added.
			list.addElement(dimensions ? (Object) new DynamicSMUIDimension(this, name) : new VtoBUITable(this, name, m_queryEngine));
		}
		return list;
	}
}
