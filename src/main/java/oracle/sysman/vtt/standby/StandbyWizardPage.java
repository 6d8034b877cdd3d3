package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <code>StandbyWizardPage</code> class is the base page for the Standby
 * Wizard pages.  
 *
**/   
public abstract class StandbyWizardPage
       extends WizardPage
       implements ComponentListener,
                  WindowListener,
                  WizardListener,
                  WizardValidateListener
{

  //  Instance Variables
  
  protected static final int PAD = 10;
  protected static final int CHILD_TOP_PAD = 0;

  // Reference to the wizard. 
  protected StandbyWizard m_Wiz = null;

  // Main panel component of the Wizard page.  This is the panel
  // that the Wizard itself passes to us in the constructor.
  protected EwtContainer m_panelWizardPage = null;

  // String for the title of the page.
  private String m_strTitle = null;
  
  // Flag used to signal that initialization of the page is needed
  // before we can display the page the first time.  This assures
  // that the initialization only happens one time during the life
  // of the page.
  private boolean m_initNeeded = true;
  
  // Flag used to signal that the page is initialized.
  protected boolean m_bInitialized = false;
  
  // Panel that actually contains the components comprising the
  // page.  This is where you add your components when you are 
  // overriding the Create() method.
  protected EwtContainer m_panelRight = null;

  // MediaTracker id for images being tracked by the MediaTracker.
  private int m_nTrackerID = 0;
  
  // String that contains the input baseline file name before the
  // page is entered.  This is used for determining page completion.
  private String m_strInputBaselineName = "";  
  
  // Panel that is used just to contain the image for the page.
  private EwtContainer m_panelLeft = null;
  
  // Label banner at top of page.
  private MultiLineLabel  m_labelBanner = null;

  // Private instance variables(s) for the banner text and the page title.
  private String m_strBanner;
  protected String m_frameTitle;
  
  private boolean doImage = true;   
  private ImageCanvas imageCanvas = null;

//  Constructors

  /**
   * Constructor.
   *
   * @param parent EwtContainer - container that the page should use as parent
   * @param title String - title of page
   * @param wizMain StandbyWizard - main Wizard parent
   * @param nTrackerId int - media tracker id
  **/
  public StandbyWizardPage(EwtContainer parent, 
                           String title, 
                           StandbyWizard wizMain,
                           int nTrackerId)
  {
    // Initialize our instance variables      
    super(parent, title);
    // Create() runs next from this constructor, so any field a subclass sets in its own
    // constructor or initializer is still unset when its Create() override runs.
    m_Wiz = wizMain;
    m_panelWizardPage = parent;
    m_nTrackerID = nTrackerId;
    // Initialize the page.
    Create();
    // The listener is added after Create() so componentShown, and with it onShow(), only fires for
    // a page whose content is already built.
    this.getContent().addComponentListener(this);
  }
  
  /**
   * Constructor.
   *
   * @param parent EwtContainer - container that the page should use as parent
   * @param wizMain StandbyWizard - main Wizard parent
  **/
  public StandbyWizardPage(EwtContainer parent, 
                           StandbyWizard wizMain)
  {
    // Initialize our instance variables  
    super(parent);
    m_Wiz = wizMain;
    m_panelWizardPage = parent;
    // With no tracker id given, images go into media tracker group 0.
    m_nTrackerID = 0;
    // Initialize the page.
    Create();
    this.getContent().addComponentListener(this);
  }

//  Methods

  /**
   * Defines behavior for the constructor.
  **/
  protected void Create()
  {
  }


  /**
   * Class Constructor.
   * 
   * @param bannerStr String - banner string to display
   * @param imageKey String - key for getting page image
  **/
  protected void Create(String bannerStr, 
                        String imageKey)
  {
    Image img = null;

    // Add a WizardValidatePage Listener to this page.
    this.addWizardValidateListener(this);

    // Create a panel to contain the rest of the page.
    m_panelRight = new EwtContainer();
    // Both gaps come out as 5 pixels (PAD 10 / 2), matching the gaps wizardLayout uses for the
    // outer panel.
    m_panelRight.setLayout(new BorderLayout(PAD / 2, PAD / 2));

    // Create label banner and make this component the one to listen to.
    m_labelBanner = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                       bannerStr);
    
    // Set the font for the banner.
    m_labelBanner.setFont(m_Wiz.getBannerFont());

    // Set the text alignment.
    m_labelBanner.setAlignment(3);
    m_panelRight.add(m_labelBanner, BorderLayout.NORTH);

    // Create the container
    m_panelLeft = new EwtContainer();

    //Image for the page
    if (doImage)
    {
      // Only when doImage is still true; suppressImage() must run before this point, because once
      // the canvas is built, clearing the flag only stops later updateImage() calls.
      img = m_Wiz.getImageBundle().getImage(imageKey);

      // Add the image to media tracker
      m_Wiz.getMediaTracker().addImage(img, m_nTrackerID);

      // Create a new imagecanvas
      imageCanvas = new ImageCanvas(img);
      // The left panel is always created and passed to wizardLayout, so when the image is
      // suppressed, an empty panel still takes the WEST slot.
      imageCanvas.setScalingMode(2);

      m_panelLeft.setLayout(new BorderLayout(PAD / 2, PAD / 2));
      m_panelLeft.add(imageCanvas, "Center");
    }

    // call the wizard Layout
    wizardLayout(m_panelLeft, m_panelRight);
  }
  
  /**
   * Wizard State specific page content creation.
  **/
  protected void CreateEx()
  {
  }

  /**
   * Adds a component to the page container.
   *
   * @param component to add to the page container
  **/
  protected void addToPage(EwtContainer component)
  {
    // BorderLayout keeps one component per region, so a second call replaces whatever was in
    // CENTER before.
    m_panelRight.add(component, BorderLayout.CENTER);
  }

  /**
   * Adds a component to the page container at a specific location.
   *
   * @param component to add to the page container
   * @param location for the location to add the component 
  **/
  protected void addToPage(EwtContainer component,
                           int location)
  {
    // The int form is the container's index overload, not a BorderLayout region name, so the
    // position is taken as an index in the child list.
    m_panelRight.add(component, location);
  }
  
  /**
   * Cancels the current navigation action.
   *
   * @param evt WizardEvent - event which represents the current navigation action
  **/
  protected void cancelEvent(WizardEvent evt)
  {
    ((Cancelable)evt).cancel();
  }

  /**
   * Defines behavior for <code>ComponentListener</code>.
   *
   * @param evt ComponentEvent
   * @see java.awt.event.ComponentListener#componentHidden( ComponentEvent )
  **/
  public void componentHidden(ComponentEvent evt)
  {
  }

  /**
   * Defines behavior for <code>ComponentListener</code>.
   *
   * @param evt ComponentEvent
   * @see java.awt.event.ComponentListener#componentMoved( ComponentEvent )
  **/
  public void componentMoved(ComponentEvent evt)
  {
  }

  /**
   * Defines behavior for <code>ComponentListener</code>.
   *
   * @param evt ComponentEvent
   * @see java.awt.event.ComponentListener#componentResized( ComponentEvent )
  **/
  public void componentResized(ComponentEvent evt)
  {
  }

  /**
   * Defines behavior for <code>ComponentListener</code>.
   *
   * @param evt ComponentEvent
   * @see java.awt.event.ComponentListener#componentShown( ComponentEvent )
  **/
  public void componentShown(ComponentEvent evt)
  {
//  **** Can't assure that a wizard calls wizardSelectionChanged() every time
//    **** it enters a page.  Since we can't be sure that we are last page entered,
//  **** it looks like the best place to put your code when we need to do something
//  **** that resembles onEnter() functionality is here.
    onShow();
  }
  
  /**
   * Returns true if current page m_strInputBaselineName is not equal to the
   * StandbyWizard input baseline name.
   *
   * @return boolean.
  **/

  public boolean getBaselinePageModified() {
    // The saved name starts as "" and is only updated in wizardSelectionChanged, so before the
    // page is first selected this reports a change whenever the wizard's name is not empty; a null
    // name from the wizard throws here.
    return !(getWizard().getInputBaselineName().equals(m_strInputBaselineName));
  }
 
  /**
   * Returns the message bundle for this standby application.
   *
   * @return MessageBundle instance.
  **/
  public MessageBundle getMessageBundle()
  {
      return StandbyWizard.getMessageBundle();
  }

  
  /**
   * Returns the title of this page.
   *
   * @return The title of this page.
  **/
  public String getPageTitle()
  {
    // This is m_frameTitle from setPageTitle(), not the title given to the constructor, so it
    // stays null until setPageTitle() is called.
    return m_frameTitle;
  }

  /**
   * Returns the main wizard.
   *
   * @return wizard
  **/
  protected StandbyWizard getWizard()
  {
    return m_Wiz;
  }
  
  /**
   * Initializes this page.
  **/
  protected void initializePage()
  {

  }
  
  
  /**
   * Returns true if the page needs to be initialized.
   *
   * @return true if page is not initialized, false otherwise
  **/  
  public boolean isInitNeeded()
  {
    return m_initNeeded;
  }


  /**
   * Return initialization state of the page.
   * 
   * @return true if the page has been initialized, false otherwise.
  **/
  public boolean isInitialized()
  {
    return m_bInitialized;
  }
  
  /**
   * Hook for derived classes when moving to the previous page.
  **/
  public void onPreviousPage() {}
  
  /**
   * Called when the page becomes the active page.
  **/
  protected void onSetActive()
  {
  }

  /**
   * Perform whatever initialization is needed before a page is shown.  If the page is already
   * initialized, no action is performed.
  **/
  protected void onShow()
  {
    // initializePage() runs once on the first show and then only again after setInitNeeded(), so
    // every show of the page is cheap until a caller asks for a new init.
    if(isInitNeeded()) 
    {
      initializePage();
      // The flag is cleared only after initializePage() returns, so if it throws, the next show
      // tries again.
      m_initNeeded = false;
    }
  }
  
  /**
   * Runs an abort alert box.  If the user does not wish to quit, the
   * wizard action is canceled.
   *
   * @param event WizardEvent that is currently in process
   * @param message String: Message to be displayed in the alert box
  **/
  protected void runAbort(WizardEvent event, 
                          String message)
  {
    m_Wiz.runAbort(event, message);
  }
  
  /**
   * Runs an error message alert box.  The wizard action is 
   * cancelled.
   *
   * @param event WizardEvent that is currently in process
   * @param message The error message to display
  **/
  protected void runAlert(WizardEvent event, 
                          String message)
  {
    // Type 1 is the error alert; runInfo passes 2 and runStop passes 0.
    runAlert(event, message, 1);
  }
  
  /**
   * Runs an alert box.  The wizard action is cancelled.
   *
   * @param event WizardEvent that is currently in process
   * @param message String: Message to be displayed in the alert box
   * @param type int: alert box message type
  **/
  protected void runAlert(WizardEvent event, 
                          String message, 
                          int type)
  {
    // The wizard event is cancelled before the alert opens, so the navigation stops whatever the
    // user answers; a null event just shows the alert.
    if (event != null)
      ((Cancelable)event).cancel();

    AppAlert alert = new AppAlert(m_Wiz.getFrame(),
                                  message, 
                                  type, 
                                  1);

    int nAns = alert.runAlert();

    // The alert is disposed only for an answer of 4; any other answer leaves it undisposed.
    if (nAns == 4)
      alert.dispose();

    return;
  }
   
  /**
   * Runs an informational message alert box.      
   *
   * @param event WizardEvent that is currently in process
   * @param message The informational message to display
  **/
  protected void runInfo(WizardEvent event, 
                         String message)
  {
    runAlert(event, message, 2);
  }


  /**
   * Runs a stop alert box.  The wizard action is cancelled.
   *
   * @param event WizardEvent that is currently in process
   * @param message The stop message to display
  **/
  protected void runStop(WizardEvent event, 
                         String message)
  {
    runAlert(event, message, 0);
  }

  /**
   * Sets the banner string.
   *
   * @param str String - the string to set the banner to
  **/
  public void setBanner(String str)
  {
    m_strBanner = str;

    // Before Create(String, String) builds the label, the text is only stored in m_strBanner.
    if (m_labelBanner != null)
    {
      m_labelBanner.setText(str);
      m_labelBanner.repaint();
    }      
  }


  /**
   * Sets the initialization flag to true meaning that the page init
   * method will be called.
  **/
  public void setInitNeeded()
  {
    m_initNeeded = true;
  }
  
  /**
   * Sets the title of this page.
   *
   * @param pT The title of this page.
  **/
  public void setPageTitle(String pT)
  {
    m_frameTitle = pT;
  }
  
  /**
   * Tells that no images are needed. Use before any components are added.
  **/
  protected void suppressImage()
  {
    doImage = false;
  }
  
  /**
   * Update the page image.
  **/
  protected void updateImage(String imageKey)
  {
    if(doImage)
    {
      // The canvas is null when Create(String, String) has not run, and then the call does
      // nothing.
      if(imageCanvas != null)
      {
        Image img = m_Wiz.getImageBundle().getImage(imageKey);
        // Each new image goes into the same tracker group as the page's first image.
        m_Wiz.getMediaTracker().addImage(img, m_nTrackerID);
        imageCanvas.setImage(img);
      }
    }
  }

  /**
   * Defines behavior for <code>validatePageEx</code>.
   *
   * @return boolean
   * @see oracle.ewt.wizard.WizardValidateListener#validatePageEx()
  **/
  public boolean validatePageEx()
  {
    return validatePage();
  }

  /**
   * Defines behavior for <code>WindowListener</code>.
   *
   * @param evt WindowEvent
   * @see java.awt.event.WindowListener#windowActivated( WindowEvent )
  **/
  public void windowActivated(WindowEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::windowActivated()");
  }
  
  /**
   * Defines behavior for <code>WindowListener</code>.
   *
   * @param evt WindowEvent
   * @see java.awt.event.WindowListener#windowClosed(WindowEvent)
  **/
  public void windowClosed(WindowEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::windowClosed()");
  }

  /**
   * Defines behavior for <code>windowClosing</code>.
   *
   * @param evt WindowEvent
   * @see java.awt.event.WindowListener#windowClosing( WindowEvent )
  **/
  public void windowClosing(WindowEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::windowClosing()");
  }

  /**
   * Defines behavior for <code>windowDeactivated</code>.
   *
   * @param evt WindowEvent
   * @see java.awt.event.WindowListener#windowDeactivated( WindowEvent )
  **/
  public void windowDeactivated(WindowEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::windowDeactivated()");
  }

  /**
   * Defines behavior for <code>windowDeiconified</code>.
   *
   * @param evt WindowEvent
   * @see java.awt.event.WindowListener#windowDeiconified( WindowEvent )
  **/
  public void windowDeiconified(WindowEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::wizardDeiconified()");
  }


  /**
   * Defines behavior for <code>windowIconified</code>.
   *
   * @param evt WindowEvent
   * @see java.awt.event.WindowListener#windowIconified( WindowEvent )
  **/
  public void windowIconified(WindowEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::windowIconified()");
  }

  /**
   * Defines behavior for <code>windowOpened</code>.
   *
   * @param evt WindowEvent
   * @see java.awt.event.WindowListener#windowOpened( WindowEvent )
  **/
  public void windowOpened(WindowEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::windowOpened()");
  }

  /**
   * Defines behavior for <code>WizardListener</code>.
   *
   * @param evt WizardEvent
   * @see WizardListener#wizardApplyState( WizardEvent )
  **/
  public void wizardApplyState(WizardEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::wizardApplyState()");
  }
  
  /**
   * Defines behavior for <code>WizardListener</code>.
   *
   * @param evt WizardEvent
   * @see WizardListener#wizardCanceled( WizardEvent )
  **/
  public void wizardCanceled(WizardEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::wizardCancelled()");
  }
  
  /**
   * Defines behavior for <code>WizardListener</code>.
   *
   * @param evt WizardEvent
   * @see WizardListener#wizardFinished( WizardEvent )
  **/
  public void wizardFinished(WizardEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::wizardFinished()");
  }


  /**
   * The wizardLayout method is called to setup the content
   * area of the wizard.
   *
   * @param panelLeft   An EwtContainer with the wizard image
   * @param panelRight  An EwtContainer with the wizard content
  **/
  public void wizardLayout(EwtContainer panelLeft,
                           EwtContainer panelRight)
  {
    // Layout a left/right for the Wizard Page.
    m_panelWizardPage.setLayout(new BorderLayout(PAD / 2, PAD / 2));
    m_panelWizardPage.add(panelLeft, BorderLayout.WEST);
    m_panelWizardPage.add(panelRight, BorderLayout.CENTER);

  }
  
  /**
   * Defines behavior for <code>WizardListener</code>.
   *
   * @param evt WizardEvent
   * @see WizardListener#wizardSelectionChanged( WizardEvent )
  **/
  public void wizardSelectionChanged(WizardEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::wizardSelectionChanged()");

    // The cast throws ClassCastException if the selected page is not a StandbyWizardPage.
    StandbyWizardPage stdPage = (StandbyWizardPage)evt.getPage();

    if( stdPage == null ) return;
    
    //call the the local Create method
    CreateEx();
    m_bInitialized = true;

    // Be sure the wizard fits the changes.
    m_panelWizardPage.validate();

    // Be sure the wizard fits the changes.
    m_Wiz.validate();  
    
    // This throws NullPointerException when Create(String, String) was never called, since
    // m_panelLeft is only set there.
    m_panelLeft.validate();

    // This records the wizard's baseline name at the time the page is entered, and
    // getBaselinePageModified() compares against it later.
    m_strInputBaselineName = getWizard().getInputBaselineName();

    // onSetActive() is called on the page carried by the event, which may be a different object
    // from this listener.
    stdPage.onSetActive();
  }

  /**
   * Defines behavior for <code>WizardListener</code>.
   *
   * @param evt WizardEvent
   * @see WizardListener#wizardValidatePage( WizardEvent )
  **/
  public void wizardValidatePage(WizardEvent evt)
  {
    VxxtTRACE.out("StandbyWizardPage::wizardValidatePage()");
  }

}
