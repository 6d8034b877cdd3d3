package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

/**
 * Job 4: the backup tool job's credentials dialog (the Recovery Manager task's logons of the
 * recovery catalog and the auxiliary database). Nothing in the program opens it yet (the task's
 * descriptor is named by the task library but not there), so it is opened as the task's display
 * would: on its values, with a client logged on to the management-server stand-in whose database
 * targets it offers as services; OK hands the values entered back to the display.
 */
class VtcjtRunRmanCredentialsDialogTest
{
	/**
	 * Reads a private field by name through reflection on VtcjtRunRmanCredentialsDialog; a name
	 * that class does not declare throws NoSuchFieldException.
	 */
	private static Object field(Object o, String name) throws Exception
	{
		Field f = VtcjtRunRmanCredentialsDialog.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * Depth-first search of the component tree for the first button whose text equals text
	 * exactly; it returns null when none matches, so a caller's doClick would then fail with a
	 * NullPointerException.
	 */
	private static AbstractButton button(Component c, String text)
	{
		if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
			return (AbstractButton) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
			{
				AbstractButton b = button(child, text);
				if (b != null)
					return b;
			}
		return null;
	}

	@Test
	void theDialogOffersTheManagementServersDatabasesAndOkHandsTheLogonsToTheTask() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The old value is kept so that finally can restore it, or clear it if it was unset, for
		// other tests of the run.
		String oldUsers = System.getProperty(ManagementServerStandIn.USERS_PROPERTY);
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		try
		{
			EMClient client = new EMClient("Console");
			client.login("sysadm", "secret", "rmanhost");
			// A node and two database targets under it, each with a TNS address; the two addresses
			// are what the task's descriptor setters must receive.
			TargetManager targets = ManagementServerStandIn.connect("rmanhost").getTargetManager();
			targets.addTarget(new Target("rmannode", "oracle_sysman_node"), "rmannode", false);
			String[] dbs = { "RCAT", "AUXDB" };
			for (String db : dbs)
			{
				Target t = new Target(db, "oracle_sysman_database");
				targets.addTarget(t, "rmannode", false);
				targets.getTargetInfo(t).setNodeProperty(TargetManager.TNS_ADDRESS, "rmannode:1521:" + db);
			}
			// The overridden setters record what OK passes: index 0 for the recovery catalog and
			// index 1 for the auxiliary database.
			String[] descriptors = new String[2];
			VtcjtRunRmanPanel task = new VtcjtRunRmanPanel()
			{
				public void setRCDescriptor(String value)
				{
					descriptors[0] = value;
				}

				public void setAuxDescriptor(String value)
				{
					descriptors[1] = value;
				}
			};
			// Preset auxiliary values that the dialog must show when it opens.
			task.setUseAux("true");
			task.setAuxUsername("aux");
			task.setAuxService("AUXDB");

			VtcjtRunRmanCredentialsDialog[] dialog = new VtcjtRunRmanCredentialsDialog[1];
			// The dialog is built and shown on the event thread, and the array carries the
			// instance out of the lambda.
			SwingUtilities.invokeAndWait(() -> {
				dialog[0] = new VtcjtRunRmanCredentialsDialog(new BufferedFrame(), task, client, false);
				dialog[0].setVisible(true);
			});
			VtcjtRunRmanCredentialsDialog d = dialog[0];
			// the task's values shown, the catalog's fields off until its box is checked
			LWChoice rcService = (LWChoice) field(d, "m_rcServiceChoice");
			LWChoice auxService = (LWChoice) field(d, "m_auxServiceChoice");
			// There is one service item for each database target registered above.
			assertEquals(2, rcService.getItemCount());
			assertEquals("AUXDB", auxService.getSelectedItem());
			assertEquals("aux", ((LWTextField) field(d, "m_auxUsernameTF")).getText());
			assertFalse(((LWTextField) field(d, "m_rcUsernameTF")).isEnabled());
			assertTrue(((LWTextField) field(d, "m_auxUsernameTF")).isEnabled());

			// Field edits run on the event thread; reflection errors are rethrown unchecked
			// because the lambda cannot throw checked exceptions.
			SwingUtilities.invokeAndWait(() -> {
				try
				{
					((LWCheckbox) field(d, "m_useRCCB")).doClick();
					((LWTextField) field(d, "m_rcUsernameTF")).setText("rman");
					((LWTextField) field(d, "m_rcPasswordTF")).setText("cat");
					// The service is picked by its text rather than its index, so the order in
					// which the choice lists the targets does not matter.
					for (int i = 0; i < rcService.getItemCount(); i++)
						if ("RCAT".equals(rcService.getItem(i)))
							rcService.select(i);
					((LWTextField) field(d, "m_auxPasswordTF")).setText("auxpw");
				}
				catch (Exception e)
				{
					throw new IllegalStateException(e);
				}
			});
			assertTrue(((LWTextField) field(d, "m_rcUsernameTF")).isEnabled());
			// Presses the button labelled with message 3065 of the VtcjTasks bundle; afterwards
			// the dialog must be hidden and the task must hold the values entered, with the two
			// addresses in catalog-then-auxiliary order.
			SwingUtilities.invokeAndWait(() -> button(d, new MessageBundle("VtcjTasks").getMessage("3065", false)).doClick());

			assertFalse(d.isShowing());
			assertEquals("true", task.getUseRC());
			assertEquals("rman", task.getRCUsername());
			assertEquals("cat", task.getRCPassword());
			assertEquals("RCAT", task.getRCService());
			assertEquals("true", task.getUseAux());
			assertEquals("auxpw", task.getAuxPassword());
			assertEquals("AUXDB", task.getAuxService());
			assertEquals("[rmannode:1521:RCAT, rmannode:1521:AUXDB]", java.util.Arrays.toString(descriptors));
		}
		finally
		{
			// Restores the users property for later tests.
			if (oldUsers == null)
				System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
			else
				System.setProperty(ManagementServerStandIn.USERS_PROPERTY, oldUsers);
		}
	}

