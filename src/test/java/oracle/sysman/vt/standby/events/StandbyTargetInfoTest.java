package oracle.sysman.vt.standby.events;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.standby.StandbyRepository;

import org.junit.jupiter.api.Test;

/**
 * Job 6: the standby event test names each database target by the site and database resources
 * that the standby manager knows for the target's instance and host (from its TNS address).
 */
public class StandbyTargetInfoTest
{
  private static SiteInfo site(String name, String id, String sid, String host, String role, String db)
  {
    SiteInfo site = new SiteInfo(new String[] { name, id, sid, host, host + ":1521:" + sid, role });
    site.setDBResName(db);
    return site;
  }

  @Test
  public void targetsResolveToSiteAndResourceNames() throws Exception
  {
    System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
    EMClient client = new EMClient("Standby");
    client.login("sysadm", "secret", "eventoms");
    TargetManager targets = client.getTargetManager();
    Target db = new Target("fin2.denver", "oracle_sysman_database");
    targets.addTarget(db, "denver", false);
    targets.getTargetInfo(db).setNodeProperty(TargetManager.TNS_ADDRESS,
      "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=denver.example.com)(PORT=1521))(CONNECT_DATA=(SID=fin2)))");

    // the in-process object server has no repository: the standby manager's configurations are
    // those kept in this process
    ConfigInfo config = new ConfigInfo();
    config.setName("fin");
    config.addSite(site("Boston", "1", "fin1", "boston", SiteInfo.PRIMARY, "Boston_fin"));
    config.addSite(site("Denver", "2", "fin2", "denver", SiteInfo.STANDBY, "Denver_fin"));
    StandbyRepository repository = new StandbyRepository((VdbIDLSession)null, null);
    repository.addConfig(config);

    StandbyTargetInfo info = new StandbyTargetInfo();
    info.setTargetInfo(new ClientData(client, null, new Target[] { db }));
    assertArrayEquals(new String[] { "Denver", "Denver_fin", "Boston_fin" }, info.getTargetInfo("FIN2.DENVER"));
    // before the names are looked up every name is the target's
    assertArrayEquals(new String[] { "x", "x", "x" }, new StandbyTargetInfo().getTargetInfo("x"));
    repository.removeConfig("fin");
    client.logout();
  }
}
