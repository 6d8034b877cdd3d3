package oracle.sysman.vtcv;

import java.awt.Frame;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Provides the logic to test the email setup.
 */
class VtcvTestEmail extends Thread
{
  /**
   * Both flags are read and written under the instance lock so other threads see current values.
   * Cancelling is always allowed, because bCancellable_ is never cleared.
   */
  boolean bBusy_ = false;
  boolean bCancellable_ = true;
  //The resource bundle
  private static MessageBundle m_msg = new MessageBundle("Vtcv");
  //Default frame
  private Frame m_frame = null;
  //User object
  private User m_user = null;

  VtcvTestEmail( Frame frame , User user )
  {
    super();
    m_frame = frame;
    m_user  = user;
  }
  public boolean canCancel()
  {
    synchronized( this )
    {
        return(bCancellable_);
    }
  }
  public boolean isBusy()
  {
    synchronized( this )
    {
        return(bBusy_);
    }
  }
  public void run()
  {
    synchronized( this )
    {
      bBusy_ = true;
    }

    // The dialog keeps a reference to this thread, so closing the window can interrupt it.
    VtcvMessageBox testDlg = new VtcvMessageBox( m_frame , this , "EMAIL" );

    //String for the dialog title
    String strTitle = m_msg.getMessage("3423", false);

    testDlg.setTitle(strTitle);
    testDlg.setMessage(m_msg.getMessage("3422", false));
    testDlg.pack( );

    //Show the MessageDialog
    testDlg.setVisible(true);

    boolean sendTestEmailRes=false;
    try
    {
      // This call blocks, and an interrupt does not stop it here. The dialog is updated
      // afterwards, even if it has been closed.
      sendTestEmailRes = m_user.sendTestEmail();
    }
    catch(AuthorizationException Ex)
    {
      VxxtTRACE.out("Enhanced Notification UI: Exception while test email."); //Debug
      VxxtTRACE.out(Ex); //Debug
      //The exception wont be shown here as it will be eaten up
    }

    if ( sendTestEmailRes )
      testDlg.setMessage(m_msg.getMessage("3391", false));
    else
      testDlg.setMessage(m_msg.getMessage("3392", false));

    testDlg.showCloseButton( true );

    // bBusy_ is cleared only on normal completion, so a runtime exception would leave it set.
    synchronized (this)
    {
       bBusy_ = false;
    }
  }// EOF run
}
