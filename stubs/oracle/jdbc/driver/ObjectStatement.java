/*
 * Part of the database stand-in (OracleDriver): the dictionary's rows of the tables, views,
 * sequences, synonyms and indexes that the programs create and drop, which the dictionary's
 * plain tables don't follow by themselves. Once H2 has run a CREATE [OR REPLACE] TABLE, VIEW,
 * SEQUENCE, SYNONYM or [UNIQUE] INDEX "owner"."name" (quoted, as the programs write them), the
 * object's sys.dba_objects row and the rows of its own view are written from H2's catalog
 * (information_schema): sys.dba_tables, dba_views (the query as written), sys.dba_sequences,
 * sys.dba_synonyms, sys.dba_indexes with sys.dba_ind_columns, and the columns of a table or view
 * (dba_tab_columns, dba_tab_col_details, sys.dba_col_comments, as the stand-in fills them for a
 * setup script's tables). A DROP of one of them deletes those rows (a table's, with its indexes').
 * Other forms (PUBLIC synonyms, unquoted names ...) leave the dictionary as it is. The rows are
 * written over a connection of the stand-in's own, as the database's internal administrator (whose
 * logon the stand-in keeps beside the database, in <SID>.admin), whoever ran the statement: H2 lets
 * only administrators write the dictionary's tables.
 */
package oracle.jdbc.driver;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The dictionary's rows of an object created or dropped.
 */
