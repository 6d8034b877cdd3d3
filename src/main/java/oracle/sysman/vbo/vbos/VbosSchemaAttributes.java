package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes every schema object has: the schema that owns it and its name in that schema.
 */
public class VbosSchemaAttributes extends VboAttributesObject
{
	static final long serialVersionUID = 6160345412079285377L;

	/**
	 * Both names start as empty strings rather than null.
	 */
	public String	schemaName	= "";
	public String	objectName	= "";
}
