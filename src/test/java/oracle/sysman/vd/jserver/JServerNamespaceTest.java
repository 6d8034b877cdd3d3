package oracle.sysman.vd.jserver;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.aurora.jndi.sess_iiop.Namespace;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.jserver.JServerCtx;
import oracle.sysman.vtaGallery.jserver.connect.JServerURLParser;
import oracle.sysman.vdb.StandInDatabase;

/**
 * The database's Java namespace as the console reaches it in standalone mode: a session opened
 * through the object server, on the namespace stand-in of database JSRV.
 */
class JServerNamespaceTest
{
	/**
	 * Every session in the class connects with this URL, which names host localhost, port 2481 and
	 * SID JSRV.
	 */
	private static final String URL = "sess_iiop://localhost:2481:JSRV";

	@BeforeAll
	static void setUp() throws Exception
	{
		StandInDatabase.write("JSRV", "CREATE USER scott PASSWORD 'tiger' ADMIN;\nCREATE USER adams PASSWORD 'wood' ADMIN;\nCREATE USER sys PASSWORD 'change' ADMIN;\n");
		Namespace.publish(URL, "/test/Hello", "scott", Greeter.class.getName());
	}

	/** A class whose static methods the console runs. */
	public static class Greeter
	{
		public static String greet(String who)
		{
			// The console's result shows the printed line before the return value, as
			// "printed\nhello you\n".
			System.out.println("printed");
			return "hello " + who;
		}

		public static void fail(String[] args)
		{
			// The message holds the argument count, so two arguments give "no 2".
			throw new IllegalStateException("no " + args.length);
		}
	}

	private static JServerSessionContext open(VboDBServerFat server, String user, String password) throws Exception
	{
		return server.getNewJServerSession(new JServerCredentials(user, password, null, URL, false));
	}

	/** Creates a context in a parent context as the context's general page does. */
	private static void createContext(VboDBServerFat server, JServerSessionContext session, String parent, String name)
		throws Exception
	{
		// The new context's parent is set, it is not root-based and no missing path is created,
		// and its name is the full path parent/name. commit(true) then writes it.
		JServerCtx ctx = (JServerCtx)server.getJServerSessObjectForCreate("oracle.sysman.vbo.jserver.JServerCtx", session);
		ctx.setCurrentCtxName(parent);
		ctx.setRootBased(false);
		ctx.setCreatePath(false);
		ctx.setName(parent + "/" + name);
		ctx.commit(true);
	}

	private static String[] names(String[][] rows)
	{
		// Keeps element 0 of each row, the entry's name.
		String[] names = new String[rows.length];
		for (int i = 0; i < rows.length; i++)
			names[i] = rows[i][0];
		return names;
	}

	@Test
	void aSessionConnectsWithTheDatabaseUserAndIsRefusedAWrongPassword() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		JServerSessionContext session = open(server, "scott", "tiger");
		assertTrue(session.getURL().startsWith(URL), session.getURL());
		session.close();
		// The same server object still serves new sessions after the earlier one is closed.
		assertThrows(JServerNamingSecurityException.class, () -> open(server, "scott", "wrong"));