	@Test
	void okWithNoDatabaseTargetsHandsTheLogonsToTheTaskAndCloses() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		String oldUsers = System.getProperty(ManagementServerStandIn.USERS_PROPERTY);
		System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
		try
		{
			EMClient client = new EMClient("Console");
			client.login("sysadm", "secret", "rmannodbhost");
			// A default task panel, and no targets are registered for this host, so the service
			// choice must open empty.
			VtcjtRunRmanPanel task = new VtcjtRunRmanPanel();

			VtcjtRunRmanCredentialsDialog[] dialog = new VtcjtRunRmanCredentialsDialog[1];
			SwingUtilities.invokeAndWait(() -> {
				dialog[0] = new VtcjtRunRmanCredentialsDialog(new BufferedFrame(), task, client, false);
				dialog[0].setVisible(true);
			});
			VtcjtRunRmanCredentialsDialog d = dialog[0];
			assertEquals(0, ((LWChoice) field(d, "m_rcServiceChoice")).getItemCount());
			SwingUtilities.invokeAndWait(() -> {
				try
				{
					((LWCheckbox) field(d, "m_useRCCB")).doClick();
					((LWTextField) field(d, "m_rcUsernameTF")).setText("rman");
				}
				catch (Exception e)
				{
					throw new IllegalStateException(e);
				}
			});
			// OK must still close the dialog and pass the catalog logon even though no service
			// could be selected.
			SwingUtilities.invokeAndWait(() -> button(d, new MessageBundle("VtcjTasks").getMessage("3065", false)).doClick());

			assertFalse(d.isShowing());
			assertEquals("true", task.getUseRC());
			assertEquals("rman", task.getRCUsername());
		}
		finally
		{
			if (oldUsers == null)
				System.clearProperty(ManagementServerStandIn.USERS_PROPERTY);
			else
				System.setProperty(ManagementServerStandIn.USERS_PROPERTY, oldUsers);
		}
	}
}
