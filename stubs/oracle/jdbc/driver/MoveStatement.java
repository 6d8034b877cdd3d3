/*
 * Part of the database stand-in (OracleDriver): the target database's ALTER TABLE ... MOVE
 * TABLESPACE and ALTER INDEX ... REBUILD TABLESPACE, which H2 can't run. The statement is sent to
 * H2 as one that writes the new tablespace of the table (sys.dba_tables) or index
 * (sys.dba_indexes) into the dictionary; a table that does not exist fails with ORA-00942, as in
 * the database. Other forms (a partition, storage clauses ...) stay as written and fail.
 */
package oracle.jdbc.driver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A table moved or an index rebuilt into a tablespace, as a statement on the dictionary's tables.
 */
class MoveStatement
{
	private static final Pattern MOVE = Pattern.compile("\\s*ALTER\\s+(?:(TABLE)|INDEX)\\s+\"?([\\w$#]+)\"?\\.\"?([\\w$#]+)\"?\\s+"
		+ "(?:MOVE|REBUILD)\\s+TABLESPACE\\s+\"?([\\w$#]+)\"?\\s*", Pattern.CASE_INSENSITIVE);

	private MoveStatement()
	{
	}

	/**
	 * The statement on the dictionary that stands for a move or rebuild into a tablespace, or the
	 * statement unchanged.
	 */
	static String rewrite(String sql)
	{
		Matcher m;
		if (sql == null || !(m = MOVE.matcher(sql)).matches())
			return sql;
		String set = " SET tablespace_name = '" + m.group(4).replace("'", "''") + "' WHERE owner = '" + m.group(2).replace("'", "''") + "'";
		if (m.group(1) == null)
			return "UPDATE sys.dba_indexes" + set + " AND index_name = '" + m.group(3).replace("'", "''") + "'";
		return "UPDATE sys.dba_tables" + set + " AND table_name = '" + m.group(3).replace("'", "''") + "'"
			+ " AND (SELECT COUNT(*) FROM \"" + m.group(2) + "\".\"" + m.group(3) + "\") >= 0";
	}
}