class ObjectStatement
{
	private static final Pattern DDL = Pattern.compile("\\s*(CREATE|DROP)\\s+(?:OR\\s+REPLACE\\s+)?(?:FORCE\\s+)?(?:UNIQUE\\s+|BITMAP\\s+)?"
		+ "(TABLE|VIEW|SEQUENCE|SYNONYM|INDEX)\\s+\"([^\"]+)\"\\.\"([^\"]+)\"(.*)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern QUERY = Pattern.compile(".*?\\sAS\\s+(.*)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	/**
	 * The dictionary's tables of an object's rows: the kinds of object, the table, its condition on
	 * the owner and name, and what a CREATE writes there (the owner, the name and a view's query bound).
	 */
	private static final String[][] ROWS = {
		{ "TABLE", "sys.dba_tables", "owner = ? AND table_name = ?", "(owner, table_name) VALUES (?, ?)" },
		{ "VIEW", "dba_views", "owner = ? AND view_name = ?", "(owner, view_name, text) VALUES (?, ?, ?)" },
		{ "TABLE VIEW", "dba_tab_columns", "owner = ? AND table_name = ?" },
		{ "TABLE VIEW", "dba_tab_col_details", "owner = ? AND table_name = ?" },
		{ "TABLE VIEW", "sys.dba_col_comments", "owner = ? AND table_name = ?" },
		{ "TABLE", "sys.dba_objects", "object_type = 'INDEX' AND (owner, object_name) IN (SELECT owner, index_name FROM sys.dba_indexes"
			+ " WHERE table_owner = ? AND table_name = ?)" },
		{ "TABLE", "sys.dba_indexes", "table_owner = ? AND table_name = ?" },
		{ "TABLE", "sys.dba_ind_columns", "table_owner = ? AND table_name = ?" },
		{ "SEQUENCE", "sys.dba_sequences", "sequence_owner = ? AND sequence_name = ?", "SELECT sequence_schema, sequence_name, minimum_value,"
			+ " maximum_value, increment, LEFT(cycle_option, 1), 'N', cache, base_value FROM information_schema.sequences"
			+ " WHERE sequence_schema = ? AND sequence_name = ?" },
		{ "SYNONYM", "sys.dba_synonyms", "owner = ? AND synonym_name = ?", "SELECT synonym_schema, synonym_name, synonym_for_schema,"
			+ " synonym_for, NULL FROM information_schema.synonyms WHERE synonym_schema = ? AND synonym_name = ?" },
		{ "INDEX", "sys.dba_indexes", "owner = ? AND index_name = ?", "(owner, index_name, table_owner, table_name, table_type, index_type,"
			+ " uniqueness, status) SELECT index_schema, index_name, table_schema, table_name, 'TABLE', 'NORMAL', CASE index_type_name"
			+ " WHEN 'UNIQUE INDEX' THEN 'UNIQUE' ELSE 'NONUNIQUE' END, 'VALID' FROM information_schema.indexes"
			+ " WHERE index_schema = ? AND index_name = ?" },
		{ "INDEX", "sys.dba_ind_columns", "index_owner = ? AND index_name = ?", "SELECT index_schema, index_name, table_schema, table_name,"
			+ " column_name, ordinal_position, ordering_specification FROM information_schema.index_columns"
			+ " WHERE index_schema = ? AND index_name = ?" } };

	private ObjectStatement()
	{
	}

	/**
	 * True for a statement that creates or drops an object whose rows the dictionary keeps.
	 */
	static boolean matches(String sql)
	{
		return sql != null && DDL.matcher(sql).matches();
	}

	/**
	 * Writes or deletes the dictionary's rows of the object that the statement, which has run,
	 * created or dropped; any other statement writes nothing.
	 */
	static void written(Connection c, String sql) throws SQLException
	{
		Matcher m;
		if (sql == null || !(m = DDL.matcher(sql)).matches())
			return;
		// the database keeps its dictionary whoever ran the statement: the stand-in writes it with
		// rights of its own
		try (Connection own = administrator(c))
		{
			written(own, m);
		}
	}

	/**
	 * Writes or deletes the dictionary's rows of the object of the statement that m matched.
	 */
	private static void written(Connection c, Matcher m) throws SQLException
	{
		String kind = m.group(2).toUpperCase();
		Matcher query = QUERY.matcher(m.group(5));
		String[] object = { m.group(3), m.group(4), kind.equals("VIEW") && query.matches() ? query.group(1) : null };
		update(c, "DELETE FROM sys.dba_objects WHERE owner = ? AND object_name = ? AND object_type = ?", object[0], object[1], kind);
		for (int i = 0; i < ROWS.length; i++)
			if (ROWS[i][0].contains(kind))
				update(c, "DELETE FROM " + ROWS[i][1] + " WHERE " + ROWS[i][2], object);
		if (m.group(1).equalsIgnoreCase("DROP"))
			return;
		update(c, "INSERT INTO sys.dba_objects (owner, object_name, object_type, status, created, last_ddl_time)"
			+ " VALUES (?, ?, ?, 'VALID', SYSDATE, SYSDATE)", object[0], object[1], kind);
		for (int i = 0; i < ROWS.length; i++)
			if (ROWS[i][0].contains(kind) && ROWS[i].length > 3)
				update(c, "INSERT INTO " + ROWS[i][1] + " " + ROWS[i][3], object);
		if (kind.equals("TABLE") || kind.equals("VIEW"))
			columns(c, "i.table_schema = ? AND i.table_name = ?", object);
	}

	/**
	 * Keeps the logon of the internal administrator of a database being made (its H2 URL, user and
	 * password) beside it, in <SID>.admin.
	 */
	static void keep(String database, String url, Properties admin) throws SQLException
	{
		Properties logon = new Properties();
		logon.putAll(admin);
		logon.setProperty("url", url);
		try (OutputStream out = new FileOutputStream(database + ".admin"))
		{
			logon.store(out, null);
		}
		catch (IOException e)
		{
			throw new SQLException(e);
		}
	}

	/**
	 * A connection of the stand-in's own, as the internal administrator, to the database of c.
	 */
	private static Connection administrator(Connection c) throws SQLException
	{
		Properties logon = new Properties();
		try (InputStream in = new FileInputStream(c.getMetaData().getURL().substring("jdbc:h2:".length()) + ".admin"))
		{
			logon.load(in);
		}
		catch (IOException e)
		{
			throw new SQLException(e);
		}
		return org.h2.Driver.load().connect(logon.remove("url") + ";IFEXISTS=TRUE", logon);
	}

	/**
	 * The columns of the tables and views of H2's catalog that the condition on
	 * information_schema.columns i picks (its values bound) go into the dictionary, unless it has
	 * rows of that table's columns already.
	 */
	static void columns(Connection c, String condition, String... values) throws SQLException
	{
		String own = "FROM information_schema.columns i WHERE " + condition + " AND NOT EXISTS (SELECT 1 FROM sys.dba_tab_columns t"
			+ " WHERE t.owner = i.table_schema AND t.table_name = i.table_name)";
		update(c, "INSERT INTO dba_tab_col_details SELECT i.table_schema, i.table_name, i.column_name,"
			+ " i.character_maximum_length, CASE WHEN i.data_type = 'NUMERIC' THEN i.numeric_precision END,"
			+ " CASE WHEN i.data_type = 'NUMERIC' THEN i.numeric_scale END, CASE i.is_nullable WHEN 'NO' THEN 'N' ELSE 'Y' END,"
			+ " i.column_default " + own, values);
		update(c, "INSERT INTO sys.dba_col_comments SELECT i.table_schema, i.table_name, i.column_name, NULL " + own, values);
		update(c, "INSERT INTO dba_tab_columns SELECT i.table_schema, i.table_name, i.column_name, CASE i.data_type"
			+ " WHEN 'CHARACTER VARYING' THEN 'VARCHAR2' WHEN 'CHARACTER' THEN 'CHAR' WHEN 'TIMESTAMP' THEN 'DATE'"
			+ " WHEN 'CHARACTER LARGE OBJECT' THEN 'CLOB' WHEN 'BINARY LARGE OBJECT' THEN 'BLOB' ELSE 'NUMBER' END,"
			+ " i.ordinal_position " + own, values);
	}

	/**
	 * Runs the statement with the first values bound to its parameters.
	 */
	private static void update(Connection c, String sql, String... values) throws SQLException
	{
		try (PreparedStatement p = c.prepareStatement(sql))
		{
			for (int i = 0; i < p.getParameterMetaData().getParameterCount(); i++)
				p.setString(i + 1, values[i]);
			p.executeUpdate();
		}
	}
}
