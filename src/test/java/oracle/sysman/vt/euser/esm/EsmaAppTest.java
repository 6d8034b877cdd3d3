/*
 * Drives the directory administration tool through its menus, dialogs and tree as a user would,
 * and checks the directory entries after each step. directory prepares the server and resets the
 * user's password, and launch builds and starts the app on the event thread. command clicks an
 * Operations menu item found by its action command, and answer fills and confirms the FieldsDialog
 * that the click opens. child, select and find walk the navigator tree and the detail pane. The
 * helpers collect components on the event thread and then act from the test thread, queuing clicks
 * with invokeLater so a modal dialog can't block the test; EsmaUserSheetTest reuses them.
 */
package oracle.sysman.vt.euser.esm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vt.euser.DirectoryStandIn;
import oracle.sysman.vt.euser.esm.Esma.EsmaApp;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainDatabasesPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.EsmtErUsersPropertyPage;

/**
 * The directory administration tool as the launcher starts it: the Operations menu logs in to the
 * directory, creates an enterprise domain and a role, the domain's and the role's pages add a
 * database and a user, the domain is removed, and the tool logs out.
 */
class EsmaAppTest
{
	static final String CONTEXT = "cn=OracleContext," + DirectoryStandIn.BASE;
	static final String DOMAINS = "cn=Domains,cn=OracleDBSecurity,cn=Products," + CONTEXT;

	/**
	 * Each test may call this: start returns the running server, the context entry is added only
	 * when it is missing, and the password is reset because other tests change it.
	 */
	static InMemoryDirectoryServer directory() throws Exception
	{
		InMemoryDirectoryServer s = DirectoryStandIn.start();
		if (s.getEntry(CONTEXT) == null)
			s.add("dn: " + CONTEXT, "objectClass: orclContext", "cn: OracleContext");
		DirectoryStandIn.setAttribute("userPassword", "secret1");
		return s;
	}

	/**
	 * Walks depth first, parent before children. An LWMenu's items are reached through getContent,
	 * so that branch is followed by hand before the ordinary Container children.
	 */
	static void collect(Component c, List<Component> found)
	{
		found.add(c);
		if (c instanceof LWMenu)
			collect(((LWMenu)c).getContent(), found);
		if (c instanceof Container)
			for (Component child : ((Container)c).getComponents())
				collect(child, found);
	}

