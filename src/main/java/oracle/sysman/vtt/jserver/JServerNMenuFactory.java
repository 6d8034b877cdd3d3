/*
 * Builds the command list for a selected JServer tree entry, working from a Selection rather than
 * a bare type name. For an EMSelection, its numeric type replaces the selection's own type string
 * and its folder flag is read. Commands are built only when the selection's data is a
 * VtoJServerSelContext, and the items for index 107 are enabled or disabled by whether that
 * context carries a session. getOwnedTypes returns three fixed type-name strings.
 */
package oracle.sysman.vtt.jserver;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vto.VtoJServerSelContext;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;

public class JServerNMenuFactory extends DbMenuFactory
{
  private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
  private static MessageBundle m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
  private static MessageBundle m_vtaDBMsgBundle = MessageBundle.getMessageBundle("VtaDB");

  public Vector getMenuCommandItems(Selection emObject)
  {
    Vector v = new Vector();
    String svo = null;
    String objectType;
    // A null selection, or one without data, gives an empty list rather than null.
    if (emObject == null)
      return v;
    svo = emObject.getID();

    // Stays -1 for a selection that is not an EMSelection, and the switch below is then skipped,
    // so only EMSelection inputs can get commands.
    int itemType = -1;
    objectType = emObject.getType();
    boolean aFolder = false;
    if ((emObject instanceof EMSelection))
    {
      itemType = ((EMSelection)emObject).getVxxType();
      // The type name given to each command item comes from the numeric type and overrides the
      // value of getType().
      objectType = VxxTypeConstants.typeIndextoName(itemType);
      aFolder = ((EMSelection)emObject).isNodeTypeFolder();
    }

    String specifyingHostName = null;
    String oracleHome = null;
    Object dataObj = emObject.getData();

    if (dataObj == null)
      return v;
    String dbname = "";
    // Data of any other class gives an empty list, even for a known type.
    if ((dataObj instanceof VtoJServerSelContext))
    {
      VtoJServerSelContext vsc = (VtoJServerSelContext)emObject.getData();

      // A null session does not stop the menu from being built; for index 107 it only greys out
      // items.
      JServerSessionContext context = vsc.getSession();
      if (aFolder)
        dbname = "";

      if (itemType != -1)
        switch (itemType)
        {
          case 107:
            // Each of the first four commands is enabled exactly when context is non-null; with no
            // session, 901, 910, 20501 and 20500 all still appear, but disabled.
            PopupMenuCommandItem smi = new PopupMenuCommandItem(901, m_vtoMsgBundle.getMessage("10000", false), objectType, 2);

            if (context == null)
              smi.setEnabled(false);
            else
              smi.setEnabled(true);
            v.addElement(smi);

            smi = new PopupMenuCommandItem(910, m_vtoMsgBundle.getMessage("10001", false), objectType, 2);

            if (context == null)
              smi.setEnabled(false);
            else
              smi.setEnabled(true);
            v.addElement(smi);

            v.addElement(VtxSeperator.getSeperator());
            smi = new PopupMenuCommandItem(20501, m_vtoMsgBundle.getMessage("10004", false), objectType, 2);

            if (context == null)
              smi.setEnabled(false);
            else
              smi.setEnabled(true);
            v.addElement(smi);

            v.addElement(VtxSeperator.getSeperator());
            smi = new PopupMenuCommandItem(20500, m_vtoMsgBundle.getMessage("10003", false), objectType, 2);

            if (context == null)
              smi.setEnabled(false);
            else
              smi.setEnabled(true);
            v.addElement(smi);

            v.addElement(VtxSeperator.getSeperator());
            // Command 11014 gets no explicit enabled state, unlike the items around it, so the
            // session has no effect on it.
            v.addElement(new PopupMenuCommandItem(11014, m_vtaDBMsgBundle.getMessage("3032", false), objectType, 2));

            // Command 11015 follows the same session rule as the first four items.
            PopupMenuCommandItem openAppServer = new PopupMenuCommandItem(11015, m_vtaDBMsgBundle.getMessage("3033", false), objectType, 2);

            if (context == null)
              openAppServer.setEnabled(false);
            else
              openAppServer.setEnabled(true);
            v.addElement(openAppServer);
            break;

          // Indexes 108 and 109 get the same lists that JServerMenuFactory builds, with no
          // session-based enabling.
          case 108:
            v.addElement(new PopupMenuCommandItem(901, m_vtoMsgBundle.getMessage("10000", false), objectType, 2));

            v.addElement(new PopupMenuCommandItem(910, m_vtoMsgBundle.getMessage("10001", false), objectType, 2));

            v.addElement(getRMCI_SYS_REMOVE(objectType));

            v.addElement(VtxSeperator.getSeperator());
            v.addElement(new PopupMenuCommandItem(20501, m_vtoMsgBundle.getMessage("10004", false), objectType, 2));

            v.addElement(VtxSeperator.getSeperator());
            v.addElement(new PopupMenuCommandItem(20500, m_vtoMsgBundle.getMessage("10003", false), objectType, 2));

            break;

          case 109:
            v.addElement(new PopupMenuCommandItem(910, m_vtoMsgBundle.getMessage("10002", false), objectType, 2));

            v.addElement(getRMCI_SYS_REMOVE(objectType));

            v.addElement(VtxSeperator.getSeperator());
            v.addElement(new PopupMenuCommandItem(20501, m_vtoMsgBundle.getMessage("10004", false), objectType, 2));

            v.addElement(VtxSeperator.getSeperator());
            v.addElement(new PopupMenuCommandItem(20500, m_vtoMsgBundle.getMessage("10003", false), objectType, 2));

            break;

          // Any other index gives an empty list.
          default:
            break;
        }
    }
    return v;
  }

  public String[] getOwnedTypes() {
    Object value = null;
    // A new array is built on every call, so a caller that changes it does not affect later calls.
    return new String[] { "oracle_sysman_jserver_ctx", "oracle_sysman_jserver_obj", "oralce_sysman_jserver" };
  }
}
