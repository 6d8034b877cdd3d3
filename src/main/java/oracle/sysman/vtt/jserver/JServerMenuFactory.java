/*
 * Builds the right-mouse command list for the two JServer type indexes it recognises and, for
 * JServer types, re-enables every command item on a popup that has already been built.
 * getRMMenuCommandItems maps the type name to an index with VxxTypeConstants, then appends command
 * items, separators and the inherited remove item in display order. An unknown name only writes a
 * trace line and gives an empty list. The LWPopupMenu overload of updateMenu walks the popup's
 * existing children, so it only has an effect after the items are added.
 */
package oracle.sysman.vtt.jserver;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class JServerMenuFactory extends VttMenuFactory
{
  /**
   * One bundle shared by all instances supplies every menu label below, looked up by string key.
   */
  private static MessageBundle _vtoMsgBundle = new MessageBundle("Vto");

  public Vector getRMMenuCommandItems(String objectType, String objectName, Object context)
  {
    Vector menuCommandItems = new Vector();

    // A null type gives an empty list rather than null, so callers can iterate without a null
    // check.
    if (objectType == null)
      return menuCommandItems;

    Object value = null;

    int xxType = VxxTypeConstants.typeNameToIndex(objectType);

    // typeNameToIndex gives -1 for an unrecognised name; that case is only traced, and the empty
    // list is still returned.
    if (xxType != -1)
      switch (xxType)
      {
        // Index 108 gets commands 901 and 910, the remove item, then two single-command groups
        // split by separators, for seven entries in all.
        case 108:
          menuCommandItems.addElement(new PopupMenuCommandItem(901, _vtoMsgBundle.getMessage("10000", false), objectType, 2));
          menuCommandItems.addElement(new PopupMenuCommandItem(910, _vtoMsgBundle.getMessage("10001", false), objectType, 2));
          menuCommandItems.addElement(getRMCI_SYS_REMOVE(objectType));

          menuCommandItems.addElement(VtxSeperator.getSeperator());
          menuCommandItems.addElement(new PopupMenuCommandItem(20501, _vtoMsgBundle.getMessage("10004", false), objectType, 2));

          menuCommandItems.addElement(VtxSeperator.getSeperator());
          menuCommandItems.addElement(new PopupMenuCommandItem(20500, _vtoMsgBundle.getMessage("10003", false), objectType, 2));

          break;

        // Index 109 repeats that layout without command 901, and labels 910 from key 10002 instead
        // of 10001, for six entries.
        case 109:

          menuCommandItems.addElement(new PopupMenuCommandItem(910, _vtoMsgBundle.getMessage("10002", false), objectType, 2));
          menuCommandItems.addElement(getRMCI_SYS_REMOVE(objectType));

          menuCommandItems.addElement(VtxSeperator.getSeperator());
          menuCommandItems.addElement(new PopupMenuCommandItem(20501, _vtoMsgBundle.getMessage("10004", false), objectType, 2));

          menuCommandItems.addElement(VtxSeperator.getSeperator());
          menuCommandItems.addElement(new PopupMenuCommandItem(20500, _vtoMsgBundle.getMessage("10003", false), objectType, 2));

          break;

        // Any other recognised index leaves the list empty, with only a trace line to mark it.
        default:
          VxxtTRACE.out("unknow object type in JServerMenuFactory: " + objectType);
      }
    else
      VxxtTRACE.out("unknow type in JServerMenuFactory: " + objectType);
    return menuCommandItems;
  }

  public void updateMenu(String objectType, String objectName, Object context, LWPopupMenu menu) {
	 
	    int xxType = VxxTypeConstants.typeNameToIndex(objectType);
	    // The menu is changed only when the index is a JServer type; otherwise it stays as built.
	    if (!VxxTypeConstants.isJServerType(xxType))
	      return;

	    // The count is read once before the loop; items are only re-enabled, never added or
	    // removed, so the count stays valid.
	    int count = ((BaseMIContainer)menu).getContent().getComponentCount();

	    // every command item is enabled; no command currently needs special handling
	    for (int i = 0; i < count; i++) {
	      Component comp = ((BaseMIContainer)menu).getContent().getComponent(i);
	      // Separators and other children that are not command items are skipped.
	      if (!(comp instanceof MenuCommandItem))
	        continue;
	      MenuCommandItem smi = (MenuCommandItem)comp;
	      ((LWComponent)smi).setEnabled(true);
	      int commandId = smi.getCommandId();
	      switch (commandId)
	      {
	      }
	    }

	  }

	  public void updateMenu(String id, String objectName, Object menuContext, PopupCommandMenu pm)
	  {
	  }
	}
