/*
 * Builds a two-page VtoWizardObject whose pages are VtdWizardPage instances and creates a
 * VtoWizard for it inside a VtoWizardApplication on the event thread. It records the frame title
 * before and after an Enter key moves to the next page. The two titles are joined with | and
 * compared with both page titles, and the application is disposed in finally.
 */
package oracle.sysman.vtd.guiUtil;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

import org.junit.jupiter.api.Test;

/**
 * A wizard of VtdWizardPage pages in its application's frame names the frame after the page
 * shown, as the walk goes on.
 */
public class VtdWizardPageTest
{
	@Test
	void theFrameTakesTheTitleOfThePageShown() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		VtoWizardObject object = new VtoWizardObject()
		{
			public int getNumPages()
			{
				return 2;
			}

			public VtoWizardPage getPageAt(int index)
			{
				// A new page is made on each call; index 0 gives the first page and any other
				// index gives the second.
				return new VtdWizardPage((index == 0) ? "Select the chart" : "Chart options", null);
			}

			public String getDisplayName()
			{
				return "Chart";
			}

			public void updateDataSource()
			{
			}

			public void addVtoAdminObjectListener(VtoAdminObjectListener l)
			{
			}
		};
		VtoWizardApplication app = new VtoWizardApplication();
		try
		{
			StringBuffer titles = new StringBuffer();
			SwingUtilities.invokeAndWait(() -> {
				VtoWizard wizard = new VtoWizard(null);
				try
				{
					wizard.createWizard(object, app);
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
				app.add(wizard);
				// The | separates the title read before Enter from the one read after it.
				titles.append(app.getTitle()).append('|');
				// Enter is passed straight to postProcessKey rather than posted to the event
				// queue, so the title can be read on the next line.
				wizard.postProcessKey(new KeyEvent(wizard, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
				titles.append(app.getTitle());
			});
			assertEquals("Select the chart|Chart options", titles.toString());
		}
		finally
		{
			app.dispose();
		}
	}
}
