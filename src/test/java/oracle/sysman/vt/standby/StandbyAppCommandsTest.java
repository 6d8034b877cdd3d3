/*
 * Drives the standby manager's Object menu commands end to end in a real window system; each test
 * is skipped when headless. Each test registers StandbyDemo replies read from XML resources,
 * writes the databases it needs, and saves then sets the system properties that select the
 * management-server context, users and targets. It then launches StandbyApp on the event thread,
 * expands the tree to the sales configuration and fires a command through a MenuCommandItem. A
 * daemon closer thread answers the connect dialog, records and confirms each showing alert, and
 * the recorded text serves as a failure message or an asserted value. Each finally block
 * interrupts the closer, disposes the frame and restores the properties.
 */
package oracle.sysman.vt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.standby.StandbyDemo;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.FailoverWizConnectStandby;
import oracle.sysman.vtt.standby.FailoverWizard;
import oracle.sysman.vtt.standby.ViewLogDialog;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.standby.StandbyRepository;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The standby manager started as the program starts, logged on to the management-server stand-in,
 * on the demo replies of configuration "sales": once the configuration is connected (SYSDBA logon in
 * the connect dialog), Verify (14504) runs through its progress dialog to the end, and View Log
 * (14521) opens its dialog.
 */
class StandbyAppCommandsTest
{
	/**
	 * Saved before and restored after each test, with properties that were unset cleared again,
	 * because system properties outlive a test and all tests share one process.
	 */
	private static final String[] PROPERTIES = { LaunchContext.CONTEXT_PROPERTY, "oem.loginMode", "oem.credential",
		ManagementServerStandIn.USERS_PROPERTY, ManagementServerStandIn.TARGETS_PROPERTY };
	/** The management server's targets (read once a run): the configuration and its databases. */
	private static final String TARGETS = "sales@boston|oracle_sysman_hotstandby_config|boston|INUM=1;UID=7;PRIMARY=Y|localhost:1521:STBYAPP,"
		+ "SALES1|oracle_sysman_database|boston||localhost:1521:STBYAPP,sales2|oracle_sysman_database|denver||denver:1521:SALES2";
	/**
	 * Each name is read from demo/<name>.xml beside this class and registered under that name. The
	 * failover test loads a subset of these, and the removal test loads none.
	 */
	private static final String[] REPLIES = { "Config", "sales", "Boston", "Boston_db", "Denver_db", "GetStatus", "ENABLED",
		"HEALTH_CHECK_ENABLED", "HEALTH_CHECK_INTERVAL", "HEALTH_CHECK_INTERVAL_MAX", "HEALTH_CHECK_INTERVAL_MIN", "Denver", "BostonLog", "INTENDED_STATE",
		"DenverLog" };

