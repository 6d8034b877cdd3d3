/*
 * Launches the standalone console and clicks the first help menu item on the event thread. It then
 * finds the shown help frame and checks that its editor pane displays contents.htm of the master
 * book. The frame is hidden, a HelpButton for book master is pushed, and the test expects the same
 * frame to reappear on the same page. The two launch properties are cleared in finally.
 */
package oracle.sysman.vt.console.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;

/**
 * The console started standalone: Help > Help Contents (the console sets no topic) and a help
 * button whose topic has no page of its own open the contents page of the console's book.
 */
class ConsoleHelpTest
{
	@Test
	void helpContentsAndAHelpButtonOpenTheBooksContentsPage() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		Console console = new Console();
		JFrame window = null;
		try
		{
			console.launch();
			Container items = console.getHelpMenu().getContent();
			// The first component of the help menu's content is taken to be Help Contents.
			SwingUtilities.invokeAndWait(() -> ((LWMenuItem) items.getComponent(0)).doClick());
			window = helpWindow(console);
			assertNotNull(window, "no help window");
			URL contents = ((JEditorPane) find(window)).getPage();
			assertTrue(contents.getPath().endsWith("/oracle/sysman/help/master/contents.htm"), contents.toString());
			// Hidden so that isShowing afterwards proves it was the button that reopened the
			// window.
			window.setVisible(false);
			HelpButton button = new HelpButton();
			button.setHelpBook("master");
			button.setHelpTopic("VttiLockListPanel");
			SwingUtilities.invokeAndWait(button::simulatePush);
			assertTrue(window.isShowing());
			assertEquals(contents, ((JEditorPane) find(window)).getPage());
		}
		finally
		{
			console.exit();
			if (window != null)
				window.dispose();
			System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
			System.clearProperty("oem.loginMode");
		}
	}

	/** The shown help window of the console. */
	private static JFrame helpWindow(Console console)
	{
		// Frame.getFrames also lists frames from other tests, so only a showing JFrame other than
		// the console's own counts; the first one wins.
		for (Frame f : Frame.getFrames())
			if (f instanceof JFrame && f != console.getFrame() && f.isShowing())
				return (JFrame) f;
		return null;
	}

	/**
	 * Depth-first search for the first JEditorPane; a subtree that holds one is searched twice,
	 * once to test it and once to return the match.
	 */
	private static Component find(Container c)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof JEditorPane)
				return child;
			if (child instanceof Container && find((Container) child) != null)
				return find((Container) child);
		}
		return null;
	}
}
