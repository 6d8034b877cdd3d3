package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;

/**
 * Operations of a grantee (user or role): its granted roles (init level 16), system privileges
 * (32) and object privileges (64), and the grants and revokes that the next update carries out.
 */
public interface VboyGranteeOperations
	extends VboDBObjectOperations
{
	/**
	 * Needs the granted roles read (init level 16), else VboInsufficientInitException, as for the
	 * system privileges (32) and object privileges (64) below.
	 */
	public VboyRoleItem[] getRoleItems() throws VboInsufficientInitException;

	public VboySysPriv[] getSysPrivs() throws VboInsufficientInitException;

	public VboyObjPriv[] getObjPrivs() throws VboInsufficientInitException;

	/**
	 * Grants and revokes are only recorded here; the next update carries them out.
	 */
	public void grantRoleItem(VboyRoleItem role) throws VboInsufficientInitException;

	public void revokeRoleItem(String role) throws VboInsufficientInitException;

	public void grantSysPriv(VboySysPriv priv) throws VboInsufficientInitException;

	public void revokeSysPriv(String priv) throws VboInsufficientInitException;

	public void grantObjPriv(VboyObjPriv priv) throws VboInsufficientInitException;

	/**
	 * Takes the whole struct, not a name, because one privilege name can be granted on many
	 * objects.
	 */
	public void revokeObjPriv(VboyObjPriv priv) throws VboInsufficientInitException;

	public boolean isVerWkspcInstalled();
}
