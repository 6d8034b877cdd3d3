package oracle.sysman.vt.euser.lio.lioo;

import java.io.File;
import java.util.Hashtable;

import oracle.security.wallet.NZException;
import oracle.security.wallet.NZWallet;
import oracle.security.wallet.NZWinRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.AdministratorException;
import oracle.sysman.vd.euser.directory.Client;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Wallet;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Abstract Lio client for directory access and wallet handling.
 */
public abstract class LiooClient
{
  protected static MessageBundle lioMsgBundle = new MessageBundle("Lio");
//
// initialize bundle
//
  public LiooClient()
  {
    lioMsgBundle.setPackage("oracle.sysman.vt.euser.resources");
  }

  private String m_user = "";
  private String m_password = "";
  /**
   * Host and port are static, so every client instance shares the last connected server; "-1"
   * marks no server set.
   */
  private static String m_host = "-1";
  private static String m_port = "-1";
  private String m_connectedHost = null;
  private String m_connectedUser = null;
  private String m_connectedPassword = null;
  private int m_connectedPort = 0;

  private static Hashtable m_sslLevels;
  private int m_sslLevel = Login.LOGIN_SSL_LEVEL_AUTH_NONE;
  private String m_sslPassword = "";

  //
  // Connection
  //
  protected Login m_login = null;
  private String m_sslLocation = "";
  protected Client m_serverAccess = null;
  private NZWallet nzWalletObj = null;

  //
  // Connection state
  //
  private boolean m_isConnected = false;

  private byte[] m_downLoadBytes;

  /**
   * Wallet location kind: 0 unknown, 21 file system, 24 registry. Once set to 21 the registry
   * checks below are skipped.
   */
  private int myRioType = 0;

  // 0 - unknown, 21 - file system wallet, 24 - registry wallet

  public boolean changePassword(String oldPassword, String newPassword)
  {
    // Loads the wallet with the old password when none is open; an already open wallet is reused
    // without checking oldPassword.
    if ( (nzWalletObj == null) && (!loadWallet(oldPassword)))
      return false;

    nzWalletObj.setPassword(newPassword);
    return storeWallet();
  }

  public void closeWallet()
  {
    if (nzWalletObj != null)
    {
      nzWalletObj.freeWalletCMem();
    }

    nzWalletObj = null;
  }

  private static void debug( String dbg )
  {
      AdminTRACE.out("LiooClient :" + dbg);
  }

  public boolean delSsoWlt()
  {
    /**
      * On Windows the wallet may be kept in the registry, with the
      * cwallet.sso wallet under its own registry key.
    */
    if ((System.getProperty("os.name", "DEFAULT").startsWith("Windows")  ) &&
        ( myRioType == 0 || myRioType == 24  ))
    {
      NZWinRegistry regObject = new NZWinRegistry("HKEY_CURRENT_USER", "SOFTWARE\\ORACLE\\WALLETS\\DEFAULT");
      return regObject.deleteWallet("cwallet.sso");
    }
    else
    {
      File fileObj = new File(getDefaultDirectory(), "cwallet.sso");
      return fileObj.delete();
    }
  }

  /**
   * Keeps the PKCS12 bytes for openDownloadedWallet; a null wallet leaves any earlier bytes in
   * place. Requires m_serverAccess to be set.
   */
  public void downLoadWallet() throws ClientException
  {
    Wallet downWalletObj = null;
    String userDN = null;
    Login loginObj = new Login();

    try
    {
      userDN = m_serverAccess.getLoginAuthorization().getUserDN();
      downWalletObj = m_serverAccess.getEnterpriseUserEncryptedWallet(userDN);

    }
    catch (Exception ClnExcep)
    {
      throw new ClientException(ClnExcep.toString());
    }

    if (downWalletObj != null)
    {
      m_downLoadBytes = downWalletObj.getPKCS12Wallet();
    }
  }

  public abstract String getClientClass();

  /**
   * Function to determine state of connection.
   *
   * @return boolean
   */
  public boolean getConnected()
  {
    return m_isConnected;
  }

  /**
   * Requires a loaded wallet; a null nzWalletObj throws a null pointer exception, not NZException.
   * A "file:/home/w" WRL yields "/home/w".
   */
  public String getDefaultDirectory()
  {
    String wlt_dir;

    try
    {
      wlt_dir = nzWalletObj.getDefaultWRL();
      debug("Def. WRL: " + wlt_dir);
      // Strips the five characters of "file:"; any other scheme is returned unchanged.
      if (wlt_dir.startsWith("file"))
      {
        wlt_dir = wlt_dir.substring(5);
      }

    }
    catch (NZException nze)
    {
      debug(nze.toString());
      wlt_dir = null;
    }
    return wlt_dir;
  }

