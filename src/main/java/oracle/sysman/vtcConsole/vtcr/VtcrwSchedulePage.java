/*
 * Provides the schedule step of a report wizard. onCreatePage builds an introduction label and a
 * SchedulePanel in a grid-bag layout. initializePage then loads the panel with one of two
 * schedules: the database report schedule passed in, or a new daily schedule starting at midnight
 * tomorrow. initializePage calls into m_schedulePanel, so it needs onCreatePage to have run first.
 * The page also listens for keys and moves focus forward on Ctrl+Tab or Shift+Tab.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.SchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcrwSchedulePage extends VtcrwBasePage
implements KeyListener
{
    private VtcGenerateReportObject vtcGenerateReportObject;
    private GridBagLayout gridbagLayout = new GridBagLayout();
    private ImageCanvas _image;
    private MultiLineLabel m_introductionLabel = null;
    protected SchedulePanel m_schedulePanel = null;

    /**
     * Used only when the page is not repository-only and a repository report has already been
     * submitted.
     */
    private Schedule m_databaseReportSchedule = null;
    private Schedule m_defaultReportSchedule = null;

    /**
     * Static so that the constructor can read the page title from it in the super call, before any
     * instance field exists.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
    private ImageBundle m_imgBundle;
    private boolean repositoryOnly = true;
    private boolean hasRepositoryReportBeenSubmitted = false;
    
    public VtcrwSchedulePage (VtcGenerateReportObject vtcGenerateReportObject, Schedule databaseReportSchedule, boolean repositoryOnly, boolean hasRepositoryReportBeenSubmitted)
    {
	super (m_msgBundle.getMessage ("9221", false), vtcGenerateReportObject);

	this.vtcGenerateReportObject = vtcGenerateReportObject;
	this.m_databaseReportSchedule = databaseReportSchedule;
	this.repositoryOnly = repositoryOnly;
	this.hasRepositoryReportBeenSubmitted = hasRepositoryReportBeenSubmitted;
    }

    /* Adds a component to a GridBagLayout container with the given constraints */
    private void _addComponent (Container container,
	    Component component,
	    int anchor, int fill,
	    int gridheight, int gridwidth,
	    int gridx, int gridy,
	    Insets insets,
	    int ipadx, int ipady,
	    double weightx, double weighty)
    {
	// The container must already use a GridBagLayout, or this cast throws ClassCastException.
	GridBagLayout gridbag = (GridBagLayout) container.getLayout ();
	GridBagConstraints c = new GridBagConstraints ();
	c.anchor = anchor;
	c.fill = fill;
	c.gridheight = gridheight;
	c.gridwidth = gridwidth;
	c.gridx = gridx;
	c.gridy = gridy;
	c.insets = insets;
	c.ipadx = ipadx;
	c.ipady = ipady;
	c.weightx = weightx;
	c.weighty = weighty;
	gridbag.setConstraints (component, c);
	container.add (component);
    }

    private void enableControlsForConsole (boolean enable)
    {
    }

    /**
     * Creates the image bundle on first use and returns the same instance afterwards.
     */
    private ImageBundle getImgBundle ()
    {
	if (m_imgBundle == null)
	    m_imgBundle = new ImageBundle (this.getImageLoader(), "Vtos");

	return m_imgBundle;
    }

    protected void initializePage ()
    {
	Schedule scheduleObj = null;

	// Reuses the given database schedule only when both conditions hold; every other combination
	// gets a fresh default daily schedule.
	if ((repositoryOnly == false) && (hasRepositoryReportBeenSubmitted == true))
	{
	    scheduleObj = m_databaseReportSchedule;	    
	    m_schedulePanel.setScheduleObj (scheduleObj);

	}
	else
	{
	    Calendar cal = new GregorianCalendar();
	    // GregorianCalendar is lenient, so adding one day rolls over month and year; for example,
	    // the 31st of a month becomes the 1st of the next.
	    cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH)+1);
	    cal.set(Calendar.HOUR_OF_DAY,0);
	    cal.set(Calendar.MINUTE,0);
	    DailyScheduleDetails scheduleDetails = new DailyScheduleDetails(cal, ScheduleDetails.INDEFINATE_EXECUTION, 1, 0);  
	    m_defaultReportSchedule = new Schedule(scheduleDetails);
	    m_schedulePanel.setScheduleObj (m_defaultReportSchedule);
	}
    }

    protected boolean isStep ()
    {
	return true;
    }

    public void keyPressed (KeyEvent x)
    {
	int keyCode = x.getKeyCode ();

	switch (keyCode)
	{
	    case KeyEvent.VK_TAB:
		// Ctrl+Tab and Shift+Tab are both consumed and move focus to the next component; a plain
		// Tab is left alone.
		if ((x.getModifiers () & KeyEvent.CTRL_MASK) > 0)
		{
		    x.consume ();
		    x.getComponent ().transferFocus ();
		}
		else
		{
		    if ((x.getModifiers () & KeyEvent.SHIFT_MASK) > 0)
		    {
			x.consume ();
			x.getComponent ().transferFocus ();
		    }
		}
		break;
	    default :
		break;
	}
    }

    public void keyReleased (KeyEvent x)
    {
    }

    public void keyTyped (KeyEvent x)
    {
    }

    protected void onCreatePage ()
    {
	new ImageBundle ((this.getImageLoader()), "Vtos").getImage ("1306");
	Container bodyContainer = new EwtContainer ();
	bodyContainer.setLayout (gridbagLayout);
	// The body container is handed to the base page, and the introduction and schedule panel are
	// added to it below.
	createPagePanel (null, bodyContainer);
	Container leftContainer = new EwtContainer ();
	leftContainer.setLayout (gridbagLayout);
	String introductionString = m_msgBundle.getMessage("9222", false);
	m_introductionLabel = new MultiLineLabel (WordWrapper.
		getTextWrapper (),
		introductionString);
	m_introductionLabel.setFullJustification (false);
	m_introductionLabel.setAlignment (1);

	// With RELATIVE x and y and a REMAINDER width, each added component takes a full row below the
	// one added before it.
	_addComponent (leftContainer, m_introductionLabel,
		GridBagConstraints.NORTHWEST,
		GridBagConstraints.BOTH, 1,
		GridBagConstraints.REMAINDER, GridBagConstraints.
		RELATIVE, GridBagConstraints.RELATIVE,
		new Insets (0, 0, 0, 0), 0, 0, 100, 100);

	// The intro container stretches horizontally only and has 10-pixel top and bottom insets; the
	// schedule panel below gets the larger weights and takes the extra space.
	_addComponent (bodyContainer, leftContainer,
		GridBagConstraints.NORTHWEST,
		GridBagConstraints.HORIZONTAL, 1,
		GridBagConstraints.REMAINDER, GridBagConstraints.
		RELATIVE, GridBagConstraints.RELATIVE,
		new Insets (10, 0, 10, 0), 30, 30, 1, 0);


	// initializePage needs this panel, so it must exist before the page is initialized.
	m_schedulePanel = new SchedulePanel(true);

	_addComponent (bodyContainer, m_schedulePanel, GridBagConstraints.NORTHWEST,
		       GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, 
		       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		       new Insets (0, 0, 0, 0), 30, 30, 100, 100);

    }

    public void onSetActive ()
    {
	super.onSetActive ();
    }

    /**
     * Points the page's help at the schedule-page topic in the master help book.
     */
    protected void setHelp()
    {
	this.setHelpBook("master");
	this.setHelpTopic("VtcrReportWizardSchedulePage");
    }
}
