package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for entering the name of the standby configuration.
 * This page is part of the wizard to add the new disaster recovery database.
 *
 * The following screens will use this page.
 * Add DR wizard
 */
public class AddDRWizName extends StandbyWizardPage implements FocusListener

{

  private LWTextField      m_confNameField        = new LWTextField();
  private LWLabel          m_confNameLbl          = new LWLabel(VxxUtil.stbyMsgBundle
      .getMessage("3032", false));

  public AddDRWizName(String pageName, AddDRWiz wizard )
  {
    super(new EwtContainer(),pageName,wizard, 0);
    VxxtTRACE.out("AddDRWizName::constructor");
    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3030", false));
    Create("", "2051");

    addContent();
    EwtContainer aContainer = (EwtContainer)getContent();
    aContainer.setHelpBook("master");
    aContainer.setHelpTopic("standby_DRWiz_ConfigName");

  }

  /**
   * Add the content to this page
   */
  private void addContent()
  {
    // Create a container to store the content
    EwtContainer aContainer = new EwtContainer(new BorderLayout());

    EwtContainer ntContainer = new EwtContainer(new GridBagLayout());
    aContainer.add(ntContainer, BorderLayout.NORTH);

    VxxUtil.addComponent(ntContainer, new VtxConstrainedMLLabel(
                         WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3031", false)),
                   17, 1, 1,
                   0, -1, -1, new Insets(10, 10, 10, 10), 0,
                   0, 1.0, 0);

    VxxUtil.addComponent(ntContainer, m_confNameLbl, 17,
                   0, 1, -1, -1, -1, new Insets(10, 10, 10, 10), 0,
                   0, 0.0, 0);

    m_confNameField.addFocusListener(this);
    VxxUtil.addComponent(ntContainer, m_confNameField, 17,
                   2, 1, 0, -1, -1, new Insets(10, 10, 10, 10),
                   0, 0, 1.0, 0 );
    // Linking the label to the field ties the label's mnemonic and accessibility to the text
    // field.
    m_confNameLbl.setLabelFor(m_confNameField);

    addToPage(aContainer);
  }

  /**
   * Invoked when a component gains the keyboard focus.
   *
   * @param e the keyboard focus event
   */
  public void focusGained(FocusEvent e)
  {
    // Selecting all text on focus lets a returning user overwrite the earlier name by typing.
    Object theObj = e.getSource();
    if(theObj instanceof LWTextField)
    {
      ((LWTextField)theObj).selectAll();
    }
  }

  /**
   * Invoked when a component loses the keyboard focus.
   *
   * @param e the keyboard focus event
   */
  public void focusLost(FocusEvent e)
  {
  }

  protected void onSetActive()
  {
    super.onSetActive();
    VxxtTRACE.out("AddDRWizName::onSetActive()");
    // Focus goes to the name field each time the page becomes active, after the base class has
    // done its own activation.
    setInitialFocus((LWComponent)m_confNameField);
  }
 /**
   * Method is called when the user tries to move to another page in the wizard.
   * Validate that the user has entered valid name for the stand by database
   * configuration. If the validation succeeds the name is stored in the
   * wizard. If there is an error then prompt the user with the error
   * message and do not allow the user to continue to the next page of
   * the wizard.
   *
   * @param event A WizardEvent object describing the event to be handled
   */
  public void wizardValidatePage( WizardEvent event)
  {
    VxxtTRACE.out("AddDRWizName::wizardValidatePage()");

    // The length is checked first so that an empty field gets its own message before the
    // identifier checks run.
    int nTextLength = ((LWTextComponent)m_confNameField).getTextLength();
    // Check to see if the name has been specified
    if (nTextLength == 0)
    {
      runAlert( event, VxxUtil.stbyMsgBundle.getMessage("3033", false));
      ((LWTextComponent)m_confNameField).requestFocus();
      return;

    }
    String configName = m_confNameField.getText();

    // Check if the config name is valid Oracle Identifier
    if( !(VxxnStringUtil.isValidOracleID(configName)) )
    {
      runAlert( event, VxxUtil.stbyMsgBundle.getMessage("3035", false));
      ((LWTextComponent)m_confNameField).requestFocus();
      return;
    }
    // Check if the config name contains invalid characters (@)
    if (configName.indexOf('@') >= 0)
    {
      runAlert( event, VxxUtil.stbyMsgBundle.getMessage("3035", false));
      ((LWTextComponent)m_confNameField).requestFocus();
      return;

    }
    // Check if the name has spaces in the middle
    if (configName.indexOf(" ") != -1)
    {
      runAlert( event, VxxUtil.stbyMsgBundle.getMessage("3034", false));
      ((LWTextComponent)m_confNameField).requestFocus();
      return;

    }
    // Check if the name is within alloted number of bytes
    if (!VxxUtil.isValidNumBytes(configName) )
    {
      runAlert( event, VxxUtil.stbyMsgBundle.getMessage("3037", false));
      ((LWTextComponent)m_confNameField).requestFocus();
      return;
    }

    // Check if the config name is unique
    if (! ((AddDRWiz)m_Wiz).isConfigNameUnique(configName))
    {
      runAlert( event, VxxUtil.stbyMsgBundle.getMessage("3036", false));
      ((LWTextComponent)m_confNameField).requestFocus();
      return;
    }
    // Store the information entered by the user in the wizard object.
    ((AddDRWiz)m_Wiz).setConfigName(configName);


  }
}
