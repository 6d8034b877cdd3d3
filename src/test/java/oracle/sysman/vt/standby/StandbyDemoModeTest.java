package oracle.sysman.vt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The standby manager in demo mode (preference StandbyManager.DemoMode): the server objects read
 * the broker's replies from the reply files under ORACLE_HOME/sysman/config (the sample
 * configuration "sales": primary Boston, physical standby Denver) instead of the database.
 * The objects are made as the program makes them, through the ui objects on the in-process
 * object server, on a session of the configuration's database.
 */
public class StandbyDemoModeTest
{
  private static VboDBServerFat s_server;
  private static VdbIDLSession s_session;
  private static String s_oldHome;

  @BeforeAll
  public static void demoHome() throws Exception
  {
    File home = Files.createTempDirectory("stbydemo").toFile();
    File config = new File(home, "sysman/config");
    new File(config, "pref").mkdirs();
    Files.write(new File(config, "pref/oemprefs").toPath(), "StandbyManager.DemoMode=true\nStandbyManager.V2SwitchoverMode=true\nStandbyManager.V2TestMode=true\n".getBytes("UTF-8"));
    String[] replies = { "Config", "Boston", "Denver", "Boston_db", "Denver_db", "GetStatus", "ENABLED", "sales" };
    for (int i = 0; i < replies.length; i++)
    {
      try (InputStream in = StandbyDemoModeTest.class.getResourceAsStream("demo/" + replies[i] + ".xml"))
      {
        Files.copy(in, new File(config, replies[i] + ".xml").toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
    }
    s_oldHome = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", home.getPath());
    freshPreferences();
    assertTrue(StandbyUtil.getDemoMode());

    StandInDatabase.write("SALES1", "CREATE USER sys PASSWORD 'change_on_install' ADMIN;");
    s_session = new VdbIDLSession(new VdbSessionFactory(true, true).getAutoCommitSession(
      new VxxTargetCredentials("sys", "change_on_install", "boston:1521:SALES1", null, null)).getTieObject());
    s_server = new VboDBServerFat();
  }

  /**
   * Gives other tests of the run their ORACLE_HOME back.
   */
  @AfterAll
  public static void oldHome() throws Exception
  {
    if (s_oldHome == null)
      System.clearProperty("ORACLE_HOME");
    else
      System.setProperty("ORACLE_HOME", s_oldHome);
    freshPreferences();
  }

  /** The preferences are read again from the ORACLE_HOME now set (an earlier test class may have read another). */
  private static void freshPreferences() throws Exception
  {
    java.lang.reflect.Field registry = StandbyUtil.class.getDeclaredField("m_prefReg");
    registry.setAccessible(true);
    registry.set(null, null);
    StandbyUtil.checkFlags();
  }

  /** Jobs 1, 3 and 7: a configuration opens to its sites, primary first, with the broker's status. */
  @Test
  public void configurationShowsItsSitesAndStatus() throws Exception
  {
    ConfigManager manager = new ConfigManager(s_session, s_server);
    ConfigInfo config = manager.getConfigInfo("sales");
    assertEquals("sales", config.getName());
    assertEquals(2, config.getSiteSize());
    assertEquals("Boston", config.getPrimary().getName());
    // the primary's resources are read for it, so its database resource is there
    assertNotNull(manager.getResourcesForSite(config.getPrimary()).getDBRes());

    VboConfig vbo = VboConfigHelper.narrow(new Config("sales", null, s_session, 0, s_server).getBackendObj());
    vbo.init(VboConfig.GENERAL_INIT | VboConfig.SITE_INIT);
    assertEquals("SUCCESS", vbo.getConfigInfo().status);
    VboSiteInfo[] sites = vbo.getSites();
    assertEquals("denver", sites[1].host);
    assertEquals("Denver_db", sites[1].dbName);
    assertEquals("SUCCESS", sites[1].status);
    // the site status in the configuration comes from the site replies in demo mode
    assertEquals("STANDBY", vbo.getConfigInfo().sites[1].type);
  }

  /**
   * A status request that fails without a broker reply (here an empty reply) fails the load with
   * its error, instead of giving the previous reply's value as the status; a FAILURE reply is the
   * status.
   */
  @Test
  public void aStatusRequestWithoutAReplyFails() throws Exception
  {
    java.nio.file.Path reply = new File(System.getProperty("ORACLE_HOME"), "sysman/config/GetStatus.xml").toPath();
    byte[] status = Files.readAllBytes(reply);
    Files.write(reply, new byte[0]);
    try
    {
      VboConfig vbo = VboConfigHelper.narrow(new Config("sales", null, s_session, 0, s_server).getBackendObj());
      assertThrows(VboInitFailureException.class, () -> vbo.init(VboConfig.GENERAL_INIT));
      // the broker's FAILURE reply is the status, with its text
      Files.write(reply, "<RESULT><MESSAGE><FAILURE error_num=\"16610\"><ERROR_TEXT>ORA-16610</ERROR_TEXT></FAILURE></MESSAGE></RESULT>".getBytes("UTF-8"));
      vbo.init(VboConfig.GENERAL_INIT);
      assertEquals("FAILURE", vbo.getConfigInfo().status);
      assertEquals("ORA-16610", vbo.getConfigInfo().error_text);
    }
    finally
    {
      Files.write(reply, status);
    }
  }

  /** Job 4: enable/disable, verify and delete send their requests and read the broker's result. */
  @Test
  public void enableDisableVerifyAndDelete() throws Exception
  {
    VboConfig vbo = VboConfigHelper.narrow(new Config("sales", null, s_session, 0, s_server).getBackendObj());
    vbo.init(VboConfig.GENERAL_INIT);
    // ENABLED is YES, so the object is disabled; the reply file sales.xml (the configuration) holds no error
    vbo.setManaged();
    vbo.verifyObject();
    vbo.removeFromDataSource();

    // a configuration without a reply file fails with the broker's message
    VboConfig missing = VboConfigHelper.narrow(new Config("hr", null, s_session, 0, s_server).getBackendObj());
    assertThrows(VboInitFailureException.class, () -> { missing.init(VboConfig.GENERAL_INIT); missing.setManaged(); });
  }

  /**
   * Turning the configuration's health check on asks the broker for the interval that the page
   * shows (two minutes here), not for an interval of one second.
   */
  @Test
  public void enablingTheHealthCheckKeepsItsInterval() throws Exception
  {
    File config = new File(System.getProperty("ORACLE_HOME"), "sysman/config");
    Files.write(new File(config, "HEALTH_CHECK_ENABLED.xml").toPath(), "<VALUE property_name=\"HEALTH_CHECK_ENABLED\" value=\"0\"/>".getBytes("UTF-8"));
    Files.write(new File(config, "HEALTH_CHECK_INTERVAL.xml").toPath(), "<VALUE property_name=\"HEALTH_CHECK_INTERVAL\" value=\"12000\"/>".getBytes("UTF-8"));
    Files.write(new File(config, "HEALTH_CHECK_INTERVAL_MIN.xml").toPath(), "<VALUE property_name=\"HEALTH_CHECK_INTERVAL_MIN\" value=\"1000\"/>".getBytes("UTF-8"));
    Files.write(new File(config, "HEALTH_CHECK_INTERVAL_MAX.xml").toPath(), "<VALUE property_name=\"HEALTH_CHECK_INTERVAL_MAX\" value=\"360000\"/>".getBytes("UTF-8"));
    VboConfig vbo = VboConfigHelper.narrow(new Config("sales", null, s_session, 0, s_server).getBackendObj());
    vbo.init(VboConfig.GENERAL_INIT | VboConfig.PROPERTY_INIT);
    assertEquals("2", vbo.getConfigInfo().timeout_interval);
    assertTrue(vbo.setTimeoutEnabled(true));
    String request = vbo.getSQLText();
    assertTrue(request.contains("length_units=\"minutes\"") && request.contains("length=\"2\""), request);
  }

  /**
   * Job 5: switchover to a site: the broker's answer to the request is the caller's, so a
   * switchover the broker accepts returns, and one it refuses fails with the broker's text, which
   * the switchover's progress dialog shows.
   */
  @Test
  public void switchover() throws Exception
  {
    StandbyContext ctx = new StandbyContext();
    Site site = new Site("Denver", ctx, s_session, 0, s_server);
    VboSite vbo = VboSiteHelper.narrow(site.getBackendObj());
    VboSiteInfo denver = new oracle.sysman.vtt.standby.SiteInfo(new String[] { "Denver", "2", "sales2", "denver", "denver:1521:sales2", "STANDBY" }).getVboInfo();
    vbo.doMove(denver, false);

    java.nio.file.Path reply = new File(System.getProperty("ORACLE_HOME"), "sysman/config/Denver.xml").toPath();
    byte[] accepted = Files.readAllBytes(reply);
    Files.write(reply, "<RESULT><MESSAGE><FAILURE error_num=\"16516\"><ERROR_TEXT>ORA-16516: the current state is invalid for the attempted operation</ERROR_TEXT></FAILURE></MESSAGE></RESULT>".getBytes("UTF-8"));
    try
    {
      VboInitFailureException refused = assertThrows(VboInitFailureException.class, () -> vbo.doMove(denver, false));
      assertTrue(refused.reason.contains("ORA-16516: the current state is invalid"), refused.reason);
    }
    finally
    {
      Files.write(reply, accepted);
    }
  }

  /**
   * A standby site that the configuration's tree node stores in the in-process repository (the
   * repository holds "sales" once the folder listed it) keeps its enabled configuration as its
   * parent, so its menu offers Enable/Disable (14519).
   */
  @Test
  public void aStoredStandbySiteKeepsItsEnableItem() throws Exception
  {
    StandbyRepository repository = new StandbyRepository((VdbIDLSession) null, null);
    ConfigInfo old = repository.getConfig("sales");
    ConfigInfo listed = new ConfigInfo();
    listed.setName("sales");
    repository.addConfig(listed);
    try
    {
      SiteInfo denver = new ConfigManager(s_session, s_server).getConfigInfo("sales").getSite("Denver");
      repository.addSite("sales", denver);
      Selection[] selection = { new Selection(VxxTypeConstants.typeIndextoName(132), "Denver") };
      selection[0].setData(new StandbyContext(denver));
      assertTrue(ids(new StandbyMenuFactory().getMenuCommandItems(selection)).contains("14519"));
    }
    finally
    {
      repository.removeConfig("sales");
      if (old != null)
        repository.addConfig(old);
    }
  }

  /**
   * Job 3: a site opens in demo mode with its resources and their status from the replies, and
   * its configuration from the configuration's own reply (sales.xml), as the site page reads it.
   */
  @Test
  public void siteShowsItsResources() throws Exception
  {
    StandbyContext ctx = new StandbyContext();
    ctx.getContext().parentName = "sales";
    VboSite vbo = VboSiteHelper.narrow(new Site("Denver", ctx, s_session, 0, s_server).getBackendObj());
    ((oracle.sysman.vbo.standby.VboStandby) vbo).setObjectContext(ctx.getContext());
    vbo.init(3);
    assertEquals("Denver", vbo.getSiteInfo().name);
    assertEquals("STANDBY", vbo.getSiteInfo().intended_state);
    assertEquals("Denver_db", vbo.getResources()[0].name);
    assertEquals("Denver_db", vbo.getSiteInfo().resources[0].name);
    assertEquals("sales", vbo.getParentInfo().name);
  }

  /**
   * Job 5: a configuration with a session offers switchover (14513), failover (14512) and add site
   * (14502) when the preferences allow them; without a session only connect and properties.
   */
  @Test
  public void configurationMenuOffersSwitchoverAndFailover()
  {
    Selection[] selection = { new Selection(VxxTypeConstants.typeIndextoName(131), "sales") };
    assertEquals("[14514, 14507]", ids(new StandbyMenuFactory().getMenuCommandItems(selection)));
    selection[0].setData(s_session);
    String ids = ids(new StandbyMenuFactory().getMenuCommandItems(selection));
    assertTrue(ids.endsWith("14513, 14512, 14502]"), ids);
  }

  private static String ids(java.util.Vector items)
  {
    java.util.Vector ids = new java.util.Vector();
    for (Object item : items)
      if (item instanceof CommandItem)
        ids.add(((CommandItem) item).getCommandId());
    return ids.toString();
  }
}
