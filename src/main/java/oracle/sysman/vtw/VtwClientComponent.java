/*
 * Signs a client in either directly to a database or through a management server, then obtains a
 * VbwSQLPlus server object from an object server. launch drives everything: it may turn a
 * LaunchContext into a DBContext from the stored credential registry, then runs doAlternateLogin,
 * doStandaloneLogin or super.launch. doAlternateLogin first lets ParseUserString split a combined
 * user string with GetTokenStart and GetNextToken, rewriting the shared m_username, m_password and
 * m_service fields. On the server path launch also builds a list of per-target database
 * credentials and a service-to-TNS-address table, which callers read back through getters after
 * launch returns.
 */
package oracle.sysman.vtw;

import java.applet.Applet;
import java.io.File;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbw.VbwSQLPlus;
import oracle.sysman.vbw.VbwSQLPlusHelper;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vtaDbApp.VTADBLoginInfo;
import oracle.sysman.vtaDbApp.VTADBLoginInfoPanel;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Results of the login paths are kept in fields and read back through getters: getCredentials,
 * getLoginInfo, getSQLPlusObject, getTargetCreds and getTNSAddressOfService each return null until
 * the path that sets their field has run.
 */
class VtwClientComponent extends ClientComponent
{

  //////////////////////////////////////////////////////////////////////////////////////////////////
  //
  // Message Bundle stuff
  //
  /////////////////////////////////////////////////////////////////////////////////////////////////

  private MessageBundle m_vtwMsgBundle = new MessageBundle("Vtw");
  /**
   * Source of messages 3003 and 3004 shown by ParseUserString and of message 3007 handed to
   * useAlternateLogin in the constructor.
   */
  private MessageBundle m_vtaMsgBundle = new MessageBundle("VtaDB");

  ///////////////////////////////////////////////////////////////////
  protected VTADBLoginInfo dbLoginInfo = null;

  /**
   * Created lazily as a VboDBServerFat by getObjectServer on the login paths, or replaced by the
   * backend server in launch; every VbwSQLPlus lookup casts it to Factory, so it must be set
   * before that lookup.
   */
  private VboDBServer    m_vboServer = null;
  /**
   * Stays null until a factory lookup succeeds; getSQLPlusObject hands it out as is.
   */
  private VbwSQLPlus     m_vbwSQLPlus = null;
  /**
   * These three are filled by the login methods and then rewritten in place by ParseUserString;
   * m_password and m_service must be non-null when the parser runs, since it calls methods on
   * them.
   */
  private String         m_username;
  private String         m_password;
  private String         m_service;
  /**
   * Holds a DBContext or a LaunchContext; launch may replace it with a DBContext built from a
   * stored credential, and sets it to null when that login fails.
   */
  private Object         m_context;
  private BufferedFrame  m_frame;
  private ImageLoader    m_imageLoader;

  /**
   * Set only by the three-argument doAlternateLogin, from the parsed user name and password and
   * the default locale; otherwise null.
   */
  private VxxTargetCredentials       m_cred = null;
  /**
   * Rebuilt as a new Vector each time launch takes the management-server branch; null before that.
   */
  private Vector                     m_dbTargetCreds;
  /**
   * Maps service name to connect descriptor; created on the first non-empty descriptor and never
   * cleared, so entries from earlier launches stay and a repeated service name keeps the newest
   * value.
   */
  private Hashtable                 m_serviceTNSAddressTable = null;

  /**
   * Built once by getCredentialRegistry and reused afterwards.
   */
  private CredentialRegistry m_credentialRegistry   = null;

  //--------------------------------------------------------------//

  // The credential file is stored beneath ORACLE_HOME + "/sysman/config/pref".
  private static final String _CRED_BASENAME         = "dbastudio";
  private static final String _CRED_EXTENSION        = "crd";

  /**
   * The target types asked of the target service in launch; only targets of these types get
   * preferred credentials collected.
   */
  private String[] validTargetTypes = {
    "oracle_sysman_database", "oracle_sysman_ops", "oracle_sysman_opsinst"
  };

