/*
 * Handles the connect and disconnect commands for a selected JServer target. Connecting builds
 * JServerCredentials from a JServerSessionContext attached to the selection, or else from the
 * matching database session's user, password, role and connect descriptor. A service URL saved in
 * the preference registry under "JSERVER_URL_" plus the target then overrides the URL, and
 * JServerConnectDialog performs the logon. The static doConnect first tries to open a session
 * directly with those credentials and opens the dialog only if that fails. Disconnecting removes
 * the selected target's session from the JServerSessionManager, and setAdapter must run first so
 * the command ids reach commandIssued.
 */
package oracle.sysman.vtaGallery.jserver.connect;

import java.io.File;
import java.io.IOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JNDIDirContext;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerCredentials;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerNamingSecurityException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.JServerSessionContextFactory;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTnsNames;
import oracle.sysman.vxx.vxxTNS.OracleNVFactory;
import oracle.sysman.vxx.vxxTNS.OracleNVNavigator;
import oracle.sysman.vxx.vxxTNS.OracleNVPair;
import oracle.sysman.vxx.vxxTNS.OracleNVParser;
import oracle.sysman.vxx.vxxTNS.OracleNVParserException;

public class JServerConnectCommandHandler implements CommandListener
{
  /**
   * Holds the message bundle instance for this package
   */
  private static MessageBundle _msgBundle = 
    MessageBundle.getMessageBundle("VtaDB"); 

  private BufferedFrame             _frame;
  private ImageLoader               _imgLoader;
  private EMSelectionManager        _selectionManager;
  private JServerSessionManager     _sessManager;
  private JServerSessionContextFactory _sessFactory;

  public JServerConnectCommandHandler ( BufferedFrame frame,
                                        ImageLoader imgLoader,
                                        EMSelectionManager selectionManager,
                                        JServerSessionManager sessManager,
                                        JServerSessionContextFactory factory)
  {
    _frame            = frame;
    _imgLoader        = imgLoader;
    _selectionManager = selectionManager;
    _sessFactory      = factory;
    _sessManager      = sessManager;
  }
  
  public void commandIssued(CommandEvent event)
  {
    // Only the two ids registered in setAdapter are acted on; any other id falls into the empty
    // default.
    int commandId = event.getCommandId();
 
    switch(commandId)
    {
      // connect
      case 11014 : 
      {
        doConnect();
        break;
      }

      // disconnect
      case 11015 :
      {
        doDisconnect();
        break;
      }

      default :
    }
  }


  private void doConnect()
  {
    JServerSessionContext session = null;
    JServerCredentials    cred = null;

    EMSelection[] selections = _selectionManager.getAllSelections();

    // getSelectedTarget returns null unless the first selection is a JServer target, so this check
    // also rejects other selection types.
    String target = getSelectedTarget();

    if (selections == null || target == null || target.equals("")) 
    {
      return;
    }

    // wait cursor
    VtxWindowsUtil.setCursor(3, _frame);

    if (selections[0].getType().equals("oralce_sysman_jserver"))
    {
      /*
       * Try to fetch the credentials from the selection data.
       */
      Object o = selections[0].getData();
      session = null;

      // Credentials are copied from a JServer session already attached to the selection; if
      // reading it throws, cred stays null and the defaults derived from the database session are
      // used instead.
      if ((o != null) && (o instanceof JServerSessionContext))
      {
        session = (JServerSessionContext)o;

        try
        {
          cred = new JServerCredentials(session.getUsername(), 
                                        session.getPassword(), 
                                        session.getRole(),
                                        ((JNDIDirContext)session).getURL(),
                                        session.getUseServiceName());
        } 
        catch (JServerCommunicationException e)
        {
        } 
        catch (JServerNamingException e)
        {
        }
      }

      // Without a frame no dialog is shown and nothing connects; only the cursor is reset.
      if (_frame != null)
      {
        // Get the preference registry from the client runtime
        // We need this to save the user info.
        //
        VtaPrefRegistry  prefs = (VtaPrefRegistry) _sessManager
                                                    .getClientRuntime()
                                                    .getResource("EMSDK_PREF_RGSTRY_RSC");

        // An empty string means no URL has been saved for this target.
        String strJServer = prefs.getPreference(getPrefName(target),"");

        if (cred == null)
        {
          cred = getDefaultCredFromDbSess(target, _sessManager);
        }

        // A saved URL replaces the service URL from either credential source, so the user's
        // earlier choice wins.
        if (!strJServer.equals(""))
        {
          cred.serviceURL = strJServer;
        }

        
        // The dialog gets the prefilled credentials together with the registry and the
        // JSERVER_URL_ key for this target.
        JServerConnectDialog connDialog = new JServerConnectDialog(target,
                                                                   _frame, 
                                                                   _imgLoader,
                                                                   _sessFactory,
                                                                   _sessManager,
                                                                   cred,
                                                                   prefs,
                                                                   getPrefName(target));

        connDialog.doLogon();
      }

      // default cursor
      VtxWindowsUtil.setCursor(0, _frame);
    }
  }

