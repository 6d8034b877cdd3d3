package oracle.sysman.vtt.vtti;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vth.VthTypeMenuFactory;
import oracle.sysman.vtx.VtxSeperator;

/**
 * Menus of the instance objects: sessions (with their disconnect items), stored configurations
 * and locks.
 */
public class InstanceMenuFactory extends VthTypeMenuFactory
{
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtti");

	public InstanceMenuFactory()
	{
		super(new int[] { 21, 24, 146 });
	}

	protected void addItems(Vector items, EMSelection selection, String type, boolean isFolder)
	{
		if (selection.getVxxType() == 21 && !isFolder)
		{
			items.addElement(VtxSeperator.getSeperator());
			items.addElement(new PopupMenuCommandItem(VttiCommand.SESSION_DISCONNECT_IMMEDIATE, s_msgBundle.getMessage("1000", false), type, 2));
			items.addElement(new PopupMenuCommandItem(VttiCommand.SESSION_DISCONNECT_POST_TRANSACTION, s_msgBundle.getMessage("1001", false), type, 2));
		}
	}
}
