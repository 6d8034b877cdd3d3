package oracle.sysman.vbo.vbos;

/**
 * Attributes of a synonym: the object it stands for, where that object lives and its type.
 */
public class VbosSynonymAttributes extends VbosSchemaAttributes
{
	static final long serialVersionUID = -2274410923398757620L;

	String	synSchemaName	= "";
	String	synObjectName	= "";
	String	synDBLink		= "";
	String	synObjectType	= "";
	/**
	 * A new synonym starts out pointing at the local database, with no link and every name empty.
	 */
	boolean	isLocalDatabase	= true;
}
