package oracle.ewt.dTree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import oracle.ewt.dataSource.ArrayOneDDataSource;

/**
 * A tree makes deferred items on the first expand, shows them, and tells its selection
 * listeners before and after the selection changes.
 */
class DTreeTest
{
	@Test
	void expandMakesDeferredItemsAndSelectionIsTold()
	{
		ArrayOneDDataSource names = new ArrayOneDDataSource(new String[] { "EMP", "DEPT" });
		int[] made = { 0 };
		DTreeDeferringParent tables = new DTreeDeferringParent(names)
		{
			protected DTreeItem createChildItem(int index)
			{
				made[0]++;
				return super.createChildItem(index);
			}
		};
		tables.setLabel("Tables");
		DTreeSimpleRoot root = new DTreeSimpleRoot();
		root.addItem(tables);
		DTree tree = new DTree(root);
		List<String> events = new ArrayList<>();
		tree.addSelectionListener(new DTreeSelectionListener()
		{
			public void dTreeSelectionChanging(DTreeSelectionEvent e)
			{
				events.add("changing " + e.getOldSelectionRanges().getCount() + " -> "
					+ e.getNewSelectionRanges().getFirstItem().getLabel());
			}

			public void dTreeSelectionChanged(DTreeSelectionEvent e)
			{
				events.add("changed " + e.getNewSelectionRanges().getFirstItem().getLabel());
			}
		});

		assertTrue(tables.isExpandable());
		assertEquals(0, made[0], "nothing made before the expand");
		tables.setExpanded(true);
		assertEquals(2, made[0]);
		assertEquals("DEPT", tables.getItem(1).getLabel());
		assertTrue(tree._jtree().isExpanded(new TreePath(new Object[] { root, tables })));

		DTreeItem dept = tables.getItem(1);
		tree.getSelection().selectItem(dept);
		assertTrue(tree.getSelection().isSelected(dept));
		assertSame(dept, tree.getFocusedItem());
		assertEquals(List.of("changing 0 -> DEPT", "changed DEPT"), events);

		names.addItems(2, new Object[] { "BONUS" });
		assertEquals(3, tables.getItemCount());
		assertEquals("BONUS", tables.getItem(2).getLabel());
	}
}
