/*
 * Lets the user pick one of three backup strategy types, "weekly", "daily" or "incremental", plus
 * a list index for the weekly and incremental types, and keeps that choice in a shared
 * VborBackupObject. onCreatePage builds the controls, and initializePage must run after it because
 * it fills the two lists and copies the object's stored type and index onto them. Item events go
 * through itemStateChanged to one handler per control; each writes the type or index into the
 * object, enables only the list that matches, and refreshes the job description. Validation and
 * going back write the type again from whichever checkbox is set, while the wizard object keeps a
 * stack of visited page indices for navigation.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The frequency page in wizard.
 */

public class VtorBackupWizardFrequencyPage extends VtoDBDynamicWizardPage
                                           implements FocusListener,
                                                      ItemListener,
                                                      KeyListener,
                                                      ActionListener
{
  /* variables */
  private LWChoice          weekChoice   = null;
  /**
   * Drop-down paired with _otherChkbox; its raw selected index is stored with
   * setPredefinedDayOfWeek for the "incremental" type, just as weekChoice is for "weekly".
   */
  private LWChoice          otherChoice  = null;
  /**
   * The three checkboxes share one LWCheckboxGroup from onCreatePage; validation tests them in the
   * order week, everyday, other, so the first set one decides the type.
   */
  private LWCheckbox        _weekChkbox      = null;
  private LWCheckbox        _everydayChkbox  = null;
  private LWCheckbox        _otherChkbox     = null;
  /**
   * nlsLabel2 and nlsLabel4 are each assigned twice in onCreatePage, so they end up holding the
   * second label, the one linked by setLabelFor to its choice.
   */
  private LWLabel           nlsLabel1 = null;
  private LWLabel           nlsLabel2 = null;
  private LWLabel           nlsLabel3 = null;
  private LWLabel           nlsLabel4 = null;
  /**
   * One GridBagLayout serves panel1, panel2 and panel3; this works because the layout keeps its
   * constraints per component, not per container.
   */
  private GridBagLayout     gbl        = new GridBagLayout();
  private ImageCanvas       _image;
  /**
   * Read by initializePage and written by every handler; setObject can replace it after
   * construction.
   */
  private VborBackupObject  _obj;
  /**
   * Set only by the two-argument constructor, yet navigation, read-only, console and must-finish
   * checks all go through it, so that constructor must be the one used.
   */
  private VtorBackupWizardObject vtoObj;

  /**
   * Static so the constructor can read the title from it inside the super call, before any
   * instance field exists.
   */
  private static MessageBundle m_msgBundle  = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle;

  /**
   * VtorBackupWizardFrequencyPage constructor.  Initializes the title
   * and the inner VborBackupObject to object.
   *
   * @param object - VborBackupObject
   */
  public VtorBackupWizardFrequencyPage(VborBackupObject object)
  {
    // The page title comes from message 4072 and is handed to the superclass together with the
    // backup object.
    super(m_msgBundle.getMessage("4072",false), object);
    _obj = object;
    setUIDeferred(false);
  }

  public VtorBackupWizardFrequencyPage( VborBackupObject  object, VtorBackupWizardObject vtoObj ) {
    // Chaining first sets the title and _obj, then attaches the wizard object.
    this( object );
    this.vtoObj = vtoObj;
  };

  /**
   * Builds a fresh GridBagConstraints on each call and registers it for the component; the
   * container must already use a GridBagLayout or the cast fails. A gridwidth of 0 is
   * GridBagConstraints.REMAINDER, which ends the row, and -1 is RELATIVE, so a label passed -1
   * stays on the same row as the next component.
   */
  private void _addComponent(Container     container,
                             Component     component,
                             int           anchor,
                             int           fill,
                             int           gridheight,
                             int           gridwidth,
                             int           gridx,
                             int           gridy,
                             Insets        insets,
                             int           ipadx,
                             int           ipady,
                             double        weightx,
                             double        weighty
                            )
  {
    GridBagLayout gridbag = (GridBagLayout)container.getLayout();
    GridBagConstraints c = new GridBagConstraints();

    c.anchor     = anchor     ;
    c.fill       = fill       ;
    c.gridheight = gridheight ;
    c.gridwidth  = gridwidth  ;
    c.gridx      = gridx      ;
    c.gridy      = gridy      ;
    c.insets     = insets     ;
    c.ipadx      = ipadx      ;
    c.ipady      = ipady      ;
    c.weightx    = weightx    ;
    c.weighty    = weighty    ;

    // Setting constraints before the plain add(component) lets the layout pick them up for this
    // component.
    gridbag.setConstraints(component, c);
    container.add(component);
  }


  private void _debug(String debugMsg)
  {
  }


  public void actionPerformed(ActionEvent actionEvent)
  {
  }


  /**
   * Switches all five inputs at once; initializePage passes false when the wizard is read-only.
   */
  private void enableControlsForConsole( boolean bState) {
    weekChoice.setEnabled(bState);
    otherChoice.setEnabled(bState);
    _weekChkbox.setEnabled(bState);
    _everydayChkbox.setEnabled(bState);
    _otherChkbox.setEnabled(bState);
  }

  public void focusGained(FocusEvent focusEvent)
  {
  }


  public void focusLost(FocusEvent focusEvent)
  {
  }

/**
 * Lazy initialization of ImageBundle object.
 * @return image bundle.
 */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }

    return m_imgBundle;
  }

  /**
   * Saves the current index so the next page's getPreviousPageIndex can come back here; the next
   * page is always 8, whatever strategy is chosen.
   */
  public int getNextPageIndex() {
    int  pageIndexToReturn     = -1;
    int  currentPageIndex      = getIndex();

    vtoObj.saveCurrentPageIndex( currentPageIndex );
    return 8;
  } // end getNextPageIndex


  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * Reads the saved index first and then pops it; doing it in the other order would return the
   * page one step further back.
   */
  public int getPreviousPageIndex() {

    int previousPageIndexToReturn = vtoObj.getPreviousPageIndex();

    vtoObj.removePreviousPageIndex();
    return previousPageIndexToReturn;
  } // end getPreviousPageIndex

  /**
   * Depends on onCreatePage having created both lists and all three checkboxes.
   */
  protected void initializePage()
  {
    try
      {
    // initialize panel

    _obj.isCreating();
    // If init throws, the rest of the try block is skipped, so each list keeps only its 4082 entry
    // and no type is shown, while the read-only check and description still run.
    _obj.init(1);

    // These six entries come after the 4082 entry from onCreatePage, so they sit at indices 1 to
    // 6; picking the second of them stores index 2, because the raw getSelectedIndex is saved.
    weekChoice.addItem(m_msgBundle.getMessage("4083",false));
    weekChoice.addItem(m_msgBundle.getMessage("4084",false));
    weekChoice.addItem(m_msgBundle.getMessage("4085",false));
    weekChoice.addItem(m_msgBundle.getMessage("4086",false));
    weekChoice.addItem(m_msgBundle.getMessage("4087",false));
    weekChoice.addItem(m_msgBundle.getMessage("4088",false));

    otherChoice.addItem(m_msgBundle.getMessage("4083",false));
    otherChoice.addItem(m_msgBundle.getMessage("4084",false));
    otherChoice.addItem(m_msgBundle.getMessage("4085",false));
    otherChoice.addItem(m_msgBundle.getMessage("4086",false));
    otherChoice.addItem(m_msgBundle.getMessage("4087",false));
    otherChoice.addItem(m_msgBundle.getMessage("4088",false));

    // Only an exact match on one of the three type strings sets a checkbox; any other value leaves
    // the controls as onCreatePage made them.
    if (_obj.getPredefinedStrategyType().compareTo("daily")==0)
    {
      _everydayChkbox.setState(true);
      otherChoice.setEnabled(false);
      weekChoice.setEnabled(false);
    }

    else if (_obj.getPredefinedStrategyType().compareTo("weekly")==0)
    {
      otherChoice.setEnabled(false);
      // The stored index is used directly as the list position, matching how the handlers save it.
      weekChoice.select(_obj.getPredefinedDayOfWeek());
      weekChoice.setEnabled(true);
      _weekChkbox.setState(true);
     }

    else if (_obj.getPredefinedStrategyType().compareTo("incremental")==0)
    {
      _otherChkbox.setState(true);
      otherChoice.select(_obj.getPredefinedDayOfWeek());
      weekChoice.setEnabled(false);
      otherChoice.setEnabled(true);
    }

     } // end try
    catch (VboInitFailureException vboIFE)
    {
       // Init failures are only traced; the page still goes on to the read-only check and the
       // description.
       VxxtTRACE.out("VboInitFailureException: VtorBackupWizardFrequencyPage.initializePage: " +
        vboIFE.getMessage());
      VxxtTRACE.stackTrace(vboIFE);
    }
    catch (VboInsufficientInitException vboIIE)
    {
       VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.initializePage: " +
        vboIIE.getMessage());
      VxxtTRACE.stackTrace(vboIIE);
    }


    // a read-only wizard gets its controls disabled
    if (vtoObj.isWizardReadOnly())
        enableControlsForConsole( !vtoObj.isWizardReadOnly() );

    setInitialFocus();
    // Fills the job description from the type just loaded, if the user has not edited it.
    setDescription();

  }

  /**
   * Chooses the handler by comparing the event source by identity; getStateChange is not checked,
   * so any item event from one of these controls runs its handler, and events from other sources
   * are ignored.
   */
  public void itemStateChanged(ItemEvent itemEvent)
  {
    if (itemEvent.getSource() == weekChoice)
      onWeekChoice();
    else if (itemEvent.getSource() == otherChoice)
      onOtherChoice();
    else if (itemEvent.getSource() == _weekChkbox)
      onWeekChkBox();
    else if (itemEvent.getSource() == _everydayChkbox)
      onEverydayChkBox();
    else if (itemEvent.getSource() == _otherChkbox)
      onOtherChkBox();

  }

