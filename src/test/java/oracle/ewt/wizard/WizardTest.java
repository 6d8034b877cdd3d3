package oracle.ewt.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A wizard walks its pages forward (only past a page its validation accepts) and back, skips
 * pages taken out of the walk, and tells of finish and cancel.
 */
class WizardTest
{
	private static void _key(BaseWizard wizard, int code)
	{
		wizard.postProcessKey(new KeyEvent(wizard, KeyEvent.KEY_PRESSED, 0L, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	void walkStopsAtARefusingPageAndEndsWithFinishOrCancel()
	{
		Wizard wizard = new Wizard();
		WizardPage first = new WizardPage(null, "First");
		WizardPage skipped = new WizardPage(null, "Skipped");
		WizardPage last = new WizardPage(null, "Last");
		wizard.addPage(first);
		wizard.addPage(skipped);
		wizard.addPage(last);
		skipped.setVisible(false);
		wizard.setMustFinish(true);
		boolean[] valid = { false };
		first.addWizardValidateListener(e ->
		{
			if (!valid[0])
				e.cancel();
		});
		List<String> events = new ArrayList<>();
		wizard.addWizardListener(new WizardListener()
		{
			public void wizardApplyState(WizardEvent e)
			{
				events.add("apply");
			}

			public void wizardCanceled(WizardEvent e)
			{
				events.add("canceled");
			}

			public void wizardFinished(WizardEvent e)
			{
				events.add("finished " + e.getPage().getTitle());
			}

			public void wizardSelectionChanged(WizardEvent e)
			{
				events.add("selected " + e.getPage().getTitle());
			}
		});

		_key(wizard, KeyEvent.VK_ENTER);
		assertSame(first, wizard.getSelectedPage(), "the refused page stays");
		wizard.doFinish();
		assertEquals(List.of(), events, "no finish before the last page");

		valid[0] = true;
		_key(wizard, KeyEvent.VK_ENTER);
		assertSame(last, wizard.getSelectedPage());
		wizard.doBack();
		assertSame(first, wizard.getSelectedPage());
		_key(wizard, KeyEvent.VK_ENTER);
		_key(wizard, KeyEvent.VK_ENTER);
		_key(wizard, KeyEvent.VK_ESCAPE);

		assertEquals(List.of("selected Last", "selected First", "selected Last", "finished Last", "canceled"), events);
	}
}
