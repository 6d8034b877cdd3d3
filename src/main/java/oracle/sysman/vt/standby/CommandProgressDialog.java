/*
 * Runs one back-end command, chosen by the owning StandbyCommandHandler, inside a
 * VtxProgressDialog. It acts both as the dialog's client and as the ViewLogWriter that feeds
 * back-end log lines into the dialog's text area. The constructor copies the handler's target,
 * context, session and server fields and builds one or two dialog steps; the dialog then calls
 * execute. execute resolves the current configuration and a log context through setPrimarySiteCtx,
 * starts a ViewLogArea when that context has a usable object id, pauses, and dispatches to
 * onVerify, onDelete or onEnableDisable by object type index. Failures caught inside those methods
 * are written into the dialog as text through generateError instead of being thrown.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.GenResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.ViewLogArea;
import oracle.sysman.vtt.standby.ViewLogWriter;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A progress dialog that is displayed during backend commands.
 */

public class CommandProgressDialog
                implements VtxProgressDialogClient, ViewLogWriter
{
  // member data
  protected static MessageBundle m_msgBundle = VxxUtil.stbyMsgBundle;
  /**
   * Created lazily by getImgBundle; read it through that accessor, since this field starts out
   * null.
   */
  protected ImageBundle         m_imgBundle = null;

  VtxProgressDialog              m_progressDialog;
  /**
   * Always this object, passed to the dialog so that it calls back into execute, cancelCleanup and
   * the message getters.
   */
  protected VtxProgressDialogClient m_progressClient;
  protected BufferedFrame        m_frame;
  protected boolean              m_success = false;

  /**
   * Set by stopViewing; once true, writeToLog drops any further back-end log lines.
   */
  private boolean                m_Done = false;
  /**
   * Filled by setPrimarySiteCtx from the tree's current configuration; execute treats null as a
   * failure for every command except delete.
   */
  private ConfigInfo             m_configInfo = null;
  private StandbyCommandHandler  m_handler;
  /**
   * Object type code copied from the handler. The on* methods build a Config for 131, a Site for
   * 132, a DBResource for 133 and a GenResource for 134, and they skip all back-end work for -1.
   */
  private int                    m_typeIndex;
  private StandbyTree            m_tree;
  private String                 m_strTargetName;
  private StandbyContext         m_ctx;
  /**
   * Context whose object id the ViewLogArea is opened on: the primary site for 131, m_ctx itself
   * for 132, or a context naming the parent site for any other index.
   */
  private StandbyContext         m_primarySiteCtx;
  private VdbIDLSession          m_sess;
  private VboDBServer            m_vboDbServer;

  //  descriptions of the steps shown in the progress dialog
  private String[]               m_stepDesc;
  private SiteInfo               m_site;
  private ViewLogArea            m_viewLogArea;
  /**
   * Only true after startViewing found a usable object id and created m_viewLogArea; stopViewing
   * relies on it so it never touches a log area that was not created.
   */
  private boolean                m_contextValid;

  /**
   * desc must hold at least one entry, or building the first step fails; a second step is added
   * only when a second description exists.
   */
  public CommandProgressDialog(StandbyCommandHandler handler, final String[] desc)
  {
    m_handler = handler;
    m_progressClient = this;
    m_stepDesc = desc;
    m_tree = m_handler.m_tree;
    m_frame = m_handler.m_frame;
    m_typeIndex = m_handler.m_typeIndex;
    m_strTargetName = m_handler.m_strTargetName;
    m_ctx = m_handler.m_ctx;
    m_sess = m_handler.m_sess;
    m_vboDbServer = m_handler.m_vboDbServer;

    // The dialog gets this object as its client and takes its title from message 3012 of the
    // standby bundle.
    m_progressDialog = new VtxProgressDialog(
      m_frame, m_msgBundle.getMessage( "3012", false ), m_progressClient, true);
    int count = m_stepDesc.length;
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[count];
    int idx = 0;
    // Each step reports bounds of 0 and reads its text from m_stepDesc when the dialog asks for
    // it.
    steps[idx++] = new VtxProgressDialogStep()
    {
      public int getBounds()
      {
        return 0;
      }

      public String getDescription()
      {
        return m_stepDesc[0];
      }
    };

    if(count > 1)
    {
      steps[idx++] = new VtxProgressDialogStep()
      {
        public int getBounds()
        {
          return 0;
        }

        public String getDescription()
        {
          return m_stepDesc[1];
        }

      };
    }

    // Loading image 7001 here is the first use of getImgBundle. create runs only after the step
    // array is fully built.
    Image standbyImage = getImgBundle().getImage("7001");
    m_progressDialog.create(true,
                            standbyImage,
                            null,
                            steps);
  }

  /**
   * Called by the dialog on cancel; stopping the viewer also sets m_Done, so later log lines are
   * ignored.
   */
  public void cancelCleanup(VtxProgressDialog dialog)
  {
    VxxtTRACE.out("CommandProgressDialog:Cancelcleanup");
    stopViewing();
  }

  /**
   * Execute the command
   */
  public boolean execute(VtxProgressDialog dialog) throws Exception
  {
    boolean bSuccess = false;
    VxxtTRACE.out("CommandProgressDialog::execute()");

    // 14506 is the delete command
    if (m_handler.m_executeType != 14506)
    {
      // Non-delete commands must resolve the configuration first, and log viewing starts only if
      // setPrimarySiteCtx could build a context.
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("3992", false));

      if(setPrimarySiteCtx())
        startViewing();

      // A missing configuration returns before the pause, so none of the on* methods runs.
      if(m_configInfo == null)
      {
        writeProgress(VxxUtil.stbyMsgBundle.getMessage("4039", false));
        return false;
      }
    }
    else
    {
      // Delete skips the configuration lookup and log viewing, so m_contextValid stays false and
      // stopViewing later only sets m_Done.
      writeProgress(VxxUtil.stbyMsgBundle.getMessage("3993", false));
    }

    // short pause before running the command
    try
    {
      // An interrupt during the two-second pause is ignored, and the command still runs.
      Thread.sleep( 2000 );
    }
    catch ( InterruptedException ex )
    {
    }

    // Carry out the required operation.
    switch( m_handler.m_executeType )
    {
      case 14504:
        bSuccess = onVerify();
        break;

      case 14506:
        bSuccess = onDelete();
        // Deleting a configuration (131) uses the second dialog step: after a successful back-end
        // removal the dialog advances and the handler's doRemove runs.
        if(bSuccess && m_typeIndex == 131)
        {
          m_progressDialog.nextStep();
          m_handler.doRemove();
        }
        break;

      case 14519:
        bSuccess = onEnableDisable();
        break;

      default:
        // An unknown execute type leaves bSuccess false, so execute returns false.
        VxxtTRACE.out(
          "StandbyCommandHandler::execute ***** unknown command >>> " +
          m_handler.m_executeType);
    }

    VxxtTRACE.out("StandbyCommandHandler::execute(): complete");
    // Stops the log viewer and sets m_Done before the result goes back to the dialog.
    stopViewing();
    return bSuccess;
  }

  // helper fns

  void generateError(Exception ex, String errStr)
  {
    // Log viewing stops first, so back-end log lines do not interleave with the error text written
    // below.
    stopViewing();
    Object[] errArgs = new Object[1];

    // The detail is chosen in order: the exception's localized message, then the reason field of
    // the two back-end exception types that carry one, then generic message 3701.
    if(ex.getLocalizedMessage() != null)
      errArgs[0] = ex.getLocalizedMessage();
    else if (ex instanceof VboDataSourceUpdateException)
      errArgs[0] = ((VboDataSourceUpdateException)ex).reason;
    else if (ex instanceof VboInitFailureException)
      errArgs[0] = ((VboInitFailureException)ex).reason;
    else
      errArgs[0] = VxxUtil.stbyMsgBundle.getMessage("3701", false);

    Object[] errArg = new Object[1];
    // The detail is wrapped twice: message 3700 formats it, and that text becomes the argument of
    // errStr, which every caller in this class passes as 3918.
    errArg[0] = VxxUtil.stbyMsgBundle.getMessage("3700", false, errArgs);
    writeProgress(VxxUtil.stbyMsgBundle.getMessage(errStr, false, errArg));
  }

  /**
   *
   * @return String[2]
   */
  public String[] getCancelCloseButtonLabels()
  {
    //return labels for the cancel/close button
    return new String[]
           {
           m_msgBundle.getMessage( "3366", false ),
           m_msgBundle.getMessage( "3367", false )
           };
  }

  public String getCancelledByUserMessage()
  {
    return m_msgBundle.getMessage( "3364", false );
  }

  /**
   * Message displayed while the task is being cancelled.
   */
  public String getCancellingMessage()
  {
    return m_msgBundle.getMessage( "3363", false );
  }

  /**
   * @return String
   */
  public String getForciblyTerminatedMessage()
  {
    //mark the dialog as cancelled; no message is displayed
    m_progressDialog.setCancelled(true);
    return "";
  }

  /**
   * @return ImageLoader
   */
  public ImageLoader getImageLoader()
  {
    // no additional images are loaded
    return null;
  }

  protected ImageBundle getImgBundle()
  {
    // The bundle is built on first use, which happens in the constructor when the step image is
    // loaded.
    if(m_imgBundle == null)
      m_imgBundle = new ImageBundle("StandbyVto");

    return m_imgBundle;
  }

  /**
   * Success label for the launch monitor
   * @return String
   */
  public String getProcessingDoneMessage()
  {
    return m_msgBundle.getMessage( "3361", false );
  }

  /**
   * Failure label
   * @return String
   */
  public String getProcessingFailedMessage()
  {
    return m_msgBundle.getMessage( "3362", false );
  }

  /**
   *
   * @return String[2]
   */
  public String[] getShowHideDetailsButtonLabels()
  {
    //return labels for the show/hide details button
    return new String[]
           {
           m_msgBundle.getMessage( "3368", false ),
           m_msgBundle.getMessage( "3369", false )
           };
  }

  /**
   * clamp the progress percentage to 100
   */
  void moveBar(int percentage)
  {
    if ( percentage > 100 )
      percentage = 100;
  }


  /**
   *
   * move to next step in progress bar or display the full bar
   */
  void nextStep()
  {
    // A RuntimeException from the dialog is shown in an exception box over the frame instead of
    // reaching the caller.
    try
    {
      m_progressDialog.nextStep();
    }
    catch(RuntimeException e)
    {
      VxxUtil.displayExceptionBox(m_frame, e);
    }
  }

  /**
   *
   * Complete the delete method
   */
  public boolean onDelete()
  {
    // Returns true only when the case for a known type index completes; -1 or an unlisted index
    // returns false without any back-end call.
    boolean bSuccess = false;

    try
    {
      if(m_typeIndex != -1)
      {
        switch ( m_typeIndex )
        {
          case 131:
            // A configuration is removed through its Config wrapper directly, while sites and
            // resources are narrowed to their back-end interface and given m_ctx's object context
            // before removal.
            Config config = new Config( m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer );
            config.removeFromDataSource();
            bSuccess = true;
            break;

          case 132:
            Site site = new Site( m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer );
            VboSite ts_backend = VboSiteHelper.narrow( site.getBackendObj() );
            ts_backend.setObjectContext(m_ctx.getContext());
            ( ts_backend ).removeFromDataSource();
            bSuccess = true;
            break;

          case 133:
            DBResource dbres = new DBResource( m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer );
            VboResource rs_backend = VboResourceHelper.narrow( dbres.getBackendObj() );
            rs_backend.setObjectContext(m_ctx.getContext());
            ( rs_backend ).removeFromDataSource();
            bSuccess = true;
            break;

          case 134:
            GenResource genres = new GenResource( m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer );
            // rs_backend is reused from the database-resource case, because generic resources
            // narrow to the same VboResource interface.
            rs_backend = VboResourceHelper.narrow( genres.getBackendObj() );
            rs_backend.setObjectContext(m_ctx.getContext());
            ( rs_backend ).removeFromDataSource();
            bSuccess = true;
            break;

          default:
            break;
        }
      }
    }
    catch(VtoCreationFailureException e)
    {
      // Each caught failure is traced and reported through generateError, leaving bSuccess false;
      // any other exception propagates out of execute.
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch ( VboInitFailureException e )
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch ( VboDataSourceUpdateException e )
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }

    return bSuccess;
  }

  private boolean onEnableDisable()
  {
     // Uses the same type dispatch as onDelete, but each case calls setManaged on the back-end
     // object.
     boolean bSuccess = false;

      try
      {
        if ( m_typeIndex != -1 )
        {
          switch ( m_typeIndex )
          {
            case 131:
                Config config = new Config( m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer );
                // For a configuration, the narrowed VboConfig is cast to VboStandby to reach
                // setManaged, and no object context is set, unlike the other three cases.
                VboConfig vto_config = VboConfigHelper.narrow( config.getBackendObj() );
                ( (VboStandby) vto_config).setManaged();
                bSuccess = true;
                break;

            case 132:
                Site site = new Site( m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer );
                VboSite vto_site = VboSiteHelper.narrow( site.getBackendObj() );
                vto_site.setObjectContext(m_ctx.getContext());
                (vto_site).setManaged();
                bSuccess = true;
                break;

            case 133:
                DBResource dbres = new DBResource( m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer );
                VboResource vto_resource = VboResourceHelper.narrow( dbres.getBackendObj() );
                vto_resource.setObjectContext(m_ctx.getContext());
                ( vto_resource ).setManaged();
                bSuccess = true;
                break;

            case 134:
                GenResource genres = new GenResource( m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer );
                vto_resource = VboResourceHelper.narrow( genres.getBackendObj() );
                vto_resource.setObjectContext(m_ctx.getContext());
                ( vto_resource ).setManaged();
                bSuccess = true;
                break;

            default:
                break;
          }
        }
      }
      catch(VtoCreationFailureException e)
      {
        VxxtTRACE.out(e);
        generateError(e, "3918");
      }
      catch ( VboInsufficientInitException e )
      {
        VxxtTRACE.out(e);
        generateError(e, "3918");
      }
      catch ( VboInitFailureException e )
      {
        VxxtTRACE.out(e);
        generateError(e, "3918");
      }

      return bSuccess;
  }

  /**
   *
   * Complete the verify method
   */
  public boolean onVerify()
  {
    // Only a configuration (131) can be verified. Any other index except -1 is traced and returns
    // false at once, and -1 also ends with false.
    boolean bSuccess = false;

    try
    {
      if ( m_typeIndex != -1 )
      {
        switch ( m_typeIndex )
        {
            case 131:
                VboConfig vto_config = VboConfigHelper.narrow( new Config( m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer ).getBackendObj() );
                (vto_config).verifyObject();
                bSuccess = true;
                break;

            default:
                VxxtTRACE.out("Verifying unknown object: " + m_typeIndex + ", " + m_strTargetName);
                return false;
        }
      }
    }
    catch ( VtoCreationFailureException e )
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch ( VboInitFailureException e )
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE.out(e);
      generateError(e, "3918");
    }

    return bSuccess;
  }

  /**
   *
   * @return boolean
   */
  boolean setPrimarySiteCtx()
  {
    // Returns false, which keeps log viewing off, when the tree has no matching configuration or a
    // configuration has no primary site; m_configInfo is reassigned on every call either way.
    SiteInfo primarySite;
    StandbyContext parentCtx;

    // The configuration comes from the tree repository, looked up by the tree's current
    // configuration, not by m_strTargetName.
    m_configInfo =
            StandbyUtil.getStandbyTree().getRepository().
            getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());

    if(m_configInfo == null)
        return false;

    switch(m_typeIndex)
    {
      case 131:
        primarySite = m_configInfo.getPrimary();
        if(primarySite == null)
          return false;
        m_primarySiteCtx = new StandbyContext(primarySite);
        break;

      case 132:
        // A site watches its own log context.
        m_primarySiteCtx = m_ctx;
        break;

      default:
        // resources: use the parent site's context
        VboStandbyContext objContext = m_ctx.getContext();
        // For resources, a fresh context gets the parent site's id and name from the resource's
        // own context, so the log viewer follows the owning site.
        m_primarySiteCtx = new StandbyContext();

        parentCtx = m_primarySiteCtx;
        VboStandbyContext vsc = parentCtx.getContext();
        vsc.objectID = objContext.parentID;
        vsc.objectName = objContext.parentName;
        break;
    }
    return true;
  }

  public void startViewing()
  {
    // Reads m_primarySiteCtx, so setPrimarySiteCtx must have returned true first. An object id
    // equal to the string "0" counts as invalid, and then no log area is created.
    VboStandbyContext vsc = m_primarySiteCtx.getContext();
    m_contextValid = true;

    if(vsc.objectID.equals("0"))
      m_contextValid = false;

    if(m_contextValid)
    {
      // The log area writes back through this object's writeToLog and is linked to the same
      // progress dialog.
      m_viewLogArea = new ViewLogArea(m_frame, m_sess, m_vboDbServer,m_primarySiteCtx, this);
      m_viewLogArea.setProgressDialog(m_progressDialog);
      m_viewLogArea.startViewing();
    }
    else
      VxxtTRACE.out("Invalid site id in startViewing");

  }

  public void stopViewing()
  {
    // Called from cancelCleanup, generateError and execute; the flag check keeps it from touching
    // m_viewLogArea when startViewing never created one.
    if(m_contextValid)
      m_viewLogArea.stopViewing();
    m_Done = true;
  }

  /**
   * write progress messages to the textarea
   */
  void writeProgress(String message)
  {
     // Unlike writeToLog, this appends even after m_Done is set, so status and error text still
     // reach the dialog.
     m_progressDialog.addText(message);
  }

   // implement ViewLogWriter interface
  public void writeToLog(String message)
  {
    // Log lines that arrive after stopViewing are dropped.
    if(!m_Done)
    m_progressDialog.addText(message);
  }


}
