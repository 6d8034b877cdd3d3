/*
 * Launches the standalone database manager once against one scripted instance holding SCOTT.EMP,
 * with its credential saved under a temporary ORACLE_HOME. Commands are then issued through the
 * tool's command adapter with EMP selected. selectTable reselects EMP by label before each
 * command, and waitFor polls the showing windows for the expected class. raise combines the two
 * and hides and disposes the window it finds. texts gathers the label and text-field contents of
 * an alert so its message can be checked. The app and its component are static and shared, and
 * stop() exits the app and clears the properties.
 */
package oracle.sysman.vt.dbapp;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Label;
import java.awt.TextComponent;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vth.VthDbmgrApp;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vto.VtoEnableRoleDialog;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoObjectDDLDialog;
import oracle.sysman.vto.VtoObjectReportDialog;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The standalone database tool started as its README start does, a table selected in its tree and
 * the database commands of DbappCmdHandler raised on it: each opens the screen of its part.
 */
public class DbappObjectCommandsTest
{
	/**
	 * This service is stored in the registry. The tree's first root item is taken as this database
	 * rather than being found by label.
	 */
	private static final String SERVICE = "localhost:1521:CMDDB";

	private static VthDbmgrApp s_app;
	private static VthDbmgrComponent s_tool;

	@BeforeAll
	public static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The script holds only what the tree walk needs: SCOTT.EMP in USERS.
		StandInDatabase.write("CMDDB", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('cmddb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n");
		File home = Files.createTempDirectory("dbcmds").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		// This tool's registry file is dbastudio-<user name>.crd under sysman/dbastudio/admin. For
		// example, user dev gives dbastudio-dev.crd.
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/dbastudio/admin/dbastudio-" + System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("system", "manager", null));
		store.save();
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		s_app = new VthDbmgrApp();
		// Unlike the console, this app is launched on the event thread. The empty task after it
		// lets the events it queued run before the component is read.
		SwingUtilities.invokeAndWait(() -> s_app.launch());
		SwingUtilities.invokeAndWait(() -> { });
		s_tool = (VthDbmgrComponent) s_app.getDisplayableComponent();
	}

	@AfterAll
	public static void stop()
	{
		// s_app is null when start() stopped before the launch, so exit() is skipped in that case.
		if (s_app != null)
			s_app.exit();
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
		System.clearProperty("ORACLE_HOME");
	}

	/**
	 * Expands the parent and scans it once, with no polling, so a child that has not arrived yet
	 * fails the test straight away.
	 */
	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		DTreeItem[] found = new DTreeItem[1];
		StringBuffer labels = new StringBuffer();
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
			{
				if (label.equals(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
				else
					labels.append(parent.getItem(i).getLabel()).append(',');
			}
		});
		assertNotNull(found[0], "no " + label + " under " + parent.getLabel() + ": " + labels);
		return found[0];
	}

