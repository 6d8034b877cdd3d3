package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.vboy.VboyGrantee;

/**
 * The role's general page: its name.
 */
public class VtoyRoleGenPage extends VtoyGranteeListPage
{
	public VtoyRoleGenPage(VboyGrantee obj)
	{
		super(msgBundle.getMessage("3003", false), obj, msgBundle.getMessage("3004", false),
				"SELECT role FROM sys.dba_roles WHERE role = ?");
	}
}
