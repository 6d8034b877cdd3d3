package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;

/**
 *  This class represents the Enterprise Role level within the enterprise
 *  domain level tree's data tree.
 *
 *  When such an entry is selected, the item itself gets the information
 *  to iterate over the data, and can provide it to a GUI object.
 *  The data is provided by the Client Object.
 */


public class EsmtEdRoleProxy extends EsmtGrantProxy implements OperationEventListener
{
  private String m_edomainDN =null;
  private String m_contextDN = null;
  private String m_userDN = null;
  private EsmaSecurityComponent m_app = null;
  private static String m_sPackage = "oracle.sysman.vt.euser.resources";
  private static MessageBundle m_msgBundle = new MessageBundle("Esmt");

  public EsmtEdRoleProxy(DataDrivenTree tree, String edName)
  {
    this(tree, edName, null);
  }

  public EsmtEdRoleProxy(DataDrivenTree tree,
                         String edName,
                         String contextDN)
  {
    super(tree);

    debug("EsmtEdRoleProxy: ["+edName+"]..");

    m_edomainDN = edName;
    m_contextDN = contextDN;
    m_msgBundle.setPackage(m_sPackage);
  }



 /**
  *  Clear all client actions associated with this item proxy.
  */
  protected void clearClientActions() throws Exception
  {
    ((EsmcEdClient)getAppComponent().
     getClientForExisting(m_edomainDN, 0)).
     clearActions();
  }


  protected String[][] getDataStrings()
  {
    // Starting with an empty 0 by 2 array means a failed lookup yields no rows instead of null.
    String[][] strs = new String[0][2];

    try
    {
      DataSource allData = ((EsmcEdClient)getAppComponent().
           getClientForExisting(m_edomainDN, 0)).
           getEnterpriseDomainRoles(m_edomainDN);

      int n = allData.getItemCount();
      strs = new String[n][2];

      for (int i = 0; i < n; i++)
      {
        // Column 0 holds the item's own data and column 1 holds its first sub-field.
        strs[i][0] = (String)(allData.getData(i));
        strs[i][1] = (String)(allData.getData(i, 0));
      }
      return strs;

    }
    catch (Exception e)
    {
      debug("getDataStrings: ["+e.toString()+"]");
    }
    return strs;
  }


  /**
   *  Get the header string for the multi-column widget, namely the column
   *  header.
   */
  protected String getHeaderString()
  {
    return m_msgBundle.getMessage("2201", false);
  }



  protected String getSelectedOracleContext()
  {
    String s = "EsmtEdRoleProxy: UNASSIGNED!";

    if (m_contextDN != null)
      s = m_contextDN;

    return s;
  }



  /**
   * Register for operation events, then let the superclass handle
   * the selection.
   */
  protected void onTreeSelectionChanged(DTreeSelectionEvent tse,
                                        TreeItem item)
  {

    debug("onTreeSelectionChanged: entered..");

    // The listener is registered on every selection and removed in treeSelectionChanging, so each
    // selection is paired with a removal when the selection leaves this node.
    Object appC = getTree().getAppComponent();
    if ( appC instanceof EsmaSecurityComponent)
    {
      EsmaSecurityComponent app = (EsmaSecurityComponent)appC;
      if (app != null)
        app.addOperationEventListener(this);

    }

    super.onTreeSelectionChanged(tse, item);
  }


 /**
  *  Redisplay the detail page of this proxy's node after an operation
  *  event on the currently selected node.
  */
  public void operationPerformed(OperationEvent oe)
  {
    int oeid = oe.getEventID();

    // Only event IDs 2 and 5 trigger a redisplay; all other operation events are ignored.
    if ((oeid == 2) ||
        (oeid == 5))
    {
      EsmaSecurityComponent app = (EsmaSecurityComponent)this.
                             getTree().getAppComponent();

      TreeItem thisItem = app.getCurrentSelectedNode();
      if (thisItem == null)
        return;     //for safety

      // The redisplay happens only when this proxy's own node is the current selection, so
      // listeners left on other nodes do nothing.
      if (thisItem.equals(m_node))
      {
        displayDetailPage(app);
      }
    }
  }




  protected void setClientSelectedOracleContext(String contextDN) throws Exception
  {
    ((EsmcEdClient)getAppComponent().
       getClientForExisting("", 0)).setSelectedAdministrationContext(contextDN);
  }



  public void treeSelectionChanging(DTreeSelectionEvent tse,
                                    TreeItem item)
  {
    Object appC = getTree().getAppComponent();
    if ( appC instanceof EsmaSecurityComponent)
    {
      EsmaSecurityComponent app = (EsmaSecurityComponent)appC;
      if (app != null)
        app.removeOperationEventListener(this);
    }

    super.treeSelectionChanging(tse, item);
  }
}