/**
 * Shift+Tab and Ctrl+Tab are both consumed and then move focus forward with transferFocus; a plain
 * Tab is passed through.
 */
public void keyPressed(KeyEvent keyEvent)
{
    if (keyEvent.getKeyCode() == KeyEvent.VK_TAB)
    {
      if ((keyEvent.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        keyEvent.consume();
        keyEvent.getComponent().transferFocus();
      }
      else if ((keyEvent.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        keyEvent.consume();
        keyEvent.getComponent().transferFocus();
      }
    }
}

public void keyReleased(KeyEvent KeyEvent)
{
}

public void keyTyped(KeyEvent KeyEvent)
{
}


  /**
   * Nests the titled panel, panel1 in its centre, panel2 as the vertical stack and panel3 for the
   * weekly row. Components passed gridwidth 0 each take their own row, and those passed -1 share a
   * row with the next component, such as label 4076 and weekChoice.
   */
  protected void onCreatePage()
  {
    Container  panel  = createTitledPanel();          // The UI titled panel
    createPagePanel(new ImageBundle(getImageLoader(),"Vtor").getImage("1006"), panel);

    Container panel1 = new EwtContainer();
    panel1.setLayout(gbl);
    panel.add(panel1, BorderLayout.CENTER);

    Container panel2  = new EwtContainer();           // Inner panel, used for layout
        panel2.setLayout(gbl);

    String nlsString = m_msgBundle.getMessage("4073",false);
        nlsLabel1 = new LWLabel(nlsString);
        _addComponent(panel2,           nlsLabel1,                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 10, 10, 10),   0, 0, 1.0,0.0);

    // Putting all three checkboxes in this one group makes them a single set of options.
    LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

    nlsString = m_msgBundle.getMessage("4074",false);
        _weekChkbox = new LWCheckbox(nlsString,checkboxGroup,true);
    _weekChkbox.addItemListener(this);
    _addComponent(panel2,         _weekChkbox,        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 20, 5, 20), 0, 0, 1.0, 0.0);

    Container panel3  = new EwtContainer();           // Inner panel, used for layout
        panel3.setLayout(gbl);

    nlsString = m_msgBundle.getMessage("4075",false);
    nlsLabel2 = new LWLabel(nlsString);
        _addComponent(panel3,           nlsLabel2,                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 30, 0, 20),   0, 0, 1.0,0.0);

    nlsString = m_msgBundle.getMessage("4076",false);
    nlsLabel2 = new LWLabel(nlsString);
    // RELATIVE width with a left inset of 120 keeps this label on the same row as weekChoice,
    // indented under its checkbox.
    _addComponent(panel3,      nlsLabel2,      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, -1, -1, -1, -1, new Insets(5, 120, 0, 0),   0, 0, 0, 0.0);

    weekChoice = new LWChoice();
    weekChoice.addItemListener(this);
    // The 4082 entry is item 0; initializePage later adds six more after it.
    weekChoice.addItem(m_msgBundle.getMessage("4082",false));
    _addComponent(panel3,      weekChoice,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, -1, 0, -1, -1, new Insets(5, 38, 0, 20),   10, 0, 0, 0.0);
    // Links the label to the list it describes.
    nlsLabel2.setLabelFor(weekChoice);


    // panel3 becomes one full-width row of panel2, holding the weekly options.
    _addComponent(panel2,           panel3,                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0),   0, 0, 1.0,0.0);


        nlsString = m_msgBundle.getMessage("4077",false);
        _everydayChkbox = new LWCheckbox(nlsString, checkboxGroup,true);
    _everydayChkbox.addItemListener(this);
    _addComponent(panel2,         _everydayChkbox,        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,new Insets(10, 20, 5, 20), 0, 0, 1.0, 0.0);

    nlsString = m_msgBundle.getMessage("4078",false);
    nlsLabel3 = new LWLabel(nlsString);
    _addComponent(panel2,           nlsLabel3,                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 30, 0, 20),   0, 0, 1.0,0.0);

    nlsString = m_msgBundle.getMessage("4079",false);
        _otherChkbox = new LWCheckbox(nlsString,checkboxGroup,true);
    _otherChkbox.addItemListener(this);
    _addComponent(panel2,          _otherChkbox,        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,new Insets(10, 20, 5, 20), 0, 0, 1.0, 0.0);


    nlsString = m_msgBundle.getMessage("4080",false);
    nlsLabel4 = new LWLabel(nlsString);
    _addComponent(panel2,           nlsLabel4,                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 30, 0, 20),   0, 0, 1.0,0.0);

    nlsString = m_msgBundle.getMessage("4081",false);
    nlsLabel4 = new LWLabel(nlsString);
    // Same label-then-list pattern as the weekly row, but placed directly in panel2 rather than in
    // a nested panel.
    _addComponent(panel2,         nlsLabel4,        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, -1, -1, -1, -1, new Insets(5, 120, 0, 0),   0, 0, 0, 0.0);

    otherChoice = new LWChoice();
    otherChoice.addItemListener(this);
    otherChoice.addItem(m_msgBundle.getMessage("4082",false));
    _addComponent(panel2,      otherChoice,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 15, 0, 20),   10, 0, 0, 0.0);
    nlsLabel4.setLabelFor(otherChoice);

    // The only nonzero weighty, so panel2 gets the spare vertical space in panel1; with HORIZONTAL
    // fill and a NORTHWEST anchor it stays at the top.
    _addComponent(panel1,           panel2,                 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0),   0, 0, 1.0,1.0);

  }


  /**
   * "daily" needs no list, so both are disabled; the stored index is left as it was.
   */
  public void onEverydayChkBox() {

    try
      {
        _obj.setPredefinedStrategyType("daily");
        otherChoice.setEnabled(false);
        weekChoice.setEnabled(false);
      } // end try
    catch (VboInsufficientInitException vboIIE)
      {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.onEverydayChkBox: " + vboIIE.getMessage());
        VxxtTRACE.stackTrace(vboIIE);
      }
    setDescription();
  }


  /**
   * The index is written before the type; if setPredefinedDayOfWeek throws, the type and enabled
   * states stay unchanged, but the description is still refreshed.
   */
  public void onOtherChkBox()
  {

    try
    {
      int otherChoiceItem = otherChoice.getSelectedIndex();

      _obj.setPredefinedDayOfWeek(otherChoiceItem);
      _obj.setPredefinedStrategyType("incremental");

      otherChoice.setEnabled(true);
      weekChoice.setEnabled(false);
    } // end try
    catch (VboInsufficientInitException vboIIE)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.onOtherChkBox: " + vboIIE.getMessage());
      VxxtTRACE.stackTrace(vboIIE);
    }
    setDescription();
  }


  /**
   * Changes only the stored index and leaves the type as it is.
   */
  public void onOtherChoice()
  {
    try
    {
      int otherChoiceItem = otherChoice.getSelectedIndex();

      _obj.setPredefinedDayOfWeek(otherChoiceItem);
      weekChoice.setEnabled(false);
    } // end try
    catch (VboInsufficientInitException vboIIE)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.onOtherChoice: " + vboIIE.getMessage());
      VxxtTRACE.stackTrace(vboIIE);
    }
    setDescription();
  }



  /**
   * Going back writes the type again from the checkbox state, so the selection survives the
   * return; the stored index is not touched here.
   */
  public void onPreviousPage()
  {
    if (_obj == null)
      return;

    try
    {

        if( _weekChkbox.getState()) {
                _obj.setPredefinedStrategyType("weekly");
        }
      else if( _everydayChkbox.getState() ) {
                _obj.setPredefinedStrategyType("daily");
      }
      else if( _otherChkbox.getState() ) {
                _obj.setPredefinedStrategyType("incremental");
      }

    } // end try
    catch (VboInsufficientInitException vboIIE)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.wizardValidatePage: " + vboIIE.getMessage());
      VxxtTRACE.stackTrace(vboIIE);
    }

  }



  /**
   * Clears the must-finish flag, which getIntroText on the intro page sets to true, before the
   * superclass activates the page.
   */
  public void onSetActive()
  {
    vtoObj.setMustFinish( false );
    super.onSetActive();
  }


  /**
   * Same order as onOtherChkBox: the index from weekChoice is saved, then the type, then the lists
   * are enabled or disabled to match.
   */
  public void onWeekChkBox()
  {
     try
    {
      int weekChoiceItem = weekChoice.getSelectedIndex();

    _obj.setPredefinedDayOfWeek(weekChoiceItem);
    _obj.setPredefinedStrategyType("weekly");
    otherChoice.setEnabled(false);
    weekChoice.setEnabled(true);
    } // end try
    catch (VboInsufficientInitException vboIIE)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.onWeekChkBox: " + vboIIE.getMessage());
      VxxtTRACE.stackTrace(vboIIE);
    }
    setDescription();
  }


  /**
   * No setDescription call here; the description depends only on the type, which this handler does
   * not change.
   */
  public void onWeekChoice()
  {
    try
    {
      int weekChoiceItem = weekChoice.getSelectedIndex();
        _obj.setPredefinedDayOfWeek(weekChoiceItem);
      otherChoice.setEnabled(false);
    } // end try
    catch (VboInsufficientInitException vboIIE)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.onWeekChoice: " + vboIIE.getMessage());
      VxxtTRACE.stackTrace(vboIIE);
    }
  }


   /**
    * Runs only while the user has not edited the description and the wizard was not launched from
    * the console. It picks message 5043, 5044 or 5045 for "daily", "weekly" or "incremental", and
    * any other type leaves the description as it is.
    */
   private void setDescription()
   {
    try
    {
           if( !_obj.isDescriptionFieldChanged() && !vtoObj.isLaunchedFromConsole()) {
      if(_obj.getPredefinedStrategyType().equals("daily"))
      {
        _obj.setJobDescription(m_msgBundle.getMessage("5043",false));;
      }

      if(_obj.getPredefinedStrategyType().equals("weekly"))
      {
                _obj.setJobDescription(m_msgBundle.getMessage("5044",false));
      }

      if(_obj.getPredefinedStrategyType().equals("incremental"))
      {
        _obj.setJobDescription(m_msgBundle.getMessage("5045",false));
      }
        }
    }
    catch (VboInsufficientInitException vboIIE)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.setDescription: " + vboIIE.getMessage());
      VxxtTRACE.stackTrace(vboIIE);
    }
   }

  protected void setHelp()
 {
    setHelpBook("master");
  setHelpTopic("VtorBackupWizardFrequencyPage");
 }


  public void setInitialFocus()
  {
      _obj.isCreating();
  }

    /**
     * Replaces _obj, which initializePage, the handlers and validation all read, with the object
     * returned by VborBackupObjectHelper.narrow.
     */
    public void setObject(VboObject object)
  {

    VboObject obj = (VboObject)object;
    _obj = (VborBackupObject)VborBackupObjectHelper.narrow(obj);

  }

  /**
   * Like onPreviousPage, it writes the chosen type into the object and returns quietly when there
   * is no object; nothing here rejects the page.
   */
  public void wizardValidatePage(WizardEvent wizardEvent)
  {
    if (_obj == null)
      return;

    try
    {

      if( _weekChkbox.getState() ) {

          _obj.setPredefinedStrategyType("weekly");
      }
      else if( _everydayChkbox.getState() ) {
        _obj.setPredefinedStrategyType("daily");
      }
      else if( _otherChkbox.getState() ) {
        _obj.setPredefinedStrategyType("incremental");
      }

    } // end try
    catch (VboInsufficientInitException vboIIE)
    {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardFrequencyPage.wizardValidatePage: " + vboIIE.getMessage());
      VxxtTRACE.stackTrace(vboIIE);
    }
  }


}
