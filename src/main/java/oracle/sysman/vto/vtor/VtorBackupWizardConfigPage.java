/*
 * Implements a wizard page where the user picks a backup configuration from the backup object and
 * sees its description and summary in read-only fields. onCreatePage builds the components, and
 * setConfigChoice needs them, since it fills the choice and text fields. initializePage and
 * onSetActive call setConfigChoice. The list comes from appliance, image copy or backup set names,
 * depending on the backup object. Selecting an item goes through itemStateChanged and
 * onConfigChoice, which write the chosen name back to the backup object. The details button opens
 * a modal property sheet for the current name. Navigation reads the strategy and image copy flag
 * to pick the next page index, and uses the wizard object to return the stored previous index.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** RMAN Database Backup Wizard Config page.
 *  It defines the configuration choice and details i.e shows the details of 
 *  the current configuration.
 */

public class VtorBackupWizardConfigPage extends VtoDBDynamicWizardPage
    implements FocusListener, ItemListener, ActionListener
{
  // Component references
  private LWChoice          configChoice;
  /**
   * Package-visible; setConfigChoice disables it when the current backup type has no
   * configurations and enables it again once a list is loaded.
   */
  PushButton detailsButton = null;
  /**
   * Holds the summary of the selected configuration; it sits inside a ScrollBox and is made
   * read-only at the end of onCreatePage.
   */
  LWTextArea detailField = null;
  LWTextField descriptionField = null;
  private LWLabel nlsLabel1 = null;
  private LWLabel nlsLabel2 = null;


  //layout manager
  private GridBagLayout gbl = new GridBagLayout();

  //icons
  private ImageCanvas       _image;

  /**
   * Backup model shared by every method here; constructors and setObject assign it, and all config
   * name reads and writes go through it.
   */
  private VborBackupObject _obj;

  // hold wizard object
  private VtorBackupWizardObject clientObj;

  // if true, Imagecopy configs are displayed in config choice, else backupsets.
  private boolean useImagecopy;

  /**
   * The backup set and image copy lists are kept so that setConfigChoice can remove the previously
   * shown names by value when the backup type flips; the appliance list is only filled and never
   * removed.
   */
  private String[] backupsetConfigNames = null;
  private String[] imagecopyConfigNames = null;
  private String[] applianceConfigNames = null;

  /**
   * Name last written to the backup object; onConfigChoice compares the new selection against it,
   * and onViewDetails passes it to the configuration it builds.
   */
  private String currentConfigName;
  
  // for localisation
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle;

  /**
   * Leaves clientObj null, while navigation, initializePage and onViewDetails all read clientObj,
   * so those paths rely on the two-argument constructor.
   */
  public VtorBackupWizardConfigPage(VborBackupObject obj)
  {
    // Page title is looked up in the Vtor message bundle before the object is stored.
    super(m_msgBundle.getMessage("3043", false), obj);
    _obj = obj;
  }

  public VtorBackupWizardConfigPage(VborBackupObject obj, VtorBackupWizardObject backupClientObj)
  {
    super(m_msgBundle.getMessage("3043", false), obj);
    // keep a copy of client
    clientObj = backupClientObj;
    _obj = obj;
  }

  /**
   * use gridbag layout to add a given component to a Container
   * and parent gridbag constraints
   */
  private void _addComponent(Container parent,
                             Component component,
                             int anchor,
                             int fill,
                             int gridheight,
                             int gridwidth,
                             int gridx,
                             int gridy,
                             Insets insets,
                             int ipadx,
                             int ipady,
                             double weightx,
                             double weighty)
  {
    // The cast requires the parent to use a GridBagLayout; every container here shares the single
    // gbl instance, which works because GridBagLayout keeps constraints per component.
    GridBagLayout layout = (GridBagLayout) parent.getLayout();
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
    parent.add(component);
  }

  private void _debug(String msg)
  {
  }

  /**
   * ActionListener interface
   */
  public void actionPerformed(ActionEvent event)
  {
    // Only detailsButton registers this page as an action listener, but the source check keeps
    // other sources from opening the sheet.
    if (event.getSource() == detailsButton)
      onViewDetails();
  }
  // end: ActionListener interface


  private void enableControlsForConsole(boolean enable)
  {
      // The details button is left out, so the details sheet can still be opened when the fields
      // are disabled.
      configChoice.setEnabled(enable);
      detailField.setEnabled(enable);
      descriptionField.setEnabled(enable); 
  }

  /**
   * FocusListener interface
   */
  public void focusGained(FocusEvent event)
  {
  }
  public void focusLost(FocusEvent event)
  {
  }
  // end: FocusListener interface

  private ImageBundle getImgBundle() {
    // Created lazily because getImageLoader is only usable once the page belongs to a wizard.
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }
  
  public int getNextPageIndex()
  {
    int pageIndex = -1;
    int currentPageIndex = getIndex() ;
    // The index is stored in the wizard object before a next page is chosen, whatever that choice
    // turns out to be.
    clientObj.saveCurrentPageIndex(currentPageIndex);
    // These defaults apply if the object throws: an empty strategy never equals "custom", so the
    // non-console branch falls through to the multiple-database check.
    String strategy = "";
    boolean useimagecopy = false;
    try
    {
         strategy     = _obj.getBackupStrategyType();
         useimagecopy = _obj.isUseImagecopy();
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.getNextPageIndex: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    // Worked cases: console with image copy gives 4; console with backup sets gives -1; otherwise
    // "custom" gives 4 or 11 by the same flag, a non-custom strategy gives 12 when multiple
    // databases are supported, and -1 when not.
    if (clientObj.isLaunchedFromConsole())
    {
      if (useimagecopy) {
        pageIndex = 4;
      } else
        pageIndex = -1;
    }
    else
    {
      // compareTo returns 0 only for an exact, case-sensitive match, so "Custom" would not take
      // this branch.
      if(strategy.compareTo("custom") == 0)
      {
         if (useimagecopy) {
            pageIndex = 4;
         } else
            pageIndex = 11;
      }//custom
      else if (clientObj.isMultipleDBSupported()) {
          pageIndex = 12;
      } //multiple databases
      else
         pageIndex = -1;
    }

    return pageIndex;
  }

  protected VboObject getObject()
  {
    return _obj;
  }
  
  public int getPreviousPageIndex()
  {
    // The stored index is read and then removed, so each saved index is returned once.
    int previousPage = clientObj.getPreviousPageIndex();
    // reset the value of previous page.
    clientObj.removePreviousPageIndex();
    return previousPage;
  }

  //-------------------------------------------------------------------------
  // page setup hooks
  //-------------------------------------------------------------------------

  protected void initializePage()
  {
    try
    {
      _obj.init(1);
      _obj.isCreating();
      // Runs only when init succeeds; on an init failure the choice and fields stay empty.
      setConfigChoice();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: VtorBackupWizardConfigPage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    // Only disables: the argument is always false when this branch runs, and nothing here
    // re-enables the fields.
    if(clientObj.isWizardReadOnly())
      enableControlsForConsole(!clientObj.isWizardReadOnly());

    setInitialFocus();
  }

  /**
   * ItemListener interface
   */
  public void itemStateChanged(ItemEvent event)
  {
    // Deselect events are ignored, so each change of selection triggers onConfigChoice once.
    if ((event.getSource() == configChoice) &&
        (event.getStateChange() == ItemEvent.SELECTED))
      onConfigChoice();
  }

  /**
   * configChoice change callback
   */
  public void onConfigChoice()
  {
     try
     {
       String str = configChoice.getSelectedItem();
       // Equal names skip the update. This relies on setConfigChoice having set currentConfigName
       // first, since it is dereferenced here.
       if (!(currentConfigName.equals(str))) {
         // update model to keep backup object in sync
         _obj.setBackupConfigName(str);
         // The name is set before these reads so that the description and summary reflect the new
         // selection.
         descriptionField.setText(_obj.getBackupConfigDescription());
         detailField.setText(_obj.getConfiguratonSummary()); 
         currentConfigName = str;
       }
     } catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.onConfigChoice: " + e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
  }
  //---------------------------------------------------------------------
  // USER INTERFACE
  //---------------------------------------------------------------------

  /**
   * Create the user interface
   */
  protected void onCreatePage()
  {
    Container center = createTitledPanel();

    // A fresh bundle is made here rather than going through getImgBundle, so the cached field is
    // not filled by page creation.
    ImageBundle _imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    createPagePanel(_imgBundle.getImage("1014"), center);

    Container content = new EwtContainer();

    content.setLayout(gbl);

    // Labels get no horizontal inset; components get 5 pixels on each side so they stand apart
    // from their labels.
    Insets labelInset = new Insets(10, 0, 5, 0);
    Insets compInset  = new Insets(10, 5, 5, 5);

    nlsLabel1 = new LWLabel(m_msgBundle.getMessage("3044", false));
    // RELATIVE width makes each label the next-to-last cell, and the following REMAINDER component
    // ends the row, so every label and its control share one row.
    _addComponent(content,
                  nlsLabel1,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  1,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, 
                  GridBagConstraints.RELATIVE,
                  labelInset,
                  0,
                  0,
                  0.0,
                  0.0);

    configChoice = new LWChoice();
    configChoice.addItemListener(this);
    _addComponent(content, 
                  configChoice,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, 
                  GridBagConstraints.RELATIVE,
                  compInset,
                  0,
                  0,
                  1.0,
                  0.0); 
    nlsLabel1.setLabelFor(configChoice);

    LWLabel descriptionLabel = new LWLabel(m_msgBundle.getMessage("3045", false));
    _addComponent(content,
                  descriptionLabel,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  1,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, 
                  GridBagConstraints.RELATIVE,
                  labelInset,
                  0,
                  0,
                  0.0,
                  0.0);

    descriptionField = new LWTextField();
    _addComponent(content, 
                  descriptionField,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, 
                  GridBagConstraints.RELATIVE,
                  compInset,
                  0,
                  0,
                  1.0,
                  0.0); 
    descriptionLabel.setLabelFor(descriptionField);


    Container detailContainer = new EwtContainer();

    detailContainer.setLayout(gbl);

    // REMAINDER gives this label a row of its own, so the summary area starts on the line below
    // it.
    nlsLabel2 = new LWLabel(m_msgBundle.getMessage("5053", false));
    _addComponent(content,
                  nlsLabel2,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.NONE,
                  1,
                  GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, 
                  GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 5, 0),
                  0,
                  0,
                  0.0,
                  0.0);
    
    detailField = new LWTextArea();
    ScrollBox props = new ScrollBox(detailField);
    props.setVDisplayPolicy(0);
    props.setHDisplayPolicy(0);
    detailField.setTextWrapper(WordWrapper.getTextWrapper());
    // BOTH fill with weighty 3.0, while the rows above have 0.0, gives any extra height in content
    // to the summary area.
    _addComponent(content,
                  props,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH,
                  1,
                  GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, 
                  GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0),
                  0,
                  0,
                  1.0,
                  3.0);
    
    nlsLabel2.setLabelFor(detailField);

    Container buttonContainer = new EwtContainer();

    buttonContainer.setLayout(gbl);
    detailsButton = new PushButton(m_msgBundle.getMessage("3046", false));
    detailsButton.addActionListener(this);
    detailsButton.setRightmost(true);
    detailsButton.setLeftmost(true);
    _addComponent(buttonContainer, 
                  detailsButton,
                  GridBagConstraints.NORTH,
                  GridBagConstraints.NONE,
                  1,
                  1,
                  GridBagConstraints.RELATIVE, 
                  GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0),
                  0,
                  0,
                  1.0,
                  1.0);
    
    Container body = new EwtContainer();

    body.setLayout(gbl);
    center.add(body, BorderLayout.CENTER);
    
    // Within body, content has weighty 3.0 and the button row 1.0, so spare height splits 3:1; for
    // example, 80 spare pixels give 60 to content and 20 to the buttons.
    _addComponent(body,
                  content,
                  GridBagConstraints.NORTHWEST,
                  GridBagConstraints.BOTH,
                  1,
                  GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, 
                  GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0),
                  0,
                  0,
                  1.0,
                  3.0);
    
    _addComponent(body,
                  buttonContainer,
                  GridBagConstraints.NORTH,
                  GridBagConstraints.HORIZONTAL,
                  1,
                  GridBagConstraints.REMAINDER,
                  GridBagConstraints.RELATIVE, 
                  GridBagConstraints.RELATIVE,
                  new Insets(0, 0, 0, 0),
                  0,
                  0,
                  1.0,
                  1.0);

    // Both fields are filled only from the backup object, never by the user.
    detailField.setEditable(false);
    descriptionField.setEditable(false);

  }

  public void onSetActive()
  {
      // The superclass activation runs before the backup type is compared.
      super.onSetActive();

      try
      {
          // reload the config names when the backup type has changed
          if (_obj.isUseImagecopy() != useImagecopy) {
              setConfigChoice();
          }

      }
      catch(VboInsufficientInitException e)
      {
          VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.onSetActive: " + e.getMessage());
          VxxtTRACE.stackTrace(e);
      }

      
  }
  // handle click on the ViewDetails button
  public void onViewDetails()
  {

    // show the properties for the current configuration.
    try
    {
         
        // With no session the click does nothing: no cursor change and no sheet.
        VdbIDLSession sess = clientObj.getSession();
        VboDBServer server = clientObj.getServer();

        if(sess != null)
        {
            // show the wait cursor while the sheet is being built.
            BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
            // A new frame is used when the page is not inside one, so the cursor calls below
            // always have a target.
            if ( frame == null) {
              frame = new BufferedFrame();
            }
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);

            VtorBackupConfig backupConfig;
            // Console read-only mode builds the configuration from the backup object itself; every
            // other case builds it from the selected name, the session and the server.
            if (clientObj.isLaunchedFromConsole() && clientObj.isWizardReadOnly())
              backupConfig =
               new VtorBackupConfig(_obj, sess,
                                    clientObj.getClientComponent(),
                                    0);
            else   
              backupConfig =
               new VtorBackupConfig(currentConfigName, sess, 1,
                                    server, clientObj.getClientComponent(),
                                    0);
              
            if (backupConfig == null) return;

            VtoPropertySheet ps = 
             new VtorBackupConfigSheet(clientObj.getWizard().getImageLoader(), 
              m_msgBundle.getMessage("3019", false));

            if (ps == null) return;

            // this component is modal
            ps.createModal(backupConfig, clientObj.getWizard().getParentFrame());
            // convert back from cursor.
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
        }
     }
     catch(VtoCreationFailureException cfex)
     {
        // write the trace.
        VxxtTRACE.out("VtoCreationFailureException: VtorBackupWizardConfigPage.onViewDetails: " + cfex.getMessage());
        VxxtTRACE.stackTrace(cfex);
     }
  }

  // -----------------------------------------------------------------
  // PRIVATE UI UPDATE
  // -----------------------------------------------------------------

  private void pressedNextButton()
  {
  }
  private void pressedPrevButton()
  {
  }

  // fill the config choice with the configurations for the current backup type
  private void setConfigChoice()
  {
    try
    {

      // appliance databases list all configurations
      if (_obj.isApplianceDatabase()){
            // The appliance branch lists all configuration names without filtering by backup type,
            // and returns before useImagecopy or the details button are touched.
            applianceConfigNames = _obj.getAllConfigurationNames();
            String configStr = _obj.getBackupConfigName();
            // For names [A, B, C] and a stored name B, select(1) runs; an empty stored name falls
            // back to select(0) below.
            for (int i = 0; i < applianceConfigNames.length; i++)
            {
              configChoice.addItem(applianceConfigNames[i]);
              // default configuration for selection
              if ((configStr.length() > 0) &&
                  (configStr.equals(applianceConfigNames[i])))
              {
                // default configuration
                configChoice.select(i);
              }
            }
            if (configStr.length() == 0)
              configChoice.select(0);

            // The selected item is read back and pushed into the object, so the model and choice
            // agree even when the default was picked.
            currentConfigName = configChoice.getSelectedItem();
            // update model to keep backup object in sync
            _obj.setBackupConfigName(currentConfigName);
            descriptionField.setText(_obj.getBackupConfigDescription());
            detailField.setText(_obj.getConfiguratonSummary());
            return;
      }
      
      String configStr;

      if (_obj.isUseImagecopy())
      {
          // remove sbs config names from config choice
          if (backupsetConfigNames != null && backupsetConfigNames.length > 0)
          { 
              int j;
              
              for(j=0; j < backupsetConfigNames.length; j++)
               configChoice.remove(backupsetConfigNames[j]);
          }

          // Image copy names are fetched once and reused on later switches, while backup set names
          // are fetched again on every switch.
          if (imagecopyConfigNames == null)
           imagecopyConfigNames = _obj.getAllImagecopyConfigNames();
          
          // The flag is set before the empty check, so onSetActive does not reload or re-alert
          // while the type stays the same.
          useImagecopy = true;
          if (imagecopyConfigNames.length == 0)
          {
              // With no configurations, the details button is disabled and an alert shown, and the
              // method returns without changing currentConfigName or the object.
              detailsButton.setEnabled(false);
              AppAlert alert  = new AppAlert(new BufferedFrame(), 0, 1);
              alert.setMessage(m_msgBundle.getMessage("3109", false));
              alert.runAlert();
              return;
          }
          
          configStr = _obj.getBackupConfigName();
          for (int i = 0; i < imagecopyConfigNames.length; i++)
          {
            configChoice.addItem(imagecopyConfigNames[i]);
            // default configuration for selection
            if ((configStr.length() > 0) &&
                (configStr.equals(imagecopyConfigNames[i])))
            {
            // default configuration
               configChoice.select(i);
            }
          }
      }
      else // use backupsets
      {
          //remove imagecopy config names from config choice
          if (imagecopyConfigNames != null && imagecopyConfigNames.length > 0)
          {
              int j;
              for (j=0; j < imagecopyConfigNames.length; j++)
               configChoice.remove(imagecopyConfigNames[j]);
          }
          
          backupsetConfigNames = _obj.getAllBackupsetConfigNames();
          
          useImagecopy = false;
          if (backupsetConfigNames.length == 0)
          {
              detailsButton.setEnabled(false);
              AppAlert alert  = new AppAlert(new BufferedFrame(), 0, 1);
              alert.setMessage(m_msgBundle.getMessage("3108", false));
              alert.runAlert();
              return;
          }
          
          configStr = _obj.getBackupConfigName();
          for (int i = 0; i < backupsetConfigNames.length; i++)
          {
            configChoice.addItem(backupsetConfigNames[i]);
            // default configuration for selection
            if ((configStr.length() > 0) &&
                (configStr.equals(backupsetConfigNames[i])))
            {
              // default configuration
              configChoice.select(i);
            }
          }
      }

      // configStr holds the stored name read in whichever branch ran, so an empty stored name
      // selects the first entry.
      if (configStr.length() == 0)
         configChoice.select(0);

      // Re-enabled here because an earlier empty list may have disabled it.
      detailsButton.setEnabled(true);

      currentConfigName = configChoice.getSelectedItem();
      // update model to keep backup object in sync
      _obj.setBackupConfigName(currentConfigName);
      descriptionField.setText(_obj.getBackupConfigDescription());
      detailField.setText(_obj.getConfiguratonSummary());

    }
    catch(VboInsufficientInitException e)
    {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardConfigPage.setConfigChoice: " + e.getMessage());
        VxxtTRACE.stackTrace(e);
    }
  }


  protected void setHelp()
  {
    // Help lookups use the "master" book with this page's topic name.
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardConfigPage");
  }

  // set focus on initial control before page displayed.
  public void setInitialFocus()
  {
    _obj.isCreating();
  }

  public void setObject(VboObject obj)
  {
    // narrow converts the generic object into the backup object type that all other methods use.
    _obj = VborBackupObjectHelper.narrow(obj);
  }
}
