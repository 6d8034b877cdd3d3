/*
 * Connects to and disconnects from the standby configuration chosen in the selection manager, in
 * response to command events. A connect first builds credentials from the user's stored preferred
 * credential. If those exist and no dialog is forced, it opens a database session itself;
 * otherwise it opens a connect dialog. Static fields hold state shared by all instances and by the
 * static entry points: the session being built, the repository, and the service names passed
 * between getSelectedTarget, doConnect and handleNoSessionException.
 */
package oracle.sysman.vt.standby;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class StandbyConnectCommandHandler
  implements CommandListener
{
  private static MessageBundle m_msgFile = MessageBundle.getMessageBundle("VtaDB");
  private BufferedFrame m_frame;
  private ImageLoader m_imgLoader;
  private EMSelectionManager m_selectionManager;
  private VdbIDLSessionFactory m_sessFactory;
  private VdvUser m_vdvUser;
  private VxxOEMKeySource m_oemKeySource;
  private StandbySessionManager m_client;
  /**
   * Service name of the connect in progress: set from the credentials before connecting, given to
   * the new session by setService here or in handleNoSessionException, then cleared.
   */
  private static String oldTarget = null;
  /**
   * Service of the selected target's session. getSelectedTarget records it, the next connect
   * dialog receives it, and doDisconnect clears it.
   */
  static String currTarget = null;
  /**
   * Session being built by doConnect or handleNoSessionException; doConnect clears it before
   * handing the session to its caller.
   */
  static VdbIDLSession sess = null;
  /**
   * Repository created by the last preferred-credential connect; doDisconnect updates
   * configurations only when this exists.
   */
  private static StandbyRepository rep = null;
  
  public StandbyConnectCommandHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selectionManager, VdvUser vdvUser, VxxOEMKeySource oemKeySource, VdbIDLSessionFactory sessFactory, StandbySessionManager client)
  {
    this.m_frame = frame;
    this.m_imgLoader = imgLoader;
    this.m_selectionManager = selectionManager;
    this.m_sessFactory = sessFactory;
    this.m_vdvUser = vdvUser;
    this.m_oemKeySource = oemKeySource;
    this.m_client = client;
  }
  
  /**
   * Shows the exception in an alert over the frame; with a null frame nothing is shown.
   */
  private static void _runAlert(Exception exception, BufferedFrame frame)
  {
    if (frame != null)
    {
      ExceptionAlert alert = new ExceptionAlert(frame, exception);
      alert.runAlert();
    }
  }
  
  /**
   * Command 14514 connects and 14516 disconnects; any other id is ignored.
   */
  public void commandIssued(CommandEvent event)
  {
    switch (event.getCommandId())
    {
    case 14514: 
      doConnect();
      break;
    case 14516: 
      doDisconnect();
      break;
    }
  }
  
  /**
   * Passing forceDialog true skips the direct preferred-credential connect. After credential
   * lookup this goes to the connect dialog in mode 1, prefilled when a preferred credential was
   * found, unless the lookup fails with a CORBA system error.
   */
  private void doConnect()
  {
    String target = getSelectedTarget();
    if (target != null)
    {
      // The frame's cursor is changed for the whole blocking connect and set back with 0
      // afterwards.
      VtxWindowsUtil.setCursor(3, this.m_frame);
      doConnect(target, this.m_vdvUser, this.m_oemKeySource.getOEMKey(), this.m_frame, this.m_imgLoader, this.m_sessFactory, this.m_client, true, 1);
      VtxWindowsUtil.setCursor(0, this.m_frame);
    }
  }
  
  /**
   * Returns an open session only when one was made here; otherwise it opens a connect dialog and
   * returns null. With mode 2 it returns whatever session exists, possibly null, and never opens a
   * dialog. A null target returns null at once.
   */
  public static VdbIDLSession doConnect(String target, VdvUser user, VxxOEMKey key, BufferedFrame frame, ImageLoader loader, VdbIDLSessionFactory factory, StandbySessionManager manager, boolean forceDialog, int mode)
  {
    if (target != null)
    {
      VxxTargetCredentials credentials = null;
      try
      {
        if (user != null)
        {
          VxxdClientCryptoContext cryptoContext = EMClient.getClientCryptoContext(key);
          VdvPreferredCredential preferredCredential = user.getPreferredCredential(key, target, "oracle_sysman_hotstandby_config");
          // The stored credential is encrypted, so it is decrypted in place before it is parsed
          // into user name, password and role.
          preferredCredential.credential = cryptoContext.decrypt(preferredCredential.credential);
          VdvLocale userLocale = user.getUserLocale(key);
          // Example: language "en", country "US" and an empty variant give "en_US_".
          String locale = userLocale.language + "_" + userLocale.country + "_" + userLocale.variant;
          // Built by reflection; any reflection failure is caught below and leaves credentials
          // null, which leads to the connect dialog.
          DatabaseCredentials dbCredentials = (DatabaseCredentials)Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials").newInstance();
          dbCredentials.setCredential(preferredCredential.credential);
          // An empty user name means no usable preferred credential, so credentials stays null.
          if (!dbCredentials.getUsername().equals(""))
          {
            // A "\" user name connects with an empty user name and password
            if (dbCredentials.getUsername().equals("\\")) {
              credentials = new VxxTargetCredentials("", "", preferredCredential.serviceName, dbCredentials.getRole(), locale);
            } else {
              credentials = new VxxTargetCredentials(dbCredentials.getUsername(), dbCredentials.getPassword(), preferredCredential.serviceName, dbCredentials.getRole(), locale);
            }
          }
        }
      }
      catch (SystemException systemException)
      {
        // A CORBA system failure aborts the whole connect: alert with help, manager cleanup, and a
        // null return without any dialog.
        String message = MessageBundle.getMessageBundle("Vtc").getMessage("1345", true);
        ExceptionAlert alert = new ExceptionAlert(frame, systemException, message, 0, 9);
        ((BufferedDialog)alert).setHelpBook("master");
        ((AppAlert)alert).runAlert();
        manager.doCleanup();
        sess = null;
        return null;
      }
      catch (VdvNoSuchUserException | VxxInvalidOEMKeyException | VxxIllegalAccessException | ClassNotFoundException | IllegalAccessException | InstantiationException ignored) {}
      catch (VxxdCryptoSessionException cryptoSessionException)
      {
        // Crypto failures are only traced; credentials stays null and the connect dialog follows.
        VxxtTRACE.out(cryptoSessionException);
      }
      catch (VxxCryptoException cryptoException)
      {
        VxxtTRACE.out(cryptoException);
      }
      // The direct connect needs both a preferred credential and no forced dialog.
      if ((credentials != null) && (!forceDialog))
      {
        VxxtTRACE.out("StandbyCommandHandler::doConnect(): using preferred credentials, no connect dialog");
        if (rep != null) {
          rep = null;
        }
        // Any earlier repository is replaced by one bound to this manager and frame.
        rep = new StandbyRepository(manager, frame);
        VxxtTRACE.out("\tcred.service = " + credentials.service);
        // Configuration name is the service name without the part after '@'
        String configName = credentials.service.indexOf('@') != -1 ? credentials.service.substring(0, credentials.service.indexOf('@')) : credentials.service;
        ConfigInfo config = rep.getConfig(configName);
        String address = null;
        oldTarget = credentials.service;
        String connectPoint;
        // A stored non-empty connect point is used as the address; an empty one is resolved
        // through the backend target service. With no config or a null connect point, address
        // stays null.
        if ((config != null) && ((connectPoint = config.getConnectPoint()) != null))
        {
          VxxtTRACE.out("Connecting via connect point " + connectPoint);
          if ((connectPoint != null) && (!connectPoint.equals("")))
          {
            address = connectPoint;
          }
          else
          {
            Vdn targetService = EMClient.getBackendTargetService();
            try
            {
              address = targetService.getTNSAddress(new VdnTarget(credentials.service, "oracle_sysman_hotstandby_config"));
            }
            catch (VdnException vdnException)
            {
              // Only this reason is reported, naming the configuration; other lookup failures
              // leave address null without a message.
              if (vdnException.reason.startsWith("VD-4505"))
              {
                Object[] args = { configName };
                VxxUtil.reportError(frame, VxxUtil.stbyMsgBundle.getMessage("3516", false, args), 0);
              }
            }
          }
        }
        try
        {
          // Connects to the resolved address rather than to the service name, keeping the other
          // credential fields.
          VxxTargetCredentials connectCredentials = new VxxTargetCredentials(credentials.username, credentials.password, address, credentials.role, credentials.strLocale);
          sess = new VdbIDLSession(factory.getSession(connectCredentials));
          if (sess != null)
          {
            // The session is labelled with the service name, not the address it connected through.
            sess.setService(oldTarget);
            oldTarget = null;
            boolean privsOk = true;
            // The privilege check runs only when the manager asks for it; a failing session is
            // closed before the alert.
            if ((manager.getCheckSysPrivs()) && (!sess.checkSysPrivs()))
            {
              sess.close();
              sess = null;
              AppAlert alert = new AppAlert(frame, 0, 13);
              String message = m_msgFile.getMessage("1000", true);
              String detail = m_msgFile.getMessage("3002", false);
              String text = message + "\n" + detail;
              privsOk = false;
              ((BaseAlert)alert).setMessage(text);
              // Only answer 4 ends the method. Any other answer continues with sess null, leading
              // to the dialog, or to a null return in mode 2.
              switch (alert.runAlert())
              {
              case 4: 
                return null;
              }
            }
            if ((privsOk) && (config != null))
            {
              // The address actually used is saved back as the configuration's connect point.
              config.setConnectPoint(address);
              try
              {
                rep.addConfig(config);
              }
              catch (VxxStandbyException standbyException)
              {
                VxxUtil.displayExceptionBox(frame, standbyException);
                return null;
              }
            }
          }
        }
        catch (VdbLostConnectionException lostConnectionException)
        {
          // handleNoSessionException may store a disconnected session in sess, which the check
          // below then returns.
          handleNoSessionException(credentials, lostConnectionException, frame, factory, loader, lostConnectionException.oracleError);
        }
        catch (VdbSQLException sqlException)
        {
          handleNoSessionException(credentials, sqlException, frame, factory, loader, sqlException.oracleError);
        }
      }
      // Hands the session to the caller and clears the static field so a later call does not reuse
      // it.
      if ((sess != null) || (mode == 2))
      {
        VdbIDLSession session = sess;
        sess = null;
        manager.setConnectingToDB(false);
        return session;
      }
      // Without a frame no dialog can be shown, so only the connecting flag is cleared.
      if (frame != null)
      {
        StandbyConnectDialog dialog;
        if (credentials == null)
        {
          // With a user and key, the dialog is given the user and target to work with.
          if ((user != null) && (key != null))
          {
            VxxtTRACE.out("StandbyCommandHandler::doConnect(): no preferred credentials, force connect dialog");
            try
            {
              dialog = new StandbyConnectDialog(frame, loader, factory, manager, user, key, target, mode);
            }
            catch (VxxStandbyException standbyException)
            {
              manager.setConnectingToDB(false);
              VxxUtil.reportError(frame, VxxUtil.getThrowableMsgString(standbyException), 0);
              return null;
            }
          }
          else
          {
            VxxtTRACE.out("StandbyCommandHandler::doConnect(): no preferred credentials, no VdvUser, force connect dialog");
            // With no user or key, the dialog starts from blank user name and password, the target
            // as service, and role "Normal".
            VxxTargetCredentials emptyCredentials = new VxxTargetCredentials("", "", target, "Normal", "");
            try
            {
              dialog = new StandbyConnectDialog(frame, loader, factory, manager, key, emptyCredentials, mode);
            }
            catch (VxxStandbyException standbyException)
            {
              manager.setConnectingToDB(false);
              VxxUtil.reportError(frame, VxxUtil.getThrowableMsgString(standbyException), 0);
              return null;
            }
          }
        }
        else
        {
          VxxtTRACE.out("StandbyCommandHandler::doConnect(): have preferred credentials, force connect dialog");
          try
          {
            // Preferred credentials were found but a dialog is forced, so the dialog is prefilled
            // with them.
            dialog = new StandbyConnectDialog(frame, loader, factory, manager, key, credentials, mode);
          }
          catch (VxxStandbyException standbyException)
          {
            manager.setConnectingToDB(false);
            VxxUtil.reportError(frame, VxxUtil.getThrowableMsgString(standbyException), 0);
            return null;
          }
        }
        // Gives the dialog the service of the previously selected session, consuming it once.
        if (currTarget != null)
        {
          dialog.setOldTargetName(currTarget);
          currTarget = null;
        }
        // The logon result stays with the dialog; this method still returns null below.
        dialog.doLogon();
      }
      else
      {
        manager.setConnectingToDB(false);
      }
    }
    sess = null;
    return null;
  }
  
  /**
   * Removes the selected target's session and clears its stored connect point, so the next connect
   * resolves an address again.
   */
  private void doDisconnect()
  {
    String target = getSelectedTarget();
    if (target != null) {
      String configName;
      if (target.indexOf('@') != -1) {
        configName = target.substring(0, target.indexOf('@'));
      } else {
        configName = target;
      }
      try
      {
        VtxWindowsUtil.setCursor(3, this.m_frame);
        try
        {
          // Waits one second before removing the session; an interruption is ignored.
          Thread.sleep(1000L);
        }
        catch (InterruptedException ignored) {}
        // The session is removed by the full target name, while the repository uses the name
        // before '@'.
        this.m_client.removeVdbSession(target);
        // Without a repository from an earlier preferred-credential connect, no connect point is
        // cleared.
        if (rep != null)
        {
          ConfigInfo config = rep.getConfig(configName);
          if (config != null)
          {
            config.setConnectPoint(null);
            try
            {
              rep.addConfig(config);
            }
            catch (VxxStandbyException standbyException)
            {
              VxxUtil.displayExceptionBox(standbyException);
              VtxWindowsUtil.setCursor(0, this.m_frame);
              return;
            }
          }
        }
        currTarget = null;
        VtxWindowsUtil.setCursor(0, this.m_frame);
      }
      catch (Throwable throwable)
      {
        VtxWindowsUtil.setCursor(0, this.m_frame);
      }
    }
  }
  
  /**
   * Only the first selection is examined. Returns null unless its type is the standby
   * configuration type. As a side effect it records the selected session's service in currTarget.
   */
  private String getSelectedTarget()
  {
    String target = null;
    EMSelection[] selections = this.m_selectionManager.getAllSelections();
    if (selections != null)
    {
      String type = selections[0].getType();
      VxxtTRACE.out("\ttype = " + type);
      if (!type.equals("oracle_sysman_hotstandby_config")) {
        return null;
      }
      target = selections[0].getTargetName();
      VxxtTRACE.out("\ttarget = " + target);
      // An empty or null target name falls back to the service of the selection's session, if
      // there is one.
      if ((target == null) || (target.equals("")))
      {
        VdbIDLSession targetSession = selections[0].getTargetSession();
        if (targetSession != null) {
          target = targetSession.getService();
        }
        VxxtTRACE.out("\ttarget = " + target);
      }
      VdbIDLSession targetSession = selections[0].getTargetSession();
      if (targetSession != null) {
        currTarget = targetSession.getService();
      }
    }
    return target;
  }
  
  /**
   * Same as the overload below with showAlert true.
   */
  public static VdbIDLSession handleNoSessionException(VxxTargetCredentials credentials, Exception exception, BufferedFrame frame, VdbIDLSessionFactory factory, ImageLoader loader, long oracleError)
  {
    return handleNoSessionException(credentials, exception, frame, factory, loader, oracleError, true);
  }
  
  /**
   * For one of five listed error codes, with the bootstrap loader and privileged credentials, it
   * opens a disconnected session with the same credentials and returns it. Example: error 1034
   * with role "sysdba" returns that session without an alert. Other failures show an alert when
   * showAlert is set and return null.
   */
  public static VdbIDLSession handleNoSessionException(VxxTargetCredentials credentials, Exception exception, BufferedFrame frame, VdbIDLSessionFactory factory, ImageLoader loader, long oracleError, boolean showAlert)
  {
    if ((loader instanceof VtaDbBootstrapApp) && ((oracleError == 1089L) || (oracleError == 1034L) || (oracleError == 1033L) || (oracleError == 1090L) || (oracleError == 20L)) && (isSYSDBA(credentials)))
    {
      // For code 20 the original error is shown before the disconnected session is opened.
      if (oracleError == 20L) {
        _runAlert(exception, frame);
      }
      try
      {
        // The session is also stored in the static field, which doConnect then returns.
        sess = new VdbIDLSession(factory.getSessionDisconnected(null, credentials));
        sess.setService(oldTarget);
        oldTarget = null;
        return sess;
      }
      catch (VdbLostConnectionException lostConnectionException)
      {
        _runAlert(lostConnectionException, frame);
      }
      catch (VdbSQLException sqlException)
      {
        _runAlert(sqlException, frame);
      }
    }
    else if (showAlert)
    {
      _runAlert(exception, frame);
    }
    return null;
  }
  
  /**
   * True when the user name is "internal" or the role is SYSDBA or SYSOPER, ignoring case; for
   * example role "SysOper" gives true.
   */
  private static boolean isSYSDBA(VxxTargetCredentials credentials)
  {
    if ((!credentials.username.equalsIgnoreCase("internal")) && (!credentials.role.equalsIgnoreCase("SYSDBA")) && (!credentials.role.equalsIgnoreCase("SYSOPER"))) {
      return false;
    }
    return true;
  }
  
  /**
   * Registers this handler with the adapter for three command ids.
   */
  public void setAdapter(ApplicationAdapter adapter)
  {
    adapter.addCommandListener(this, 14514);
    adapter.addCommandListener(this, 14516);
    adapter.addCommandListener(this, 14515);
  }
}
