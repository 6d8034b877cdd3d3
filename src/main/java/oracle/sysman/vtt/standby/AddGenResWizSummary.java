/*
 * Shows a read-only summary of the generic resource about to be created and then creates it. Each
 * time the page is selected, wizardSelectionChanged reads the resource template and values held by
 * the shared AddGenResWiz, which earlier pages filled in (the state page sets defaultState, the
 * parent page sets the parent), and writes one labelled line per value into the text area. When
 * Next or Finish is pressed, wizardValidatePage asks the wizard to create the resource and cancels
 * the event if that fails. addContent must run in the constructor before any selection event,
 * since the text area it creates is what the summary is written into.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddGenResWizSummary extends StandbyWizardPage 
{


	// content area
	private LWTextArea							m_summaryArea;
	private static MessageBundle                	m_msgBundle = 
		new MessageBundle("Standby");






	/**
	 *
	 * <p><strong>Description:</strong>
	 * Constructor
	 *
	 * <br><p><strong>Input parameters:</strong></p>
	 * <ul>
	 *		<li>AddGenResWiz object
	 * </ul>
	 * <br><p><strong>Output parameters:</strong></p>
	 * <p><strong>Returns:</strong>AddGenResWizSummary
	 *
	 */
	public AddGenResWizSummary(AddGenResWiz wiz) 
	{
		super (new EwtContainer(), wiz);
		VxxtTRACE.out("AddGenResWizSummary::constructor");

		setPageTitle ( VxxUtil.stbyVtoMsgBundle.getMessage("3817", false) );
		Create ("", "2065");

		addContent ();

	    EwtContainer wizardContent = (EwtContainer)getContent();
        wizardContent.setHelpBook("master");
        wizardContent.setHelpTopic("standby_AddResWiz_Summary");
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
	private void addContent() 
{
		EwtContainer pan = new EwtContainer(new GridBagLayout () );
	
		m_summaryArea = new LWTextArea();
		// The summary is output only, so editing is turned off and the user cannot change the
		// text.
		m_summaryArea.setEditable(false);
		// The ScrollBox lets a long summary scroll, and the weights of 1.0 and 1.0 let it take any
		// spare width and height of the panel.
		VxxUtil.addComponent (pan,new ScrollBox(m_summaryArea,0,0),
							 GridBagConstraints.WEST, 1,1,
							 GridBagConstraints.NONE, -1, -1, new Insets ( 10, 10, 10, 10 ), 0, 0, 1.0, 1.0);

		addToPage(pan);

	}





	/**
	 *
	 * <p><strong>Description:</strong>
	 * Constructs the summary string, from objects currently intialized.
	 *
	 * <br><p><strong>Input parameters:</strong></p>
	 * <ul>
	 *		<li>WizardEvent object
	 * </ul>
	 * <br><p><strong>Output parameters:</strong></p>
	 * <p><strong>Returns:</strong>
	 * <p><strong>Exception:</strong>
	 *
	 */
	public void wizardSelectionChanged(WizardEvent event)  
{
		VxxtTRACE.out("AddGenResWizSummary::wizardSelectionChanged()");

		// AddGenResWiz object
		AddGenResWiz wiz = (AddGenResWiz)m_Wiz;

		// template information
        VboResourceTmplInfo info = wiz.getResourceTmplInfo();

		// Build the String
		String eol = "\n";
		// Each line is a bundle label followed by its value and "\n", giving seven lines: name,
		// site, schema, entry, role, default state and parent, with an extra blank line at the
		// end. A null value is written by StringBuffer as the text "null".
		StringBuffer summary =
			new StringBuffer(String.valueOf(VxxUtil.stbyVtoMsgBundle.getMessage("3819", false)));
		summary.append(info.name);summary.append(eol);
        summary.append(VxxUtil.stbyVtoMsgBundle.getMessage("3837", false));
        summary.append(wiz.m_siteName);summary.append(eol);
		summary.append(VxxUtil.stbyVtoMsgBundle.getMessage("3820", false));
            	summary.append(info.schema); summary.append(eol);
		summary.append(VxxUtil.stbyVtoMsgBundle.getMessage("3821", false));
            	summary.append(info.entry); summary.append(eol);
		summary.append(VxxUtil.stbyVtoMsgBundle.getMessage("3822", false));
            	// Only the role and the default state go through FormatString; the other values
            	// are appended exactly as stored.
            	summary.append(VxxUtil.FormatString(wiz.getRole())); summary.append(eol);
		summary.append(VxxUtil.stbyVtoMsgBundle.getMessage("3825", false));
            	summary.append(VxxUtil.FormatString(info.defaultState)); summary.append(eol);
		summary.append(VxxUtil.stbyVtoMsgBundle.getMessage("3826", false));
            	summary.append(wiz.getParentResource()); summary.append(eol); summary.append(eol);
		m_summaryArea.setText(summary.toString());
		// After setText, the caret is moved back to 0 so the view opens at the first line of the
		// summary.
		m_summaryArea.setCaretPosition(0);

		super.wizardSelectionChanged (event);

  }


	/**
	 *
	 * <p><strong>Description:</strong>
	 * Performed when Next or Finish is clicked.
	 *
	 * <br><p><strong>Input parameters:</strong></p>
	 * <ul>
	 *		<li>WizardEvent object
	 * </ul>
	 * <br><p><strong>Output parameters:</strong></p>
	 * <p><strong>Returns:</strong>
	 * <p><strong>Exception:</strong>
	 *
	 */
	public void wizardValidatePage( WizardEvent event )
	{
		VxxtTRACE.out("AddGenResWizSummary::wizardValidatePage() - creating generic resource...");

	AddGenResWiz wiz = (AddGenResWiz)m_Wiz;

       	// Try to create resource
		if (wiz.createResource() == false) {
			// With a null event there is nothing to cancel and the failure passes silently;
			// otherwise, cancelling keeps the wizard on this page.
			if (event != null) {
				((Cancelable)event).cancel();
			}
		}
	}


  }
