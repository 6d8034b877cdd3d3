/*
 * Stand-in for the target database's text option (the CTX_DDL and CTX_THES packages and the text
 * index types CTXSYS.CONTEXT and CTXSYS.CTXCAT), part of the database stand-in (OracleDriver). The
 * text manager's calls
 *   BEGIN CTX_DDL.proc(?, ...); END;   and   BEGIN CTX_THES.proc(?, ...); END;
 * are turned into calls of the H2 aliases CTX_DDL_proc and CTX_THES_proc below, and
 *   CREATE INDEX idx ON tab(col) INDEXTYPE IS CTXSYS.CONTEXT|CTXCAT [PARAMETERS('...')]
 *   DROP INDEX idx FORCE
 * into calls of CTX_INDEX_CREATE and CTX_INDEX_DROP. The aliases write the text dictionary's
 * tables (ctxsys.ctx_preferences, ctx_preference_values, ctx_indexes, ctx_thesauri, and the
 * thesaurus's phrases and relations in ctxsys.ctx_thes_phrases and ctx_thes_relations), which the
 * text manager's folders read. A text index is only recorded; nothing is indexed. They run with
 * the caller's rights, so the dictionary's text tables may be written by every user. Other PL/SQL
 * is left as written.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The text option's procedures as H2 aliases.
 */
