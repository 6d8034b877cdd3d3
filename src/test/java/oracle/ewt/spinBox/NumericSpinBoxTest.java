package oracle.ewt.spinBox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A numeric spin box keeps its value inside its range, whether set, spun or typed, and tells
 * its listeners only of the user's changes.
 */
public class NumericSpinBoxTest
{
	@Test
	public void valueStaysWithinTheRange()
	{
		NumericSpinBox spin = new NumericSpinBox(0, 10);
		List<Object> events = new ArrayList<Object>();
		spin.addSpinBoxListener(e -> events.add(e.getValue()));

		spin.setIntValue(15);
		assertEquals(10, spin.getIntValue());
		assertTrue(events.isEmpty(), "a value set by the program fires nothing");

		spin.spinUp();
		assertEquals(10, spin.getIntValue());
		assertTrue(events.isEmpty(), "spinning past the maximum changes nothing");

		spin.spinDown();
		assertEquals(9, spin.getIntValue());
		assertEquals(List.of(9), events);

		spin.getSpinBuddy().setText("-4");
		spin.commitText();
		assertEquals(0, spin.getIntValue());
		assertEquals("0", spin.getSpinBuddy().getText());

		spin.getSpinBuddy().setText("x");
		spin.commitText();
		assertEquals(0, spin.getIntValue());
		assertEquals("0", spin.getSpinBuddy().getText());
		assertEquals(List.of(9, 0), events);
	}

	@Test
	public void narrowingTheRangeMovesTheValueIn()
	{
		NumericSpinBox spin = new NumericSpinBox(0, 2047);
		spin.setIntValue(2000);
		spin.setMaximum(100);
		assertEquals(100, spin.getIntValue());
		assertEquals("100", spin.getSpinBuddy().getText());
	}
}
