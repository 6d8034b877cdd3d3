/*
 * Drives the log viewer from end to end against database LMV. One App is launched for the whole
 * class, and each test raises Object menu commands through the navigator tree. It then waits for
 * the search sheet and checks its result data source, a file it writes, or the repository tables,
 * which it queries over a separate session. Commands are posted to the event thread without
 * waiting, so helpers poll the open windows until the expected sheet or dialog shows. Meanwhile
 * Closer threads answer alerts and dialogs and keep the alert texts. Tests share the one App and
 * its repository, which is why saved searches are removed again.
 */
package oracle.sysman.vto.lmviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;
import java.util.function.Consumer;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vbo.lmviewer.LogViewerDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.lmviewer.App;
import oracle.sysman.vt.lmviewer.Command;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtos.VtosDBDataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The log viewer as the launcher starts it, logged on to the stand-in database LMV: its Object
 * menu's commands open the search sheet, whose find, view, save, edit and remove run on the
 * database and its repository tables.
 */
class LogViewerTest
{
	/**
	 * Created in launch() and exited in exit(); it stays null if launch() stops before creating
	 * it, hence the check in exit().
	 */
	private static App s_app;
	/** The saved searches the navigator lists at the start. */
	private static final List<String> s_listedAtStart = new Vector<String>();

