/*
 * Sends a test page through one carrier of a paging server on its own thread. run opens a message
 * box tied to this thread, calls sendTestPage, then puts the sent or failed text in the box and
 * shows its close button. The busy flag is set and cleared under the thread's own lock, so isBusy
 * reads it consistently from other threads while the page is out.
 */
package oracle.sysman.vtcv;

import java.awt.Frame;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Provides the logic to test a paging carrier: sends a test page through a paging server while
 * a message box shows that it is sent, then shows the result.
 */
class VtcvTestPaging extends Thread
{
  boolean bBusy_ = false;
  boolean bCancellable_ = true;
  private static MessageBundle m_msg = new MessageBundle("Vtcv");
  private Frame m_frame = null;
  private User m_user = null;
  private String m_server = null;
  private PagingCarrierInfo m_carrier = null;
  private String m_extension = null;

  VtcvTestPaging( Frame frame , User user , String server , PagingCarrierInfo carrier , String extension )
  {
    super();
    m_frame = frame;
    m_user  = user;
    m_server = server;
    m_carrier = carrier;
    m_extension = extension;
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

    VtcvMessageBox testDlg = new VtcvMessageBox( m_frame , this , "PAGE" );
    testDlg.setTitle(m_msg.getMessage("3421", false));
    testDlg.setMessage(m_msg.getMessage("3420", false));
    testDlg.pack( );
    testDlg.setVisible(true);

    // Stays false when the call throws AuthorizationException, which is only traced, so the box
    // then shows the failure text.
    boolean sent = false;
    try
    {
      sent = m_user.sendTestPage(m_server, m_carrier, m_extension);
    }
    catch(AuthorizationException Ex)
    {
      VxxtTRACE.out(Ex);
    }

    testDlg.setMessage(m_msg.getMessage(sent ? "3391" : "3392", false));
    testDlg.showCloseButton( true );

    // Cleared only after the result is shown, so isBusy stays true for the whole page.
    synchronized (this)
    {
       bBusy_ = false;
    }
  }
}
