package oracle.sysman.vtt.standby;

import java.awt.event.FocusListener;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
Connect to Primary database page of Add DR Wizard
**/
public class AddDRWizConnectPrimary extends StandbyConnectDB
  implements FocusListener
{
  /*----------------------------------------------------------------------
   *  ===> Constructors
   *----------------------------------------------------------------------*/

  /**
  *  Create the Connect to Primary database page of Add data protection wizard
  **/
  public AddDRWizConnectPrimary(String pageId, AddDRWiz wiz)
  {
    super(wiz,"2053");
    
    VxxtTRACE.out("AddDRWizConnectPrimary::constructor");
    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3070",false));
  }

  /*-------------------------------  o n S e t A c t i v e  ---------------------------------*/

  protected void onSetActive()
  {
    super.onSetActive();

    VxxtTRACE.out("AddDRWizConnectPrimary::onSetActive()");
    // Prefill the service field with the wizard's primary target each time the page is shown, so
    // it follows changes made on earlier pages.
    m_servField.setText( ((AddDRWiz) m_Wiz).getPrmyTarget() );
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
    VxxtTRACE.out("AddDRWizConnectPrimary::wizardValidatePage()");
    AddDRWiz wiz = (AddDRWiz)m_Wiz;
    // The cursor is switched here and restored in the finally block, so every path, including
    // thrown exceptions, resets it.
    VtxWindowsUtil.setCursor(3, wiz);
    try
    {
      // Both the user name and the password must be non-empty before any connection is attempted.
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
          // errStr is reassigned before each stage, so the catch block prefixes the exception text
          // with the message for the stage that failed.
          errStr = VxxUtil.stbyMsgBundle.getMessage("3077",false);
          // The true flag selects the primary connection; the standby page passes false.
          if (!wiz.connectDB(m_nameField.getText(), m_pwField.getText(), true))
          {
            runAlert(event, errStr);
          }
          else
          {
            // The override credentials are stored only after a successful connect, so they are
            // never saved for a failed login.
            wiz.setOverrideCreds(m_nameField.getText(), m_pwField.getText());
            errStr = VxxUtil.stbyMsgBundle.getMessage("3750",false);
            if (!wiz.validatePrmy(false))
            {
              // go back to the previous page
              cancelEvent(event);
              // The event is cancelled first so this page does not advance, then the wizard steps
              // back one page.
              wiz.doPrevious();
            }
            else
            {
              // A null return means the destinations were found. Any other value is turned into an
              // exception and reported under message 3750.
              String destErr = wiz.findDests();
              if (destErr != null)
                throw new VxxStandbyException(destErr);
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
