/*
 * Reads and writes enterprise user attributes in an LDAP directory. initializeDirectory must run
 * first: it drops any earlier connection, turns a bare user name into a DN with an anonymous
 * search, binds with the password, and keeps the bound context and a copy of the login. Reads and
 * writes go through context(), which throws ERR_NO_SERVER until a bind has succeeded, and
 * disconnect clears both fields again. Each failure becomes a ClientException carrying the text of
 * an ERR_* number, and the underlying cause goes only to the trace.
 */
package oracle.sysman.vd.euser.directory;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Access to the enterprise users kept in an LDAP directory, through the JDK's LDAP naming
 * provider. A login names the user by DN or by user name (found as uid or cn under the server's
 * naming contexts) and binds with the password. A user's directory password is "userPassword",
 * the database password "authPassword", the password reminder "passwordReminder" and the
 * encrypted wallet "userPKCS12".
 */
public class Client
{
  /** Password targets of setEnterpriseUserPassword. */
  public static final int PASSWORD_DIRECTORY = 0;
  public static final int PASSWORD_DATABASE = 1;
  public static final int PASSWORD_BOTH = 2;

  /** Error numbers. */
  public static final int ERR_NO_SERVER = 1;
  public static final int ERR_CONNECT = 2;
  public static final int ERR_NO_USER = 3;
  public static final int ERR_LOGIN = 4;
  public static final int ERR_OPERATION = 5;

  static final String ATTR_PASSWORD = "userPassword";
  static final String ATTR_DB_PASSWORD = "authPassword";
  static final String ATTR_REMINDER = "passwordReminder";
  static final String ATTR_WALLET = "userPKCS12";

  /**
   * m_ctx and m_login are set together after a successful bind and cleared together by disconnect.
   */
  private DirContext m_ctx = null;
  private Login m_login = null;

  public Client()
  {
  }

  private static void debug(String msg)
  {
    AdminTRACE.out("Client: " + msg);
  }

  /**
   * Returns the text of an error number.
   */
  public String getErrorMessage(int error)
  {
    switch (error)
    {
      case ERR_NO_SERVER: return "No directory server is set.";
      case ERR_CONNECT: return "Cannot connect to the directory server.";
      case ERR_NO_USER: return "The user is not known to the directory.";
      case ERR_LOGIN: return "Invalid user name or password.";
      case ERR_OPERATION: return "The directory refused the operation.";
      default: return null;
    }
  }

  /**
   * Returns the exception rather than throwing it, so callers write "throw error(...)" and the
   * compiler sees the method end. For a number outside 1 to 5 the message is null.
   */
  private ClientException error(int error, Exception cause)
  {
    debug(getErrorMessage(error) + (cause == null ? "" : " " + cause));
    return new ClientException(getErrorMessage(error));
  }

