package oracle.sysman.vtt.standby;

import java.awt.event.FocusListener;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizConnectStandby extends StandbyConnectDB
  implements FocusListener
{
  /*----------------------------------------------------------------------
   *  ===> Constructors
   *----------------------------------------------------------------------*/

  /**
  *  Create the Connect to Standby database page of Add data protection wizard
  **/
  public AddDRWizConnectStandby(String pageId, AddDRWiz wiz)
  {
    super(wiz, "2064");
    
    VxxtTRACE.out("AddDRWizConnectStandby::constructor");
    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3078",false));
  }

  /*-------------------------------  o n S e t A c t i v e  ---------------------------------*/

  protected void onSetActive()
  {
    super.onSetActive();
    VxxtTRACE.out("AddDRWizConnectStandby::onSetActive()");
    // Prefill the service field with the wizard's standby target every time this page is shown.
    m_servField.setText( ((AddDRWiz) m_Wiz).getStbyTarget() );
    setInitialFocus(m_nameField);
    m_Wiz.setHelpBook("master");
    m_Wiz.setHelpTopic("standby_FailoverWiz_ConnectStandbyDB");
  }

  /*---------------------------- w i z a r d V a l i d a t e P a g e ---------------------------*/
  /**
   * Validates that the page is good to go
   */
  public void wizardValidatePage(WizardEvent event)
  {
    VxxtTRACE.out("AddDRWizConnectStandby::wizardValidatePage()");
    AddDRWiz wiz = (AddDRWiz)m_Wiz;
    // The cursor is switched here and restored in the finally block on every path.
    VtxWindowsUtil.setCursor(3, wiz);
    try
    {
      // An empty user name or password stops validation before any connection is attempted.
      if ((m_nameField.getTextLength() == 0) || (m_pwField.getTextLength() == 0))
      {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3076",false));
        m_nameField.requestFocus();
      }
      else
      {
        String errStr = null;
        try
        {
          // errStr tracks the current stage so that a caught exception is reported with that
          // stage's message.
          errStr = VxxUtil.stbyMsgBundle.getMessage("3077",false);
          // The false flag selects the standby connection. Unlike on the primary page, no override
          // credentials are stored.
          if (!wiz.connectDB(m_nameField.getText(), m_pwField.getText(), false))
          {
            runAlert(event, errStr);
          }
          else
          {
            errStr = VxxUtil.stbyMsgBundle.getMessage("3750",false);
            if (!wiz.validateStby(false))
            {
              // go back to the previous page
              cancelEvent(event);
              // The event is cancelled so the page does not advance, and the wizard moves back one
              // page.
              wiz.doPrevious();
            }
          }
        }
        catch (VxxStandbyException exc)
        {
          runAlert(event, errStr + "\n" + exc.getMessage());
        }
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, wiz);
    }
  }
}
