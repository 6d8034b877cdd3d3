package oracle.sysman.vto.standby;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import oracle.ewt.alert.BaseAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A standby configuration "sales" in the standby manager's demo mode: the broker's replies are
 * files in ORACLE_HOME/sysman/config (one per object name), the database is the stand-in; the
 * object server runs in-process as in standalone mode.
 */
public final class StandbyDemo
{
	private static File s_home;
	private static VboDBServerFat s_server;
	private static VdbIDLSession s_session;

	/**
	 * Sets up the demo home, the database and the object server (once per run).
	 */
	public static synchronized void setUp() throws Exception
	{
		// every call: other tests of the run may have set another home or mode meanwhile
		if (s_home == null)
		{
			s_home = Files.createTempDirectory("standbyhome").toFile();
			new File(s_home, "sysman/config/pref").mkdirs();
			Files.write(new File(s_home, "sysman/config/pref/oemprefs").toPath(), "StandbyManager.DemoMode=true\n".getBytes("UTF-8"));
		}
		System.setProperty("ORACLE_HOME", s_home.getPath());
		// the preference registry is kept from the first check, which may have read another home
		Field registry = StandbyUtil.class.getDeclaredField("m_prefReg");
		registry.setAccessible(true);
		registry.set(null, null);
		StandbyUtil.checkFlags();
		// the server objects read the mode once, when their classes load; a class loaded earlier in
		// this run is set here as it would have been
		for (String c : new String[] { "VboStandbyImpl", "VboConfigImpl", "VboSiteImpl" })
		{
			Field f = Class.forName("oracle.sysman.vbo.standby." + c).getDeclaredField("demoMode");
			f.setAccessible(true);
			f.setBoolean(null, true);
		}
		StandbyUtil.setResolver(new StandbyResolver());
		if (s_server != null)
			return;
		StandInDatabase.write("SALES", "CREATE USER sys PASSWORD 'change_on_install' ADMIN;\n");
		// the object server the wizards and proxies reach through the management server client
		s_server = (VboDBServerFat) EMClient.getBackendVboDBServer();
		s_session = new VdbIDLSession(s_server.getSession(
			new VxxTargetCredentials("sys", "change_on_install", "localhost:1521:SALES", "SYSDBA", null)));
		reply("Denver", "<SITE name=\"Denver\" site_id=\"2\" host=\"denver\" sid=\"sales2\" default_state=\"STANDBY\""
			+ " intended_state=\"STANDBY\" enabled=\"YES\" standby_type=\"physical\">"
			+ "<RESOURCE name=\"Denver_db\" res_id=\"21\" manager_type=\"internal\"/></SITE>");
		reply("DB_Resource", "<RESULT><MESSAGE><SUCCESS/></MESSAGE></RESULT>");
		reply("GetStatus", "<VALUE property_name=\"STATUS\" value=\"SUCCESS\"/>");
	}

	/**
	 * The broker's reply to every request about the object of that name.
	 */
	public static void reply(String name, String xml) throws Exception
	{
		Files.write(new File(s_home, "sysman/config/" + name + ".xml").toPath(), xml.getBytes("UTF-8"));
	}

	/**
	 * The database resource Denver_db of site Denver, in the state given.
	 */
	public static void resource(String state) throws Exception
	{
		reply("Denver_db", "<RESOURCE name=\"Denver_db\" res_id=\"21\" intended_state=\"" + state + "\" enabled=\"YES\""
			+ " manager_type=\"internal\"><VALID_STATES><STATE name=\"OFFLINE\"/><STATE name=\"PHYSICAL-APPLY-ON\"/>"
			+ "<STATE name=\"READ-ONLY\"/></VALID_STATES></RESOURCE>");
		reply("INTENDED_STATE", "<VALUE property_name=\"INTENDED_STATE\" value=\"" + state + "\"/>");
	}

	public static VboDBServerFat server()
	{
		return s_server;
	}

	public static VdbIDLSession session()
	{
		return s_session;
	}

	/**
	 * The context of the object named, under its parent, as the tree's data sources make it.
	 */
	public static StandbyContext context(String name, String id, String parentName, String parentID)
	{
		StandbyInfo info = new StandbyInfo();
		info.setName(name);
		info.setObjectID(id);
		StandbyContext ctx = new StandbyContext(info);
		ctx.getContext().parentName = parentName;
		ctx.getContext().parentID = parentID;
		return ctx;
	}

	/**
	 * Runs the work while hiding (and recording) the alerts it shows; returns their messages, one a
	 * line, or null when none showed.
	 */
	public static String withAlerts(Runnable work) throws Exception
	{
		StringBuffer shown = new StringBuffer();
		AtomicBoolean done = new AtomicBoolean(false);
		Thread closer = new Thread(() -> {
			while (!done.get())
			{
				for (Window w : Window.getWindows())
					if (w instanceof BaseAlert && w.isShowing())
					{
						try
						{
							shown.append(((BaseAlert) w).getMessage()).append('\n');
						}
						catch (RuntimeException e)
						{
							continue;
						}
						w.setVisible(false);
					}
				try
				{
					Thread.sleep(50);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		});
		closer.setDaemon(true);
		closer.start();
		try
		{
			work.run();
		}
		finally
		{
			done.set(true);
			closer.join(10000);
		}
		return (shown.length() == 0) ? null : shown.toString();
	}
}
