package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for the resource's role (primary or standby) and its default state. Next is refused
 * while the chosen role has no parents.
 */
public class AddGenResWizState extends StandbyWizardPage 
						implements FocusListener 
{
    // checkbox group
    private LWCheckboxGroup 	        m_stateCheckboxGroup = new LWCheckboxGroup();
    /**
     * Both boxes share one group, so at most one is checked. Each starts unchecked, and addContent
     * later checks Primary.
     */
    private LWCheckbox   		m_statePrimaryButton = new LWCheckbox("Primary", m_stateCheckboxGroup, false);
    private LWCheckbox                  m_stateStandbyButton = new LWCheckbox("Standby", m_stateCheckboxGroup, false);
    
    // Default state
    private LWChoice                    m_stateChoice=new LWChoice(); 





	/**
	 *
	 * <p><strong>Description:</strong>
	 * Constructor which takes in the AddGenResWiz object for the wizard as parameter.
	 *
	 * <br><p><strong>Input parameters:</strong></p>
	 * <ul>
	 *		<li>AddGenResWiz object
	 * </ul>
	 * <br><p><strong>Output parameters:</strong></p>
	 * <p><strong>Returns:</strong>AddGenResWizState page
	 *
	 */
	public AddGenResWizState(AddGenResWiz wiz) 
	{
		super (new EwtContainer(), wiz);
		VxxtTRACE.out("AddGenResWizState::constructor");

		setPageTitle ( VxxUtil.stbyVtoMsgBundle.getMessage("3815", false) );
		Create ("", "2065");
		addContent ();

	    EwtContainer wizardContent = (EwtContainer)getContent();
        wizardContent.setHelpBook("master");
        wizardContent.setHelpTopic("standby_AddResWiz_State");
    }

/**
 *
 * <p><strong>Description:</strong>
 * Method that adds components which appear in the content of this page.
 *
 * <br><p><strong>Input parameters:</strong></p>
 * <ul>
 *		<li><None>
 * </ul>
 * <br><p><strong>Output parameters:</strong></p>
 * <p><strong>Returns:</strong>
 * <p><strong>Exception:</strong>
 *
 */
	private void addContent() {
		EwtContainer topPan = new EwtContainer(new BorderLayout () );
		EwtContainer pan = new EwtContainer(new GridBagLayout () );
		topPan.add(pan,BorderLayout.NORTH);

		  // basic page instructions.
		MultiLineLabel mll = new MultiLineLabel(WordWrapper.getTextWrapper(),
							  VxxUtil.stbyVtoMsgBundle.getMessage("3833", false));
		mll.setPreferredAspectRatio((float)10);
		VxxUtil.addComponent (pan,mll
				, GridBagConstraints.WEST,1,1, 0, -1, -1, new Insets ( 10, 10, 0, 10 ), 0, 0, 0.0, 0.0);

		 // Basic label
		LWLabel stateL = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3835", false));
		VxxUtil.addComponent (pan,stateL, GridBagConstraints.WEST,0,1, -1, -1, -1, new Insets ( 0, 10, 0, 10 ), 0, 0, 0.0, 0.0);

		  // basic checkbox field
		VxxUtil.addComponent (pan,m_statePrimaryButton, GridBagConstraints.WEST,1,1, 0, -1, -1, new Insets ( 0, 10, 0, 10 ), 0, 0, 1.0, 0.0);

		  // filler row
		LWLabel filler = new LWLabel("");
		// An empty label whose top inset puts vertical space between the Primary and Standby
		// boxes.
		VxxUtil.addComponent (pan,filler, GridBagConstraints.WEST,1,1, -1, -1, -1, new Insets ( 10, 10, 0, 10 ), 0, 0, 0.0, 0.0);

		  // standby checkbox field
		VxxUtil.addComponent (pan,m_stateStandbyButton, GridBagConstraints.WEST,1,1, 0, -1, -1, new Insets ( 10, 10, 10, 10 ), 0, 0, 0.0, 0.0);

		mll = new MultiLineLabel(WordWrapper.getTextWrapper(),
							  VxxUtil.stbyVtoMsgBundle.getMessage("3831", false));
		// Same aspect ratio as the first instruction label, so both wrap the same way.
		mll.setPreferredAspectRatio((float)10);
		VxxUtil.addComponent (pan,mll
				, GridBagConstraints.WEST,1,1, 0, -1, -1, new Insets ( 20, 10, 0, 10 ), 0, 0, 1.0, 0.0);

		 // Default state label
		LWLabel defststateL = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3834", false));
		VxxUtil.addComponent (pan,defststateL, GridBagConstraints.WEST,0,1, -1, -1, -1, new Insets ( 10, 10, 10, 10 ), 0, 0, 0.0, 0.0);

		  // basic State field
		VxxUtil.addComponent (pan,m_stateChoice, GridBagConstraints.WEST,2,1, 0, -1, -1, new Insets ( 10, 10, 10, 150 ), 0, 0, 1.0, 0.0);

		addToPage(topPan);


		// Primary is checked by default. This matches the "PRIMARY" fallback in wizardValidatePage
		// when Standby is not checked.
		m_statePrimaryButton.setState(true);
	}

	/**
	 *
	 * <p><strong>Description:</strong>
	 * Implements focusGained.
	 *
	 * <br><p><strong>Input parameters:</strong></p>
	 * <ul>
	 *		<li>FocusEvent object
	 * </ul>
	 * <br><p><strong>Output parameters:</strong></p>
	 * <p><strong>Returns:</strong>
	 * <p><strong>Exception:</strong>
	 *
	 */
	public void focusGained(FocusEvent e)
	{

		// Not doing anything for now..
	}			



    /**
     * <p><strong>Description:</strong>
     * Implements focusLost.
     *
     * <br><p><strong>Input parameters:</strong></p>
     * <ul>
     * <li>FocusEvent object
     * </ul>
     * <br><p><strong>Output parameters:</strong></p>
     * <p><strong>Returns:</strong>
     * <p><strong>Exception:</strong>
     *
     */
	public void focusLost(FocusEvent e)
	{

		// Not doing anything for now..
	}			








	/**
	 * Called when the Back key is clicked.
     */
	public void onPreviousPage() 
	{
		// Going Back deletes the wizard's template rather than keeping this page's input in it.
		VxxtTRACE.out("AddGenResWizState::onPreviousPage()");
		((AddGenResWiz)m_Wiz).deleteTemplate();
	}

	/**
	 *
	 * <p><strong>Description:</strong>
	 * Initializes the wizard page.
	 *
	 * <br><p><strong>Input parameters:</strong></p>
	 * <ul>
	 *		<li>none
	 * </ul>
	 * <br><p><strong>Output parameters:</strong></p>
	 * <p><strong>Returns:</strong>
	 * <p><strong>Exception:</strong>
	 *
	 */
	protected void onSetActive() {

		super.onSetActive();
		VxxtTRACE.out("AddGenResWizState::onSetActive()");

		AddGenResWiz wiz = (AddGenResWiz)m_Wiz;

		// Get the default state select list
  	        m_stateChoice.removeAll();
    	 	// States are reloaded on each activation. removeAll above keeps a revisit from
    	 	// stacking duplicates.
    	 	String info[] = wiz.getDefaultStates();
    	 	for (int i = 0; i < info.length; i++) {
    	 		m_stateChoice.add (info[i]);
    	 	}
		m_stateChoice.select(0);
	}

	/**
	 *
	 * <p><strong>Description:</strong>
	 * Performed when Next or Finish is clicked.
	 *
	 * <br><p><strong>Input parameters:</strong></p>
	 * <ul>
	 *		<li>none
	 * </ul>
	 * <br><p><strong>Output parameters:</strong></p>
	 * <p><strong>Returns:</strong>
	 * <p><strong>Exception:</strong>
	 *
	 */
	public void wizardValidatePage( WizardEvent event )
	{
		VxxtTRACE.out("AddGenResWizState::wizardValidatePage()");

		// Role strings are upper case, unlike the checkbox captions. Only Standby is tested, so
		// any state other than Standby checked yields "PRIMARY".
		String role =  "PRIMARY";
	        // And the state checkbox
   		if (m_stateStandbyButton.getState()) {
			role = "STANDBY";
		}

		AddGenResWiz wiz = (AddGenResWiz)m_Wiz;

		// Get the info structure created by the wiz
		// template information
		VboResourceTmplInfo info = wiz.getResourceTmplInfo();
		// defaultState is written before the parent check. It stays in the template even when the
		// page is cancelled below.
		info.defaultState = m_stateChoice.getSelectedItem();

		// Stay on this page if there are no parents in the selected role
		if (wiz.getParentsInRole(role) == false) {
       			// With a null event there is nothing to cancel, so a missing parent does not block
       			// the move. The cast assumes the event implements Cancelable.
       			if (event != null)
          			((Cancelable)event).cancel();
		}
	}
}
