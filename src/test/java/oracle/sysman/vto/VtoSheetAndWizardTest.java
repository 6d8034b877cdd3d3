/*
 * Exercises property sheets, the create command and a wizard over VbosSynonym server objects from
 * VboDBServerFat, on a VTOB database scripted once before all tests with SCOTT, table scott.emp
 * and the synonyms EMPSYN and DEPTSYN. Nested subclasses supply the pages: a name page for new
 * synonyms, a page editing the table an existing synonym names, and one page class that stays in
 * the sheet when another synonym is shown. Each test builds its own client object with a sheet or
 * wizard, applies, reverts or finishes, checks the database with COUNT, and then removes the
 * synonym or cleans up the object.
 */
package oracle.sysman.vto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.util.Vector;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Property sheets and wizards over the first commit's synonym server object, through the object
 * server in standalone mode, on the H2 database behind the JDBC stand-in (database VTOB).
 */
class VtoSheetAndWizardTest
{
	/**
	 * Set once in setUp and used by every nested class and test that builds a client object.
	 */
	private static VboDBServerFat s_server;
	private static VxxTargetCredentials s_scott;

	/**
	 * Binds the synonym name; count returns the first cell as text, "1" once the synonym exists in
	 * SCOTT.
	 */
	private static final String COUNT = "SELECT COUNT(*) FROM information_schema.synonyms WHERE synonym_schema = 'SCOTT' AND synonym_name = ?";

