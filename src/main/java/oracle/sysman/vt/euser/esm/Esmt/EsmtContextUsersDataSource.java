package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * The users of an administration context (the person entries under its naming context).
 */
public class EsmtContextUsersDataSource extends EsmtDNDataSource
{
	public EsmtContextUsersDataSource()
	{
	}

	/**
	 * Lists the users found under the user search base while contextDN is the selected
	 * administration context.
	 */
	public EsmtContextUsersDataSource(DataDrivenTree tree, String contextDN)
	{
		super(tree, USERS, contextDN);
	}
}
