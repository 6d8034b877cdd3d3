package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.vboy.VboyGrantee;

/**
 * The resource consumer groups the user or role may switch to: group, grant option, initial group.
 */
public class VtoyConsumerGroupPage extends VtoyGranteeListPage
{
	public VtoyConsumerGroupPage(VboyGrantee obj)
	{
		// The header joins the three column titles with ", " in the order of the query's columns;
		// the grantee's name binds the one placeholder.
		super(msgBundle.getMessage("3024", false), obj,
				msgBundle.getMessage("3025", false) + ", " + msgBundle.getMessage("3020", false) + ", "
						+ msgBundle.getMessage("3026", false),
				"SELECT granted_group, grant_option, initial_group FROM sys.dba_rsrc_consumer_group_privs"
						+ " WHERE grantee = ? ORDER BY 1");
	}
}