	@BeforeAll
	static void setUp() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10));\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtob', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		// EMPSYN names EMP and DEPTSYN names DEPT; the revert and reinit tests expect to read
		// exactly these table names back.
		script.append("INSERT INTO sys.dba_synonyms VALUES ('SCOTT', 'EMPSYN', 'SCOTT', 'EMP', NULL);\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'EMP', 'TABLE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		script.append("INSERT INTO sys.dba_synonyms VALUES ('SCOTT', 'DEPTSYN', 'SCOTT', 'DEPT', NULL);\n");
		script.append("INSERT INTO sys.dba_objects VALUES ('SCOTT', 'DEPT', 'TABLE', 'VALID', DATE '2001-02-03', DATE '2001-02-03');\n");
		StandInDatabase.write("VTOB", script.toString());
		s_server = new VboDBServerFat();
		s_scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTOB", null, null);
	}

	/** A new synonym's client object with one page: the synonym's name, refused when empty. */
	static class SynonymObject extends VtoDBObject
	{
		/**
		 * Without a name the object is a new synonym, so isCreating is true until an apply
		 * succeeds.
		 */
		SynonymObject() throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbos.VbosSynonym", s_scott, s_server);
		}

		/**
		 * Used by SessionSynonymObject, the form the create command builds.
		 */
		SynonymObject(oracle.sysman.vdb.VdbIDLSession session, oracle.sysman.vbo.VboDBServer server)
				throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbos.VbosSynonym", session, server);
		}

		public int getNumBasicPages()
		{
			return 1;
		}

		/**
		 * The index is ignored as there is one page, and each call makes a fresh page.
		 */
		public VtoPropertyPage getPageAt(int index)
		{
			return new NamePage(this);
		}

		public String getType()
		{
			return "oracle_sysman_synonym";
		}

		/**
		 * Narrows the backend on every call, so after removeFromDataSource, when getBackendObj is
		 * null, there is nothing to narrow.
		 */
		VbosSynonym synonym()
		{
			return VbosSynonymHelper.narrow(getBackendObj());
		}
	}

	static class NamePage extends VtoDBPropertyPage
	{
		TextField m_name;

		NamePage(VtoObject object)
		{
			super("General", object);
		}

		protected void onCreatePage()
		{
			m_name = new TextField(20);
			// Every text change marks the page modified, which is what makes the sheet count as
			// changed.
			m_name.addTextListener(e -> setModified(true, true));
			add(m_name);
		}

		/**
		 * The name is trimmed both for the check and for the write, so " " is refused and "  RSYN
		 * " is stored as RSYN; schema and target are fixed, giving CREATE SYNONYM "SCOTT"."EMPS2"
		 * FOR "SCOTT"."EMP" for EMPS2.
		 */
		protected void updateObject() throws VtoException
		{
			if (m_name.getText().trim().length() == 0)
				throw new VtoException("A name is needed");
			VbosSynonym syn = ((SynonymObject) getVtoObject()).synonym();
			try
			{
				syn.setSchemaName("SCOTT");
				syn.setObjectName(m_name.getText().trim());
				syn.setSynSchemaName("SCOTT");
				syn.setSynObjectName("EMP");
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException e)
			{
				// Rewrapped so the sheet treats it like any page refusal and shows its message.
				throw new VtoException(e.getMessage());
			}
		}
	}

	/**
	 * A parentless sheet that records error messages in m_errors instead of showing them, so tests
	 * can count and read them.
	 */
	static class Sheet extends VtoPropertySheet
	{
		Vector m_errors = new Vector();

		Sheet()
		{
			super(null);
		}

		protected void showError(String message)
		{
			m_errors.addElement(message);
		}
	}

	/**
	 * Queries through the object's own server object, so it works only while the object still has
	 * a backend.
	 */
	private static String count(SynonymObject object, String name) throws Exception
	{
		return object.synonym().executeQueryWithBinds(COUNT, new String[] { name })[0][0];
	}

	@Test
	void sheetRefusesBadInputThenAppliesAndAnnouncesTheNewObject() throws Exception
	{
		SynonymObject object = new SynonymObject();
		VtoAdminObjectEventAdapter adapter = new VtoAdminObjectEventAdapter();
		Vector created = new Vector();
		adapter.addVtoAdminObjectListener(new VtoAdminObjectListener()
		{
			public void objectCreated(VtoAdminObjectEvent e)
			{
				created.addElement(e);
			}

			public void objectModified(VtoAdminObjectEvent e)
			{
			}

			public void objectRemoved(VtoAdminObjectEvent e)
			{
			}
		});
		object.addVtoAdminObjectListener(adapter);
		Sheet sheet = new Sheet();
		sheet.setObject(object);
		// One page, because getNumBasicPages returns 1.
		assertEquals(1, sheet.getPages().length);
		NamePage page = (NamePage) sheet.getPages()[0];
		// setObject ties the object back to its sheet.
		assertSame(sheet, object.getPS());
		assertFalse(sheet.isModified());

		// An empty name is refused by the page: nothing is written, the sheet stays changed.
		page.m_name.setText(" ");
		page.setModified(true, true);
		assertTrue(sheet.isModified());
		// The refusal leaves the sheet modified, records the page's message, keeps the object in
		// creating state and fires no created event.
		assertFalse(sheet.onApply());
		assertEquals("A name is needed", sheet.m_errors.lastElement());
		assertTrue(object.isCreating());
		assertTrue(created.isEmpty());

		page.m_name.setText("EMPS2");
		// The statement reflects the current name before anything is applied.
		assertEquals("CREATE SYNONYM \"SCOTT\".\"EMPS2\" FOR \"SCOTT\".\"EMP\"", sheet.getSQLText().trim());
		// A successful apply clears the modified flag, leaves creating state and fires exactly one
		// objectCreated through the adapter, with the object's type.
		assertTrue(sheet.onApply());
		assertFalse(sheet.isModified());
		assertFalse(object.isCreating());
		assertEquals("1", count(object, "EMPS2"));
		assertEquals(1, created.size());
		assertEquals(VtoAdminObjectEvent.OBJECT_CREATED, ((VtoAdminObjectEvent) created.elementAt(0)).getID());
		assertEquals("oracle_sysman_synonym", ((VtoAdminObjectEvent) created.elementAt(0)).getType());

		// Drops the synonym from the database and leaves the object without a backend.
		object.removeFromDataSource();
		assertNull(object.getBackendObj());
	}

	@Test
	void failedApplyShowsTheServersErrorAndKeepsTheChanges() throws Exception
	{
		// The first sheet creates TWICE, so the second apply is refused by the server rather than
		// by the page.
		SynonymObject first = new SynonymObject();
		Sheet sheet = new Sheet();
		sheet.setObject(first);
		((NamePage) sheet.getPages()[0]).m_name.setText("TWICE");
		assertTrue(sheet.onApply());

		SynonymObject second = new SynonymObject();
		Sheet other = new Sheet();
		other.setObject(second);
		NamePage page = (NamePage) other.getPages()[0];
		page.m_name.setText("TWICE");
		page.setModified(true, true);
		// The server's refusal becomes one error message, and the sheet stays modified with the
		// object still creating, so nothing is lost.
		assertFalse(other.onApply());
		assertEquals(1, other.m_errors.size());
		assertTrue(other.isModified());
		assertTrue(second.isCreating());
		// Only the first object created a synonym, so only it is removed.
		first.removeFromDataSource();
	}

	/** A new synonym's client object as the create command makes it: on a session. */
	public static class SessionSynonymObject extends SynonymObject
	{
		/**
		 * Public, with a public constructor taking the session and server that doCreate is given
		 * in its parameter.
		 */
		public SessionSynonymObject(oracle.sysman.vdb.VdbIDLSession session, oracle.sysman.vbo.VboDBServer server)
				throws VtoCreationFailureException
		{
			super(session, server);
		}
	}

	/**
	 * Supplies the event adapter whose listeners hear the created object's events, and the manager
	 * that keeps the open sheets.
	 */
	static class App implements VtoApp
	{
		VtoAdminObjectEventAdapter m_adapter = new VtoAdminObjectEventAdapter();
		VtoPSManager m_psManager = new VtoPSManager(null, null);

		public VtoAdminObjectEventAdapter getVtoEventAdapter()
		{
			return m_adapter;
		}

		public VtoPSManager getVtoPSManager()
		{
			return m_psManager;
		}
	}

	@Test
	void createCommandShowsTheSheetAndItsApplyReachesTheApplicationsListeners() throws Exception
	{
		App app = new App();
		Vector events = new Vector();
		app.m_adapter.addVtoAdminObjectListener(new VtoAdminObjectListener()
		{
			public void objectCreated(VtoAdminObjectEvent e)
			{
				events.addElement("created " + e.getType());
			}

			public void objectModified(VtoAdminObjectEvent e)
			{
				events.addElement("modified");
			}

			public void objectRemoved(VtoAdminObjectEvent e)
			{
				events.addElement("removed " + e.getType());
			}
		});
		VtoCreateParameter param = new VtoCreateParameter();
		param.vtoApp = app;
		param.vboDbServer = s_server;
		param.sess = new oracle.sysman.vdb.VdbIDLSession(s_server.getSession(s_scott));
		param.classString = SessionSynonymObject.class.getName();
		// doCreate builds the object from classString, opens its sheet and registers it with the
		// application's manager, where the next line finds it.
		assertTrue(VtoCreateParameter.doCreate(param));

		VtoPropertySheet sheet = (VtoPropertySheet) app.m_psManager.elements().nextElement();
		SynonymObject object = (SynonymObject) sheet.getObject();
		assertTrue(object.isCreating());
		assertEquals(VtoPropertySheet.MODELESS, sheet.getDialogMode());
		((NamePage) sheet.getPages()[0]).m_name.setText("CMDSYN");
		// OK applies and closes: the created event reaches the application's listener and the
		// manager drops the sheet.
		sheet.onOK();
		assertEquals("[created oracle_sysman_synonym]", events.toString());
		assertEquals("1", count(object, "CMDSYN"));
		// The sheet closed on OK: the manager no longer counts it as open.
		assertFalse(app.m_psManager.elements().hasMoreElements());

		// Removal reaches the same listeners, adding a removed event with the type after the
		// created one.
		object.removeFromDataSource();
		assertEquals("[created oracle_sysman_synonym, removed oracle_sysman_synonym]", events.toString());
	}

	/** An existing synonym's client object; its page shows and edits the table it names. */
	static class ExistingSynonymObject extends VtoDBObject
	{
		ExistingSynonymObject(String name) throws VtoCreationFailureException
		{
			// A named object is an existing synonym, so isCreating is false from the start.
			super("oracle.sysman.vbo.vbos.VbosSynonym", name, s_scott, -1, s_server);
		}

		public int getNumBasicPages()
		{
			return 1;
		}

		public VtoPropertyPage getPageAt(int index)
		{
			// The anonymous page reads and writes the object's m_table field, so the test can
			// reach the page's text without the page object.
			return new VtoDBPropertyPage("General", this)
			{
				protected void onCreatePage()
				{
					add(m_table);
				}

				protected void initializePage()
				{
					// init(1) loads the synonym before its table name is read; any failure is
					// shown as text in the field instead of being thrown.
					try
					{
						VbosSynonym syn = VbosSynonymHelper.narrow(getBackendObj());
						syn.init(1);
						m_table.setText(syn.getSynObjectName());
					}
					catch (Exception e)
					{
						m_table.setText(e.toString());
					}
				}

				protected void updateObject() throws VtoException
				{
					try
					{
						VbosSynonymHelper.narrow(getBackendObj()).setSynObjectName(m_table.getText());
					}
					catch (oracle.sysman.vbo.VboInsufficientInitException e)
					{
						throw new VtoException(e.getMessage());
					}
				}
			};
		}

		TextField m_table = new TextField();
	}

	@Test
	void revertPutsTheDatabaseValuesBackOnThePage() throws Exception
	{
		ExistingSynonymObject object = new ExistingSynonymObject("SCOTT.EMPSYN");
		assertFalse(object.isCreating());
		Sheet sheet = new Sheet();
		sheet.setObject(object);
		assertEquals("EMP", object.m_table.getText());
		object.m_table.setText("DEPT");
		// isObjectValid runs the page's update, which is why the backend reads DEPT on the next
		// line although nothing was applied.
		sheet.setModified(true);
		assertTrue(sheet.isObjectValid());
		assertEquals("DEPT", VbosSynonymHelper.narrow(object.getBackendObj()).getSynObjectName());
		// Revert refills the page from the database and resets the backend, so both read EMP again
		// and the sheet is not modified.
		sheet.onRevert();
		assertFalse(sheet.isModified());
		assertEquals("EMP", object.m_table.getText());
		assertEquals("EMP", VbosSynonymHelper.narrow(object.getBackendObj()).getSynObjectName());
		// doCleanUp, not removeFromDataSource, so EMPSYN stays in the database for the other
		// tests.
		object.doCleanUp();
	}

	/** An existing synonym whose sheet keeps its pages for another synonym, as sessions do. */
	static class SharedPageSynonymObject extends VtoDBObject
	{
		SharedPageSynonymObject(String name) throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbos.VbosSynonym", name, s_scott, -1, s_server);
		}

		public int getNumBasicPages()
		{
			return 1;
		}

		/**
		 * Returning false tells the sheet it may keep its pages when another object is shown in
		 * it.
		 */
		public boolean mustReplacePages(VtoObject object)
		{
			return false;
		}

		public VtoPropertyPage getPageAt(int index)
		{
			// The page gets its server object now; setObject swaps it when the sheet reuses the
			// page for another synonym.
			return new TablePage(VbosSynonymHelper.narrow(getBackendObj()));
		}
	}

	/** Shows the table a synonym names; the server object comes with the page and setObject. */
	static class TablePage extends VtoPropertyPage
	{
		VbosSynonym m_syn;
		TextField m_table = new TextField();

		TablePage(VbosSynonym syn)
		{
			super("General");
			m_syn = syn;
		}

		protected void onCreatePage()
		{
			add(m_table);
		}

		protected void initializePage()
		{
			try
			{
				m_syn.init(1);
				m_table.setText(m_syn.getSynObjectName());
			}
			catch (Exception e)
			{
				m_table.setText(e.toString());
			}
		}

		/**
		 * Replaces the server object, so the next initializePage reads the other synonym.
		 */
		public void setObject(oracle.sysman.vbo.VboObject object)
		{
			m_syn = VbosSynonymHelper.narrow(object);
		}
	}

	@Test
	void reinitShowsAnotherObjectInTheOpenSheet() throws Exception
	{
		SharedPageSynonymObject emp = new SharedPageSynonymObject("SCOTT.EMPSYN");
		SharedPageSynonymObject dept = new SharedPageSynonymObject("SCOTT.DEPTSYN");
		Sheet sheet = new Sheet();
		sheet.setObject(emp);
		TablePage page = (TablePage) sheet.getPages()[0];
		assertEquals("EMP", page.m_table.getText());
		page.m_table.setText("XX");
		sheet.setModified(true);

		// The page is kept, handed the other synonym and filled from it; the unapplied edit is dropped.
		sheet.reinit(dept, false);
		assertSame(page, sheet.getPages()[0]);
		assertEquals("DEPT", page.m_table.getText());
		assertSame(dept, sheet.getObject());
		assertSame(dept, page.getVtoObject());
		assertSame(sheet, dept.getPS());
		assertNull(emp.getPS());
		assertFalse(sheet.isModified());

		// With force the pages are built anew.
		sheet.reinit(emp, true);
		assertFalse(page == sheet.getPages()[0]);
		assertEquals("EMP", ((TablePage) sheet.getPages()[0]).m_table.getText());
		emp.doCleanUp();
		dept.doCleanUp();
	}

	@Test
	void pageThatAsksIsFilledAgainAfterApply() throws Exception
	{
		// The page reads its name back from the server object, and setReinitOnApply makes the
		// sheet run that after a successful apply, so the field shows the trimmed RSYN.
		SynonymObject object = new SynonymObject()
		{
			public VtoPropertyPage getPageAt(int index)
			{
				NamePage page = new NamePage(this)
				{
					protected void initializePage()
					{
						m_name.setText(synonym().getObjectName());
					}
				};
				page.setReinitOnApply(true);
				return page;
			}
		};
		Sheet sheet = new Sheet();
		sheet.setObject(object);
		NamePage page = (NamePage) sheet.getPages()[0];
		page.m_name.setText("  RSYN ");
		assertTrue(sheet.onApply());
		assertEquals("RSYN", page.m_name.getText());
		object.removeFromDataSource();
	}

	/** A wizard object over a new synonym, with the name page and a page naming the table. */
	static class SynonymWizardObject extends VtoDBWizardObject
	{
		/**
		 * Kept on the wizard object so that both its pages and updateDataSource see the same
		 * fields.
		 */
		TextField m_name = new TextField();
		TextField m_table = new TextField();

		SynonymWizardObject() throws VtoCreationFailureException
		{
			super("oracle.sysman.vbo.vbos.VbosSynonym", s_scott, s_server);
		}

		public int getNumPages()
		{
			return 2;
		}

		public VtoWizardPage getPageAt(int index)
		{
			// Page 0 edits the name and every other index the table.
			final TextField field = (index == 0) ? m_name : m_table;
			return new VtoWizardPage("Page " + index, this)
			{
				protected void onCreatePage()
				{
					add(field);
				}

				protected void updateObject() throws VtoException
				{
					// Unlike NamePage there is no trim, so only an empty text is refused.
					if (field.getText().length() == 0)
						throw new VtoException("empty");
				}
			};
		}

		/**
		 * Copies both fields into the server object before the write in super.updateDataSource; it
		 * runs only at finish, after both pages accepted.
		 */
		public void updateDataSource() throws oracle.sysman.vbo.VboValidateException,
				oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
		{
			VbosSynonym syn = VbosSynonymHelper.narrow(getBackendObj());
			syn.setSchemaName("SCOTT");
			syn.setObjectName(m_name.getText());
			syn.setSynSchemaName("SCOTT");
			syn.setSynObjectName(m_table.getText());
			super.updateDataSource();
		}
	}

	/** A wizard application as the programs built on it are: finish goes to the wizard first. */
	static class WizardApp extends VtoWizardApplication
	{
		VtoWizard m_wizard;
		boolean m_closed = false;

		/**
		 * Finishing closes only when the wizard's onFinished succeeds; m_closed records that it
		 * did.
		 */
		public void wizardFinished(WizardEvent e)
		{
			if (m_wizard.onFinished())
			{
				m_closed = true;
				super.wizardFinished(e);
			}
		}
	}

	@Test
	void wizardWalkRefusesAnEmptyPageAndFinishWritesTheObject() throws Exception
	{
		SynonymWizardObject object = new SynonymWizardObject();
		WizardApp app = new WizardApp();
		Vector errors = new Vector();
		// Collects error messages instead of showing them, so the refusal on the first page can be
		// counted.
		VtoWizard wizard = new VtoWizard(null)
		{
			protected void showError(String message)
			{
				errors.addElement(message);
			}
		};
		app.m_wizard = wizard;
		wizard.createWizard(object, app);
		app.add(wizard);
		assertEquals(2, wizard.getPageCount());
		assertSame(app, wizard.getWizFrame());
		// Enter moves on to the next page or finishes on the last one, but only after the current
		// page accepts its update.
		KeyEvent enter = new KeyEvent(wizard, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');

		// The first page refuses to be left while its name is empty.
		wizard.postProcessKey(enter);
		// The empty name keeps the wizard on page 0 and records one error.
		assertEquals(0, wizard.getCurrentPageIndex());
		assertEquals(1, errors.size());

		object.m_name.setText("WSYN");
		wizard.postProcessKey(new KeyEvent(wizard, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		assertEquals(1, wizard.getCurrentPageIndex());
		object.m_table.setText("EMP");
		// Enter on the last page finishes, reaching WizardApp.wizardFinished and, through
		// onFinished, updateDataSource.
		wizard.postProcessKey(new KeyEvent(wizard, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		assertTrue(app.m_closed);
		assertFalse(object.isCreating());

		// A fresh client object supplies a server object for the query; only that object is
		// cleaned up afterwards.
		SynonymObject check = new SynonymObject();
		assertArrayEquals(new String[][] { { "1" } }, check.synonym().executeQueryWithBinds(COUNT, new String[] { "WSYN" }));
		check.doCleanUp();
	}
}
