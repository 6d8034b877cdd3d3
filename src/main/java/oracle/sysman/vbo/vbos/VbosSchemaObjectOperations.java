package oracle.sysman.vbo.vbos;

/**
 * Operations of VbosSchemaObject, implemented by the server-side object that a _tie_VbosSchemaObject wraps.
 */
public interface VbosSchemaObjectOperations
	extends oracle.sysman.vbo.VboDBObjectOperations
{
	/**
	 * Same four name accessors as VbosSchemaObject, so a tie can delegate each call.
	 */
	public String getSchemaName();

	public void setSchemaName(String schemaName);

	public String getObjectName();

	public void setObjectName(String objectName);
}
