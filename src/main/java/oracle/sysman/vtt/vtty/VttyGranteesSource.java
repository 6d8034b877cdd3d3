/*
 * Lists the users or the roles of the database, using a query chosen by the type index. Each row
 * becomes a SQL parent node whose children are that grantee's privileges, read by
 * VttyGranteePrivilegesSource. The type index is fixed at construction and names each row's type
 * and proxy.
 */
package oracle.sysman.vtt.vtty;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthOneObjectProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The users or roles of the database, each with its privileges under it.
 */
public class VttyGranteesSource extends VttSQLDataSource
{
  private int m_typeIndex;

  /**
   * @param typeIndex 16 for the users, 9 for the roles
   */
  public VttyGranteesSource(DataDrivenTree tree, VdbIDLSession session, int typeIndex)
  {
    super(tree, session);
    m_typeIndex = typeIndex;
    // Only 16 reads the users; any other type index reads the roles.
    setSQLQuery((typeIndex == 16) ? "SELECT username FROM dba_users ORDER BY 1" : "SELECT role FROM sys.dba_roles ORDER BY 1");
  }

  protected TreeItemData createData(int row)
  {
    TreeItemData data = super.createData(row);
    data.type = VxxTypeConstants.typeIndextoVxxName(m_typeIndex);
    data.id = data.label;
    return data;
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    // Each node gets its own grantee info, holding the row's name and the type. The privilege
    // source binds that name into its query and passes the info to each privilege leaf's proxy.
    VttySelectionParentInfo grantee = new VttySelectionParentInfo(getResultAt(index), m_typeIndex);
    return new VtaEmTreeSQLParentNode(new VttyGranteePrivilegesSource(getTree(), getSession(), grantee),
      new VthOneObjectProxy(getTree(), m_typeIndex), VxxTypeConstants.typeIndextoVxxName(m_typeIndex), getSession());
  }
}
