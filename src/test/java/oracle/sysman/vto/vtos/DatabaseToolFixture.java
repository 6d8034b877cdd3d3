package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vth.VthDbmgrApp;
import oracle.sysman.vth.VthDbmgrComponent;

/**
 * The standalone database tool started as the README's start does, on an H2 stand-in database
 * whose SYSTEM credentials the local credential registry keeps, and the steps the command tests
 * take on its windows.
 */
class DatabaseToolFixture
{
	/**
	 * The system properties the constructor sets. exit gives each one back its earlier value, or
	 * clears it if it had none.
	 */
	private static final String[] PROPERTIES = { "ORACLE_HOME", LaunchContext.CONTEXT_PROPERTY, "oem.loginMode" };

	/**
	 * m_old[i] is the value PROPERTIES[i] had before this fixture. Null means it was unset.
	 */
	private final String[] m_old = new String[PROPERTIES.length];
	private final VthDbmgrApp m_app;
	private final String m_sid;

	/** The tool started. */
	final VthDbmgrComponent tool;

	/**
	 * Writes the stand-in database of the SID with the script (which creates SYSTEM, password
	 * manager), keeps SYSTEM's credentials of localhost:1521:SID and starts the tool.
	 */
	DatabaseToolFixture(String sid, String script) throws Exception
	{
		this(sid, script, "system", "manager");
	}

	/**
	 * As above, with the credentials of another user of the script kept.
	 */
	DatabaseToolFixture(String sid, String script, String user, String password) throws Exception
	{
		// The old values are saved before any property is set, so exit can restore them.
		for (int i = 0; i < PROPERTIES.length; i++)
			m_old[i] = System.getProperty(PROPERTIES[i]);
		m_sid = sid;
		StandInDatabase.write(sid, script);
		// Each fixture gets a new ORACLE_HOME, so no earlier credential file is found under it.
		File home = Files.createTempDirectory(sid.toLowerCase()).toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		// The file is named after user.name, under ORACLE_HOME. It is saved before the tool is
		// created and launched.
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/dbastudio/admin/dbastudio-" + System.getProperty("user.name") + ".crd");
		// The key is host:port:SID, for example "localhost:1521:MENUDB" for the SID MENUDB.
		store.addDBCredential("localhost:1521:" + sid, new DatabaseCredentials(user, password, null));
		store.save();
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		m_app = new VthDbmgrApp();
		// The empty task queued after launch returns only once the events that launch queued have
		// run. Only then is the displayable component read.
		SwingUtilities.invokeAndWait(() -> m_app.launch());
		SwingUtilities.invokeAndWait(() -> { });
		tool = (VthDbmgrComponent) m_app.getDisplayableComponent();
	}

	/**
	 * Ends the tool and gives the system properties set their values back.
	 */
	void exit() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> m_app.exit());
		// A null old value is cleared, not set, because System.setProperty refuses a null value.
		for (int i = 0; i < PROPERTIES.length; i++)
			if (m_old[i] == null)
				System.clearProperty(PROPERTIES[i]);
			else
				System.setProperty(PROPERTIES[i], m_old[i]);
	}

	/** The rows of a query as SYSTEM on the stand-in database: a row's values joined by ",", the rows by ";". */
	String rows(String sql) throws Exception
	{
		return StandInDatabase.rows(m_sid, sql);
	}

	/** Selects the item alone in the tool's tree. */
	void select(DTreeItem item) throws Exception
	{
		// Both steps run in one EDT task, so the item ends up as the only selection.
		SwingUtilities.invokeAndWait(() -> {
			tool.getTree().getSelection().deselectAll();
			tool.getTree().getSelection().selectItem(item);
		});
	}

	/** Presses the button and lets the pages shown be told. */
	static void press(Container c, String text) throws Exception
	{
		// The empty task waits for the events the click queued. If no button holds the text, the
		// click throws, and invokeAndWait rethrows the failure wrapped.
		SwingUtilities.invokeAndWait(() -> button(c, text).doClick());
		SwingUtilities.invokeAndWait(() -> { });
	}

	/** The item of the label under the parent, which is expanded. */
	static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		// A one-element array, because the lambda cannot assign a local. The first item whose
		// label matches exactly wins.
		DTreeItem[] found = new DTreeItem[1];
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
				if (label.equals(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
		});
		// A missing item fails the test, naming the label and the parent, instead of returning
		// null.
		assertNotNull(found[0], "no " + label + " under " + parent.getLabel());
		return found[0];
	}

	/** Waits (up to 20 s) for a window of the type shown, with the title when one is given. */
	static <T extends Window> T waitFor(Class<T> type, String title) throws Exception
	{
		// 200 tries of 100 ms make 20 s. The method returns null on timeout, and callers assert on
		// that.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing() && (title == null || title.equals(((Dialog) w).getTitle())))
					return type.cast(w);
			Thread.sleep(100);
		}
		return null;
	}

	/** The first component of the type shown in the container. */
	static <T extends Component> T find(Container c, Class<T> type)
	{
		for (Component x : c.getComponents())
		{
			// Only showing components count. The search is depth-first in component order, and a
			// component is checked before its children.
			if (type.isInstance(x) && x.isShowing())
				return type.cast(x);
			if (x instanceof Container)
			{
				T inner = find((Container) x, type);
				if (inner != null)
					return inner;
			}
		}
		return null;
	}

	/** The first button in the container whose text holds the text given. */
	static AbstractButton button(Container c, String text)
	{
		for (Component x : c.getComponents())
		{
			// The match is by contains, not equals, so "Next" would match "Next >". Buttons with
			// null text are skipped.
			if (x instanceof AbstractButton && ((AbstractButton) x).getText() != null && ((AbstractButton) x).getText().contains(text))
				return (AbstractButton) x;
			if (x instanceof Container)
			{
				AbstractButton inner = button((Container) x, text);
				if (inner != null)
					return inner;
			}
		}
		return null;
	}

	/** Waits for the alert shown (not the statistics alert), takes its message and answers OK. */
	static String answerAlert() throws Exception
	{
		// Only an AppAlert is taken. The message is read before OK is pressed on the EDT.
		BaseAlert alert = waitFor(AppAlert.class, null);
		assertNotNull(alert, "no alert");
		String message = alert.getMessage();
		SwingUtilities.invokeAndWait(() -> alert.getButton(BaseAlert.BUTTON_OK).doClick());
		return message;
	}
}
