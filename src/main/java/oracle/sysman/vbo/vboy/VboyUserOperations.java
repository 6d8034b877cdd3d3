package oracle.sysman.vbo.vboy;

/**
 * Operations of VboyUser: those of a grantee.
 */
public interface VboyUserOperations
	extends VboyGranteeOperations
{
}
