/*
 * Supplies the tree's detail view and business object for a node listing the discovered instances
 * of one named OPS target. The constructor stores the target name, and getDetailObject uses it to
 * read instance lines from the tree through PrvtoiUtils and lay them out as a two-column table.
 * getVtoObject separately wraps the given session and server in a PrvtoiOPS, returning null when
 * creation fails.
 */
package oracle.sysman.prv.prvtt.prvtti;

import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiOPS;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvttiOPSInstancesProxy extends TreeProxy
{
  /**
   * Shared by every instance; supplies the localized column headings looked up in getDetailObject.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Prvtoi", 
                                                                          Locale.getDefault(), 
                                                                          "oracle.sysman.prv.resources");
  private VdbIDLSession m_session;
  private String        m_opsName;

  /**
   * Leaves the session and target name null, so getDetailObject would pass a null name to the
   * instance lookup.
   */
  public PrvttiOPSInstancesProxy()
  {
  }

  public PrvttiOPSInstancesProxy(DataDrivenTree tree, VdbIDLSession session,
                                 String opsName)
  {
    super(tree);

    m_session = session;
    m_opsName = opsName;
  }

  public Object getDetailObject(TreeItem item)
  {
    Object widget = null;
    String[] columnName = { msgBundle.getMessage("3052", false), 
                            msgBundle.getMessage("3057", false) };

    // Keyed by the name given at construction; getTree() must return a VtaEmTree or the cast
    // throws ClassCastException.
    String[] detailInfo = 
      PrvtoiUtils.getDiscoveredInstancesInfo((VtaEmTree) getTree(), 
                                             m_opsName);

    int size = detailInfo.length;

    String[][] tableValue = new String[size][2];

    for (int i = 0; i < size; i++)
    {
      // Each line needs at least two space-separated tokens, e.g. "inst1 host1" gives the row
      // {"inst1", "host1"}; fewer throw NoSuchElementException, extra tokens are ignored, and an
      // empty array gives a table with no rows.
      StringTokenizer tempTok = new StringTokenizer(detailInfo[i], " ");
      tableValue[i][0] = tempTok.nextToken();
      tableValue[i][1] = tempTok.nextToken();
    }

    widget = new EMMultiColumnWidget(columnName, tableValue, null);

    //Set scroll bar display policies.
    ScrollBox scrollBox = (ScrollBox) widget;
    scrollBox.setHDisplayPolicy(0);
    scrollBox.setVDisplayPolicy(0);

    //Set Column Widths.
    SpreadTable table = ((MultiColumnWidget) widget).getTable();
    // The second column is twice as wide as the first.
    table.setColumnWidth(0, 100);
    table.setColumnWidth(1, 200);

    return widget;
  }

  public VtoObject getVtoObject(String type, VdbIDLSession session, 
                                VboDBServer vbo)
  {
    ClientRuntime runtime = ClientRuntime.getDefault();
    ImageLoader imageLoader = 
      (ImageLoader) runtime.getResource("EMSDK_IMG_LDR_RSC");

    VtoObject returnObject = null;

    try
    {
      returnObject = 
          new PrvtoiOPS(type, session, 0, vbo, imageLoader);
    }
    catch (VtoCreationFailureException e)
    {
      // Only creation failures are caught: the message is traced and callers receive null, so they
      // must check for it.
      VxxtTRACE.out(e.getMessage(), 15);
      returnObject = null;
    }

    return returnObject;
  }
}
