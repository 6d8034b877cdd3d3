/*
 * Gives the 21 listed schema types their type menus. For a non-folder selection of type 13, it
 * appends a separator and two commands, labelled from the Vtts bundle.
 */
package oracle.sysman.vtt.vtts;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vth.VthTypeMenuFactory;
import oracle.sysman.vtx.VtxSeperator;

/**
 * Menus of the schema objects; a table adds create index on and view contents.
 */
public class SchemaMenuFactory extends VthTypeMenuFactory
{
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtts");

	public SchemaMenuFactory()
	{
		super(new int[] { 0, 1, 3, 4, 5, 6, 7, 11, 12, 13, 15, 17, 18, 26, 27, 28, 29, 30, 56, 57, 78 });
	}

	protected void addItems(Vector items, EMSelection selection, String type, boolean isFolder)
	{
		if (isFolder)
		{
			// Folder selections get no extra items, whatever their type.
			return;
		}
		if (selection.getVxxType() == 13)
		{
			items.addElement(VtxSeperator.getSeperator());
			// Both commands take the same type string and the same final argument, 2. The
			// separator sets them apart from the base items.
			items.addElement(new PopupMenuCommandItem(VttsCommand.CREATE_INDEX_ON, s_msgBundle.getMessage("1002", false), type, 2));
			items.addElement(new PopupMenuCommandItem(VttsCommand.VIEW_CONTENTS, s_msgBundle.getMessage("1003", false), type, 2));
		}
	}
}