  private Hashtable environment(Login login)
  {
    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + login.getHost() + ":" + login.getPort());
    // Makes the JDK LDAP provider return userPKCS12 values as byte[] instead of String, which the
    // cast in getEnterpriseUserEncryptedWallet depends on.
    env.put("java.naming.ldap.attributes.binary", ATTR_WALLET);
    // Connect timeout in milliseconds: 5000 is five seconds.
    env.put("com.sun.jndi.ldap.connect.timeout", "5000");
    return env;
  }

  /**
   * Connects to the login's server and binds as its user.
   */
  public void initializeDirectory(Login login) throws ClientException
  {
    // Disconnecting first means a failed login leaves no earlier context or login in force.
    disconnect();
    // A missing host or port, "-1" in either, or an empty host all count as no server set.
    if (login.getHost() == null || login.getPort() == null || login.getHost().equals("-1")
        || login.getPort().equals("-1") || login.getHost().length() == 0)
      throw error(ERR_NO_SERVER, null);
    String user = (login.getUserDN() == null) ? "" : login.getUserDN().trim();
    String dn = user;
    // A value with '=' is taken as a DN already, such as "cn=user1,dc=example"; a plain "user1" is
    // looked up.
    if (user.indexOf('=') < 0)
      dn = findUser(login, user);
    // This runs after the lookup, so an unknown user reports ERR_NO_USER before a missing
    // password. Without it, a simple bind with an empty password can succeed as an unauthenticated
    // bind on servers that allow that.
    if (login.getPassword() == null || login.getPassword().length() == 0)
      throw error(ERR_LOGIN, null);
    Hashtable env = environment(login);
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    env.put(Context.SECURITY_PRINCIPAL, dn);
    env.put(Context.SECURITY_CREDENTIALS, login.getPassword() == null ? "" : login.getPassword());
    try
    {
      m_ctx = new InitialDirContext(env);
    }
    catch (AuthenticationException e)
    {
      throw error(ERR_LOGIN, e);
    }
    catch (NamingException e)
    {
      throw error(ERR_CONNECT, e);
    }
    // Keeps the resolved DN, so getLoginAuthorization returns a DN even when the caller gave a
    // user name.
    m_login = new Login();
    m_login.setHost(login.getHost());
    m_login.setPort(login.getPort());
    m_login.setUserDN(dn);
    m_login.setPassword(login.getPassword());
  }

  /**
   * Finds a user's DN by uid or cn under the server's naming contexts, anonymously.
   */
  private String findUser(Login login, String user) throws ClientException
  {
    if (user.length() == 0)
      throw error(ERR_NO_USER, null);
    DirContext ctx = null;
    try
    {
      ctx = new InitialDirContext(environment(login));
      // Reads the server root entry's namingContexts. When it is absent the loop runs zero times
      // and the method ends in ERR_NO_USER.
      Attribute contexts = ctx.getAttributes("", new String[] {"namingContexts"}).get("namingContexts");
      SearchControls controls = new SearchControls();
      controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      // No attributes are requested because only the entry's name is used.
      controls.setReturningAttributes(new String[0]);
      for (int i = 0; contexts != null && i < contexts.size(); i++)
      {
        // The user name is passed as the filter argument {0}, so the provider escapes filter
        // special characters rather than splicing the text. The first match in the first context
        // that has one wins.
        NamingEnumeration found = ctx.search(new LdapName((String)contexts.get(i)),
          "(|(uid={0})(cn={0}))", new Object[] {user}, controls);
        if (found.hasMore())
          return ((SearchResult)found.next()).getNameInNamespace();
      }
    }
    catch (CommunicationException e)
    {
      throw error(ERR_CONNECT, e);
    }
    catch (NamingException e)
    {
      // Other naming failures, such as an unparsable context name, report the user as unknown.
      throw error(ERR_NO_USER, e);
    }
    finally
    {
      // Runs on the return inside the loop as well, so the anonymous context is always closed.
      close(ctx);
    }
    throw error(ERR_NO_USER, null);
  }

  private static void close(DirContext ctx)
  {
    try
    {
      if (ctx != null)
        ctx.close();
    }
    catch (NamingException e)
    {
    }
  }

  /**
   * Returns the login in force, its user as a DN.
   */
  public Login getLoginAuthorization() throws ClientException
  {
    if (m_login == null)
      throw error(ERR_NO_SERVER, null);
    return m_login;
  }

  private DirContext context() throws ClientException
  {
    if (m_ctx == null)
      throw error(ERR_NO_SERVER, null);
    return m_ctx;
  }

  /**
   * Returns the user's encrypted wallet, or null when the directory holds none.
   */
  public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws ClientException
  {
    Attribute wallet = read(userDN, ATTR_WALLET);
    try
    {
      // A null attribute means the entry holds no wallet.
      return (wallet == null) ? null : new Wallet((byte[])wallet.get());
    }
    catch (NamingException e)
    {
      throw error(ERR_OPERATION, e);
    }
  }

  /**
   * Stores the user's encrypted wallet in the directory.
   */
  public void setEnterpriseUserEncryptedWallet(String userDN, Wallet wallet) throws ClientException
  {
    modify(userDN, new ModificationItem[] {new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
      new BasicAttribute(ATTR_WALLET, wallet.getPKCS12Wallet()))});
  }

  /**
   * Returns the logged in user's password reminder, or "" when none is set.
   */
  public String getEnterpriseUserPasswordReminder(String password) throws ClientException
  {
    // Reads the reminder of the bound user, not of any DN the caller names.
    Attribute reminder = read(getLoginAuthorization().getUserDN(), ATTR_REMINDER);
    try
    {
      return (reminder == null) ? "" : (String)reminder.get();
    }
    catch (NamingException e)
    {
      throw error(ERR_OPERATION, e);
    }
  }

  /**
   * Sets a user's directory password, database password or both (PASSWORD_*), and the password
   * reminder when one is given.
   */
  public void setEnterpriseUserPassword(String userDN, String user, String password, String reminder,
    int passwordType) throws ClientException
  {
    // All changes go in one modifyAttributes call, which LDAP applies to the entry as a single
    // operation. For example, PASSWORD_BOTH with the reminder "blue" gives three replacements. A
    // type outside 0 to 2 with no reminder gives an empty array.
    java.util.Vector mods = new java.util.Vector();
    if (passwordType == PASSWORD_DIRECTORY || passwordType == PASSWORD_BOTH)
      mods.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(ATTR_PASSWORD, password)));
    if (passwordType == PASSWORD_DATABASE || passwordType == PASSWORD_BOTH)
      mods.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(ATTR_DB_PASSWORD, password)));
    if (reminder != null && reminder.trim().length() > 0)
      mods.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(ATTR_REMINDER, reminder)));
    ModificationItem[] items = new ModificationItem[mods.size()];
    mods.copyInto(items);
    modify(userDN, items);
  }

  private Attribute read(String dn, String attr) throws ClientException
  {
    try
    {
      // A malformed DN throws InvalidNameException, a NamingException, so it is reported as
      // ERR_OPERATION.
      Attributes attrs = context().getAttributes(new LdapName(dn), new String[] {attr});
      return attrs.get(attr);
    }
    catch (NamingException e)
    {
      throw error(ERR_OPERATION, e);
    }
  }

  private void modify(String dn, ModificationItem[] items) throws ClientException
  {
    try
    {
      context().modifyAttributes(new LdapName(dn), items);
    }
    catch (NamingException e)
    {
      throw error(ERR_OPERATION, e);
    }
  }

  /**
   * Closes the connection.
   */
  public void disconnect()
  {
    // close swallows failures and accepts null, so disconnect never throws and may be called when
    // not connected.
    close(m_ctx);
    m_ctx = null;
    m_login = null;
  }
}
