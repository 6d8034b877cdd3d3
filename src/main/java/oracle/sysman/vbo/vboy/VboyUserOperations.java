package oracle.sysman.vbo.vboy;

/**
 * Operations of VboyUser: those of a grantee, and the account's password, tablespaces and
 * profile.
 */
public interface VboyUserOperations
	extends VboyGranteeOperations
{
	/** The password the user is created with or given by the next update. */
	public void setPassword(String password) throws oracle.sysman.vbo.VboInsufficientInitException;

	/** The user's default tablespace (init level 1). */
	public String getDefaultTablespace() throws oracle.sysman.vbo.VboInsufficientInitException;

	/** Sets the user's default tablespace. */
	public void setDefaultTablespace(String tablespace) throws oracle.sysman.vbo.VboInsufficientInitException;

	/** The user's temporary tablespace (init level 1). */
	public String getTemporaryTablespace() throws oracle.sysman.vbo.VboInsufficientInitException;

	/** Sets the user's temporary tablespace. */
	public void setTemporaryTablespace(String tablespace) throws oracle.sysman.vbo.VboInsufficientInitException;

	/** The user's profile (init level 1). */
	public String getProfile() throws oracle.sysman.vbo.VboInsufficientInitException;

	/** Sets the user's profile. */
	public void setProfile(String profile) throws oracle.sysman.vbo.VboInsufficientInitException;
}
