/*
 * Writes a StandInDatabase named VTDCOLL with two sessions and their statistic, connects a
 * VtdService to it and starts the data gatherer on class 25 of the first cartridge. Samples arrive
 * through a VtdSampleListener and are kept in a vector. Collection stops once two samples are in
 * or after about five seconds, and the test then checks the first sample.
 */
package oracle.sysman.vtd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdb.StandInDatabase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A chart class's data collected by the service's gatherer thread at the refresh interval: each
 * sample holds the rows of the class on the database, in the class's order.
 */
public class VtdDataGathererCollectionTest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		StandInDatabase.write("VTDCOLL", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$statname VALUES (12, 'CPU used by this session', 1);\n"
			+ "INSERT INTO v$session (sid, serial#, status, username) VALUES (7, 11, 'ACTIVE', 'SCOTT');\n"
			+ "INSERT INTO v$session (sid, serial#, status, username) VALUES (8, 3, 'INACTIVE', 'HR');\n"
			+ "INSERT INTO v$sesstat VALUES (7, 12, 40);\n"
			+ "INSERT INTO v$sesstat VALUES (8, 12, 510);\n");
		// Turns message dialogs off for the whole class, so nothing modal opens during the run.
		VtdMessageBox.SHOW_DIALOG = false;
	}

	@Test
	void sessionsAreSampledAtTheInterval() throws Exception
	{
		VtdService service = new VtdService(null, "localhost:1521:VTDCOLL", (VtdServiceType)VtdServiceType.getServiceTypes().elementAt(0));
		Vector creds = new Vector();
		creds.add("system");
		creds.add("manager");
		// The credentials vector is user, password, then the connect string, which is the same
		// string the service was built with.
		creds.add("localhost:1521:VTDCOLL");
		service.getConnectInfo().setCredentials(creds);
		assertTrue(service.Connect());
		VtdCartridge cart = (VtdCartridge)service.getCartridges().elementAt(0);
		VtdClass sessions = cart.lookupClass(25);

		final Vector samples = new Vector();
		VtdRequest req = new VtdRequest(7, this);
		req.setClassV(sessions);
		req.setResources(sessions.getResources());
		// An interval of 1 is set both on the request and on the gatherer.
		req.setInterval(1);
		service.getDataGatherer().SetInterval(1);
		service.getDataGatherer().StartCollection(req, new VtdSampleListener()
		{
			public void onSample(Date time, Vector rows)
			{
				samples.addElement(rows);
			}
		});
		// Waits in 100 ms steps, at most 50 of them, and stops once two samples are in.
		for (int i = 0; i < 50 && samples.size() < 2; i++)
			Thread.sleep(100);
		// Collection is ended and the service disconnected before the assertions, so the gatherer
		// is stopped whether or not they pass.
		service.getDataGatherer().EndCollection(req);
		service.disconnect();

		assertTrue(samples.size() >= 2);
		Vector rows = (Vector)samples.elementAt(0);
		assertEquals(2, rows.size());
		Object[] top = (Object[])rows.elementAt(0);
		// The first row is session 8, serial 3, keyed "8,3", with value 510; it comes ahead of
		// session 7's row with 40. In top[1], the username is at index 0 and the statistic value
		// at index 2.
		assertEquals("8,3", top[0]);
		assertEquals("HR", ((Object[])top[1])[0]);
		assertEquals(510.0, ((Object[])top[1])[2]);
	}
}
