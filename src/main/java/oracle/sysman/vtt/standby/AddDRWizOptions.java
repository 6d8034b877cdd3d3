/*
 * Builds a wizard page where the user names the standby instance, sets and confirms a standby
 * password and, when the option is shown, chooses to shut down the primary. The two buttons open a
 * CreateStandbyDialog, one in mode 1 and the other in mode 0. Mode 0 also receives an instance
 * name that focusLost records when the text field is edited to a new value, and that value is
 * cleared after one use. The checkbox writes straight to the wizard's shutdown setting, while the
 * password and instance name reach the wizard only when wizardValidatePage accepts the page.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizOptions extends StandbyWizardPage implements ActionListener, ItemListener, FocusListener 
{

  //instance variables
  private LWButton m_iButton, m_lButton;
  private LWTextField m_iField = new LWTextField(50);
  private LWPasswordField m_pwField = new LWPasswordField(),
			  m_confField = new LWPasswordField();
  private LWCheckbox physCB = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3238", false));
  private VtxConstrainedMLLabel physLabel;
  private AddDRWiz mWiz;
  /**
   * Edited instance name waiting to be passed to the next mode 0 dialog; it is null again after
   * each such dialog is opened.
   */
  private String instName;
  
  private VtxConstrainedMLLabel m_iLabel;
  private LWLabel m_pwLabel, m_confLabel;

  //constructor
  public AddDRWizOptions(String name, AddDRWiz wiz) {

    // Content goes into a new container, and the help book and topic are set only after addContent
    // has filled it.
    super(new EwtContainer(), name, wiz, 0);
    mWiz = wiz;

    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3230", false));
    Create("", "2060");
    addContent ();
    EwtContainer content = (EwtContainer) this.getContent();
    content.setHelpBook("master");
    content.setHelpTopic("standby_DRWiz_ViewOptions");
  }

  /**
   * m_iButton opens the dialog in mode 1; m_lButton opens it in mode 0 with the pending instance
   * name and then clears that name, so a second click without a new edit passes null.
   */
  public void actionPerformed(ActionEvent e) {

	Dialog dialog = null;
	Object o = e.getSource();
	if (o == m_iButton) {
		dialog = new CreateStandbyDialog((AddDRWiz)m_Wiz, 1);
	}
	else
		if (o == m_lButton) {
			dialog = new CreateStandbyDialog((AddDRWiz)m_Wiz, 0, instName);
			instName = null;
		}
	dialog.show();
  }

  private void addContent () {
  	VxxtTRACE.out("AddDRWizOptions.addContent()");
	// The grid panel sits in the north of a border layout, so its rows keep their preferred
	// heights at the top of the page.
	EwtContainer whole = new EwtContainer(new BorderLayout());
	EwtContainer wizardPanel = new EwtContainer(new GridBagLayout());
	whole.add(wizardPanel, "North");
	
    m_iButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3234", false));
	m_lButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3235", false));
	
	m_iLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3231", false));
	VxxUtil.addComponent(wizardPanel, m_iLabel, 17,
                1, 1, 0, -1, -1, new Insets (5,10,10,10), 0, 0, 1.0, 1.0);
	((Component) m_iField).addFocusListener(this);
	VxxUtil.addComponent(wizardPanel, m_iField, 17,
                0, 1, 0, -1, -1, new Insets (0,10,10,10), 0, 0, 0.0, 0.0);
	// the label gives this field its description for assistive technology
	AccessibleUtils.setLabeledBy(m_iField, m_iLabel);
	VxxUtil.addComponent(wizardPanel, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
						VxxUtil.stbyMsgBundle.getMessage("3233", false)), 17,
                1, 1, 0, -1, -1, new Insets (0,10,10,10), 0, 0, 1.0, 1.0);
	((PushButton)m_iButton).addActionListener(this);
	((PushButton)m_lButton).addActionListener(this);
	VxxUtil.addComponent(wizardPanel, m_iButton, 17,
                0, 1, -1, -1, -1, new Insets (0,10,10,10), 0, 0, 0.0, 0.0);
	VxxUtil.addComponent(wizardPanel, m_lButton, 17,
                0, 1, 0, -1, -1, new Insets (0,10,10,10), 0, 0, 0.0, 0.0);
	VxxUtil.addComponent(wizardPanel, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
						VxxUtil.stbyMsgBundle.getMessage("3239", false)), 17,
                1, 1, 0, -1, -1, new Insets (0,10,10,10), 0, 0, 1.0, 1.0);
	m_pwLabel = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3260", false));
	VxxUtil.addComponent(wizardPanel, m_pwLabel, 17,
                0, 1, -1, -1, -1, new Insets (0,10,10,10), 0, 0, 0.0, 0.0);
	VxxUtil.addComponent(wizardPanel, m_pwField, 17,
                2, 1, 0, -1, -1, new Insets (0,10,10,10), 0, 0, 1.0, 0.0);
	m_pwLabel.setLabelFor(m_pwField);
	m_confLabel = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3262", false));
	VxxUtil.addComponent(wizardPanel, m_confLabel, 17,
                0, 1, -1, -1, -1, new Insets (0,10,10,10), 0, 0, 0.0, 0.0);
	VxxUtil.addComponent(wizardPanel, m_confField, 17,
                2, 1, 0, -1, -1, new Insets (0,10,10,10), 0, 0, 1.0, 0.0);
	m_confLabel.setLabelFor(m_confField);
	physLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                         VxxUtil.stbyMsgBundle.getMessage("3237", false));
	VxxUtil.addComponent(wizardPanel, physLabel, 17,
                1, 1, 0, -1, -1, new Insets (0,10,10,10), 0, 0, 1.0, 1.0);
	// Only this checkbox's item events reach itemStateChanged.
	physCB.addItemListener(this);
	VxxUtil.addComponent(wizardPanel, physCB, 17,
                0, 1, 0, -1, -1, new Insets (0,10,10,10), 0, 0, 0.0, 0.0);
	
	this.addToPage(whole);
  }

  // selects the whole text of a text field when it gets the focus
  public void focusGained(FocusEvent e) {

	Object o = e.getSource();
	if (o instanceof LWTextField)
			((LWTextField)o).selectAll();
  }

  /**
   * Records the field text only when it is non-empty and differs from the wizard's current name:
   * with wizard name stby1 and text stby2, instName becomes stby2, while the text stby1 leaves
   * instName unchanged.
   */
  public void focusLost(FocusEvent e) {

	Object o = e.getSource();
	AddDRWiz m_Wiz = (AddDRWiz)super.m_Wiz;
	if (o == m_iField && m_iField.getTextLength() != 0) {
		if (!m_Wiz.getStbyInstanceName().equals(m_iField.getText()))
			instName = m_iField.getText();
	}
  }

  /**
   * Copies the wizard's current instance name into the field each time the page is initialized.
   */
  protected void initializePage() {

	AddDRWiz m_Wiz = (AddDRWiz)super.m_Wiz;
	((LWTextComponent)m_iField).setText(m_Wiz.getStbyInstanceName());
  }

  /**
   * Mirrors the checkbox state into the wizard's shutdown-primary flag on every change.
   */
  public void itemStateChanged(ItemEvent e) {

	if (e.getSource() == physCB)
		if (physCB.getState())
			mWiz.setShutdownPrmy(true);
		else
			mWiz.setShutdownPrmy(false);
  }

    protected void onSetActive() {
			super.onSetActive();
			this.setInitialFocus(m_iField);
  }

  /**
   * Shows or hides the checkbox and its label together.
   */
  void setPhysical(boolean b) {
	physCB.setVisible(b);
	physLabel.setVisible(b);
  }


  //Overriden method that will be invoked when the user proceeds to the next dialog by pressing "Next" button
  public void wizardValidatePage(WizardEvent event) {

  	VxxtTRACE.out("AddDRWizOptions::wizardValidatePage()");
		AddDRWiz m_Wiz = (AddDRWiz)super.m_Wiz;
		// An empty password stores a fixed default and skips the confirmation check.
		if(((LWTextComponent)m_pwField).getTextLength() == 0) {
			m_Wiz.setStbyPassword("change_on_install");
		}
		else {
			// A non-empty password needs an identical, non-empty confirmation; otherwise the alert
			// keyed 3261 runs, focus moves to the confirmation field and the method returns before
			// the instance name is stored.
			if((( LWTextComponent)m_confField).getTextLength() == 0
					|| !(((LWTextField)m_confField).getText().equals(((LWTextField)m_pwField).getText()))) {
			 	this.runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3261", false));
				((LWTextComponent)m_confField).requestFocus();
			 	return;
			}
			m_Wiz.setStbyPassword(((LWTextField)m_pwField).getText());
		}
		// An empty instance field keeps the wizard's existing name.
		if(((LWTextComponent)m_iField).getTextLength() != 0) {
			m_Wiz.setStbyInstanceName(m_iField.getText());
		}
	}
}
