package oracle.sysman.vbo.vbos;

/**
 * Server object of a stored package specification (type PACKAGE, VxxTypeConstants index 5).
 */
public class VbosPackageImpl extends VbosPLSqlObjectImpl
{
	public VbosPackageImpl()
	{
		// Type index 5; the package body passes 6, keeping them distinct.
		super(5);
	}
}