  /**
   * Connects without consulting the selection or changing the cursor; it returns at once for an
   * empty target or null frame, and runtime must be non-null and hold the preference registry.
   */
  public static void doConnect(String target, BufferedFrame frame,
                               ImageLoader imgLoader,
                               JServerSessionContextFactory sessFactory,
                               JServerSessionManager       sessMgr,
                               ClientRuntime               runtime) 
  {
   if (target == null || target.equals("") || frame == null)
    {
      return;
    }

    VtaPrefRegistry  prefs = (VtaPrefRegistry) runtime
                                                 .getResource("EMSDK_PREF_RGSTRY_RSC");

    String strJServer = prefs.getPreference(getPrefName(target),"");
    // getDefaultCredFromDbSess never returns null, so the URL override below needs no null check.
    JServerCredentials    cred = JServerConnectCommandHandler.getDefaultCredFromDbSess(target, sessMgr);

    if (!strJServer.equals(""))
    {
      cred.serviceURL = strJServer;
    }

    JServerSessionContext session = null;
    boolean autoConnect = false;
    // autoConnect becomes true only when getNewJServerSession returns without throwing; each of
    // the three failures shows an ExceptionAlert and then falls through to the dialog, which
    // starts from the same credentials.
    try 
    {
      session = sessFactory.getNewJServerSession(cred);
      autoConnect = true;
    } 
    catch (JServerNamingSecurityException e)
    {
      session = null;
      ((AppAlert)new ExceptionAlert(frame,e)).runAlert();
    } 
    catch (JServerCommunicationException e)
    {
      session = null;
      ((AppAlert)new ExceptionAlert(frame,e)).runAlert();
    } 
    catch (JServerNamingException e)
    {
      session = null;
      ((AppAlert)new ExceptionAlert(frame,e)).runAlert();
    }

    if (autoConnect)
    {
      // The new session is registered under the target name the caller passed in.
      sessMgr.addSession(session, target);
    }
    else
    {
      JServerConnectDialog dialog = new JServerConnectDialog(target, 
                                                           frame, 
                                                           imgLoader,
                                                           sessFactory,
                                                           sessMgr,
                                                           cred,
                                                           prefs,
                                                           getPrefName(target));
    
      dialog.doLogon();
    }
  }

  private void doDisconnect()
  {
    // Nothing happens when the first selection is not a JServer target.
    String target = getSelectedTarget();

    if (target != null)
    {
      _sessManager.removeSession(target);
    }
  }