  //--------------------------------------------------------------//

/////////////////////////////////////////////////////////////////////////////////////////////////

VtwClientComponent( BufferedFrame frame, ImageLoader imageLoader,
                    Object context,
                    ApplicationName applName,
                    Applet        applet,  boolean  allowAlternateLogin )
{
    super( frame,         // Application Frame
           imageLoader,   // Image Loader
           context,       // Application Context []
           applName,      // Application Name
           applet );      // Applet

    // When alternate login is allowed, registers a login panel whose initial login info has an
    // empty service name and the role "Normal".
    if( allowAlternateLogin )
    {
      useAlternateLogin( m_vtaMsgBundle.getMessage("3007",false), // build alternate login panel
                         new VTADBLoginInfoPanel(),   // build custom panel
                         new VTADBLoginInfo( "","Normal" ) );                 // Blank login information
    }

    m_frame = frame;
    m_imageLoader = imageLoader;
    m_context = context;


}

/////////////////////////////////////////////////////////////////////////////////////////////////

private String[] GetNextToken( String lstr )
{
   // Splits off the leading token up to the first space, '@' or '/', returning {rest starting at
   // that delimiter, token}. For "scott/tiger@orcl" the loop stops at index 5, giving
   // {"/tiger@orcl", "scott"}; with no delimiter the whole string is the token and the rest is
   // empty, and an empty input gives two empty strings.
   String[]  vstrRst = new String[] { "", ""}; // Initialize result to empty strings
   String    vstrNxtToken;
   String    vstrCurStr;
   int       vintCnt = 0;
   int       vintMaxCnt;

   vintMaxCnt = lstr.length();
   for ( vintCnt = 0;
         vintCnt < vintMaxCnt;
         vintCnt++ )
   {
      if ( lstr.substring(vintCnt, vintCnt+1).compareTo(" ") == 0 ) break;
      if ( lstr.substring(vintCnt, vintCnt+1).compareTo("@") == 0 ) break;
      if ( lstr.substring(vintCnt, vintCnt+1).compareTo("/") == 0 ) break;
   }
   // vintCnt is either the delimiter index or the string length, so both substrings stay in range.
   vstrNxtToken = lstr.substring(0, vintCnt);
   vstrCurStr   = lstr.substring(vintCnt);

   if (vstrCurStr == null)
   {
       vstrRst[0] = "";
   }
   else
   {
       vstrRst[0] = vstrCurStr;
   }

   vstrRst[1] = vstrNxtToken;

   return vstrRst;

}

/////////////////////////////////////////////////////////////////////////

private String[] GetTokenStart( String lstr )
{
   // Classifies what comes next by the first non-blank character and returns {remainder, that
   // character}, or null when only blanks remain, which ends the parse loop. A leading '/' or '@'
   // is removed and the remainder trimmed, so " /tiger@orcl" gives {"tiger@orcl", "/"}; any other
   // first character stays in the remainder, so "scott/tiger" gives {"scott/tiger", "s"} and the
   // caller reads the user name from it.
   String vstrCurrentToken = "";
   String[] vstrRst = new String[] { "", ""};

   lstr = lstr.trim();

   if ( lstr.length() == 0)     // Process string has zero length
   {
       return null;
   }

   // Copy off first character to determine what the next token I need to parse
   vstrCurrentToken = lstr.substring(0, 1);

   if ( vstrCurrentToken.compareTo("/") == 0 ||
        vstrCurrentToken.compareTo("@") == 0 )
   {
       lstr = lstr.substring(1);
   }

    lstr = lstr.trim();

    if (lstr == null)
    {
       vstrRst[0] = "";
    }
    else
    {
       vstrRst[0] = lstr;
    }

    vstrRst[1] = vstrCurrentToken;

   return vstrRst;

}

/////////////////////////////////////////////////////////////////////////

private boolean ParseUserString()
{
    // Splits a combined user/password@service string held in m_username into the three fields and
    // returns true, or shows an alert and returns false when the parts clash with separately
    // supplied values. Trace for "scott/tiger@orcl": the first pass sees 's' and takes "scott" as
    // user name, the second sees '/' and takes "tiger" as password, the third sees '@' and takes
    // "orcl" as service, and the fourth gets null and stops. Parts absent from the string keep
    // their earlier values.
    String vstrCurUser, vstrFirstToken = "";
    String[] vstrRessults = null;

    //
    // Get the strings into a standard definition
    //
    m_username.trim();
    m_password.trim();
    m_service.trim();

    // Now lets parse the user string
    vstrCurUser = m_username;
    // A '/' in the user name is an error only when a password was also given separately; with an
    // empty password the parser takes it from the string instead.
    if ( ( vstrCurUser.indexOf('/') != -1 ) && (m_password.length() != 0 ) )
    {
        // user name should not have a '/' in it.
        AppAlert lAlert = new AppAlert( m_frame,
                                        0,
                                        4 );
        lAlert.setMessage( m_vtaMsgBundle.getMessage("3003",true) );
        lAlert.runAlert();

        return false;

    }

    // Likewise a '@' is rejected only when a service was given separately; otherwise the service
    // is read from the string.
    if ( ( vstrCurUser.indexOf('@') != -1 ) && (m_service.length() != 0 ) )
    {
        // user name should not have a '@' in it.
        AppAlert lAlert = new AppAlert( m_frame,
                                        0,
                                        4 );
        lAlert.setMessage( m_vtaMsgBundle.getMessage("3004",true) );
        lAlert.runAlert();

        return false;

    }

    // The first raw character is remembered so a string starting with '/' can be recognised as OS
    // authentication in the loop below.
    if ( !vstrCurUser.equals("") )
    {
        vstrFirstToken = vstrCurUser.substring(0, 1);
    }
    else
    {
        vstrFirstToken = "";       // Token to startup the parse
    }

    vstrRessults = new String[] { "", ""};
    String vstrCurToken = "";

    // Each pass consumes one token; vstrRessults becomes null only from GetTokenStart when nothing
    // but blanks is left. A later plain token overwrites the user name, so "scott tiger" ends with
    // user name "tiger".
    while ( vstrRessults != null )
    {
        vstrRessults = GetTokenStart( vstrCurUser ); // Parse results

        if ( vstrRessults == null )    // nothing to parse
        {
            break;
        }

        vstrCurUser  = vstrRessults[0];
        vstrCurToken = vstrRessults[1];

        if ( vstrCurToken.compareTo("/") == 0 )    // if this is slash then password next
        {
            // For "/@orcl" the user name is cleared, GetNextToken returns an empty password
            // because '@' follows at once, and the next pass sets the service to "orcl".
            if ( vstrFirstToken.compareTo("/") == 0 ) // Leading / assume OS authentication
            {
                m_username = "";    // Do not pass on OS authentication
            }

            vstrRessults = GetNextToken( vstrCurUser ); // Parse results

            vstrCurUser  = vstrRessults[0]; // Rest of the string
            m_password    = vstrRessults[1]; // Get the password

        }
        else
        {
            if ( vstrCurToken.compareTo("@") == 0 ) // if this is @ then database service name next
            {
                vstrRessults = GetNextToken( vstrCurUser ); // Parse results

                vstrCurUser  = vstrRessults[0]; // Rest of the string
                m_service   = vstrRessults[1]; // Get the service name
            }
            else  // This is a user name
            {
                vstrRessults = GetNextToken( vstrCurUser ); // Parse results

                vstrCurUser = vstrRessults[0]; // Rest of the string
                m_username   = vstrRessults[1]; // This is the user name
            }
        }

    }

    return true;
}

/////////////////////////////////////////////////////////////////////////////////////////////////

