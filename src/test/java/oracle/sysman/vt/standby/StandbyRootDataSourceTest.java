/*
 * Checks that the root folder of configurations merges those found by the in-process management
 * server with those held in the in-process repository. Each test logs a client into a named
 * server, registers configuration targets whose user data carries INUM, UID and PRIMARY, and fills
 * a repository. It then builds a StandbyTree whose runtime gives the client's target manager as
 * EMSDK_TGT_MGR_RSC, and reads the list from a StandbyRootDataSource made on that tree and client.
 */
package oracle.sysman.vt.standby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;

import oracle.ewt.alert.BaseAlert;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.ManagementServerStandIn;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vxx.standby.StandbyRepository;

import org.junit.jupiter.api.Test;

/**
 * Job 1: the folder of configurations lists those the management server discovered and those the
 * repository holds, once each: of the targets of one configuration (cfg@host) the lowest
 * incarnation (the primary's on a tie) is kept, the repository's entries are refreshed from newer
 * discoveries, and new discoveries are added to the repository.
 */
public class StandbyRootDataSourceTest
{
  /**
   * Registers one configuration target on the node given, with its user data string, for example
   * "INUM=2;UID=7;PRIMARY=Y", which the data source reads for the incarnation and the primary
   * flag.
   */
  private static void discovered(TargetManager targets, String name, String node, String data) throws Exception
  {
    Target t = new Target(name, "oracle_sysman_hotstandby_config");
    targets.addTarget(t, node, false);
    targets.setUserData(t, data);
  }

  @Test
  public void configurationsOfServerAndRepositoryOnceEach() throws Exception
  {
    System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
    StandbyClientComponent client = new StandbyClientComponent(null, null, null, new EMApplicationName("Standby"), true, null);
    client.login("sysadm", "secret", "stbyoms");
    TargetManager targets = client.getTargetManager();
    // Both sales targets have incarnation 2, so the tie is settled by the primary flag, and sales
    // must appear only once.
    discovered(targets, "sales@denver", "denver", "INUM=2;UID=7;PRIMARY=N");
    discovered(targets, "sales@boston", "boston", "INUM=2;UID=7;PRIMARY=Y");
    // hr is discovered with incarnation 4, newer than the repository's 3, so the repository entry
    // must be refreshed.
    discovered(targets, "hr@paris", "paris", "INUM=4;UID=9;PRIMARY=Y");

    StandbyRepository repository = new StandbyRepository((VdbIDLSession)null, null);
    ConfigInfo created = new ConfigInfo();
    created.setName("crm");
    // "C" marks a configuration the repository holds on its own, with no discovery; it must keep
    // its mark.
    created.setDerived("C");
    repository.addConfig(created);
    ConfigInfo old = new ConfigInfo();
    old.setName("hr");
    old.setDerived("D");
    old.setINum(3);
    repository.addConfig(old);

    StandbyTree tree = new StandbyTree();
    ClientRuntime rt = new ClientRuntime();
    rt.setResource("EMSDK_TGT_MGR_RSC", targets);
    tree.setClientRuntime(rt);
    tree.setRepository(repository);

    StandbyRootDataSource source = new StandbyRootDataSource(tree, client);
    // crm comes only from the repository, hr from both sources and sales only from the server,
    // which gives three names, listed in this order.
    assertEquals(3, source.getItemCount());
    assertEquals("crm", source.getTargetNameAt(0));
    assertEquals("hr", source.getTargetNameAt(1));
    assertEquals("sales", source.getTargetNameAt(2));

    // hr was refreshed with the newer incarnation, sales was added as discovered
    assertEquals(4, repository.getConfig("hr").getINum());
    // sales was not in the repository before, so it is added with "D" and its discovered
    // incarnation 2.
    assertEquals("D", repository.getConfig("sales").getDerived());
    assertEquals(2, repository.getConfig("sales").getINum());
    assertEquals("C", repository.getConfig("crm").getDerived());
    // The configurations are removed again, so the repository does not carry them into other
    // tests.
    for (int i = 0; i < 3; i++)
      repository.removeConfig(source.getTargetNameAt(i));
    client.logout();
  }

  @Test
  public void withTheServerGoneTheRepositorysConfigurationsAreStillListed() throws Exception
  {
    // Skipped without a display, because the source shows an alert window when the server cannot
    // be reached.
    assumeFalse(GraphicsEnvironment.isHeadless());
    System.setProperty(ManagementServerStandIn.USERS_PROPERTY, "sysadm/secret");
    StandbyClientComponent client = new StandbyClientComponent(null, null, null, new EMApplicationName("Standby"), true, null);
    client.login("sysadm", "secret", "stbyoms2");
    TargetManager targets = client.getTargetManager();
    discovered(targets, "fin@rome", "rome", "INUM=1;UID=3;PRIMARY=Y");
    // Logging out before the source is built leaves the server unreachable, so fin@rome must not
    // be listed.
    client.logout();

    StandbyRepository repository = new StandbyRepository((VdbIDLSession)null, null);
    ConfigInfo created = new ConfigInfo();
    created.setName("ops");
    created.setDerived("C");
    repository.addConfig(created);
    StandbyTree tree = new StandbyTree();
    ClientRuntime rt = new ClientRuntime();
    rt.setResource("EMSDK_TGT_MGR_RSC", targets);
    tree.setClientRuntime(rt);
    tree.setRepository(repository);

    // the alert saying the management server is not reached is closed
    Thread closer = new Thread(() -> {
      // Polls every 100 ms; an interrupt during the sleep ends the thread through the return.
      while (!Thread.currentThread().isInterrupted())
      {
        for (Window w : Window.getWindows())
          if (w instanceof BaseAlert && w.isShowing())
            w.setVisible(false);
        try
        {
          Thread.sleep(100);
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
    });
    closer.start();
    try
    {
      StandbyRootDataSource source = new StandbyRootDataSource(tree, client);
      // Only the repository's ops remains, because the discovered fin is lost with the server.
      assertEquals(1, source.getItemCount());
      assertEquals("ops", source.getTargetNameAt(0));
    }
    finally
    {
      // Stops the closer thread before the repository is cleaned, even when an assertion has
      // failed.
      closer.interrupt();
      repository.removeConfig("ops");
    }
  }
}