  public String getEnterpriseUserReminder(String password)
      throws ClientException
  {
    String passwordReminder = "";

        try
        {
          if (m_serverAccess == null)
          {
            initLogin();
          }

          passwordReminder = m_serverAccess.getEnterpriseUserPasswordReminder(password);
        }
        catch (ClientException clExcep)
        {
          throw clExcep;
        }

        return passwordReminder;

  }

  /**
   * Function to return the error message for the specified error number
   * @return java.lang.String
   */
  public String getErrorMsg(AdministratorException oraErr)
  {
    int errCode = oraErr.getError();
    // Requires m_serverAccess to be set; a null message is returned as an empty string.
    String errorMsg = m_serverAccess.getErrorMessage(errCode);
    if (errorMsg != null)
    {
      return errorMsg;
    }
    else
    {
      return "";
    }
  }

  public abstract String getHostfromJNDI();

  public Login getLogin()
  {
    Login loginObj = new Login();
    loginObj.setHost(m_host);
    // m_port is already a String, so valueOf just passes it through; an unset port arrives as
    // "-1".
    loginObj.setPort(String.valueOf(m_port));
    loginObj.setUserDN(m_user);
    loginObj.setPassword(m_password);

    return (loginObj);
  }

  public abstract String getPortfromJNDI();

  public int getRioType()
  {
    return myRioType;
  }

  /**
   *  function to retrieve the URL to which we are connected
   * @return java.lang.String
   */
  public String getURL()
  {
    String url;
    // An unset host shows the bundle's message in brackets instead of host and port, e.g.
    // "[ldap1:389]".
    if (!m_host.equals("-1"))
    {
      url = "[";
      url += m_host;
      url += ":";
      url += m_port;
      url += "]";
    }
    else
    {
      url = "[";
      url += lioMsgBundle.getMessage("1066", false);
      url += "]";
    }
    return url;
  }

  /**
   *  function to retrieve the user name of the currently connected/connecting user
   * @return java.lang.String
   */
  public String getUserName()
  {
    return m_user;
  }

  public String getUserPassword()
  {
    if (m_password != null)
    {
      return m_password;
    }
    else
    {
      return "";
    }
  }

  /**
   * The login object is created and if the login object is not null the
   * Client object is initialised.
   */
  public void initLogin()
      throws ClientException
  {
    m_login = getLogin();
    if (m_login != null)
    {
      try
      {
        initializeDirectory(m_login);
        // Marked connected only when initializeDirectory returns normally; a failure clears the
        // flag and rethrows.
        m_isConnected = true;
      }
      catch (ClientException clExc)
      {
        m_isConnected = false;
        throw clExc;

      }
    }
  }

  /**
   * The Server access is initialised from the client class name.
   */
   public void initServerAccess()
  {
    m_serverAccess = loadServerAccess(getClientClass());
  }

  /**
   * initialise the directory with the particular server..
   *
   * @param loginObj - the login object upon which we are working
   */

  public void initializeDirectory(Login loginObj)
      throws ClientException
  {
    // A fresh Client is loaded on every call. If the class cannot be loaded, a ClientException
    // is thrown so initLogin does not set the connected flag.
    initServerAccess();
     if (m_serverAccess != null)
     {

            m_serverAccess.initializeDirectory(loginObj);
          // Host and port are recorded only after the directory accepts the login.
          m_host = loginObj.getHost();
          m_port = loginObj.getPort();

     }
     else
     {
       throw new ClientException("Couldn't construct Client class " + getClientClass());
     }
  }

  public boolean isSsoWalletExists()
  {
    /**
      * On Windows the wallet may be kept in the registry, with the
      * cwallet.sso wallet under its own registry key.
    */
    if ((System.getProperty("os.name", "DEFAULT").startsWith("Windows") )&&
         (  myRioType == 0 || myRioType == 24  ) )
    {
      NZWinRegistry regObject = new NZWinRegistry("HKEY_CURRENT_USER", "SOFTWARE\\ORACLE\\WALLETS\\DEFAULT");
      if (regObject.isWalletExists("cwallet.sso"))
      {
        // Found wallets fix the type, which steers later load and store calls to the same
        // location.
        myRioType = 24;
        return true;
      }
    }

    // Falls through to the file check also on Windows when the registry holds no wallet.
    File fileObj = new File(getDefaultDirectory(), "cwallet.sso");
    if (fileObj.canRead())
    {
      myRioType = 21;
      return true;
    }
    return false;
  }

  public boolean isValidPassword(String password)
  {
    // An open wallet is compared by its stored password; otherwise success of the load itself
    // decides.
    if ( (nzWalletObj == null) && (!loadWallet(password)))
      return false;

    return ( ( nzWalletObj.getPassword()).equals( password ) );
  }

