/*
 * Wizard page that shows one block of intro text and a help topic, both chosen from the wizard's
 * command type. When it is validated for command type 14513 with a physical standby, it makes sure
 * a primary session exists. It first tries the wizard's held session and then a session for the
 * primary target. Failing both, it asks the wizard for the primary connect page.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the intro page for FailoverWizard.
 */
public class FailoverWizIntro extends StandbyWizardPage
{

  private static MessageBundle m_msgBundle = new MessageBundle("Standby");
  /**
   * Help topic chosen in addContent from the command type; it stays null when the type is neither
   * 14512 nor 14513.
   */
  private String m_helpTopicStr;


  public FailoverWizIntro(FailoverWizard wiz)
  {
    super(new EwtContainer(), wiz);

    VxxtTRACE.out("FailoverWizIntro::constructor");

    setPageTitle(m_msgBundle.getMessage("3610", false));
    super.Create("", "2066");
    // addContent must run before the help topic is set below, since it is what fills
    // m_helpTopicStr.
    addContent();

    EwtContainer cont = (EwtContainer) this.getContent();
    cont.setHelpBook("master");
    cont.setHelpTopic(m_helpTopicStr);
  }

  /**
   * Add the components to make up the gui.
   */
  private void addContent()
  {
    EwtContainer cont = new EwtContainer(new GridBagLayout());

    // Stays empty for any other command type, which leaves the label blank.
    String someText = "";
    FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;

    // 14512 is failover, 14513 is switchover
    if (m_Wiz.getCommandType() == 14512)
    {
      someText = m_msgBundle.getMessage("3611", false);
      m_helpTopicStr = "standby_FailoverWiz_Intro";
    }
    else if (m_Wiz.getCommandType() == 14513)
    {
      someText = m_msgBundle.getMessage("3612", false);
      m_helpTopicStr = "standby_SwitchoverWiz_Intro";
    }

    VtxConstrainedMLLabel textLabel = new VtxConstrainedMLLabel(
      WordWrapper.getTextWrapper(),
      someText);

    VxxUtil.addComponent(
      cont,
      textLabel,
      GridBagConstraints.NORTHWEST,
      GridBagConstraints.BOTH,
      0,
      0,
      -1,
      -1,
      new Insets(10, 10, 10, 10),
      0,
      0,
      1,
      1);

    this.addToPage(cont);
  }


  @Override
  public void wizardValidatePage(WizardEvent evt)
  {
    FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;
    VxxtTRACE.out("FailoverWizIntro::wizardValidatePage()");

    // Only this combination checks the primary connection here; every other case leaves the page
    // without any checks.
    if ( (m_Wiz.getCommandType() == 14513) &&
      (m_Wiz.isPhysical()))
    {
      m_Wiz.m_sessionType = 1;

      VdbIDLSession pSession = m_Wiz.getPrimarySession();

      // If there's no primary session yet, try to get one for the primary
      // target; failing that, the connect page for the primary is needed.
      if (pSession == null)
      {
        String pTarget = m_Wiz.getPrimaryTarget();
        pSession = m_Wiz.getTargetSession(pTarget);

        if (pSession != null)
        {
          m_Wiz.setPrimarySession(pSession);
        }
        else
        {
          // No session could be found, so the wizard is told to show the primary connect page. The
          // event is not cancelled, so the user still moves forward.
          m_Wiz.setConnectPrimaryPage();
        }
      }

      // Only a session that exists but fails the wizard's check holds the user on this page.
      if ( (pSession != null) && !m_Wiz.checkSession(pSession) && evt != null)
      {
        // flag the test connection as a problem.
        evt.cancel();
      }
    }
  }
}