  private String _getCredentialFilename( )
  {
    // Builds the per-OS-user credential file name: with user.name "dba" it is "dbastudio-dba.crd",
    // and with the property empty or missing it is "dbastudio.crd".
    String user = System.getProperty( "user.name", "" );

    if( !( user.equals( "" ) ) )
      user = new StringBuffer( ).append( "-" ).append( user ).toString( );

    return new StringBuffer( ).append( _CRED_BASENAME ).append( user ).append( "." ).
                               append( _CRED_EXTENSION ).toString();
  }

  /////////////////////////////////////////////////////////////////////////////////////////////////

  private String _getCredentialFullname( )
  {
    StringBuffer sb = new StringBuffer( );

    // ORACLE_HOME is read as a Java system property, not from the environment; if it is unset,
    // StringBuffer.append writes the text "null" here, so the path starts with "null".
    sb.append( System.getProperty( "ORACLE_HOME" ) );
    sb.append( File.separator );
    sb.append( "sysman" ).append( File.separator );
    sb.append( "config" ).append( File.separator );
    sb.append( "pref" ).append( File.separator );
    sb.append( _getCredentialFilename() );

    return sb.toString( );
  }

/////////////////////////////////////////////////////////////////////////////////////////////////

    protected boolean doAlternateLogin( ) throws InvalidLoginCredentialsException, InitException
    {
      // retrieve the supplied login information
      m_username = ((DBContext)m_context).getUsername( );
      m_password = ((DBContext)m_context).getPassword( );
      m_service  = ((DBContext)m_context).getService( );

      // The casts need m_context to be a DBContext; service and role go into a fresh login info
      // object, and the overload may still rewrite the service after parsing the user string.
      dbLoginInfo = new VTADBLoginInfo( m_service, ( (DBContext)m_context ).getRole( ) );

      return doAlternateLogin( m_username, m_password, dbLoginInfo );
    }

