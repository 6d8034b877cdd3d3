package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;

/**
 * The Introduction Page of the Tiling Level Estimation Wizard
 */

public class VtosSdoTilingLevelWizardIntroPage extends VtosSdoWizardPage implements ItemListener {

    /**
     * Stays null until onCreatePage runs, hence the null checks.
     */
    private LWCheckbox m_displayAgainChkbox = null;
    private GuiObject m_backendObj;

    /**
     * Construct a basic VtosSdoTilingLevelWizardIntroPage.
     */

    public VtosSdoTilingLevelWizardIntroPage() {
        super(VtosSdoMessage.getMessage("10021"), null);

        // no title for the Intro page in the wizard
        setNoStepTitle(true);
    }

    /**
     * Gets the image for the page.
     */
    public Image getImage() {
        return VtosSdoImage.getImage("1005");
    }

    /**
     * Gets the text for the introduction to the page
     *
     * @return the Vector of Strings to display
     */
    public Vector getIntroText() {
        Vector vecIntroText = new Vector();
        vecIntroText.addElement(VtosSdoMessage.getMessage("10000"));
        vecIntroText.addElement(VtosSdoMessage.getMessage("10022"));
        vecIntroText.addElement(VtosSdoMessage.getMessage("10023"));
        vecIntroText.addElement(VtosSdoMessage.getMessage("10024"));
        vecIntroText.addElement(VtosSdoMessage.getMessage("10025"));
        vecIntroText.addElement(VtosSdoMessage.getMessage("10026"));
        vecIntroText.addElement(VtosSdoMessage.getMessage("10000"));
        vecIntroText.addElement(VtosSdoMessage.getMessage("10089"));

        return vecIntroText;
    }

    /**
     *
     * @return the Constraint objects for the intro text
     */
    public Vector getIntroTextConstraints() {
        Vector vecIntroTextConstraints = new Vector();

        GridBagConstraints tempIntroTextConstraints = GetDefaultIntroTextConstraints();
        // A negative ipady tightens the spacing between the eight intro lines.
        tempIntroTextConstraints.ipady = -7;

        // Eight entries, one for each string added by getIntroText; the two must stay the same
        // length. All share one constraints object.
        for (int i=0; i < 8; i++)
            vecIntroTextConstraints.addElement(tempIntroTextConstraints);

        return vecIntroTextConstraints;
    }

    /**
     * Gets the title for the page
     *
     * @return the String used for the Title of the page
     */
    public String getTitle() {
        return VtosSdoMessage.getMessage("10021");
    }

    /**
     * Initializes the page.
     */
    protected void initializePage() {
        // hide m_displayAgainChkbox if it exists

        if (m_displayAgainChkbox != null) {
            // Kept checked and hidden, so this page is always shown for this wizard.
            m_displayAgainChkbox.setState(true);

            // always display this page for the tiling level wizard
            m_displayAgainChkbox.setVisible(false);
        }

        // set the help book and topic
        LWComponent tempPageContent = (LWComponent) this.getContent();
        tempPageContent.setHelpBook("master");
        tempPageContent.setHelpTopic("SdotTilingLevelWizardIntroPage");
    }

    /**
     * This method is called by AWT when an item event is generated. If the source is the display again checkbox, pass
     * the state in to callback to the subclass
     */
    public void itemStateChanged(ItemEvent ev) {
        if (m_displayAgainChkbox != null)
            if (ev.getSource() == m_displayAgainChkbox)
                onDisplayAgainChkboxStateChanged(m_displayAgainChkbox.getState());

    }

    // Override method in VtosSdoWizardPage

    protected void onCreatePage() {
        // Create a checkbox containing the Display Again Property
        Container wizardPanel = createPagePanel(getImage());

        // No checkbox group, so this is an independent checkbox that starts checked.
        m_displayAgainChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10027"), null, true);

        // Add the ItemListener to the checkbox
        m_displayAgainChkbox.addItemListener(this);

        wizardPanel.add(m_displayAgainChkbox, BorderLayout.SOUTH);

    }

    /**
     * A subclass should override this method if it has a "display again" checkbox on the page.
     *
     * @param state_p is the state of the display again checkbox
     */
    public void onDisplayAgainChkboxStateChanged(boolean state_p) {
    }

    /**
     * Specifies the GUI object that displays the Dialog
     *
     * @param obj_p The GUI object that displays the Dialog
     */
    public void setObject(GuiObject obj_p) {
        // Stored only; nothing shown on this page reads m_backendObj.
        m_backendObj = obj_p;
    }

    // Override method in VtosSdoWizardPage
    public void wizardValidatePage(WizardEvent ev) {
    }

}
