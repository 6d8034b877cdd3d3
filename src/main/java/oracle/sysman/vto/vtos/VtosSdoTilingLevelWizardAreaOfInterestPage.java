/*
 * Wizard page that asks whether the area of interest is known and, if so, takes its width and
 * height, writing each answer straight into the tiling-level server object held in m_serverObj.
 * onCreatePage builds the controls and must run before initializePage, which loads the yes/no
 * choice and both lengths from the server object. Checkbox events toggle the two number fields and
 * store the known flag, while text events store an edited length back through setAreaOfInterest.
 * Each change of the choice, and each activation of the page, decides whether the estimate page at
 * index 4 is enabled; it is disabled only for pure point data with a known area.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoDimension;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;
import oracle.sysman.vtx.VtxValidatedNumberField;

/** 
* Title:  VtosSdoTilingLevelWizardAreaOfInterestPage
* Description : VtosSdoTilingLevelWizardAreaOfInterestPage provides user interface to get if the area 
*				 of interest is known and in that case accepts the actual area of interest sizes
*/

public class VtosSdoTilingLevelWizardAreaOfInterestPage 
extends VtosSdoWizardPage 
implements TextListener, ItemListener
{    
    /**
     * Tiling-level server object that every handler reads from and writes to; setObject replaces
     * it.
     */
    protected VbosSdoTilingLevel m_serverObj; 

	/**
	 * Width and height inputs, null until onCreatePage runs layoutAreaOfInterestPanel.
	 */
	private VtxValidatedNumberField widthField;
	private VtxValidatedNumberField heightField;

	/**
	 * Paired radio-style boxes in one group; yesChkbox selected means the area is known, and its
	 * state alone drives updateEstimatePageState.
	 */
	private LWCheckbox yesChkbox;
	private LWCheckbox noChkbox;
	

	public VtosSdoTilingLevelWizardAreaOfInterestPage(VbosSdoTilingLevel serverobj)
	{	
		// The message keyed 10125 serves as both this caption and the result of getTitle.
		super(VtosSdoMessage.getMessage("10125"), null);
		m_serverObj = serverobj;
	}
		
    // dimension length is disabled if the area of interest is set as unknown  
	protected void enableAOI(boolean enable)
	{
		widthField.setEnabled(enable);
		heightField.setEnabled(enable);
	}

  // enable/disable the estimate page. estimate page will be disabed if the data is pure point and area of 
	// interest is known
	protected void enableEstimatePage(boolean enabled)
	{
		// The page's wizard is assumed to be a VtosSdoWizard; in any other wizard this fails with a
		// ClassCastException.
		VtosSdoWizard wizard = (VtosSdoWizard)getWizard();

		VtosSdoTilingLevelWizardObject serverobj = (VtosSdoTilingLevelWizardObject)wizard.getWizObject();
		// Toggles the page at index 4; the cast needs that page's content to be a
		// VtosSdoWizardPage.
		VtosSdoWizardPage page = (VtosSdoWizardPage)wizard.getPageAt(4).getContent();	
        page.setEnabled(enabled);
	}

	protected String getFixedPageNofM()
	{
		Object [] args = new Object[2];

		// Passes 3 and 4 as fixed arguments to the position message, independent of wizard state.
		args[0] = new Integer(3);
		args[1] = new Integer(4);

        return VtosSdoMessage.getMessage("5002", args);
	}

	public Image getImage()
	{
		return VtosSdoImage.getImage("1002");
	}

	public Vector getIntroText()
	{
		Vector vIntroText = new Vector();
		vIntroText.addElement(VtosSdoMessage.getMessage("10090"));
		return vIntroText;
	}

	public Vector getIntroTextConstraints()
	{
		Vector vIntroTextConstraints = new Vector();
		// One constraint per intro text entry, matching the single element from getIntroText.
		vIntroTextConstraints.addElement(GetDefaultIntroTextConstraints());
		return vIntroTextConstraints;
	}

		
	protected VboObject getObject() 
	{
		return (VboObject) m_serverObj;		
	}
        
	public String getTitle()
	{
		return VtosSdoMessage.getMessage("10125");
	}
        
	protected void initializePage()
	{
		//help book and help topic for this page
		((LWComponent)getContent()).setHelpBook("master");
		((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardAOIPage");

		try
		{
			// Exactly one box is selected and the fields' enabled state follows it, so reopening
			// the page restores both.
			if(m_serverObj.getIsknowAOI())
			{
				yesChkbox.setState(true);
				enableAOI(true);
			} 
			else
			{
				noChkbox.setState(true);
				enableAOI(false);
			}

			// Both lengths are loaded even when the area is unknown, so the disabled fields still
			// show the stored values.
			VbosSdoDimension dim = m_serverObj.getAreaOfInterest();	
			widthField.setNumber(new Double(dim.dim1Length));
			heightField.setNumber(new Double(dim.dim2Length));
		}
		catch (VbosSdoMethodFailedException ex1)
		{
			// Server failures are rethrown as Sdox exceptions; since this method declares no
			// throws clause, those must be unchecked.
			throw new SdoxMethodFailedException(ex1.reason);
		}
		catch (VboInsufficientInitException ex2)
		{
			throw new SdoxInternalException("6026");
		}
	}

	/** Called when either one of the two LWCheckboxes for area of interest (ie, radio buttons)
	  * is selected.
	  * @param e the item event of the LWCheckbox
	  */
	public void itemStateChanged(final ItemEvent e)
	{
		// Flag stays false for any event that is not a selection of one of the two boxes, and that
		// false is still written to the server object.
		boolean flag = false;

		if ((e.getSource() == yesChkbox) && yesChkbox.getState())
		{
			flag = true;
			enableAOI(true);
		} 
		else if((e.getSource() == noChkbox) && noChkbox.getState())
		{
			flag = false;
			enableAOI(false);
		}
        
    try
    {
        // updateEstimatePageState reads yesChkbox rather than the server flag, so calling it
        // before setIsknowAOI still sees the new choice.
        updateEstimatePageState();
			
        m_serverObj.setIsknowAOI(flag);		
	}       
	catch (VbosSdoMethodFailedException ex1)
	{
	  throw new SdoxMethodFailedException(ex1.reason);
	}
	catch (VboInsufficientInitException ex2)
	{
		throw new SdoxInternalException("6026");
	}
	}

	private EwtContainer layoutAreaOfInterestPanel()
	{
       GridBagLayout gblayout = new GridBagLayout();

       GridBagConstraints gbconstraints = new GridBagConstraints();
	   // Every cell is anchored top-left; the same constraints object is changed and reapplied for
	   // each component.
	   gbconstraints.anchor = GridBagConstraints.NORTHWEST;

       EwtContainer aoiPanel = null;
		
	   // create a sub-panel for the Width and Height labels and fields		
	   aoiPanel = new EwtContainer();
		
	   aoiPanel.setLayout(gblayout);

	   aoiPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10053")));

	   final LWLabel widthLabel = new LWLabel(VtosSdoMessage.getMessage("9015"), 1);
	   gbconstraints.insets = new Insets(10,10,5,5);
       // RELATIVE followed by REMAINDER puts each label and its field on one row, the label next
       // to last.
       gbconstraints.gridwidth = GridBagConstraints.RELATIVE;
       gblayout.setConstraints(widthLabel, gbconstraints);
       aoiPanel.add(widthLabel);

	   // The field takes unsigned decimal values within 0 and Integer.MAX_VALUE and reports them
	   // as Double.
	   widthField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);

	   // Resolves java.lang.Double once through class$ and caches it in the static field for later
	   // calls.
	   widthField.setDataType( (VtosSdoTilingLevelWizardAreaOfInterestPage.class$java$lang$Double == null) ? (VtosSdoTilingLevelWizardAreaOfInterestPage.class$java$lang$Double = VtosSdoTilingLevelWizardAreaOfInterestPage.class$("java.lang.Double")) : VtosSdoTilingLevelWizardAreaOfInterestPage.class$java$lang$Double);
	   widthField.setSigned(false);
	   widthField.setDecimal(true);

       widthField.setColumns(10);
	   gbconstraints.insets = new Insets(10,5,5,10);
	   gbconstraints.gridwidth=GridBagConstraints.REMAINDER;
       gblayout.setConstraints((LWCommonText)widthField, gbconstraints);
       aoiPanel.add((LWCommonText)widthField);

	   // Text changes then reach textValueChanged, which writes the width into the server object.
	   widthField.addTextListener(this);
		
	   final LWLabel heightLabel = new LWLabel(VtosSdoMessage.getMessage("9016"), 1);
       gbconstraints.gridwidth=GridBagConstraints.RELATIVE;
       gbconstraints.insets = new Insets(5,10,10,5);
       gblayout.setConstraints(heightLabel, gbconstraints);
       aoiPanel.add(heightLabel);

	   heightField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);

	   heightField.setDataType( (VtosSdoTilingLevelWizardAreaOfInterestPage.class$java$lang$Double == null) ? (VtosSdoTilingLevelWizardAreaOfInterestPage.class$java$lang$Double = VtosSdoTilingLevelWizardAreaOfInterestPage.class$("java.lang.Double")) : VtosSdoTilingLevelWizardAreaOfInterestPage.class$java$lang$Double);
	   heightField.setSigned(false);
	   heightField.setDecimal(true);
		
       heightField.setColumns(10);
       gbconstraints.insets = new Insets(5,5,10,10);
       gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
       gblayout.setConstraints((LWCommonText)heightField, gbconstraints);
       aoiPanel.add((LWCommonText)heightField);

	   heightField.addTextListener(this);

	   // create a panel for subpanel aoiPanel and hintLabel, 
	   // subpanel should be indented and hintLabel is top-left aligned

       EwtContainer securityPanel = new EwtContainer();
		
	   // The outer panel reuses the same GridBagLayout; it stores constraints per component, so
	   // each child keeps the settings registered for it.
	   securityPanel.setLayout(gblayout);

	   gbconstraints.weightx = 0.0;
	   gbconstraints.gridwidth = GridBagConstraints.RELATIVE;
	   // A 25-pixel left inset indents the group box; the hint label inherits this inset because
	   // the constraints are not reset.
	   gbconstraints.insets = new Insets(0,25,0,0);
	   gblayout.setConstraints(aoiPanel, gbconstraints);
	   securityPanel.add(aoiPanel);

	   final LWLabel hintLabel = new LWLabel(VtosSdoMessage.getMessage("10000"), 1);
       gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
	   // weightx 1.0 gives the hint label all spare width, so the group box keeps its preferred
	   // size at the left.
	   gbconstraints.weightx = 1.0;	
	   gblayout.setConstraints(hintLabel, gbconstraints);
	   securityPanel.add(hintLabel);

       return securityPanel;
	}

	/** Called when the wizard is created.
	*/
	protected void onCreatePage()
	{
		Container panel = createPagePanel(getImage()); //sidebar image;
	
		//add the securitypanel
		final EwtContainer securityPanel = new EwtContainer();

		// Placing the panel at NORTH keeps the controls at the top instead of stretching them over
		// the page height.
		panel.add(securityPanel, BorderLayout.NORTH);

       GridBagLayout gblayout = new GridBagLayout();

       GridBagConstraints gbconstraints = new GridBagConstraints();
	   gbconstraints.anchor = GridBagConstraints.NORTHWEST;
		
	   securityPanel.setLayout(gblayout);

       LWLabel label = null;

	   label = new LWLabel(VtosSdoMessage.getMessage("10091"), 1);

       // REMAINDER with weightx 1.0 stacks the prompt, yes box, area panel and no box as
       // full-width rows in that order, so the size fields sit directly under the yes choice.
       gbconstraints.weightx = 1.0;
	   gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
	   gbconstraints.insets = new Insets(5,0,5,5);	
	   gblayout.setConstraints(label, gbconstraints);
       securityPanel.add(label);
		
	   LWCheckboxGroup chbgroup = new LWCheckboxGroup();

	   // Yes starts selected, matching the enabled fields; initializePage later overrides this
	   // from the server object.
	   yesChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10101"), chbgroup, true);
	   gblayout.setConstraints((LWCheckbox)yesChkbox, gbconstraints);
	   securityPanel.add((LWCheckbox)yesChkbox, gbconstraints);
	   yesChkbox.addItemListener(this);

	   EwtContainer aoiPanel = layoutAreaOfInterestPanel();

	   gblayout.setConstraints(aoiPanel, gbconstraints);
	   securityPanel.add(aoiPanel, gbconstraints);

	   noChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10102"), chbgroup, false);
	   gblayout.setConstraints((LWCheckbox)noChkbox, gbconstraints);
	   securityPanel.add((LWCheckbox)noChkbox, gbconstraints);
	   noChkbox.addItemListener(this);
	}

	/** Called before this page is shown.
	*/
	public void onSetActive()
	{
		super.onSetActive();
		
		//set the initial focus of the appropriate control in the wizard page
		setInitialFocus();

		// Recomputed on each activation because the pure-point flag can be changed by the data
		// type page in between.
		updateEstimatePageState();
	}

	/** Sets the initial focus of the appropriate control in the wizard page 
	*/
	public void setInitialFocus() 
	{
		//set the initial focus of the appropriate control in the wizard page
		if (widthField != null)
		{
			widthField.requestFocus();
		}
	}

	public void setObject(VboObject serverobj) 
	{
		m_serverObj = VbosSdoTilingLevelHelper.narrow(serverobj); 
	}

	public void textValueChanged(TextEvent event)
	{
		try
		{
            // The current dimension is read once and written back whole, so editing one length
            // keeps the other as stored.
            VbosSdoDimension dim = m_serverObj.getAreaOfInterest();	
			if((event.getSource() == widthField) && (event.getID() == TextEvent.TEXT_VALUE_CHANGED))
			{
				double d = 1.0;
				
                // Blank text stores 1.0 instead of calling getNumber; for example, clearing the
                // width sets dim1Length to 1.0.
                if(widthField.getText().trim().equals(""))
                    d = 1.0;
                else
                    d = widthField.getNumber().doubleValue();

                dim.dim1Length = d;
                m_serverObj.setAreaOfInterest(dim);
			}
		
			if((event.getSource() == heightField) && (event.getID() == TextEvent.TEXT_VALUE_CHANGED))
			{
				double d = 1.0;

				// Same rule for height: blank text stores 1.0 in dim2Length.
				if(heightField.getText().trim().equals(""))
                    d = 1.0;
                else
                    d = heightField.getNumber().doubleValue();

                dim.dim2Length = d;
                m_serverObj.setAreaOfInterest(dim);
			}
		}
		catch (VbosSdoMethodFailedException ex1)
		{
		  throw new SdoxMethodFailedException(ex1.reason);
		}
		catch (VboInsufficientInitException ex2)
		{
			throw new SdoxInternalException("6026");
		}

	}	

	public void updateEstimatePageState()
	{
		int flag;

		if(yesChkbox.getState() == true)
			flag = 1;  //area of interest is known
		else
			flag = 0;  //area of interest is unknown

    try
    {
    // Example: pure point data with yes selected disables the estimate page; any other
    // combination, such as point data with no selected, enables it.
    if(m_serverObj.getIsPurePointData() == true && flag == 1) // pure point data and area of interest is known
			enableEstimatePage(false);
		else
			enableEstimatePage(true);     
    }
    catch (VbosSdoMethodFailedException ex1)
    {
        throw new SdoxMethodFailedException(ex1.reason);
    }
    catch (VboInsufficientInitException ex2)
    {
        throw new SdoxInternalException("6026");
    }
	} 

	/**
	 * Empty body adds no validation of its own beyond the bounds set on the number fields.
	 */
	public void wizardValidatePage(WizardEvent event) 
	{
	}

    /**
     * Resolves a class by name for the cached class literal.
     */
    static Class
    class$(String s){
        try{
            // Looks up the class by name; a missing class surfaces as NoClassDefFoundError
            // carrying the lookup message.
            return Class.forName(s);
        }
        catch (ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Null until the first class$ lookup fills it.
     */
    static Class  class$java$lang$Double;
}