    /**
     * Parses the supplied user string, hands the parsed user name and password to the superclass
     * login, then creates the local object server and asks it for a VbwSQLPlus object. Returns
     * true only when that object is obtained; a lookup failure or null result is shown in an
     * ExceptionAlert and yields false, and a parse conflict yields false before any login is
     * attempted. loginInfo must be a VTADBLoginInfo.
     */
    protected boolean doAlternateLogin( String username, String password, LoginInfo loginInfo )
        throws InvalidLoginCredentialsException, InitException
    {
      dbLoginInfo = (VTADBLoginInfo)loginInfo;

      m_username = username;
      m_password = password;
      m_service  = dbLoginInfo.getServiceName( );

      if(!ParseUserString())
      {
        return( false );
      }

      // The parsed service replaces the one the caller supplied, so the login info and m_cred both
      // carry it.
      dbLoginInfo.setServiceName( m_service );

      // The parameters are overwritten so the superclass and the credentials below get the parsed
      // values, not the raw combined string.
      username = m_username;
      password = m_password;

      super.doAlternateLogin( username, password, loginInfo );

      // Setup an object server
      getObjectServer( );

      // The locale is the default locale's string form, such as "en_US".
      m_cred = new VxxTargetCredentials( username, password,
                                         dbLoginInfo.getServiceName(), dbLoginInfo.getRole(),
                                         Locale.getDefault().toString() );

      try
      {
          // m_vboServer was set just above by getObjectServer; without that call the Factory cast
          // would see null.
          m_vbwSQLPlus = VbwSQLPlusHelper.narrow( ( (Factory)m_vboServer ).getServerObjectForCreate(
                             "oracle.sysman.vbw.VbwSQLPlus" ) );

          if( m_vbwSQLPlus!=null )
            return( true );
          else
          {
            new ExceptionAlert( m_frame, new Exception( "m_vbwSQLPlus = null" ) ).runAlert( );
          }
      }
      catch(VxxClassNotFoundException cnfe)
      {
        new ExceptionAlert( m_frame, cnfe ).runAlert( );
      }
      catch(VxxInstantiationException ie)
      {
        new ExceptionAlert( m_frame, ie ).runAlert( );
      }
      catch(VxxIllegalAccessException iae)
      {
        new ExceptionAlert( m_frame, iae ).runAlert( );
      }
      catch(InitFailureException ife)
      {
        new ExceptionAlert( m_frame, ife ).runAlert( );
      }

      return( false );
    }

    /**
     * Skips user-string parsing and the superclass login and only obtains a VbwSQLPlus from a
     * local VboDBServerFat, leaving m_cred as it was. Returns true when the object is obtained,
     * otherwise shows the failure and returns false.
     */
    protected boolean doStandaloneLogin( ) throws InvalidLoginCredentialsException, InitException
    {
      // Setup an object server
      getObjectServer( );

      try
      {
          m_vbwSQLPlus = VbwSQLPlusHelper.narrow( ( (Factory)m_vboServer ).getServerObjectForCreate(
                             "oracle.sysman.vbw.VbwSQLPlus" ) );

          if( m_vbwSQLPlus!=null )
            return( true );
          else
          {
            new ExceptionAlert( m_frame, new Exception( "m_vbwSQLPlus = null" ) ).runAlert( );
          }
      }
      catch(VxxClassNotFoundException cnfe)
      {
        new ExceptionAlert( m_frame, cnfe ).runAlert( );
      }
      catch(VxxInstantiationException ie)
      {
        new ExceptionAlert( m_frame, ie ).runAlert( );
      }
      catch(VxxIllegalAccessException iae)
      {
        new ExceptionAlert( m_frame, iae ).runAlert( );
      }
      catch(InitFailureException ife)
      {
        new ExceptionAlert( m_frame, ife ).runAlert( );
      }

      return( false );

    }

/////////////////////////////////////////////////////////////////////////////////////////////////

