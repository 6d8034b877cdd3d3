package oracle.sysman.vth;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Makes the categories once the frame has opened, so opening the first database does not wait
 * on their loading.
 */
public class VthCategoryPreloader extends WindowAdapter
{
	public void windowOpened(WindowEvent e)
	{
		// The result is discarded; the call only fills the registry. It is synchronized, so a
		// database opened meanwhile waits instead of loading the categories twice.
		VthCategoryRegistry.getCategories();
	}
}
