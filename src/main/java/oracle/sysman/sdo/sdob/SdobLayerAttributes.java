package oracle.sysman.sdo.sdob;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

/**
 * Attributes of a spatial layer: besides its schema, the table (also the object name) and the
 * geometry column.
 */
public class SdobLayerAttributes extends VbosSchemaAttributes
{
	static final long serialVersionUID = 1L;

	/**
	 * Empty until set; validate rejects a blank table or column.
	 */
	public String tableName = "";
	public String columnName = "";
}
