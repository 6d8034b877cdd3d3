/*
 * Tests the standby repository against one database session made before any test, and the static
 * helpers that read instance, host and configuration data from connect strings and metadata text.
 * Each test builds a ConfigInfo with its sites, stores it with addConfig, reads it back through
 * getConfig, the site-name lookup and the resource-name lookups, and removes it at the end.
 * Removal matters because the session is shared, and test order is not fixed: a leftover
 * configuration would break the count in the first test. The third test passes a null session and
 * shows that configurations are then held in the process and shared by every repository object.
 */
package oracle.sysman.vxx.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The configurations the standby manager keeps in the management repository, and how an event's
 * target (its instance and host) is resolved to the site and database resource names.
 */
public class StandbyRepositoryTest
{
  /**
   * Shared by every test; set once in repository() and never closed here.
   */
  private static VdbIDLSession s_session;

  @BeforeAll
  public static void repository() throws Exception
  {
    // Creates the oem user in the STBYREP database first, so the credentials below, with the same
    // user, password and SID, can connect.
    StandInDatabase.write("STBYREP", "CREATE USER oem PASSWORD 'oem' ADMIN;");
    VdbSessionFactory factory = new VdbSessionFactory(true, true);
    s_session = new VdbIDLSession(factory.getAutoCommitSession(
      new VxxTargetCredentials("oem", "oem", "localhost:1521:STBYREP", null, null)).getTieObject());
  }

  /**
   * The array order is name, id, SID, host, connect string, role. For example, ("Boston", "1",
   * "sales1", "boston", ...) gives the connect string "boston:1521:sales1". The database resource
   * name is not in the array, so it is set afterwards.
   */
  private static SiteInfo site(String name, String id, String sid, String host, String role, String db)
  {
    SiteInfo site = new SiteInfo(new String[] { name, id, sid, host, host + ":1521:" + sid, role });
    site.setDBResName(db);
    return site;
  }

  @Test
  public void configurationsWithTheirSitesAreKeptAndReplaced() throws Exception
  {
    StandbyRepository rep = new StandbyRepository(s_session, null);
    ConfigInfo config = new ConfigInfo();
    config.setName("sales");
    config.setDerived("C");
    config.setINum(3);
    config.addSite(site("Boston", "1", "sales1", "boston", SiteInfo.PRIMARY, "Boston_db"));
    config.addSite(site("Denver", "2", "sales2", "denver", SiteInfo.STANDBY, "Denver_db"));
    rep.addConfig(config);

    ConfigInfo read = rep.getConfig("sales");
    assertEquals("C", read.getDerived());
    assertEquals(3, read.getINum());
    assertEquals(2, read.getSiteSize());
    assertEquals("Boston", read.getPrimary().getName());

    // a refresh without sites keeps the stored ones
    ConfigInfo refresh = new ConfigInfo();
    refresh.setName("sales");
    refresh.setDerived("D");
    refresh.setINum(5);
    rep.addConfig(refresh);
    // Still one configuration, so a second addConfig under the same name replaces the entry rather
    // than adding one.
    assertEquals(1, rep.getConfigs().length);
    assertEquals("D", rep.getConfig("sales").getDerived());
    // The derived value came from the refresh, but the count of 2 shows the sites stored earlier
    // survived it.
    assertEquals(2, rep.getConfig("sales").getSiteSize());

    rep.removeConfig("sales");
    assertNull(rep.getConfig("sales"));
    assertEquals(0, rep.getConfigs().length);
  }

  @Test
  public void eventTargetsResolveToSiteAndDatabaseResourceNames() throws Exception
  {
    StandbyRepository rep = new StandbyRepository(s_session, null);
    ConfigInfo config = new ConfigInfo();
    config.setName("hr");
    config.setDerived("D");
    config.addSite(site("Paris", "1", "hr1", "paris", SiteInfo.PRIMARY, "Paris_db"));
    config.addSite(site("Lyon", "2", "hr2", "lyon", SiteInfo.STANDBY, "Lyon_db"));
    config.addSite(site("Nice", "3", "hr3", "nice.example.com", SiteInfo.STANDBY, "Nice_db"));
    rep.addConfig(config);

    // Index 0 of the result is the SID and index 1 the host. The stored site has host "lyon" and
    // SID "hr2", yet the lookups below find it. So matching ignores SID case and the host's domain
    // part, as the Oslo case below also shows.
    String[] instance = StandbyTargetService.getInstanceInfo(
      "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=lyon.example.com)(PORT=1521))(CONNECT_DATA=(SID=HR2)))");
    assertEquals("HR2", instance[0]);
    assertEquals("Lyon", rep.getSiteName(instance[1], instance[0]));
    assertEquals("Lyon_db", rep.getDBResourceName(instance[1], instance[0]));
    // Resolves through the matched site's configuration to the site whose role is PRIMARY.
    assertEquals("Paris_db", rep.getPrimaryDBResourceName(instance[1], instance[0]));
    // An unknown host gives null rather than an exception.
    assertNull(rep.getSiteName("rome", "hr2"));
    // a site stored with its full host name
    assertEquals("Nice", rep.getSiteName("nice.example.com", "HR3"));
    rep.removeConfig("hr");
  }

  @Test
  public void withoutRepositorySessionConfigurationsAreKeptInTheProcess() throws Exception
  {
    ConfigInfo config = new ConfigInfo();
    config.setName("crm");
    config.setDerived("D");
    // The cast picks the constructor taking a session; with a null session the configuration is
    // kept in the process.
    new StandbyRepository((VdbIDLSession)null, null).addConfig(config);
    // another repository object of the process sees it, and its sites once added
    StandbyRepository rep = new StandbyRepository((VdbIDLSession)null, null);
    rep.addSite("crm", site("Oslo", "1", "crm1", "oslo", SiteInfo.PRIMARY, "Oslo_db"));
    assertEquals(1, rep.getConfig("crm").getSiteSize());
    assertEquals("Oslo_db", rep.getPrimaryDBResourceName("oslo.example.com", "CRM1"));
    // Empties the configuration's sites but keeps the configuration itself.
    rep.purgeSites("crm");
    assertEquals(0, rep.getConfig("crm").getSiteSize());
    rep.removeConfig("crm");
    assertNull(rep.getConfig("crm"));
  }

  @Test
  public void discoveredConfigurationDataAndJobNumbers()
  {
    // The spacing after the semicolons differs on purpose: keys are found with or without a space
    // after the separator.
    String meta = "INUM=4; UID=17;PRIMARY=y";
    assertEquals("4", StandbyTargetService.getInum(meta));
    assertEquals("17", StandbyTargetService.getUID(meta));
    assertTrue(StandbyTargetService.isPrimary(meta));
    assertFalse(StandbyTargetService.isPrimary("INUM=4"));
    // Null metadata yields an empty string, not null.
    assertEquals("", StandbyTargetService.getInum(null));
    // Keeps only the first label of a dotted host name.
    assertEquals("denver", StandbyTargetService.stripNodeName("denver.example.com"));
    assertEquals("denver", StandbyTargetService.getInstanceInfo("denver:1521:sales2")[1]);

    StandbyRepository rep = new StandbyRepository(s_session, null);
    // Job ids come back as decimal strings, and each call returns a larger number than the one
    // before.
    long first = Long.parseLong(rep.getUniqueJobID());
    assertTrue(Long.parseLong(rep.getUniqueJobID()) > first);
  }
}
