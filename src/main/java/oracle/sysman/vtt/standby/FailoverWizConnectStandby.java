/*
 * Wizard page that collects credentials for the standby site chosen on the standby selection page
 * and opens the wizard's standby session. That page stores the site on the wizard and asks for
 * this page when no standby session could be found, so it must have run first. onSetActive shows
 * the standby target, or the site name for an undiscovered site, in the service field.
 * wizardValidatePage replaces any held standby session with a new connection and stores it on the
 * wizard. It then lets checkSession decide whether the user may go on.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizConnectStandby extends StandbyConnectDB
{
  private static MessageBundle m_msgBundle = new MessageBundle("Standby");
  
  public FailoverWizConnectStandby(FailoverWizard wiz)
  {
    super(wiz, "2066");

    VxxtTRACE.out("FailoverWizConnectStandby::constructor");

    setPageTitle(m_msgBundle.getMessage("3078", false));
  }

  /**
   * Override WizardPage.onsetActive.
   */
  @Override
  protected void onSetActive()
  {
    super.onSetActive();

    VxxtTRACE.out("FailoverWizConnectStandby::onSetActive()");

    FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;

    SiteInfo stbySite = m_Wiz.getStandbySite();

    if (m_Wiz.isSiteDiscovered(stbySite))
    {
      m_servField.setText(m_Wiz.getStandbyTarget(stbySite));
    }
    else
    {
      m_servField.setText(stbySite.getName());
    }

    // Default to the user name input field
    setInitialFocus(m_nameField);

    ((LWComponent)m_Wiz).setHelpBook("master");
    ((LWComponent)m_Wiz).setHelpTopic("standby_FailoverWiz_ConnectStandbyDB");
  }

  /**
   * Override WizardPage.wizardValidatePage.
   */
  @Override
  public void wizardValidatePage(WizardEvent evt)
  {
    super.wizardValidatePage(evt);

    VxxtTRACE.out("FailoverWizConnectStandby::wizardValidatePage()");

    FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;

    SiteInfo stbySite = m_Wiz.getStandbySite();

    VdbIDLSession sSession = null;
    String stbyTarget = null;

    // Discovered sites use the wizard's target lookup; others connect straight to the site's TNS
    // address.
    if (m_Wiz.isSiteDiscovered(stbySite))
    {
      stbyTarget = m_Wiz.getStandbyTarget(stbySite);
    }
    else
    {
      stbyTarget = stbySite.getTNSAddr();
    }

    VdbIDLSession sSess = m_Wiz.getStandbySession();

    // The previous standby session is closed before reconnecting, so going back and validating
    // again opens only one connection. Failures while closing are traced and ignored.
    if (sSess != null)
    {
      try
      {
        sSess.close();
      }
      catch (VdbLostConnectionException ex)
      {
        VxxtTRACE.out(new StringBuffer().append("FailoverWizardConnectStandby::close" +
          " VdbLostConnectionException ").append(ex.getMessage()).toString());
      }
      catch (VdbSQLException ex)
      {
        VxxtTRACE.out(new StringBuffer().append("FailoverWizardConnectStandby::close" +
          " VdbLostConnectionException ").append(ex.getMessage()).toString());
      }
    }

    sSession = m_Wiz.connectToTarget(stbyTarget,
      m_nameField.getText(),
      m_pwField.getText());

    // On a failed connect the method returns before storing anything.
    if (sSession == null)
    {
      runAlert(evt,
        m_msgBundle.getMessage("3077", false));
      m_nameField.requestFocus();
      return;
    }
    else
    {
      m_Wiz.setStandbySession(sSession);
    }

    // The event is cancelled only when one was passed in and the stored session fails the wizard's
    // check.
    if (!m_Wiz.checkSession(sSession) && evt != null)
    {
      evt.cancel();
    }
  }

}
