/*
 * Part of the database stand-in (OracleDriver): the target database's ANALYZE TABLE and ANALYZE
 * INDEX of a whole object, which H2 can't run. The statement is sent to H2 as one that does to the
 * dictionary what the database's statement does to its statistics: COMPUTE STATISTICS and
 * ESTIMATE STATISTICS SAMPLE n PERCENT write a table's num_rows (its rows counted), sample_size
 * and last_analyzed into sys.dba_tables (an index's last_analyzed into sys.dba_indexes), DELETE
 * STATISTICS clears them, VALIDATE STRUCTURE reads the table. The statistics package's
 * BEGIN DBMS_STATS.GATHER_TABLE_STATS(ownname => '...', tabname => '...'); END; (a materialized
 * view's) computes them as ANALYZE does. A table that does not exist fails with ORA-00942, as in
 * the database. Other forms (a partition, a cluster, FOR COLUMNS ...) stay as written and fail.
 */
package oracle.jdbc.driver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * ANALYZE of a whole table or index, as a statement on the dictionary's tables.
 */
class AnalyzeStatement
{
	private static final Pattern ANALYZE = Pattern.compile("\\s*ANALYZE\\s+(TABLE|INDEX)\\s+\"?([\\w$#]+)\"?\\.\"?([\\w$#]+)\"?\\s+"
		+ "(COMPUTE\\s+STATISTICS|ESTIMATE\\s+STATISTICS(?:\\s+SAMPLE\\s+(\\d+)\\s+PERCENT)?|DELETE\\s+STATISTICS|VALIDATE\\s+STRUCTURE)\\s*",
		Pattern.CASE_INSENSITIVE);
	private static final Pattern GATHER = Pattern.compile("\\s*BEGIN\\s+DBMS_STATS\\.GATHER_TABLE_STATS\\s*\\(\\s*ownname\\s*=>\\s*'([\\w$#]+)'\\s*,"
		+ "\\s*tabname\\s*=>\\s*'([\\w$#]+)'\\s*\\)\\s*;\\s*END\\s*;?\\s*", Pattern.CASE_INSENSITIVE);

	private AnalyzeStatement()
	{
	}

	/**
	 * The statement on the dictionary that stands for an ANALYZE of a whole table or index (or a
	 * table's statistics gathered), or the statement unchanged.
	 */
	static String rewrite(String sql)
	{
		Matcher m;
		if (sql != null && (m = GATHER.matcher(sql)).matches())
			sql = "ANALYZE TABLE \"" + m.group(1) + "\".\"" + m.group(2) + "\" COMPUTE STATISTICS";
		if (sql == null || !(m = ANALYZE.matcher(sql)).matches())
			return sql;
		boolean table = m.group(1).equalsIgnoreCase("TABLE");
		String owner = m.group(2).replace("'", "''");
		String name = m.group(3).replace("'", "''");
		String operation = m.group(4).toUpperCase();
		String rows = "(SELECT COUNT(*) FROM \"" + m.group(2) + "\".\"" + m.group(3) + "\")";
		String where = table ? " WHERE owner = '" + owner + "' AND table_name = '" + name + "'"
			: " WHERE owner = '" + owner + "' AND index_name = '" + name + "'";
		if (operation.startsWith("VALIDATE"))
			return table ? "SELECT COUNT(*) FROM \"" + m.group(2) + "\".\"" + m.group(3) + "\"" : "SELECT COUNT(*) FROM sys.dba_indexes" + where;
		if (operation.startsWith("DELETE"))
			return table ? "UPDATE sys.dba_tables SET num_rows = NULL, sample_size = NULL, last_analyzed = NULL" + where + " AND " + rows + " >= 0"
				: "UPDATE sys.dba_indexes SET num_rows = NULL, sample_size = NULL, last_analyzed = NULL" + where;
		if (!table)
			return "UPDATE sys.dba_indexes SET last_analyzed = SYSDATE" + where;
		// Unlike the database, which estimates num_rows from the sample, num_rows here is always
		// the exact count; SAMPLE 10 PERCENT of 250 rows gives sample_size 25.
		String sample = (m.group(5) == null) ? rows : "CEIL(" + rows + " * " + m.group(5) + " / 100.0)";
		return "UPDATE sys.dba_tables SET num_rows = " + rows + ", sample_size = " + sample + ", last_analyzed = SYSDATE" + where;
	}
}