  public boolean isWalletExists()
  {
    /**
      * On Windows the wallet may be kept in the registry.
    */
    if ((System.getProperty("os.name", "DEFAULT").startsWith("Windows")  ) &&
         ( myRioType == 0 || myRioType == 24   ))
    {
      NZWinRegistry regObject = new NZWinRegistry("HKEY_CURRENT_USER", "SOFTWARE\\ORACLE\\WALLETS\\DEFAULT");
      if (regObject.isWalletExists("ewallet.p12"))
      {
        myRioType = 24;
        return true;
      }
    }

    File fileObj = new File(getDefaultDirectory(), "ewallet.p12");
    if (fileObj.canRead())
    {
      myRioType = 21;
      return true;
    }
    return false;
  }

  /**
   * Instantiates the Client implementation named by the given class.
   */
  public Client loadServerAccess(String clientClass)
  {
    try
    {
      // The class needs a public no-argument constructor; any failure is printed and yields null.
      Class client = Class.forName(clientClass);

      Object clientObj = null;
      if (client != null)
      {
        clientObj = client.newInstance();
      }
      if (clientObj instanceof Client)
      {
        return ( (Client) clientObj);
      }
      else
      {
        System.out.println("Couldn't construct Client class " + clientClass);
      }
    }
    catch (Exception clExcep)
    {
      clExcep.printStackTrace();
    }
    return null;
  }

  /*
   * Loads the local wallet from the registry or the default directory.
   */

  public boolean loadWallet(String password)
  {
    String walletDir;
    // Unknown type (0) is treated as registry, so an unset type loads from "reg:DEFAULT".
    if ((myRioType != 0) && (myRioType != 24 ))
    {
      walletDir = getDefaultDirectory();
    }
    else
    {
      walletDir = "DEFAULT";
    }
    return loadWallet(walletDir, password);
  }

  public boolean loadWallet(String walletDir, String password)
  {
    String wrl;
    debug("Inside loadwallet");
    try
    {
      if ((myRioType != 0) && (myRioType != 24 ))
      {
        wrl = "file:" + walletDir;
      }
      else
      {
        wrl = "reg:" + walletDir;
      }
      debug("WRL: " + wrl);
      // The previous wallet's native memory is freed before loading, so a failed load leaves no
      // wallet open.
      if (nzWalletObj != null) {
                nzWalletObj.freeWalletCMem();
                nzWalletObj = null;
            }

      nzWalletObj = NZWallet.loadWallet(wrl,  password);
      if (nzWalletObj == null)
      {
        return false;
      }
      return true;

    }
    catch (NZException nze)
    {
      debug("Loading exception: " + nze.toString());
      return false;
    }
  }

