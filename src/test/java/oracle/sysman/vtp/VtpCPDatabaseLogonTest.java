/*
 * Tests the logon dialog for the history database. Message boxes go to a recorder, and two failed
 * logons each add one message while the dialog stays open. The first failure is a wrong password
 * and the second is a database without the history tables; Cancel then ends the dialog. The dialog
 * runs on a worker thread through getCPSession, and the test finds it among the visible windows
 * and drives it on the event thread.
 */
package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.VtmPmAppContext;

import org.junit.jupiter.api.Test;

/**
 * The history database's logon: a refused logon tells why and, on Retry, the dialog stays for
 * another attempt; a database without the history tables is refused as such.
 */
public class VtpCPDatabaseLogonTest
{
	/** The choice of another database than the repository. */
	private static LWCheckbox alternate(Container c)
	{
		// Searches depth-first for the checkbox whose label is message 6332, returning the first
		// match or null. For a matching child container the search runs again to return its
		// result.
		for (Component comp : c.getComponents())
		{
			if (comp instanceof LWCheckbox && VtpStr.getMessage("6332").equals(((LWCheckbox)comp).getLabel()))
				return (LWCheckbox)comp;
			if (comp instanceof Container && alternate((Container)comp) != null)
				return alternate((Container)comp);
		}
		return null;
	}

	/** The password field. */
	private static LWPasswordField password(Container c)
	{
		// Searches depth-first for the first password field, or returns null.
		for (Component comp : c.getComponents())
		{
			if (comp instanceof LWPasswordField)
				return (LWPasswordField)comp;
			if (comp instanceof Container && password((Container)comp) != null)
				return password((Container)comp);
		}
		return null;
	}

	@Test
	void retryKeepsTheLogonOpenAfterItsReason() throws Exception
	{
		// The database has only the system user and no history tables, so the right password still
		// fails, for that second reason.
		StandInDatabase.write("VTPLOGON", "CREATE USER system PASSWORD 'manager' ADMIN;\n");
		VtdMessageBox.SHOW_DIALOG = false;
		final Vector messages = new Vector();
		VtmPm pm = new VtmPm();
		// Records each message and answers 6 every time. The test then expects the dialog to
		// remain for another attempt.
		pm.setAppContext(new VtmPmAppContext(pm)
		{
			public int MessageBox(BufferedFrame frame, String msg, int style)
			{
				messages.addElement(msg);
				return 6;
			}
		});
		VtdSession session = new VtdSession(pm.getAppContext());
		// The logon starts with a wrong password, so the first attempt is refused.
		Thread t = new Thread(() -> new VtpCPDatabaseLogon(session, new BufferedFrame(), null, "system", "wrong",
			"localhost:1521:VTPLOGON", null).getCPSession());
		t.start();
		VtpCPDatabaseLogon dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof VtpCPDatabaseLogon && w.isVisible())
					dialog = (VtpCPDatabaseLogon)w;
		}
		assertNotNull(dialog);
		final VtpCPDatabaseLogon d = dialog;

		SwingUtilities.invokeAndWait(() ->
		{
			// Checking this box makes the logon go to the given service instead of the repository.
			alternate(d).setState(true);
			d.done(true);
		});
		assertTrue(d.isVisible());
		assertEquals(1, messages.size());
		String message = (String)messages.elementAt(0);
		// The message names the unreachable database and carries ORA-01017, and no { is left
		// unfilled in it.
		assertTrue(message.contains("could not be reached: ") && message.contains("ORA-01017") && !message.contains("{"), message);

		// the right password reaches the database, which has no history tables
		SwingUtilities.invokeAndWait(() ->
		{
			password(d).setText("manager");
			d.done(true);
		});
		assertTrue(d.isVisible());
		assertEquals(2, messages.size());
		message = (String)messages.elementAt(1);
		// The second message names the service whose history tables are missing.
		assertTrue(message.contains("The history tables are missing from localhost:1521:VTPLOGON"), message);

		// done(false) ends the dialog, so getCPSession returns and the worker thread finishes.
		SwingUtilities.invokeAndWait(() -> d.done(false));
		t.join(5000);
		assertFalse(t.isAlive());
	}
}
