package oracle.sysman.vbo.vboy;

/**
 * A database role as a grantee of roles and privileges.
 */
public interface VboyRole
	extends oracle.sysman.vbo.vboy.VboyGrantee, VboyRoleOperations
{
}
