/*
 * Wizard page that collects a user name and password for the primary database and opens the
 * wizard's primary session with them. onSetActive fills the service field from the primary site:
 * the wizard's primary target when the site was discovered, the site name otherwise.
 * wizardValidatePage closes any session the wizard already holds and connects with the typed
 * credentials. It then stores the new session on the wizard and lets checkSession decide whether
 * the user may leave the page.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizConnectPrimary extends StandbyConnectDB
{
  private static MessageBundle m_msgBundle = new MessageBundle("Standby");


  public FailoverWizConnectPrimary(FailoverWizard wiz)
  {
    super(wiz, "2066");

    VxxtTRACE.out("FailoverWizConnectPrimary::constructor");

    setPageTitle(m_msgBundle.getMessage("3070", false));
  }

  /**
   * Override WizardPage.onsetActive.
   */
  @Override
  protected void onSetActive()
  {
    super.onSetActive();

    VxxtTRACE.out("FailoverWizConnectPrimary::onSetActive()");

    FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;

    SiteInfo primSite = m_Wiz.getPrimarySite();

    if (m_Wiz.isSiteDiscovered(primSite))
    {
      m_servField.setText(m_Wiz.getPrimaryTarget());
    }
    else
    {
      m_servField.setText(primSite.getName());
    }

    ((LWComponent)m_Wiz).setHelpBook("master");
    ((LWComponent)m_Wiz).setHelpTopic("standby_FailoverWiz_ConnectStandbyDB");

    // Default to the user name input field
    setInitialFocus(m_nameField);
  }

  /**
   * Override WizardPage.wizardValidatePage.
   */
  @Override
  public void wizardValidatePage(WizardEvent evt)
  {
    super.wizardValidatePage(evt);

    VxxtTRACE.out("FailoverWizConnectPrimary::wizardValidatePage()");

    VdbIDLSession pSession = null;
    FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;
    String stbyTarget = null;

    // Session type 1 is set on the wizard before the connect attempt, so it stays set even when
    // the connect then fails.
    m_Wiz.m_sessionType = 1;

    SiteInfo primSite = m_Wiz.getPrimarySite();

    // A discovered site gets its connect string from the wizard's target lookup; an undiscovered
    // one falls back to its TNS address.
    if (m_Wiz.isSiteDiscovered(primSite))
    {
      stbyTarget = m_Wiz.getStandbyTarget(primSite);
    }
    else
    {
      stbyTarget = primSite.getTNSAddr();
    }

    VdbIDLSession pSess = m_Wiz.getPrimarySession();

    // Closing the held session first means validating the page again does not leave the earlier
    // connection open. Close errors are only traced, so a dead connection cannot block the new
    // connect.
    if (pSess != null)
    {
      try
      {
        pSess.close();
      }
      catch (VdbLostConnectionException ex)
      {
        VxxtTRACE.out(new StringBuffer().append("FailoverWizardConnectPrimary::close" +
          " VdbLostConnectionException ").append(ex.getMessage()).toString());
      }
      catch (VdbSQLException ex)
      {
        VxxtTRACE.out(new StringBuffer().append("FailoverWizardConnectPrimary::close" +
          " VdbLostConnectionException ").append(ex.getMessage()).toString());
      }
    }

    pSession = m_Wiz.connectToTarget(stbyTarget,
      m_nameField.getText(),
      m_pwField.getText());

    // A null session means the connect failed, so nothing is stored and focus returns to the user
    // name.
    if (pSession == null)
    {
      runAlert(evt,
        m_msgBundle.getMessage("3077", false));
      m_nameField.requestFocus();
      return;
    }
    else
    {
      m_Wiz.setPrimarySession(pSession);
    }

    // A session that connects but fails the wizard's check keeps the user on this page; with a
    // null event no cancel is attempted.
    if (!m_Wiz.checkSession(pSession) && evt != null)
    {
      evt.cancel();
    }
  }
}