	/**
	 * Returns the first match in collect's order, or null when there is none; only the walk runs
	 * on the event thread, and the type test runs on the caller's thread.
	 */
	static <T> T find(Container root, Class<T> type) throws Exception
	{
		List<Component> all = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> collect(root, all));
		for (Component c : all)
			if (type.isInstance(c))
				return type.cast(c);
		return null;
	}

	/** Chooses the Operations menu item of the command (later: it may open a modal dialog). */
	static void command(EsmaApp app, String command) throws Exception
	{
		List<Component> all = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < app.getMenuBar().getMenuCount(); i++)
				collect(app.getMenuBar().getMenu(i), all);
		});
		for (Component c : all)
			if (c instanceof LWMenuItem && command.equals(((LWMenuItem)c).getActionCommand()))
			{
				// invokeLater rather than invokeAndWait: a modal dialog opened by the click would
				// hold an invokeAndWait call until it closed, so the test could never answer it.
				SwingUtilities.invokeLater(() -> ((LWMenuItem)c).doClick());
				return;
			}
		throw new AssertionError("no menu item " + command);
	}

	/** Fills the fields of the dialog that the command opened and confirms it. */
	static void answer(String... values) throws Exception
	{
		EsmaSecurityComponent.FieldsDialog d = null;
		// Polls up to 100 times at 100 ms, about ten seconds, for a visible FieldsDialog; if none
		// appears, d stays null and assertNotNull fails.
		for (int i = 0; i < 100 && d == null; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof EsmaSecurityComponent.FieldsDialog && w.isVisible())
					d = (EsmaSecurityComponent.FieldsDialog)w;
		}
		assertNotNull(d);
		// Copied into an effectively final local so the lambdas below may use it.
		EsmaSecurityComponent.FieldsDialog dialog = d;
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < values.length; i++)
				if (values[i] != null)
					dialog.getFields()[i].setText(values[i]);
		});
		List<Component> all = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> collect(dialog, all));
		for (Component c : all)
			if (c instanceof PushButton && "OK".equals(((PushButton)c).getLabel()))
				SwingUtilities.invokeLater(() -> ((PushButton)c).doClick());
		// Waits up to about five seconds for the queued OK click to close the dialog, then lets
		// the events that follow run.
		for (int i = 0; i < 100 && dialog.isVisible(); i++)
			Thread.sleep(50);
		idle();
	}

	static void idle() throws Exception
	{
		// The first empty invokeAndWait returns once every event queued before it has run; the
		// second also covers events those handlers queued in turn.
		SwingUtilities.invokeAndWait(() -> { });
		SwingUtilities.invokeAndWait(() -> { });
	}

	static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		// A one-element array, because the lambda can't assign a local variable; it stays null
		// when no child has the label.
		DTreeItem[] found = new DTreeItem[1];
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			// The parent is expanded before its items are read, and if several items have the
			// label, the last one wins.
			for (int i = 0; i < parent.getItemCount(); i++)
				if (label.equals(parent.getItem(i).getLabel()))
					found[0] = parent.getItem(i);
		});
		return found[0];
	}

	static void select(DataDrivenTree tree, DTreeItem item) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> tree.getSelection().selectItem(item));
		// Lets the selection's listeners run, so the detail pane shows the new node before find
		// looks in it.
		idle();
	}

	static EsmaApp launch() throws Exception
	{
		EsmaApp[] app = new EsmaApp[1];
		// Both construction and launch run on the event thread; app[0] carries the result back to
		// the test thread.
		SwingUtilities.invokeAndWait(() -> { app[0] = new EsmaApp(); app[0].launch(); });
		return app[0];
	}

	@Test
	@Timeout(120)
	void theOperationsMenuAndPagesAdministerDomainsRolesAndTheirUsers() throws Exception
	{
		InMemoryDirectoryServer s = directory();
		EsmaApp app = launch();
		EsmaSecurityComponent esm = (EsmaSecurityComponent)app.getDisplayableComponent();
		DataDrivenTree tree = esm.getDirectoryTree();

		command(app, "LOGIN");
		answer(null, null, DirectoryStandIn.JDOE, "secret1");
		assertTrue(esm.getClient().getLogon().connected());
		// the navigator keeps its column after the tree is filled
		SwingUtilities.invokeAndWait(() -> assertTrue(esm.getTree().getWidth() > 100, "" + esm.getTree().getWidth()));
		// The context node is labelled with its full DN, while the nodes below it are labelled by
		// cn alone, such as "hr".
		DTreeItem context = child(tree.getRoot(), CONTEXT);
		assertNotNull(context);
		select(tree, context);

		command(app, "CREATE_DOMAIN");
		answer("hr");
		// A domain created with the context selected is stored under DOMAINS, so hr becomes
		// cn=hr,cn=Domains,... rather than a direct child of the context.
		String hr = "cn=hr," + DOMAINS;
		assertNotNull(s.getEntry(hr));
		DTreeItem domain = child(context, "hr");
		assertNotNull(domain);
		assertNotNull(child(context, "Users"));

		select(tree, domain);
		EsmtDomainDatabasesPropertyPage databases = find(esm.getTreeDetail(), EsmtDomainDatabasesPropertyPage.class);
		assertNotNull(databases);
		addOnPage(databases, "orcl");
		// The name typed on the databases page is stored as a DN under the context: "orcl" becomes
		// cn=orcl,cn=OracleContext,dc=example,dc=com.
		assertEquals("cn=orcl," + CONTEXT, s.getEntry(hr).getAttributeValue("orclDBServerMember"));

		command(app, "CREATE_ROLE");
		answer("clerk");
		String clerk = "cn=clerk," + hr;
		assertNotNull(s.getEntry(clerk));

		DTreeItem role = child(child(domain, "Enterprise Roles"), "clerk");
		assertNotNull(role);
		select(tree, role);
		EsmtErUsersPropertyPage users = find(esm.getTreeDetail(), EsmtErUsersPropertyPage.class);
		addOnPage(users, "jdoe");
		// The role's uniqueMember holds the user's full DN, not the name typed on the page.
		assertEquals(DirectoryStandIn.JDOE, s.getEntry(clerk).getAttributeValue("uniqueMember"));

		// Remove acts on the node selected now: on the context, and with nothing selected, it is refused
		select(tree, context);
		command(app, "DELETE");
		assertTrue(alert().contains("Select an enterprise domain, role or user to remove."));
		SwingUtilities.invokeAndWait(() -> tree.getSelection().deselectAll());
		command(app, "DELETE");
		assertTrue(alert().contains("Select an enterprise domain, role or user to remove."));
		// clerk still exists, so neither refused DELETE removed anything.
		assertNotNull(s.getEntry(clerk));

		select(tree, domain);
		command(app, "DELETE");
		idle();
		assertNull(s.getEntry(hr));
		// Removing the domain also removed the role entry beneath it.
		assertNull(s.getEntry(clerk));

		command(app, "LOGOUT");
		idle();
		assertTrue(!esm.getClient().getLogon().connected());
		SwingUtilities.invokeAndWait(() -> app.getFrame().dispose());
	}

	/** Waits for the alert shown, closes it and returns its text. */
	static String alert() throws Exception
	{
		// Polls up to 100 times at 100 ms for a showing AppAlert. It hides the first one found on
		// the event thread and waits for idle, so the next command doesn't meet the alert still
		// open.
		for (int i = 0; i < 100; i++)
		{
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w instanceof AppAlert && w.isShowing())
				{
					String message = ((AppAlert)w).getMessage();
					SwingUtilities.invokeAndWait(() -> w.setVisible(false));
					idle();
					return message;
				}
		}
		throw new AssertionError("no alert");
	}

	/**
	 * Types the entry into the first text field in walk order and clicks the last button labelled
	 * Add.
	 */
	static void addOnPage(EsmoPropertyPage page, String entry) throws Exception
	{
		List<Component> all = new ArrayList<>();
		SwingUtilities.invokeAndWait(() -> collect(page, all));
		oracle.ewt.lwAWT.lwText.LWTextField field = null;
		PushButton add = null;
		for (Component c : all)
		{
			if (field == null && c instanceof oracle.ewt.lwAWT.lwText.LWTextField)
				field = (oracle.ewt.lwAWT.lwText.LWTextField)c;
			if (c instanceof PushButton && "Add".equals(((PushButton)c).getLabel()))
				add = (PushButton)c;
		}
		oracle.ewt.lwAWT.lwText.LWTextField f = field;
		PushButton b = add;
		// Typing and clicking happen in one event-thread task, so the Add handler reads the new
		// text.
		SwingUtilities.invokeAndWait(() -> { f.setText(entry); b.doClick(); });
		idle();
	}
}
