/*
 * Wizard page that shows a read-only, scrollable summary before the command runs. Each time the
 * page is selected, wizardSelectionChanged rebuilds the text from the standby site stored on the
 * wizard. For command type 14513 it also lists the primary site. For command type 14512,
 * validating the page first asks for confirmation in an alert, and the alert's answer can stop the
 * wizard from going on.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the summary page for FailoverWizard.
 */

public class FailoverWizSummary
  extends StandbyWizardPage
{

  private static MessageBundle m_msgBundle = new MessageBundle("Standby");
  /**
   * Filled again on every selection, so the text always shows the sites chosen most recently.
   */
  private LWTextArea m_summaryArea;

  public FailoverWizSummary(FailoverWizard wiz)
  {
    super(new EwtContainer(), wiz);

    VxxtTRACE.out("FailoverWizSummary::constructor");

    setPageTitle(m_msgBundle.getMessage("3650", false));
    super.Create("", "2066");
    addContent();

    EwtContainer cont = (EwtContainer) this.getContent();
    cont.setHelpBook("master");
    cont.setHelpTopic("standby_FailoverWiz_Summary");
  }

  /**
   * Add the components to make up the gui.
   */
  private void addContent()
  {
    EwtContainer cont = new EwtContainer(new GridBagLayout());

    m_summaryArea = new LWTextArea();
    m_summaryArea.setEditable(false);

    VxxUtil.addComponent(
      cont,
      new ScrollBox(m_summaryArea, 0, 0),
      GridBagConstraints.WEST,
      GridBagConstraints.BOTH,
      1,
      0,
      -1,
      -1,
      new Insets(10, 10, 10, 10),
      0,
      0, 1, 1);

    this.addToPage(cont);
  }

  /**
   * Override WizardPage.
   */
  @Override
  public void wizardSelectionChanged(WizardEvent evt)
  {
    VxxtTRACE.out("FailoverWizSummary::wizardSelectionChanged()");
    FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;

    // Print out a summary of the standby site and, for a switchover, the primary site.
    SiteInfo stbySite = m_Wiz.getStandbySite();
    // Fetched and used only under the same 14513 test, so it is never read while still null.
    SiteInfo primSite = null;

    if (m_Wiz.getCommandType() == 14513)
    {
      primSite = m_Wiz.getPrimarySite();
    }

    String newline = "\n";

    // setText replaces any earlier summary. Each line is a label message followed by a value, and
    // a blank line ends the standby block; with standby name S and host H it starts "<3651>S",
    // then "<3653>H".
    m_summaryArea
    .setText(VxxUtil.stbyMsgBundle.getMessage("3651", false)
      +stbySite.getName()+newline +
      VxxUtil.stbyMsgBundle.getMessage("3653", false)
      + stbySite.getHostName()+newline +
      VxxUtil.stbyMsgBundle.getMessage("3654", false)
      + stbySite.getInstanceName() +newline +
      VxxUtil.stbyMsgBundle.getMessage("3655", false)
        + stbySite.getStandbyType() + newline + newline
        );

    // The primary block reuses the host, instance and type labels from the standby block, so only
    // its heading message differs.
    if (m_Wiz.getCommandType() == 14513)
    {
      m_summaryArea
        .append(VxxUtil.stbyMsgBundle.getMessage("3652", false)
          + primSite.getName() + newline +
          VxxUtil.stbyMsgBundle.getMessage("3653", false)
          + primSite.getHostName() +newline +
          VxxUtil.stbyMsgBundle.getMessage("3654", false)
          + primSite.getInstanceName() + newline +
          VxxUtil.stbyMsgBundle.getMessage("3655", false)
            + primSite.getStandbyType() + newline
            );
    }

    // Moving the caret to the start scrolls the box back to the top after the text is replaced.
    m_summaryArea.setCaretPosition(0);

    // The superclass is called only after the text is built.
    super.wizardSelectionChanged(evt);
  }

  @Override
  public void wizardValidatePage(WizardEvent evt)
  {
    VxxtTRACE.out("FailoverWizSummary::wizardValidatePage()");

    FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;

    // Only command type 14512 asks for confirmation; any other type lets the page advance without
    // a prompt.
    if (m_Wiz.getCommandType() == 14512)
    {
      AppAlert alert = new AppAlert(
        ( (StandbyWizard)m_Wiz).getFrame(),
        m_msgBundle.getMessage("3665", false),
        1,
        3);
      // The default button is 2, the same value that cancels below, so simply accepting the
      // default keeps the user on the summary.
      alert.setDefaultButton(2);

      if (alert.runAlert() == 2)
      {
        evt.cancel();
      }
    }
  }
}
