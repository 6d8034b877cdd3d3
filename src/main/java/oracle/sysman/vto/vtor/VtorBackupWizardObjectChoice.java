/*
 * Wizard page where the user picks what a backup covers, and which page follows from that choice.
 * In archivelog mode, onCreatePage builds four grouped checkboxes (whole database, tablespaces,
 * datafiles, archive logs) plus a separate image-copy checkbox; otherwise it shows only labels and
 * every checkbox field stays null. onCreatePage must run before initializePage, which initializes
 * the backup object and checks the box that matches its stored selection type. Each selection
 * handler writes the selection type, archive selection and image-copy flag back to the backup
 * object, updates the wizard's must-finish flag and refreshes the default job description;
 * getNextPageIndex then routes on the checkbox states.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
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
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardObjectChoice extends VtoDBDynamicWizardPage
    implements FocusListener, ItemListener, KeyListener,ActionListener {
    
    /**
     * Null unless the database is in archivelog mode; every method that touches these checkboxes
     * first checks _obj.isDatabaseArchivelog().
     */
    private LWCheckbox _databaseChkbox = null;
    private LWCheckbox _tablespacesChkbox = null;
    private LWCheckbox _datafilesChkbox = null;
    /**
     * Created outside the checkbox group, so it toggles on its own; only the datafiles handler can
     * enable it.
     */
    private LWCheckbox _imagecopyChkbox = null;
    private LWCheckbox _archiveChkbox = null;
    
    private LWLabel nlsLabel = null;
    private MultiLineLabel nlsLabel1 = null;
    
    private GridBagLayout gbl = new GridBagLayout();

    /**
     * Cached from the backup object in initializePage; while true, the image-copy checkbox is kept
     * disabled.
     */
    private boolean isApplianceDatabase;
    
    private ImageCanvas _image;
    
    private VborBackupObject _obj;
    private VtorBackupWizardObject vtoObj;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

    private ImageBundle m_imgBundle;
    
    
    // Constructors
    // -------------------------------------------------------------------------
    
    public VtorBackupWizardObjectChoice(VborBackupObject obj) {
        super(m_msgBundle.getMessage("3051", false), obj);
        _obj = obj;
    }
    
    public VtorBackupWizardObjectChoice(VborBackupObject obj,
                                        VtorBackupWizardObject vtoObject) {
        this(obj);
        vtoObj = vtoObject;
    }
    
    
    // Instance methods
    // -------------------------------------------------------------------------

    private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
                               double weightx, double weighty)
    {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        GridBagLayout gbl = ((GridBagLayout)container.getLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        // Callers pass 0 for gridwidth (REMAINDER) and -1 for gridx and gridy (RELATIVE), so each
        // added component ends its row and the next one goes below it.
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        
        gbl.setConstraints(component, gbc);
        container.add(component);
    }
    
    
    private void _debug(String text) {
        System.out.println(text);
    }
    
    public void actionPerformed(ActionEvent e){
        
    }

  
    public void focusGained(FocusEvent e) {} // Ignore


    public void focusLost(FocusEvent e) {}  // Ignore

    /*Enable or disable the selection controls*/
    private void enableControlsForConsole(boolean op ) {
        // Does nothing outside archivelog mode, because the checkboxes were never created there.
        if(_obj.isDatabaseArchivelog()) {
            _datafilesChkbox.setEnabled(op);
            _tablespacesChkbox.setEnabled(op);
            _databaseChkbox.setEnabled(op);
            _archiveChkbox.setEnabled(op);
            // For appliance databases, image copy stays disabled even when op is true.
            _imagecopyChkbox.setEnabled(op && !isApplianceDatabase);
        }
    }

    private ImageBundle getImgBundle(){
        if (m_imgBundle==null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        return m_imgBundle;
    }

    public int getNextPageIndex(){
        int nextPageIdx =-1;
        int currentPageIdx = getIndex();
        vtoObj.saveCurrentPageIndex(currentPageIdx);                        //Store current PageIndex to History
        // The boxes are checked in the order database, tablespaces, datafiles, archive logs, and
        // the first checked box decides. For example, datafiles with image copy checked makes
        // wizard page 10 visible and returns 9, datafiles alone returns 4, and no checked box
        // leaves -1.
        if(_obj.isDatabaseArchivelog()) {
            if(_databaseChkbox.getState()) {
                nextPageIdx = 5;
            }
            else if (_tablespacesChkbox.getState()) {
                nextPageIdx = 3;
            }
            else if (_datafilesChkbox.getState()){
                if(_imagecopyChkbox.getState()) {
                    ((BaseWizard)vtoObj.getWizard()).getPageAt(10).setVisible(true);
                    nextPageIdx = 9;
                }
                else
                    nextPageIdx = 4;
            }
            else if (_archiveChkbox.getState())
                nextPageIdx = 5;
        }
        else if(_obj.isIncrementalOptionSupported())
            nextPageIdx = 6;
         else
            nextPageIdx = 9;
        return nextPageIdx;
    }

    protected VboObject getObject(){
        return _obj;
    }


    /**
     * Reads the last saved index from the wizard object's history and then removes it, so each
     * call uses up one entry.
     */
    public int getPreviousPageIndex() {
        int previousPageIdx;
        previousPageIdx = vtoObj.getPreviousPageIndex();
        vtoObj.removePreviousPageIndex();
        return previousPageIdx;
    }


    protected void initializePage() {
        try {
        _obj.isCreating();
        // If init or any getter below throws, the rest of this block is skipped, but the read-only
        // check and setInitialFocus still run.
        _obj.init(1);

        isApplianceDatabase = _obj.isApplianceDatabase();

        if(_obj.isDatabaseArchivelog()) {
            String chkbox = _obj.getObjectSelectionType();
            // Checks the one box that matches the stored selection type; an unrecognised value
            // checks none.
            if(chkbox.equals("database")) {
                _databaseChkbox.setState(true);
                vtoObj.setMustFinish(false);
                _imagecopyChkbox.setEnabled(false);
            }
            if(chkbox.equals("tablespaces")) {
                // Example: a tablespace selection with no tablespaces chosen yet sets must-finish
                // to true; with one or more, it is false.
                if(_obj.getSelectedTablespaces().length == 0)
                	vtoObj.setMustFinish(true);
                else
                	vtoObj.setMustFinish(false);
                _tablespacesChkbox.setState(true);
                _imagecopyChkbox.setEnabled(false);
                // The stored image-copy flag is put back on the checkbox even though the box is
                // disabled here.
                _imagecopyChkbox.setState(_obj.isUseImagecopy());
            }
            if(chkbox.equals("datafiles")) {
            	if(_obj.getSelectedDatafiles().length == 0)
                    vtoObj.setMustFinish(true);
                else
                	vtoObj.setMustFinish(false);
                _datafilesChkbox.setState(true);
                // For appliance databases, image copy is forced off in the UI whatever the stored
                // flag says; otherwise the checkbox mirrors isUseImagecopy().
                if (isApplianceDatabase) {
                    _imagecopyChkbox.setEnabled(false);
                    _imagecopyChkbox.setState(false);
                } else if(_obj.isUseImagecopy() == true)
                    _imagecopyChkbox.setState(true);
                else
                    _imagecopyChkbox.setState(false);
            }
            if(chkbox.equals("archivelogs")) {
                _archiveChkbox.setState(true);
                _imagecopyChkbox.setEnabled(false);
            }

            //Set Job Desc. Based on the Selection Type
            setDescription();
        }
        else {
            // Without archivelog mode, archive selection is recorded as "none" and must-finish is
            // cleared.
            _obj.setArchiveSelType("none");
            vtoObj.setMustFinish(false);
        }
        }catch(VboInitFailureException v){
            VxxtTRACE.out("VboInitFailureException: VtorBackupWizardObjectChoice.initializePage: " +v.getMessage() );
            VxxtTRACE.stackTrace(v);
        }
        catch(VboInsufficientInitException ve){
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.initializePage: " +ve.getMessage() );
            VxxtTRACE.stackTrace(ve);
        }

        // Controls are disabled only when the wizard is read-only; otherwise their enabled state
        // stays as initialization left it.
        if(vtoObj.isWizardReadOnly()) 
            enableControlsForConsole(!vtoObj.isWizardReadOnly());
        setInitialFocus();

    }

    /**
     * Acts only in archivelog mode. The four grouped boxes react only to SELECTED events, while
     * the image-copy box is handled on both SELECTED and DESELECTED, so the object's flag follows
     * every toggle.
     */
    public void itemStateChanged(ItemEvent event) {
      if (_obj.isDatabaseArchivelog() ) {
        Object obj = event.getSource();
        boolean isChecked = false;
        if (event.getStateChange() == ItemEvent.SELECTED)
            isChecked = true;
        if (isChecked && obj==_databaseChkbox ) {
            onDatabaseChkbox();
        } else if (isChecked && obj==_tablespacesChkbox ) {
            onTablespacesChkbox();
        } else if (isChecked && obj==_datafilesChkbox ) {
            onDatafilesChkbox();
        } else if (obj==_imagecopyChkbox){
            onImagecopyChkbox(isChecked);
        } else if (isChecked && obj==_archiveChkbox) {
            onArchivehkbox();
        }
      } /* end if (_obj.isDatabaseArchivelog()) */
    }


    public void keyPressed(KeyEvent e) {
        // Ctrl+Tab and Shift+Tab are consumed, and both move focus to the next component through
        // transferFocus; a plain Tab is left to default handling.
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            if ( (e.getModifiers() & InputEvent.CTRL_MASK)>0) {
                e.consume();
                e.getComponent().transferFocus();
            } else if ( (e.getModifiers() & InputEvent.SHIFT_MASK)>0 ) {
                e.consume();
                e.getComponent().transferFocus();
            }
        }
    }


    public void keyReleased(KeyEvent e) {}


    public void keyTyped(KeyEvent e) {}


    /**
     * Archive-log choice: archive selection becomes "all", image copy is turned off and disabled,
     * and must-finish is cleared.
     */
    private void onArchivehkbox() {
          try{
                _imagecopyChkbox.setEnabled(false);
                _obj.setObjectSelectionType("archivelogs");
                _obj.setArchiveSelType("all");
                _obj.setUseImagecopy(false);
                vtoObj.setMustFinish(false);
                }catch(VboInsufficientInitException ve){
                    VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onArchivehkbox: " +ve.getMessage() );
                    VxxtTRACE.stackTrace(ve);
                }
            // Runs after the try block, so the job description is refreshed even if a setter
            // threw.
            setDescription();
    }


    protected void onCreatePage() {

        Container panel = createTitledPanel();
        ImageBundle images = new ImageBundle(getImageLoader(), "Vtor");

        Image gif2 = images.getImage("1008");
        createPagePanel(gif2, panel);

        Container mainPanel = new EwtContainer();
        // mainPanel and checkPanel share the one gbl instance; GridBagLayout keys its constraints
        // by component, so the two panels' entries stay apart.
        mainPanel.setLayout(gbl);
        panel.add(mainPanel, "Center");

        Container checkPanel = new EwtContainer();
        checkPanel.setLayout(gbl);

        String nlsLabel2Str = "";

        // This branch must agree with the later isDatabaseArchivelog() checks: in archivelog mode
        // the checkboxes are built, otherwise an extra label is added and the checkboxes stay
        // null.
        if(_obj.isDatabaseArchivelog() )
            nlsLabel2Str = m_msgBundle.getMessage("3052", false);

        else {

            final String lab = m_msgBundle.getMessage("4070", false);

            nlsLabel = new LWLabel(lab);

            _addComponent(checkPanel, nlsLabel, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10, 10, 0, 10), 0,0, 1.0,1.0);

            nlsLabel2Str = m_msgBundle.getMessage("4071", false);
        }


        nlsLabel1 = new MultiLineLabel(WordWrapper.getTextWrapper(), nlsLabel2Str);
        nlsLabel1.setFullJustification(false);
        
        nlsLabel1.setAlignment(Label.CENTER); 
        
        _addComponent(checkPanel, nlsLabel1, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0, -1,-1,new Insets(10, 10, 10, 10), 0,0, 1.0,0.0);


       if(_obj.isDatabaseArchivelog() ) {
            // Database, tablespaces, datafiles and archive logs share this group; image copy is
            // created without one.
            LWCheckboxGroup _alarmChkGroup = new LWCheckboxGroup();
            _databaseChkbox = new LWCheckbox(m_msgBundle.getMessage("3053", false),_alarmChkGroup,true);
            _databaseChkbox.addItemListener(this);

            _addComponent(checkPanel, _databaseChkbox, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,1,0,-1, -1,new Insets(10, 20, 0, 20), 0,0, 0,0);

           _tablespacesChkbox = new LWCheckbox(m_msgBundle.getMessage("3055", false),_alarmChkGroup,true);

            _tablespacesChkbox.addItemListener(this);

            _addComponent(checkPanel, _tablespacesChkbox, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10, 20, 0, 20), 0,0, 0,0);

           _datafilesChkbox = new LWCheckbox(m_msgBundle.getMessage("3056", false),_alarmChkGroup,true);

            _datafilesChkbox.addItemListener(this);

            _addComponent(checkPanel, _datafilesChkbox, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10, 20, 0, 20), 0,0, 0,0);

           _imagecopyChkbox = new LWCheckbox(m_msgBundle.getMessage("3100", false));

            _imagecopyChkbox.addItemListener(this);

            // A left inset of 40 instead of 20 indents image copy beneath the datafiles option,
            // the only handler that enables it.
            _addComponent(checkPanel, _imagecopyChkbox, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10, 40, 0, 20), 0,0, 0,0);

            _archiveChkbox = new LWCheckbox(m_msgBundle.getMessage("3057", false),_alarmChkGroup,true);

            _archiveChkbox.addItemListener(this);
        
            _addComponent(checkPanel, _archiveChkbox, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10, 20, 0, 20), 0,0, 0,0);
        }

            // checkPanel is added only after all its children, with weights of 1.0 so it takes up
            // the remaining space.
            _addComponent(mainPanel, checkPanel, GridBagConstraints.NORTHWEST,
                          GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(0, 0, 0, 0), 0,0, 1.0,1.0);

    }

    /**
     * Whole-database choice: archive selection becomes "all", image copy is turned off and
     * disabled, and must-finish is cleared.
     */
    private void onDatabaseChkbox() {
        try{
            _imagecopyChkbox.setEnabled(false);
            _obj.setObjectSelectionType("database");
            _obj.setArchiveSelType("all");
            _obj.setUseImagecopy(false);
            vtoObj.setMustFinish(false);
        }catch(VboInsufficientInitException ve){
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onDatabaseChkbox: " +ve.getMessage() );
            VxxtTRACE.stackTrace(ve);
        }
        setDescription();

    }
  
  
    private void onDatafilesChkbox() {
        try{
                // Unlike the other handlers, this enables the image-copy box, except for appliance
                // databases.
                _imagecopyChkbox.setEnabled(!isApplianceDatabase);
                _obj.setObjectSelectionType("datafiles");
                _obj.setArchiveSelType("none");
                // Takes the current checkbox state, so a box left checked from an earlier
                // datafiles choice carries over into the object.
                _obj.setUseImagecopy(_imagecopyChkbox.getState());
                // Example: with no datafiles selected yet, must-finish becomes true; with one or
                // more, it becomes false.
                if(_obj.getSelectedDatafiles().length == 0)
                vtoObj.setMustFinish(true);
                else
                vtoObj.setMustFinish(false);
                // Inside the try block, unlike the other handlers, so the description is not
                // refreshed when a setter throws.
                setDescription();
        }catch(VboInsufficientInitException ve){
                VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onDatafilesChkbox: " +ve.getMessage() );
                VxxtTRACE.stackTrace(ve);
        }

    }
  

    private void onImagecopyChkbox(boolean isChecked) {
        try{
                _obj.setUseImagecopy(isChecked);
        }catch(VboInsufficientInitException ve){
                VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onImagecopyChkbox: " +ve.getMessage() );
                VxxtTRACE.stackTrace(ve);
        }


    }


    public void onSetActive() {
        super.onSetActive();
    }


    /**
     * Like the datafiles handler, but image copy is always turned off and its box stays disabled.
     */
    private void onTablespacesChkbox() {
        try{
                _imagecopyChkbox.setEnabled(false);
                _obj.setObjectSelectionType("tablespaces");
                _obj.setArchiveSelType("none");
                _obj.setUseImagecopy(false);
                if(_obj.getSelectedTablespaces().length == 0)
                    vtoObj.setMustFinish(true);
                else
                    vtoObj.setMustFinish(false);
        }catch(VboInsufficientInitException ve){
                VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onTablespacesChkbox: " +ve.getMessage() );
                VxxtTRACE.stackTrace(ve);
        }
        setDescription();
    }

    /**
     * Overwrites the job description only when the user has not edited it and the wizard was not
     * launched from the console. The message depends on the selection type and on whether archive
     * selection is "none": "datafiles" with "none" sets 5038, and with "all" sets 5042;
     * "archivelogs" always sets 5039; the database case also needs the wizard object to report
     * archivelog mode; an unknown type leaves the description as it was.
     */
    private void setDescription(){
        try{
                if(!_obj.isDescriptionFieldChanged()) { //if description field is not modified then show default text
                    if(!vtoObj.isLaunchedFromConsole() ) {
                //Set Job Desc. Based on the Selection Type
                        if(_obj.getObjectSelectionType().equals("database") && vtoObj.isDatabaseArchivelog()) {
                                if(!_obj.getArchiveSelType().equals("none"))       //backup archive logs selected
                                        _obj.setJobDescription(m_msgBundle.getMessage("5040", false));
                                else
                                        _obj.setJobDescription(m_msgBundle.getMessage("5036", false));
                        }
                        if(_obj.getObjectSelectionType().equals("tablespaces")) {
                                if(!_obj.getArchiveSelType().equals("none"))       //backup archive logs selected
                                        _obj.setJobDescription(m_msgBundle.getMessage("5041", false));
                                else
                                        _obj.setJobDescription(m_msgBundle.getMessage("5037", false));
                        }
                        if(_obj.getObjectSelectionType().equals("datafiles")) {
                                if(!_obj.getArchiveSelType().equals("none"))       //backup archive logs selected
                                        _obj.setJobDescription(m_msgBundle.getMessage("5042", false));
                                else
                                        _obj.setJobDescription(m_msgBundle.getMessage("5038", false));

                        }
                        if(_obj.getObjectSelectionType().equals("archivelogs")) {
                                _obj.setJobDescription(m_msgBundle.getMessage("5039", false));
                        }
                    }
                }
        }catch(VboInsufficientInitException ve){
                VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.setDescription: " +ve.getMessage() );
                VxxtTRACE.stackTrace(ve);
        }
    }

    protected void setHelp() {
      setHelpBook("master");
      setHelpTopic("VtorBackupWizardObjectChoice");
    }
  

    public void setInitialFocus() {
        _obj.isCreating();
    }
    
    /**
     * Swaps in the backup object; the checkboxes keep their current state until initializePage
     * runs again.
     */
    public void setObject(VboObject obj){
        _obj = VborBackupObjectHelper.narrow(obj);
    }
    
    
  
}