	@BeforeAll
	static void launch() throws Exception
	{
		// The App opens real windows, so without a display the whole class is skipped before
		// anything is set up.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The database is prepared before the App is created, because launch() logs on with the
		// credentials set below.
		LogViewerDatabase.setUp();
		// A fresh temporary home is used on each run, so nothing left over from an earlier run's
		// home is read.
		System.setProperty("ORACLE_HOME", Files.createTempDirectory("lmvhome").toString());
		// Cleared again in exit(); the other properties set here stay set for the rest of the JVM.
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, DBContext.class.getName());
		System.setProperty("oem.username", "sys_lmv");
		System.setProperty("oem.password", "change_on_install");
		System.setProperty("oem.service", "localhost:1521:LMV");
		System.setProperty("oem.role", "SYSDBA");
		s_app = new App();
		s_app.launch();
		// The list is filled on the event thread and completed before any test runs, so it holds
		// only what was listed at launch, before any test saves a search.
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < tree().getRoot().getItemCount(); i++)
				s_listedAtStart.add(tree().getRoot().getItem(i).toString());
		});
	}

	@AfterAll
	static void exit()
	{
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		if (s_app != null)
			s_app.exit();
	}

	private static DataDrivenTree tree()
	{
		// The tree is reached through the static App.m_appComponent, so all helpers act on the one
		// launched App.
		return (DataDrivenTree) App.m_appComponent.getTree();
	}

	/** Selects a node of the navigator and raises a command of the Object menu. */
	private static void command(DTreeItem node, int command) throws Exception
	{
		// Deselecting first makes the command act on the given node alone, not on one left
		// selected by an earlier test.
		tree().getSelection().deselectAll();
		tree().getSelection().selectItem(node);
		// invokeLater rather than invokeAndWait, so a sheet or alert the command opens cannot
		// block the test thread; callers then poll with waitFor or a Closer.
		SwingUtilities.invokeLater(() -> App.m_appComponent.getCommandAdapter().commandIssued(
			new CommandEvent(App.m_appComponent, command)));
	}

	/**
	 * Depth-first search: a child is matched before its own children and before later siblings are
	 * checked. Only showing components count, and null means none was found.
	 */
	private static Object find(Container c, Class type)
	{
		for (Component k : c.getComponents())
		{
			if (type.isInstance(k) && k.isShowing())
				return k;
			if (k instanceof Container)
			{
				Object o = find((Container) k, type);
				if (o != null)
					return o;
			}
		}
		return null;
	}

	/** Waits for a shown window holding a component of the type. */
	private static Object waitFor(Class type) throws Exception
	{
		// 200 tries 50 ms apart give the window about ten seconds to appear. The window itself is
		// tested before its contents.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (w.isShowing())
				{
					if (type.isInstance(w))
						return w;
					Object o = find(w, type);
					if (o != null)
						return o;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getName() + " shown");
	}

	/**
	 * getDeclaredField looks only at the object's own class, not its superclasses, so the field
	 * must be declared there or NoSuchFieldException is thrown.
	 */
	private static Object field(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Answers the alerts shown until stopped, keeping their messages; the given handler gets other windows. */
	private static final class Closer extends Thread
	{
		/**
		 * A Vector because the closer thread adds to it while the test thread reads it.
		 */
		final List<String> m_messages = new Vector<String>();
		private final Consumer<Window> m_dialogs;
		private final int m_press;
		/**
		 * volatile so the loop in run() sees the flag set by finish() on the test thread.
		 */
		private volatile boolean m_done = false;

		Closer(Consumer<Window> dialogs)
		{
			this(dialogs, 0);
		}

		/** press: the button of the alerts to press (0: hide them). */
		Closer(Consumer<Window> dialogs, int press)
		{
			m_dialogs = dialogs;
			m_press = press;
			// A daemon, so a closer that never finishes does not keep the JVM alive. It starts in
			// the constructor, so it is already watching when the action that opens windows runs.
			setDaemon(true);
			start();
		}

		public void run()
		{
			while (!m_done)
			{
				for (Window w : Window.getWindows())
				{
					if (!w.isShowing())
						continue;
					// The handler is called on every 50 ms pass for each showing non-alert window.
					// It must therefore cope with seeing the same window more than once.
					if (w instanceof BaseAlert)
					{
						try
						{
							m_messages.add(((BaseAlert) w).getMessage());
						}
						catch (RuntimeException e)
						{
							// If getMessage throws, the alert is neither recorded nor closed, and
							// it is tried again on the next pass.
							continue;
						}
						if (m_press == 0)
							w.setVisible(false);
						else
						{
							BaseAlert alert = (BaseAlert) w;
							// The click runs on the event thread. The loop below then waits until
							// the alert has gone, so the same alert is not recorded or clicked
							// twice.
							SwingUtilities.invokeLater(() -> alert.getButton(m_press).doClick());
							while (alert.isShowing() && !m_done)
								Thread.yield();
						}
					}
					else if (m_dialogs != null)
						m_dialogs.accept(w);
				}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		}

		/**
		 * invokeAndWait with an empty task returns only after events queued before it have run,
		 * such as a command posted with invokeLater. The 300 ms pause then lets windows those
		 * events opened be caught before the thread is stopped and joined for up to 5 s.
		 */
		void finish() throws Exception
		{
			SwingUtilities.invokeAndWait(() -> { });
			Thread.sleep(300);
			m_done = true;
			join(5000);
		}
	}

	/** Opens a new search from the database node and finds the records of user HR. */
	private static SearchObjectPropertySheet createAndFind() throws Exception
	{
		// The tree's root is the database node, from which a new search is created.
		command(tree().getRoot(), Command.CREATE);
		SearchObjectPropertySheet ps = (SearchObjectPropertySheet) waitFor(SearchObjectPropertySheet.class);
		// The first showing text field of the sheet takes the user name.
		SwingUtilities.invokeAndWait(() -> ((JTextField) find(ps, JTextField.class)).setText("HR"));
		SwingUtilities.invokeAndWait(() -> ps.onFind());
		return ps;
	}

	private static void close(SearchObjectPropertySheet ps) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> ps.dismissPropertySheet(true));
	}

	@Test
	void createOpensTheSearchSheetWithItsThreePagesAndFindShowsTheFilteredRows() throws Exception
	{
		// Two rows are expected for HR: rows that are not committed, or that belong to other
		// users, must be left out by the find.
		SearchObjectPropertySheet ps = createAndFind();
		try
		{
			assertEquals(3, ps.getPages().length);
			assertTrue(ps.getObject().getPropertySheetDialogTitle().startsWith("Create Query - sys_lmv@"));
			VtosDBDataSource rows = (VtosDBDataSource) field(ps, "m_resultsDS");
			// the committed records of HR in the online log
			assertEquals(2, rows.getRowCount());
			assertEquals("5200", rows.getData(1, 0));
			assertEquals("UPDATE", rows.getData(3, 0));
		}
		finally
		{
			close(ps);
		}
	}

	@Test
	void viewShowsTheRedoAndUndoOfTheSelectedRowAndExportWritesTheRows() throws Exception
	{
		SearchObjectPropertySheet ps = createAndFind();
		String[] shown = new String[1];
		Closer closer = new Closer(w -> {
			// The null check keeps only the first sighting, because the handler sees the
			// still-open dialog again until the queued dispose has run.
			if (w instanceof ViewRedoUndoDialog && shown[0] == null)
			{
				shown[0] = w.getName() + ":" + ((ViewRedoUndoDialog) w).getTitle();
				SwingUtilities.invokeLater(() -> ((ViewRedoUndoDialog) w).dispose());
			}
		});
		try
		{
			SwingUtilities.invokeAndWait(() -> ps.onDoubleClick(0, 0));
			// finish() lets the dialog opened by the double click be seen and disposed before the
			// name is checked.
			closer.finish();
			assertNotNull(shown[0]);
			assertTrue(shown[0].endsWith("View Redo/Undo"), shown[0]);

			// export writes the rows to the file chosen in the save dialog
			File out = new File(Files.createTempDirectory("lmvexport").toFile(), "rows.html");
			// The directory and file are set on the dialog before it is hidden, so the export gets
			// the path under the temporary directory.
			Closer chooser = new Closer(w -> {
				if (w instanceof java.awt.FileDialog)
				{
					((java.awt.FileDialog) w).setDirectory(out.getParent());
					((java.awt.FileDialog) w).setFile(out.getName());
					w.setVisible(false);
				}
			});
			Object export = field(ps, "m_exportButton");
			// An event whose source is the sheet's m_exportButton field replaces a click, without
			// finding the button on screen.
			SwingUtilities.invokeAndWait(() -> ps.actionPerformed(new ActionEvent(export, ActionEvent.ACTION_PERFORMED, "")));
			chooser.finish();
			String html = new String(Files.readAllBytes(out.toPath()), "UTF-8");
			assertTrue(html.contains("Log Viewer Results") && html.contains("5200") && html.contains("DEPT"), html);
		}
		finally
		{
			close(ps);
		}
	}

	/** A new search, found, saved in the save dialog under the name (with its results when asked). */
	private static void createFindAndSave(String name, boolean withResults) throws Exception
	{
		SearchObjectPropertySheet ps = createAndFind();
		// The handler only queues work on the event thread. It fills the name, ticks the results
		// box if asked and confirms with an event sourced from the dialog's OK button.
		Closer closer = new Closer(w -> {
			if (w instanceof CreateOptionsDialog)
				SwingUtilities.invokeLater(() -> {
					try
					{
						((oracle.ewt.lwAWT.lwText.LWTextField) field(w, "m_nameField")).setText(name);
						if (withResults)
							((oracle.ewt.lwAWT.LWCheckbox) field(w, "m_saveBothChkBox")).doClick();
						((CreateOptionsDialog) w).actionPerformed(new ActionEvent(field(w, "m_okButton"), ActionEvent.ACTION_PERFORMED, ""));
					}
					catch (Exception e)
					{
						// Wrapped because the reflection calls throw checked exceptions, which a
						// Runnable cannot pass on.
						throw new RuntimeException(e);
					}
				});
		});
		Object save = field(ps, "m_createSaveButton");
		SwingUtilities.invokeAndWait(() -> ps.actionPerformed(new ActionEvent(save, ActionEvent.ACTION_PERFORMED, "")));
		closer.finish();
		// Any alert during the save fails the test, and the alert texts are given as the failure
		// message.
		assertEquals(0, closer.m_messages.size(), closer.m_messages.toString());
	}

	@Test
	void aSavedSearchIsListedEditedAndRemoved() throws Exception
	{
		createFindAndSave("HR changes", false);
		// the repository holds the search, and the tree lists it under the database
		VdbIDLSession db = new VdbIDLSession(oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession());
		// executeQuery returns one array per row, so a length of 1 means exactly one search of
		// that name.
		assertEquals(1, db.executeQuery("SELECT NAME FROM SMP_LMV_SEARCH_OBJECT WHERE NAME = 'HR changes'").length);
		DTreeItem saved = listed("HR changes");

		command(saved, Command.EDIT);
		SearchObjectPropertySheet edit = (SearchObjectPropertySheet) waitFor(SearchObjectPropertySheet.class);
		assertTrue(edit.getObject().getPropertySheetDialogTitle().startsWith("Edit Query : HR changes"));
		close(edit);

		// The closer starts before REMOVE is raised, so it presses OK on the confirmation alert as
		// soon as it shows.
		Closer confirm = new Closer(null, BaseAlert.BUTTON_OK);
		command(saved, Command.REMOVE);
		confirm.finish();
		assertEquals("Remove the search HR changes?", confirm.m_messages.get(0));
		assertEquals(0, db.executeQuery("SELECT NAME FROM SMP_LMV_SEARCH_OBJECT WHERE NAME = 'HR changes'").length);
	}

	private static DTreeItem listed(String name)
	{
		// Only the root's direct children are searched, which is where saved searches are listed
		// under the database.
		for (int i = 0; i < tree().getRoot().getItemCount(); i++)
			if (name.equals(tree().getRoot().getItem(i).toString()))
				return tree().getRoot().getItem(i);
		throw new AssertionError(name + " not listed");
	}

	@Test
	void theSearchesOfAnEarlierRunAreListedAtTheStart()
	{
		// The list was captured in launch() before any test saved a search, so searches saved in
		// this run cannot appear in it.
		assertEquals(List.of("Old deletes"), s_listedAtStart);
	}

	@Test
	void aSearchSavedWithItsResultsStoresTheRowsAndReopensWithThem() throws Exception
	{
		createFindAndSave("HR results", true);
		VdbIDLSession db = new VdbIDLSession(oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession());
		// ORDER BY scn makes rows[0] the result with the lowest SCN.
		String[][] rows = db.executeQuery("SELECT r.scn, r.operation FROM SMP_LMV_SEARCH_RESULT r, SMP_LMV_SEARCH_OBJECT o"
			+ " WHERE r.search_id = o.search_id AND o.name = 'HR results' AND o.type = 3 ORDER BY r.scn");
		assertEquals(2, rows.length);
		assertEquals("5200", rows[0][0]);

		DTreeItem saved = listed("HR results");
		command(saved, Command.EDIT);
		SearchObjectPropertySheet edit = (SearchObjectPropertySheet) waitFor(SearchObjectPropertySheet.class);
		try
		{
			// The reopened sheet's results come from the rows stored with the search, not from a
			// new find.
			VtosDBDataSource shown = (VtosDBDataSource) field(edit, "m_resultsDS");
			assertEquals(2, shown.getRowCount());
			assertEquals("5200", shown.getData(1, 0));
		}
		finally
		{
			close(edit);
			// Removed in finally, so a failed check does not leave "HR results" in the repository
			// for later tests.
			Closer confirm = new Closer(null, BaseAlert.BUTTON_OK);
			command(saved, Command.REMOVE);
			confirm.finish();
		}
	}

	@Test
	void aSearchWithNoColumnToShowIsRefused() throws Exception
	{
		SearchObjectPropertySheet ps = createAndFind();
		try
		{
			// the display options page is built when it is shown
			SwingUtilities.invokeAndWait(() -> ps.getTabPanel().setSelectedIndex(2));
			SwingUtilities.invokeAndWait(() -> {
				// Hiding every column leaves the find nothing to show, which must make it show an
				// alert instead of running.
				oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper[] all = ps.getPropertyPage2().getColumnWrappers();
				for (int i = 0; i < all.length; i++)
					all[i].setVisible(false);
			});
			// With no handler and no button given, the closer only hides alerts and records their
			// text.
			Closer closer = new Closer(null);
			SwingUtilities.invokeAndWait(() -> ps.onFind());
			closer.finish();
			assertEquals("Choose at least one column to display.", closer.m_messages.get(0));
		}
		finally
		{
			close(ps);
		}
	}

	@Test
	void aTableNamedWithoutAColumnListGetsAllItsColumns() throws Exception
	{
		VdbIDLSession db = new VdbIDLSession(oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession());
		assertTrue(new DBUITableIDL(db, "SYS.V_$LOGMNR_CONTENTS").getNumColumns() > 0);
	}
}
