/*
 * Builds the wizard's first page, which shows one help message wrapped to the page width, takes no
 * input and never blocks moving on.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddGenResWizIntro extends StandbyWizardPage {
private static MessageBundle m_msgBundle =
  new MessageBundle("Standby");

  public AddGenResWizIntro(AddGenResWiz wiz)
  {
    super(new EwtContainer(), wiz);
    VxxtTRACE.out("AddGenResWizIntro::constructor");

    setPageTitle(VxxUtil.stbyVtoMsgBundle.getMessage("3813", false));

    Create("", "2065");

    addContent();

    EwtContainer ewtContainer = (EwtContainer) getContent();

    //Set the help information.
    ewtContainer.setHelpBook("master");
    ewtContainer.setHelpTopic("standby_AddResWiz_Intro");
  }


private void addContent() 
{
    // The single grid cell holds the label and fills the page.
    EwtContainer container = new EwtContainer(
                           new GridBagLayout());
    AddGenResWiz wmDlg1 = (AddGenResWiz) super.m_Wiz;
    
    /**adding the resource message here. This is a section of help text which
    * may or may not be wrapped depending on its length
    **/
    String cmesg = VxxUtil.stbyVtoMsgBundle.getMessage("3818", false);

    VtxConstrainedMLLabel  cLabel = new VtxConstrainedMLLabel(
                                       WordWrapper.getTextWrapper(),
                                       cmesg);
    
    // Fill BOTH with weights 1.0 lets the wrapped label take all spare space, inset 10 pixels on
    // every side.
    VxxUtil.addComponent(container, cLabel,
                           GridBagConstraints.NORTHWEST,
                           GridBagConstraints.BOTH,
                           0, 0, -1, -1, new Insets(10,10,10,10), 
                           0, 0, 1.0, 1.0);

    addToPage(container);
    
}

  /**
   * Left empty, so this page always passes validation.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
  }

}
