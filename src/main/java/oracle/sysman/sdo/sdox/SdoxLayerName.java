package oracle.sysman.sdo.sdox;

/**
 * Name of a spatial layer: the schema, table and geometry column, and the full name in the form
 * of the subclass.
 */
public abstract class SdoxLayerName
{
	private String m_schema;
	private String m_table;
	private String m_column;

	/**
	 * The parts are kept as given, null included; nothing is checked or trimmed here.
	 */
	protected SdoxLayerName(String schema, String table, String column)
	{
		m_schema = schema;
		m_table = table;
		m_column = column;
	}

	public String getSchemaName()
	{
		return m_schema;
	}

	public String getTableName()
	{
		return m_table;
	}

	public String getColumnName()
	{
		return m_column;
	}

	/**
	 * Subclasses choose the form of the full name; the three parts stay the same.
	 */
	public abstract String getFullName();
}