    public Object getContext( )
    {
      return( m_context );
    }

    public CredentialRegistry getCredentialRegistry( )
    {
      // The registry is built on first use from the file named by _getCredentialFullname and
      // cached, so its path is fixed by ORACLE_HOME and user.name at that moment; the name is also
      // printed to standard output then.
      if(m_credentialRegistry!=null)
        return( m_credentialRegistry );

      System.out.println( "file name: " + _getCredentialFullname( ) );

      m_credentialRegistry = new CredentialRegistry( _getCredentialFullname( ) );

      return( m_credentialRegistry );
    }

    public VxxTargetCredentials getCredentials( )
    {
        return( m_cred );
    }

    public VTADBLoginInfo getLoginInfo( )
    {
        return( dbLoginInfo );
    }

/////////////////////////////////////////////////////////////////////////////////////////////////

    public synchronized VxxOEMKey getOEMKey( )
    {
      // launch calls this only on its non-alternate branch, so there it always receives the
      // superclass session key.
      if( !wasAlternateLogin(  ) )
      {
        return( super.getSessionKey( ) );
      }
      else
      {
        // No session key after an alternate login
        return( null );
      }
    }

    private VboDBServer getObjectServer( )
    {
      // Created once; launch may later replace the field with the backend server, after which this
      // returns that one instead.
      if( m_vboServer == null )
      {
        m_vboServer = new VboDBServerFat( );
      }

      return( m_vboServer );
    }

    VbwSQLPlus getSQLPlusObject( )
    {
      return( m_vbwSQLPlus );
    }

    public String getTNSAddressOfService( String service )
    {
      String tnsAddress = null;

      // Returns null when no descriptor is stored for the service, including before launch has
      // built the table; the lookup uses the exact stored service name, which for a target without
      // a preferred service is the target name, and a null service throws NullPointerException
      // once the table exists.
      if( m_serviceTNSAddressTable!=null )
      {
        tnsAddress = (String)m_serviceTNSAddressTable.get( service );
      }

      return( tnsAddress );
    }

