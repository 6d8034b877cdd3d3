package oracle.sysman.vbo.vbos;

/**
 * Database object that lives in a schema: an owner (schema) name and an object name.
 */
public interface VbosSchemaObject
	extends oracle.sysman.vbo.VboDBObject
{
	/**
	 * Together the owner and object names form the name SCHEMA.OBJECT by which an existing object
	 * is opened.
	 */
	public String getSchemaName();

	public void setSchemaName(String schemaName);

	public String getObjectName();

	public void setObjectName(String objectName);
}
