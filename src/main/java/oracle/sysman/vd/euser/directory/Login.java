package oracle.sysman.vd.euser.directory;

/**
 * Where and as whom to log in to the directory: host, port, user (a DN or a user name) and
 * password.
 */
public class Login
{
  /** No SSL: a simple bind with user and password. */
  public static final int LOGIN_SSL_LEVEL_AUTH_NONE = 0;

  /**
   * All values are kept as text; Client reads a host or port of "-1" as unset.
   */
  private String m_host;
  private String m_port;
  private String m_userDN;
  /**
   * After a bind, Client keeps this password in its own Login, alongside the resolved DN.
   */
  private String m_password;

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String host)
  {
    m_host = host;
  }

  public String getPort()
  {
    return m_port;
  }

  public void setPort(String port)
  {
    m_port = port;
  }

  public String getUserDN()
  {
    return m_userDN;
  }

  public void setUserDN(String userDN)
  {
    m_userDN = userDN;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }
}
