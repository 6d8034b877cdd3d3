/*
 * Serves a single OPS database node in the tree. Its detail view stacks the general database
 * detail panel for the node's ID above a titled two-column table of the instances discovered for
 * that same ID. getSelectionInfo starts an EMSelection from the item's type and ID, and
 * setSelectionInfo adds target name, type, session and business-object class for SQL nodes.
 * getVtoObject creates the PrvtoiOPS business object. drop and both isDropAllowed overloads return
 * false, so nothing can be dropped on these nodes.
 */
package oracle.sysman.prv.prvtt.prvtti;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiOPS;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtcConsole.vtcn.VtcnDatabaseDetailPanel;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvttiOneOPSProxy extends TreeProxy implements VtaDropTargetListener
{
  private static MessageBundle prvttiMsgBundle =
    MessageBundle.getMessageBundle("Prvtti", Locale.getDefault(),
                                   "oracle.sysman.prv.resources");
  /**
   * Supplies the instance table's column headings and its title label text.
   */
  private static MessageBundle prvtoiMsgBundle =
    MessageBundle.getMessageBundle("Prvtoi", Locale.getDefault(),
                                   "oracle.sysman.prv.resources");
  private static MessageBundle vtaMsgBundle =
    MessageBundle.getMessageBundle("Vta");
  private static MessageBundle vtcMsgBundle =
    MessageBundle.getMessageBundle("Vtc");

  public PrvttiOneOPSProxy()
  {
  }

  public PrvttiOneOPSProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Refuses every drop, in line with both isDropAllowed overloads.
   */
  public boolean drop(VtaDragDropSelection source, VtaDragDropSelection target)
  {
    return false;
  }

  public Object getDetailObject(TreeItem treeItem)
  {
    VtxGBPanel retPanel = null;


    // Any other item type yields a null detail object.
    if (treeItem instanceof VtaEmTreeDatabaseNode)
    {
      // The node's ID serves both as the target name for the detail panel and as the key for the
      // instance lookup below.
      String targetName = ((VtaEmTreeDatabaseNode) treeItem).getID();
      retPanel = new VtxGBPanel(new GridBagLayout());
      VtcnDatabaseDetailPanel detailPanel =
        new VtcnDatabaseDetailPanel(targetName, "oracle_sysman_ops");

      VtxGBPanel instancesPanel = new VtxGBPanel(new GridBagLayout());

      // The detail panel is added with 0.6 and the instances panel, added last, with 0.4, so the
      // two values sum to 1.0.
      retPanel.add(detailPanel, 0, 0, 0, 1, 1, 10, 1.0, 0.6, 0, 0, 0, 0);

      String[] columnName =
        { prvtoiMsgBundle.getMessage("3052",
                                     false), prvtoiMsgBundle.getMessage("3057",
                                                                        false) };

      // Parsed as in PrvttiOPSInstancesProxy: each line needs at least two space-separated tokens,
      // e.g. "inst2 host2" becomes {"inst2", "host2"}. Fewer tokens throw NoSuchElementException,
      // and an empty array leaves the table with no rows.
      String[] detailInfo =
        PrvtoiUtils.getDiscoveredInstancesInfo((VtaEmTree) getTree(),
                                               targetName);
      int size = detailInfo.length;
      String[][] tableValue = new String[size][2];

      for (int i = 0; i < size; i++)
      {
        StringTokenizer tempTok = new StringTokenizer(detailInfo[i], " ");
        tableValue[i][0] = tempTok.nextToken();
        tableValue[i][1] = tempTok.nextToken();
      }

      LWLabel lbNodeInstancesTitle = new LWLabel();
      lbNodeInstancesTitle.setText(prvtoiMsgBundle.getMessage("3079", false));
      lbNodeInstancesTitle.setVisible(true);

      EMMultiColumnWidget widget = new EMMultiColumnWidget(columnName, tableValue, null);

      //Set scroll bar display policies.
      ScrollBox scrollBox = (ScrollBox) widget;
      scrollBox.setHDisplayPolicy(0);
      scrollBox.setVDisplayPolicy(0);

      //Set Column Widths.
      SpreadTable table = ((MultiColumnWidget) widget).getTable();
      table.setColumnWidth(0, 100);
      table.setColumnWidth(1, 200);

      // The title is added before the table. The instances panel is added to retPanel only after
      // both are in place.
      instancesPanel.add(lbNodeInstancesTitle, GridBagConstraints.RELATIVE, 0, 0, 1,
                         0, 18, 1.0, 0.0, 14, 0, 3, 0);
      instancesPanel.add(widget, GridBagConstraints.RELATIVE, 1, 0, 1, 1, 18,
                         1.0, 1.0, 0, 0, 0, 0);
      retPanel.add(instancesPanel, 0, 1, 0, 1, 1, 10, 1.0, 0.4, 0, 0, 0, 0);
    }

    return retPanel;
  }

  public Selection getSelectionInfo(TreeItem treeItem)
  {
    // A null item throws NullPointerException here. Type and ID are set for every item, but the
    // target fields only through setSelectionInfo.
    EMSelection retSel =
      new EMSelection(treeItem.getType(), treeItem.getID());

    setSelectionInfo(retSel, treeItem);

    return retSel;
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
      // Creation failures are traced and turned into a null result; any other exception propagates
      // to the caller.
      VxxtTRACE.out(e.getMessage(), 15);
      returnObject = null;
    }

    return returnObject;
  }

  public boolean isDropAllowed(String str,
                               VtaDragDropSelection selection)
  {
    return false;
  }

  public boolean isDropAllowed(VtaDragDropSelection source,
                               VtaDragDropSelection target)
  {
    return false;
  }

  /**
   * Only VtaEmTreeSQLNode items get target details. The target type matches the one given to the
   * database detail panel, and the VTO type names the class that getVtoObject builds.
   * getSelectionInfo calls this for every item, so a subclass can override it to fill in other
   * node kinds.
   */
  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    if (item instanceof VtaEmTreeSQLNode)
    {
      VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode) item;
      selection.setTargetName(sqlNode.getTargetName());
      selection.setTargetType("oracle_sysman_ops");
      selection.setTargetSession(sqlNode.getSession());
      selection.setVtoType("oracle.sysman.prv.prvto.prvtoi.PrvtoiOPS");
    }
  }
}
