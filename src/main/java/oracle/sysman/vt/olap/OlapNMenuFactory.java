/*
 * Builds right-click menu entries for a selection from its numeric object type. Only types 104 and
 * 105 produce entries; any other selection gets an empty vector. Folder selections get just the
 * create entry, plus common reports for 105, while concrete objects also get quick edit and
 * remove. getOwnedTypes lists five object types, each paired with its container type.
 */
package oracle.sysman.vt.olap;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * The MenuFactory for all the olap nodes in EM
 */

public class OlapNMenuFactory extends DbMenuFactory
{
  private static MessageBundle s_msgBundle = MessageBundle
      .getMessageBundle("Vto");

  public Vector getMenuCommandItems(Selection s)
  {
    // Returned empty for a null selection, an empty or null type name, or an unmatched type.
    Vector mcis = new Vector();

    if(s == null)
    {
        return mcis;
    }
    s.getID();
    // Stays -1 unless the selection is an EMSelection, and -1 skips the switch, so other selection
    // kinds get no items even when they have a type.
    int object_type = -1;
    String type = s.getType();
    boolean isFolder = false;
    if(s instanceof EMSelection)
    {
        ((EMSelection)s).getTargetSession();
        object_type = ((EMSelection)s).getVxxType();
        // For EMSelection the type name is derived from the numeric type, replacing the
        // selection's own type string.
        type = VxxTypeConstants.typeIndextoName(object_type);
        isFolder = ((EMSelection)s).isNodeTypeFolder();
    }
    if(type == null || type.length() == 0)
        return mcis;
    if(object_type != -1)
        switch(object_type)
        {
        case 104:
            mcis.addElement(getRMCI_SYS_CREATE(type));
            // Folder nodes only offer Create; Quick Edit and Remove need a concrete
            // object.
            if(!isFolder)
            {
                mcis.addElement(getRMCI_SYS_QUICK_EDIT(type));
                mcis.addElement(getRMCI_SYS_REMOVE(type));
            }
            break;

        // Adds wizard creation; non-folders also get quick edit, remove, a separator and command
        // 10521, labelled from bundle key 3320.
        case 105:
            mcis.addElement(getRMCI_CREATE_WITH_WIZARD(type));
            if(!isFolder)
            {
                mcis.addElement(getRMCI_SYS_QUICK_EDIT(type));
                mcis.addElement(getRMCI_SYS_REMOVE(type));
                mcis.addElement(VtxSeperator.getSeperator());
                String command_text = s_msgBundle.getMessage("3320", false);
                mcis.addElement(new PopupMenuCommandItem(10521, command_text, type,2));
            }
            // Runs for folders and objects alike, with both report flags OR-ed together and the
            // folder flag passed on.
            addCommonObjectMenus(mcis, DbMenuFactory.OBJECT_REPORT| DbMenuFactory.LIST_REPORT, isFolder, type);
            break;

        default:
            break;
        }
    return mcis;
  }

  public String[] getOwnedTypes()
  {
    // Ten entries: each base type name is followed by its container type.
    String owned[] = {
        "oracle_sysman_cube", VxxTypes.getContainerType("oracle_sysman_cube"),
        "oracle_sysman_folder", VxxTypes.getContainerType("oracle_sysman_folder"),
        "oracle_sysman_dimension", VxxTypes.getContainerType("oracle_sysman_dimension"),
        "oracle_sysman_measure", VxxTypes.getContainerType("oracle_sysman_measure"),
        "oracle_sysman_snapshot", VxxTypes.getContainerType("oracle_sysman_snapshot")};
    return owned;
  }
}
