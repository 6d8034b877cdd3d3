/*
 * A wizard page where the user picks a full or an incremental backup, an incremental level from 0
 * to 4, and cumulative or noncumulative mode. Each choice is written straight into a shared backup
 * object. onCreatePage builds the controls as two exclusive radio groups in a nested grid-bag
 * panel. initializePage must run after it: it fills the level list, initializes the object and
 * copies its current level and cumulative flag into the controls. Each control change is routed by
 * itemStateChanged to a handler that calls the matching setter, and page navigation records and
 * consumes indices on the wizard object.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardOptionsPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener,
    ActionListener {
  private LWChoice tagChoice = null;
  private LWChoice levelChoice = null;
  private LWLabel nlsLabel1 = null;
  private LWLabel nlsLabel2 = null;
  private LWCheckbox fullChkbox = null;
  private LWCheckbox incrementalChkbox = null;
  /**
   * This one layout instance is set on both the outer and the inner container; _addComponent reads
   * it back through getLayout.
   */
  private GridBagLayout gbl = new GridBagLayout();
  private LWCheckbox cumulativeChkbox = null;
  private LWCheckbox noncumulativeChkbox = null;
  private ImageCanvas _image;
  private VborBackupObject _obj;
  private VtorBackupWizardObject vtoObj;
  /**
   * Static because the constructor passes a title from it to super(...), before any instance field
   * can be used.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle;

  public VtorBackupWizardOptionsPage(VborBackupObject object) {
    super(m_msgBundle.getMessage("3069", false), object);
    _obj = object;
  }

  /**
   * getNextPageIndex, getPreviousPageIndex and initializePage all dereference vtoObj, so the
   * one-argument constructor alone leaves the page unable to navigate or initialize.
   */
  public VtorBackupWizardOptionsPage(VborBackupObject object, VtorBackupWizardObject vtoObj) {
    this(object);
    this.vtoObj = vtoObj;
  }

  /**
   * Copies every argument into a fresh GridBagConstraints, registers it for the component, then
   * adds the component. The container must already use a GridBagLayout or the cast fails. Callers
   * pass -1 for gridx/gridy (RELATIVE, placing after the previous component) and 0 for gridwidth
   * (REMAINDER, ending the row).
   */
  private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth,
      int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx,
      double weighty) {
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    layout.setConstraints(component, constraints);
    container.add(component);
  } // end _addComponent method

  private void _debug(String method) {
  }

  public void actionPerformed(ActionEvent event) {
  } // end actionPerformed() method

  /**
   * Only an incremental backup uses a level and the cumulative setting, so the full path disables
   * these three while leaving the full/incremental radios usable.
   */
  private void enableControls(boolean enable) {
    levelChoice.setEnabled(enable);
    noncumulativeChkbox.setEnabled(enable);
    cumulativeChkbox.setEnabled(enable);
  } // end enableControls method

  /**
   * Read-only mode locks the level list and the full/incremental radios; the cumulative radios are
   * not touched here.
   */
  private void enableControlsForConsole(boolean enable) {
    levelChoice.setEnabled(enable);
    fullChkbox.setEnabled(enable);
    incrementalChkbox.setEnabled(enable);
  } // end enableControlsForConsole method

  public void focusGained(FocusEvent event) {
  }

  public void focusLost(FocusEvent event) {
  }

  /**
   * Created on the first call and reused afterwards.
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }

  public int getNextPageIndex() {
    // Always 9, whatever options were chosen. First the current index is saved on the wizard
    // object so a later Back can return to this page.
    int nextIndex = 9;
    //
    // remember the current page index so the previous page can be found.
    int currentIndex = getIndex();
    vtoObj.saveCurrentPageIndex(currentIndex);
    return nextIndex;
  } // end getNextPageIndex

  protected VboObject getObject() {
    return _obj;
  }

  public int getPreviousPageIndex() {
    // Reads the stored index and then removes it, so each call consumes one saved entry.
    int index = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return index;
  }

  protected void initializePage() {
    // Items go in ascending order so a list index equals the level it shows, e.g. index 3 is "3";
    // this lets the handlers pass getSelectedIndex straight to setIncrementalLevel.
    levelChoice.addItem("0");
    levelChoice.addItem("1");
    levelChoice.addItem("2");
    levelChoice.addItem("3");
    levelChoice.addItem("4");
    //
    //
    // init the object.
    //
    try {
      _obj.isCreating();
      _obj.init(1);
      int level = _obj.getIncrementalLevel();
      // -1 is the value onFullChkbox stores for a full backup. Any other level selects the same
      // index, e.g. level 2 selects "2", and enables the incremental controls.
      if (level == -1) {
        fullChkbox.setState(true);
        enableControls(false);
      }
      else {
        incrementalChkbox.setState(true);
        levelChoice.select(level);
        enableControls(true);
      }
      // The cumulative radio is set even for a full backup, so switching to incremental later
      // shows the object's stored mode.
      boolean isCumu = _obj.isCumulative();
      if (isCumu == true) {
        cumulativeChkbox.setState(true);
      }
      else {
        noncumulativeChkbox.setState(true);
      }
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out("VboInitFailureException: VtorBackupWizardOptionsPage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    if (vtoObj.isWizardReadOnly() == true) {
      // Reached only when read-only, so this always passes false.
      enableControlsForConsole(!vtoObj.isWizardReadOnly());
    }


    setInitialFocus();
  }

  public void itemStateChanged(ItemEvent event) {
    // Each source is checked separately; a single event matches at most one control.
    if (event.getSource() == levelChoice) {
      onLevelChoice();
    }
    if (event.getSource() == fullChkbox) {
      onFullChkbox();
    }
    if (event.getSource() == incrementalChkbox) {
      onIncrementalChkbox();
    }
    if (event.getSource() == cumulativeChkbox) {
      onCumulativeChkbox();
    }
    if (event.getSource() == noncumulativeChkbox) {
      onNoncumulativeChkbox();
    }
  } // end itemStateChanged method

  public void keyPressed(KeyEvent event) {
    // Tab combined with Shift or Ctrl is consumed and focus moves forward with transferFocus in
    // both cases; a plain Tab is left to default handling.
    if (event.getKeyCode() == KeyEvent.VK_TAB) { // tab key is pressed
      if ((event.getModifiers() & InputEvent.SHIFT_MASK) > 0) { // shift key also pressed
        event.consume();
        event.getComponent().transferFocus();
      }
      else { // shift not pressed
        if ((event.getModifiers() & InputEvent.CTRL_MASK) > 0) {
          event.consume();
          event.getComponent().transferFocus();

        }
      } // end else
    } // end if tab pressed
  } // end keyPressed method

  public void keyReleased(KeyEvent event) {
  }

  public void keyTyped(KeyEvent event) {
  }

  protected void onCreatePage() {
    // Controls go into container2, which is then placed in container and centered in the titled
    // panel beside the page image.
    Container panelContainer = createTitledPanel();
    Image image = new ImageBundle(getImageLoader(), "Vtor").getImage("1021");
    createPagePanel(image, panelContainer);
    Container container = new EwtContainer();
    container.setLayout(gbl);
    panelContainer.add(container, BorderLayout.CENTER);


    Container container2 = new EwtContainer();
    container2.setLayout(gbl);

    String s = m_msgBundle.getMessage("3070", false);
    nlsLabel1 = new LWLabel(s);
    // gridwidth 0 (REMAINDER) gives the label a whole row; weightx 1.0 lets it stretch across.
    _addComponent(container2, nlsLabel1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10,
        10, 10, 10), 0, 0, 1.0, 0.0);


    // Sharing one group makes full and incremental mutually exclusive. Both are built with state
    // true, but initializePage sets the real state from the object.
    LWCheckboxGroup chkboxGroup = new LWCheckboxGroup();
    fullChkbox = new LWCheckbox(m_msgBundle.getMessage("5031", false), chkboxGroup, true);
    fullChkbox.addItemListener(this);
    _addComponent(container2, fullChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10,
        20, 0, 20), 0, 0, 0, 0);

    incrementalChkbox = new LWCheckbox(m_msgBundle.getMessage("5032", false), chkboxGroup, true);
    incrementalChkbox.addItemListener(this);
    _addComponent(container2, incrementalChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
        new Insets(10, 20, 0, 20), 0, 0, 0, 0);


    nlsLabel2 = new LWLabel(m_msgBundle.getMessage("5033", false));
    // RELATIVE width makes the label the next-to-last cell, so levelChoice (width 0) sits to its
    // right and ends the row.
    _addComponent(container2, nlsLabel2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, -1, -1,
        new Insets(10, 35, 0, 5), 0, 0, 0, 0);

    levelChoice = new LWChoice();
    levelChoice.addItemListener(this);
    _addComponent(container2, levelChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(10, 5,
        0, 20), 0, 0, 0, 0);
    nlsLabel2.setLabelFor(levelChoice);


    // A second, separate group, so the cumulative choice is independent of the full/incremental
    // choice.
    LWCheckboxGroup cumulativeChkboxGroup = new LWCheckboxGroup();
    noncumulativeChkbox = new LWCheckbox(m_msgBundle.getMessage("5035", false), cumulativeChkboxGroup, true);
    noncumulativeChkbox.addItemListener(this);
    _addComponent(container2, noncumulativeChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
        new Insets(10, 35, 0, 20), 0, 0, 0, 0);
    cumulativeChkbox = new LWCheckbox(m_msgBundle.getMessage("5034", false), cumulativeChkboxGroup, true);
    cumulativeChkbox.addItemListener(this);
    _addComponent(container2, cumulativeChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
        GridBagConstraints.RELATIVE, -1, -1, new Insets(10, 35, 0, 20), 0, 0, 0, 0);
    // REMAINDER width with both weights at 1.0 lets the inner panel take all the extra space of
    // the outer container.
    _addComponent(container, container2, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
        GridBagConstraints.REMAINDER, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
  }

  /**
   * Writes the flag immediately; there is no separate apply step on this page.
   */
  private void onCumulativeChkbox() {
    try {
      _obj.setCumulative(true);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onIncrementalChkbox: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  } // end onCumulativeChkbox() method

  private void onFullChkbox() {
    enableControls(false);
    try {
      levelChoice.getSelectedIndex();
      // -1 marks a full backup, the same value initializePage tests to check the full radio.
      _obj.setIncrementalLevel(-1);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onFullChkbox: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  } // end onFullChkbox() method

  private void onIncrementalChkbox() {
    // Re-enables the level and cumulative controls, then stores the currently shown level so the
    // object matches the list without the user touching it.
    enableControls(true);
    int iLevel = 0;
    try {
      iLevel = levelChoice.getSelectedIndex();
      _obj.setIncrementalLevel(iLevel);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onIncrementalChkbox: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  } // end onIncrementalChkbox()

  /**
   * The level list is disabled while full is selected, so user changes reach here only under
   * incremental and are stored at once.
   */
  public void onLevelChoice() {
    try {
      int level = levelChoice.getSelectedIndex();
      _obj.setIncrementalLevel(level);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onLevelChoice: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  } // end onLevelChoice() method

  private void onNoncumulativeChkbox() {
    try {
      _obj.setCumulative(false);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.onIncrementalChkbox: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  } // end onNoncumulativeChkbox() method

  public void onSetActive() {
    super.onSetActive();
  }

  private void pressedNextButton() {
  } // end pressedNextButton()

  private void pressedPrevButton() {
  } // end pressedPrevButton()

  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardOptionsPage");
  }

  public void setInitialFocus() {
    _obj.isCreating();
  } // end setInitialFocus

  /**
   * Replaces the object that every handler and initializePage read and write; the generic object
   * is narrowed to the backup type.
   */
  public void setObject(VboObject object) {
    _obj = VborBackupObjectHelper.narrow(object);
  }
} // end VtorBackupWizardOptionsPage class
