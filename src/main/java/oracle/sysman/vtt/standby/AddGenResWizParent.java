package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page where the user picks the parent for the new resource. Choices come from
 * wiz.getChildrenForRole(), and the chosen entry's objectID becomes the template's parentID.
 */
public class AddGenResWizParent extends StandbyWizardPage 
						implements FocusListener 
{


 // list of parents
  private LWChoice					m_parentChoice=new LWChoice(); 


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
 * <p><strong>Returns:</strong>AddGenResWizParent page
 *
 */
	public AddGenResWizParent(AddGenResWiz wiz) 
	{
		super (new EwtContainer(), wiz);
		VxxtTRACE.out("AddGenResWizParent::constructor");

		setPageTitle ( VxxUtil.stbyVtoMsgBundle.getMessage("3816", false) );
		Create ("", "2065");
		addContent ();

	    EwtContainer wizardContent = (EwtContainer)getContent();
        wizardContent.setHelpBook("master");
        wizardContent.setHelpTopic("standby_AddResWiz_Parent");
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
		VxxUtil.addComponent (pan, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
							  VxxUtil.stbyVtoMsgBundle.getMessage("3832", false))
							 , GridBagConstraints.WEST
                                                         , 1, 1
                                                         , GridBagConstraints.NONE
                                                         , -1, -1, new Insets( 10, 10, 10, 10), 0, 0,1.0, 0.0); 

		  // choice of parent label
		LWLabel parentL = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("3836", false));
		VxxUtil.addComponent (pan,parentL,
                                 GridBagConstraints.WEST, 0,1, -1, -1, -1, new Insets ( 0, 10, 10, 10 ), 0, 0, 0.0, 0.0);

		  // choice of parent field
		VxxUtil.addComponent (pan,m_parentChoice,
                                 GridBagConstraints.WEST, 2,1, -1, -1, -1, new Insets ( 0, 10, 10, 150 ), 0, 0, 1.0, 0.0);
		// Binds the label to the choice, so the label's text is what describes the choice field.
		parentL.setLabelFor(m_parentChoice);

		addToPage(topPan);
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
		Object o = e.getSource();
		// Only text fields react. Selecting their whole content lets the next keystroke replace
		// the old value, and other sources are ignored.
		if (o instanceof LWTextField) {
			((LWTextField)o).selectAll();
		}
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
	 *
	 * <p><strong>Description:</strong>
	 * Initializes the wizard page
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
		VxxtTRACE.out("AddGenResWizParent::onSetActive()");
		// Runs on every activation, so the list is rebuilt each time. Clearing it first keeps
		// revisits from adding the names twice.
		AddGenResWiz wiz = (AddGenResWiz)m_Wiz;

		// Clear components
		m_parentChoice.removeAll();

		// Get a list of the objects that play the role for this child,
		// ie. if this child is role=STANDBY, then get a list of those objects
		// that are also in the STANDBY role
    	 	VboChildInfo info[] = wiz.getChildrenForRole();
    	 	for (int i = 0; i < info.length; i++) {
    	 		m_parentChoice.add (info[i].name);
    	 	}
		// Preselects the first name, so wizardValidatePage has a selection to look up without the
		// user touching the field.
		m_parentChoice.select(0);
	}

	/**
	 *
	 * <p><strong>Description:</strong>
	 * Performed when Next or Finish is clicked.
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
		VxxtTRACE.out("AddGenResWizParent::wizardValidatePage()");

		AddGenResWiz wiz = (AddGenResWiz)m_Wiz;

		// template information
		VboResourceTmplInfo info = wiz.getResourceTmplInfo();
		// Parents are matched back by displayed name, not by position in the list.
		String parent = m_parentChoice.getSelectedItem();

		// Set parent id in the resource template.
		VboChildInfo children[] = wiz.getChildrenForRole();
		// There is no break, so if two children share a name, the last one's objectID wins. If no
		// name matches, parentID keeps whatever value it already had.
		for (int i = 0; i < children.length; i++) {
			if (parent.equals(children[i].name)) {
				info.parentID = children[i].objectID;
			}
		}

		// Set parent resource in the wizard object - used in summary page
		wiz.setParentResource(parent);
	}

}
