/*
 * Starts the login application on the event thread, walks its frame's component tree to find the
 * user, password and Login controls, fills them in and clicks Login. It then polls the open
 * windows until a visible LiotLoggedInDialog appears. DirectoryStandIn holds the user's password
 * and wallet, and the wallet.standin.dir property points wallet storage at a fresh temporary
 * directory, so both stored wallet files can be checked there. Finally the dialog's labels are
 * searched for the user name joined with the directory's host and port.
 */
package oracle.sysman.vt.euser.lio;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vt.euser.DirectoryStandIn;
import oracle.sysman.vt.euser.lio.lioa.LioaApp;
import oracle.sysman.vt.euser.lio.liot.LiotLoggedInDialog;

/**
 * The login tool as the launcher starts it: a directory login on its form downloads the wallet,
 * stores it with its single-sign-on copy and shows the logged-in dialog.
 */
class LioaAppTest
{
	/**
	 * Depth-first walk that adds each component before its descendants, so the list keeps tree
	 * order; the field search below relies on that order.
	 */
	private static void collect(Component c, List<Component> found)
	{
		found.add(c);
		if (c instanceof Container)
			for (Component child : ((Container)c).getComponents())
				collect(child, found);
	}

	@Test
	void aDirectoryLoginOnTheFormStoresTheWalletAndShowsTheLoggedInUser() throws Exception
	{
		DirectoryStandIn.start();
		DirectoryStandIn.setAttribute("userPassword", "secret1");
		DirectoryStandIn.setWallet(DirectoryStandIn.wallet("secret1"));
		File wallets = Files.createTempDirectory("lioa").toFile();
		System.setProperty("wallet.standin.dir", wallets.getPath());

		LioaApp[] app = new LioaApp[1];
		SwingUtilities.invokeAndWait(() -> { app[0] = new LioaApp(); app[0].launch(); });
		List<Component> all = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> collect(app[0].getFrame(), all));
		LWTextField user = null;
		LWPasswordField password = null;
		PushButton login = null;
		for (Component c : all)
		{
			// The first plain text field is taken as the user name, and the first password field
			// after it as the password. The instanceof exclusion keeps a password field from ever
			// being taken as the user field.
			if (user == null && c instanceof LWTextField && !(c instanceof LWPasswordField))
				user = (LWTextField)c;
			else if (user != null && password == null && c instanceof LWPasswordField)
				password = (LWPasswordField)c;
			else if (c instanceof PushButton && ((PushButton)c).getLabel().trim().equals("Login..."))
				login = (PushButton)c;
		}
		assertNotNull(login);
		LWTextField u = user;
		LWPasswordField p = password;
		SwingUtilities.invokeAndWait(() -> { u.setText("jdoe"); p.setText("secret1"); });
		PushButton button = login;
		// The click is queued without waiting, so the test thread can go on to poll for the dialog
		// while the login runs.
		SwingUtilities.invokeLater(() -> button.doClick());

		Dialog loggedIn = null;
		// Polls every 100 ms, at most 100 times (about 10 seconds), before the assertion below
		// fails.
		for (int i = 0; i < 100 && loggedIn == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof LiotLoggedInDialog && w.isVisible())
					loggedIn = (Dialog)w;
		}
		assertNotNull(loggedIn);
		assertTrue(new File(wallets, "ewallet.p12").canRead());
		assertTrue(new File(wallets, "cwallet.sso").canRead());
		List<Component> shown = new ArrayList<>();
		collect(loggedIn, shown);
		boolean named = false;
		for (Component c : shown)
			if (c instanceof oracle.ewt.lwAWT.LWLabel)
				named |= ("jdoe@[localhost:" + DirectoryStandIn.port() + "]").equals(((oracle.ewt.lwAWT.LWLabel)c).getText());
		assertTrue(named);
		Dialog d = loggedIn;
		// Hides the dialog and disposes the frame on the event thread, so no window from this test
		// stays showing.
		SwingUtilities.invokeAndWait(() -> { d.setVisible(false); app[0].getFrame().dispose(); });
	}
}