		// a saved URL with an initial context starts the session there
		String saved = JServerURLParser.buildURL("sess_iiop", "localhost", "2481", "JSRV", "test");
		// The URL built with initial context "test" still parses back to SID JSRV.
		assertEquals("JSRV", JServerURLParser.parseURL(saved)[JServerURLParser.SID]);
		JServerSessionContext inTest = server.getNewJServerSession(new JServerCredentials("scott", "tiger", null, saved, false));
		// An empty path is resolved against the initial context /test, which is why Hello is
		// listed.
		assertEquals("Hello", inTest.list("", new int[] {0, -1, -1})[0][0]);
		inTest.close();
	}

	@Test
	void browsingListsContextsAndPublishedObjects() throws Exception
	{
		JServerSessionContext session = open(new VboDBServerFat(), "scott", "tiger");
		String[][] root = session.list("/", new int[] {0, 1, -1});
		// The root lists bin, etc and test in that order, and column 1 of a row holds the entry's
		// class.
		assertArrayEquals(new String[] {"bin", "etc", "test"}, names(root));
		assertEquals("oracle.aurora.jndi.sess_iiop.SessionCtx", root[0][1]);
		String[][] test = session.list("/test", new int[] {0, 1, -1});
		assertEquals("Hello", test[0][0]);
		assertEquals("oracle.aurora.AuroraPublishing.PublishedObject", test[0][1]);
		session.close();
	}

	@Test
	void aContextsPropertiesAreReadAndItsPermissionsChanged() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		JServerSessionContext session = open(server, "scott", "tiger");
		createContext(server, session, "/test", "sheet");
		// init(3) loads the context's properties, and its owner is the creating user SCOTT. After
		// the permission change is committed, reinit() and init(3) read it back again.
		JServerCtx ctx = (JServerCtx)server.getExistingJServerSessObject("oracle.sysman.vbo.jserver.JServerCtx", session, "/test/sheet", 0);
		ctx.init(3);
		assertEquals("SCOTT", ctx.getOwner());
		assertTrue(ctx.setReadPermissions(new String[] {"ADAMS"}));
		ctx.commit(true);
		ctx.reinit();
		ctx.init(3);
		assertArrayEquals(new String[] {"ADAMS"}, ctx.getReadPermissions());
		session.close();
	}

	@Test
	void aLinkAndAMoveRebindAnObjectAndRemoveTakesItAway() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		JServerSessionContext session = open(server, "scott", "tiger");
		createContext(server, session, "/test", "links");
		createContext(server, session, "/test", "moved");
		session.ln("/test/Hello", "/test/links/HelloLink");
		assertTrue(session.isExistingObject("/test/links/HelloLink"));
		// a drop on a context moves the object into it
		session.mv("/test/links/HelloLink", "/test/moved");
		assertArrayEquals(new String[0], names(session.list("/test/links", new int[] {0, -1, -1})));
		assertArrayEquals(new String[] {"HelloLink"}, names(session.list("/test/moved", new int[] {0, -1, -1})));
		// Removing the link leaves the original /test/Hello in place.
		server.getExistingJServerSessObject("oracle.sysman.vbo.jserver.JServerCorbaObject", session, "/test/moved/HelloLink", 0).remove();
		assertFalse(session.isExistingObject("/test/moved/HelloLink"));
		assertTrue(session.isExistingObject("/test/Hello"));
		session.close();
	}

	@Test
	void aContextIsCreatedWithAMissingTopLevelParent() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		// Runs as sys. Because the context is root-based and createPath is set, /top is created
		// along with /top/sub.
		JServerSessionContext session = open(server, "sys", "change");
		JServerCtx ctx = (JServerCtx)server.getJServerSessObjectForCreate("oracle.sysman.vbo.jserver.JServerCtx", session);
		ctx.setCurrentCtxName("/");
		ctx.setRootBased(true);
		ctx.setCreatePath(true);
		ctx.setName("/top/sub");
		ctx.commit(true);
		assertTrue(session.isExistingObject("/top/sub"));
		session.close();
	}

	@Test
	void theJavaConsoleRunsAStaticMethodAndShowsWhatItThrew() throws Exception
	{
		JServerSessionContext session = open(new VboDBServerFat(), "scott", "tiger");
		String out = session.execute("SCOTT", Greeter.class.getName(), "greet", new String[] {"you"});
		// Carriage returns are stripped so that the comparison holds with either line ending.
		assertEquals("printed\nhello you\n", out.replace("\r", ""));
		String failed = session.execute("", Greeter.class.getName(), "fail", new String[] {"a", "b"});
		// A thrown exception is reported as its class name on one line and its message on the
		// next.
		assertTrue(failed.startsWith("java.lang.IllegalStateException\nno 2\n"), failed);
		session.close();
	}

	@Test
	void aMissingNameOrAMissingPermissionIsANamingError() throws Exception
	{
		VboDBServerFat server = new VboDBServerFat();
		// Runs as adams. A missing path gives error VDJSERVER-1502 naming the path, and creating a
		// context under /etc fails with a message naming ADAMS.
		JServerSessionContext session = open(server, "adams", "wood");
		JServerNamingException missing = assertThrows(JServerNamingException.class,
			() -> session.list("/nowhere", new int[] {0, -1, -1}));
		assertTrue(missing.reason.startsWith("VDJSERVER-1502: ") && missing.reason.contains("/nowhere"), missing.reason);
		Exception denied = assertThrows(Exception.class, () -> createContext(server, session, "/etc", "mine"));
		assertTrue(denied.toString().contains("no write permission for ADAMS"), denied.toString());
		session.close();
	}
}
