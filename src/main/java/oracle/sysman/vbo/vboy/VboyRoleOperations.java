package oracle.sysman.vbo.vboy;

/**
 * Operations of VboyRole: those of a grantee, and how the role is enabled (its authentication).
 */
public interface VboyRoleOperations
	extends VboyGranteeOperations
{
	/** getAuthentication: the role needs no password */
	public static final int NOT_IDENTIFIED = 0;
	/** getAuthentication: the role is enabled with its password */
	public static final int PASSWORD = 1;
	/** getAuthentication: the role is enabled by the operating system */
	public static final int EXTERNAL = 2;

	/** The password of a role identified by one, set by the next update. */
	public void setPassword(String password) throws oracle.sysman.vbo.VboInsufficientInitException;

	/** How the role is enabled (init level 1): NOT_IDENTIFIED, PASSWORD or EXTERNAL. */
	public int getAuthentication() throws oracle.sysman.vbo.VboInsufficientInitException;

	/** Sets how the role is enabled. */
	public void setAuthentication(int authentication) throws oracle.sysman.vbo.VboInsufficientInitException;
}
