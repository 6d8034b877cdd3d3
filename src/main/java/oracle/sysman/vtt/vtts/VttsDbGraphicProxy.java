/*
 * Supplies the right-click menu for a database tree item. It builds a fresh list on each call:
 * first the administration entries, which depend on whether the application component reports
 * fat-client mode, then a separator, a partitioning submenu, a synchronize entry, and a compare
 * entry that appears only when the tuning pack palette is installed. Every command item carries
 * the clicked item's type.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Menu;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtx.VtxSeperator;

public class VttsDbGraphicProxy extends VTADbGraphicProxy
  implements PopupMenuSource
{
    private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
    private static MessageBundle m_vtaDBMsgBundle = new MessageBundle("VtaDB");
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

/**
 * VttsDbGraphicProxy Constructor
 *
 * @param tree Reference to the tree object that displays this data source
 */
public VttsDbGraphicProxy(DataDrivenTree tree)
{
  super(tree);
}

public Vector getRMenuCommandItems(TreeItem item)
{
  Vector vector = new Vector();
  String type = item.getType();

  // Create object
  //***************************************************************************

  Object db = getTree().getAppComponent();
  // Stays false when the application component is not a VTADbComponent, so such trees get the
  // embedded-mode entries.
  boolean fatClient = false;

  if (db instanceof VTADbComponent) {
    fatClient = ((VTADbComponent) db).isFatClientMode();
  }

  // Right Click menu for Standalone agent
  if (fatClient) {
    // Fat-client mode gets a single entry, command 11012.
    vector.addElement(new PopupMenuCommandItem(11012,    m_vtaMsgBundle.getMessage("3028",false),   type, 2));
  }
  // Right Click menu for Embedded agent
  else {
    // Embedded mode gets two entries, commands 11010 and 11011, in that order.
    vector.addElement(new PopupMenuCommandItem(11010,    m_vtaMsgBundle.getMessage("3015",false),   type, 2));
	vector.addElement(new PopupMenuCommandItem(11011,    m_vtaMsgBundle.getMessage("3014",false),  type, 2));
  }

  vector.addElement(VtxSeperator.getSeperator());

  //***************************************************************************
  // PARTITIONING
  //***************************************************************************
  Menu menu = new Menu(m_vtoMsgBundle.getMessage("3317",false));

  // Commands 10510 to 10512 are grouped under one submenu rather than added to the top level.
  menu.add(new PopupMenuCommandItem(10510, m_vtoMsgBundle.getMessage("3313",false), type, 2));
  menu.add(new PopupMenuCommandItem(10511, m_vtoMsgBundle.getMessage("3314",false),  type, 2));
  menu.add(new PopupMenuCommandItem(10512, m_vtoMsgBundle.getMessage("3315",false),  type, 2));

  // The whole submenu goes into the vector as a single element.
  vector.addElement(menu);

  //***************************************************************************
  // Synchronize_Object
  //***************************************************************************

  vector.addElement(new PopupMenuCommandItem(10520,    m_vtoMsgBundle.getMessage("3319",false), type, 2));

  //***************************************************************************
  // Compare Database
  //***************************************************************************
  if (Palette.isPaletteInstalled("oracle_sysman_tuning_pack"))
  {
    // Only added when the tuning pack palette is installed, so the menu ends either with this
    // entry or with the synchronize entry.
    vector.addElement(new PopupMenuCommandItem(10518,    m_vtoMsgBundle.getMessage("4480",false), type, 2));
  }

  return vector;
}
}
