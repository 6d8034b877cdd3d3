/*
 * Shows one page of a recovery wizard where the user picks what to work on: the whole database,
 * tablespaces or datafiles. The page also has a box that turns the restore step off. The wizard
 * object `clientObj` reports the database state (archivelog, open, mounted, nomount). That state
 * decides which labels and boxes `onCreatePage` builds. The recover object `_obj` holds the shared
 * selection state. Box handlers write the selection type into `_obj`, update the wizard's
 * must-finish flag and refresh the job description. `getNextPageIndex` maps the stored type to a
 * fixed page index. `onCreatePage` must run before `initializePage`, because `initializePage` sets
 * the states of the boxes it creates.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Handles its own item, key, focus and action events. Only the item and key handlers contain
 * logic.
 */
public class VtorRecoverWizardObjectChoice extends VtoDBDynamicWizardPage
    implements FocusListener, ItemListener, KeyListener, ActionListener
{
  /**
   * The selection boxes and the recover-only box are created only when the database is in
   * archivelog mode. Otherwise they stay null, which is why every handler first checks
   * `isDatabaseArchivelog()`.
   */
  private LWCheckbox _databaseChkbox = null;
  private LWCheckbox _tablespacesChkbox = null;
  private LWCheckbox _datafilesChkbox = null;
  private LWCheckbox _archiveChkbox = null;
  private LWCheckbox _recoverOnlyChkbox = null;
  private MultiLineLabel nlsLabel = null;
  private MultiLineLabel nlsLabel1 = null;
  /**
   * A single `GridBagLayout` is shared by `mainPanel`, `labelPanel` and `panel1`. This works
   * because it keeps constraints per component and `_addComponent` sets them for each child before
   * adding it.
   */
  private GridBagLayout gbl = new GridBagLayout();
  private ImageCanvas _image;
  private VborRecoverObject _obj;
  /**
   * Stays null when only the one-argument constructor is used, yet nearly every method
   * dereferences it.
   */
  private VtorRecoverWizardObject clientObj;

  private boolean m_bDBOpen = false;
  private boolean m_bArchivelog = false;
  /**
   * Static because the constructor needs the page title before the super call, when instance
   * fields do not exist yet.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  /**
   * Created on first use by `getImgBundle`.
   */
  private ImageBundle m_imgBundle;

  public VtorRecoverWizardObjectChoice(VborRecoverObject recoverObject)
  {
    super(m_msgBundle.getMessage("4000", false), recoverObject);
    _obj = recoverObject;
  }

  public VtorRecoverWizardObjectChoice(VborRecoverObject recoverObject,VtorRecoverWizardObject recoverWizardObject)
  {
	// Chains to the other constructor so `_obj` is set before the wizard object is stored.
	this(recoverObject);
    clientObj = recoverWizardObject;
  }

  /**
   * Casts the container's layout to `GridBagLayout`, so the container must already use one or the
   * cast throws. Callers pass gridwidth 0 (REMAINDER) and gridx/gridy -1 (RELATIVE). Each added
   * component therefore ends its row and stacks below the previous one.
   */
  private void _addComponent(Container _this, Component comp, int a, int f, int gh, int gw, int gx, int gy, Insets ins, int ipx, int ipy, double weightx, double weighty)
  {
    GridBagLayout gbag=(GridBagLayout)_this.getLayout();
    GridBagConstraints gbc=new GridBagConstraints();
    gbc.anchor=a;
    gbc.fill=f;
    gbc.gridheight=gh;
    gbc.gridwidth=gw;
    gbc.gridx=gx;
    gbc.gridy=gy;
    gbc.insets=ins;
    gbc.ipadx=ipx;
    gbc.ipady=ipy;
    gbc.weightx=weightx;
    gbc.weighty=weighty;
    gbag.setConstraints(comp,gbc);
    _this.add(comp);
  }

  private void _debug(String strDebug)
  {

  }//_debug()

  public void actionPerformed(ActionEvent Event)
  {

  }//actionPerformed()

  /**
   * Despite the parameter name, true enables the controls and false disables them. The caller
   * passes the negation of the read-only flag. The null check on `_archiveChkbox` is needed
   * because no code here assigns it.
   */
  private void enableControlsForConsole(boolean isReadOnly)
  {
    if(clientObj.isDatabaseArchivelog())
    {
      _datafilesChkbox.setEnabled(isReadOnly);
      _tablespacesChkbox.setEnabled(isReadOnly);
      _databaseChkbox.setEnabled(isReadOnly);

      if( _archiveChkbox != null)
      {
        _archiveChkbox.setEnabled(isReadOnly);
      }

      _recoverOnlyChkbox.setEnabled(isReadOnly);
    }
  }

  public void focusGained(FocusEvent Event)
  {

  }//focusGained()

  public void focusLost(FocusEvent Event)
  {

  }//focusLost()

  /**
   * Builds the image bundle on first call and reuses it afterwards.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    return m_imgBundle;
  }

  /**
   * Stores this page's index in the wizard first, so a later page can come back here through the
   * wizard's saved index. With archivelog on, the stored type picks the page. For example,
   * "tablespaces" gives 3, while "database" and "controlfile" both give 4. Any other type keeps
   * -1. Without archivelog the answer is always 6. If a `VboInsufficientInitException` is thrown,
   * it is traced and whatever index was set so far is returned.
   */
  public int getNextPageIndex()
  {
    int iNextPageIndex = -1;
    int iCurrentIndex  = -1;

    iCurrentIndex = getIndex();

    try
    {
      clientObj.saveCurrentPageIndex(iCurrentIndex);

      if (clientObj.isDatabaseArchivelog())
      {
        String sType = _obj.getObjectSelectionType();

        if (sType.equals("database"))
        {
          iNextPageIndex =4;
        }
        else if (sType.equals("tablespaces"))
        {
          iNextPageIndex =3;
        }
        else if (sType.equals("datafiles"))
        {
          iNextPageIndex =2;
        }
        else if (sType.equals("controlfile"))
        {
          iNextPageIndex =4;
        }
      }
      else  //no archivelog; don't have database choice
      {
        iNextPageIndex = 6;
      }

    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRecoverWizardObjectChoice.getNextPageIndex: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
    return iNextPageIndex;
  }//getNextPageIndex()

  protected VboObject getObject()
  {
    return _obj;
  }//getObject()

  /**
   * Reads the index saved by an earlier `getNextPageIndex` and then removes it from the wizard.
   * Each backward step therefore consumes one saved entry.
   */
  public int getPreviousPageIndex()
  {
    int previousPage;
    previousPage =clientObj.getPreviousPageIndex();
    clientObj.removePreviousPageIndex();
    return previousPage;
  }//getPreviousPageIndex()

  protected void initializePage()
  {
    try
    {
      _obj.isCreating();

      // Can throw `VboInitFailureException`, which is caught below. The rest of the selection
      // setup is then skipped.
      _obj.init(1);

      if (clientObj.isDatabaseArchivelog())
      {
        String sType = _obj.getObjectSelectionType();

        // If database is open switch to tablespace selection.
        if(clientObj.isDatabaseOpen())
        {
          if(sType.equals("database"))
          {
            _obj.setObjectSelectionType("tablespaces");
            sType = "tablespaces";
            if(_obj.getSelectedTablespaces().length == 0 )
            {
              clientObj.setMustFinish(true);
            }
            else
            {
              clientObj.setMustFinish(false);
            }
          }
        }

        // These checks are separate ifs, but `sType` holds a single value, so at most one matches.
        // For "controlfile" none matches and no selection box is ticked.
        if (sType.equals("database"))
        {
          _databaseChkbox.setState(true);
          clientObj.setMustFinish(false);
        }

        if (sType.equals("tablespaces"))
        {
          _tablespacesChkbox.setState(true);
          String tablespaceSelection = "tablespaces";

          // Must-finish is set when no tablespace is chosen yet. Example: an empty array makes
          // length 0, so the flag becomes true.
          if(_obj.getSelectedTablespaces().length == 0 )
          {
            clientObj.setMustFinish(true);
          }
          else
          {
            clientObj.setMustFinish(false);
          }
        }

        if (sType.equals("datafiles"))
        {
          _datafilesChkbox.setState(true);
          String tablespaceSelection = "tablespaces";

          if(_obj.getSelectedDatafiles().length == 0 )
          {
            clientObj.setMustFinish(true);
          }
          else
          {
            clientObj.setMustFinish(false);
          }
        }

        // A ticked recover-only box means the restore step is off, so its state is the inverse of
        // `isRestoreObject()`.
        _recoverOnlyChkbox.setState(!_obj.isRestoreObject());
      }
      setDescription();
    }
    catch (VboInitFailureException ex)
    {
      VxxtTRACE.out("VboInitFailureException: " + "VtorRecoverWizardObjectChoice.initializePage: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRecoverWizardObjectChoice.initializePage: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }

    // Runs even after an init failure. In read-only mode it passes false, which disables every
    // control. It does nothing without archivelog, since no boxes exist then.
    if(clientObj.isWizardReadOnly())
    {
      enableControlsForConsole(!clientObj.isWizardReadOnly());
    }

    setInitialFocus();
  }//initializePage()

  /**
   * Does not look at the event's state change, so any item event from one of these boxes runs that
   * box's handler.
   */
  public void itemStateChanged(ItemEvent Event)
  {
    if (clientObj.isDatabaseArchivelog())
    {
      if (Event.getSource() == _databaseChkbox)
        onDatabaseChkbox();
      else if (Event.getSource() == _tablespacesChkbox)
        onTablespacesChkbox();
      else if (Event.getSource() == _datafilesChkbox)
        onDatafilesChkbox();
      else if (Event.getSource() == _recoverOnlyChkbox)
        onRecoverOnlyChkbox();
    }
  }//itemStateChanged()

  public void keyPressed(KeyEvent Event)
  {
    int iKey = Event.getKeyCode();

    // Shift+Tab and Ctrl+Tab are both consumed and move focus forward with `transferFocus`. A
    // plain Tab is left to the default handling.
    if (iKey == KeyEvent.VK_TAB)
    {
      if ((Event.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
      {
        Event.consume();
        Component c = (Component)Event.getComponent();
        c.transferFocus();
      }
      else if ((Event.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        Event.consume();
        Component c = (Component)Event.getComponent();
        c.transferFocus();
      }
    }
  }//keyPressed()

  public void keyReleased(KeyEvent Event)
  {

  }//keyReleased()

  public void keyTyped(KeyEvent Event)
  {

  }//keyTyped()

  /**
   * Stores "archivelogs" as the selection type. `setDescription` has no case for that value, so
   * the job description stays as it was.
   */
  private void onArchivehkbox()
  {
    try
    {
      _obj.setObjectSelectionType("archivelogs");
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRecoverWizardObjectChoice.onArchivehkbox: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }

    setDescription();
  }//onArchivehkbox()

  protected void onCreatePage()
  {
    Container panel = createTitledPanel();

    ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtor");

    createPagePanel(imgBundle.getImage("1008"), panel);

    Container mainPanel = new EwtContainer();
    mainPanel.setLayout(gbl);
    panel.add(mainPanel, "Center");

    Container labelPanel = new EwtContainer();

    labelPanel.setLayout(gbl);

    // Starts empty so that, when only the mounted branch below runs, the second label shows just
    // message 4001.
    String LabelString= "";

    try
    {
      if (clientObj.isDatabaseArchivelog())
      {
        //Database is open
        if(clientObj.isDatabaseOpen())
        {
          LabelString =LabelString + m_msgBundle.getMessage("4045", false);
          nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), LabelString);
          nlsLabel.setFullJustification(false);
          nlsLabel.setAlignment(1);
          _addComponent(labelPanel, nlsLabel, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
          LabelString =m_msgBundle.getMessage("4001", false);
        }
        //database is not mounted
        else if(clientObj.isDatabaseNoMount())
        {
          LabelString =m_msgBundle.getMessage("4046", false);
          nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), LabelString);
          nlsLabel.setFullJustification(false);
          nlsLabel.setAlignment(1);
          _addComponent(labelPanel, nlsLabel, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
          // In the nomount state the selection type is forced to "controlfile". Message 4047 is
          // added when the recovery catalog setting is off.
          _obj.setObjectSelectionType("controlfile");

          if(!_obj.isUseRCInBackupConfiguration())
          {
            LabelString = LabelString + m_msgBundle.getMessage("4047", false);
          }
        }

        //database is mounted
        if(clientObj.isDatabaseMounted())
        {
          LabelString =LabelString + m_msgBundle.getMessage("4001", false);
        }
      }
      //database archive log disabled
      else
      {
        if(clientObj.isDatabaseMounted())
        {
          LabelString =m_msgBundle.getMessage("4048", false);
          nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), LabelString);
          nlsLabel.setFullJustification(false);
          nlsLabel.setAlignment(1);
          _addComponent(labelPanel, nlsLabel, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
          LabelString =m_msgBundle.getMessage("4049", false);
        }
        //database is not mounted
        else if(clientObj.isDatabaseNoMount())
        {
          LabelString =m_msgBundle.getMessage("4050", false);
          nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), LabelString);
          nlsLabel.setFullJustification(false);
          nlsLabel.setAlignment(1);
          _addComponent(labelPanel, nlsLabel, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
          LabelString =m_msgBundle.getMessage("5057", false);
          _obj.setObjectSelectionType("controlfile");
          if(!_obj.isUseRCInBackupConfiguration())
          {
            LabelString = LabelString + m_msgBundle.getMessage("4047", false);
          }
        }
      }

      // The second label always shows whatever text the branches above left. That is an empty
      // string if none of them ran.
      nlsLabel1 = new MultiLineLabel(WordWrapper.getTextWrapper(), LabelString);
      nlsLabel1.setFullJustification(false);
      nlsLabel1.setAlignment(1);
      // Unlike the first label, this one has weighty 0.0, so extra vertical space goes to the
      // first label.
      _addComponent(labelPanel, nlsLabel1, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

      if (clientObj.isDatabaseArchivelog())
      {
        // The group ties the three selection boxes together so they act as one choice.
        // `initializePage` later sets which one is ticked from `_obj`.
        LWCheckboxGroup chkbxgroup = new LWCheckboxGroup();

        _databaseChkbox = new LWCheckbox(m_msgBundle.getMessage("4002", false), chkbxgroup, true);
        _databaseChkbox.addItemListener(this);

        // The database box is always created and listened to. It is added to the panel only when
        // the database is mounted, but it stays non-null for `initializePage` and
        // `enableControlsForConsole`.
        if(clientObj.isDatabaseMounted())
        {
          _addComponent(labelPanel, _databaseChkbox, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 20, 0, 20), 0, 0, 0, 0);
        }

        _tablespacesChkbox = new LWCheckbox(m_msgBundle.getMessage("4004", false), chkbxgroup, true);
        _tablespacesChkbox.addItemListener(this);
        _addComponent(labelPanel, _tablespacesChkbox, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 20, 0, 20), 0, 0, 0, 0);

        _datafilesChkbox = new LWCheckbox(m_msgBundle.getMessage("4005", false), chkbxgroup, true);
        _datafilesChkbox.addItemListener(this);
        _addComponent(labelPanel, _datafilesChkbox, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 20, 0, 20), 0, 0, 0, 0);
      }

      Container panel1 = new EwtContainer();
      panel1.setLayout(gbl);

      if (clientObj.isDatabaseArchivelog())
      {
        // Kept outside the group, so it toggles on its own, independently of the object choice.
        _recoverOnlyChkbox = new LWCheckbox(m_msgBundle.getMessage("5055", false));
        _recoverOnlyChkbox.addItemListener(this);
        _addComponent(panel1, _recoverOnlyChkbox, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 10, 0, 20), 0, 0, 0.0, 0);
      }

      // The label panel takes all spare width and height. The recover-only panel keeps its
      // preferred size below it, with a 30-pixel gap above.
      _addComponent(mainPanel, labelPanel, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
      _addComponent(mainPanel, panel1, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(30, 0, 10, 0), 0, 0, 0.0, 0.0);

    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRecoverWizardObjectChoice.onCreatePage: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
  }//onCreatePage()

  private void onDatabaseChkbox()
  {
    try
    {
      _obj.setObjectSelectionType("database");
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRecoverWizardObjectChoice.onDatabaseChkbox: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }

    setDescription();
  }//onDatabaseChkbox()

  private void onDatafilesChkbox()
  {
    try
    {
      // Selecting datafiles sets must-finish when none are chosen yet, and clears it otherwise.
      // The tablespaces handler follows the same rule.
      _obj.setObjectSelectionType("datafiles");
      if(_obj.getSelectedDatafiles().length == 0 )
      {
        clientObj.setMustFinish(true);
      }
      else
      {
        clientObj.setMustFinish(false);
      }
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRecoverWizardObjectChoice.onDatafilesChkbox: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }

    setDescription();
  }//onDatafilesChkbox()

  private void onRecoverOnlyChkbox()
  {
    try
    {
      // A ticked box turns the restore step off, the inverse mapping used in `initializePage`.
      _obj.setRestoreObject(!_recoverOnlyChkbox.getState());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRecoverWizardObjectChoice.onDatabaseChkbox: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
  }//onRecoverOnlyChkbox()

  public void onSetActive()
  {
    super.onSetActive();
  }

  private void onTablespacesChkbox()
  {
    try
    {
      _obj.setObjectSelectionType("tablespaces");
      if(_obj.getSelectedTablespaces().length == 0 )
      {
        clientObj.setMustFinish(true);
      }
      else
      {
        clientObj.setMustFinish(false);
      }
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRecoverWizardObjectChoice.onTablespacesChkbox: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }

    setDescription();
  }//onTablespacesChkbox()

  private void setDescription()
  {
    try
    {
      // Returns before writing anything when the description field is marked changed or the wizard
      // was launched from the console. Either condition leaves the current job description alone.
      if((_obj.isDescriptionFieldChanged()) || (clientObj.isLaunchedFromConsole()))
      {
        return;
      }

      // Each known type maps to one message. For example, "datafiles" sets message 5048. An
      // unknown type such as "archivelogs" matches none of the checks and changes nothing.
      if (_obj.getObjectSelectionType().equals("database"))
      {
        _obj.setJobDescription(m_msgBundle.getMessage("5046", false));
      }

      if (_obj.getObjectSelectionType().equals("tablespaces"))
      {
        _obj.setJobDescription(m_msgBundle.getMessage("5047", false));
      }

      if (_obj.getObjectSelectionType().equals("datafiles"))
      {
        _obj.setJobDescription(m_msgBundle.getMessage("5048", false));
      }

      if (_obj.getObjectSelectionType().equals("controlfile"))
      {
        _obj.setJobDescription(m_msgBundle.getMessage("5049", false));
      }
     }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VboInsufficientInitException: " + "VtorRecoverWizardObjectChoice.setDescription: " + ex.getMessage());
      VxxtTRACE.stackTrace(ex);
    }
  }//setDescription()

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardObjectChoice");
  }//setHelp()

  public void setInitialFocus()
  {
    _obj.isCreating();
  }//setInitialFocus()

  /**
   * Narrows the generic object to a recover object and replaces `_obj`. Every handler and
   * `getObject` then use the new object.
   */
  public void setObject(VboObject vboobject)
  {
    _obj = VborRecoverObjectHelper.narrow(vboobject);
  }//setObject()
}
