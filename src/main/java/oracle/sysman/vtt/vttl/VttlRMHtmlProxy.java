/*
 * Drives the HTML detail panel for replication tree nodes and turns clicks on its links into
 * commands or help topics. When a node is selected, treeSelectionChanged registers this object on
 * the node's HTML panel. When that panel reports that content loading has ended, propertyChange
 * attaches a click listener to each link in the loaded document. A click reaches handleEvent,
 * which passes the link target to launchApp: a fragment after '#' becomes a command ID sent
 * through the tree's command adapter, while a page name selects a help topic.
 * treeSelectionChanging removes the panel listener before the selection moves on.
 */
package oracle.sysman.vtt.vttl;

import ice.pilots.html4.DAnchorElement;
import ice.pilots.html4.DDocument;
import ice.pilots.html4.DTextNode;
import ice.pilots.html4.ThePilot;
import ice.storm.Pilot;
import ice.storm.Viewport;
import ice.w3c.dom.Node;
import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;
import ice.w3c.dom.html.HTMLCollection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

public class VttlRMHtmlProxy extends VthHtmlProxy
    implements PropertyChangeListener, EventListener 
{
  /**
   * Command adapter taken from the tree at construction; issueCommand sends every mapped command
   * through it.
   */
  private ApplicationAdapter m_adapter;

  /**
   * Page names that launchApp matches by substring to choose a help topic.
   */
  public static final String REP_SS     = "rep_ss.htm";
  public static final String REP_TEMP   = "rep_tem.htm";
  public static final String REP_SNAP   = "rep_snap.htm";
  public static final String REP_SGRP   = "rep_sgrp.htm";
  public static final String REP_RGRP   = "rep_rgrp.htm";
  public static final String REP_IASTEMP = "rep_iastem.htm";

  // constructor
  public VttlRMHtmlProxy ( DataDrivenTree tree )
  {
    super(tree);
    m_adapter = getTree().getCommandAdapter();
  }

  //----------------------------------------------------------------------------
  // PRIVATE METHODS
  //----------------------------------------------------------------------------

  private VtaHtmlPanel getHtmlPanel ( TreeItem item )
  {
    // Returns the navigation tree's HTML panel only for SQL parent and JServer nodes; for any
    // other item the result is null.
    VtaHtmlPanel vthPanel = null;
    VtaEmTree navTree = (VtaEmTree)ClientRuntime.getDefault().
      getResource("EMSDK_NAV_TREE_RSC");
    if ((item instanceof VtaEmTreeSQLParentNode) ||
        (item instanceof VtaEmTreeJServerNode))
    {
      vthPanel = navTree.getHtmlPanel();
    }

    return vthPanel;
  }

  protected int getVxxObjectId()
  {
    // -1 is the type ID that setSelectionInfo places on the selection for these HTML nodes.
    return -1;
  }

   // implementation of the EventListener interface.
  public void handleEvent(Event event)
   {
     Node target = (Node) event.getTarget();

     // Events without a target are ignored.
     if (target == null)
      return;

     String text = null;

     // the clicked text node sits inside the link element
     if (target instanceof DTextNode)
     {
        // The click lands on the link's text, so the href is read from its parent, which is cast
        // to DAnchorElement; clicks on other node types do nothing.
        text = ((DAnchorElement) target.getParentNode()).getHref();
        launchApp(text);
     }
  }

  private void issueCommand(String cmd)
  {
    // -1 marks an unknown fragment, and no command is issued for it.
    int id = -1;

    // map the link anchor to a command id
     if (cmd.equals("CREATE_MASTER_GROUP"))
       id = 6120;
     else if (cmd.equals("SETUP_MASTER_SITES"))
       id = 6180;
     else if (cmd.equals("CREATE_TEMPLATE"))
       id = 6130;
     else if (cmd.equals("SETUP_SNAPSHOT_SITES"))
       id = 6181;
     else if ( cmd.equals("CREATE_MATERIALIZED_VIEW") ||
               cmd.equals("CREATE_SNAPSHOT"))
       id = 6160;
     else if ( cmd.equals("CREATE_MATERIALIZED_VIEW_GROUP") ||
               cmd.equals("CREATE_SNAPSHOT_GROUP"))
       id = 6123;
     else if (cmd.equals("CREATE_REFRESH_GROUP"))
       id = 6126;
     else if (cmd.equals("OFFLINE_INSTANTIATION_WIZARD"))
       id = 6138;
     else if (cmd.equals("CREATE_IAS_TEMPLATE"))
       id = 6200;
     else if (cmd.equals("PREPARE_FOR_EXPORT"))
       id = 6201;
     else if (cmd.equals("POST_INST_CLEANUP"))
       id = 6202;
     else if (cmd.equals("EXPORT_TEMPLATE"))
       id = 10510;
     else if (cmd.equals("IMPORT_TEMPLATE"))
       id = 10511;

    // CREATE_SNAPSHOT and CREATE_MATERIALIZED_VIEW both map to 6160, while a name outside the list
    // keeps -1 and the click is dropped. Matching uses equals, so it is exact and case-sensitive.
    if (id != -1)
    {
      CommandEvent ce = new CommandEvent(this, id);
      m_adapter.commandIssued(ce);
    }
  }

  public void launchApp(String text)
  {
    if ( text != null )
    {
      // A link ending in rep_ss.htm#SETUP_MASTER_SITES splits at the first '#' into
      // SETUP_MASTER_SITES, which issueCommand maps to 6180. Without a '#', a link containing
      // rep_snap.htm sets help topic rep_snap_htm under master.
      int index = text.indexOf('#');
      if ( index != -1 )
        issueCommand(text.substring(index+1));
      else
      {
        String helpTopic = null;
        if ( text.indexOf(REP_SS) != -1 )
          helpTopic = "rep_ss_htm";
        else if ( text.indexOf(REP_TEMP) != -1 )
          helpTopic = "rep_temp_htm";
        else if ( text.indexOf(REP_SNAP) != -1 )
          helpTopic = "rep_snap_htm";
        else if ( text.indexOf(REP_SGRP) != -1 )
          helpTopic = "rep_sgrp_htm";
        else if ( text.indexOf(REP_RGRP) != -1 )
          helpTopic = "rep_rgrp_htm";
        else if ( text.indexOf(REP_IASTEMP) != -1 )
          helpTopic = "rep_iastemp_htm";

        // A page that matches none of the names leaves the help topic unchanged.
        if (helpTopic != null)
          setHelpTopic("master", helpTopic);
      }
    }
  }

  public void propertyChange(PropertyChangeEvent pce)
  {
    Viewport vp = (Viewport)pce.getSource();
    // Only the end of content loading is acted on; the source is cast to Viewport and the new
    // value to String before the check.
    if ( pce.getPropertyName().equals("contentLoading") &&
         ((String)pce.getNewValue()).equals("end"))
    {
      Pilot pilot = vp.getPilot();
      if ( pilot instanceof ThePilot )
      {
        ThePilot thePilot = (ThePilot)pilot;
        DDocument doc = (DDocument) thePilot.getDocument();
        HTMLCollection links = doc.getLinks();
        int len = links.getLength();
        // Every link of the loaded document gets this object as its click listener, registered
        // with useCapture false.
        for ( int i = 0; i < len; i++)
        {
          EventTarget target = (EventTarget)links.item(i);
          target.addEventListener ("click", this, false);
        }
      }
    }
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem item)
  {
    super.setSelectionInfo(selection, item);
    // After the base class fills the selection, it is marked as a node type instance and given the
    // type ID from getVxxObjectId.
    selection.setNodeTypeInstance();
    selection.setVxxType(getVxxObjectId());
  }

  public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem item)
  {
    // Listens on the panel of the newly selected item; treeSelectionChanging removes this listener
    // from the outgoing item's panel.
    getHtmlPanel(item).addPropertyChangeListener(this);
    super.treeSelectionChanged(evt, item);
  }

  public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem curItem)
  {
    getHtmlPanel(curItem).removePropertyChangeListener(this);
    super.treeSelectionChanging(evt, curItem);
  }

}
