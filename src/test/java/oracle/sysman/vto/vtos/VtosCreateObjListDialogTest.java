/*
 * Launches the standalone database tool with a saved credential for system, selects the first
 * database in its tree and issues command 16020 to open the create list. The list dialog is modal,
 * so the command is queued, and the test polls the open windows until one is showing. In one
 * event-thread task it records the wizard checkbox's enabled and checked state with no selection,
 * with Table and with Index, then clicks the first button. Afterwards it checks the new index
 * sheet the tool keeps. stop() disposes any leftover list, exits the app and clears the three
 * system properties the test sets.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Enumeration;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vth.VthDbmgrApp;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vto.VtoPropertySheet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The standalone database tool's Object > Create... (16020) shows the list of the types to
 * create in the selected database; the "use the wizard" box follows the selected type, and
 * Create makes the new object's property sheet.
 */
public class VtosCreateObjListDialogTest
{
	/**
	 * The service the credential is stored under; the dialog's title is its upper-case form.
	 */
	private static final String SERVICE = "localhost:1521:CREATELIST";

	private VthDbmgrApp m_app;

	@AfterEach
	public void stop()
	{
		// Closes any list left open by a failed run before the app exits.
		for (Window w : Window.getWindows())
		{
			if (w instanceof VtosCreateObjListDialog)
				w.dispose();
		}
		if (m_app != null)
			m_app.exit();
		for (String p : new String[] { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "ORACLE_HOME" })
			System.clearProperty(p);
	}

	@Test
	@Timeout(120)
	public void createListOffersTheWizardByTypeAndCreatesAnIndexWithItsPropertySheet() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("CREATELIST", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('createlist', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		// A fresh temp directory serves as ORACLE_HOME, so the credential file under it is new on
		// each run and is named after the OS user.
		File home = Files.createTempDirectory("createlist").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		// Saves system's credential for SERVICE so the tool can log on without prompting.
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/dbastudio/admin/dbastudio-"
			+ System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("system", "manager", null));
		store.save();
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		m_app = new VthDbmgrApp();
		// The app is launched on the event thread, and its displayable component is the database
		// tool whose tree is used below.
		SwingUtilities.invokeAndWait(() -> m_app.launch());
		VthDbmgrComponent tool = (VthDbmgrComponent) m_app.getDisplayableComponent();
		SwingUtilities.invokeAndWait(() -> {
			DTreeItem db = tool.getTree().getRoot().getItem(0);
			// The database is expanded and selected so that the create command applies to it.
			db.setExpanded(true);
			tool.getTree().getSelection().selectItem(db);
		});
		// the dialog is modal: the command is issued later on the event thread
		SwingUtilities.invokeLater(() -> tool.getCommandAdapter().commandIssued(new CommandEvent(this, 16020)));
		VtosCreateObjListDialog dialog = null;
		// Polls up to 100 times at 100 ms, about ten seconds, for a list dialog that is showing.
		for (int i = 0; i < 100 && dialog == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof VtosCreateObjListDialog && w.isShowing())
					dialog = (VtosCreateObjListDialog) w;
		}
		assertNotNull(dialog, "no create list");
		VtosCreateObjListDialog shown = dialog;
		StringBuffer seen = new StringBuffer();
		// Everything is read on the event thread. The first LWButton found in depth-first order is
		// the one clicked at the end.
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(SERVICE.toUpperCase(), shown.getTitle());
			JList list = (JList) find(shown, JList.class);
			LWCheckbox wizard = (LWCheckbox) find(shown, LWCheckbox.class);
			// Each entry records enabled then checked, so "falsefalse" means the box is off and
			// cannot be changed before any type is chosen.
			seen.append(wizard.isEnabled()).append(wizard.getState()).append(',');
			for (String type : new String[] { "Table", "Index" })
			{
				// Types are selected by their label in the list model.
				for (int i = 0; i < list.getModel().getSize(); i++)
					if (type.equals(String.valueOf(list.getModel().getElementAt(i))))
						list.setSelectedIndex(i);
				seen.append(type).append(':').append(wizard.isEnabled()).append(wizard.getState()).append(',');
			}
			((LWButton) find(shown, LWButton.class)).doClick();
		});
		// a table is made by the wizard only (box checked, fixed); an index by its property sheet only
		assertEquals("falsefalse,Table:falsetrue,Index:falsefalse,", seen.toString());
		// Lets the events caused by the click finish before the dialog and sheets are checked.
		SwingUtilities.invokeAndWait(() -> { });
		assertFalse(shown.isShowing());
		// The first sheet the property sheet manager enumerates must be for a new VtosIndex that
		// is still being created.
		Enumeration sheets = tool.getVtoPSManager().elements();
		assertTrue(sheets.hasMoreElements(), "no property sheet");
		VtoPropertySheet sheet = (VtoPropertySheet) sheets.nextElement();
		assertTrue(sheet.getObject() instanceof VtosIndex);
		assertTrue(sheet.getObject().isCreating());
	}

	/**
	 * Returns the first component of the type in depth-first order, or null when there is none;
	 * hidden components count too.
	 */
	private static Component find(Container c, Class type)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				return child;
			if (child instanceof Container)
			{
				Component found = find((Container) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
