package oracle.sysman.via;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.junit.jupiter.api.Test;

/**
 * The right-mouse menu of a connection manager in the navigator: Remove, then the related tools
 * after a separator when there are any (the console registers none).
 */
class ViaOneCManagerProxyTest
{
	@Test
	void menuHasRemoveAndNoSeparatorWithoutRelatedTools()
	{
		ViaOneCManagerProxy proxy = new ViaOneCManagerProxy(new VtaEmTree());
		TreeChildNode node = new TreeChildNode(proxy, "oracle_sysman_cmanager");
		Vector items = proxy.getRMenuCommandItems(node);
		// Only Remove. With no related tools no separator is added, so a second item would be one.
		assertEquals(1, items.size());
		PopupMenuCommandItem remove = (PopupMenuCommandItem) items.elementAt(0);
		assertEquals(911, remove.getCommandId());
		assertEquals("Remove", remove.getLabel());
	}
}