	@Test
	@Timeout(180)
	void verifyRunsToItsEndAndViewLogOpens() throws Exception
	{
		// Skipped rather than failed on a headless system, since the application opens real
		// windows.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandbyDemo.setUp();
		for (String name : REPLIES)
			try (InputStream in = StandbyAppCommandsTest.class.getResourceAsStream("demo/" + name + ".xml"))
			{
				StandbyDemo.reply(name, new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		// The closer logs on as sys with password manager, which is the user this script creates.
		StandInDatabase.write("STBYAPP", "CREATE USER sys PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$pwfile_users VALUES ('SYS', 'TRUE', 'TRUE');\n");
		String[] old = new String[PROPERTIES.length];
		for (int i = 0; i < PROPERTIES.length; i++)
			old[i] = System.getProperty(PROPERTIES[i]);
		// Given in PROPERTIES order: the OEMContext class, the login mode, the credential, then
		// ManagementServerStandIn's users and targets.
		String[] values = { OEMContext.class.getName(), "oms", "sysadm/secret@localhost", "sysadm/secret", TARGETS };
		for (int i = 0; i < PROPERTIES.length; i++)
			System.setProperty(PROPERTIES[i], values[i]);
		StandbyApp app = new StandbyApp();
		AtomicReference<String> alerts = new AtomicReference<>("");
		// Started before launch, so a connect dialog or alert that shows during launch is already
		// handled.
		Thread closer = closer(alerts);
		try
		{
			SwingUtilities.invokeAndWait(() -> app.launch());
			StandbyComponent component = (StandbyComponent) app.getDisplayableComponent();
			StandbyTree tree = component.getTree();
			assertSame(tree, StandbyUtil.getStandbyTree());
			DTreeItem folder = tree.getRoot().getItem(0);
			SwingUtilities.invokeAndWait(() -> folder.setExpanded(true));
			DTreeItem sales = folder.getItem(0);
			assertEquals("sales", sales.getLabel());
			SwingUtilities.invokeAndWait(() -> {
				tree.getSelection().selectItem(sales);
				sales.setExpanded(true);
			});
			// The children of an expanded item appear later, so the test polls up to 30 s for the
			// two sites before reading them.
			for (long end = System.currentTimeMillis() + 30000; sales.getItemCount() < 2 && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			assertEquals("Boston", sales.getItem(0).getLabel());
			SwingUtilities.invokeAndWait(() -> tree.getSelection().selectItem(sales));

			// Object > Verify, as the Object menu sends it
			command(component, StandbyCommand.VERIFY_CONFIG, "Verify");
			VtxProgressDialog progress = (VtxProgressDialog) waitFor(VtxProgressDialog.class);
			for (long end = System.currentTimeMillis() + 30000; !progress.isProcessingSuccessful() && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			// The closer's recorded alerts become the failure message, so any error alert appears
			// in the report.
			assertTrue(progress.isProcessingSuccessful(), alerts.get());
			SwingUtilities.invokeAndWait(() -> progress.setVisible(false));

			command(component, StandbyCommand.VIEWLOG, "View Log...");
			ViewLogDialog log = (ViewLogDialog) waitFor(ViewLogDialog.class);
			assertEquals("View Log", log.getTitle());
			// the primary's log lines (BostonLog), each once
			Thread.sleep(5000);
			assertEquals("10:01:12 Switchover to Denver started\n10:02:40 Switchover to Denver completed\n",
				((JTextComponent) find(log, JTextComponent.class)).getText());
			SwingUtilities.invokeAndWait(() -> log.dispose());
			// No alert showed during Verify or View Log.
			assertEquals("", alerts.get());

			// Enable/Disable of the standby's database resource follows its site's log (DenverLog)
			DTreeItem denver = sales.getItem(1);
			SwingUtilities.invokeAndWait(() -> denver.setExpanded(true));
			// Polls up to 30 s for Denver's children, then selects the first of them.
			for (long end = System.currentTimeMillis() + 30000; denver.getItemCount() < 1 && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			SwingUtilities.invokeAndWait(() -> tree.getSelection().selectItem(denver.getItem(0)));
			command(component, StandbyCommand.SETMANAGED, "Enable/Disable...");
			VtxProgressDialog disable = (VtxProgressDialog) waitFor(VtxProgressDialog.class);
			for (long end = System.currentTimeMillis() + 30000; !disable.isProcessingComplete() && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			// One more second after completion before the text area is read.
			Thread.sleep(1000);
			assertTrue(((TextArea) find(disable, TextArea.class)).getText().contains("10:02:41 Denver_db applying logs"), alerts.get());
			// alerts is never reset, so this confirmation must be the only alert of the whole
			// test.
			assertEquals("Denver_db is enabled. Are you sure you want to disable Denver_db?\n", alerts.get());
			// closed as the user does: the command then refreshes the tree on the event thread, before
			// the frame's dispose below, so that no reply is read while the next test writes them
			SwingUtilities.invokeAndWait(() -> disable.setVisible(false));
		}
		finally
		{
			// Interrupted first, so it posts no more clicks to windows that the dispose below
			// closes.
			closer.interrupt();
			SwingUtilities.invokeAndWait(() -> app.getFrame().dispose());
			for (int i = 0; i < PROPERTIES.length; i++)
				if (old[i] == null)
					System.clearProperty(PROPERTIES[i]);
				else
					System.setProperty(PROPERTIES[i], old[i]);
		}
	}

	/**
	 * Failover (14512) of the README sample's physical standby Denver, from the Object menu's
	 * command: the wizard's standby logon, Finish and its confirmation; the progress dialog fails
	 * over (the broker's Failover request), restarts the standby on the database stand-in and
	 * completes.
	 */
	@Test
	@Timeout(180)
	void failoverOfThePhysicalStandbyRunsToItsEnd() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandbyDemo.setUp();
		for (String name : new String[] { "Config", "sales", "Boston", "Boston_db", "Denver_db", "GetStatus", "ENABLED", "INTENDED_STATE" })
			try (InputStream in = StandbyAppCommandsTest.class.getResourceAsStream("demo/" + name + ".xml"))
			{
				StandbyDemo.reply(name, new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		String setup = "CREATE USER sys PASSWORD 'manager' ADMIN;\nINSERT INTO v$pwfile_users VALUES ('SYS', 'TRUE', 'TRUE');\n";
		// The same setup script as the first test, for the database behind the management server's
		// targets.
		StandInDatabase.write("STBYAPP", setup);
		// Denver's database as StandbyConnectTest makes it (the first of them to connect creates it)
		StandInDatabase.write("SALES2", "CREATE USER sys PASSWORD 'manager' ADMIN;\n"
			+ "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "INSERT INTO v$pwfile_users VALUES ('SYS', 'TRUE', 'TRUE');\n");
		// the configuration as an earlier logon of the run kept it (with its connect point) is dropped
		StandbyRepository repository = new StandbyRepository((VdbIDLSession) null, null);
		// Read before removal so the finally block can put the configuration back for later tests;
		// it is null when nothing stored it earlier.
		ConfigInfo oldSales = repository.getConfig("sales");
		repository.removeConfig("sales");
		String[] old = new String[PROPERTIES.length];
		for (int i = 0; i < PROPERTIES.length; i++)
			old[i] = System.getProperty(PROPERTIES[i]);
		String[] values = { OEMContext.class.getName(), "oms", "sysadm/secret@localhost", "sysadm/secret", TARGETS };
		for (int i = 0; i < PROPERTIES.length; i++)
			System.setProperty(PROPERTIES[i], values[i]);
		StandbyApp app = new StandbyApp();
		AtomicReference<String> alerts = new AtomicReference<>("");
		Thread closer = closer(alerts);
		try
		{
			SwingUtilities.invokeAndWait(() -> app.launch());
			StandbyComponent component = (StandbyComponent) app.getDisplayableComponent();
			StandbyTree tree = component.getTree();
			DTreeItem folder = tree.getRoot().getItem(0);
			SwingUtilities.invokeAndWait(() -> folder.setExpanded(true));
			DTreeItem sales = folder.getItem(0);
			SwingUtilities.invokeAndWait(() -> {
				tree.getSelection().selectItem(sales);
				sales.setExpanded(true);
			});
			for (long end = System.currentTimeMillis() + 30000; sales.getItemCount() < 2 && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			SwingUtilities.invokeAndWait(() -> tree.getSelection().selectItem(sales));

			command(component, StandbyCommand.FAILOVER, "Failover...");
			Window dialog = null;
			FailoverWizard[] wiz = new FailoverWizard[1];
			// Searches each showing window for a FailoverWizard component, because the wizard sits
			// inside its dialog rather than being a window. The assignment in the condition keeps
			// wiz[0] null until a match is found.
			for (long end = System.currentTimeMillis() + 30000; wiz[0] == null && System.currentTimeMillis() < end; Thread.sleep(100))
				for (Window w : Window.getWindows())
					if (w.isShowing() && (wiz[0] = (FailoverWizard) find(w, FailoverWizard.class)) != null)
					{
						dialog = w;
						break;
					}
			assertNotNull(dialog, alerts.get());
			Window d = dialog;
			// introduction, standby (Denver), its logon, summary
			for (int page = 0; page < 3; page++)
			{
				if (wiz[0].getSelectedPage() instanceof FailoverWizConnectStandby)
					SwingUtilities.invokeAndWait(() -> {
						((JTextField) find(d, JTextField.class)).setText("sys");
						((JPasswordField) find(d, JPasswordField.class)).setText("manager");
					});
				SwingUtilities.invokeAndWait(() -> button(d, "Next >").doClick());
			}
			// Not waited for: Finish raises a confirmation that only the closer thread answers.
			SwingUtilities.invokeLater(() -> button(d, "Finish").doClick());
			VtxProgressDialog progress = (VtxProgressDialog) waitFor(VtxProgressDialog.class);
			// Failover gets 60 s, twice the other waits.
			for (long end = System.currentTimeMillis() + 60000; !progress.isProcessingComplete() && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			String shown = ((TextArea) find(progress, TextArea.class)).getText();
			assertTrue(progress.isProcessingSuccessful(), shown);
			assertTrue(shown.contains("Failing over to the standby database.\nNew primary database denver_sales2\nRestarting the database.\nOpening the database."), shown);
			SwingUtilities.invokeAndWait(() -> progress.setVisible(false));
			// the wizard tells of the finished failover once its progress dialog is closed
			for (long end = System.currentTimeMillis() + 30000; !alerts.get().endsWith("complete.\n") && System.currentTimeMillis() < end;)
				Thread.sleep(200);
			// Exactly the confirmation and the completion notice, in that order, with no other
			// alert.
			assertEquals("The failover cannot be undone. Continue?\nThe failover is complete.\n", alerts.get());
		}
		finally
		{
			// Puts back the configuration that was removed before the test.
			if (oldSales != null)
				repository.addConfig(oldSales);
			closer.interrupt();
			SwingUtilities.invokeAndWait(() -> app.getFrame().dispose());
			for (int i = 0; i < PROPERTIES.length; i++)
				if (old[i] == null)
					System.clearProperty(PROPERTIES[i]);
				else
					System.setProperty(PROPERTIES[i], old[i]);
		}
	}

	/**
	 * Remove from Console (14507) of the README sample's configuration: once confirmed, its
	 * configuration targets leave the management server and the folder no longer lists it.
	 */
	@Test
	@Timeout(180)
	void removeFromConsoleTakesTheConfigurationOffTheTree() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandbyDemo.setUp();
		// the configuration as the run keeps it in the process, which the removal drops
		StandbyRepository repository = new StandbyRepository((VdbIDLSession) null, null);
		ConfigInfo oldSales = repository.getConfig("sales");
		String[] old = new String[PROPERTIES.length];
		for (int i = 0; i < PROPERTIES.length; i++)
			old[i] = System.getProperty(PROPERTIES[i]);
		// a management server of its own, so the targets removed are no other test's
		String[] values = { OEMContext.class.getName(), "oms", "sysadm/secret@stbyremove", "sysadm/secret", TARGETS };
		for (int i = 0; i < PROPERTIES.length; i++)
			System.setProperty(PROPERTIES[i], values[i]);
		StandbyApp app = new StandbyApp();
		AtomicReference<String> alerts = new AtomicReference<>("");
		Thread closer = closer(alerts);
		try
		{
			SwingUtilities.invokeAndWait(() -> app.launch());
			StandbyComponent component = (StandbyComponent) app.getDisplayableComponent();
			StandbyTree tree = component.getTree();
			DTreeItem folder = tree.getRoot().getItem(0);
			SwingUtilities.invokeAndWait(() -> folder.setExpanded(true));
			DTreeItem sales = folder.getItem(0);
			assertEquals("sales", sales.getLabel());
			SwingUtilities.invokeAndWait(() -> tree.getSelection().selectItem(sales));
			command(component, StandbyCommand.REMOVE_CONFIG, "Remove from Console...");
			// Polls up to 30 s for the folder to empty, while the closer confirms the removal
			// alert.
			waitUntil(() -> folder.getItemCount() == 0);
			assertEquals(0, folder.getItemCount(), alerts.get());
		}
		finally
		{
			closer.interrupt();
			SwingUtilities.invokeAndWait(() -> app.getFrame().dispose());
			// Added back after the dispose, so later tests find the configuration this run kept.
			if (oldSales != null)
				repository.addConfig(oldSales);
			for (int i = 0; i < PROPERTIES.length; i++)
				if (old[i] == null)
					System.clearProperty(PROPERTIES[i]);
				else
					System.setProperty(PROPERTIES[i], old[i]);
		}
	}

	/**
	 * Depth-first search that returns the first match in component order, testing each child
	 * before searching inside it. The container passed in is never tested itself, and null means
	 * no match.
	 */
	private static Component find(Container c, Class type)
	{
		for (Component k : c.getComponents())
		{
			if (type.isInstance(k))
				return k;
			Component inner = (k instanceof Container) ? find((Container) k, type) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	/**
	 * Like find, but it matches exact button text and only buttons now showing, so hidden buttons
	 * with the same text on other wizard pages are passed over.
	 */
	private static AbstractButton button(Container c, String text)
	{
		for (Component k : c.getComponents())
		{
			if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()) && k.isShowing())
				return (AbstractButton) k;
			AbstractButton inner = (k instanceof Container) ? button((Container) k, text) : null;
			if (inner != null)
				return inner;
		}
		return null;
	}

	/**
	 * Fires the command as the menu would: a new item wired to the component's command adapter is
	 * clicked later on the event thread, so the test thread is not blocked by any dialog the
	 * command opens.
	 */
	private static void command(StandbyComponent component, int id, String label)
	{
		MenuCommandItem item = new MenuCommandItem(id, label);
		item.addActionListener((ActionListener) component.getCommandAdapter());
		SwingUtilities.invokeLater(() -> item.doClick());
	}

	/**
	 * Returns the first showing window of the given type, polling every 100 ms for up to 30 s.
	 * fail throws, so nothing is returned when time runs out.
	 */
	private static Window waitFor(Class type) throws InterruptedException
	{
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return w;
		return fail("no " + type.getName() + " showed");
	}

	/** Waits (30 s at most) until the condition holds, as read on the event thread between its tasks. */
	private static void waitUntil(java.util.function.BooleanSupplier condition) throws Exception
	{
		// Returns without failing when time runs out; callers assert the condition afterwards.
		boolean[] holds = new boolean[1];
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end && !holds[0]; Thread.sleep(100))
			SwingUtilities.invokeAndWait(() -> holds[0] = condition.getAsBoolean());
	}

	/**
	 * Logs on as sys (SYSDBA) in the standby connect dialog, as the user does; records and closes
	 * any alert.
	 */
	private static Thread closer(AtomicReference<String> alerts)
	{
		// Scans all windows every 300 ms and posts work to the event thread. A window still
		// showing on the next scan is handled again, which is why the alert task checks isShowing
		// once more before recording.
		Thread closer = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted())
			{
				for (Window w : Window.getWindows())
					if (w instanceof StandbyConnectDialog && w.isShowing())
						SwingUtilities.invokeLater(() -> {
							try
							{
								((LWTextField) field(w, "m_usernameTF")).setText("sys");
								((LWTextField) field(w, "m_passwordTF")).setText("manager");
								Component ok = field(w, "m_okButton");
								// doClick is reached through reflection because the button is
								// known here only as a Component.
								ok.getClass().getMethod("doClick").invoke(ok);
							}
							catch (ReflectiveOperationException e)
							{
								throw new IllegalStateException(e);
							}
						});
					else if (w instanceof BaseAlert && w.isShowing())
						SwingUtilities.invokeLater(() -> {
							if (w.isShowing())
							{
								alerts.set(alerts.get() + ((BaseAlert) w).getMessage() + "\n");
								// Confirms with Yes when the alert has that button, so
								// confirmations go ahead; any other alert is only hidden.
								AbstractButton yes = button(w, "Yes");
								if (yes != null)
									yes.doClick();
								else
									w.setVisible(false);
							}
						});
				try
				{
					Thread.sleep(300);
				}
				catch (InterruptedException e)
				{
					// An interrupt during the sleep ends the thread; an interrupt at any other
					// moment is caught by the loop test.
					return;
				}
			}
		});
		// A daemon thread, so a closer left running cannot keep the JVM alive.
		closer.setDaemon(true);
		closer.start();
		return closer;
	}

	private static Component field(Object owner, String name) throws ReflectiveOperationException
	{
		// getDeclaredField looks only in the window's own runtime class, so the field must be
		// declared there and not in a superclass.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (Component) f.get(owner);
	}
}
