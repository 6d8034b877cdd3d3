package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtobui.VtoBUIQueryEngine;

import org.omg.CORBA.UserException;

/**
 * The column statistics of the database that a query engine works on: read from the dictionary's
 * column statistics (columns analyzed so far), computed by analyzing the columns' tables.
 */
public class VtosSMUIStatisticsProvider
	implements StatisticsProvider
{
	/**
	 * Binds owner, table and column in that order. Rows without last_analyzed are excluded, so a
	 * column never analyzed returns no row.
	 */
	private static final String _STATISTICS_SQL =
		"SELECT num_distinct, num_nulls FROM sys.dba_tab_col_statistics " +
		"WHERE owner = ? AND table_name = ? AND column_name = ? AND last_analyzed IS NOT NULL";

	private VtoBUIQueryEngine m_queryEngine;

	/**
	 * The statistics of the database of the query engine given.
	 */
	public VtosSMUIStatisticsProvider(VtoBUIQueryEngine queryEngine)
	{
		m_queryEngine = queryEngine;
	}

	/**
	 * Reads the statistics of the columns, one column after the other (a cancel stops between
	 * two); columns never analyzed are left out.
	 */
	public CancelableOperation getColumnStatistics(final SMUIColumn[] columns)
	{
		return new VtosCancelableOperation()
		{
			protected Object run() throws UserException
			{
				Vector found = new Vector();
				// A cancel is checked before each column and returns the statistics read so far.
				for (int i = 0; i < columns.length && !isCanceled(); i++)
				{
					SMUITable table = columns[i].getTable();
					VdbStringResultSet rows = m_queryEngine.doSQLQueryWithBinds(_STATISTICS_SQL,
						new String[] { table.getSchema().getName(), table.getName(), columns[i].getName() });
					// Only the first row is read; its columns are num_distinct, then num_nulls.
					if (rows.getNumRows() > 0)
						found.addElement(new ColumnStatistics(columns[i], _count(rows.getItem(0, 0)),
							_count(rows.getItem(0, 1))));
				}
				// The array is in the order of the columns given and is shorter when columns were
				// left out.
				ColumnStatistics[] statistics = new ColumnStatistics[found.size()];
				found.copyInto(statistics);
				return statistics;
			}
		};
	}

	/**
	 * Analyzes the columns: one ANALYZE statement for the columns of each table, in the order the
	 * tables first come.
	 */
	public CancelableOperation computeColumnStatistics(final SMUIColumn[] columns)
	{
		return new VtosCancelableOperation()
		{
			protected Object run() throws UserException
			{
				Vector tables = new Vector();
				// Distinct tables, compared with DatabaseUtils.equals, in the order each first
				// appears among the columns.
				for (int i = 0; i < columns.length; i++)
				{
					boolean known = false;
					for (int t = 0; t < tables.size() && !known; t++)
						known = DatabaseUtils.equals((SMUITable) tables.elementAt(t), columns[i].getTable());
					if (!known)
						tables.addElement(columns[i].getTable());
				}
				// A cancel is checked before each table; tables already analyzed keep their
				// statistics.
				for (int t = 0; t < tables.size() && !isCanceled(); t++)
				{
					SMUITable table = (SMUITable) tables.elementAt(t);
					StringBuffer sql = new StringBuffer("ANALYZE TABLE ");
					// Quoting keeps the names' case and characters as stored. For example, ab"c is
					// written as "ab""c".
					sql.append(_quoted(table.getSchema().getName())).append('.').append(_quoted(table.getName()));
					sql.append(" COMPUTE STATISTICS FOR COLUMNS ");
					// Empty before the first name, so the list has no leading comma. Each table
					// has at least one column because it was taken from the columns.
					String separator = "";
					for (int i = 0; i < columns.length; i++)
					{
						if (DatabaseUtils.equals(table, columns[i].getTable()))
						{
							sql.append(separator).append(_quoted(columns[i].getName()));
							separator = ", ";
						}
					}
					m_queryEngine.doSQLStatement(sql.toString());
				}
				return null;
			}
		};
	}

	/** A dictionary count; none (null) is 0. */
	private static long _count(String value)
	{
		// The length is checked before trim, so a value of blanks alone reaches parseLong as "".
		return (value == null || value.length() == 0) ? 0 : Long.parseLong(value.trim());
	}

	/** An identifier in double quotes (its own double quotes doubled). */
	private static String _quoted(String name)
	{
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}
}
