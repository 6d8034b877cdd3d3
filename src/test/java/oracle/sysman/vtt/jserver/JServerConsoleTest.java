package oracle.sysman.vtt.jserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaGallery.jserver.connect.JServerConnectDialog;
import oracle.sysman.vto.jserver.JavaConsole;

/**
 * The Java namespace of a database, worked from the console started standalone: the namespace
 * folder under a database with Java, connected and disconnected by the folder's commands, browsed,
 * its contexts' and objects' sheets, links, the Java console, and its errors as alerts.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class JServerConsoleTest
{
	/**
	 * Key of the stored credentials and, upper-cased, the label of the database in the tree and
	 * the target of its session.
	 */
	private static final String SERVICE = "localhost:1521:JNSDB";
	/**
	 * The Java option row is what makes this a database with Java, whose namespace folder the
	 * tests use. The JAVA CLASS row is what the class picker lists under SCOTT.
	 */
	private static final String SETUP = "CREATE USER system PASSWORD 'manager' ADMIN;\n"
		+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
		+ "INSERT INTO v$instance VALUES ('jnsdb', 'localhost', '9.2.0.1.0', 'OPEN');\n"
		+ "INSERT INTO v$option VALUES ('Java', 'TRUE');\n"
		+ "INSERT INTO sys.dba_users (username) VALUES ('SCOTT');\n"
		+ "INSERT INTO sys.dba_users (username) VALUES ('SYSTEM');\n"
		+ "INSERT INTO sys.dba_objects (owner, object_name, object_type, status) VALUES ('SCOTT', 'greet/Greeter', 'JAVA CLASS', 'VALID');\n";

	private static Console s_console;
	private static ConsoleComponent s_component;
	/**
	 * A Vector, because the closer thread adds to it while the test thread reads it.
	 */
	private static final Vector s_alerts = new Vector();
	/**
	 * Written by stop on the test thread and read by the closer thread.
	 */
	private static volatile boolean s_done;
	/** Whether an alert is answered with its OK (yes) button rather than closed. */
	private static volatile boolean s_answerYes;

	@BeforeAll
	public static void start() throws Exception
	{
		// The console windows, alerts and the Robot need a display; on a headless machine every
		// test of the class is skipped.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("JNSDB", SETUP);
		File home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		// Credentials are saved under the new ORACLE_HOME before the console starts; connect()
		// presses OK in its dialog without typing any.
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/config/pref/console" + System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("system", "manager", null));
		store.save();
		// Set before the console is built; stop clears all three.
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		s_console = new Console();
		s_console.launch();
		// Lets the events queued by launch run before the tree is read.
		SwingUtilities.invokeAndWait(() -> { });
		s_component = (ConsoleComponent) s_console.getDisplayableComponent();
		java.util.Set<Window> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
		Thread closer = new Thread(() -> {
			while (!s_done)
			{
				for (Window w : Window.getWindows())
					if (w instanceof BaseAlert && w.isShowing())
					{
						// once per showing, answered on the event thread (inside the alert's modal loop)
						if (!answered.add(w))
							continue;
						try
						{
							s_alerts.add(((BaseAlert) w).getMessage());
						}
						catch (RuntimeException e)
						{
							// A message that cannot be read yet is tried again on the next pass.
							answered.remove(w);
							continue;
						}
						// Read now, so the answer is the one in force when the alert was seen, not
						// when the task runs.
						boolean yes = s_answerYes;
						// Queued rather than waited on, so this thread keeps polling while the
						// alert's modal loop runs the answer.
						SwingUtilities.invokeLater(() -> {
							if (yes)
								((BaseAlert) w).getButton(BaseAlert.BUTTON_OK).doClick();
							else
								w.setVisible(false);
							// Forgotten once answered, so a later showing of the same alert window
							// is answered again.
							answered.remove(w);
						});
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
		});
		// A daemon, so it cannot keep the JVM alive if stop is never reached.
		closer.setDaemon(true);
		closer.start();
	}

	@AfterAll
	public static void stop()
	{
		s_done = true;
		if (s_console != null)
			s_console.exit();
		System.clearProperty(LaunchContext.CONTEXT_PROPERTY);
		System.clearProperty("oem.loginMode");
		System.clearProperty("ORACLE_HOME");
	}

	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		final DTreeItem[] found = new DTreeItem[1];
		final StringBuffer labels = new StringBuffer();
		// Opens the folder and waits for its entries before searching. Labels are matched by
		// prefix, because a connected namespace carries its URL and user after its name.
		labels(parent);
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < parent.getItemCount() && found[0] == null; i++)
			{
				if (parent.getItem(i).getLabel().startsWith(label))
					found[0] = parent.getItem(i);
				else
					labels.append(parent.getItem(i).getLabel()).append(',');
			}
		});
		if (found[0] == null)
			fail("no " + label + " under " + parent.getLabel() + ": " + labels);
		return found[0];
	}

	/** The labels of the items below, once the folder is open (a namespace folder opens on a thread of its own). */
	private static String labels(DTreeItem parent) throws Exception
	{
		StringBuffer b = new StringBuffer();
		// Tries again every 50 ms until some label is read or 10 seconds pass; an empty folder
		// therefore costs the full 10 seconds and gives "".
		for (long end = System.currentTimeMillis() + 10000; b.length() == 0 && System.currentTimeMillis() < end; Thread.sleep(50))
			SwingUtilities.invokeAndWait(() -> {
				parent.setExpanded(true);
				try
				{
					if (parent.isExpanded())
						for (int i = 0; i < parent.getItemCount(); i++)
							b.append(i > 0 ? "," : "").append(parent.getItem(i).getLabel());
				}
				catch (ArrayIndexOutOfBoundsException e)
				{
					// the folder's own thread read the entries again meanwhile: read them once more
					b.setLength(0);
				}
			});
		return b.toString();
	}

	private static DTreeItem namespace() throws Exception
	{
		// The database label is SERVICE upper-cased; the prefix match finds the namespace both
		// before and after connecting.
		return child(child(child(s_component.getTree().getRoot(), "Databases"), SERVICE.toUpperCase()), "JServer Namespace");
	}

	private static void select(DTreeItem item) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			s_component.getTree().getSelection().deselectAll();
			s_component.getTree().getSelection().selectItem(item);
		});
	}

	private static void command(int id) throws Exception
	{
		SystemCommandAdapter adapter = (SystemCommandAdapter) s_console.getRuntime().getResource(SystemCommandAdapter.RESOURCE);
		// The command is queued and then an empty task is waited on. The wait ends once the
		// command has returned, or once it blocks in a modal dialog whose own loop runs the empty
		// task.
		SwingUtilities.invokeLater(() -> adapter.commandIssued(new CommandEvent(JServerConsoleTest.class, id)));
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static <T extends Window> T shown(Class<T> type) throws Exception
	{
		// Returns null after 20 seconds without such a window; callers assert on it.
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
		return null;
	}

	private static Object field(Object o, Class<?> c, String name) throws Exception
	{
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Connects the namespace of the database through the folder's Connect command and dialog. */
	private static DTreeItem connect() throws Exception
	{
		DTreeItem ns = namespace();
		select(ns);
		command(11014);
		JServerConnectDialog dialog = shown(JServerConnectDialog.class);
		assertNotNull(dialog, "no connect dialog; alerts " + s_alerts);
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				((oracle.ewt.lwAWT.AbstractButton) field(dialog, JServerConnectDialog.class, "_okButton")).doClick();
			}
			catch (Exception e)
			{
				// Checked exceptions leave the event-thread task wrapped, and invokeAndWait hands
				// them back as InvocationTargetException.
				throw new IllegalStateException(e);
			}
		});
		// the session is added on the console's worker thread, which then opens the folder
		DTreeItem connected = namespace();
		// Done only when the dialog is gone, the label shows the session URL and the folder is
		// open; the item is looked up again on each pass instead of held.
		for (long end = System.currentTimeMillis() + 20000; (dialog.isShowing() || !connected.getLabel().contains("sess_iiop")
			|| !connected.isExpanded()) && System.currentTimeMillis() < end; Thread.sleep(100))
			connected = namespace();
		expansionsDone();
		return connected;
	}

	/** Waits until no namespace folder is still being opened on its own thread. */
	private static void expansionsDone() throws Exception
	{
		// Finds the folder threads by name only, and returns after 20 seconds even if one still
		// runs.
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50))
			if (Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.isAlive()
				&& "VtaEmTreeJServerSessionParentNode-Expand-Thread".equals(t.getName())))
				break;
		// Then lets the event thread run whatever those threads queued.
		SwingUtilities.invokeAndWait(() -> { });
	}

	/** A class whose static method the Java console runs. */
	public static class Greeter
	{
		public static String greet(String who)
		{
			return "hello " + who;
		}
	}

	/** Clicks a button whose action opens a modal dialog (the click returns when the dialog closes). */
	private static void clickLater(Object button)
	{
		// Queued, not waited on, because waiting would last until the modal dialog closes, which
		// the test does itself afterwards.
		SwingUtilities.invokeLater(() -> ((oracle.ewt.lwAWT.AbstractButton) button).doClick());
	}

	private static void click(Object button) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> ((oracle.ewt.lwAWT.AbstractButton) button).doClick());
	}

	/** Sets a text field of a dialog or console, on the event thread. */
	private static void type(Object owner, Class<?> c, String name, String text) throws Exception
	{
		Object f = field(owner, c, name);
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				// Called by name, so the text field may be of any class with setText(String).
				f.getClass().getMethod("setText", String.class).invoke(f, text);
			}
			catch (Exception e)
			{
				throw new IllegalStateException(e);
			}
		});
	}

	/** Creates a link to the selected entry through the folder's Create Link command (20501). */
	private static void link(String linkName) throws Exception
	{
		command(20501);
		oracle.sysman.vto.jserver.CreateLinkDialog dialog = shown(oracle.sysman.vto.jserver.CreateLinkDialog.class);
		assertNotNull(dialog, "no link dialog; alerts " + s_alerts);
		type(dialog, oracle.sysman.vto.jserver.CreateLinkDialog.class, "_linkname", linkName);
		click(field(dialog, oracle.sysman.vto.jserver.CreateLinkDialog.class, "_okButton"));
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static String describe(Component c, String indent)
	{
		// A star marks a showing component; the walk stops at 30 levels, the length of the indent.
		StringBuilder b = new StringBuilder(indent + c.getClass().getName() + (c.isShowing() ? "*" : "") + "\n");
		if (c instanceof Container && indent.length() < 30)
			for (Component child : ((Container) c).getComponents())
				b.append(describe(child, indent + " "));
		return b.toString();
	}

	private static Vector component(Component c, Class<?> type, Vector found)
	{
		if (type.isInstance(c))
			found.addElement(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				component(child, type, found);
		return found;
	}

	private static String[] names(String context) throws Exception
	{
		oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager manager =
			(oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager) s_console.getRuntime().getResource("JSRV_SESSION_MGR_RSC");
		String[][] rows = ((oracle.sysman.vd.jserver.JNDIDirContext) manager.findSessionByTarget(SERVICE.toUpperCase()))
			.list(context, new int[] { 0, -1, 1 });
		String[] names = new String[rows.length];
		for (int i = 0; i < rows.length; i++)
			names[i] = rows[i][0];
		java.util.Arrays.sort(names);
		return names;
	}

	/**
	 * Drags an item of the console's tree onto another with the mouse, as a user does.
	 */
	private static void drag(DTreeItem dragged, DTreeItem onto) throws Exception
	{
		// The first JTree inside the console's tree, whose rows give the points to drag between.
		javax.swing.JTree jtree = (javax.swing.JTree) component(s_component.getTree(), javax.swing.JTree.class, new Vector()).elementAt(0);
		java.awt.Point[] at = new java.awt.Point[2];
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < jtree.getRowCount(); row++)
			{
				Object item = jtree.getPathForRow(row).getLastPathComponent();
				java.awt.Rectangle r = jtree.getRowBounds(row);
				// Ten pixels into the row at its vertical centre, turned into screen coordinates
				// for the Robot.
				java.awt.Point p = new java.awt.Point(r.x + 10, (int) r.getCenterY());
				SwingUtilities.convertPointToScreen(p, jtree);
				if (item == dragged || item == onto)
					at[item == dragged ? 0 : 1] = p;
			}
		});
		java.awt.Robot robot = new java.awt.Robot();
		robot.setAutoDelay(30);
		robot.mouseMove(at[0].x, at[0].y);
		robot.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		// The press is followed by 20 small moves and pauses, so the tree sees a drag rather than
		// a click. For example, going from y 100 to y 300 moves 10 pixels per step. The last
		// one-pixel move over the target comes before the release.
		for (int i = 1; i <= 20; i++)
			robot.mouseMove(at[0].x + (at[1].x - at[0].x) * i / 20, at[0].y + (at[1].y - at[0].y) * i / 20);
		robot.delay(300);
		robot.mouseMove(at[1].x + 1, at[1].y);
		robot.delay(300);
		robot.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
	}

	/**
	 * Runs first and ends disconnected, because the next test connects through the same Connect
	 * command and dialog.
	 */
	@Test
	@Order(1)
	public void connectBrowseLinkRunAndDisconnectTheNamespaceFromItsFolder() throws Exception
	{
		// the folders' own threads change the tree; Swing's tree is changed on the event thread only
		javax.swing.JTree jtree = (javax.swing.JTree) component(s_component.getTree(), javax.swing.JTree.class, new Vector()).elementAt(0);
		Vector offThread = new Vector();
		// Records the thread of every model change made off the event thread; the list must still
		// be empty once the namespace is browsed.
		jtree.getModel().addTreeModelListener(new javax.swing.event.TreeModelListener()
		{
			private void check()
			{
				if (!SwingUtilities.isEventDispatchThread())
					offThread.add(Thread.currentThread().getName());
			}

			public void treeNodesChanged(javax.swing.event.TreeModelEvent e) { check(); }
			public void treeNodesInserted(javax.swing.event.TreeModelEvent e) { check(); }
			public void treeNodesRemoved(javax.swing.event.TreeModelEvent e) { check(); }
			public void treeStructureChanged(javax.swing.event.TreeModelEvent e) { check(); }
		});
		// job 1: connect through the folder's command and dialog (URL from the database's descriptor)
		DTreeItem ns = connect();
		assertTrue(ns.getLabel().toLowerCase().endsWith(" - sess_iiop://localhost:2481:jnsdb - system"), ns.getLabel() + " " + s_alerts);
		// job 2: browse
		assertEquals("bin,etc,test", labels(ns));
		DTreeItem etc = child(ns, "etc");
		assertEquals("execute,logout", labels(etc), "alerts " + s_alerts);
		expansionsDone();
		assertEquals("[]", String.valueOf(offThread));

		// job 4: a link to a published object, made in a context the user may write
		DTreeItem execute = child(child(ns, "etc"), "execute");
		select(execute);
		// its popup (the proxy's items and the registered factories') lists each command once
		StringBuffer popup = new StringBuffer(",");
		SwingUtilities.invokeAndWait(() -> {
			java.awt.PopupMenu menu = s_component.getTree().showPopupMenu((oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem) execute, 0, 0);
			for (int i = 0; i < menu.getItemCount(); i++)
				popup.append(menu.getItem(i).getLabel()).append(',');
			// The menu is only read, not shown, and is then taken off the tree again.
			s_component.getTree().remove(menu);
		});
		assertEquals(",View...,Remove,-,Create Link...,-,Java Console...,", popup.toString());
		link("/test/run");
		assertEquals("[run]", java.util.Arrays.toString(names("/test")), "alerts " + s_alerts);
		// job 6: the same link again is a naming error, shown as an alert
		int shownBefore = s_alerts.size();
		link("/test/run");
		// The body sleeps; the loop ends once the alert count rises or after 10 seconds.
		for (long end = System.currentTimeMillis() + 10000; s_alerts.size() == shownBefore && System.currentTimeMillis() < end;)
			Thread.sleep(100);
		assertTrue(s_alerts.size() > shownBefore, "no alert for the duplicate link");

		// job 2: a selected context lists its entries in the detail pane
		select(child(ns, "test"));
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(describe(s_component.getDetailPanel(), "").contains("JServerMultiColumnWidget*"));
		// job 3: its property sheet (Edit), with its general page
		command(910);
		Window sheet = null;
		for (long end = System.currentTimeMillis() + 20000; sheet == null && System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && describe(w, "").contains("oracle.sysman.vto.jserver.JServerCtxGenPage*"))
					sheet = w;
		assertNotNull(sheet, "no sheet of the context; alerts " + s_alerts);
		final Window open = sheet;
		SwingUtilities.invokeAndWait(() -> open.dispose());
		// and a published object's sheet, though the detail pane shows it already
		select(child(child(ns, "etc"), "execute"));
		command(910);
		Window objectSheet = null;
		for (long end = System.currentTimeMillis() + 20000; objectSheet == null && System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof java.awt.Dialog && w.isShowing() && describe(w, "").contains("oracle.sysman.vto.jserver.JServerCorbaObjectGenPage*"))
					objectSheet = w;
		assertNotNull(objectSheet, "no sheet of the published object; alerts " + s_alerts);
		final Window openObject = objectSheet;
		SwingUtilities.invokeAndWait(() -> openObject.dispose());

		// job 4: remove the link (Remove, confirmed)
		DTreeItem run = child(child(ns, "test"), "run");
		select(run);
		// The Remove confirmation is answered with OK; the finally block restores closing for
		// every later alert.
		s_answerYes = true;
		try
		{
			command(911);
			// Waits up to 20 seconds for the link to vanish from /test.
			for (long end = System.currentTimeMillis() + 20000; names("/test").length > 0 && System.currentTimeMillis() < end;)
				Thread.sleep(100);
		}
		finally
		{
			s_answerYes = false;
		}
		assertEquals("[]", java.util.Arrays.toString(names("/test")), "alerts " + s_alerts);

		// job 4: create a context in /test (Create, the context's sheet in create mode)
		select(child(ns, "test"));
		command(901);
		Window create = null;
		for (long end = System.currentTimeMillis() + 20000; create == null && System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && describe(w, "").contains("oracle.sysman.vto.jserver.JServerCtxGenPage*"))
					create = w;
		assertNotNull(create, "no create sheet; alerts " + s_alerts);
		oracle.sysman.vto.jserver.JServerCtxGenPage general = (oracle.sysman.vto.jserver.JServerCtxGenPage) component(create,
			oracle.sysman.vto.jserver.JServerCtxGenPage.class, new Vector()).elementAt(0);
		Object nameField = field(general, oracle.sysman.vto.jserver.JServerCtxGenPage.class, "_nameField");
		type(general, oracle.sysman.vto.jserver.JServerCtxGenPage.class, "_nameField", "made");
		// the user leaves the name field
		SwingUtilities.invokeAndWait(() -> general.focusLost(new java.awt.event.FocusEvent((Component) nameField, java.awt.event.FocusEvent.FOCUS_LOST)));
		StringBuffer labels = new StringBuffer();
		for (Object b : component(create, oracle.ewt.button.PushButton.class, new Vector()))
			labels.append(((oracle.ewt.button.PushButton) b).getLabel()).append(',');
		for (Object b : component(create, oracle.ewt.button.PushButton.class, new Vector()))
			if ("OK".equals(((oracle.ewt.button.PushButton) b).getLabel()))
				click(b);
		for (long end = System.currentTimeMillis() + 20000; !java.util.Arrays.asList(names("/test")).contains("made") && System.currentTimeMillis() < end;)
			Thread.sleep(100);
		assertTrue(java.util.Arrays.asList(names("/test")).contains("made"), java.util.Arrays.toString(names("/test")) + " " + labels + " alerts " + s_alerts);

		// job 5: the Java console of the selected namespace runs a static method of a class here
		command(20500);
		JavaConsole console = null;
		// The console is reached through a window listener of a class nested in JavaConsole, from
		// its field named console.
		for (long end = System.currentTimeMillis() + 20000; console == null && System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing())
					for (java.awt.event.WindowListener l : w.getWindowListeners())
						if (l.getClass().getName().startsWith(JavaConsole.class.getName()))
							console = (JavaConsole) field(l, l.getClass(), "console");
		assertNotNull(console, "no Java console; alerts " + s_alerts);
		// the class picker lists the Java classes of the chosen schema; OK puts the selected one in the class field
		clickLater(field(console, JavaConsole.class, "_classButton"));
		oracle.sysman.vto.jserver.ClassSelectDialog picker = shown(oracle.sysman.vto.jserver.ClassSelectDialog.class);
		assertNotNull(picker, "no class picker; alerts " + s_alerts);
		oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree classes = (oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree)
			field(picker, oracle.sysman.vto.jserver.ClassSelectDialog.class, "_tree");
		DTreeItem schema = child(classes.getRoot(), "SCOTT");
		DTreeItem greeter = child(child(schema, "greet"), "Greeter");
		SwingUtilities.invokeAndWait(() -> classes.getSelection().selectItem(greeter));
		click(field(picker, oracle.sysman.vto.jserver.ClassSelectDialog.class, "_okButton"));
		Object classField = field(console, JavaConsole.class, "_classTF");
		// The picker fills in the slash form of the chosen class; the field is then set to this
		// test's Greeter, the class that runs.
		assertEquals("greet/Greeter", classField.getClass().getMethod("getText").invoke(classField));
		type(console, JavaConsole.class, "_classTF", Greeter.class.getName());
		type(console, JavaConsole.class, "_methodTF", "greet");
		type(console, JavaConsole.class, "_argsTF", "you");
		click(field(console, JavaConsole.class, "_runButton"));
		Object out = field(console, JavaConsole.class, "_outTextArea");
		String text = "";
		for (long end = System.currentTimeMillis() + 20000; !text.contains("hello you") && System.currentTimeMillis() < end; Thread.sleep(100))
			text = String.valueOf(out.getClass().getMethod("getText").invoke(out));
		assertTrue(text.contains("hello you"), text);
		click(field(console, JavaConsole.class, "_closeButton"));

		// jobs 4 and 6: a published object dragged onto a context in the tree is moved by the
		// context's proxy; out of /etc, which the user may not write, the move is refused and the
		// refusal shown as an alert
		DTreeItem executeNode = child(child(ns, "etc"), "execute");
		DTreeItem testNode = child(ns, "test");
		int alertsBefore = s_alerts.size();
		drag(executeNode, testNode);
		for (long end = System.currentTimeMillis() + 10000; s_alerts.size() == alertsBefore && System.currentTimeMillis() < end;)
			Thread.sleep(100);
		// Exactly one alert, starting with VDJSERVER-, and /etc still holds both entries.
		assertEquals(alertsBefore + 1, s_alerts.size());
		assertTrue(String.valueOf(s_alerts.lastElement()).startsWith("VDJSERVER-"), String.valueOf(s_alerts.lastElement()));
		assertEquals("[execute, logout]", java.util.Arrays.toString(names("/etc")));

		// job 1: disconnect
		select(namespace());
		command(11015);
		// After disconnecting, the label is the bare folder name again.
		assertEquals("JServer Namespace", namespace().getLabel());
	}

	/** A session of the database's namespace of its own, as the user SYSTEM. */
	private static oracle.aurora.jndi.sess_iiop.SessionCtx systemSession() throws Exception
	{
		java.util.Hashtable env = new java.util.Hashtable();
		env.put(javax.naming.Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
		// With this prefix JNDI looks for the sess_iiop URL context factory under
		// oracle.aurora.jndi, so the lookup can resolve the session URL.
		javax.naming.Context service = (javax.naming.Context) new javax.naming.InitialContext(env).lookup("sess_iiop://localhost:2481:jnsdb");
		oracle.aurora.jndi.sess_iiop.SessionCtx session = (oracle.aurora.jndi.sess_iiop.SessionCtx) service.createSubcontext(":session");
		assertTrue(session.login("system", "manager", null));
		return session;
	}

	/** The sheet that Edit (910) opens for a namespace item, on its permissions page; ticks or unticks SCOTT's kinds (read...) there and presses OK. */
	private static void tickScottInSheetOf(DTreeItem item, Boolean ticked, int... kinds) throws Exception
	{
		select(item);
		command(910);
		Window sheet = null;
		for (long end = System.currentTimeMillis() + 20000; sheet == null && System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && describe(w, "").contains("oracle.sysman.vto.jserver.JServerCtxGenPage*"))
					sheet = w;
		assertNotNull(sheet, "no sheet of " + item.getLabel() + "; alerts " + s_alerts);
		Vector pages = component(sheet, oracle.sysman.vto.jserver.JServerPermissionsPage.class, new Vector());
		assertEquals(1, pages.size(), describe(sheet, ""));
		oracle.sysman.vto.jserver.JServerPermissionsPage page = (oracle.sysman.vto.jserver.JServerPermissionsPage) pages.elementAt(0);
		// The page is built before its data source is read.
		SwingUtilities.invokeAndWait(() -> page.createPage());
		// the user checks or unchecks SCOTT's cells
		oracle.ewt.dataSource.TwoDDataSource table = (oracle.ewt.dataSource.TwoDDataSource) field(page, page.getClass(), "_ds");
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < table.getRowCount(); row++)
				if ("SCOTT".equals(table.getData(0, row)))
					for (int kind : kinds)
						table.setData(kind, row, ticked);
		});
		// OK once the folders' own threads have read their entries (OK reads the folder again)
		expansionsDone();
		for (Object b : component(sheet, oracle.ewt.button.PushButton.class, new Vector()))
			if ("OK".equals(((oracle.ewt.button.PushButton) b).getLabel()))
				clickLater(b);
		// (OK reads the folder again while its own thread may still read it: the README's known race,
		// which can throw on the event thread after the change was made)
		SwingUtilities.invokeAndWait(() -> { });
		// the folder that OK reads again is opened on its own thread, which may start a little later
		Thread.sleep(500);
		expansionsDone();
	}

	@Test
	@Order(2)
	public void permissionsOfAContextAreChangedOnItsSheetByItsOwnerOnly() throws Exception
	{
		// a context of the user's own, made in the namespace before the console connects
		oracle.aurora.jndi.sess_iiop.SessionCtx own = systemSession();
		// Made before connecting, so the first browse lists it; it is owned by system, the user
		// the console connects as.
		own.createSubcontext("/test/mine");
		DTreeItem ns = connect();
		// the console's advanced mode (10504) shows the sheets' permissions pages
		command(10504);
		try
		{
			// each kind is sent on its own; all of them stay
			tickScottInSheetOf(child(child(ns, "test"), "mine"), Boolean.TRUE, oracle.sysman.vto.jserver.JServerPermissionsPage._READ,
				oracle.sysman.vto.jserver.JServerPermissionsPage._EXECUTE);
			javax.naming.directory.Attributes granted = own.getAttributes("/test/mine");
			assertTrue(java.util.Collections.list(granted.get("read").getAll()).contains("SCOTT"), granted + " alerts " + s_alerts);
			assertTrue(java.util.Collections.list(granted.get("execute").getAll()).contains("SCOTT"), String.valueOf(granted));
			// SCOTT, the last of the execute list [PUBLIC, SCOTT], unticked: the list is sent without him
			tickScottInSheetOf(child(child(ns, "test"), "mine"), Boolean.FALSE, oracle.sysman.vto.jserver.JServerPermissionsPage._EXECUTE);
			assertEquals("[PUBLIC]", String.valueOf(java.util.Collections.list(own.getAttributes("/test/mine").get("execute").getAll())), "alerts " + s_alerts);

			// job 6: /bin is SYS's: its permissions are not the user's to change, which an alert says
			int shownBefore = s_alerts.size();
			tickScottInSheetOf(child(ns, "bin"), Boolean.TRUE, oracle.sysman.vto.jserver.JServerPermissionsPage._READ);
			for (long end = System.currentTimeMillis() + 10000; s_alerts.size() == shownBefore && System.currentTimeMillis() < end;)
				Thread.sleep(100);
			assertTrue(s_alerts.size() > shownBefore, "no alert for the refused change");
			assertTrue(String.valueOf(s_alerts.lastElement()).startsWith("VDJSERVER-"), String.valueOf(s_alerts.lastElement()));
			// The refused change leaves the read list of /bin as it was.
			assertEquals("[PUBLIC]", String.valueOf(java.util.Collections.list(own.getAttributes("/bin").get("read").getAll())));
		}
		finally
		{
			// a sheet left open (the refused one) is closed by its Cancel button
			for (Window w : Window.getWindows())
				if (w.isShowing() && describe(w, "").contains("oracle.sysman.vto.jserver.JServerCtxGenPage*"))
					for (Object b : component(w, oracle.ewt.button.PushButton.class, new Vector()))
						if ("Cancel".equals(((oracle.ewt.button.PushButton) b).getLabel()))
							click(b);
			command(10504);
			select(namespace());
			command(11015);
		}
	}

	/**
	 * Runs last; the alert for its failing query is closed by the closer thread, since s_answerYes
	 * is false then.
	 */
	@Test
	@Order(3)
	public void aClassQueryThatFailsListsNoClassesAfterItsAlert() throws Exception
	{
		oracle.sysman.vtt.VttSimpleSQLDS classes = new oracle.sysman.vtt.VttSimpleSQLDS(new oracle.sysman.vdb.VdbIDLSession(
			new oracle.sysman.vbo.VboDBServerFat().getSession(new oracle.sysman.vxx.VxxTargetCredentials("system", "manager", SERVICE, null, null))));
		classes.setQuery("select object_name, status from no_such_view");
		classes.refresh();
		// A failing query leaves zero rows.
		assertEquals(0, classes.getRowCount());
	}
}
