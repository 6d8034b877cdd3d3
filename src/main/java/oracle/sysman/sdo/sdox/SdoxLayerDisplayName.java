package oracle.sysman.sdo.sdox;

/**
 * A layer's name as the spatial tools show it (message 6501: schema, table and column).
 */
public class SdoxLayerDisplayName extends SdoxLayerName
{
	public SdoxLayerDisplayName(String schema, String table, String column)
	{
		super(schema, table, column);
	}

	public String getFullName()
	{
		// Message 6501 gets schema, table and column as its places {0}, {1} and {2}.
		return SdoxMessageBundle.getMessage("6501", new Object[] { getSchemaName(), getTableName(), getColumnName() });
	}
}
