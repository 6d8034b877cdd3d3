package oracle.ewt.tabPanel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.ewt.lwAWT.LWLabel;

/**
 * A tab panel switches pages, lets a listener refuse a switch, and moves the selection off a
 * page that is hidden.
 */
public class TabPanelTest
{
	private static class Recorder implements TabPanelListener
	{
		final List<String> seen = new ArrayList<String>();
		TabPanelPage refuse;

		public void tabPanelSelectionChanging(TabPanelEvent e)
		{
			seen.add("changing " + e.getPage().getLabel());
			if (e.getPage() == refuse)
				e.cancel();
		}

		public void tabPanelSelectionChanged(TabPanelEvent e)
		{
			seen.add("changed " + e.getPage().getLabel());
		}
	}

	@Test
	public void switchesPagesUnlessRefused()
	{
		TabPanel panel = new TabPanel();
		TabPanelPage one = panel.addPage("one", new LWLabel("1"));
		TabPanelPage two = new TabPanelPage(new LWLabel("2"), "two");
		panel.addPage(two);
		TabPanelPage three = panel.addPage("three", new LWLabel("3"));
		assertEquals(one, panel.getSelectedPage());

		Recorder rec = new Recorder();
		panel.addTabPanelListener(rec);
		two.setSelected(true);
		assertEquals(two, panel.getSelectedPage());
		assertEquals(1, two.getIndex());
		assertTrue(two.getContent().isVisible());
		assertFalse(one.getContent().isVisible());
		assertEquals(List.of("changing two", "changed two"), rec.seen);

		rec.refuse = three;
		assertFalse(panel.setSelectedPage(three));
		assertEquals(two, panel.getSelectedPage());
		assertTrue(two.getContent().isVisible());
	}

	@Test
	public void hidingTheSelectedPageSelectsAnother()
	{
		TabPanel panel = new TabPanel();
		TabPanelPage one = panel.addPage("one", new LWLabel("1"));
		TabPanelPage two = panel.addPage("two", new LWLabel("2"));
		one.setVisible(false);
		assertEquals(two, panel.getSelectedPage());
		assertFalse(panel.setSelectedPage(one), "a hidden page cannot be selected");
		assertEquals(two, panel.getSelectedPage());
	}
}
