/*
 * Collects the new resource's name, schema and entry on the second wizard page. Validation checks
 * the fields in a fixed order, shows an alert and focuses the first field that fails. When every
 * check passes, it writes the values and the fixed type "PLSQL" into the wizard's shared template
 * info and calls createTemplate. If that call fails, the event is cancelled so the wizard stays on
 * this page. A shared focus listener selects all text whenever one of the three fields gains
 * focus.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddGenResWizName extends StandbyWizardPage
                           implements FocusListener
{
	/**
	 * These three fields are read only in wizardValidatePage, and their contents are copied into
	 * the shared template info only after all checks pass.
	 */
	private LWTextField m_resourceNameField = new LWTextField();
	private LWTextField m_schemaNameField = new LWTextField();
	private LWTextField m_entryNameField = new LWTextField();

	
	/**
	* Constructor
	*
	* @param wiz The parent wizard.
	**/
	public AddGenResWizName(AddGenResWiz wiz) {

	  super(new EwtContainer(), wiz);

	  VxxtTRACE.out("AddGenResWizName::constructor");

	  setPageTitle(VxxUtil.stbyVtoMsgBundle.getMessage("3814", false));

	  Create("", "2065");

	    addContent();

	    EwtContainer ewtContainer = (EwtContainer) getContent();

	    //Set the help information.
	    ewtContainer.setHelpBook("master");
	    ewtContainer.setHelpTopic("standby_AddResWiz_Name");
	}


	private void addContent() {
		EwtContainer ewtContainer = new EwtContainer(
			new BorderLayout());

		EwtContainer topPanel = new EwtContainer(
			new GridBagLayout());

		// Placing the grid panel at North keeps its rows at their preferred heights instead of
		// stretching them to fill the page.
		ewtContainer.add(topPanel, "North");

		String messageLabel = VxxUtil.stbyVtoMsgBundle.getMessage(
		  "3803", false);

		LWLabel topText = new LWLabel(messageLabel);

		VxxUtil.addComponent(topPanel, topText, GridBagConstraints.WEST,
		 GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(20,10,0,10), 0, 0,
		  1.0, 0.0);


		//The resource name field. This is a text field where the user enters the
		//new resource name.
		String resourceNameLabel = VxxUtil.stbyVtoMsgBundle.getMessage(
		  "3804", false);

		LWLabel resourceNameText = new LWLabel(resourceNameLabel);

		VxxUtil.addComponent(topPanel, resourceNameText, GridBagConstraints.WEST,
		 GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(10,10,10,10),
		  0, 0, 0.0, 0.0);

		// Only the name field gets horizontal weight 1.0; the schema and entry fields use 0.0.
		VxxUtil.addComponent(topPanel, m_resourceNameField,
		 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
		  new Insets(10,10,10,20), 0, 0, 1.0, 0.0);


		//Set the resource name text as the mnemonic for the text field.
		resourceNameText.setLabelFor(m_resourceNameField);
		
		//Schema and entry area
		String warnMessage1 =
			 VxxUtil.stbyVtoMsgBundle.getMessage("3802", false);
		MultiLineLabel warnText1 = new MultiLineLabel(WordWrapper.getTextWrapper(), warnMessage1);
		VxxUtil.addComponent(topPanel, warnText1, GridBagConstraints.WEST,
		 GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(20,10,0,10),0, 0,
		  0.0, 0.0);
		  
		String authorLabel = VxxUtil.stbyVtoMsgBundle.getMessage(
		  "3806", false); 
		LWLabel authorText = new LWLabel(authorLabel);
		
		VxxUtil.addComponent(topPanel, authorText, GridBagConstraints.WEST,
		 GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(0,10,10,10),
		  0, 0, 0.0, 0.0);
		VxxUtil.addComponent(topPanel, m_schemaNameField,
		 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
		  new Insets(0,10,10,20), 0, 0, 0.0, 0.0);  
		authorText.setLabelFor(m_schemaNameField);
		
		
		String adminLabel = VxxUtil.stbyVtoMsgBundle.getMessage(
		  "3808", false); 
		LWLabel adminText = new LWLabel(adminLabel);
		
		VxxUtil.addComponent(topPanel, adminText, GridBagConstraints.WEST,
		 GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(10,10,10,10),
		  0, 0, 0.0, 0.0);
		      
		VxxUtil.addComponent(topPanel, m_entryNameField,
		 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
		  new Insets(10,10,10,20), 0, 0, 0.0, 0.0);  
		adminText.setLabelFor(m_entryNameField);
      
		//Register for the FocusGained event to select all text in text
		//fields.
		m_resourceNameField.addFocusListener(this);
		m_schemaNameField.addFocusListener(this);
		m_entryNameField.addFocusListener(this);
		  //Add the container to the page.
		addToPage(ewtContainer);
	}


	/**
	 * All three fields register this listener, and any other source is ignored, so tabbing into a
	 * field selects its old value for overwriting.
	 */
	public void focusGained(FocusEvent e) {
	  Object source = e.getSource();

	  if (source instanceof LWTextField) {

		((LWTextField)source).selectAll();
	  }
	}


	/**
	* FocusListener.focusLost(FocusEvent e) method. This method is here only to
	* fulfill the FocusListener API.
	**/
	public void focusLost(FocusEvent e) {
	}



  /**
   * Focus is moved to the name field every time this page becomes active, not only the first time.
   */
  protected void onSetActive() {

    super.onSetActive();

    VxxtTRACE.out("AddGenResWizName::onSetActive()");

    //Set the initial focus
    setInitialFocus(m_resourceNameField);

  }



  /**
   * Each failed check returns right after its alert, so only the first problem is reported. For
   * example, an empty name never reaches isValidOracleID.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
    VxxtTRACE.out("AddGenResWizName::wizardValidatePage()");

    AddGenResWiz wiz = (AddGenResWiz) super.m_Wiz;

    //validate the resource name,schema name,entry name and other parameters if any.
    String resourceNameString;


    if (m_resourceNameField.getTextLength() == 0) {
      runAlert(evt, VxxUtil.stbyVtoMsgBundle.getMessage("3809", false));
      m_resourceNameField.requestFocus();
      return;
    }

    resourceNameString = m_resourceNameField.getText();
    if (!VxxnStringUtil.isValidOracleID(resourceNameString)) {
      String str = VxxUtil.stbyVtoMsgBundle.getMessage("3827", false);
      runAlert(evt, str);
      m_resourceNameField.requestFocus();
      return;
    }

    // This check, and the space check after it, run only on names that isValidOracleID has already
    // accepted.
    if (resourceNameString.indexOf('\'') >= 0)
    {
      VxxtTRACE.out("AddGenResWizName::validateName: invalid "+
       "character (single quote) in name field");

      String str = VxxUtil.stbyVtoMsgBundle.getMessage("3829", false);

      runAlert(evt, str);
      m_resourceNameField.requestFocus();
      return;
    }

    // Check for an invalid character (space) in the name.
    if ( resourceNameString.indexOf(" ") != -1 ) {
      String str1 = VxxUtil.stbyVtoMsgBundle.getMessage("3828", false);
      runAlert(evt, str1);
      m_resourceNameField.requestFocus();
      return;
    }

    
	//check for uniqueness of the resource name.
	if (! wiz.isResourceNameUnique(resourceNameString)) {
	  String str = VxxUtil.stbyVtoMsgBundle.getMessage("3830", false);
	  runAlert(evt, str);
	  m_resourceNameField.requestFocus();
	  return;
	 }
	  
	  // Both texts are read before their lengths are checked, but they are used only once both
	  // fields are known to be non-empty.
	  String schemaNameString = m_schemaNameField.getText();
	  String entryNameString = m_entryNameField.getText();
	  
	  if (m_schemaNameField.getTextLength() == 0) {
		  runAlert(evt, VxxUtil.stbyVtoMsgBundle.getMessage("3810", false));
		  m_schemaNameField.requestFocus();
		  return;
		}
		
		if (m_entryNameField.getTextLength() == 0) {
		  runAlert(evt, VxxUtil.stbyVtoMsgBundle.getMessage("3811", false));
		  m_entryNameField.requestFocus();
		  return;
		}
		
		// The shared info changes only here, after every check has passed, so a rejected page
		// leaves earlier values in place.
		VboResourceTmplInfo tmplInfo = wiz.getResourceTmplInfo();
	    tmplInfo.name = resourceNameString;
	    tmplInfo.type = "PLSQL";
	    tmplInfo.schema = schemaNameString;
	    tmplInfo.entry = entryNameString;
		
   	// createTemplate shows its own error box on failure; the event is cancelled only when there is
   	// one. Passing validation again, for example after going back to this page, calls
   	// createTemplate again.
   	if (!wiz.createTemplate() && evt != null) {
          evt.cancel();
          return;
    }

  }
}
