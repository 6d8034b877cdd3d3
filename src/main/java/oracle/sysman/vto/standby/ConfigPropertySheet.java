/*
 * Property sheet for standby objects that checks the connection before saving and can run the save
 * behind a progress dialog. isObjectValid calls showWarning. When offlineState is on and the
 * session check passes, showWarning sets m_needWaitDialog. updateDataSource then either opens a
 * StandbyActivityDialog with this sheet as its listener, or calls the superclass update directly.
 * In the dialog path, onExecute does the real update using the stored m_reinit, records the result
 * in m_retVal, and disposes the dialog. resetModified turns offlineState off, which makes the next
 * showWarning pass at once.
 */
package oracle.sysman.vto.standby;

import java.awt.Cursor;

import javax.swing.JOptionPane;

import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.StandbyActivityDialog;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigPropertySheet
  extends VtoPropertySheet
  implements VtxActivityDialogListener
{
  // needed by implementation of VtxActivityDialogListener
  StandbyActivityDialog  m_progressDialog;


  public ConfigPropertySheet(ImageLoader loader)
  {
    super(loader);
  }


  protected void addButtons()
  {
    // The help button is added last, so its presence means an earlier call has finished; returning
    // keeps the buttons from being added twice.
    if (getButtonPanel().hasHelpButton())
      return;


    // Mode 2 gets only Apply and Revert. Every other mode gets OK, Cancel and Apply.
    if (getDialogMode()== 2)
    {
      addApplyButton();
      addRevertButton();
    }
    else
    {
      addOKButton();
      addCancelButton();
      addApplyButton();
    }

    addHelpButton();

  } // addButtons()


  private String getDefaultDialogTitle()
  {
    String str = "";
    return str;
  } // getDefaultDialogTitle()


  public void onCancelExecute()
  {
    // Only traces; nothing is stopped or rolled back here.
    if (m_progressDialog != null)
    {
        VxxtTRACE.out("cancel execute");
    }
  } // onCancelExecute()

  boolean m_retVal;
  boolean m_reinit;
  /**
   * Run through the activity dialog listener. It reads the m_reinit stored by updateDataSource and
   * leaves its result in m_retVal.
   */
  public void onExecute()
  {
    try
    {
     VxxtTRACE.out("ConfigPropertySheet: Updating datasource... ");
      m_retVal = super.updateDataSource(m_reinit);
      if (m_retVal)
        resetModified();       // reset buttons
     VxxtTRACE.out("ConfigPropertySheet: Done.");
    }
    finally
    {
      // Dispose of the progress indicator dialog
      if (m_progressDialog != null)
      {
        // The finally block disposes of the dialog and clears it, even if the update throws, so a
        // later updateDataSource starts fresh.
        m_progressDialog.dispose();
        m_progressDialog = null;
      }
    }
  } // onExecute()


  protected void removeButtons()
  {
  } // removeButtons()

  /**
   * While this is false, showWarning returns true without any check, and no wait dialog is
   * requested.
   */
  boolean offlineState = false;

  public void resetModified()
  {
    offlineState = false;
    super.resetModified();
  }

  public void setOfflineState(boolean on)
  {
    offlineState = on;
  }

  protected void showUpdateErrorDlg(Exception e)
  {
    VxxUtil.displayExceptionBox((ConfigPropertySheet)this, (Exception)e);
  } // showUpdateErrorDlg(Exception e)

  // needed by implementation of VtxActivityDialogListener
  boolean  m_needWaitDialog=false;


  public boolean showWarning()
  {
    // Cleared on every call, so a wait-dialog request from an earlier validation is never reused.
    m_needWaitDialog = false;
    boolean is_sync = true;
    boolean retVal = true;

    if (!offlineState)
      return true;  // no warning

    ConfigInfo ci = StandbyUtil.getStandbyTree().getRepository().getConfig(
                    StandbyUtil.getStandbyTree().getCurrentConfig());

    // With no current configuration, an error is reported and the save is blocked.
    if (ci == null)
    {
      VxxtTRACE.out("ConfigPropertySheet: No config found");
      VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
            "4039", false), JOptionPane.ERROR_MESSAGE);
      return false;
    }
    // Check if the primary node is connected. If not, Show
    // warning
    String cnn = ci.getConnectPoint();
    SiteInfo primSiteInfo = ci.getPrimary();

    VdbIDLSession session = null;
    is_sync = false;

    VtoDBObject tabObj = (VtoDBObject)this.getObject();

    // Config objects always warn. A Site warns only if its node name matches the primary's name,
    // ignoring case. A DBResource warns if its parent site is primary. Any other object type
    // leaves session null, so the method returns false below.
    if (tabObj instanceof Config)
    {
      // If in offline mode show warning only when with a session to primary
      session = ((Config)tabObj).getSession();
      is_sync = true;
    }
    if (tabObj instanceof Site)
    {
      Site site = (Site)tabObj;
      session = site.getSession();

      if (site.getNodeName().equalsIgnoreCase(primSiteInfo.getName()))
      {
        // Show warning
        is_sync = true;
      }
    }
    if (tabObj instanceof DBResource)
    {
      DBResource res = (DBResource)tabObj;
      session = res.getSession();

      VboResource vres = VboResourceHelper.narrow(res.getBackendObj());
      try
      {
        // Get the parent site info
        VboSiteInfo vsi = vres.getParentInfo();
        SiteInfo parent = new SiteInfo(vsi);
        is_sync = parent.isPrimary();
      }
      catch (VboInitFailureException ex)
      {
        VxxtTRACE.out("VboInitFailureException from ConfigPropertySheet::showWarning " + ex.reason);
        VxxUtil.displayExceptionBox(ex);
        // A failure reading the parent site is shown to the user and blocks the save.
        return false;
      }
      catch (VboInsufficientInitException ex)
      {
        VxxtTRACE.out("VboInsufficientInitException from ConfigPropertySheet::showWarning ");
        VxxUtil.displayExceptionBox(ex);
        return false;
      }
    }

    // If in offline mode show warning only when with a session to primary
    if (session == null)
    {
      VxxtTRACE.out("ConfigPropertySheet: No session found");
      return false;
    }

    // A result of 2 from the alert aborts, so the session check below never runs.
    if (is_sync)
    {
      String msg = VxxUtil.stbyMsgBundle.getMessage("3990",
                                                    false);
      AppAlert alert = new AppAlert(this.getParentFrame(),
                                    msg, 1,
                                    3);

      int r = alert.runAlert();

      if (r == 2)
        return false;
    }

    // Do regardless of is_sync
    {
      String targetName = session.getService();

      String nodeName = targetName;
      if (targetName.indexOf('@') != -1)
      {
        int at = nodeName.indexOf('@');
        nodeName = nodeName.substring(0, at);
      }
      // Check if this alias is the same as that which the
      // session was established with

      Client client = StandbyUtil.getStandbyTree().getClient();

      StandbyTargetService stbyService = new StandbyTargetService(((EMClient)client).getSessionKey());

      // If the check fails, an error is shown and false is returned. If it passes,
      // m_needWaitDialog makes the next updateDataSource use the progress dialog.
      if (stbyService.checkTargetSession(session, cnn, primSiteInfo) == false)
      {
        VxxtTRACE.out("Primary Site name: " + primSiteInfo.getName() + " connect pt: " + cnn);
        VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3988",
                                                                   false),
                            JOptionPane.ERROR_MESSAGE);
        retVal = false;
      }
      else
        m_needWaitDialog = true;
    }

    return retVal;
  }


  public void tabPanelSelectionChanged(TabPanelEvent evt)
  {
   // Any exception from the superclass is shown in a box instead of propagating out of the tab
   // listener.
   try
    {
      super.tabPanelSelectionChanged(evt);
    }
    catch(Exception e)
    {
      VxxtTRACE.out("Unhandled exception in ConfigPropertySheet:tabPanelSelectionChanged: " + e);
      VxxUtil.displayExceptionBox(e);
      //reset the cursor in case exception left the cursor to WAIT_CURSOR
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

  public boolean updateDataSource(boolean reInit)
  {
    // m_retVal is reset first, so the dialog path returns false unless onExecute has already
    // stored its result by the time show() returns.
    m_retVal = false;
    m_reinit = reInit;
    if (m_needWaitDialog)
    {
    	 m_progressDialog =
    	      new StandbyActivityDialog
    	      (
    	          this,
    	          VtxWindowsUtil.getFrame(this),
    	          VxxUtil.stbyMsgBundle.getMessage("4048",false),
    	          getImageLoader(),
    	          false,
    	          false
    	      );
    	      m_progressDialog.show();

      return m_retVal;
    }
    else
      return super.updateDataSource(m_reinit);

  }

  /**
   * showWarning runs first, and a false result stops validation before the superclass check.
   */
  public boolean isObjectValid()
  {
    // Check for warning

    if (!showWarning())
      return false;

   return super.isObjectValid();
  } // validate(boolean show_msgs)

  
} // class ConfigPropertySheet
