/*
 * Lets the HTML detail panel act on clicks on links in its loaded page. While an item is selected,
 * the proxy listens to that item's panel; when content loading ends, it attaches a click listener
 * to every link. A click on link text takes the fragment after '#' and maps it to a command id
 * sent through the tree's command adapter, or, for "olap_instance", launches an instance manager
 * for the selected SQL node. The listener is removed when the selection starts changing.
 */
package oracle.sysman.vt.olap;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DDocument;
import ice.pilots.html4.DTextNode;
import ice.pilots.html4.ThePilot;
import ice.storm.Pilot;
import ice.storm.Viewport;
import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;
import ice.w3c.dom.html.HTMLCollection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

public class OlapRMHtmlProxy extends VthHtmlProxy implements PropertyChangeListener, EventListener
{

  /**
   * Taken once from the tree at construction and used for every issued command.
   */
  private ApplicationAdapter m_adapter;

  public static final String OLAP_INST = "dv_olap_inst.htm";

  public static final String OLAP_META = "dv_olap_meta.htm";

  public OlapRMHtmlProxy(DataDrivenTree tree)
  {
    super(tree);
    m_adapter = getTree().getCommandAdapter();
  }

  private VtaHtmlPanel getHtmlPanel(TreeItem item)
  {
    // Stays null unless the item is a SQL parent or JServer node; the selection handlers below use
    // the result directly, so they expect items of those kinds.
    VtaHtmlPanel result = null;
    VtaEmTree emTree = (VtaEmTree) ClientRuntime.getDefault().getResource(
        "EMSDK_NAV_TREE_RSC");

    if (item instanceof VtaEmTreeSQLParentNode
        || item instanceof VtaEmTreeJServerNode)
      result = emTree.getHtmlPanel();    
    return result;
  }

  private DTreeItem getSelectedNode()
  {
    DTree tree = (DTree) getTree();
    DTreeRangeSet set = tree.getSelection().getSelectionRanges();
    // Only a single selected item counts: exactly one range holding exactly one item, found in its
    // parent by the range's start index.
    if (set.getCount() != 1)
      return null;
    DTreeRange range = set.getRange(0);
    DTreeItem parent = range.getParent();
    if (range.getCount() != 1)
      return null;
    return (DTreeItem) parent.getItem(range.getStartIndex());
  }

  protected int getVxxObjectId()
  {
    // Default of -1, written into the selection by setSelectionInfo; subclasses may return a real
    // type.
    return -1;
  }

  public void handleEvent(Event evt)
  {
    EventTarget ev = (EventTarget) evt.getTarget();
    // Only clicks whose target is a text node are handled, and its parent is cast to an anchor, so
    // link text must sit directly inside the anchor.
    if (ev != null && ev instanceof DTextNode)
    {
      DAnchorElement dae = (DAnchorElement) ((DTextNode) ev).getParentNode();
      String href = dae.getHref();
      launchApp(href);
    }
  }

  private void issueCommand(String type)
  {
    int vtyp = -1;
    // Example: "dimension_wizard" gives 10522. "olap_instance" launches directly and leaves vtyp
    // at -1, so no command is sent; an unknown fragment does nothing.
    if (type.equals("dimension_wizard"))
      vtyp = 10522;
    else
      if (type.equals("cube_wizard"))
        vtyp = 10528;
      else
        if (type.equals("measure_folder"))
          vtyp = 10529;
        else
          if (type.equals("olap_instance"))
            launchOSIM();

    if (vtyp != -1)
    {
      CommandEvent cmd = new CommandEvent(this, vtyp);
      m_adapter.commandIssued(cmd);
    }
  }

  public void launchApp(String href)
  {
    if (href != null)
    {
      char c = '#';
      // Example: "page.htm#cube_wizard" becomes "cube_wizard", which issues 10528; an href without
      // '#' is ignored.
      int index = href.indexOf(c);
      if (index != -1)
      {
        href = href.substring(index + 1);
        issueCommand(href);
        return;
      }
    }   
  }

  protected void launchOSIM()
  {
    // Acts only when the single selected node is a SQL node with a non-null session.
    DTreeItem sel = getSelectedNode();
    if (sel instanceof VtaEmTreeSQLNode)
    {
      VdbIDLSession session = ((VtaEmTreeSQLNode) sel).getSession();
      if (session != null)
        OlapIntegrator.launch(session, "oracle.olap.express.XpInsMgr.OSIMMgr");
    }
  }

  public void propertyChange(PropertyChangeEvent e)
  {
    Viewport v = (Viewport) e.getSource();
    // Waits for loading to reach "end" so the document's links exist; the new value is cast to
    // String.
    if (e.getPropertyName().equals("contentLoading")
        && ((String) e.getNewValue()).equals("end"))
    {
      Pilot p = v.getPilot();
      if (p instanceof ThePilot)
      {
        ThePilot tp = (ThePilot) p;
        DDocument doc = (DDocument) tp.getDocument();
        HTMLCollection links = doc.getLinks();
        // Listeners are attached again on each completed load, in the bubbling phase (useCapture
        // false).
        for (int i = 0; i < links.getLength(); i++)
          ((EventTarget) links.item(i)).addEventListener("click", this, false);

      }
    }
  }

  protected void setSelectionInfo(EMSelection selInfo, TreeItem item)
  {
    // Super runs first so the instance flag and type set after it are the values that stay.
    super.setSelectionInfo(selInfo, item);
    selInfo.setNodeTypeInstance();
    selInfo.setVxxType(getVxxObjectId());
  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
    // Paired with the removal in treeSelectionChanging, so the proxy listens only to the panel of
    // the current selection.
    getHtmlPanel(item).addPropertyChangeListener(this);
    super.treeSelectionChanged(event, item);
  }

  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem item)
  {
    getHtmlPanel(item).removePropertyChangeListener(this);
    super.treeSelectionChanging(event, item);
  }
}