  /**
   * Pulls host, port and SID or service name into slots 0, 1 and 2, leaving null where a part is
   * missing; the one-element boolean array acts as an out parameter for whether a service name was
   * used. Example: "(DESCRIPTION=(ADDRESS=(HOST=h1)(PORT=1521))(CONNECT_DATA=(SID=orcl)))" gives
   * {"h1","1521","orcl"} with useServiceName[0] false.
   */
  private static String[] extractTripletFromDescriptor(String descriptor, 
                                                       boolean[] useServiceName)
  {
    String[] triplet = new String[3];
    OracleNVPair desPair = null;
    OracleNVPair addrPair = null;

    triplet[2] = null; //sid/service
    triplet[1] = null; // port
    triplet[0] = null; // host

    // A null or empty descriptor returns null rather than an array, so callers must check for it.
    if ((descriptor == null) || (descriptor.equals("")))
    {
      return null;
    }

    try
    {
      // A descriptor without "=" is taken as an alias and looked up in the tnsnames file;
      // otherwise it is parsed directly as a descriptor.
      if (descriptor.indexOf("=") == -1)
      {
        File tnsnamesFile = new VxxTnsNames();

        OracleNVParser parser = new OracleNVParser(tnsnamesFile.getPath());
        desPair = parser.getNLPListElement(descriptor);
      }
      else
      {
        OracleNVFactory nvp_fact = new OracleNVFactory();
        desPair  = nvp_fact.createNVPair(descriptor);
      }

      if (desPair == null)
      {
        return triplet;
      }

      OracleNVNavigator navi = new OracleNVNavigator();
      desPair = navi.findNVPairRecurse(desPair, "DESCRIPTION");

      if (desPair == null)
      {
        return triplet;
      }

      // With an ADDRESS_LIST the first ADDRESS inside it is used; otherwise a lone ADDRESS under
      // DESCRIPTION.
      addrPair = navi.findNVPairRecurse(desPair, "ADDRESS_LIST");
      //look for single addr
      if (addrPair == null)
      {
        addrPair = navi.findNVPairRecurse(desPair, "ADDRESS");
      }
      else
      {
        //look for first addr
        addrPair = navi.findNVPairRecurse(addrPair, "ADDRESS");
      }

      if (addrPair == null)
      {
        return triplet;
      }

      OracleNVPair addrDetailPair = null;
      addrDetailPair = navi.findNVPair(addrPair, "HOST");

      if (addrDetailPair != null)
      {
        triplet[0] = addrDetailPair.getAtom();
      }

      addrDetailPair = navi.findNVPair(addrPair, "PORT");

      if (addrDetailPair != null)
      {
        triplet[1] = addrDetailPair.getAtom();
      }

      desPair = navi.findNVPairRecurse(desPair, "CONNECT_DATA");

      if (desPair != null)
      {
        addrDetailPair = navi.findNVPairRecurse(desPair, "SID");
        // SID is preferred; useServiceName[0] turns true whenever SID is absent, even if
        // SERVICE_NAME is also missing, and stays untouched when there is no CONNECT_DATA.
        useServiceName[0] = false;

        if (addrDetailPair == null)
        {
          addrDetailPair = navi.findNVPairRecurse(desPair, "SERVICE_NAME");
          useServiceName[0] = true;
        }

        if (addrDetailPair != null)
        {
          triplet[2] = addrDetailPair.getAtom();
        }
      }
    }
    catch (OracleNVParserException e)
    {
      // Parse and I/O errors are printed, and whatever slots were already filled are returned.
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }

    return triplet;
  }

  /**
   * Never returns null: when there is no database session, every credential field is an empty
   * string and the URL is built from an empty host and SID.
   */
  public static JServerCredentials getDefaultCredFromDbSess(String target,
                                                            JServerSessionManager sessMgr)
  {
    VdbIDLSession session = null;

    // A missing database session manager is treated the same as having no session for the target.
    if (sessMgr.getDbSessManager() != null)
    {
      session = sessMgr.getDbSessManager().findSessionByTarget(target);
    }

    String userName, pwd, role, host, port, sid, jserver_url;
    userName = pwd = sid = host = role = "";
    jserver_url = "";
    // The port read from the descriptor is not used here, so every URL built by this method
    // carries 2481 with the sess_iiop protocol.
    port = "2481";
    String protocol = "sess_iiop";
    String[] triplet;
    String path = "";
    boolean[] useServiceName = new boolean[1];

    if (session != null)
    {
      userName = session.getUsername();
      pwd = session.getPassword();
      role = session.getRole();
      triplet = extractTripletFromDescriptor(session
          .getConnectDescriptor(), useServiceName);

      // host or sid can still be null when the descriptor lacks HOST, or lacks both SID and
      // SERVICE_NAME.
      if (triplet != null)
      {
        host = triplet[0];
        sid = triplet[2];
      }
    }

    jserver_url = JServerURLParser.buildURL(protocol, host, port, sid, path);
    JServerCredentials cred = new JServerCredentials(userName, pwd,
                                                     role, jserver_url,
                                                     useServiceName[0]);
    return cred;
  }

  private static String getPrefName(String target)
  {
    // Example: target DB1 gives JSERVER_URL_DB1, the key both connect paths read and pass to the
    // dialog.
    StringBuffer buffer = new StringBuffer("JSERVER_URL_");
    buffer.append(target);

    return buffer.toString();
  }

  private String getSelectedTarget()
  {
    // Get the selected targets.
    //
    String target = null;
    // Only the first selection is examined; a null array or a non-JServer type yields null.
    EMSelection[] selections = _selectionManager.getAllSelections();

    if (selections != null)
    {
      if (!selections[0].getType().equals("oralce_sysman_jserver"))
      {
        return null;
      }

      target = selections[0].getTargetName();
    }

    return(target);
  }


  public void  setAdapter(ApplicationAdapter adapter)
  {
	// Both ids are routed to commandIssued; without this call the handler receives no commands.
	adapter.addCommandListener(this, 11014);
	adapter.addCommandListener(this, 11015);
  }
}
