package oracle.sysman.vt.standby.events;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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
    // The connect string is built as host:1521:sid, for example "denver:1521:fin2".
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
    // Host denver.example.com and SID fin2 are what match this target to site Denver (host denver,
    // sid fin2).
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
    // The target name is matched without regard to case; the answer is the site, the site's
    // database resource and the primary's database resource.
    assertArrayEquals(new String[] { "Denver", "Denver_fin", "Boston_fin" }, info.getTargetInfo("FIN2.DENVER"));
    // before the names are looked up every name is the target's
    assertArrayEquals(new String[] { "x", "x", "x" }, new StandbyTargetInfo().getTargetInfo("x"));

    // the status event test: its parameters are checked, written with the target names and read
    // back, and its old-form parameters are the logon and the target's site
    Status test = new Status();
    test.setCredentialOverride("true");
    test.setUsername("sys");
    test.setPassword("manager");
    // Null means the parameters are valid.
    assertNull(test.validate());
    test.setClientData(new ClientData(client, null, new Target[] { db }));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    // A round trip through Java serialization; the credential override must survive it.
    test.writeExternal(out);
    out.flush();
    Status read = new Status();
    read.readExternal(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    assertEquals("true", read.getCredentialOverride());
    // The target name arrives as bytes and selects the site reported below.
    read.setSystemParameter("TARGETNAME", "fin2.denver".getBytes());
    // The username and password are joined with a slash.
    assertArrayEquals(new String[] { "sys/manager", "Denver" }, read.getV1TestParameters());
    // Removed so that the shared in-process repository no longer holds fin.
    repository.removeConfig("fin");
    client.logout();
  }
}
