/*
 * Tests the user property sheet that Create User opens, and the one that a user's Edit command
 * opens, using EsmaAppTest's helpers for login and for walking components. loggedIn prepares the
 * directory, launches the tool, logs in and selects the context node, so each test starts from the
 * same tree state. Sheet fields are found by their position in the component walk. Alerts that OK
 * raises are caught by a daemon closer thread, which records the first alert message and hides the
 * alert. Each test interrupts the closer in finally and disposes the frame.
 */
package oracle.sysman.vt.euser.esm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.DirectoryStandIn;
import oracle.sysman.vt.euser.esm.Esma.EsmaApp;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmt.user.AddUserPropertySheet;
import oracle.sysman.vt.euser.esm.Esmt.user.AuthPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.user.IdentityPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.user.PasswordPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.user.WalletPropertyPage;

/**
 * The user sheet that Create User opens: identity, password (the default password of the
 * preferences or one typed twice) and roles.
 */
class EsmaUserSheetTest
{
	private static AddUserPropertySheet openSheet(EsmaApp app) throws Exception
	{
		// command queues its click with invokeLater, so the sheet appears later. The loop checks
		// visible windows for up to about ten seconds and fails if none holds an
		// AddUserPropertySheet.
		EsmaAppTest.command(app, "CREATE_USER");
		for (int i = 0; i < 100; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w.isVisible())
				{
					AddUserPropertySheet sheet = EsmaAppTest.find(w, AddUserPropertySheet.class);
					if (sheet != null)
						return sheet;
				}
		}
		throw new AssertionError("no user sheet");
	}

	private static List<Component> components(Component root) throws Exception
	{
		List<Component> all = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> EsmaAppTest.collect(root, all));
		return all;
	}

	/** Types the names on the identity page: first, last. */
	private static void identity(AddUserPropertySheet sheet, String first, String last) throws Exception
	{
		// The page's text fields are gathered in layout order; indexes 1 and 2 take the first and
		// last name, and index 0 is left as the page set it.
		IdentityPropertyPage page = EsmaAppTest.find(sheet, IdentityPropertyPage.class);
		List<LWTextField> fields = new ArrayList<>();
		for (Component c : components(page))
			if (c instanceof LWTextField)
				fields.add((LWTextField)c);
		SwingUtilities.invokeAndWait(() -> { fields.get(1).setText(first); fields.get(2).setText(last); });
	}

	private static void ok(AddUserPropertySheet sheet) throws Exception
	{
		// Clicks every OK button in the walk, each queued with invokeLater, so a modal alert
		// opened by validation doesn't hold the test thread.
		for (Component c : components(sheet))
			if (c instanceof PushButton && "OK".equals(((PushButton)c).getLabel()))
				SwingUtilities.invokeLater(() -> ((PushButton)c).doClick());
	}

	private static EsmaApp loggedIn() throws Exception
	{
		EsmaAppTest.directory();
		EsmaApp app = EsmaAppTest.launch();
		EsmaAppTest.command(app, "LOGIN");
		EsmaAppTest.answer(null, null, DirectoryStandIn.JDOE, "secret1");
		EsmaSecurityComponent esm = (EsmaSecurityComponent)app.getDisplayableComponent();
		// Ends with the context node selected, the same state EsmaAppTest's tree test reaches
		// after login.
		EsmaAppTest.select(esm.getDirectoryTree(), EsmaAppTest.child(esm.getDirectoryTree().getRoot(), EsmaAppTest.CONTEXT));
		return app;
	}

	@Test
	@Timeout(120)
	void aNewUserGetsTheDefaultPasswordOfThePreferencesAndTheRoleChosen() throws Exception
	{
		InMemoryDirectoryServer s = EsmaAppTest.directory();
		EsmaApp app = loggedIn();
		EsmaSecurityComponent esm = (EsmaSecurityComponent)app.getDisplayableComponent();
		EsmcEdClient client = esm.getClient();
		// The domain and role are made through the client rather than the UI, so the sheet has a
		// role to offer; finally removes the domain again.
		String domain = client.createEnterpriseDomain(EsmaAppTest.CONTEXT, "support");
		String role = client.createEnterpriseRole(domain, "agent");
		// The expected entry is named from the first and last name typed under the base: Ann and
		// Lee give cn=Ann Lee,dc=example,dc=com.
		String dn = "cn=Ann Lee," + DirectoryStandIn.BASE;
		try
		{
			EsmaAppTest.command(app, "PREFERENCES");
			// The Preferences dialog's single field sets the default password that the new user is
			// expected to receive.
			EsmaAppTest.answer("welcome1");
			AddUserPropertySheet sheet = openSheet(app);
			identity(sheet, "Ann", "Lee");
			AuthPropertyPage roles = EsmaAppTest.find(sheet, AuthPropertyPage.class);
			// Selects the first role listed, and the next line requires it to be the role just
			// created.
			SwingUtilities.invokeAndWait(() -> roles.getList().setSelectedIndex(0));
			assertEquals(role, roles.getRoles()[0]);
			ok(sheet);
			// OK was queued with invokeLater, so the test polls for the entry for up to about five
			// seconds before asserting.
			for (int i = 0; i < 50 && s.getEntry(dn) == null; i++)
				Thread.sleep(100);
			assertNotNull(s.getEntry(dn));
			assertEquals("welcome1", s.getEntry(dn).getAttributeValue("userPassword"));
			assertEquals("Lee", s.getEntry(dn).getAttributeValue("sn"));
			assertEquals(dn, s.getEntry(role).getAttributeValue("uniqueMember"));
			assertTrue(!sheet.isShowing());
		}
		finally
		{
			// Cleanup runs even after a failed assertion, so later tests find no leftover user or
			// domain.
			if (s.getEntry(dn) != null)
				s.delete(dn);
			client.removeEnterpriseDomain(new String[] {domain});
			SwingUtilities.invokeAndWait(() -> app.getFrame().dispose());
		}
	}

	@Test
	@Timeout(120)
	void aPasswordThatDiffersFromItsConfirmationKeepsTheSheetOpenWithItsMessage() throws Exception
	{
		InMemoryDirectoryServer s = EsmaAppTest.directory();
		EsmaApp app = loggedIn();
		String dn = "cn=Bo Kim," + DirectoryStandIn.BASE;
		// The closer thread writes the first alert message here; AtomicReference makes the write
		// visible to the test thread.
		AtomicReference<String> shown = new AtomicReference<>();
		Thread closer = closer(shown);
		try
		{
			AddUserPropertySheet sheet = openSheet(app);
			identity(sheet, "Bo", "Kim");
			PasswordPropertyPage page = EsmaAppTest.find(sheet, PasswordPropertyPage.class);
			List<Component> all = components(page);
			List<LWCheckbox> boxes = new ArrayList<>();
			List<LWPasswordField> fields = new ArrayList<>();
			for (Component c : all)
			{
				if (c instanceof LWCheckbox)
					boxes.add((LWCheckbox)c);
				if (c instanceof LWPasswordField)
					fields.add((LWPasswordField)c);
			}
			SwingUtilities.invokeAndWait(() -> {
				// The second checkbox is clicked before the two password fields are given values
				// that differ only in the last character.
				boxes.get(1).doClick();
				fields.get(0).setText("abc123");
				fields.get(1).setText("abc124");
			});
			// Started before OK is queued, so the closer is already polling when the alert
			// appears.
			closer.start();
			ok(sheet);
			for (int i = 0; i < 50 && shown.get() == null; i++)
				Thread.sleep(100);
			assertEquals("The password and its confirmation do not match.", shown.get());
			EsmaAppTest.idle();
			// No entry was written and the sheet stayed open, so the mismatch is refused before
			// anything reaches the directory.
			assertNull(s.getEntry(dn));
			assertTrue(sheet.isShowing());
		}
		finally
		{
			closer.interrupt();
			if (s.getEntry(dn) != null)
				s.delete(dn);
			SwingUtilities.invokeAndWait(() -> app.getFrame().dispose());
		}
	}

	@Test
	@Timeout(120)
	void editOnAUserStoresTheWalletFileChosenAndRefusesAFileThatIsNoWallet() throws Exception
	{
		EsmaAppTest.directory();
		EsmaApp app = loggedIn();
		EsmaSecurityComponent esm = (EsmaSecurityComponent)app.getDisplayableComponent();
		AtomicReference<String> shown = new AtomicReference<>();
		Thread closer = closer(shown);
		// A fresh folder holds two files: one with plain text, and one that is a real PKCS12 store
		// made by DirectoryStandIn.wallet.
		File dir = Files.createTempDirectory("esmwallet").toFile();
		File junk = new File(dir, "junk.p12");
		Files.write(junk.toPath(), "no wallet".getBytes("UTF-8"));
		File wallet = new File(dir, "ewallet.p12");
		byte[] bytes = DirectoryStandIn.wallet("newpw1");
		Files.write(wallet.toPath(), bytes);
		try
		{
			DTreeItem users = EsmaAppTest.child(EsmaAppTest.child(esm.getDirectoryTree().getRoot(), EsmaAppTest.CONTEXT), "Users");
			DTreeItem jdoe = EsmaAppTest.child(users, "jdoe");
			EsmaAppTest.select(esm.getDirectoryTree(), jdoe);
			// Edit is the first item of the node's right-click menu; its first listener is called
			// directly on the event thread with a matching ActionEvent, so no popup is opened.
			MenuItem edit = (MenuItem)((TreeItem)jdoe).getProxy().getRMenuCommandItems((TreeItem)jdoe).elementAt(0);
			SwingUtilities.invokeAndWait(() -> edit.getActionListeners()[0].actionPerformed(
				new ActionEvent(edit, ActionEvent.ACTION_PERFORMED, edit.getLabel())));
			AddUserPropertySheet sheet = null;
			for (int i = 0; i < 50 && sheet == null; i++)
			{
				Thread.sleep(100);
				for (Window w : Window.getWindows())
					if (w.isVisible() && sheet == null)
						sheet = EsmaAppTest.find(w, AddUserPropertySheet.class);
			}
			assertNotNull(sheet);
			WalletPropertyPage page = EsmaAppTest.find(sheet, WalletPropertyPage.class);
			LWTextField file = EsmaAppTest.find(page, LWTextField.class);
			SwingUtilities.invokeAndWait(() -> file.setText(junk.getPath()));
			closer.start();
			ok(sheet);
			for (int i = 0; i < 50 && shown.get() == null; i++)
				Thread.sleep(100);
			// The refusal names the path that was typed, and the sheet stays open for another try.
			assertEquals("This file is not a wallet: " + junk.getPath(), shown.get());
			EsmaAppTest.idle();
			assertTrue(sheet.isShowing());
			SwingUtilities.invokeAndWait(() -> file.setText(wallet.getPath()));
			ok(sheet);
			for (int i = 0; i < 50 && sheet.isShowing(); i++)
				Thread.sleep(100);
			// The stored userPKCS12 equals the file's bytes, and the user's password is unchanged
			// by the wallet edit.
			assertArrayEquals(bytes, DirectoryStandIn.binaryAttribute("userPKCS12"));
			assertEquals("secret1", DirectoryStandIn.attribute("userPassword"));
		}
		finally
		{
			closer.interrupt();
			SwingUtilities.invokeAndWait(() -> app.getFrame().dispose());
		}
	}

	private static Thread closer(AtomicReference<String> shown)
	{
		// Checks every window every 50 ms until a message is recorded. An interrupt during sleep
		// ends the thread, and as a daemon it can't keep the JVM alive if a test never interrupts
		// it.
		Thread closer = new Thread(() -> {
			while (shown.get() == null)
			{
				try
				{
					Thread.sleep(50);
					for (Window w : Window.getWindows())
						if (w instanceof BaseAlert && w.isShowing())
						{
							shown.set(((BaseAlert)w).getMessage());
							// Hidden through invokeLater because this thread is not the event
							// thread; the while test then ends the loop, since shown is set.
							SwingUtilities.invokeLater(() -> w.setVisible(false));
						}
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		closer.setDaemon(true);
		return closer;
	}
}
