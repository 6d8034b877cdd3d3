package oracle.sysman.vt.euser.lio.lioo;

import java.net.URI;

/**
 * Lio client that takes the directory server from the naming provider URL
 * (the system property java.naming.provider.url, ldap://host:port).
 */
public class LiooJNDIClient extends LiooClient
{
  private URI m_url = null;

  public LiooJNDIClient()
  {
    super();
    try
    {
      String url = System.getProperty("java.naming.provider.url");
      if (url != null)
        m_url = new URI(url);
    }
    catch (Exception e)
    {
      // An unparsable URL gives "" for both host and port.
      m_url = null;
    }
  }

  public String getClientClass()
  {
    return "oracle.sysman.vd.euser.directory.Client";
  }

  public String getHostfromJNDI()
  {
    return (m_url == null || m_url.getHost() == null) ? "" : m_url.getHost();
  }

  public String getPortfromJNDI()
  {
    // A URL without a port gives getPort -1, returned as "".
    return (m_url == null || m_url.getPort() < 0) ? "" : String.valueOf(m_url.getPort());
  }
}
