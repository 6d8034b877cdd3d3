package oracle.sysman.vbo.vbos;

/**
 * Server object of a stored procedure (type PROCEDURE, VxxTypeConstants index 7).
 */
public class VbosProcedureImpl extends VbosPLSqlObjectImpl
{
	public VbosProcedureImpl()
	{
		// The base class keeps the type index; this class sets nothing else.
		super(7);
	}
}
