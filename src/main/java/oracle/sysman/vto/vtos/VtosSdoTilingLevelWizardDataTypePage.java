package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;

/** 
* Title:  VtosSdoTilingLevelWizardDataTypePage
* Description : VtosSdoTilingLevelWizardDataTypePage provides user interface to get if the data is pure point or 
*				 other geometry (i.e., non-point) data.
*/

public class VtosSdoTilingLevelWizardDataTypePage 
extends VtosSdoWizardPage 
implements ItemListener
{	
    protected VbosSdoTilingLevel m_serverObj; 

	private LWCheckboxGroup PointDataGrp;
	private LWCheckbox yesChkbox;
	private LWCheckbox noChkbox;

	public VtosSdoTilingLevelWizardDataTypePage(VbosSdoTilingLevel serverobj)
	{	
		super(VtosSdoMessage.getMessage("10030"), null);
		m_serverObj = serverobj;
	}
		
	protected String getFixedPageNofM()
	{
		Object [] args = new Object[2];

		// This page is shown as page 1 of 4.
		args[0] = new Integer(1);
		args[1] = new Integer(4);

        return VtosSdoMessage.getMessage("5002", args);
	}

	public Image getImage()
	{
		return VtosSdoImage.getImage("1003");
	}

	public Vector getIntroText()
	{
		Vector vIntroText = new Vector();
		vIntroText.addElement(VtosSdoMessage.getMessage("10032"));
		return vIntroText;
	}

	public Vector getIntroTextConstraints()
	{
		Vector vIntroTextConstraints = new Vector();
    	// adjust the vertical spacing around the intro text
		GridBagConstraints pointDataGC = GetDefaultIntroTextConstraints();
		// The negative bottom inset pulls the choices up toward the intro text.
		pointDataGC.insets = new Insets(20, 0, -10, 0);
		vIntroTextConstraints.addElement(pointDataGC);
		return vIntroTextConstraints;
	}
	
    
    protected VboObject getObject() 
	{
		return (VboObject) m_serverObj;		
    }

	public String getTitle()
	{
		return VtosSdoMessage.getMessage("10030");
	}
        
	protected void initializePage()
	{
		//help book and help topic for this page
		((LWComponent)getContent()).setHelpBook("master");
		((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardDataTypePage");

    	try
    {
    // Both states are set explicitly so the boxes always match the server object, whatever
    // defaults onCreatePage gave them.
    if(m_serverObj.getIsPurePointData())
    {
			yesChkbox.setState(true);
			noChkbox.setState(false);
    }
    else
    {
			yesChkbox.setState(false);
			noChkbox.setState(true);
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

	public void itemStateChanged(final ItemEvent e)
	{
		// Stays false when the event is a deselect, so a deselect briefly stores "not pure point"
		// until the matching select event arrives.
		boolean flag = false;

		if ((e.getSource() == yesChkbox) && yesChkbox.getState())
		{
			flag = true;
		} 
		else if((e.getSource() == noChkbox) && noChkbox.getState())
		{
			flag = false;
		}
	
		try
		{
		  // Every item event writes the value straight to the server object, so the choice is
		  // saved without a separate validation step.
		  m_serverObj.setIsPurePointData(flag);		
		} 
		catch (VbosSdoMethodFailedException ex1)
		{
		  // Server failures are rethrown as unchecked Sdox exceptions, keeping the reason;
		  // insufficient initialisation maps to internal error "6026".
		  throw new SdoxMethodFailedException(ex1.reason);
		}
		catch (VboInsufficientInitException ex2)
		{
			throw new SdoxInternalException("6026");
		}
	}

	/** Called when the wizard is created.
	*/
	protected void onCreatePage()
	{
		Container panel = createPagePanel(getImage()); //sidebar image;
	
		//add the securitypanel
		final EwtContainer securityPanel = new EwtContainer();

		securityPanel.setLayout(new BorderLayout(5, 5));
		panel.add(securityPanel, BorderLayout.NORTH);

		LWCheckboxGroup chbgroup = new LWCheckboxGroup();

		// "No" is the default choice and sits above "yes" in the panel; initializePage later
		// replaces the default with the stored value.
		noChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10034"), chbgroup, true);
		securityPanel.add((LWCheckbox)noChkbox, BorderLayout.NORTH);
		noChkbox.addItemListener(this);

	
		yesChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10033"), chbgroup, false);
		securityPanel.add((LWCheckbox)yesChkbox, BorderLayout.SOUTH);
		yesChkbox.addItemListener(this);
	}

	/** Called before this page is shown.
	*/
	public void onSetActive()
	{
		super.onSetActive();
		
		//set the initial focus of the appropriate control in the wizard page
		setInitialFocus();
	}

	/** Sets the initial focus of the appropriate control in the wizard page 
	*/
	public void setInitialFocus() 
	{
		//set the initial focus of the appropriate control in the wizard page
		if (yesChkbox != null)
		{
			// Null until onCreatePage has built the checkboxes.
			yesChkbox.requestFocus();
		}
	}

	public void setObject(VboObject serverobj) 
	{
		m_serverObj = VbosSdoTilingLevelHelper.narrow(serverobj); 
	}
	
	public void wizardValidatePage(WizardEvent event) 
	{
	}

}
