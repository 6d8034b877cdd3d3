package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessageBox;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The options page of a service in the collection tree: its purge policies are checked before the
 * options are applied to the service.
 */
public class VtpOptionsPageTest
{
	static final String SERVICE = "localhost:1521:VTPOPT";

	@BeforeAll
	static void setUp() throws Exception
	{
		StandInDatabase.write("VTPOPT", "CREATE USER system PASSWORD 'manager' ADMIN;\n");
		// The property names this service under the database type, for the service items the tests
		// build.
		System.setProperty("SERVICES_oracle_sysman_database", SERVICE);
		VtdMessageBox.SHOW_DIALOG = false;
	}

	@Test
	void purgePolicyWithoutHigherUnitsIsRefusedAndValidOptionsApply() throws Exception
	{
		VtpServiceItem service = VtpSnapshotCollectionTest.serviceItem(SERVICE, false);
		VtpOptionsPage page = (VtpOptionsPage)service.getDetailPanel();
		VtdLoadInformation load = service.getVtdLoadInfo();
		// Kept, to show that a refused apply leaves the policy untouched.
		int kept = load.Agg().getNumHigher(0);

		// samples kept for no day at all: refused, nothing applied
		page.m_purgeData.setData(1, 0, Integer.valueOf(0));
		page.applyChanges();
		// Still a first connect with no options sent: nothing reached the service.
		assertTrue(service.isFirstConnect());
		assertFalse(service.areOptionsSent());
		assertEquals(kept, load.Agg().getNumHigher(0));

		// kept 14 days, history in another database: applied to the service
		page.m_purgeData.setData(1, 0, Integer.valueOf(14));
		// Storing in another database needs its logon, so user, password and service are filled
		// in.
		page.selectRadio(page.storeInAlternate);
		page.usernameField.setText("system");
		page.passwordField.setText("manager");
		page.serviceField.setText(SERVICE);
		page.applyChanges();
		assertFalse(service.isFirstConnect());
		assertTrue(service.areOptionsSent());
		assertEquals(14, service.getVtdLoadInfo().Agg().getNumHigher(0));
		assertEquals("system", service.getVtdLoadInfo().Username());
		assertFalse(service.getVtdLoadInfo().isServiceRepository());
		service.disconnectService();
	}

	@Test
	void loadingAsOftenAsCollectingIsRefused() throws Exception
	{
		VtpServiceItem service = VtpSnapshotCollectionTest.serviceItem(SERVICE, false);
		VtpOptionsPage page = (VtpOptionsPage)service.getDetailPanel();
		// samples once an hour, loads 24 times a day: as often as the samples come
		page.m_numLoaderPasses.setText("24");
		page.applyChanges();
		assertTrue(service.isFirstConnect());
		assertFalse(service.areOptionsSent());
		// 2 loads a day: less often than the samples
		page.m_numLoaderPasses.setText("2");
		page.selectRadio(page.storeInAlternate);
		page.usernameField.setText("system");
		// No password is given here, and the options are still applied.
		page.serviceField.setText(SERVICE);
		page.applyChanges();
		assertTrue(service.areOptionsSent());
		assertEquals(2, service.getVtdLoadInfo().getLoadCount());
		service.disconnectService();
	}
}
