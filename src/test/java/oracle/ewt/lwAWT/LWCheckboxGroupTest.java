package oracle.ewt.lwAWT;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Radio buttons of a group: one checked at a time; only the user's clicks fire item events,
 * and clicking the checked one leaves it checked.
 */
public class LWCheckboxGroupTest
{
	@Test
	public void oneCheckedAtATime()
	{
		LWCheckboxGroup group = new LWCheckboxGroup();
		LWCheckbox a = new LWCheckbox("a", group, true);
		LWCheckbox b = new LWCheckbox("b", false, group);
		List<String> events = new ArrayList<String>();
		a.addItemListener(e -> events.add("a " + (e.getStateChange() == ItemEvent.SELECTED)));
		b.addItemListener(e -> events.add("b " + (e.getStateChange() == ItemEvent.SELECTED)));

		b.setState(true);
		assertFalse(a.getState());
		assertEquals(b, group.getSelectedCheckbox());
		assertTrue(events.isEmpty());

		a.doClick();
		assertTrue(a.getState());
		assertFalse(b.getState());
		assertEquals(List.of("a true"), events);

		a.doClick();
		assertTrue(a.getState(), "clicking the checked radio button keeps it checked");
		assertEquals(List.of("a true"), events);
	}
}
