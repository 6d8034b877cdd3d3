package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboObject;

/**
 * A database user as a grantee of roles and privileges.
 */
public class VboyUserImpl extends VboyGranteeImpl implements VboyUserOperations
{
	public VboObject getTieObject()
	{
		return new _tie_VboyUser(this);
	}

	protected boolean isUser()
	{
		return true;
	}
}
