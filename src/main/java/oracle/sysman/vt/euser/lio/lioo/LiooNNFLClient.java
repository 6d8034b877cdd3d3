package oracle.sysman.vt.euser.lio.lioo;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Lio client that finds the directory server in the network configuration: the first
 * host:port of DIRECTORY_SERVERS in ldap.ora of the network folder. It is the client's server
 * until one is set.
 */
public class LiooNNFLClient extends LiooClient
{
  private String m_cfgHost = "";
  private String m_cfgPort = "";

  public LiooNNFLClient()
  {
    super();
    String[] hp = configuredServer();
    m_cfgHost = hp[0];
    m_cfgPort = hp[1];
    // Takes the configured server only while the login's host is still "-1" and a host was found.
    if (getLogin().getHost().equals("-1") && m_cfgHost.length() > 0)
    {
      setHost(m_cfgHost);
      // Whenever the host is non-empty the port came from the \d+ group, so it holds only digits.
      setPort(Integer.parseInt(m_cfgPort));
    }
  }

  /** Host and port of DIRECTORY_SERVERS in ldap.ora of the network folder, else "". */
  public static String[] configuredServer()
  {
    String[] hp = {"", ""};
    File file = new File(NetGetEnv.getNetworkDir(), "ldap.ora");
    // A missing or unreadable file gives "" for both.
    if (!file.canRead())
      return hp;
    try
    {
      NVPair servers = new NLParamParser(file.getPath(), NLParamParser.IGNORE_NL_EXCEPTION)
        .getNLPListElement("DIRECTORY_SERVERS");
      // Only the first host:port counts; for example "dirhost:389:636" gives "dirhost" and "389".
      Matcher m = Pattern.compile("([\\w.\\-]+):(\\d+)").matcher(servers == null ? "" : servers.toString());
      if (m.find())
        return new String[] {m.group(1), m.group(2)};
    }
    catch (Exception e)
    {
      // A parse failure is traced and "" is returned for both.
      AdminTRACE.out("LiooNNFLClient: " + e);
    }
    return hp;
  }

  public String getClientClass()
  {
    return "oracle.sysman.vd.euser.directory.Client";
  }

  /** The configured directory host, or "". */
  public String getHostfromJNDI()
  {
    return m_cfgHost;
  }

  /** The configured directory port, or "". */
  public String getPortfromJNDI()
  {
    return m_cfgPort;
  }
}
