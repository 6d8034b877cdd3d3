package oracle.sysman.vbo.vbos;

/**
 * Server object of a stored package body (type PACKAGE BODY, VxxTypeConstants index 6).
 */
public class VbosPackageBodyImpl extends VbosPLSqlObjectImpl
{
	public VbosPackageBodyImpl()
	{
		// Type index passed to VbosPLSqlObjectImpl; the package specification uses 5.
		super(6);
	}
}