    Vector getTargetCreds( )
    {
        return( m_dbTargetCreds );
    }

/////////////////////////////////////////////////////////////////////////////////////////////////


public void launch( ) throws BadParameterException, InitException
{
    // Runs up to three stages. First, after an alternate login with a LaunchContext, it looks for
    // a stored database credential whose target name matches the launch target and swaps in a
    // DBContext, else it tries a standalone login. Second, any DBContext leads to
    // doAlternateLogin, and a failure clears the context. Third, if nothing succeeded, it falls
    // back to the superclass launch and, without alternate login, fetches the backend VbwSQLPlus
    // and collects preferred credentials for the database targets.
    boolean bLaunched = false;
    if( wasAlternateLogin(  ) && !( m_context instanceof DBContext ) )
    {
        try
        {
            // Any failure in this search, including a context that is not a LaunchContext, is
            // caught below and only printed, after which the standalone login is tried.
            Target[] targets = this.getTargetManager( ).getTargets( "oracle_sysman_database" );
            CredentialRegistry cred = this.getCredentialRegistry( );

            // code to handle database targets
            String target = null;
            if( ( (LaunchContext)m_context ).targetIdentifier!=null )
                target = ( (LaunchContext)m_context ).targetIdentifier;
            String tname = null;
            DatabaseCredentials dbcred = null;
            if( ( targets!=null )&&( targets.length > 0 )&&( cred!=null ) )
            {
                for( int i = 0; i < targets.length; i++ )
                {
                    tname = targets[i].name;
                    dbcred = cred.getDBCredential( tname );
                    // Targets with no stored credential or an empty stored user name are skipped,
                    // and nothing matches when the launch context names no target.
                    if( ( target!=null )&&( target.length() > 0 )&&( dbcred!=null )&&( !( dbcred.getUsername(  ).equals( "" ) ) ) )
                    {
                        // This is a case-insensitive compare over the shorter of the two lengths,
                        // where the longer name must continue with '.', so "ORCL" matches
                        // "orcl.world". The first target that matches in array order wins.
                        if( 
                            target.regionMatches( true, 
                                                  0,
                                                  tname, 
                                                  0, 
                                                  Math.min( target.length(  ), tname.length(  ) ) )
                            &&( ( target.length(  ) == tname.length(  ) )
                                ||( ( target.length(  ) > tname.length(  )
                                      ? target.charAt( tname.length(  ) )
                                      : tname.charAt( target.length(  ) ) ) == '.' ) ) )
                        {
                            // The new context's service is the registry's target name, not the
                            // launch identifier, so "ORCL" matching "orcl.world" connects to
                            // "orcl.world".
                            m_context = new DBContext(
                                            dbcred.getUsername(  ), 
                                            dbcred.getPassword(  ), 
                                            tname, 
                                            dbcred.getRole( ) );
                            break;
                        }
                    }
                }
            }
        }
        catch( Exception e )
        {
            e.printStackTrace( );
        }

        // Reached only with no matching credential; a successful standalone login sets bLaunched,
        // which skips the DBContext step and the fallback below.
        if( !( m_context instanceof DBContext ) )
        {
            bLaunched = doStandaloneLogin(  );
        }
    }

    // Covers both a DBContext supplied by the caller and one built above; on failure the context
    // is cleared both here and in the superclass.
    if( m_context instanceof DBContext )
    {
        bLaunched = doAlternateLogin(  );
        if( !bLaunched )
        {
            m_context = null;
            setContext( null );
        }
    }

    if( !bLaunched )
    {
        try
        {
            // Don't call super.launch( ) after an alternate login
            if( !wasAlternateLogin( ) )
                super.launch(  );
        }
        catch( SecureCommException sce )
        {
            // A SecureCommException from the superclass launch is shown as EmSDK message 1100, and
            // launch carries on to the backend checks.
            String s = MessageBundle.getMessageBundle( "EmSDK"
                                                      ).getMessage( "1100",true );
            (new AppAlert( m_frame, s, 0, 1 )).runAlert( );
        }
        // Runs only without alternate login and when the client has a backend object server, which
        // then replaces any local one.
        if( !wasAlternateLogin( )&&( EMClient.getBackendVboDBServer(  ) != null ) )
        {
            m_vboServer = EMClient.getBackendVboDBServer(  );
            try
            {
                m_vbwSQLPlus = VbwSQLPlusHelper.narrow( ( (Factory)m_vboServer ).getServerObjectForCreate(
                                                            "oracle.sysman.vbw.VbwSQLPlus" ) );
            }
            catch( VxxClassNotFoundException cnfe )
            {
                new ExceptionAlert( m_frame, cnfe ).runAlert(  );
            }
            catch( VxxInstantiationException ie )
            {
                new ExceptionAlert( m_frame, ie ).runAlert(  );
            }
            catch( VxxIllegalAccessException iae )
            {
                new ExceptionAlert( m_frame, iae ).runAlert(  );
            }
            catch( InitFailureException ife )
            {
                new ExceptionAlert( m_frame, ife ).runAlert(  );
            }

            try
            {
                // The default locale is pushed to the server object only when the lookup above
                // succeeded; any failure is shown, not thrown.
                if(m_vbwSQLPlus != null)
                {
                    m_vbwSQLPlus.setClientLocale( Locale.getDefault().toString() );
                }
            }
            catch (Exception e)
            {
                new ExceptionAlert( m_frame, e ).runAlert(  );
            }


            // A failing target query is traced or reported, leaving targetList null, so no
            // credentials are collected and m_dbTargetCreds stays empty.
            Vdn     vdn = EMClient.getBackendTargetService( );
            VxxOEMKey key = getOEMKey(  );
            m_dbTargetCreds = new Vector( ); // Initialize
            VdnTarget[] targetList = null;
            if( vdn!=null )
                try
                {
                    targetList = vdn.getTargetsForMultipleTypes( key, validTargetTypes );
                }
                catch( VdnException vdne )
                {
                    VxxtTRACE.out( "VdnException" + vdne.reason );
                }
                catch( VxxSecurityException vdse )
                {
                    VxxtTRACE.out( "VxxSecurityException" + vdse.reason );
                }
                catch (SystemException se)
                {
                    Client.corbaExceptionEncountered( se );
                }

            if( ( targetList!=null )&&( targetList.length > 0 ) )
            {
                for( int i = 0; i < targetList.length; i++ )
                {
                    if( targetList[i]!=null )
                    {
                        String target = targetList[i].name;
                        String type = targetList[i].type;
                        VdvPreferredCredential cred = null;
                        try
                        {
                            // The stored credential is decrypted in place with the crypto context
                            // for the same key; a user-manager exception before the assignment
                            // leaves cred null and the target is skipped.
                            cred = EMClient.getBackendUserManager(  ).getPreferredCredential( key, target, type );
                            cred.credential = EMClient.getClientCryptoContext( key ).decrypt( cred.credential );
                        }
                        catch( VxxdCryptoSessionException cse )
                        {
                            VxxtTRACE.out( cse );
                        }
                        catch( VxxCryptoException ce )
                        {
                            VxxtTRACE.out( ce );
                        }
                        catch (SystemException se)
                        {
                            Client.corbaExceptionEncountered( se );
                        }
                        catch( VdvNoSuchUserException nse )
                        {
                        }
                        catch( VxxInvalidOEMKeyException voke )
                        {
                        }
                        catch( VxxIllegalAccessException viae )
                        {
                        }

                        if( cred!=null )
                        {
                            VdvLocale locale = null;
                            try {
                                // The user locale is fetched again for each target; when it cannot
                                // be had, that target's credential is dropped.
                                locale = EMClient.getBackendUserManager(  ).getUserLocale( key );
                            }
                            catch( VdvNoSuchUserException nse )
                            {
                            }
                            catch( VxxInvalidOEMKeyException voke )
                            {
                            }
                            catch( VxxIllegalAccessException viae )
                            {
                            }
                            if( locale!=null )
                            {
                                // Formats as language_country_variant, for example "en_US_" when
                                // the variant is empty.
                                String sLocale = locale.language + "_" + locale.country + "_" + locale.variant;
                                Class dbCredClass = null;

                                DatabaseCredentials dbCreds = null;
                                try
                                {
                                    // DatabaseCredentials is created by reflection and fed the
                                    // decrypted credential to read back user name, password and
                                    // role; a reflection failure silently drops this target.
                                    dbCredClass = Class.forName( "oracle.sysman.emSDK.common.credentials.DatabaseCredentials" );
                                    dbCreds = (DatabaseCredentials)dbCredClass.newInstance(  );
                                    dbCreds.setCredential( cred.credential );

                                    String username = dbCreds.getUsername( );
                                    String password = dbCreds.getPassword( );
                                    String serviceName = cred.serviceName;
                                    String role = dbCreds.getRole( );
                                    // A stored user name of a single backslash becomes an empty
                                    // user name and password.
                                    if( ( username.equals( "\\" ) ) )
                                    {
                                        username = "";
                                        password = "";
                                    }
                                    // A credential with no service name falls back to the target
                                    // name, which is then also the key used in the TNS table.
                                    if( ( serviceName.equals( "" ) ) )
                                    {
                                        VxxtTRACE.out( "VTW - No preferred credential for " + type + ":" + target );
                                        serviceName = target;
                                    }
                                    try
                                    {
                                        // The descriptor is looked up with the credential's
                                        // service name and the target's type; any failure is
                                        // ignored, and the credential is still added below without
                                        // a table entry.
                                        String connectDescriptor = vdn.getTNSAddress( new VdnTarget( serviceName, type ) );
                                        //Save the serviceName<-->connectDescriptor mapping for later use
                                        if( ( connectDescriptor!=null )&&( connectDescriptor.length() > 0 ) )
                                        {
                                            if( m_serviceTNSAddressTable==null )
                                                m_serviceTNSAddressTable = new Hashtable( );

                                            m_serviceTNSAddressTable.put( serviceName, connectDescriptor );
                                        }
                                        else
                                        {
                                            VxxtTRACE.out( "VTW - No connection descriptor for " + type + ":" + target );
                                        }
                                    }
                                    catch( Exception ex )
                                    {
                                    }
                                    // Each collected credential carries the user locale string
                                    // built above rather than the client's default locale.
                                    VxxTargetCredentials vtc = new VxxTargetCredentials(
                                                                   username, 
                                                                   password, 
                                                                   serviceName, 
                                                                   role, 
                                                                   sLocale );
                                    //Add to cred vector
                                    m_dbTargetCreds.addElement( vtc );
                                }
                                catch( ClassNotFoundException e )
                                {
                                }
                                catch( IllegalAccessException iae )
                                {
                                }
                                catch( InstantiationException ie )
                                {
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}


/////////////////////////////////////////////////////////////////////////////////////////////////

    public void logout( )
    {
       // Only the superclass logout runs; m_cred, m_vbwSQLPlus, m_dbTargetCreds and the TNS table
       // keep their values.
       super.logout( );
    }

}
