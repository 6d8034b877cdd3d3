package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.vboy.VboyGrantee;

/**
 * The user's general page: its name.
 */
public class VtoyUserGenPage extends VtoyGranteeListPage
{
	public VtoyUserGenPage(VboyGrantee obj)
	{
		super(msgBundle.getMessage("3003", false), obj, msgBundle.getMessage("3004", false),
				"SELECT username FROM sys.dba_users WHERE username = ?");
	}
}
