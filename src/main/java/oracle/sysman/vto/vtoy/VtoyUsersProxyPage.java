package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.vboy.VboyGrantee;

/**
 * The users that may connect through the user (proxy users).
 */
public class VtoyUsersProxyPage extends VtoyGranteeListPage
{
	public VtoyUsersProxyPage(VboyGrantee obj)
	{
		// Lists the proxies whose client is the bound user, sorted by proxy name.
		super(msgBundle.getMessage("3027", false), obj, msgBundle.getMessage("3028", false),
				"SELECT proxy FROM sys.proxy_users WHERE client = ? ORDER BY 1");
	}
}