	private static void selectTable() throws Exception
	{
		// Walks Schema, Table, SCOTT and EMP by label from the root's first child.
		DTreeItem emp = child(child(child(child(s_tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT"), "EMP");
		SwingUtilities.invokeAndWait(() -> {
			s_tool.getTree().getSelection().deselectAll();
			s_tool.getTree().getSelection().selectItem(emp);
		});
	}

	/**
	 * Checks the showing windows every 100 ms, up to 100 times (about ten seconds), and returns
	 * the first window of the class, or null when none came.
	 */
	private static <T extends Window> T waitFor(Class<T> type) throws Exception
	{
		for (int i = 0; i < 100; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(100);
		}
		return null;
	}


	/**
	 * Raises the command on the selected table from the event queue (its screen may be modal) and
	 * returns the first new window of the class given, hidden again.
	 */
	private static <T extends Window> T raise(int command, Class<T> type) throws Exception
	{
		selectTable();
		// The command's source here is the tool component, while the direct calls in the tests
		// pass the test object.
		SwingUtilities.invokeLater(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(s_tool, command)));
		T shown = waitFor(type);
		// A null result is passed back for the caller's assertNotNull. A window that is found is
		// hidden and disposed on the event thread before it is returned, and callers still read
		// its title and components afterwards.
		if (shown != null)
			SwingUtilities.invokeAndWait(() -> { shown.setVisible(false); shown.dispose(); });
		return shown;
	}

	private static String texts(Container c)
	{
		StringBuffer b = new StringBuffer();
		for (Component x : c.getComponents())
		{
			// Label, JLabel and AWT or Swing text components each add their text and a newline.
			// Every Container, including each Swing component, is then searched, so nested text
			// comes out in depth-first order.
			if (x instanceof Label)
				b.append(((Label) x).getText()).append('\n');
			else if (x instanceof JLabel)
				b.append(((JLabel) x).getText()).append('\n');
			else if (x instanceof TextComponent)
				b.append(((TextComponent) x).getText()).append('\n');
			else if (x instanceof JTextComponent)
				b.append(((JTextComponent) x).getText()).append('\n');
			if (x instanceof Container)
				b.append(texts((Container) x));
		}
		return b.toString();
	}

	@Test
	@Timeout(120)
	public void databaseCommandsOnTheSelectedTableOpenTheirScreens() throws Exception
	{
		// advanced mode flips the mode new property sheets open in
		boolean advanced = VtoObject.getInitAdvMode();
		selectTable();
		// Command 10504 is issued twice with invokeAndWait, and each run must flip getInitAdvMode.
		// The second run therefore restores the value read first, so later tests open sheets in
		// the starting mode.
		SwingUtilities.invokeAndWait(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(this, 10504)));
		assertEquals(!advanced, VtoObject.getInitAdvMode());
		SwingUtilities.invokeAndWait(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(this, 10504)));
		assertEquals(advanced, VtoObject.getInitAdvMode());

		// show dependencies: the table's dependency sheet
		Dialog sheet = raise(10505, Dialog.class);
		assertNotNull(sheet, "no dependency sheet");
		// The dependency sheet is titled with the owner and the table, SCOTT.EMP.
		assertEquals("SCOTT.EMP", sheet.getTitle());
		assertNotNull(raise(10506, VtoEnableRoleDialog.class), "no enable roles dialog");

		// the backup wizard and the export wizard need a logon to the management server
		AppAlert alert = raise(10507, AppAlert.class);
		assertNotNull(alert, "no alert for the backup wizard");
		// texts is called again for the failure message, so the message shows what the alert did
		// hold.
		assertTrue(texts(alert).contains("needs a logon to the management server"), texts(alert));
		alert = raise(10510, AppAlert.class);
		assertNotNull(alert, "no alert for the export wizard");
		assertTrue(texts(alert).contains("needs a logon to the management server"), texts(alert));
	}

	@Test
	@Timeout(120)
	public void showObjectDdlCommandShowsTheTableDefinition() throws Exception
	{
		selectTable();
		// Unlike raise(), this uses invokeAndWait, and waitFor then looks for the dialog.
		SwingUtilities.invokeAndWait(() -> s_tool.getCommandAdapter().commandIssued(new CommandEvent(this, 10525)));
		VtoObjectDDLDialog ddl = waitFor(VtoObjectDDLDialog.class);
		assertNotNull(ddl, "no DDL dialog");
		// The dialog is disposed before its text is checked, so getText is read from the disposed
		// dialog.
		SwingUtilities.invokeAndWait(() -> ddl.dispose());
		assertTrue(ddl.getText().toUpperCase().contains("CREATE TABLE"), ddl.getText());
		assertTrue(ddl.getText().toUpperCase().contains("EMP"), ddl.getText());
	}

	@Test
	@Timeout(120)
	public void aDdlRequestAfterACancelledOneShowsTheDefinition() throws Exception
	{
		// onCancelExecute is called on the handler directly, and the DDL request that follows must
		// still open its dialog.
		s_tool.m_objectCommandHandler.onCancelExecute();
		assertNotNull(raise(10525, VtoObjectDDLDialog.class), "no DDL dialog after a cancel");
	}

	@Test
	@Timeout(120)
	public void objectReportCommandWritesTheSelectedTableToAReport() throws Exception
	{
		selectTable();
		// Command 937 is sent as a SystemEvent while EMP is selected.
		SwingUtilities.invokeAndWait(() -> s_tool.getCommandAdapter().commandIssued(new SystemEvent(this, 937)));
		VtoObjectReportDialog report = waitFor(VtoObjectReportDialog.class);
		assertNotNull(report, "no object report dialog");
		File file = File.createTempFile("objreport", ".html");
		// The selected table's report is written as HTML, and the file is read after the dialog is
		// disposed.
		report.writeReport(file.getPath(), ReportGenerator.HTML);
		SwingUtilities.invokeAndWait(() -> report.dispose());
		String html = new String(Files.readAllBytes(file.toPath()));
		assertTrue(html.contains("EMP"), html);
	}
}
