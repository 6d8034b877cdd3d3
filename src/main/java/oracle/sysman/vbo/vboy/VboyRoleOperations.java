package oracle.sysman.vbo.vboy;

/**
 * Operations of VboyRole: those of a grantee.
 */
public interface VboyRoleOperations
	extends VboyGranteeOperations
{
}
