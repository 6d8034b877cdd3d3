package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboObject;

/**
 * A database role as a grantee of roles and privileges.
 */
public class VboyRoleImpl extends VboyGranteeImpl implements VboyRoleOperations
{
	public VboObject getTieObject()
	{
		return new _tie_VboyRole(this);
	}

	protected boolean isUser()
	{
		return false;
	}
}
