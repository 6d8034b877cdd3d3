/*
 * Drives the standby manager's wizard pages and a configuration node outside a full wizard run,
 * with StandbyDemo supplying the session, the server and the broker's replies. Each page is built
 * against its wizard, given text through its private fields, and validated with an event built by
 * validate. A cancelled event keeps the wizard on the page, and StandbyDemo.withAlerts returns the
 * text of any alert shown, null if none. The dependency test goes through the resource wizard's
 * pages in order, because each page reads what the previous one stored in the wizard.
 */
package oracle.sysman.vtt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.ConfigGenPageNoConnection;
import oracle.sysman.vto.standby.ConfigNoConnection;
import oracle.sysman.vto.standby.StandbyDemo;

/**
 * The standby manager's wizards and navigator proxies: pages that refuse bad input as they are
 * checked, and the sheet a configuration node shows with or without a session.
 */
class StandbyWizardsTest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		// Runs once, before any test, so every test shares one demo setup.
		StandbyDemo.setUp();
	}

	/**
	 * The page is both the source and the argument; wizardValidatePage cancels the event to refuse
	 * the input.
	 */
	private static WizardEvent validate(StandbyWizardPage page)
	{
		return new WizardEvent(page, WizardEvent.WIZARD_VALIDATE_PAGE, page);
	}

	/**
	 * Sets a private LWTextField on the page by name, as if the user typed it; a wrong name throws
	 * NoSuchFieldException.
	 */
	private static void type(Object page, String field, String text) throws Exception
	{
		Field f = page.getClass().getDeclaredField(field);
		f.setAccessible(true);
		((LWTextField) f.get(page)).setText(text);
	}

	@Test
	void theAddConfigurationWizardsNamePageRefusesAnEmptyOrInvalidName() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// without a logged-on client the wizard says so and adds no pages
		AddDRWiz[] wiz = new AddDRWiz[1];
		// With a null client the constructor shows an alert and adds no pages, but the name page
		// below can still be built against it.
		assertNotNull(StandbyDemo.withAlerts(() -> wiz[0] = new AddDRWiz(new BufferedFrame(), 14501, null, null)));
		assertEquals(0, wiz[0].getPageCount());

		AddDRWizName page = new AddDRWizName(null, wiz[0]);
		WizardEvent empty = validate(page);
		assertEquals("Enter a configuration name.\n", StandbyDemo.withAlerts(() -> page.wizardValidatePage(empty)));
		assertTrue(empty.isCancelled());

		// The space alone makes the name invalid.
		type(page, "m_confNameField", "sales db");
		WizardEvent spaced = validate(page);
		assertEquals("The name is not valid: use letters, digits and underscores, starting with a letter.\n",
			StandbyDemo.withAlerts(() -> page.wizardValidatePage(spaced)));
		assertTrue(spaced.isCancelled());
	}

	@Test
	void theLogicalStandbyPageListsMoreThanFiveUnsupportedColumns() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Six rows of schema, table T0 to T5, column and type; the anonymous wizard returns them
		// in place of the broker's list.
		String[][] six = new String[6][];
		for (int i = 0; i < six.length; i++)
			six[i] = new String[] { "SCOTT", "T" + i, "C", "BLOB" };
		AddDRWiz[] wiz = new AddDRWiz[1];
		StandbyDemo.withAlerts(() -> wiz[0] = new AddDRWiz(new BufferedFrame(), 14501, null, null)
		{
			String[][] getLogicalUnsupported()
			{
				return six;
			}
		});
		AddDRWizLogicalSupport page = new AddDRWizLogicalSupport(null, wiz[0]);
		// onSetActive loads the rows into twoDS; reading table T5 from row 5, the sixth, shows the
		// page lists more than five rows.
		page.onSetActive();
		Field rows = AddDRWizLogicalSupport.class.getDeclaredField("twoDS");
		rows.setAccessible(true);
		assertEquals("T5", ((ArrayTwoDDataSource) rows.get(page)).getData(AddDRWizLogicalSupport.TABLE, 5));
	}

	@Test
	void theAddResourceWizardWalksItsFivePagesAndItsNamePageRefusesAnEmptyName() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandbyContext ctx = StandbyDemo.context("Denver", "2", "sales", "0");
		AddGenResWiz wiz = new AddGenResWiz(new BufferedFrame(), ctx, StandbyDemo.session(), new EMClient("StandbyManager"));
		assertEquals(5, wiz.getPageCount());
		assertEquals("Denver", wiz.m_siteName);
		assertTrue(wiz.getPageAt(0) instanceof AddGenResWizIntro);
		assertTrue(wiz.getPageAt(4) instanceof AddGenResWizSummary);
		// Finish waits for the last page
		assertFalse(wiz.getMustFinish() == false);

		AddGenResWizName name = (AddGenResWizName) wiz.getPageAt(1);
		WizardEvent empty = validate(name);
		assertEquals("Enter a resource name.\n", StandbyDemo.withAlerts(() -> name.wizardValidatePage(empty)));
		assertTrue(empty.isCancelled());
		// A refused name page leaves no resource created.
		assertFalse(wiz.wasResourceCreated());
	}

	@Test
	void theAddResourceWizardsNamePageFindsItsTemplateAndReadsTheTemplatesStates() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandbyContext ctx = StandbyDemo.context("Denver", "2", "sales", "0");
		AddGenResWiz wiz = new AddGenResWiz(new BufferedFrame(), ctx, StandbyDemo.session(), new EMClient("StandbyManager"));
		// the broker's templates (demo mode: the template requests' own reply, not the site's)
		StandbyDemo.reply("ResourceTemplate", "<RESOURCE_TMPLS><RESOURCE_TMPL name=\"SCOTT.WATCH\" res_tmpl_id=\"7\" manager_type=\"PLSQL\">"
			+ "<VALID_STATES><STATE name=\"OFFLINE\"/><STATE name=\"ONLINE\"/></VALID_STATES></RESOURCE_TMPL></RESOURCE_TMPLS>");
		AddGenResWizName name = (AddGenResWizName) wiz.getPageAt(1);
		type(name, "m_resourceNameField", "watcher");
		type(name, "m_schemaNameField", "SCOTT");
		type(name, "m_entryNameField", "WATCH");
		WizardEvent next = validate(name);
		assertNull(StandbyDemo.withAlerts(() -> name.wizardValidatePage(next)));
		assertFalse(next.isCancelled());
		assertEquals("PLSQL", wiz.getResourceTmplInfo().type);
		assertEquals("7", wiz.getResourceTmplInfo().templateID);
		assertEquals("[OFFLINE, ONLINE]", java.util.Arrays.toString(wiz.getDefaultStates()));

		// a template the broker does not list after the request is refused, and the page stays
		type(name, "m_entryNameField", "OTHER");
		WizardEvent refused = validate(name);
		assertNotNull(StandbyDemo.withAlerts(() -> name.wizardValidatePage(refused)));
		assertTrue(refused.isCancelled());
	}

	/**
	 * The state page asks the broker for the site's dependencies and then for those of each child:
	 * in demo mode each request reads the reply of the object it asks about (the README sample's
	 * 1.xml and 11.xml for Boston), so the parent page lists Boston_db, the summary labels each
	 * value and Finish sends the add request.
	 */
	@Test
	void theAddResourceWizardWalksTheSitesDependenciesToFinish() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// The replies for the templates and for objects 1 and 11 are read from the test resources;
		// Boston's site id is 1.
		for (String name : new String[] { "ResourceTemplate", "1", "11" })
			try (java.io.InputStream in = getClass().getResourceAsStream("/oracle/sysman/vt/standby/demo/" + name + ".xml"))
			{
				StandbyDemo.reply(name, new String(in.readAllBytes(), "UTF-8"));
			}
		StandbyContext ctx = StandbyDemo.context("Boston", "1", "sales", "0");
		AddGenResWiz wiz = new AddGenResWiz(new BufferedFrame(), ctx, StandbyDemo.session(), new EMClient("StandbyManager"));
		AddGenResWizName name = (AddGenResWizName) wiz.getPageAt(1);
		type(name, "m_resourceNameField", "watcher");
		type(name, "m_schemaNameField", "SCOTT");
		type(name, "m_entryNameField", "WATCH");
		// Validating the name page stores the template that the later pages read.
		name.wizardValidatePage(validate(name));
		AddGenResWizState state = (AddGenResWizState) wiz.getPageAt(2);
		// onSetActive comes before validation, in the same order the wizard uses when it shows the
		// page.
		state.onSetActive();
		WizardEvent next = validate(state);
		assertNull(StandbyDemo.withAlerts(() -> state.wizardValidatePage(next)));
		assertFalse(next.isCancelled());
		assertEquals("Boston_db", wiz.getChildrenForRole()[0].name);

		AddGenResWizParent parent = (AddGenResWizParent) wiz.getPageAt(3);
		parent.onSetActive();
		// The parent page stores Boston_db's res_id, 11, as the template's parentID.
		parent.wizardValidatePage(validate(parent));
		assertEquals("11", wiz.getResourceTmplInfo().parentID);
		AddGenResWizSummary summary = (AddGenResWizSummary) wiz.getPageAt(4);
		// The selection-changed event is what fills the summary area.
		summary.wizardSelectionChanged(new WizardEvent(summary, WizardEvent.WIZARD_SELECTION_CHANGED, summary));
		Field area = AddGenResWizSummary.class.getDeclaredField("m_summaryArea");
		area.setAccessible(true);
		// Each line is a label, a colon and a value with no space, and the text ends with an empty
		// line.
		assertEquals("Resource name:watcher\nSite:Boston\nSchema:SCOTT\nEntry:WATCH\nRole:Primary\nDefault state:Online\n"
			+ "Parent resource:Boston_db\n\n", ((oracle.ewt.lwAWT.lwText.LWTextArea) area.get(summary)).getText());
		WizardEvent finish = validate(summary);
		// Validating the summary sends the add request; without an alert, the wizard reports the
		// resource as created.
		assertNull(StandbyDemo.withAlerts(() -> summary.wizardValidatePage(finish)));
		assertTrue(wiz.wasResourceCreated());
	}

	@Test
	void aConfigurationNodeShowsItsSheetOnASessionAndTheConnectPageWithout() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		ConfigProxy proxy = new ConfigProxy(null, "sales");
		assertEquals(131, proxy.getVxxObjectId());
		// With a session and a server, the proxy gives a Config node named after the
		// configuration.
		VtoObject config = proxy.getVtoObject("sales", StandbyDemo.session(), StandbyDemo.server());
		assertTrue(config instanceof Config);
		assertEquals("oracle.sysman.vto.standby.ConfigPropertySheet", config.getPropertySheetClassName());
		assertEquals("sales", ((Config) config).getNodeName());

		// Without a session, the node has a single basic page, the no-connection page, yet names
		// the same property sheet class as Config.
		ConfigNoConnection none = new ConfigNoConnection(null, "sales@boston");
		assertEquals(1, none.getNumBasicPages());
		assertTrue(none.getPageAt(0) instanceof ConfigGenPageNoConnection);
		assertEquals(config.getPropertySheetClassName(), none.getPropertySheetClassName());
	}
}
