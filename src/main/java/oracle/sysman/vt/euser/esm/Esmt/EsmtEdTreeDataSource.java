package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *  The tree data source for an enterprise domain node of the
 *  navigation panel. It provides the enterprise roles folder,
 *  using a customized tree proxy for the domain.
 */

public class EsmtEdTreeDataSource extends EsmoTreeDataSource
{


  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");

  private static String m_sPackage = "oracle.sysman.vt.euser.resources";

  private static String SUBTYPE_ENTERPRISE_ROLES ="oracle_sysman_directory_enterprise_roles";

  private String m_eDomainDN = null;

  private String m_contextDN = null;



  /**
   *  empty constructor created for simple creation.
   */
  public EsmtEdTreeDataSource()
  {
  }

  /**
   *  Constructor
   *  @param tree        the DataDrivenTree root node's parent
   *  @param eDomainDN   the DN that represents the enterprise domain.
   */
  public EsmtEdTreeDataSource(DataDrivenTree tree, String eDomainDN)
  {
    this(tree, eDomainDN, null);
  }


  /**
   *  Convenience version of the constructor that takes in an additional
   *  parameter for the current administration context.
   *  @param  contextDN the DN that represents the current admin context.
   */
  public EsmtEdTreeDataSource(DataDrivenTree tree,
                              String eDomainDN,
                              String contextDN)
  {
    super(tree);
    m_msgBundle.setPackage(m_sPackage);

    m_eDomainDN = eDomainDN;

    // A null context is only logged, leaving m_contextDN null. getEnterpriseRolesDataSource then
    // returns null, so createItem yields no node.
    if (contextDN == null)
      try
      {
        throw(new Exception("EsmtEdTreeDataSource: null context!"));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    else
    {
      debug("EsmtEdTreeDataSource: "+contextDN);
      m_contextDN = contextDN;
    }

  }


  /**
   *  Overrides superclass method.
   */
  public DTreeItem createItem(DTreeDeferringParent parent,
                              int index)
  {
    EsmoTreeParentNode node = null;
    EsmoTreeDataSource dataSource = null;

    TreeProxy proxy = null;

    TreeItemData itemData = (TreeItemData)getData(index);
    String type = itemData.type;
    // The registered container type is mapped back to its instance type so it can be compared with
    // the roles subtype added in populateData.
    String belowType = Registration.getInstanceType(type);
    debug("createItem for index "+index+" type "+belowType);

    //If item is container (folder) of enterprise roles
    if (belowType.equalsIgnoreCase(SUBTYPE_ENTERPRISE_ROLES))
    {
      // Selection type index 1 names the roles selection for the child data source.
      dataSource = getEnterpriseRolesDataSource(EsmoTypeConstants.
                                                indexToSelectionTypeName(1));
    }
    else
    {
      debug("createItem: no tree for type "+belowType);
    }

    if (dataSource != null)
    {
      // Each roles folder gets a role proxy bound to this domain and context.
      proxy = getTreeProxy(m_eDomainDN);
      node = new EsmoTreeParentNode(dataSource,
                                    proxy,
                                    type);
    }
    // This returns null for an unrecognised type or a missing context.
    return node;
  }


  private void debug(String message)
  {
    AdminTRACE.out("EsmtEdTreeDataSource: "+message);
  }


 /**
  *  Return the enterprise roles data source for this object
  *  at its position within the enterprise domain context.
  *
  */
  protected EsmoTreeDataSource getEnterpriseRolesDataSource(String selTypeName)
  {
    EsmoTreeDataSource dataSource=null;

    if (m_contextDN != null)
      dataSource = (EsmoTreeDataSource)new EsmtErTreeDataSource(getTree(),
                                                                m_eDomainDN,
                                                                m_contextDN,
                                                                selTypeName,
                                                                "");
    return dataSource;
  }


  protected Image getFolderIcon()
  {
    return super.getFolderIcon();
  }


  protected DataSource getMCWDataSource()
  {
    return null;
  }


  protected String getMessage(String key, boolean b)
  {
    return m_msgBundle.getMessage(key, b);
  }


  /**
   *  Constant for the data source type.
   */
  protected int getTreeDataSourceType()
  {
    return 0;
  }


  protected TreeProxy getTreeProxy(String edomain)
  {
    EsmtEdRoleProxy proxy = new EsmtEdRoleProxy(getTree(), edomain, m_contextDN );
    return (TreeProxy)proxy;
  }



  /**
   *  Populate the data with the enterprise roles folder.
   */
  protected void populateData()
  {

    debug("populateData: enter..");

    TreeItemData itemData = null;

    String name ;
    Image folderIcon;

    name = getMessage("2107", false);
    folderIcon = getFolderIcon();

    // The roles folder is added only when both an icon and a label are available; otherwise the
    // node has no children.
    if (folderIcon != null)
    {
      if (name != null)
      {
        itemData = new TreeItemData(Registration.
                                    getContainerType(SUBTYPE_ENTERPRISE_ROLES),
                                    name,
                                    name,
                                    folderIcon);
        addData(itemData);
      }
      else
      {
        debug("populateData: no folder!");
      }
    }
    else
      debug("populateData: no icon!");
  }

}
