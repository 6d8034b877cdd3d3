package oracle.sysman.vtm.navigator;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmServiceData;

/***
 * VtmNavigatorTree
 * 
 * This class defines the access to the Vtm command tree.
 * It is a subclass of VtdNavigatorTree, adding the Vtm
 * node types and the recordings folder.
 */
public class VtmNavigatorTree extends VtdNavigatorTree
{
  /*
   **  INSTANCE VARIABLES
   */

  /**
   * The folder that contains 
   * recording definitions and recordings
   * Only created when not running in a browser.
   */
  private VtmNavNodeRecRoot m_recordingsRoot = null;

  /*
   **  METHODS
   */

  /**
   * Sole constructor.
   *
   * @param  session The Session
   */
  public VtmNavigatorTree( VtdSession session )
  {
    super( session );
  }

  /**
   * This builds the tree.
   * Overrides the vtd method in order to add the recordings folder.
   * Adds the recordings folder node  (<code>VtmNavNodeRecRoot</code>)
   * only when not running in a browser.
   *
   * @param  session The Session
   */
  public void addServiceFolders( VtdSession session )
  {
    Vtd.TRACE( "VtmNavigatorTree.addServiceFolders" );
    //--- call vtd method
    super.addServiceFolders( ( VtdSession ) session );

    // The cast assumes the root installed by the superclass is a DTreeSimpleRoot; any other root
    // type throws ClassCastException here.
    DTreeSimpleRoot root =
      ( DTreeSimpleRoot ) ( ( DTree )  this ).getRoot();

    //--- Recordings...

    // only when not running in a browser
    if ( !Vtd.inBrowser() )
    {
      // A new folder replaces any previous reference on each call, so calling this twice adds a
      // second recordings folder to the root.
      m_recordingsRoot = new VtmNavNodeRecRoot();
      root.addItem( m_recordingsRoot );
    }
  }

  /**
   * Disconnects all services and removes the subtrees
   * of the service containers and of the recordings folder.
   */
  public void closeAll()
  {
    // close and remove subtrees
    int total =
        m_serviceContainers.size();
    // Each service container is emptied in two steps: its services are disconnected first, and
    // only then is its subtree removed.
    for ( int s = 0; s < total; s++ )
    {
      VtdServiceCtnrTreeItem ctnr =
          ( VtdServiceCtnrTreeItem )
          m_serviceContainers.elementAt( s );

      DTreeSimpleParent bp =
          ( DTreeSimpleParent ) ctnr;

      // The count is read before the loop, so disconnectService must not add or remove children of
      // the container while this runs.
      int nbrSrv =
          bp.getItemCount();
      for ( int i = 0; i < nbrSrv; i++ )
      {
        // Every direct child of a service container must be a VtmNavNodeService, or this cast
        // throws.
        VtmNavNodeService srv =
            ( VtmNavNodeService )
            bp.getItem( i );

        // disconnect service
        srv.disconnectService();
      }
      // close and remove subtrees
      ctnr.removeSubtree();
    }

    // select the network container
    selectNode( m_networkCtnr );

    // close the recording folder, if there is one
    if ( m_recordingsRoot != null )
    {
      // The folder reference is kept after its subtree is removed, so getRecordingsRoot still
      // returns it.
      m_recordingsRoot.removeSubtree();
    }
  }

  /**
   * This method creates a child node ( a <code>VtdTreeItem</code> )
   * of the parent node with the given VtdObject and name.
   * The types of nodes can be service, cartridge, and others, but we also
   * have to check for class nodes as well, so we override the VTD method.
   * Other VtdObjects are handled by the VTD method.
   *
   * @param   parent  we need the VTDObject's parent to create the proper cartridge tree item
   * @param   object  object that is the basis for the new tree item
   * @param   newName name of the new tree item
   * @return  The new tree item created
   */
  public VtdTreeItem createChildNode( VtdTreeItem parent,
                                      VtdObject object,
                                      String newName )
  {
    VtdTreeItem newNode = null;
    //--- check for vtm service types
    if ( object instanceof VtdClass )
    {
      newNode = new VtmNavNodeClass( ( VtdClass )object );
    }
    else if ( object instanceof VtdCartridge )
    {
      // A cartridge node requires its parent's item data to be a VtmServiceData; any other parent
      // data makes this cast fail.
      VtmServiceData srvData = ( VtmServiceData )
        parent.getItemData();
      newNode = new VtmNavNodeCartridge(
        ( VtdCartridge ) object, srvData );
    }
    else if ( object instanceof VtdService )
    {
      newNode = new VtmNavNodeService(
        ( VtdService ) object);
    }
    // otherwise check for tree types known to vtd
    else
    {
      // A VtdClass is tested before VtdCartridge and VtdService, so an object matching more than
      // one type becomes a class node.
      newNode = super.createChildNode( parent, object, newName );
    }
    return newNode;
  }

  /**
   * Retrieves the Recordings Root/Container.
   *
   * @return the m_recordingsRoot
   */
  public VtmNavNodeRecRoot getRecordingsRoot()
  {
    // Stays null until addServiceFolders runs, and always null in a browser.
    return m_recordingsRoot;
  }

  /**
   * Gets the user defined container of the selected Object.  
   * Returns null if item is not at the right level, 
   * or if it does not have a user defined container.
   *
   * @param   item the selected item
   * @return  the VtmNavNodeUDCtnr
   */
  public VtmNavNodeUDCtnr getUDCtnrNode(
    VtdTreeItem item )
  {
    VtmNavNodeUDCtnr udCtnr = null;

    // The cartridge ancestor is preferred; the service ancestor is used only when no cartridge
    // lies above the item.
    VtdTreeItem cartItem =
      item.getAncestorOfType(
        VtmNavNodeCartridge.TREE_ITEM_TYPE );
    if ( cartItem == null )
    {
      cartItem =
        item.getAncestorOfType(
          VtmNavNodeService.TREE_ITEM_TYPE );
    }
    if ( cartItem != null )
    {
      // Null when the ancestor has no user-defined container child.
      udCtnr = ( VtmNavNodeUDCtnr )
        cartItem.getChildOfType(
          VtmNavNodeUDCtnr.TREE_ITEM_TYPE );
    }
    return udCtnr;
  }

}
