/*
 * Tests the thesaurus tree item proxy by building a three-level static tree of phrase, container
 * and relation on a DataDrivenTree. Each level is a Level item source that hands its own proxy to
 * each label. The thesaurus view is a dynamic proxy that records every addRelationToList call as
 * its arguments joined by "|". The first test fires the relation's remove command and compares the
 * recorded change against an exact string. The second test compares only the menu item names a
 * container proxy and a phrase proxy build.
 */
package oracle.sysman.vt.conText;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.vbo.conText.CtxwsThesView;

import org.junit.jupiter.api.Test;

/**
 * The thesaurus hierarchy's item proxy: a phrase DOG with its broader-terms container holding
 * ANIMAL. Removing the relation queues its drop on the thesaurus with the container's qualifier
 * and marks the page changed; the menus differ for containers and phrases.
 */
class CtxwThesTreeItemProxyTest
{
	/** Records the changes queued on the thesaurus. */
	private final List<String> m_queued = new ArrayList<String>();

	/**
	 * Every call on the interface reaches this handler and returns null; only addRelationToList
	 * leaves a trace.
	 */
	private final CtxwsThesView m_thesaurus = (CtxwsThesView) Proxy.newProxyInstance(getClass().getClassLoader(),
		new Class[] { CtxwsThesView.class }, (proxy, method, args) -> {
			// The arguments are copied into a String[] so they can be joined; for the drop in the
			// first test this yields "DROP RELATION|DOG|BT|ANIMAL|BT".
			if (method.getName().equals("addRelationToList"))
				m_queued.add(String.join("|", java.util.Arrays.copyOf(args, args.length, String[].class)));
			return null;
		});

	/** A level of the tree: each label's children, or null for a leaf. */
	private static class Level extends StaticItemSource
	{
		/**
		 * Maps each label to its child level, or to null for a leaf; the insertion order fixes the
		 * child indexes that getItem(0) reads later.
		 */
		private final Map<String, Level> m_items = new LinkedHashMap<String, Level>();
		/**
		 * Keyed by the same labels as m_items, so a label and its proxy are always added together.
		 */
		private final Map<String, CtxwThesTreeItemProxy> m_proxies = new LinkedHashMap<String, CtxwThesTreeItemProxy>();

		Level(DataDrivenTree tree)
		{
			super(tree);
		}

		/**
		 * Returns this so that levels can be built in one chained expression.
		 */
		Level add(String label, Level children, CtxwThesTreeItemProxy proxy)
		{
			m_items.put(label, children);
			m_proxies.put(label, proxy);
			return this;
		}

		/**
		 * Adds each label in insertion order, all with the type "thesaurus_item".
		 */
		protected void populateItemList()
		{
			for (String label : m_items.keySet())
				addItem(label, "thesaurus_item");
		}

		/**
		 * A label with a child level becomes an expandable TreeParentNode over that level; a label
		 * mapped to null becomes a TreeChildNode whose item data is set after construction. The
		 * label fills both text fields of the TreeItemData.
		 */
		protected DTreeItem internal_createStaticItem(String label, String type)
		{
			TreeItemData data = new TreeItemData(type, label, label, null);
			if (m_items.get(label) != null)
				return new TreeParentNode(m_items.get(label), m_proxies.get(label), data);
			TreeChildNode child = new TreeChildNode(m_proxies.get(label), type);
			child.setItemData(data);
			return child;
		}
	}

	@Test
	void removingARelationQueuesItsDropUnderThePhrase() throws Exception
	{
		// Runs on the event thread; a failed assertion inside comes back out of invokeAndWait as
		// an InvocationTargetException and fails the test.
		SwingUtilities.invokeAndWait(() -> {
			DataDrivenTree tree = new DataDrivenTree();
			CtxwThesViewHierPage page = new CtxwThesViewHierPage("Hierarchy", tree);
			// A null last argument makes a phrase proxy, while "container" and "relation" make the
			// other two roles; all use type index 0.
			CtxwThesTreeItemProxy phraseProxy = new CtxwThesTreeItemProxy(tree, page, m_thesaurus, 0, null);
			CtxwThesTreeItemProxy containerProxy = new CtxwThesTreeItemProxy(tree, page, m_thesaurus, 0, "container");
			CtxwThesTreeItemProxy relationProxy = new CtxwThesTreeItemProxy(tree, page, m_thesaurus, 0, "relation");
			// The container label for index 0; the expected record shows it maps to the qualifier
			// BT.
			String broader = CtxwTypeConstants.typeIndexToThesContainerName(0);
			Level relations = new Level(tree).add("ANIMAL", null, relationProxy);
			Level containers = new Level(tree).add(broader, relations, containerProxy);
			Level phrases = new Level(tree).add("DOG", containers, phraseProxy);
			tree.setRoot(new TreeRootNode("Thesaurus", null, phrases, null, "thesaurus"));

			// Expanding the root fills the levels. DOG is the root's only item, its first child is
			// the container, and that container's first child is ANIMAL.
			page.expandTreeItem((TreeRootNode) tree.getRoot());
			DTreeItem dog = tree.getRoot().getItem(0);
			DTreeItem animal = dog.getItem(0).getItem(0);
			assertEquals("ANIMAL", animal.getLabel());

			tree.getSelection().selectItem(animal);
			// Stays null if no item is named REMOVE_RELATION, in which case remove.getLabel()
			// throws and the test fails.
			MenuItem remove = null;
			for (Object o : relationProxy.getRMenuCommandItems((TreeChildNode) animal))
				if ("REMOVE_RELATION".equals(((MenuItem) o).getName()))
					remove = (MenuItem) o;
			// Fires the command as the menu would, with the item's label as the action command.
			relationProxy.actionPerformed(new ActionEvent(remove, ActionEvent.ACTION_PERFORMED, remove.getLabel()));

			// Expected fields in order: the operation, the phrase, the container's qualifier, the
			// related term, and the qualifier again.
			assertEquals(List.of("DROP RELATION|DOG|BT|ANIMAL|BT"), m_queued);
			assertTrue(page.isModified());
		});
	}

	@Test
	void containerOffersOnlyEditAndPhraseOffersPhraseRemoval() throws Exception
	{
		// Unlike the first test, this one builds its tree off the event thread and passes no node
		// to either menu call.
		DataDrivenTree tree = new DataDrivenTree();
		CtxwThesViewHierPage page = new CtxwThesViewHierPage("Hierarchy", tree);
		assertEquals(List.of("EDIT"), names(new CtxwThesTreeItemProxy(tree, page, m_thesaurus, 0, "container")
			.getRMenuCommandItems(null)));
		assertEquals(List.of("EDIT", "RENAME", "SEPARATOR", "REMOVE_PHRASE", "SEPARATOR", "EXPAND_PHRASE"),
			names(new CtxwThesTreeItemProxy(tree, page, m_thesaurus, 0, null).getRMenuCommandItems(null)));
	}

	/**
	 * Takes a raw Vector; each element is cast to MenuItem, so anything else throws
	 * ClassCastException. The names are returned in menu order.
	 */
	private static List<String> names(Vector items)
	{
		List<String> names = new ArrayList<String>();
		for (Object o : items)
			names.add(((MenuItem) o).getName());
		return names;
	}
}
