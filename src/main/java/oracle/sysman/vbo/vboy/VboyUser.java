package oracle.sysman.vbo.vboy;

/**
 * A database user as a grantee of roles and privileges.
 */
public interface VboyUser
	extends oracle.sysman.vbo.vboy.VboyGrantee, VboyUserOperations
{
}
