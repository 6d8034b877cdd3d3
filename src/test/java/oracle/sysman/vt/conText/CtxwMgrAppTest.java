package oracle.sysman.vt.conText;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vdb.StandInDatabase;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The text manager started standalone: the database of its credential file, opened with the
 * stored credentials, shows the text folders, and a folder lists its objects from the text
 * dictionary.
 */
class CtxwMgrAppTest
{
	private static final String SERVICE = "localhost:1521:CTXDB";

	private static CtxwMgrApp s_app;
	private static CtxwMgrComponent s_component;

	@BeforeAll
	static void start() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("CTXDB", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "INSERT INTO ctxsys.ctx_thesauri VALUES ('SCOTT', 'ANIMALS');\n"
			+ "INSERT INTO ctxsys.ctx_preferences VALUES ('SCOTT', 'MY_LEXER', 'LEXER', 'BASIC_LEXER');\n"
			+ "INSERT INTO ctxsys.ctx_indexes VALUES ('SCOTT', 'DOCS_IDX', 'SCOTT', 'DOCS', 'CONTEXT', 'INDEXED');\n"
			+ "INSERT INTO ctxsys.ctx_indexes VALUES ('SCOTT', 'ITEMS_IDX', 'SCOTT', 'ITEMS', 'CTXCAT', 'INDEXED');\n");
		File home = Files.createTempDirectory("oh").toFile();
		System.setProperty("ORACLE_HOME", home.getPath());
		CredentialRegistry store = new CredentialRegistry(home + "/sysman/config/pref/textmanager"
			+ System.getProperty("user.name") + ".crd");
		store.addDBCredential(SERVICE, new DatabaseCredentials("scott", "tiger", null));
		store.save();
		System.setProperty(LaunchContext.CONTEXT_PROPERTY, OEMContext.class.getName());
		System.setProperty("oem.loginMode", "standalone");
		s_app = new CtxwMgrApp();
		s_app.launch();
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
		SwingUtilities.invokeAndWait(() -> {
			parent.setExpanded(true);
			for (int i = 0; i < parent.getItemCount(); i++)
				b.append(i > 0 ? "," : "").append(parent.getItem(i).getLabel());
		});
		return b.toString();
	}

	private static DTreeItem child(DTreeItem parent, String label) throws Exception
	{
		labels(parent);
		for (int i = 0; i < parent.getItemCount(); i++)
			if (label.equals(parent.getItem(i).getLabel()))
				return parent.getItem(i);
		fail("no " + label + " under " + parent.getLabel() + ": " + labels(parent));
		return null;
	}

	@Test
	void databaseShowsTheTextFoldersWithTheirObjects() throws Exception
	{
		DTreeItem database = child(s_component.getTree().getRoot(), SERVICE.toUpperCase());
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
		assertEquals("Only a user with the CTXAPP role can create a thesaurus.", message);
	}
}
