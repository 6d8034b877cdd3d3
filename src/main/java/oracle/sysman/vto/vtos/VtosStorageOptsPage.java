/*
 * Builds a property page that edits a VbosStorage object's storage options: parallel settings
 * (degree, plus instances on databases older than 8.1), logging mode, caching and monitoring.
 * onCreatePage builds the controls and decides which ones to show and enable from the object's
 * available-parameter bit mask, the database version and its installed product options.
 * initializePage then copies the object's current values into those controls. After that, item,
 * text and focus events write each change straight back to the object and mark the page modified.
 * onSetActive picks the help book and topic for the current mode and object type, and locks the
 * storage controls for a table that uses a cluster.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener on its own controls, so each handler compares the
 * event's source or component against these fields to find out which control changed.
 */
public class VtosStorageOptsPage
                         extends VtoDBPropertyPage
                         implements FocusListener,
                                    TextListener,
                                    ItemListener, ComponentListener
{
    /**
     * One bundle is shared by every instance, and all page text is fetched from it by message key,
     * such as 4101 for the label passed to the superclass.
     */
    private static MessageBundle m_msgBundle
                = new MessageBundle("Vtos");

    /**
     * Besides switching parallel mode, this checkbox is also the header of the parallel group box
     * built in onCreatePage.
     */
    private LWCheckbox      parallelChkbox;

    private LWLabel         degreeLabel;
    /**
     * The default and value checkboxes share one LWCheckboxGroup, so they act as a radio pair. The
     * value field beside them is enabled only while the value button is chosen.
     */
    private LWCheckbox          degreeDefaultChkbox;
    private LWCheckbox          degreeValueChkbox;
    private VtxValidatedNumberField    degreeValueField;

    /**
     * These instances controls are created only when bDbLsTh81 is true and stay null otherwise.
     * Every use of them is either guarded by that flag or is a plain identity comparison.
     */
    private LWLabel         instancesLabel;
    private LWCheckbox          instancesDefaultChkbox;
    private LWCheckbox          instancesValueChkbox;
    private VtxValidatedNumberField    instancesValueField;

    private LWCheckbox           cacheChkbox;

    /**
     * Created only while a new object is being created, where it heads the logging group box; its
     * state decides whether the yes/no logging radios are editable.
     */
    private LWCheckbox _overrideChkbox = null;

    private LWCheckbox _yesLoggingChkbox = null;

    private LWCheckbox _noLoggingChkbox  = null;

    /**
     * Created only when an existing object is edited, where it takes the override checkbox's place
     * as the logging group box header.
     */
    private LWLabel loggingLabel = null;

    private boolean degreeDefault = false;
    private int degree = -1;
    private boolean instancesDefault = false;
    private int instances = -1;

    /**
     * Both are read from the database's product options in onCreatePage, but only when
     * modification is allowed. They stay false on a read-only sheet or when the query fails, which
     * keeps the parallel sub-controls disabled.
     */
    private boolean parallelServer = false;
    private boolean parallelQuery = false;
    /**
     * True when the database version compares lower than 8.1. It decides whether the instances
     * controls exist at all.
     */
    private boolean   bDbLsTh81 = false; 

    private LWCheckbox monitoringChkbox;

    /**
     * Target of every getter and setter call on this page; it can be replaced through setObject.
     */
    private VbosStorage obj;

    /**
     *  Constructor with a label
     */
    public VtosStorageOptsPage(VbosStorage obj)
    {
        super(m_msgBundle.getMessage("4101", false));
        this.obj = obj;
    }

    /**
     *  Constructor with a label and parent object
     */
    public VtosStorageOptsPage(VbosStorage obj, VtoObject par_prop_sheet)
    {
        super(m_msgBundle.getMessage("4101", false), par_prop_sheet);
        this.obj = obj;
    }


    /**
     * Handle the componentHidden event
     */
    public void componentHidden(ComponentEvent event){}

    /**
     * Handle the componentMoved event
     */
    public void componentMoved(ComponentEvent event){}

    /**
     * Handle the componentResized event
     */
    public void componentResized(ComponentEvent event){}

    /**
     * Handle the componentShown event
     */
    public void componentShown(ComponentEvent event)
    {
       // onCreatePage adds the page as its own component listener, so each showing of the page
       // reapplies the create-mode focus rule.
       setInitialFocus();
    }

    /**
     * Switches the editable controls as a block while keeping their dependencies. The degree
     * radios also need the parallel box checked and a parallel option installed, and the value
     * field additionally needs the value radio. The logging radios also need the override box
     * checked. For example, with enable true, parallel checked and the default radio chosen, the
     * value field stays disabled. The instances and monitoring controls are not touched here.
     */
    public void enableAllControls(boolean enable)
    {
        boolean  bool = parallelChkbox.getState();

        parallelChkbox.setEnabled(enable && parallelQuery);

        degreeDefaultChkbox.setEnabled(enable && bool && parallelQuery);
        degreeValueChkbox.setEnabled(enable && bool && parallelQuery);
        degreeValueField.setEnabled(enable && bool && parallelQuery && degreeValueChkbox.getState());                                          

        _overrideChkbox.setEnabled(enable);
        _yesLoggingChkbox.setEnabled(enable &&
                                                   _overrideChkbox.getState());
        _noLoggingChkbox.setEnabled(enable &&
                                                   _overrideChkbox.getState());
        cacheChkbox.setEnabled(enable);
    }

    public void focusGained(FocusEvent evt)
    {
    }

    /**
     * Handle the focusLost event on degree value field
     */
    public void focusLost(FocusEvent evt)
    {
        // Numeric text is written to the object only when its field loses focus. Comparing against
        // a null instances field simply never matches.
        if ( evt.getComponent() == degreeValueField )
        {
            lostFocusDegreeValueField();
        }
        else if (evt.getComponent() == instancesValueField)
        {
            lostFocusInstancesValueField();
        }
    }

    /**
     *  Return the vbo object on which this page acts.
     */
    protected VboObject getObject()
    {
        return obj;
    }

    /**
     *  Load the object's current settings into the page controls.
     */
    protected void initializePage()
    {
        try
        {
           // The create-mode flag is read once and reused for the override checkbox below.
           boolean inCreate = isCreating();

           // Both init calls run before any getter below; a table gets an extra init call with
           // code 2 ahead of the common one.
           if (obj instanceof VbosTable)
            obj.init(2);

           obj.init(192);

           // Only create mode has the override checkbox. Its restored state decides whether the
           // yes/no logging radios can be edited.
           if (inCreate)
           {
               if (_overrideChkbox !=null)
                   _overrideChkbox.setState(obj.getOverrideDefaultLogging());
               _yesLoggingChkbox.
                   setEnabled(_overrideChkbox.getState());
               _noLoggingChkbox.
                   setEnabled(_overrideChkbox.getState());
           }

           // The two logging radios are set as complements, so exactly one reflects the stored
           // logging flag.
           boolean _logging = obj.isLogging();
           _yesLoggingChkbox.setState(_logging);
           _noLoggingChkbox.setState(!_logging);
           cacheChkbox.setState(obj.isCache());

           monitoringChkbox.setState(obj.isMonitoring());

           parallelChkbox.setState(obj.isParallel());

           // With parallel on, the degree radio follows the object. A default degree shows an
           // empty field, while an explicit degree of 4 selects the value radio and shows "4".
           if (parallelChkbox.getState())
           {
               if (obj.isDegreeDefault())
               {
                   degreeDefaultChkbox.setState(true);
                   degreeValueField.setText("");
               }
               else
               {
                   degreeValueChkbox.setState(true);
                   degreeValueField.setText(Integer.toString(obj.getDegree()));
               }
               // Instances controls exist only before 8.1, so they are filled only under the same
               // flag.
               if (bDbLsTh81)
               {
                   if (obj.isInstancesDefault())
                   {
                       instancesDefaultChkbox.setState(true);
                       instancesValueField.setText("");
                   }
                   else
                   {
                       instancesValueChkbox.setState(true);
                       instancesValueField.setText(Integer.toString(obj.getInstances()));
                   }
               }
           }
           else
           {
               // With parallel off, both settings are shown as default with empty fields, so
               // checking parallel later starts from the defaults.
               degreeDefaultChkbox.setState(true);
               degreeValueField.setText("");
               if (bDbLsTh81)
               {
                   instancesDefaultChkbox.setState(true);
                   instancesValueField.setText("");
               }
           }
           // Passing false keeps loading from marking the page modified. The call still writes the
           // parallel state back to the object and brings the enabled state of the radios and
           // fields in line with the loaded values.
           selectedParallelChkbox(false);
        }
        catch (VboInitFailureException initfail)
        {
            // On an init failure the exception is only traced. Controls already set keep their
            // values, and setInitialFocus below still runs.
            VxxtTRACE.out("Exception: VtosStorageOptsPage.initializePage: " +
                               initfail.getMessage());
            initfail.printStackTrace();
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("Exception: VtosStorageOptsPage.initializePage: " +
                              insufInit.getMessage());
            insufInit.printStackTrace();
        }

        setInitialFocus();
    }

    /**
     * Handle ItemStateChanged event (check boxes and radiobuttons)
     */
    public void itemStateChanged(ItemEvent event)
    {
        // Parallel, cache, override and monitoring react to both checking and unchecking. The
        // radio pairs act only on SELECTED, so only the newly chosen button of each pair is
        // handled.
        if (event.getSource() == parallelChkbox)
        {
            selectedParallelChkbox(true);
        }
        else if (event.getSource() == degreeDefaultChkbox)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
                selectedDegreeDefaultChkbox();
        }
        else if (event.getSource() == degreeValueChkbox)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
                selectedDegreeValueChkbox();
        }
        else if (event.getSource() == instancesDefaultChkbox)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
                selectedInstancesDefaultChkbox();
        }
        else if (event.getSource() == instancesValueChkbox)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
                selectedInstancesValueChkbox();
        }
        else if (event.getSource() == _yesLoggingChkbox)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
                selectedYesLoggingChkBox();
        }
        else if (event.getSource() == _noLoggingChkbox)
        {
            if (event.getStateChange() == ItemEvent.SELECTED)
                selectedNoLoggingChkBox();
        }
        else if (event.getSource() == cacheChkbox)
        {
            selectedCacheChkBox();
        }
        else if (event.getSource() == _overrideChkbox)
        {
            selectedOverrideChkbox();
        }
        else if (event.getSource() == monitoringChkbox)
        {
            selectedMonitoringChkBox();
        }


    }

    private void lostFocusDegreeValueField()
    {
        // Trimmed empty text is passed to the object as -1; anything else is parsed, so " 8 "
        // becomes 8. The field is unsigned and limited to 0..Integer.MAX_VALUE.
        String value = degreeValueField.getText().trim();
        try
        {
            if (value.equals(""))
                obj.setDegree(-1);
            else
                obj.setDegree(Integer.valueOf(value).intValue());
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " +
                              insufInit.getMessage());
           insufInit.printStackTrace();
        }
    }

    private void lostFocusInstancesValueField()
    {
        // Same rule as the degree field: empty text becomes -1, otherwise the parsed number is
        // stored as the instances value.
        String value = instancesValueField.getText().trim();
        try
        {
            if (value.equals(""))
                obj.setInstances(-1);
            else
                obj.setInstances(Integer.valueOf(value).intValue());
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " +
                              insufInit.getMessage());
           insufInit.printStackTrace();
        }
    }

    /**
     * Create the page
     */
    protected void onCreatePage()
    {
        try
        {
            // The object must be initialised before availStorageParams is read below; a failure is
            // only traced and page building continues.
            obj.init(192);
        }
        catch (VboInitFailureException initfail)
        {
            VxxtTRACE.out("Exception: VtosStorageOptsPage.initializePage: " +
                               initfail.getMessage());
            initfail.printStackTrace();
        }

        // Modification is allowed unless the property sheet's object is in read-only mode; this
        // flag feeds every setEnabled call below.
        boolean inCreate         = isCreating(),
                allowModification = (!this.getPS().getObject().
                                     isReadOnlyMode());
        boolean degreeAPI = false, instancesAPI = false;

        int     availStorageParams = obj.availStorageParams();

        try
        {
            // Product options are queried only for a modifiable page; otherwise both parallel
            // flags stay false.
            if (allowModification)
            {
               parallelServer = getDBProductOption("Parallel Server");
               // The product option name depends on the version: a database that compares lower
               // than 8.0, such as 7.3, is asked for "Parallel Query", and anything newer for
               // "Parallel Execution".
               if (compareDBVersionTo("8.0") < 0)
                  parallelQuery = getDBProductOption("Parallel Query");
               else
                  parallelQuery = getDBProductOption("Parallel Execution");

            }

            // The version flag is set even on a read-only page. If a product option query above
            // throws, this line is skipped, the flag stays false and no instances controls are
            // built.
            bDbLsTh81 = (compareDBVersionTo("8.1")<0);
        }
        catch (VdbSQLException sqlErr)
        {
            VxxtTRACE.out("Exception: VtosStorageOptsPage.createPage: " + sqlErr.getMessage());
            sqlErr.printStackTrace();
        }
        catch (VdbLostConnectionException connClosed)
        {
            VxxtTRACE.out("Exception: VtosStorageOptsPage.createPage: " + connClosed.reason);
            connClosed.printStackTrace();
        }

        // Degree editing needs bit 0x800 in the mask and the parallel query option; instances
        // editing needs bit 0x1000 and the parallel server option. For example, mask 0x1800 with
        // parallelQuery true and parallelServer false gives degreeAPI true and instancesAPI false.
        degreeAPI    = (availStorageParams & 0x800) > 0 && parallelQuery;
        instancesAPI = (availStorageParams & 0x1000) > 0 && parallelServer;


        // A single GridBagLayout instance is used for the page and for each inner panel created
        // below.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        setLayout(gbl);
        // Needed so componentShown is called and can set the initial focus.
        addComponentListener(this);
       
        Container parallel_pnl, logging_pnl;


        //-----  parallel panel --------------------------------
        parallel_pnl = new EwtContainer();
        parallel_pnl.setLayout(gbl);

        parallelChkbox = new LWCheckbox(m_msgBundle.getMessage("4122", false));
        parallelChkbox.addItemListener(this);
        // Before 8.1 the parallel checkbox is usable if either degree or instances can be edited;
        // from 8.1 on only degree counts.
        if (bDbLsTh81)
           parallelChkbox.setEnabled(allowModification && (degreeAPI || instancesAPI));
        else 
           parallelChkbox.setEnabled(allowModification && degreeAPI);

        // The default button is constructed selected, so a new page starts with the default
        // degree.
        LWCheckboxGroup degreeRbtnGroup = new LWCheckboxGroup();

        degreeLabel = new LWLabel(m_msgBundle.getMessage("4123", false), 1);
        VtosUtil.addComponent(parallel_pnl, degreeLabel, GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 1, 1, -1, -1,
                               new Insets(2,5,2,5), 0,0, 0, 0);
        degreeLabel.setEnabled(allowModification && degreeAPI);

        degreeDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false), degreeRbtnGroup, true);
        degreeDefaultChkbox.addItemListener(this);
        VtosUtil.addComponent(parallel_pnl, degreeDefaultChkbox, GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 1, 1, -1, -1,
                               new Insets(2,5,2,5), 0,0, 0, 0);
        degreeDefaultChkbox.setEnabled(allowModification && degreeAPI);

        degreeValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), degreeRbtnGroup, false);
        degreeValueChkbox.addItemListener(this);
        VtosUtil.addComponent(parallel_pnl, degreeValueChkbox, GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 1, 1, -1, -1,
                               new Insets(2,5,2,5), 0,0, 0, 0);
        degreeValueChkbox.setEnabled(allowModification && degreeAPI);

        // The field is limited to 0..Integer.MAX_VALUE and unsigned. Its text listener marks the
        // page modified, and its focus listener commits the value.
        degreeValueField = new VtxValidatedNumberField(0,Integer.MAX_VALUE);
        degreeValueField.setColumns(10);
        degreeValueField.addTextListener(this);
        degreeValueField.addFocusListener(this);
        degreeValueField.setSigned(false);
        VtosUtil.addComponent(parallel_pnl, degreeValueField, GridBagConstraints.WEST,
                               GridBagConstraints.NONE, 1, 0, -1, -1,
                               new Insets(2,5,2,5), 0,0, 1, 0);
        degreeValueField.setEnabled(allowModification && degreeAPI);


        // Instances controls are built only for databases older than 8.1; they get their own radio
        // group so they do not interfere with the degree pair.
        if (bDbLsTh81)
        {
            LWCheckboxGroup instancesRbtnGroup = new LWCheckboxGroup();

            instancesLabel = new LWLabel(m_msgBundle.getMessage("4124", false), 1);
            VtosUtil.addComponent(parallel_pnl, instancesLabel, GridBagConstraints.WEST, 
                               GridBagConstraints.NONE, 1, 1, -1, -1,
                               new Insets(0,5,2,5), 0,0, 0, 0);
           instancesLabel.setEnabled(allowModification && instancesAPI);

            instancesDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false), instancesRbtnGroup, true);
            instancesDefaultChkbox.addItemListener(this);
            VtosUtil.addComponent(parallel_pnl, instancesDefaultChkbox, GridBagConstraints.WEST, 
                                   GridBagConstraints.NONE, 1, 1, -1, -1,
                                   new Insets(0,5,2,5), 0,0, 0, 0);
            instancesDefaultChkbox.setEnabled(allowModification && instancesAPI);

            instancesValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), instancesRbtnGroup, false);
            instancesValueChkbox.addItemListener(this);
            VtosUtil.addComponent(parallel_pnl, instancesValueChkbox, GridBagConstraints.WEST, 
                                   GridBagConstraints.NONE, 1, 1, -1, -1,
                                   new Insets(0,5,2,5), 0,0, 0, 0);
            instancesValueChkbox.setEnabled(allowModification && instancesAPI);

            instancesValueField = new VtxValidatedNumberField(0,Integer.MAX_VALUE);
            instancesValueField.setColumns(10);
            instancesValueField.addTextListener(this);
            instancesValueField.addFocusListener(this);
            instancesValueField.setSigned(false);
            VtosUtil.addComponent(parallel_pnl, instancesValueField, GridBagConstraints.WEST, 
                                   GridBagConstraints.NONE, 1, 1, -1, -1,
                                   new Insets(0,5,2,5), 0,0, 0, 0);
            instancesValueField.setEnabled(allowModification && parallelServer);
        }

        // The parallel checkbox becomes the header of the box that wraps the degree and instances
        // controls.
        GroupBoxContainer parallel_groupbox = new GroupBoxContainer(parallelChkbox, parallel_pnl);

        //--- logging panel-----------------------------------------------------

        Container bottom_pnl = new EwtContainer();
        bottom_pnl.setLayout(gbl);

        logging_pnl = new EwtContainer();
        logging_pnl.setLayout(gbl);

        GroupBoxContainer override_groupbox = null;

        // In create mode the header is an override checkbox that starts unchecked; when editing an
        // existing object it is a plain label.
        if (inCreate)
        {
            _overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("5617", false), false);
            _overrideChkbox.addItemListener(this);
            override_groupbox = new GroupBoxContainer(_overrideChkbox,
                                logging_pnl);
        }
        else
        {


            loggingLabel = new LWLabel(m_msgBundle.getMessage("5618", false));
            override_groupbox = new GroupBoxContainer(loggingLabel,
                                logging_pnl);
        }

        // Yes and no logging form one radio group, whose state initializePage later sets from the
        // object.
        LWCheckboxGroup loggingRbtnGroup = new LWCheckboxGroup();

        _yesLoggingChkbox = new LWCheckbox(m_msgBundle.getMessage("5619", false), loggingRbtnGroup, true);
        _yesLoggingChkbox.addItemListener(this);
        VtosUtil.addComponent(logging_pnl, _yesLoggingChkbox, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                               new Insets(5,10,5,5), 0,0, 1.0, 0);

        _noLoggingChkbox = new LWCheckbox(m_msgBundle.getMessage("5620", false), loggingRbtnGroup, true);
        _noLoggingChkbox.addItemListener(this);
        VtosUtil.addComponent(logging_pnl, _noLoggingChkbox, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                               new Insets(5,10,5,5), 0,0, 1.0, 0);


        //------ layout logging and parallel panels ---
        VtosUtil.addComponent(bottom_pnl, parallel_groupbox, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                               new Insets(5,5,5,5), 0,0, 1.0, 0);

        // The logging group box is placed only when bit 0x8000 is set. Its radios are still
        // created so initializePage and the handlers can use them without null checks.
        if ((availStorageParams & 0x8000) > 0)
        {
            VtosUtil.addComponent(bottom_pnl, override_groupbox, GridBagConstraints.NORTHWEST, 
                                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                                   new Insets(5,5,5,5), 0,0, 1.0, 0);
        }

        //------ Cache checkbox and Monitoring checkbox ------------------------

        cacheChkbox = new LWCheckbox(m_msgBundle.getMessage("5621", false));
        cacheChkbox.addItemListener(this);

        // The cache and monitoring checkboxes are always created because initializePage sets them
        // unconditionally. They are placed on the page only when bit 0x10000 or 0x20000,
        // respectively, is set.
        if ((availStorageParams & 0x10000) > 0)
        {
            VtosUtil.addComponent(bottom_pnl, cacheChkbox, GridBagConstraints.NORTHWEST, 
                                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                                   new Insets(10,20,5,5), 0,0, 1.0, 0);
        }
        
        monitoringChkbox = new LWCheckbox(m_msgBundle.getMessage("5663", false));
        monitoringChkbox.addItemListener(this);

        if ((availStorageParams & 0x20000) > 0)
        {
            VtosUtil.addComponent(bottom_pnl, monitoringChkbox, GridBagConstraints.NORTHWEST, 
                                   GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                                   new Insets(10,20,5,5), 0,0, 1.0, 0);
        }
       
        // All panels are nested in bottom_pnl, which is the only child added to the page itself.
        VtosUtil.addComponent(this, bottom_pnl, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                               new Insets(0,0,0,0), 0,0, 1.0, 1.0);
    }

   /**
    * Update the page controls
    */
   public void onSetActive()
   {
         // The help book depends on the mode: reorg wizard, then ASM, then the default. Within
         // each mode the topic follows the first matching instanceof test; for an object of none
         // of these types, no topic is set.
         if(this.isReorgWizMode())
         {
             ((LWComponent)this.getPS()).setHelpBook("vdktrew");
         if (obj instanceof VbosCluster)
             ((LWComponent)this.getPS()).setHelpTopic("vdktrewCluster_Options_Page");
         else if (obj instanceof VbosIndex)
             ((LWComponent)this.getPS()).setHelpTopic("vdktrewIndex_Options_Page");
         else if (obj instanceof VbosTable)
             ((LWComponent)this.getPS()).setHelpTopic("vdktrewTable_Options_Page");
         else if (obj instanceof VbosOnePartition)
             ((LWComponent)this.getPS()).setHelpTopic("vdktrewIndex_Partition_Options_Page");
         }
         else if(this.isASMMode())
         {
             ((LWComponent)this.getPS()).setHelpBook("master");
             if (obj instanceof VbosCluster)
                ((LWComponent)this.getPS()).
                                        setHelpTopic("vtzCluster_Property_Sheet_Options_Page");
             else if (obj instanceof VbosIndex)
                ((LWComponent)this.getPS()).
                                        setHelpTopic("vtzIndex_Property_Sheet_Options_Page");
             else if (obj instanceof VbosTable)
                ((LWComponent)this.getPS()).
                                        setHelpTopic("vtzTable_Property_Sheet_Options_Page");
             else if (obj instanceof VbosOnePartition)
                ((LWComponent)this.getPS()).
                                        setHelpTopic("vtzPartition_Property_Sheet_Options_Page");
         }
         else
         {
             ((LWComponent)this.getPS()).setHelpBook("master");
             if (obj instanceof VbosCluster)
                ((LWComponent)this.getPS()).
                                        setHelpTopic("VtosClusterOptions");
             else if (obj instanceof VbosIndex)
                ((LWComponent)this.getPS()).
                                        setHelpTopic("VtosIndexOptions");
             else if (obj instanceof VbosTable)
                ((LWComponent)this.getPS()).
                                        setHelpTopic("VtosTableOptions");
             else if (obj instanceof VbosOnePartition)
                ((LWComponent)this.getPS()).
                                        setHelpTopic("VtosOnePartitionOptions");
         }
       // The superclass activation runs after the help settings and before the cluster check.
       super.onSetActive();
       try
       {
           // For a table stored in a cluster, the parallel, logging and cache controls are all
           // disabled; the monitoring checkbox is left as it is. isClusterUsed can throw
           // VboInsufficientInitException, which is only traced.
           if (obj instanceof VbosTable && ((VbosTable)obj).isClusterUsed())
           {
             parallelChkbox.setEnabled(false);
             degreeLabel.setEnabled(false);
             degreeDefaultChkbox.setEnabled(false);
             degreeValueChkbox.setEnabled(false);
             degreeValueField.setEnabled(false);
             
             if (bDbLsTh81)
             {
                 instancesLabel.setEnabled(false);
                 instancesDefaultChkbox.setEnabled(false);
                 instancesValueChkbox.setEnabled(false);
                 instancesValueField.setEnabled(false);
             }

             // Only one logging header exists, depending on create mode, so only that one is
             // disabled.
             if (!isCreating())
                loggingLabel.setEnabled(false);
             else
                _overrideChkbox.setEnabled(false);
             _yesLoggingChkbox.setEnabled(false);
             _noLoggingChkbox.setEnabled(false);
             cacheChkbox.setEnabled(false);

           }
       }
       catch (VboInsufficientInitException insufInit)
       {
          VxxtTRACE.out("Exception: VtosStorageOptsPage.onCreatePage: " +
                              insufInit.getMessage());
          insufInit.printStackTrace();
       }

   }


    /**
     * The page is marked modified only after the object accepts the new cache state; a thrown
     * exception is just traced.
     */
    private void selectedCacheChkBox()
    {
        try
        {
            obj.setCache(cacheChkbox.getState());
            setModified(true, true);
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " +
                                  insufInit.getMessage());
            insufInit.printStackTrace();
        }
    }


    /**
     * If the object is already default, this returns early, leaving the field and the modified
     * flag untouched. Otherwise the field is cleared and disabled and the page marked modified,
     * even when the setter throws.
     */
    private void selectedDegreeDefaultChkbox()
    {
        try
        {
            if (obj.isDegreeDefault())
                return;

            obj.setDegreeDefault(true);
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " +
                                  insufInit.getMessage());
            insufInit.printStackTrace();
        }
        degreeValueField.setText("");
        degreeValueField.setEnabled(false);

        setModified(true, true);
    }

    /**
     * Choosing a value only flips the object to non-default and opens the field with focus. The
     * number itself reaches the object when the field loses focus, or on each edit in show-SQL
     * mode.
     */
    private void selectedDegreeValueChkbox()
    {
        try
        {
            if (!obj.isDegreeDefault())
                return;

            obj.setDegreeDefault(false);
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " +
                                  insufInit.getMessage());
            insufInit.printStackTrace();
        }
        degreeValueField.setEnabled(true);
        degreeValueField.requestFocus();

        setModified(true, true);
    }

    /**
     * Mirrors the degree default handler for instances: an early return when already default,
     * otherwise the field is cleared and disabled and the page marked modified.
     */
    private void selectedInstancesDefaultChkbox()
    {
        try
        {
            if (obj.isInstancesDefault())
                return;

            obj.setInstancesDefault(true);
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " +
                                  insufInit.getMessage());
            insufInit.printStackTrace();
        }
        instancesValueField.setText("");
        instancesValueField.setEnabled(false);

        setModified(true, true);
    }

    /**
     * Mirrors the degree value handler: the field is enabled and focused, and its number is
     * committed later through lostFocusInstancesValueField.
     */
    private void selectedInstancesValueChkbox()
    {
        try
        {
            if (!obj.isInstancesDefault())
                return;

            obj.setInstancesDefault(false);
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " +
                                  insufInit.getMessage());
            insufInit.printStackTrace();
        }
        instancesValueField.setEnabled(true);
        instancesValueField.requestFocus();

        setModified(true, true);
    }

    /**
     * Writes the checkbox state to the object; the page is marked modified only if the setter does
     * not throw.
     */
    private void selectedMonitoringChkBox()
    {
        try
        {
            obj.setMonitoring(monitoringChkbox.getState());
            setModified(true, true);
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + insufInit.getMessage());
            insufInit.printStackTrace();
        }

    }
    /**
     * Reached only when the no-logging radio becomes selected; it stores logging off and marks the
     * page modified.
     */
    private void selectedNoLoggingChkBox()
    {
        try
        {
            obj.setLogging(false);
            setModified(true, true);
 
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + insufInit.getMessage());
            insufInit.printStackTrace();
        }


    }

    /**
     * Reachable only in create mode, since the override checkbox exists only then. The logging
     * radios are enabled exactly while override is checked.
     */
    private void selectedOverrideChkbox()
    {
        obj.setOverrideDefaultLogging(_overrideChkbox.getState());
        _yesLoggingChkbox.setEnabled(_overrideChkbox.getState());
        _noLoggingChkbox.setEnabled(_overrideChkbox.getState());
        setModified(true, true);
    }


    /**
     * callSetModified is true for a user click and false when initializePage syncs the controls
     * after loading.
     */
    private void selectedParallelChkbox(boolean callSetModified)
    {
        boolean state = parallelChkbox.getState();

        try
        {
            obj.setParallel(state);
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " +
                                  insufInit.getMessage());
            insufInit.printStackTrace();
        }
        // Unchecking parallel resets degree, and instances before 8.1, to the default radio with
        // empty text.
        if (!state)
        {
            degreeDefaultChkbox.setState(true);
            degreeValueField.setText("");
            if (bDbLsTh81)
            {
                instancesDefaultChkbox.setState(true);
                instancesValueField.setText("");
            }
        }

        // The degree radios need parallel on plus the parallel query option, and the value field
        // additionally needs the value radio; the instances controls use the parallel server
        // option instead.
        degreeDefaultChkbox.setEnabled(state && parallelQuery);
        degreeValueChkbox.setEnabled(state && parallelQuery);
        degreeValueField.setEnabled(state && parallelQuery &&  degreeValueChkbox.getState());
        if (bDbLsTh81)
        {
            instancesDefaultChkbox.setEnabled(state && parallelServer);
            instancesValueChkbox.setEnabled(state && parallelServer);
            instancesValueField.setEnabled(state && parallelServer &&  instancesValueChkbox.getState());
        }

        if (callSetModified)
            setModified(true, true);

    }
    /**
     * Reached only when the yes-logging radio becomes selected; it stores logging on and marks the
     * page modified.
     */
    private void selectedYesLoggingChkBox()
    {
        try
        {
            obj.setLogging(true);
            setModified(true, true);
        }
        catch (VboInsufficientInitException insufInit)
        {
            VxxtTRACE.out("VtosStorageOptsPage exception: " + insufInit.getMessage());
            insufInit.printStackTrace();
        }
    }

    /**
     *  Set initial focus
     */
    public void setInitialFocus()
    {
        // Focus moves only in create mode. The null check covers calls that arrive before
        // onCreatePage has built the checkbox.
        if (isCreating() && parallelChkbox != null)
            parallelChkbox.requestFocus();
    }

    /**
     *  Set the object to be acted upon by this page
     */
    public void setObject(VboObject obj)
    {
        // The incoming object is narrowed through VbosStorageHelper and cast, so every later call
        // goes to it as a VbosStorage.
        this.obj = (VbosStorage)VbosStorageHelper.narrow(obj);
    }

    /**
     *  Handle the event if the value text field changes
     */
    public void textValueChanged(TextEvent event)
    {
        if (event.getSource() == degreeValueField)
        {
            // in show-SQL mode the value is pushed to the object right away
            if (getIsShowSQLMode())
                lostFocusDegreeValueField();
        }
        else if (event.getSource() == instancesValueField)
        {
            if (getIsShowSQLMode())
                lostFocusInstancesValueField();
        }

        // Every text change marks the page modified, even outside show-SQL mode, where the object
        // itself is only updated on focus loss.
        setModified(true, true);
    }


}
