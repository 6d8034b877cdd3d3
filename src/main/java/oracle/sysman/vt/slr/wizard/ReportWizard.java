package oracle.sysman.vt.slr.wizard;

import java.awt.Cursor;
import java.awt.Dialog;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.vt.slr.SlrHelp;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard whose finish action depends on the page showing when Finish is pressed.
 */
public class ReportWizard  extends VtoWizard
{
  public ReportWizard(ImageLoader imgLoader)
  {
    super(imgLoader);
  }

  public ReportWizard(ImageLoader imgLoader, boolean applyButton)
  {
    super(imgLoader, applyButton);
  }


  // ----------Overrides----------    
  public void attachHelpBook( )
  {
    VtoWizardFrame wizFrame;
    Class          docClass;
    String         docTitle;
    String         docBase;
    String         helpBook;

    // Get wizard frame object
    wizFrame = getWizFrame();

    // We can't do anything if no wizard frame
    if (wizFrame  != null)
    {
      // Set the help
      try
      {
        // The help classes are loaded by name, so a missing help package only traces the failure
        // and the wizard runs without help.
        docClass = Class.forName("oracle.sysman.help.vtslr.VtSlrDoc");
        docTitle = SlrStr.getMessage("3002");
        docBase  = "/oracle/sysman/help/master{0}";
        helpBook = SlrHelp.getHelpBook();
        wizFrame.addHelpBook(docClass, docBase, helpBook, docTitle);
      }
      catch(ClassNotFoundException iex)
      {
        VxxtTRACE.out("ReportWizard.attachHelpBook: ClassNotFoundException" +
                  iex.getMessage(), 15);
        VxxtTRACE.stackTrace(iex);
      }
    }
  }

  /**
   * The wait cursor is restored in finally so a failing doCleanup does not leave it set;
   * super.cleanup runs only after the object cleanup succeeds.
   */
  public void cleanup()
  {
    VtoWizardFrame wizFrame;
    Cursor         saveCursor;

    //
    //  Display the wait cursor while the wizard object cleans up.
    //
    wizFrame   = getWizFrame();
    // Stays null if setCursor throws, and that null is then passed back to setCursor.
    saveCursor = null;
    try
    {
      saveCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                             wizFrame);

      // Call object cleanup
      Object woObj = getWizObject();
      if (woObj != null)
      {
        ((ReportWizardObject)woObj).doCleanup();
      }
    }
    finally
    {
      // Restore previous cursor if any
      VtxWindowsUtil.setCursor(saveCursor, wizFrame);
    }

    super.cleanup();
  }

  protected void doFinish()
  {
    ReportWizardObject obj;

    // Get object
    obj = (ReportWizardObject)getWizObject();

    // call procedure based on current page
    if (getCurrentPageIndex() == 5)
    {
      obj.doNewReport();
    }
    else
    {
      obj.doFinishReport();
    }
  }


  protected void finalize()
    throws Throwable
  {
    super.finalize();
  }

  public String      getDialogTitle()
  {
    return (SlrStr.getMessage("5005"));
  }

  /**
   * Returns true only when runAlert reports button 1; the dialog is disposed before returning.
   */
  public boolean launchAlert(int     iconType,
                             String  errMsg,
                             String  otherInfo)
  {
    int              buttons;
    AppAlert         appAlert;
    TextAreaAlert    textAreaAlert;
    Dialog           alertDialog;
    VtoWizardFrame   wizFrame;
    boolean          retval;

    // Make the alert box
    wizFrame = getWizFrame();

    // Pick the buttons from the icon type
    buttons = 1;
    if (iconType == 0)
    {
      buttons = 1;
    }
    else if (iconType == 1)
    {
      buttons = 3;
    }

    // A null or blank message falls back to the generic text so the alert is never empty.
    if ((errMsg == null) || (errMsg.trim().length() == 0))
    {
      errMsg = SlrStr.getMessage("1901");
    }

    // Display any additional information if supplied
    // else display a simple alert
    if (otherInfo == null)
    {
      appAlert = new AppAlert(wizFrame, errMsg, iconType, buttons);
    }
    else
    {
      textAreaAlert = new TextAreaAlert(wizFrame, errMsg, iconType, buttons);
      textAreaAlert.setText(otherInfo);
      appAlert = textAreaAlert;
    }

    // Attach the help book
    appAlert.setHelpBook(SlrHelp.getHelpBook());

    // Bring up the dialog and trap the result.
    alertDialog   = appAlert;
    alertDialog.setTitle(SlrStr.getMessage("5005"));
    retval  = (appAlert.runAlert() == 1);

    // Dispose the dialog
    appAlert.dispose();

    return retval;
  }
}
