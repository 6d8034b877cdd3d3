/*
 * Checks a web server's state once on a worker thread and reports the result to the general page
 * and to an optional ping dialog. The caller sets the server ID with setWebServerIDToPing, and can
 * set a dialog with setDialogThread, before the thread starts. run asks the server manager for the
 * state and picks a message. It then refreshes the status manager and the page, and finally
 * updates and dismisses the dialog. The dialog reference is cleared after use, so a later run only
 * touches the page.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGeneralPage;

class PingWebServerThread implements Runnable
{
   /**
    * Server ID used as the status table key and as the message argument; it stays null until
    * setWebServerIDToPing is called.
    */
   String                        m_serverID = null;
   WebServerSvrManager           m_svrMgr   = null;

   private static final int      SERVER_UP    =  1;
   private static final int      SERVER_DOWN  =  2;
   private static final int      SERVER_STATE_UNKNOWN  =  -1;

   static MessageBundle          m_msgBundle = MessageBundle.getMessageBundle("WebServer");  

   private TargetManager         m_targetMgr = null;
   private JobManager            m_jobMgr = null;

   private WebServerPingDialogThread    dialogThread = null;

   private WebServerGeneralPage        m_generalPg = null;


   public PingWebServerThread()
   {
   }

   public PingWebServerThread(WebServerSvrManager m_svrMgr, WebServerGeneralPage m_generalPg)
   {
      this.m_svrMgr = m_svrMgr;
      this.m_generalPg = m_generalPg;
   }

   public void run()
   {
      int status = m_svrMgr.checkWebServerState();

      Object[] infoObj = {m_serverID};
      String msgNLS = null;

      // Only SERVER_UP selects the second message; a down state and an unknown state both fall to
      // the first one.
      if (status != SERVER_UP)
         msgNLS = m_msgBundle.getMessage("3502", false, infoObj);
      else
         msgNLS = m_msgBundle.getMessage("3504", false, infoObj);

      //
      // Call from VT GUI's page
      //
      if (m_generalPg != null)
      {
          WebServerClientObject      webServerClientObj = m_generalPg.getClientObject();
          WebServerStatusManager     statusMgr = webServerClientObj.getStatusManager();
          // Without a dialog the flag is true only when the server already has a status entry;
          // with a dialog it comes from the page's original setting.
          boolean                    isAlwaysCheck = (this.dialogThread == null)
                                                   ? (statusMgr.getStatusObj(m_serverID) != null)
                                                   : m_generalPg.isOrigAlwasyCheck();

          //
          // update status manager with latest status
          //
          statusMgr.updateStatusTable(m_serverID, status, isAlwaysCheck);
          //
          // Update UI display
          //
          WebServerStatus statusObj = statusMgr.getStatusObj(m_serverID);
          // The status object is read back after the table update, so the page shows the state
          // that was just checked.
          m_generalPg.updateStatusUI(statusObj);

          //
          // no ping dialog is showing, enable the GUI now
          //
          if (dialogThread == null) 
             m_generalPg.enableUI(true);
      }

      //
      // Update the ping dialog's message and dismiss it.
      //
      if (this.dialogThread != null)
      {
          // Refresh Label
          this.dialogThread.setButtonLabel(m_msgBundle.getMessage("3503", false));

          // Refresh message
          this.dialogThread.setMessage(msgNLS);
          // Clears the dialog thread's run flag and wakes its wait; the field is then nulled so
          // this thread does not touch the dialog again.
          this.dialogThread.dismissDialog();
          this.dialogThread = null;
      }
   }

   /**
    * Set the dialog thread whose message is updated when the ping finishes.
    */
   public void setDialogThread(WebServerPingDialogThread dialogThread)
   {
       this.dialogThread = dialogThread;
   }

   public void setWebServerIDToPing(String serverID, TargetManager targetMgr, JobManager jobMgr)
   {
      m_serverID   = serverID;
      m_targetMgr  = targetMgr;
      m_jobMgr     = jobMgr;
   }
}
