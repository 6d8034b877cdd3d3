package oracle.sysman.vbo.vbos;

/**
 * Server object of a stored function (type FUNCTION, VxxTypeConstants index 3).
 */
public class VbosFunctionImpl extends VbosPLSqlObjectImpl
{
	public VbosFunctionImpl()
	{
		// The type index is the only thing this class adds to VbosPLSqlObjectImpl.
		super(3);
	}
}