public class TextStandIn
{
	private static final Pattern CALL = Pattern.compile(
		"\\s*BEGIN\\s+(CTX_DDL|CTX_THES)\\.(\\w+)\\s*\\((.*)\\)\\s*;\\s*END\\s*;?\\s*",
		Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private static final Pattern CREATE_INDEX = Pattern.compile(
		"\\s*CREATE\\s+INDEX\\s+(\\S+)\\s+ON\\s+([^\\s(]+)\\s*\\(\\s*([^\\s)]+)\\s*\\)\\s+INDEXTYPE\\s+IS\\s+CTXSYS\\.(CONTEXT|CTXCAT)"
		+ "(?:\\s+PARAMETERS\\s*\\(\\s*'((?:[^']|'')*)'\\s*\\))?\\s*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private static final Pattern DROP_INDEX = Pattern.compile("\\s*DROP\\s+INDEX\\s+(\\S+)\\s+FORCE\\s*",
		Pattern.CASE_INSENSITIVE);

	/** Relations and their inverses, stored on both phrases. */
	private static final String[][] INVERSE = { { "BT", "NT" }, { "BTG", "NTG" }, { "BTP", "NTP" },
		{ "BTI", "NTI" }, { "RT", "RT" }, { "SYN", "SYN" } };

	/**
	 * Returns the alias call for a text call or text index statement, else the statement unchanged.
	 */
	static String rewrite(String sql)
	{
		Matcher m = CALL.matcher(sql);
		if (m.matches())
			return "CALL " + m.group(1).toUpperCase() + "_" + m.group(2).toUpperCase() + "(" + m.group(3) + ")";
		m = CREATE_INDEX.matcher(sql);
		if (m.matches())
			return "CALL CTX_INDEX_CREATE(" + literal(m.group(1)) + ", " + literal(m.group(2)) + ", "
				+ literal(m.group(3)) + ", '" + m.group(4).toUpperCase() + "', "
				+ (m.group(5) == null ? "NULL" : "'" + m.group(5) + "'") + ")";
		m = DROP_INDEX.matcher(sql);
		if (m.matches())
			return "CALL CTX_INDEX_DROP(" + literal(m.group(1)) + ")";
		return sql;
	}

	private static String literal(String text)
	{
		return "'" + text.replace("'", "''") + "'";
	}

	/**
	 * Adds the aliases to a database and lets every user write the text tables.
	 */
	static void register(Statement s) throws SQLException
	{
		String[][] aliases = { { "CTX_DDL_CREATE_PREFERENCE", "createPreference" },
			{ "CTX_DDL_SET_ATTRIBUTE", "setAttribute" }, { "CTX_DDL_DROP_PREFERENCE", "dropPreference" },
			{ "CTX_THES_CREATE_THESAURUS", "createThesaurus" }, { "CTX_THES_DROP_THESAURUS", "dropThesaurus" },
			{ "CTX_THES_DROP_PHRASE", "dropPhrase" }, { "CTX_THES_CREATE_RELATION", "createRelation" },
			{ "CTX_THES_DROP_RELATION", "dropRelation" }, { "CTX_INDEX_CREATE", "createIndex" },
			{ "CTX_INDEX_DROP", "dropIndex" } };
		for (int i = 0; i < aliases.length; i++)
			s.execute("CREATE ALIAS " + aliases[i][0] + " FOR \"" + TextStandIn.class.getName() + "." + aliases[i][1] + "\"");
		s.execute("GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA ctxsys TO PUBLIC");
	}

	/** CTX_DDL.CREATE_PREFERENCE(name, object): the object's class comes from ctxsys.ctx_objects. */
	public static void createPreference(Connection c, String name, String object) throws SQLException
	{
		String[] pref = ownerAndName(c, name);
		String pClass = value(c, "SELECT obj_class FROM ctxsys.ctx_objects WHERE obj_name = ?", upper(object));
		if (pClass == null)
			throw error("object " + object + " does not exist");
		if (value(c, "SELECT pre_name FROM ctxsys.ctx_preferences WHERE pre_owner = ? AND pre_name = ?", pref) != null)
			throw error("duplicate preference name " + name);
		update(c, "INSERT INTO ctxsys.ctx_preferences VALUES (?, ?, ?, ?)", pref[0], pref[1], pClass, upper(object));
	}

	/** CTX_DDL.SET_ATTRIBUTE(preference, attribute, value): replaces the attribute's value. */
	public static void setAttribute(Connection c, String name, String attribute, String value) throws SQLException
	{
		String[] pref = existingPreference(c, name);
		update(c, "DELETE FROM ctxsys.ctx_preference_values WHERE prv_owner = ? AND prv_preference = ? AND prv_attribute = ?",
			pref[0], pref[1], upper(attribute));
		update(c, "INSERT INTO ctxsys.ctx_preference_values VALUES (?, ?, ?, ?)", pref[0], pref[1], upper(attribute), value);
	}

	/** CTX_DDL.DROP_PREFERENCE(name), with its attributes. */
	public static void dropPreference(Connection c, String name) throws SQLException
	{
		String[] pref = existingPreference(c, name);
		update(c, "DELETE FROM ctxsys.ctx_preference_values WHERE prv_owner = ? AND prv_preference = ?", pref);
		update(c, "DELETE FROM ctxsys.ctx_preferences WHERE pre_owner = ? AND pre_name = ?", pref);
	}

	private static String[] existingPreference(Connection c, String name) throws SQLException
	{
		String[] pref = ownerAndName(c, name);
		if (value(c, "SELECT pre_name FROM ctxsys.ctx_preferences WHERE pre_owner = ? AND pre_name = ?", pref) == null)
			throw error("preference does not exist: " + name);
		return pref;
	}

	/** CTX_THES.CREATE_THESAURUS(name): owned by the caller. */
	public static void createThesaurus(Connection c, String name) throws SQLException
	{
		if (value(c, "SELECT ths_name FROM ctxsys.ctx_thesauri WHERE ths_name = ?", upper(name)) != null)
			throw error("thesaurus " + name + " already exists");
		update(c, "INSERT INTO ctxsys.ctx_thesauri VALUES (?, ?)", currentUser(c), upper(name));
	}

	/** CTX_THES.DROP_THESAURUS(name), with its phrases and relations. */
	public static void dropThesaurus(Connection c, String name) throws SQLException
	{
		String ths = thesaurus(c, name);
		update(c, "DELETE FROM ctxsys.ctx_thes_relations WHERE thr_thesaurus = ?", ths);
		update(c, "DELETE FROM ctxsys.ctx_thes_phrases WHERE thp_thesaurus = ?", ths);
		update(c, "DELETE FROM ctxsys.ctx_thesauri WHERE ths_name = ?", ths);
	}

	/** CTX_THES.DROP_PHRASE(thesaurus, phrase), with the relations to and from it. */
	public static void dropPhrase(Connection c, String name, String phrase) throws SQLException
	{
		String ths = thesaurus(c, name);
		String p = existingPhrase(c, ths, phrase);
		update(c, "DELETE FROM ctxsys.ctx_thes_relations WHERE thr_thesaurus = ? AND (thr_phrase = ? OR thr_term = ?)", ths, p, p);
		update(c, "DELETE FROM ctxsys.ctx_thes_phrases WHERE thp_thesaurus = ? AND thp_phrase = ?", ths, p);
	}

	/** CTX_THES.CREATE_RELATION(thesaurus, phrase, rel, relphrase): both phrases are made as needed. */
	public static void createRelation(Connection c, String name, String phrase, String rel, String relPhrase)
		throws SQLException
	{
		String ths = thesaurus(c, name);
		String p = upper(phrase), r = upper(rel), t = upper(relPhrase);
		addPhrase(c, ths, p);
		addPhrase(c, ths, t);
		addRelation(c, ths, p, r, t);
		String inverse = inverse(r);
		if (inverse != null)
			addRelation(c, ths, t, inverse, p);
	}

	/** CTX_THES.DROP_RELATION(thesaurus, phrase, rel, relphrase), and its inverse. */
	public static void dropRelation(Connection c, String name, String phrase, String rel, String relPhrase)
		throws SQLException
	{
		String ths = thesaurus(c, name);
		String p = upper(phrase), r = upper(rel), t = upper(relPhrase);
		update(c, "DELETE FROM ctxsys.ctx_thes_relations WHERE thr_thesaurus = ? AND thr_phrase = ? AND thr_relation = ? AND thr_term = ?",
			ths, p, r, t);
		String inverse = inverse(r);
		if (inverse != null)
			update(c, "DELETE FROM ctxsys.ctx_thes_relations WHERE thr_thesaurus = ? AND thr_phrase = ? AND thr_relation = ? AND thr_term = ?",
				ths, t, inverse, p);
	}

	private static String inverse(String rel)
	{
		for (int i = 0; i < INVERSE.length; i++)
			for (int j = 0; j < 2; j++)
				if (INVERSE[i][j].equals(rel))
					return INVERSE[i][1 - j];
		return null;
	}

	private static void addPhrase(Connection c, String ths, String phrase) throws SQLException
	{
		if (value(c, "SELECT thp_phrase FROM ctxsys.ctx_thes_phrases WHERE thp_thesaurus = ? AND thp_phrase = ?", ths, phrase) == null)
			update(c, "INSERT INTO ctxsys.ctx_thes_phrases VALUES (?, ?)", ths, phrase);
	}

	private static void addRelation(Connection c, String ths, String phrase, String rel, String term) throws SQLException
	{
		if (value(c, "SELECT thr_term FROM ctxsys.ctx_thes_relations WHERE thr_thesaurus = ? AND thr_phrase = ? AND thr_relation = ? AND thr_term = ?",
			ths, phrase, rel, term) == null)
			update(c, "INSERT INTO ctxsys.ctx_thes_relations VALUES (?, ?, ?, ?)", ths, phrase, rel, term);
	}

	private static String thesaurus(Connection c, String name) throws SQLException
	{
		String ths = value(c, "SELECT ths_name FROM ctxsys.ctx_thesauri WHERE ths_name = ?", upper(name));
		if (ths == null)
			throw error("thesaurus " + name + " does not exist");
		return ths;
	}

	private static String existingPhrase(Connection c, String ths, String phrase) throws SQLException
	{
		String p = value(c, "SELECT thp_phrase FROM ctxsys.ctx_thes_phrases WHERE thp_thesaurus = ? AND thp_phrase = ?", ths, upper(phrase));
		if (p == null)
			throw error("phrase " + phrase + " does not exist in thesaurus " + ths);
		return p;
	}

	/**
	 * CREATE INDEX ... INDEXTYPE IS CTXSYS.type PARAMETERS(...): the table's column must be readable
	 * and each preference named in the parameters (after its class keyword) must exist.
	 */
	public static void createIndex(Connection c, String index, String table, String column, String type,
		String parameters) throws SQLException
	{
		String[] idx = ownerAndName(c, index);
		String[] tab = ownerAndName(c, table);
		try (Statement s = c.createStatement())
		{
			s.executeQuery("SELECT " + column + " FROM " + table + " WHERE 1 = 0").close();
		}
		// Only text indexes are looked at, so a name already taken by a table or another index is
		// accepted, where the database fails with ORA-00955.
		if (value(c, "SELECT idx_name FROM ctxsys.ctx_indexes WHERE idx_owner = ? AND idx_name = ?", idx) != null)
			throw new SQLException("ORA-00955: name is already used by an existing object", "42S11", 955);
		String[] words = (parameters == null) ? new String[0] : parameters.trim().split("\\s+");
		// Every second word must name an existing preference, so PARAMETERS such as 'memory 50M'
		// or 'sync (on commit)' fail here, while the database accepts them.
		for (int i = 1; i < words.length; i += 2)
			existingPreference(c, words[i]);
		update(c, "INSERT INTO ctxsys.ctx_indexes VALUES (?, ?, ?, ?, ?, ?)", idx[0], idx[1], tab[0], tab[1], type, "INDEXED");
	}

	/** DROP INDEX ... FORCE of a text index. */
	public static void dropIndex(Connection c, String index) throws SQLException
	{
		String[] idx = ownerAndName(c, index);
		if (value(c, "SELECT idx_name FROM ctxsys.ctx_indexes WHERE idx_owner = ? AND idx_name = ?", idx) == null)
			throw new SQLException("ORA-01418: specified index does not exist", "42S12", 1418);
		update(c, "DELETE FROM ctxsys.ctx_indexes WHERE idx_owner = ? AND idx_name = ?", idx);
	}

	/** The owner (the caller's by default) and name of a name written [owner.]name, quoted or not. */
	private static String[] ownerAndName(Connection c, String name) throws SQLException
	{
		java.util.List parts = new java.util.ArrayList();
		StringBuffer part = new StringBuffer();
		boolean quoted = false, wasQuoted = false;
		for (int i = 0; i <= name.length(); i++)
		{
			char ch = (i < name.length()) ? name.charAt(i) : '.';
			if (ch == '"')
			{
				quoted = !quoted;
				wasQuoted = true;
			}
			else if (ch == '.' && !quoted)
			{
				parts.add(wasQuoted ? part.toString() : part.toString().trim().toUpperCase());
				part.setLength(0);
				wasQuoted = false;
			}
			else
				part.append(ch);
		}
		if (parts.size() == 1)
			return new String[] { currentUser(c), (String) parts.get(0) };
		return new String[] { (String) parts.get(0), (String) parts.get(1) };
	}

	private static String currentUser(Connection c) throws SQLException
	{
		return value(c, "SELECT CURRENT_USER");
	}

	private static String upper(String text)
	{
		return (text == null) ? null : text.trim().toUpperCase();
	}

	private static SQLException error(String message)
	{
		// Every text failure gives ORA-20000 with a plain message, while the database's text
		// errors carry a DRG code after it.
		return new SQLException("ORA-20000: text error: " + message, "72000", 20000);
	}

	private static String value(Connection c, String sql, String... parameters) throws SQLException
	{
		try (PreparedStatement p = c.prepareStatement(sql))
		{
			for (int i = 0; i < parameters.length; i++)
				p.setString(i + 1, parameters[i]);
			try (ResultSet r = p.executeQuery())
			{
				return r.next() ? r.getString(1) : null;
			}
		}
	}

	private static void update(Connection c, String sql, String... parameters) throws SQLException
	{
		try (PreparedStatement p = c.prepareStatement(sql))
		{
			for (int i = 0; i < parameters.length; i++)
				p.setString(i + 1, parameters[i]);
			p.executeUpdate();
		}
	}
}