  /**
   * Disconnects from the server and clears the credentials.
   */
  public void logOff()
  {
    // With no server access nothing is cleared; credentials become null, which getUserPassword
    // maps to "".
    if (m_serverAccess != null)
    {
      try
      {
        m_serverAccess.disconnect();
        m_user = null;
        m_password = null;
        m_isConnected = false;
        closeWallet();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  public boolean openDownloadedWallet(String password)
      throws ClientException
  {
    NZWallet tempWalletObj = null;
    try
    {
      if (m_downLoadBytes != null)
      {
        debug("downloadbytes not null..");
        // The new wallet replaces the current one only after it opens, so a wrong password keeps
        // the old wallet.
        tempWalletObj = NZWallet.loadPKCS12Wallet(m_downLoadBytes,password);

        if (tempWalletObj == null)
        {
        debug("openDownloadedWallet: tempWalletObj=null");
          return false;
        }

        debug("openDownloadedWallet: getPKCS12Wallet successful");
        if (nzWalletObj != null)
        {
          nzWalletObj.freeWalletCMem();
          nzWalletObj = null;
        }

        nzWalletObj = tempWalletObj;
        tempWalletObj = null;
        nzWalletObj.setPassword(password);
        // The downloaded bytes are single use; a second open without a new download returns false.
        m_downLoadBytes = null;
        return true;
      }
      else
      {
        debug("openDownloadedWallet: m_downLoadBytes=null");
        return false;
      }
    }

    catch (Exception ex)
    {
      debug("openDownloadedWallet failed");
      throw new ClientException(ex.toString());
    }
  }

  public void setEnterpriseUserDirPassword(String password, String newPassword, int passwordType)
    throws ClientException
  {
    debug("setEnterpriseUserDirPassword: [" + passwordType + "]");
    try
    {
      String userDN = null;

    userDN = m_serverAccess.getLoginAuthorization().getUserDN();

    m_serverAccess.setEnterpriseUserPassword(userDN, m_user, password, newPassword, passwordType);
    }
    catch (ClientException clExcep)
    {
      throw clExcep;
    }
  }

  public void setHost(String host)
  {
    m_host = host;
    debug("setHost [" + host + "]");
  }

  /**
   * Sets the port..
   */
  public void setPort(int port)
  {
    // Out of range ports store "-1", the same marker as an unset port.
    if ( (port < 0) || (port > 99999))
    {
      m_port = "-1";
    }
    else
    {
      m_port = String.valueOf(port);
    }
  }

  public void setRioType(int rioType)
  {
    myRioType = rioType;
  }

  //Function that sets the user name and password that is used to retrieve the directory
  public void setUserName(String user)
  {
    m_user = user;
    debug("setUserName [" + user + "]");
  }

  public void setUserPassword(String password)
  {
    m_password = password;
    debug("setUserPassword [****]");
  }

  /**
   * Unknown type tries the registry first, then the file system, and records whichever worked.
   * Requires a loaded wallet.
   */
  public boolean storeSSOWallet()
  {
    try
    {
      boolean result = false;
      /**
       * With no known wallet type yet, try the registry first and fall back
       * to the file system.
       */
      if (myRioType == 0)
      {
        debug("storeSSOWallet: myRioType is 0");
        nzWalletObj.setWRL("reg:DEFAULT");
        result = nzWalletObj.storeSSOWallet();
        if (result )
        {
          /* The wallet was stored in the registry. */
          debug("storeSSOWallet: stored in registry");
          myRioType = 24;
        }
        else
        {
          /* The wallet could not be stored in the registry so we store in the file system. */
          nzWalletObj.setWRL("file:" + getDefaultDirectory());
          result = nzWalletObj.storeSSOWallet();
          if (result )
          {
            debug("storeSSOWallet: stored in filesystem");
            myRioType = 21;
          }
        }
        if (result)
        {
          debug("storeSSOWallet: retVal is true");
        }
        else
        {
          debug("storeSSOWallet: retVal is false");
        }
      }
      else
      {
          if (myRioType == 24 )
          {
            nzWalletObj.setWRL("reg:DEFAULT");
          }
          else
          {
            nzWalletObj.setWRL("file:" + getDefaultDirectory());
          }
        debug("storeSSOWallet: WRL :" + nzWalletObj.getWRL());
        result = nzWalletObj.storeSSOWallet();
      }

      return result;
    }
    catch (NZException nze)
    {
      debug(nze.toString());
      return false;
    }
  }

  public boolean storeWallet()
  {
    // The old WRL is restored only when NZException is thrown; a false result leaves the last
    // tried WRL set.
    String tempLocation = nzWalletObj.getWRL();

    try
    {
      debug("storeWallet: myRioType: " + myRioType);
      boolean result = false;
      /**
       * With no known wallet type yet, try the registry first and fall back
       * to the file system.
       */
      if (myRioType == 0)
      {
        nzWalletObj.setWRL("reg:DEFAULT");
        result = nzWalletObj.storeWallet();
        if (result )
        {
          /* The wallet was stored in the registry. */
          debug("storeWallet: stored in registry");
          myRioType = 24;
        }
        else
        {
          /* The wallet could not be stored in the registry so we store in the file system. */
          nzWalletObj.setWRL("file:" + getDefaultDirectory());
          result = nzWalletObj.storeWallet();
          if (result )
          {
            debug("storeWallet: stored in filesystem");
            myRioType = 21;
          }
        }
        if (result)
        {
          debug("storeWallet: retVal is true");
        }
        else
        {
          debug("storeWallet: retVal is false");
        }
      }
      else
      {
          if (myRioType == 24)
          {
            nzWalletObj.setWRL("reg:DEFAULT");
          }
          else
          {
            nzWalletObj.setWRL("file:" + getDefaultDirectory());
          }
        debug("WRL: " + nzWalletObj.getWRL());
        result = nzWalletObj.storeWallet();
      }
      return result;
    }
    catch (NZException nze)
    {
      nzWalletObj.setWRL(tempLocation);
      debug(nze.toString());
      return false;
    }
  }

  /**
   * Exports the open wallet as PKCS12 and stores it on the directory for the logged in user;
   * requires a loaded wallet and server access.
   */
  public void upLoadWallet() throws ClientException
  {
    Wallet upWalletObj = new Wallet();
    byte[] upLoadBytes;

    try
    {
      try
      {
        upLoadBytes = nzWalletObj.exportWalletToPKCS12();
        upWalletObj = new Wallet(upLoadBytes);
      }

      catch (NZException nzEx)
      {
        throw new ClientException(nzEx.toString());
      }
    String userDN = m_serverAccess.getLoginAuthorization().getUserDN();
      m_serverAccess.setEnterpriseUserEncryptedWallet(userDN, upWalletObj);
    }
    catch (ClientException clExc)
    {
      throw clExc;
    }
  }
}
