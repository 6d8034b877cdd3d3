/*
 * Lists a grantee's privileges as leaves from one query. The query unions the system privileges,
 * tagged 39, with the object privileges, tagged 38, shown as "PRIVILEGE on OWNER.OBJECT". The tag
 * in the second column picks each row's type and its proxy.
 */
package oracle.sysman.vtt.vtty;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The privileges granted to a user or role, as leaves: its system privileges, then its object
 * privileges ("PRIVILEGE on OWNER.OBJECT").
 */
public class VttyGranteePrivilegesSource extends VttSQLDataSource
{
  private VttySelectionParentInfo m_grantee;

  public VttyGranteePrivilegesSource(DataDrivenTree tree, VdbIDLSession session, VttySelectionParentInfo grantee)
  {
    super(tree, session);
    m_grantee = grantee;
    // Sorting the tag descending puts the rows tagged 39 before those tagged 38, so system
    // privileges come first; within each group, rows sort by label.
    setSQLQuery("SELECT privilege, 39 FROM sys.dba_sys_privs WHERE grantee = ? "
      + "UNION ALL SELECT privilege || ' on ' || owner || '.' || table_name, 38 FROM sys.dba_tab_privs WHERE grantee = ? ORDER BY 2 DESC, 1");
    // The same grantee name fills both placeholders, one for each branch of the union.
    setBinds(new String[] { grantee.getGrantee(), grantee.getGrantee() });
  }

  protected TreeItemData createData(int row)
  {
    TreeItemData data = super.createData(row);
    // The tag column is parsed back to an int to name the row's type, and the visible label
    // doubles as the row's id.
    data.type = VxxTypeConstants.typeIndextoName(Integer.parseInt(getResultAt(row, 1)));
    data.id = data.label;
    return data;
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    // The tag is compared as a string, so any row not tagged "39" becomes an object-privilege
    // leaf; both kinds of proxy get the grantee info.
    boolean sysPriv = "39".equals(getResultAt(index, 1));
    TreeChildNode leaf = new TreeChildNode(sysPriv ? (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy)new VttyOneSysPrivProxy(getTree(), m_grantee)
                                                   : new VttyOneObjPrivProxy(getTree(), m_grantee),
                                           VxxTypeConstants.typeIndextoName(sysPriv ? 39 : 38));
    return leaf;
  }
}
