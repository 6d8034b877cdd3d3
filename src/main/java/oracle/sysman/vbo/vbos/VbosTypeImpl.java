package oracle.sysman.vbo.vbos;

/**
 * Server object of a user-defined type: an array, table or object type (VxxTypeConstants indexes
 * 28, 29 and 30). The dictionary names each of them TYPE, and its specification is kept in
 * dba_source, created (CREATE TYPE, sent as written), compiled and dropped as a PL/SQL unit's.
 */
public class VbosTypeImpl extends VbosPLSqlObjectImpl
{
	public VbosTypeImpl()
	{
		// the object type's index stands for the three kinds, which share the unit type TYPE
		super(30);
	}

	/**
	 * Returned for arrays, table types and object types alike, whatever index the constructor
	 * passed.
	 */
	protected String getTypeName()
	{
		return "TYPE";
	}
}
