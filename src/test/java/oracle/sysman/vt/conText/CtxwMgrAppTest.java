/*
 * Launches the text manager once for all tests, standalone, against a database with one thesaurus,
 * one preference and two indexes, and drives its tree and property sheets as a user would. Helpers
 * run selections and commands on the Swing event thread. They take a snapshot of the open windows
 * to tell new sheets and alerts from old ones, and poll from the test thread for the alerts and
 * dialogs that commands show. Tests share the one tree, so each object a test adds is removed
 * again, keeping the folder lists other tests compare against as they were.
 */
package oracle.sysman.vt.conText;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vto.VtoPropertySheet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The text manager started standalone: the database of its credential file, opened with the
 * stored credentials, shows the text folders, and a folder lists its objects from the text
 * dictionary. Create, edit and remove are issued on a selected folder or object as from its menu;
 * a create or edit opens the object's sheet, whose fields are filled and applied.
 */
class CtxwMgrAppTest
{
	/**
	 * The key the credential file is stored under; the navigator labels the database with this
	 * string in upper case.
	 */
	private static final String SERVICE = "localhost:1521:CTXDB";

	private static CtxwMgrApp s_app;
	private static CtxwMgrComponent s_component;

	@BeforeAll
	static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// scott.notes and its body column are what the index test indexes. The thesaurus holds
		// ANIMAL, CAT and DOG, with DOG's broader term ANIMAL and its inverse. The two ctx_objects
		// rows give the preference sheet its classes.
		StandInDatabase.write("CTXDB", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "CREATE SCHEMA scott AUTHORIZATION scott;\n"
			+ "CREATE TABLE scott.notes (id INT, body VARCHAR2(200));\n"
			+ "INSERT INTO ctxsys.ctx_thesauri VALUES ('SCOTT', 'ANIMALS');\n"
			+ "INSERT INTO ctxsys.ctx_thes_phrases VALUES ('ANIMALS', 'ANIMAL'), ('ANIMALS', 'CAT'), ('ANIMALS', 'DOG');\n"
			+ "INSERT INTO ctxsys.ctx_thes_relations VALUES ('ANIMALS', 'DOG', 'BT', 'ANIMAL'), ('ANIMALS', 'ANIMAL', 'NT', 'DOG');\n"
			+ "INSERT INTO ctxsys.ctx_objects VALUES ('LEXER', 'BASIC_LEXER'), ('WORDLIST', 'BASIC_WORDLIST');\n"
			+ "INSERT INTO ctxsys.ctx_preferences VALUES ('SCOTT', 'MY_LEXER', 'LEXER', 'BASIC_LEXER');\n"
			+ "INSERT INTO ctxsys.ctx_indexes VALUES ('SCOTT', 'DOCS_IDX', 'SCOTT', 'DOCS', 'CONTEXT', 'INDEXED');\n"
			+ "INSERT INTO ctxsys.ctx_indexes VALUES ('SCOTT', 'ITEMS_IDX', 'SCOTT', 'ITEMS', 'CTXCAT', 'INDEXED');\n");
		File home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		// The file name appends the operating-system user name directly; for example, a user dev
		// gives textmanagerdev.crd under ORACLE_HOME/sysman/config/pref. It is saved before
		// launch, so the manager finds it when it opens the database.
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/config/pref/textmanager"
			+ System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("scott", "tiger", null));
		store.save();
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		s_app = new CtxwMgrApp();
		s_app.launch();
		// Runs the events queued by launch before the component and its tree are read.
		SwingUtilities.invokeAndWait(() -> { });
		s_component = (CtxwMgrComponent) s_app.getDisplayableComponent();
	}

	@AfterAll
	static void stop()
	{
		if (s_app != null)
			s_app.exit();
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
		System.clearProperty("ORACLE_HOME");
	}

	private static String labels(DTreeItem parent) throws Exception
	{
		StringBuffer b = new StringBuffer();
		// Expanding on the event thread loads the folder's children. The labels are joined with
		// commas and are empty for an item without children.
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount(); i++)
				b.append(i > 0 ? "," : "").append(parent.getItem(i).getLabel());
		});
		return b.toString();
	}

	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		// Called for its expansion, so the children exist before the scan below, which runs on the
		// test thread.
		labels(parent);
		for (int i = 0; i < parent.getItemCount(); i++)
			if (label.equals(parent.getItem(i).getLabel()))
				return parent.getItem(i);
		// fail throws, so the return after it is never reached; the message lists what the item
		// does contain.
		fail("no " + label + " under " + parent.getLabel() + ": " + labels(parent));
		return null;
	}

	@Test
	void databaseShowsTheTextFoldersWithTheirObjects() throws Exception
	{
		// The root's child is the database, labelled with SERVICE in upper case:
		// LOCALHOST:1521:CTXDB.
		DTreeItem database = child(s_component.getTree().getRoot(), SERVICE.toUpperCase());
		// The folders come in this fixed order, and each lists its objects as owner.name.
		assertEquals("Indexes,CTXCAT Indexes,Index Sets,Preferences,Thesauri", labels(database));
		assertEquals("SCOTT.ANIMALS", labels(child(database, "Thesauri")));
		assertEquals("SCOTT.DOCS_IDX", labels(child(database, "Indexes")));
		assertEquals("SCOTT.ITEMS_IDX", labels(child(database, "CTXCAT Indexes")));
		assertEquals("SCOTT.MY_LEXER", labels(child(database, "Preferences")));
	}

	@Test
	void createThesaurusIsRefusedToAUserWithoutTheTextApplicationRole() throws Exception
	{
		DTreeItem database = child(s_component.getTree().getRoot(), SERVICE.toUpperCase());
		DTreeItem thesauri = child(database, "Thesauri");
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(thesauri);
		});
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_app.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		// the create command (901) runs off the event thread; its alert is answered here
		Thread create = new Thread(() -> adapter.commandIssued(new CommandEvent(this, 901)));
		create.start();
		String message = null;
		// Polls every 100 ms for up to about 10 seconds. Closing the alert lets the command
		// finish, and the join below waits at most 10 seconds more for it.
		for (int i = 0; i < 100 && message == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof AppAlert && w.isShowing())
				{
					message = ((AppAlert) w).getMessage();
					w.setVisible(false);
					w.dispose();
				}
		}
		create.join(10000);
		// scott has no CTXAPP role in this database, and the refusal comes back as an alert rather
		// than an exception.
		assertEquals("Only a user with the CTXAPP role can create a thesaurus.", message);
	}

	/** Selects the node and issues the command on it, as its menu does; the sheet it opened, or null. */
	private static VtoPropertySheet issue(DTreeItem node, int command) throws Exception
	{
		// Windows open before the command are left out, so only a sheet the command itself showed
		// is returned.
		List<Window> before = Arrays.asList(Window.getWindows());
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_app.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		VtoPropertySheet[] sheet = new VtoPropertySheet[1];
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(node);
			// The command runs inside the same event-thread task, so a sheet it shows before
			// returning is found here. A command that shows no sheet, such as a removal, yields
			// null.
			adapter.commandIssued(new CommandEvent(CtxwMgrAppTest.class, command));
			for (Window w : Window.getWindows())
				if (!before.contains(w) && w.isShowing() && sheet[0] == null)
					sheet[0] = find(w, VtoPropertySheet.class).stream().findFirst().orElse(null);
		});
		return sheet[0];
	}

	/** Answers OK to the question that a removal asks first (on the manager's worker thread). */
	private static void confirm() throws Exception
	{
		// Up to 200 polls, 100 ms apart, about 20 seconds in all. Any showing alert is taken as
		// the question, and its OK button is clicked on the event thread.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (w instanceof AppAlert && w.isShowing())
				{
					SwingUtilities.invokeAndWait(() -> ((AppAlert) w).getButton(AppAlert.BUTTON_OK).doClick());
					return;
				}
			Thread.sleep(100);
		}
		fail("no question before the removal");
	}

	/** The folder's list once it is the one expected (a removal runs on the manager's worker thread). */
	private static String labelsOnceRemoved(DTreeItem database, String folder, String expected) throws Exception
	{
		String left = null;
		// left starts as null, so the list is read at least once. After about 20 seconds the last
		// list read is returned, and the caller's assertion shows it.
		for (int i = 0; i < 200 && !expected.equals(left); i++)
		{
			Thread.sleep(100);
			left = labels(child(database, folder));
		}
		return left;
	}

	/** The components of a class in a container, in their order. */
	private static <T> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents())
		{
			// Searches depth first, each component before its children, and a matching container
			// is searched too; the tests rely on this order when they pick fields by index.
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	/** Applies the sheet (OK); the message of the alert it showed (an error, or the tree's note of a creation), or null. */
	private static String ok(VtoPropertySheet sheet) throws Exception
	{
		List<Window> before = Arrays.asList(Window.getWindows());
		// onOK runs on the event thread, started from a separate thread, so this thread stays free
		// to find and close the alert that onOK shows.
		Thread apply = new Thread(() -> {
			try
			{
				SwingUtilities.invokeAndWait(() -> sheet.onOK());
			}
			catch (Exception e)
			{
				// A wrapped exception ends only the apply thread; the test sees it as a missing or
				// different message.
				throw new RuntimeException(e);
			}
		});
		apply.start();
		String message = null;
		// Polls while onOK is still running, for up to about 20 seconds; the result is null when
		// onOK finished without a new alert.
		for (int i = 0; i < 200 && apply.isAlive() && message == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (!before.contains(w) && w instanceof AppAlert && w.isShowing())
				{
					message = ((AppAlert) w).getMessage();
					w.setVisible(false);
					w.dispose();
				}
		}
		apply.join(10000);
		return message;
	}

	@Test
	void textIndexCreatedFromTheIndexesFolderIsListedAndRemoved() throws Exception
	{
		DTreeItem database = child(s_component.getTree().getRoot(), SERVICE.toUpperCase());
		// the folder is open (its list shown) when the index is created from it
		assertEquals("SCOTT.DOCS_IDX", labels(child(database, "Indexes")));
		VtoPropertySheet sheet = issue(child(database, "Indexes"), 901);
		assertNotNull(sheet);
		// In the sheet's order, field 0 is the index name, field 2 its table and field 3 its
		// column; the first preference in the list is chosen.
		List<LWTextField> fields = find(sheet, LWTextField.class);
		LWList preferences = find(sheet, LWList.class).get(0);
		SwingUtilities.invokeAndWait(() -> {
			fields.get(0).setText("notes_idx");
			fields.get(2).setText("notes");
			fields.get(3).setText("body");
			preferences.select(0);
		});
		// The names typed in lower case come back upper-cased and are listed after DOCS_IDX.
		assertEquals("The new Ctx Index was created. Its folder in the navigator has been refreshed.", ok(sheet));
		assertEquals("SCOTT.DOCS_IDX,SCOTT.NOTES_IDX", labels(child(database, "Indexes")));

		// edit shows the index's table; remove drops it
		VtoPropertySheet edit = issue(child(child(database, "Indexes"), "SCOTT.NOTES_IDX"), 910);
		assertEquals("NOTES", find(edit, LWTextField.class).get(2).getText());
		// On an existing index the table field shows the stored NOTES and cannot be edited.
		assertFalse(find(edit, LWTextField.class).get(2).isEnabled());
		SwingUtilities.invokeAndWait(() -> edit.onCancel());
		// issue returns null here. confirm answers the removal's question, and the list is then
		// polled until only DOCS_IDX is left.
		issue(child(child(database, "Indexes"), "SCOTT.NOTES_IDX"), 911);
		confirm();
		assertEquals("SCOTT.DOCS_IDX", labelsOnceRemoved(database, "Indexes", "SCOTT.DOCS_IDX"));
	}

	@Test
	void textIndexWithoutANameIsRefused() throws Exception
	{
		DTreeItem database = child(s_component.getTree().getRoot(), SERVICE.toUpperCase());
		VtoPropertySheet sheet = issue(child(database, "CTXCAT Indexes"), 901);
		// Only the table is filled, in field 2 as in the index test, so the sheet refuses it, and
		// after the cancel the CTXCAT folder is unchanged.
		SwingUtilities.invokeAndWait(() -> find(sheet, LWTextField.class).get(2).setText("notes"));
		assertEquals("A name is required (and, for an index, its table and column).", ok(sheet));
		SwingUtilities.invokeAndWait(() -> sheet.onCancel());
		assertEquals("SCOTT.ITEMS_IDX", labels(child(database, "CTXCAT Indexes")));
	}

	@Test
	void preferenceIsCreatedWithItsAttributesAndRemoved() throws Exception
	{
		DTreeItem database = child(s_component.getTree().getRoot(), SERVICE.toUpperCase());
		assertEquals("SCOTT.MY_LEXER", labels(child(database, "Preferences")));
		VtoPropertySheet sheet = issue(child(database, "Preferences"), 901);
		SwingUtilities.invokeAndWait(() -> {
			// A preference gets a name, a class from the choice filled from ctx_objects, and its
			// attributes as NAME=VALUE lines in the text area.
			find(sheet, LWTextField.class).get(0).setText("my_wordlist");
			find(sheet, LWChoice.class).get(0).select("BASIC_WORDLIST");
			find(sheet, LWTextArea.class).get(0).setText("STEMMER=ENGLISH\n");
		});
		assertEquals("The new Ctx Preference was created. Its folder in the navigator has been refreshed.", ok(sheet));
		assertEquals("SCOTT.MY_LEXER,SCOTT.MY_WORDLIST", labels(child(database, "Preferences")));

		VtoPropertySheet edit = issue(child(child(database, "Preferences"), "SCOTT.MY_WORDLIST"), 910);
		// trim covers a line ending that the reopened sheet may or may not keep.
		assertEquals("STEMMER=ENGLISH", find(edit, LWTextArea.class).get(0).getText().trim());
		SwingUtilities.invokeAndWait(() -> edit.onCancel());
		issue(child(child(database, "Preferences"), "SCOTT.MY_WORDLIST"), 911);
		confirm();
		assertEquals("SCOTT.MY_LEXER", labelsOnceRemoved(database, "Preferences", "SCOTT.MY_LEXER"));
	}

	/** Runs the menu command of the tree item's proxy (by its name), as choosing it from the item's menu. */
	private static void menu(DataDrivenTree tree, DTreeItem item, String command) throws Exception
	{
		// invokeLater rather than invokeAndWait, so the test thread goes on at once and can poll
		// for a dialog the command opens. Commands queued one after another still run in order on
		// the event thread.
		SwingUtilities.invokeLater(() -> {
			tree.getSelection().deselectAll();
			tree.getSelection().selectItem(item);
			TreeProxy proxy = ((TreeItem) item).getProxy();
			// Items are matched by their component name, which holds the command name. The proxy
			// then receives the action event its menu item would send.
			for (Object o : proxy.getRMenuCommandItems((TreeItem) item))
				if (command.equals(((MenuItem) o).getName()))
					((java.awt.event.ActionListener) proxy).actionPerformed(new ActionEvent(o, ActionEvent.ACTION_PERFORMED, command));
		});
	}

	@Test
	void thesaurusTreeIsEditedAndApplied() throws Exception
	{
		DTreeItem database = child(s_component.getTree().getRoot(), SERVICE.toUpperCase());
		VtoPropertySheet sheet = issue(child(child(database, "Thesauri"), "SCOTT.ANIMALS"), 910);
		DataDrivenTree tree = find(sheet, DataDrivenTree.class).get(0);
		// The sheet's own tree lists the thesaurus's phrases at its root, each with folders of its
		// relations.
		assertEquals("ANIMAL,CAT,DOG", labels(tree.getRoot()));
		DTreeItem broader = child(child(tree.getRoot(), "DOG"), "Broader Terms");
		assertEquals("ANIMAL", labels(broader));

		// DOG's broader term ANIMAL removed, CAT given the broader term ANIMAL (in the phrase's dialog)
		menu(tree, child(broader, "ANIMAL"), "REMOVE_RELATION");
		// The snapshot is taken before the EDIT command, so the poll below only accepts a phrase
		// dialog that command opened.
		List<Window> before = Arrays.asList(Window.getWindows());
		menu(tree, child(tree.getRoot(), "CAT"), "EDIT");
		CtxwThesPhraseDialog dialog = null;
		// About 20 seconds of polling; if no dialog shows, phrase stays null and the next step
		// fails.
		for (int i = 0; i < 200 && dialog == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (!before.contains(w) && w instanceof CtxwThesPhraseDialog && w.isShowing())
					dialog = (CtxwThesPhraseDialog) w;
		}
		CtxwThesPhraseDialog phrase = dialog;
		SwingUtilities.invokeAndWait(() -> {
			// The broader term is typed in lower case; the reopened sheet lists it as ANIMAL.
			find(phrase, LWTextField.class).get(0).setText("animal");
			LWButton ok = find(phrase, LWButton.class).get(0);
			// The dialog gets the OK action directly, as its first button would send it.
			phrase.actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK"));
		});
		assertTrue(sheet.isModified());
		// Applying the modified sheet shows no alert, so ok returns null.
		assertEquals(null, ok(sheet));

		VtoPropertySheet edit = issue(child(child(database, "Thesauri"), "SCOTT.ANIMALS"), 910);
		DataDrivenTree applied = find(edit, DataDrivenTree.class).get(0);
		// DOG has no relation folders left, because removing its broader term also removed
		// ANIMAL's narrower term DOG. CAT's new broader term shows up as ANIMAL's narrower term
		// CAT.
		assertEquals("", labels(child(applied.getRoot(), "DOG")));
		assertEquals("ANIMAL", labels(child(child(applied.getRoot(), "CAT"), "Broader Terms")));
		assertEquals("CAT", labels(child(child(applied.getRoot(), "ANIMAL"), "Narrower Terms")));
		SwingUtilities.invokeAndWait(() -> edit.onCancel());

		// another thesaurus, removed from the folder
		s_component.getDbSessionManager().getTargetSession(SERVICE.toUpperCase())
			.executeDML("INSERT INTO ctxsys.ctx_thesauri VALUES ('SCOTT', 'PLANTS')");
		// The row is inserted through the manager's own session on the target. Refreshing the
		// folder makes the tree list it before it is removed.
		DTreeItem thesauri = child(database, "Thesauri");
		SwingUtilities.invokeAndWait(() -> s_component.getTree().refreshTree(thesauri));
		issue(child(child(database, "Thesauri"), "SCOTT.PLANTS"), 911);
		confirm();
		assertEquals("SCOTT.ANIMALS", labelsOnceRemoved(database, "Thesauri", "SCOTT.ANIMALS"));
	}
}
