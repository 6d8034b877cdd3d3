package oracle.sysman.vbw;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of the SQL*Plus server object: only the name that every server object has, since the
 * object keeps no state of its own in a data source.
 */
public class VbwSQLPlusAttributes extends VboAttributesObject
{
	/**
	 * Adds no fields, so it carries only what VboAttributesObject holds.
	 */
	public VbwSQLPlusAttributes()
	{
	}
}
