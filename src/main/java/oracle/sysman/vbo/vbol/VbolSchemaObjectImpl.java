package oracle.sysman.vbo.vbol;

import oracle.sysman.vdb.VdbSQLItem;
import java.util.Locale;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * Base of the replication manager's objects that stand for a schema object, named
 * "schema.object".
 */
public abstract class VbolSchemaObjectImpl extends VbolRMBaseObjectImpl
{
	private String m_schemaName = "";
	private String m_objectName = "";

	/**
	 * Takes the schema and object name from the name ("schema.object"; without a dot the whole
	 * name is the object's).
	 */
	public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int id)
		throws VboInitFailureException
	{
		// Splits at the first dot. "scott.emp" gives "scott" and "emp", "a.b.c" gives "a" and
		// "b.c", "emp" gives "" and "emp", and null gives "" and null.
		int dot = (name == null) ? -1 : name.indexOf('.');
		m_schemaName = (dot < 0) ? "" : name.substring(0, dot);
		m_objectName = (dot < 0) ? name : name.substring(dot + 1);
		// The names are set before the superclass initialisation runs, so they are already in
		// place while it runs.
		super.initExisting(locale, session, name, id);
	}

	public String getSchemaName()
	{
		return m_schemaName;
	}

	public String getObjectName()
	{
		return m_objectName;
	}

	/** Doubles the single quotes of a value put inside a quoted SQL string; null gives "". */
	protected String addQuote(String value)
	{
		return VdbSQLItem.fixQuotes(value);
	}

	/** The value, or "" for null. */
	protected String checkForNull(String value)
	{
		return (value == null) ? "" : value;
	}
}
