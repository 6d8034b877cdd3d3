/*
 * Lists the database's tablespaces, sorted by name. Each row becomes an item of type
 * oracle_sysman_tablespace, identified by its label. Its node draws its children from
 * VttgOneTablespaceSource and shows its detail through the type-14 object proxy.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthOneObjectProxy;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * The tablespaces of the database, each with its datafiles and rollback segments
 * (VttgOneTablespaceSource); an undo tablespace shows its datafiles only.
 */
public class VttgTablespacesSource extends VttSQLDataSource
{
	public VttgTablespacesSource(DataDrivenTree tree, VdbIDLSession session)
	{
		super(tree, session);
		// Column order matters: internal_createItem reads column 0 as the name and column 1 as the
		// contents.
		setSQLQuery("SELECT tablespace_name, contents FROM sys.dba_tablespaces ORDER BY 1");
	}

	protected TreeItemData createData(int row)
	{
		TreeItemData data = super.createData(row);
		data.type = "oracle_sysman_tablespace";
		// The tablespace name serves as both the item's label and its id.
		data.id = data.label;
		return data;
	}

	protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
	{
		String name = getResultAt(index, 0);
		// The comparison is made on the literal, so a null contents value reads as not undo. Only
		// the exact text UNDO counts.
		boolean undo = "UNDO".equals(getResultAt(index, 1));
		return new VtaEmTreeSQLParentNode(new VttgOneTablespaceSource(getTree(), getSession(), name, undo),
			new VthOneObjectProxy(getTree(), 14), "oracle_sysman_tablespace", getSession());
	}
}
