package oracle.sysman.vtm.navigator;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmCustomChartsData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The root VtmNavNodeService represents a service data subtree, containing
 * the classes and their associated chart folders and charts in the navigator tree
*/
public class VtmNavNodeService extends VtdServiceTreeItem
{

// CONSTANT VALUES
  public static String TREE_ITEM_TYPE="VtmNavNodeService";

// INSTANCE VARIABLES
  private VtmNavNodeCustomCtnr m_customFolder = null;

//**************************************************************************
//constructor
//**************************************************************************
  public VtmNavNodeService(VtdService service)
  {
    super(service, TREE_ITEM_TYPE, service.getName());

    VtmServiceData sData = new VtmServiceData(service, this);
    setItemData( sData );
  }


  /**
   * Attempts to establish a connection to the service.
   *
   * @param allowModal Indicates whether modal dialogs are allowed
   * @return true if connected
   */
  public boolean connectToService(boolean allowModal)
  {
    return super.connectToService(allowModal);
  }

  /**
   * disconnectService
   * Disconnect from service.
   */
  public void disconnectService()
  {
     super.disconnectService();

     // The service data is disconnected only after the base class has disconnected.
     VtmServiceData servData = (VtmServiceData)getItemData();
     servData.disconnect();
  }

  /**
   * Returns a reference to the container node containing saved charts
   * As the sub-nodes may be populated dynamically, the caller should
   * ensure that the node has been expanded prior to accessing the container.
   */
  public VtmNavNodeCustomCtnr getCustomFolder()
  {
    // This is null until populateSubtree runs, and stays null when no repository session is
    // available.
    return m_customFolder;
  }

  //**************************************************************************
  //getRMenuCommandItems
  //**************************************************************************
  public Vector getRMenuCommandItems()
  {
    VtdService vtdService = (VtdService) getVtdObject();
    boolean connected = vtdService.Connected();

    Vector commandElements = new Vector();
    MenuItem commandElement =
      new PopupMenuCommandItem("VTM_CONNECT",
          VtdMsgStr.getMessage("6010"),
          TREE_ITEM_TYPE,
          255);
    commandElement.setEnabled(!connected);
    commandElements.addElement(commandElement);

    commandElement =
      new PopupMenuCommandItem("VTM_DISCONNECT",
          VtdMsgStr.getMessage("6011"),
          TREE_ITEM_TYPE,
          255);
    commandElement.setEnabled(connected);
    commandElements.addElement(commandElement);

    // The change-location item is offered only for service types that may prompt for a DG
    // location.
    if(vtdService.getServiceType().mayPromptForDGLocation())
    {
       commandElement =
         new PopupMenuCommandItem("VTM_CHANGE_DG_LOCATION",
             VtdMsgStr.getMessage("6012"),
             TREE_ITEM_TYPE,
             255);
       commandElement.setEnabled(true);
       commandElements.addElement(commandElement);
    }

    // An unnamed MenuItem named "SEPARATOR" marks the divider in the menu list.
    MenuItem separator = new MenuItem();
    separator.setName("SEPARATOR");
    commandElements.addElement(separator);

    commandElement =
        new PopupMenuCommandItem("VTM_SHOW_OVERVIEW",
          VtmMessage.getMessage("5233"),
          TREE_ITEM_TYPE,
          255);
    commandElements.addElement( commandElement );

    return commandElements;
  }


  /**
   * Adds the scripts folder and the custom charts folder to this service's
   * subtree
   */
  public boolean populateSubtree() throws VtdException
  {
    if(m_subtreePopulated)
      return true;

    // The flag stays unset when the base class fails, so the next expansion retries.
    if( !super.populateSubtree() )
      return false;

    VtmServiceData serviceRep = (VtmServiceData)getItemData();

    // A scripts folder is only considered when the first child is a class node, and only the first
    // cartridge is checked.
    if (getItemCount() != 0 && getItem(0) instanceof VtmNavNodeClass)
    {
      VtdCartridge cartridge = null;
      VtmCartridgeData firstCartridge =
          (VtmCartridgeData) serviceRep.getCartridges().elementAt(0);

      cartridge = (VtdCartridge) firstCartridge.getVtdObject();

      if (!Vtd.inBrowser() && cartridge.isScriptEnabled())
      {
        VtdTreeItem scriptsNode = new VtmNavNodeUDCtnr(firstCartridge);
        // Both folders are inserted at index 0. The custom folder is added last, so it ends up
        // first, above the scripts folder.
        addItem(scriptsNode, 0);

      }
    }


    // Create Custom folder.
    if (VtdRepositorySession.isAvailable())
    {
      VtmCustomChartsData cr = new VtmCustomChartsData(serviceRep);
      m_customFolder = new VtmNavNodeCustomCtnr(cr);
      addItem(m_customFolder, 0);
    }
    m_subtreePopulated = true;
    return true;
  }

  /**
   * setErrorCondition
   * Cleans up the displays of this service before setting the error condition.
   */
  public void setErrorCondition()
  {
    // Clean up displays for this service.
    VtdService vtdService =
       ((VtmServiceData)getItemData()).getVtdService();

    // Displays are cleaned up before the base error condition is set.
    VtmWinMan.cleanupDisplays( vtdService, false);

    super.setErrorCondition();
  }

}
