/*
 * Lists a user's tablespace quotas via VtoyGranteeListPage, giving a two-part heading and a
 * sys.dba_ts_quotas query by username ordered by tablespace name.
 */
package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.vboy.VboyGrantee;

/**
 * The user's quotas: tablespace and bytes (-1 unlimited).
 */
public class VtoyUserQuotaPage extends VtoyGranteeListPage
{
	public VtoyUserQuotaPage(VboyGrantee obj)
	{
		super(msgBundle.getMessage("3021", false), obj,
				msgBundle.getMessage("3022", false) + ", " + msgBundle.getMessage("3023", false),
				"SELECT tablespace_name, max_bytes FROM sys.dba_ts_quotas WHERE username = ? ORDER BY 1");
	}
}
