/*
 * Tests the generated tie classes for plans and destinations. Each tie is registered under a name
 * on one broker and called through the hand-built Client from a second broker. A test writes a
 * request with _request, sends it with _invoke, and reads either the reply stream or the exception
 * id left in a StringHolder. A proxy delegate records each operation that reaches it. Both brokers
 * live for all the tests, and each test deregisters its tie at the end.
 */
package oracle.sysman.vbo.vboz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

/**
 * The plan migration ties, served by one broker and called from another: each request goes through
 * the skeleton's method table to the tie, which hands it to its delegate; results, sequences of
 * structs and user exceptions are marshalled back. No plan or destination implementation stands
 * behind these interfaces in the tree, so the delegates answer from a table.
 */
class VbozTieBrokerTest
{
	private static VxxoEMORB s_server;
	private static VxxoEMORB s_client;

	/** Client end of a served object: requests are written and read by the test. */
	static class Client extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	{
		/**
		 * The single repository id that _ids reports.
		 */
		private final String[] m_ids;

		Client(String id, String name)
		{
			m_ids = new String[] { id };
			// bind finds the object registered under the name on the other broker, and copying its
			// delegate makes this object send requests there.
			org.omg.CORBA.Object ref = ((com.visigenic.vbroker.orb.ORB) s_client.getORB()).bind(id, name, null, null);
			_set_delegate(((org.omg.CORBA.portable.ObjectImpl) ref)._get_delegate());
		}

		public String[] _ids()
		{
			return m_ids;
		}
	}

	@BeforeAll
	static void setUp()
	{
		s_server = new VxxoEMORB(false, "OEM");
		s_client = new VxxoEMORB(false, "OEM");
	}

	@AfterAll
	static void tearDown()
	{
		s_client.shutdown();
		s_server.shutdown();
	}

	private static <T> T delegate(Class<T> type, List<String> calls)
	{
		// Each method name is recorded before the answer, so the list gives the order of arrival;
		// methods not listed, such as addToDataSource, return null.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, m, a) -> {
			calls.add(m.getName());
			switch (m.getName())
			{
			case "getPlanId": return Integer.valueOf(42);
			case "getDBName": return "ORCL";
			// Throwing the IDL user exception lets the test see it come back as its repository id.
			case "getDescription": throw new VboInsufficientInitException();
			case "getScriptLines": return new VbozLogLine[] { new VbozLogLine(1, "ALTER TABLESPACE USERS"), new VbozLogLine(2, "/") };
			default: return null;
			}
		}));
	}

	@Test
	void planTieAnswersOwnInheritedAndFailingOperations() throws Exception
	{
		List<String> calls = new ArrayList<>();
		_tie_VbozPlan tie = new _tie_VbozPlan(delegate(VbozPlanOperations.class, calls));
		s_server.register("plan", tie);
		Client plan = new Client("IDL:oracle/sysman/vbo/vboz/VbozPlan:1.0", "plan");

		StringHolder exception = new StringHolder();
		// true asks for a reply, and the int result is read as a CORBA long.
		assertEquals(42, plan._invoke(plan._request("getPlanId", true), exception).read_long());
		assertEquals("ORCL", plan._invoke(plan._request("getDBName", true), exception).read_wstring());
		// A void operation sends back no value, and the holder stays null.
		plan._invoke(plan._request("addToDataSource", true), exception);
		assertNull(exception.value);

		// The exception thrown by the delegate arrives only as its repository id in the holder.
		plan._invoke(plan._request("getDescription", true), exception);
		assertEquals(VboInsufficientInitExceptionHelper.id(), exception.value);
		assertEquals(List.of("getPlanId", "getDBName", "addToDataSource", "getDescription"), calls);
		s_server.deregister(tie);
	}

	@Test
	void destinationTieSendsItsScriptLines() throws Exception
	{
		List<String> calls = new ArrayList<>();
		_tie_VbozDestination tie = new _tie_VbozDestination(delegate(VbozDestinationOperations.class, calls));
		s_server.register("destination", tie);
		Client destination = new Client("IDL:oracle/sysman/vbo/vboz/VbozDestination:1.0", "destination");

		OutputStream out = destination._request("getScriptLines", true);
		// getScriptLines takes one boolean argument, written after the request header.
		out.write_boolean(true);
		StringHolder exception = new StringHolder();
		InputStream in = destination._invoke(out, exception);
		assertNull(exception.value);
		// The sequence arrives as its length, 2, followed by each struct's long and wstring in
		// field order.
		assertEquals(2, in.read_long());
		assertEquals(1, in.read_long());
		assertEquals("ALTER TABLESPACE USERS", in.read_wstring());
		assertEquals(2, in.read_long());
		assertEquals("/", in.read_wstring());
		assertEquals(List.of("getScriptLines"), calls);
		s_server.deregister(tie);
	}
}
