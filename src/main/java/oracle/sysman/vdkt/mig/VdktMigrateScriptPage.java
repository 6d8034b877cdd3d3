/*
 * Wizard page that runs migration script generation through a progress dialog and then shows the
 * generated impact report and script log in two tabs. The dialog's single step calls execute,
 * which queues the selected tablespace on the shared script generator, starts generation and polls
 * m_processingState until the generator's status callback or a cancel changes it from 0. The
 * progress dialog's message callbacks set m_processingSuccessful, and wizardValidatePage reads
 * both fields to decide whether the wizard may leave the page. The tabs exist only after
 * onCreatePage, so onShow and execute depend on the page having been built first.
 */
package oracle.sysman.vdkt.mig;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vdkt.utilities.alerts.VdktAlert;
import oracle.sysman.vdkt.utilities.reports.VdktButtonPanelTab;
import oracle.sysman.vdkt.utilities.reports.VdktReportTab;
import oracle.sysman.vdkt.utilities.reports.VdktTextTab;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Wizard page that generates the migration script and shows
* its impact report and script log in two tabs.
*/
public class VdktMigrateScriptPage 
extends VtoWizardPage implements  ActionListener ,
				 VtxProgressDialogClient
{
	/**
	 * Created by createInfoPanel during onCreatePage and null before then; execute and onShow
	 * clear and fill them without a null check.
	 */
	private VdktReportTab				m_impactPage = null;
	private VdktTextTab				m_scriptPage = null;
	private VdkbMigrateObject			m_obj = null;
	private VdktMigrateWizardObject			m_wizObj = null;
	private ImageBundle				m_imgBundle = null;
	private PushButton				m_impactGenerateButton = null;
	private PushButton				m_scriptGenerateButton = null;
	/**
	 * -1 means idle or cancelled and 0 means generation is running; any other value is a status
	 * passed in through setProcessingState, where execute treats 4 as an error and
	 * wizardValidatePage shows distinct alerts for 2 and 3.
	 */
	private short					m_processingState   = -1;
	/**
	 * Set to true only by getProcessingDoneMessage, and set back to false by a new run, a failure,
	 * a cancel, or onShow when a fresh report is requested.
	 */
	private boolean					m_processingSuccessful = false;
	/**
	 * Assigned only by the two-argument constructor; when it is null, execute returns false
	 * without generating anything.
	 */
	private VdktMigrateScriptGenerator m_scriptGen = null;
	static    MessageBundle       m_msgBundle = new MessageBundle( "VdktMig");

/**
* VdktMigrateScriptPage constructor.
* @param obj the migrate object this page works on.
*/
public VdktMigrateScriptPage( VdkbMigrateObject obj)
{
	super(m_msgBundle.getMessage("3040",false), obj);
	m_obj = obj;
} 

public VdktMigrateScriptPage( VdkbMigrateObject obj,
			      VdktMigrateWizardObject wizObj)
{
	// Chains to the one-argument constructor so the title and m_obj are set up; wizObj must be
	// non-null because its generator is fetched here.
	this( obj);
	m_wizObj   = wizObj;
	m_obj      = obj;
	m_scriptGen   = m_wizObj.getScriptGenerator();
}

/**
* actionPerformed starts the script generation when one of
* the generate buttons is pressed.
*/
public void actionPerformed( ActionEvent ae ) 
{
	Object source = ae.getSource();

	// Both tab buttons trigger the same generation, so the two tabs are always filled together.
	if (source == m_impactGenerateButton  ||
	    source == m_scriptGenerateButton)
	{
	    // The first run, or a run after a failure or cancel, starts at once; once a run has
	    // succeeded, the user must confirm before the results are regenerated.
	    if ( m_processingSuccessful == false )
	    {
		    createProgressDialog();
	    }
	    else
	    {
                // Confirm with the user that he wants to regenerate the script

                VdktAlert alert = new VdktAlert(  getWizard().getWizFrame(),
                                                  m_msgBundle.getMessage("3196", false),
                                                  null,
                                                  1,
                                                  3);

                alert.setTitle( m_msgBundle.getMessage("3001", false));
                // Only reply 1 from the confirmation alert starts a new run; any other reply keeps
                // the existing results.
                if ( alert.runAlert() == 1) 
                {
		    createProgressDialog();
                }
	    }
	}
}

public void cancelCleanup(VtxProgressDialog theDialog)
{
}

/**
* Builds the tabbed panel holding the impact report tab
* and the script tab.
*/
private EwtContainer createInfoPanel()
{
    EwtContainer gridPanel = new EwtContainer( new GridLayout( 1, 1));


    TabPanel tabSet       = new TabPanel();

    m_impactPage = new VdktReportTab(m_msgBundle.getMessage("3042",false));
    m_impactPage.setFileName( m_msgBundle.getMessage("3045", false));

    m_scriptPage = new VdktTextTab(m_msgBundle.getMessage("3043", false));
    m_scriptPage.setFileName( m_msgBundle.getMessage("3046", false));
    m_scriptPage.setPrintVisible( false);

    // Setup Impact Tab
    Container buttonPanel = ( (VdktButtonPanelTab)m_impactPage).getButtonPanel();
    // Both generate buttons use message 3044 as their label and send their events to
    // actionPerformed.
    m_impactGenerateButton = new PushButton( m_msgBundle.getMessage("3044", false));
    m_impactGenerateButton.addActionListener( this);
    buttonPanel.add( m_impactGenerateButton);

    // Setup Script Tab
    buttonPanel = ((VdktButtonPanelTab)m_scriptPage).getButtonPanel();
    m_scriptGenerateButton = new PushButton( m_msgBundle.getMessage("3044", false));
    m_scriptGenerateButton.addActionListener( this);
    buttonPanel.add( m_scriptGenerateButton);


    tabSet.addPage( m_impactPage);
    tabSet.addPage( m_scriptPage);
    gridPanel.add( tabSet);
    return gridPanel;
}

private void createProgressDialog()
{
        String title = m_msgBundle.getMessage("3080", false);
	// The page is passed in as the dialog's client, so the dialog's done, failed and cancel
	// messages come back to the methods below.
	final VtxProgressDialog aDialog = new VtxProgressDialog( 
		( (VtoWizardPage) this).getWizard().getWizDialog(),
		 title,
		 this );
	
	// A single step that hands the dialog to execute, so status text from the generator is written
	// into this same dialog.
	VtxProgressDialogStep[] steps = {
		 new VtxProgressDialogStep()
		 {
			public boolean execute()
				throws Exception
			{			
				return( VdktMigrateScriptPage.this.execute( aDialog));
			}			
		  }	
	};

	( (BufferedDialog) aDialog).setHelpProvider
	( 
		 ( (VdktMigrateWizard) ( (VtoWizardPage) this).getWizard()).getHelpProvider()
	);
	
	/* This must be set so when context sensitive help is hit a 
	   window will pop up */ 
	
	( (BufferedDialog) aDialog).setHelpBook( "master" );
	( (BufferedDialog) aDialog).setHelpTopic( "vdktmigWork_In_Progress" );
			 

	aDialog.create( true, getImgBundle().getImage("1001"), null, steps);
	aDialog.setVisible( true);
}

public void doCleanup()
{
	if (m_impactPage != null)
	{
          m_impactPage.doCleanup();
	}

}

/**
* Generates the script and fills the impact report and script views.
* This method is run by the progress dialog step.
*
* @throws 'java.lang.Exception' when an error occurs.
*/
public boolean execute( VtxProgressDialog wip)
throws Exception
{
	boolean result = true;
        m_processingSuccessful = false;
	// Marks the run as in progress; the wait loop below depends on this 0 until the generator
	// callback or a cancel overwrites it.
	setProcessingState( (short) 0);

	// Clear the views before processing
	m_impactPage.htmlClear();
	// Clears the earlier output so the new results are not appended after the old ones.
	m_scriptPage.textClear();

	// Translate scripts
	if ( m_scriptGen != null)
	{
		// Add Script Elements
		String selName = m_wizObj.getSelName();
		int allocation = m_obj.getAllocation();
		int uniAllocSize = m_obj.getUniAllocSize();
		short uniAllocSizeUnit = m_obj.getUniAllocSizeUnit();

		// The wizard's selected name and the migrate object's allocation settings are queued as a
		// script element before generation starts.
		m_scriptGen.addTSToScript ( 	 selName,
						 allocation,
						 uniAllocSize,
						 uniAllocSizeUnit );

		VxxtTRACE.out( "In VdktMigrateScriptPage.execute: calling generateScript");
		// Locks the same generator monitor that getCancellingMessage uses, so a cancel request and
		// the start of generation never run on the generator at the same time.
		synchronized (m_scriptGen ) {
			m_scriptGen.generateScript( wip,  this);
		}
		VxxtTRACE.out( "In VdktMigrateScriptPage.execute: done generateScript");

		// Loop until the processing has finished by sleeping.
		VxxtTRACE.out( "In VdktMigrateScriptPage.getProcessingState():1 = "+m_processingState );
		// Polls every three seconds; the loop ends when updateCurrentStatus reports a non-zero
		// status or getCancellingMessage sets -1. For example, a status of 4 ends the loop, the
		// reports are appended, and the exception below is thrown.
		while ( getProcessingState() == 0)
		{
                	try {Thread.sleep (3000); }
               	 	catch ( InterruptedException ie) {}

		}
		VxxtTRACE.out( "In VdktMigrateScriptPage.getProcessingState():2 = "+m_processingState );

 		// The report and the log are read before the error check, so a failed run still shows its
 		// output.
 		m_impactPage.htmlAppend( m_scriptGen.getImpactReport());
		m_scriptPage.textAppend( m_scriptGen.getScriptLog());
		// Clearing the flag keeps onShow from wiping these results when the user returns to the
		// page.
		VdktMigrateWizardObject.setGenerateReport(false);
		if ( getProcessingState() == 4)
		{
		     // Some error occured
                     throw new Exception( m_msgBundle.getMessage("3192", false));
		}
	}
	else
	{
		// With no generator, the step reports failure without touching the tabs.
		result = false;
	}

	return result;
}


/**
* @return java.lang.String[]
*/
public String[] getCancelCloseButtonLabels()
{
    String[] labels = { 	m_msgBundle.getMessage("3088", false),
			    	m_msgBundle.getMessage("3089", false)
		      };
    return labels;
}

public String getCancelledByUserMessage() {
       // A cancelled run counts as unsuccessful, so wizardValidatePage keeps the wizard on this
       // page.
       m_processingSuccessful = false;
       return m_msgBundle.getMessage("3086", false);
}

public String getCancellingMessage() {

    // The returned generator is discarded; the cancel below uses the m_scriptGen captured at
    // construction.
    m_wizObj.getScriptGenerator();
    if ( m_scriptGen != null )
    {
        try
        {
                VxxtTRACE.out("In VdktMigrateScriptPage.getCancellingMessage(). calling cancelScriptGeneration");
		synchronized( m_scriptGen)
		{
        	    m_scriptGen.cancelScriptGeneration();
		}
                VxxtTRACE.out("In  VdktMigrateScriptPage.getCancellingMessage(). done cancelScriptGeneration");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // No matter what, consider this processing cancelled
            m_processingSuccessful = false;
            // Setting -1 here ends the wait loop in execute even when the cancel call threw an
            // exception.
            setProcessingState( (short) -1);
        }
    }

    return m_msgBundle.getMessage("3082", false);
}
public String getForciblyTerminatedMessage() {
       return m_msgBundle.getMessage("3087", false);
}
/**
* @return the page image
*/
public Image getImage() 
{
	Image image = null;
	ImageBundle imgBundle = getImgBundle();
	if ( imgBundle != null )
	{
		image = imgBundle.getImage("1000");
	}
	return image;
}


/**
* Lazy loading
*/
private ImageBundle getImgBundle() 
{
	if ( m_imgBundle == null )
	{
		// Built on first use and reused by getImage, onCreatePage and createProgressDialog.
		m_imgBundle =  new ImageBundle(getImageLoader(), "VdktMig");
	}
	return m_imgBundle;
}


public String getProcessingDoneMessage() {
        // The only place the success flag becomes true, and this is what lets wizardValidatePage
        // allow the wizard to move on.
        m_processingSuccessful = true;
	return m_msgBundle.getMessage("3084", false);
}

public String getProcessingFailedMessage() {
        m_processingSuccessful = false;
	return m_msgBundle.getMessage("3085", false);
}

public short getProcessingState() {
	return m_processingState;
}
/**
 * @return java.lang.String[]
 */
public String[] getShowHideDetailsButtonLabels()
{
    String[] labels = { 	m_msgBundle.getMessage("3090", false),
			    	m_msgBundle.getMessage("3091", false)
                    };
    return labels;
}

/**
* @return java.lang.String
*/
public String getTitle() 
{
	String result = "";
	if (m_msgBundle != null)
	{
		result = m_msgBundle.getMessage("3040" ,false);
	}
	return result;
}

protected void initializePage()
{
}

protected void onCreatePage()
{
	Container borderPanel = createTitledPanel();
	createPagePanel( getImgBundle().getImage("1000"), borderPanel);

	// Naive Container used for layout purposes only.
	EwtContainer showGeneratePanel    = new EwtContainer();
	showGeneratePanel.setLayout( new BorderLayout(0,15));	
	borderPanel.add( showGeneratePanel, BorderLayout.CENTER);

	// Construct a constraint label which wraps
	// its text on the next line.
	VtxConstrainedMLLabel para1   = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3190" , false));
	showGeneratePanel.add( para1, BorderLayout.NORTH );


	EwtContainer infoPanel = createInfoPanel();
	showGeneratePanel.add( infoPanel, BorderLayout.CENTER);

	
}
protected void onShow()
{
        super.onShow();

        // When the wizard asks for a new report, the old results are cleared and success is reset,
        // so the user must generate again before moving on.
        if ( VdktMigrateWizardObject.getGenerateReport() == true)
        {
	    m_impactPage.htmlClear();
	    m_scriptPage.textClear();
            m_processingSuccessful = false;
        }
		
}

private void processError(String error, VtxProgressDialog theDialog)
{
	m_processingSuccessful = false;
	theDialog.addText( error);
}

protected void setHelp()
{
	setHelpBook( "master" );
	setHelpTopic( "vdktmigImpact_Summary_and_Script" );
}


public void setObject(VboObject object) 
{
}

/**
 * Synchronized because both execute and the generator's status callback write this field.
 */
public synchronized void setProcessingState(short state) {
        m_processingState = state;
}

/**
 * Keeps the wizard on this page unless the script was generated successfully
 * or the user confirms leaving after a failed generation.
 */
public void wizardValidatePage(WizardEvent we)
{

    String title = m_msgBundle.getMessage("3001", false);
    int    state = getProcessingState();

    // States above 1 come from a finished translation; state 2 raises an alert of type 2, while 3
    // and any higher value, such as 4, raise one of type 1 with a different message.
    if ( state  > 1)
    {

        String msg;

        // Oops...an error occured.
        VdktAlert alert;
        switch ( state )
        {
            case 2:
                msg = m_msgBundle.getMessage("3193", false) +
		      m_msgBundle.getMessage("5002", false);
                alert = new VdktAlert( getWizard().getWizFrame(),
                                       msg,
                                       null,
                                       2,
                                       3);
                break;

            case 3:
                msg = m_msgBundle.getMessage("3194", false) +
		      m_msgBundle.getMessage("5002", false);
                alert = new VdktAlert( getWizard().getWizFrame(),
                                       msg,
                                       null,
                                       1,
                                       3);
                break;

            default:
                msg = m_msgBundle.getMessage("3192", false) +
                      m_msgBundle.getMessage("5002", false);
 
                alert = new VdktAlert( getWizard().getWizFrame(),
                                       msg,
                                       null,
                                       1,
                                       3);
                break;
        }

        alert.setTitle( title);
        int vdktAlertType = alert.runAlert();
        // Only reply 2 cancels the move; any other reply lets the wizard leave despite the error.
        if ( vdktAlertType == 2)
        {
	    ( (Cancelable)we).cancel();
        }
    }
    else if ( m_processingSuccessful == false)
    {
	//  Processing was not successful; don't allow wizard to move on!
	( (Cancelable)we).cancel();
	// The event was already cancelled above, so the wizard stays on this page whatever the user
	// replies to this notice.
	String theMsg = m_msgBundle.getMessage("3195", false);

	VdktAlert alert = new VdktAlert( getWizard().getWizFrame(),
					 theMsg,
					 null,
					 2,
					 1);
	alert.setTitle( title);
	alert.runAlert();

    }
}
}
