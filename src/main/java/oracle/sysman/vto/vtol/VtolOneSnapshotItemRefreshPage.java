/*
 * Edits the refresh settings of one snapshot item held in a VbolOneSnapshotItem: refresh type,
 * row-ID or primary-key method, refresh mode, the start-date and next-date expressions, rollback
 * segments and whether to populate on creation. onCreatePage builds the widgets, groups them into
 * bordered panels and stacks the panels. initializePage then calls obj.init, copies the stored
 * values into the widgets and enables or disables them by mode and version, registering the date,
 * spin box and unit listeners only at its end. Each user action arrives through itemStateChanged,
 * focusLost, textValueChanged, propertyChange or spinBoxValueChanged, writes the new value
 * straight into obj and marks the page modified. The 8.0 and 8.1 flags set in the constructor
 * decide which panels and options appear.
 */
package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Refresh Property Page
 */

public class VtolOneSnapshotItemRefreshPage extends VtolRMPropertyPage
                                            implements FocusListener, ItemListener, TextListener,
                                                       PropertyChangeListener,
                                                       SpinBoxListener
                                                       
                                                       
{
    //
    // Data
    //

    protected LWCheckbox      _forceCB;
    /**
     * Refresh type choices together with _forceCB above; onCreatePage puts all three in one
     * checkbox group so at most one is checked, and each maps to the FORCE, FAST or COMPLETE
     * string on obj.
     */
    protected LWCheckbox      _fastCB;
    protected LWCheckbox      _completeCB;

    /**
     * Refresh method pair, laid out only for 8.0; selecting _rowIDCB sets obj's row-ID flag to
     * true and _primaryKeyCB sets it to false.
     */
    protected LWCheckbox      _primaryKeyCB;
    protected LWCheckbox      _rowIDCB;

    /**
     * Refresh mode choices in one group, mapped to DEMAND, COMMIT, PERIODIC and NEVER; on-demand,
     * on-commit and never are laid out only for 8.1.
     */
    protected LWCheckbox      _onDemandCB;
    protected LWCheckbox      _onCommitCB;
    protected LWCheckbox      _autoCB;
    protected LWCheckbox      _neverCB;

    /**
     * Periodic schedule controls: the editor supplies the start date, and the spin box count with
     * the unit choice builds the next-date expression.
     */
    protected DateEditor      _startDateEditor;
    protected NumericSpinBox  _intervalSpinBox;
    protected LWChoice        _intervalUnitChoice;
    protected LWLabel         _refreshEveryLabel;

    /**
     * The master segment name is free text written to obj on focus loss, or on each edit in
     * show-SQL mode; the local segment is picked from the list loaded by loadRollbackChoice.
     */
    private VtxQuotedTextField _masterRollbackField;
    private LWChoice          _localRollBackChoice;
    
    /**
     * Displays of the last refresh date and refresh group, laid out only for existing non-template
     * items and made read-only in initializePage.
     */
    private LWTextField       _lastField;
    private LWTextField       _refreshGroupField;

    /**
     * Build-immediate toggle, laid out only for a new non-template item on 8.1 and hidden by
     * onSetActive when obj uses a prebuilt table.
     */
    protected LWCheckbox      _populateCB;

    private EwtContainer      _refreshTypePanel;
    private EwtContainer      _refreshMethodPanel;
    private EwtContainer      _refreshIntervalPanel;
    private EwtContainer      _rollbackPanel;
    private EwtContainer      _lastAndGroupPanel;

    /**
     * Empty filler given all spare vertical space in layoutComponents, so the panels stay packed
     * at the top of the page.
     */
    private EwtContainer      _dummyPanel;
    /**
     * Shared by the date editor and by the code that parses or fills the editor text, so both read
     * and write the same JAVA_DATE_FORMAT pattern.
     */
    private SimpleDateFormat  dateFormat;
    private Locale            loc;

    /**
     * obj is the business object whose setters every handler calls; vtoobj reports whether the
     * item is being created and is what getVtoObject returns.
     */
    private VbolOneSnapshotItem    obj;
    protected VtolOneSnapshotItem vtoobj;    
    private VtolOneSnapShotItemSQLList sqlList;

    /**
     * Set once in the constructor from isOracleVersion; _isOracle80 adds the method and rollback
     * panels, _isOracle8i adds the extra refresh modes and the populate option.
     */
    protected boolean _isOracle80;
    protected boolean _isOracle8i;
    
    
    /**
     * Pattern of the text shown in the date editor: day, abbreviated month, four-digit year,
     * 12-hour time and an AM/PM marker.
     */
    public static final String JAVA_DATE_FORMAT = "dd-MMM-yyyy hh:mm:ss a";

    /**
     * Shared bundle from which every label, border title and prompt text is read by message key.
     */
    protected static MessageBundle msgBundle  = MessageBundle.getMessageBundle("Vtol");

    //
    // Construction
    //

    public VtolOneSnapshotItemRefreshPage(VbolOneSnapshotItem obj, 
                                     VtolOneSnapshotItem vtoobj )
    {
        super(msgBundle.getMessage("3301", false),obj);

	this.obj = obj;
	this.vtoobj=vtoobj;
	sqlList = new VtolOneSnapShotItemSQLList();
        
        setReinitOnApply (true);   	
	
        // Both flags are fixed here and read by the layout, initialisation and enabling code that
        // follows.
        _isOracle80 = isOracleVersion("8.0");
        _isOracle8i = isOracleVersion("8.1");
    }
    
     /**
      * Asks for confirmation only when a new item on 8.1 is to be built immediately from a
      * non-prebuilt table, using message 3959 when bForce is true and 3958 otherwise. A reply of 2
      * returns false so the caller can stop; any other reply, any other case, or a failure to read
      * obj returns true.
      */
     public boolean continueWithImmediateRefresh(boolean bForce)
    {
	
	   if(vtoobj.isCreating() && _isOracle8i)
	   {
	       try
	       {
		 if(!obj.getUsePrebuiltTable() && obj.getBuildImmediate() )
		 {
            
		    int ret;
		    
	     	    
		    if(bForce)
		    {
			ret=showUserQuestion(msgBundle.getMessage("3959", false),"",2);
		    }
		    else
		    {
			ret=showUserQuestion(msgBundle.getMessage("3958", false),"",2);    
		    }


		    if(ret==2)
		    {
	   		return false;
		    }
	 	 }
	
	       }catch(VboInsufficientInitException e)
	       {
		      e.printStackTrace();
	       }

	  
		return true;
	    }  
	  
	    else
	    {	    
	       return true;	 
	    }
	   
    }
    
      
  

    /**
     * Builds a two-row grid with a label and a horizontally stretching field per row; the fields
     * must already exist for setLabelFor, so onCreatePage calls this after creating them.
     */
    protected void createLastAndGroupPanel()
    {
        _lastAndGroupPanel = new EwtContainer();
        
        _lastAndGroupPanel.setLayout(new GridBagLayout());
        
        //---------------------------
        // columnone
        //---------------------------
        
        LWLabel label = new LWLabel(msgBundle.getMessage("3968",
                                                         false) + ":");
        label.setLabelFor(_lastField);

        _addComponent(_lastAndGroupPanel, label,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1,1,0,0,
            new Insets(5, 5, 5, 5), 0, 0, 0d, 0d); 

            _addComponent(_lastAndGroupPanel, _lastField,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,1,0,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);

        //---------------------------
        // columntwo
        //---------------------------
        
        label = new LWLabel(msgBundle.getMessage("3306",
                                                         false) + ":");
        
        label.setLabelFor(_refreshGroupField);

        _addComponent(_lastAndGroupPanel, label,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,0,1,
            new Insets(5, 5, 5, 5), 0, 0, 0d, 0d); 

        _addComponent(_lastAndGroupPanel, _refreshGroupField,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,1,1,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);


    }

 
    /**
     * Lays out the mode checkboxes with iDy counting rows: on 8.1 on-demand and on-commit take
     * rows 0 and 1, the periodic row becomes row 2 and never row 3; otherwise the periodic row is
     * row 0 and never is not added. The periodic row holds the auto checkbox, start date editor,
     * label, spin box and unit choice side by side.
     */
    protected void createRefreshIntervalPanel()
    {    	
        _refreshIntervalPanel = new EwtContainer();
 	 
        _refreshIntervalPanel.setLayout(new GridBagLayout());
          
	int iDy=0;
        
	
	if(_isOracle8i)
	{    
	    
        _addComponent(_refreshIntervalPanel, _onDemandCB,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,0,0,iDy++,
            new Insets(5, 5, 0, 5), 0, 0, 1d, 0d);
        _addComponent(_refreshIntervalPanel, _onCommitCB,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,0,0,iDy++,
            new Insets(5, 5, 0, 5), 0, 0, 1d, 0d);
         }
       
	
        _addComponent(_refreshIntervalPanel, _autoCB,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,iDy,
            new Insets(5, 5, 0, 0), 0, 0, 0d, 0d);

        _addComponent(_refreshIntervalPanel, _startDateEditor,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,1,iDy,
            new Insets(5, 5, 0, 0), 0, 0, 0d, 0d);

        _addComponent(_refreshIntervalPanel, _refreshEveryLabel,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,2,iDy,
            new Insets(5, 5, 0, 0), 0, 0, 0d, 0d);

        _addComponent(_refreshIntervalPanel, _intervalSpinBox,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,3,iDy,
            new Insets(5, 5, 0, 0), 0, 0, 0d, 0d);

        _addComponent(_refreshIntervalPanel, _intervalUnitChoice,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,4,iDy,
            new Insets(5, 5, 0, 0), 0, 0, 0d, 0d);
       
       	if(_isOracle8i)
	{    
        	_addComponent(_refreshIntervalPanel, _neverCB,
           	 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,0,0,++iDy,
          	  new Insets(0, 5, 5, 5), 0, 0, 1d, 0d);
	}
        
        //--------------------------------------------------------
        // Create border around the Refresh Intervalpanel
        //--------------------------------------------------------
    
        BorderPainter groupBoxPainter = (BorderPainter)UIManager.createGroupBoxPainter(
             msgBundle.getMessage("3988", false));
	_refreshIntervalPanel.setBorderPainter(groupBoxPainter);

    }

  
    /**
     * Places the primary-key and row-ID checkboxes side by side under a titled border;
     * layoutComponents adds this panel only for 8.0.
     */
    protected void createRefreshMethodPanel()
    {
        _refreshMethodPanel = new EwtContainer();

        _refreshMethodPanel.setLayout(new GridBagLayout());

        _addComponent(_refreshMethodPanel, _primaryKeyCB,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,0,
            new Insets(5, 5, 0, 5), 0, 0, 1d, 0d);
        _addComponent(_refreshMethodPanel, _rowIDCB,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,1,1,1,0,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);

        //--------------------------------------------------------
        // Create border around the Refresh Method panel
        //--------------------------------------------------------
    
        BorderPainter groupBoxPainter = (BorderPainter) UIManager.createGroupBoxPainter(
             msgBundle.getMessage("3972", false));
	_refreshMethodPanel.setBorderPainter(groupBoxPainter);
    }

   
    /**
     * Stacks the force, fast and complete checkboxes in rows 0 to 2 under a titled border.
     */
    protected void createRefreshTypePanel()
    {
        _refreshTypePanel = new EwtContainer();

        _refreshTypePanel.setLayout(new GridBagLayout());

        _addComponent(_refreshTypePanel, _forceCB,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,0,
            new Insets(5, 5, 0, 0), 0, 0, 1d, 0d);
        
	_addComponent(_refreshTypePanel, _fastCB,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,1,
            new Insets(5, 5, 0, 5), 0, 0, 1d, 0d);
        
	_addComponent(_refreshTypePanel, _completeCB,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,2,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);

        //--------------------------------------------------------
        // Create border around the Refresh Type panel
        //--------------------------------------------------------
    
        BorderPainter groupBoxPainter = (BorderPainter) UIManager.createGroupBoxPainter( 
            msgBundle.getMessage("3967", false));
    	_refreshTypePanel.setBorderPainter(groupBoxPainter);    
  
    }

    /**
     * Two label-and-field rows for the master segment text and the local segment choice under a
     * titled border; layoutComponents adds this panel only for 8.0.
     */
    protected void createRollbackPanel()
    { 
        _rollbackPanel = new EwtContainer();
        _rollbackPanel.setLayout(new GridBagLayout());


        //---------------------------
        // Master rollback segment
        //---------------------------
        
        LWLabel label = new LWLabel(msgBundle.getMessage("3455", false) + ":");
        label.setLabelFor(_masterRollbackField);

        _addComponent(_rollbackPanel, label,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,0,0,
            new Insets(5, 5, 5, 5), 0, 0, 0d, 0d);

        _addComponent(_rollbackPanel, _masterRollbackField,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,1,0,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);
     
        //---------------------------
        // Local rollback segment
        //---------------------------
        
        label = new LWLabel(msgBundle.getMessage("8001", false) + ":");
        label.setLabelFor(_localRollBackChoice);

        _addComponent(_rollbackPanel, label,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,0,1,
            new Insets(5, 5, 5, 5), 0, 0, 0d, 0d);

        _addComponent(_rollbackPanel, _localRollBackChoice,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,1,1,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);

        //--------------------------------------------------------
        // Create border around the Rollback Segment panel
        //--------------------------------------------------------
    
        BorderPainter groupBoxPainter = (BorderPainter) UIManager.createGroupBoxPainter(
            msgBundle.getMessage("3307", false));
    	_rollbackPanel.setBorderPainter(groupBoxPainter);
    
    }

   
    /**
     * Turns the type, method and rollback controls on or off together. The method checkboxes stay
     * off whenever obj uses a prebuilt table, whatever enable is; if obj cannot report that, a
     * trace is printed, the method boxes are left as they were and the rollback controls are still
     * updated.
     */
    private void enableRefreshControls(boolean enable)
    {
        _forceCB.setEnabled(enable);
        _fastCB.setEnabled(enable);
        _completeCB.setEnabled(enable);
        
        try{
             if(!obj.getUsePrebuiltTable()) enableRefreshMethod(enable);
             else enableRefreshMethod(false);
        }catch(VboInsufficientInitException vioe)
        {
            vioe.printStackTrace();
        }
        
        _masterRollbackField.setEditable(enable);
        _localRollBackChoice.setEnabled(enable);
    }

    private void enableRefreshMethod(boolean enable)
    {
	   // In read-only mode the method checkboxes are not touched, so this call has no effect
	   // there.
	   if(!this.getPS().getObject().isReadOnlyMode())
	    {
		_primaryKeyCB.setEnabled(enable);
		_rowIDCB.setEnabled(enable);
	   }
    }


    /**
     * The start date, count and unit are switched together since a periodic schedule needs all
     * three.
     */
    private void enableStartAndNextDate(boolean enable)
    {
        _startDateEditor.setEnabled(enable);
        _intervalSpinBox.setEnabled(enable);
        _intervalUnitChoice.setEnabled(enable);
    }
    
  
    
    public void focusGained(FocusEvent e)
    {
        // Do nothing
    }


    /**
     * Leaving the master segment field commits its text to obj; focus changes on other components
     * are ignored.
     */
    public void focusLost(FocusEvent e)
    {

        if (e.getComponent() == _masterRollbackField)
            onMasterRollback();
    }


    /**
     * Override VtoPropertyPage method to return the VtolObject object
     */
    public VtoObject getVtoObject()
    {
        // Falls back to the superclass when no vtoobj was passed to the constructor.
        if (vtoobj == null)
            return super.getVtoObject();
        else
            return (VtoObject) vtoobj;
    }


    /**
     * Loads obj with init(65), copies its stored values into the widgets and sets which controls
     * are enabled. Errors from obj are only traced, after which the widgets keep whatever was set
     * so far. The schedule listeners are attached at the end, so the values set here do not reach
     * setStartDate or setNextDate through them.
     */
    protected void initializePage()
    { 
        try {
                obj.init(65);

                // showsql is true when the page is editable; then the full segment list is loaded
                // from the database, otherwise only the stored local segment is added as the
                // single entry.
                boolean showsql = !(this.getPS().getObject().isReadOnlyMode());
            		//Oracle 8.0 only
                if (_isOracle80)  
                {

                    //if this page is for showing SQL only, or for viewing, then add the only option 
                    //we would have. it should be same as stored in snapshot object. If this page is
                    //for nonviewing, then load all rollback seg into choice, and set the selection to one in snapshot.
                    if(showsql)
                    {
                   
                        loadRollbackChoice();
                                              
                    	// A null or empty stored segment leaves the selection loadRollbackChoice
                    	// made.
                    	if (obj.getLocalRollbackSegment() != null && !obj.getLocalRollbackSegment().equals(""))
                        {   
			    
                        	_localRollBackChoice.select(obj.getLocalRollbackSegment());		   	
                        }
                        _masterRollbackField.setText(obj.getMasterRollbackSegment());

                    }
                    else   _localRollBackChoice.addItem(obj.getLocalRollbackSegment());
                }


                // Refresh Type
                String refreshType = obj.getRefreshType();
            
		// Matched without regard to case; any other value leaves all three type checkboxes
		// cleared.
		if (refreshType.equalsIgnoreCase("FORCE"))
                    _forceCB.setState(true);
                else if (refreshType.equalsIgnoreCase("COMPLETE"))
                    _completeCB.setState(true);
                else if (refreshType.equalsIgnoreCase("FAST"))
                    _fastCB.setState(true);

                //Oracle 8.0 only
                if (_isOracle80)
                {
		    // On 8.0 exactly one method box is set: row ID when obj reports it, primary key
		    // otherwise.
		    if (obj.getRowID())
                        _rowIDCB.setState(true);
                    else
                        _primaryKeyCB.setState(true);
                }

                // Existing non-template items: the stored mode sets both the checked box and which
                // other modes may be chosen. For example DEMAND enables demand, commit and auto
                // but disables the schedule and never, and keeps the refresh controls on.
                if ( !(vtoobj.isCreating()) && !(obj.isTemplate()) )
                {
                   String sRefreshMode=obj.getRefreshMode();


                    if(sRefreshMode.equalsIgnoreCase("DEMAND"))
                    {
                        _onDemandCB.setState(true);
                        
                        _onDemandCB.setEnabled(true);
                        _onCommitCB.setEnabled(true);
                        _autoCB.setEnabled(true);
                        enableStartAndNextDate(false);
                        _neverCB.setEnabled(false);
                        
                        enableRefreshControls(true);

                    }
                    else if(sRefreshMode.equalsIgnoreCase("COMMIT"))
                    {
                        // COMMIT also disables auto, leaving only demand and commit selectable.
                        _onCommitCB.setState(true);
                        
                        _onDemandCB.setEnabled(true);
                        _onCommitCB.setEnabled(true);
                                     
                        _autoCB.setEnabled(false);
                        enableStartAndNextDate(false);
                        _neverCB.setEnabled(false);

                        enableRefreshControls(true);  
                    }
		    else if(sRefreshMode.equalsIgnoreCase("PERIODIC"))
                    {
                    
                	if(_isOracle8i)
                	{	
                        
			    // For PERIODIC on 8.1, demand is enabled and then disabled again below, so auto is
			    // the only selectable mode box while the schedule controls are on.
			    _autoCB.setState(true);
                        
                            _onDemandCB.setEnabled(true);
                            _onCommitCB.setEnabled(false);
                            _autoCB.setEnabled(true);
                            enableStartAndNextDate(true);
                            _neverCB.setEnabled(false);

			    _onDemandCB.setEnabled(false);

                	}else     _autoCB.setState(true);

          
			// Fills the editor and interval controls from the stored expressions; an empty
			// expression is instead written back from the controls and marks the page modified.
			parseStartAndNextDate();

                        enableRefreshControls(true);
                    }
		    else if(sRefreshMode.equalsIgnoreCase("NEVER"))    
		    {	     
                        // NEVER leaves only auto and never selectable and turns the type, method
                        // and rollback controls off.
                        _neverCB.setState(true);
                	
                        _onDemandCB.setEnabled(false);
                        _onCommitCB.setEnabled(false);
                        _autoCB.setEnabled(true);
                        enableStartAndNextDate(false);
                        _neverCB.setEnabled(true);

			   
			enableRefreshControls(false);
                    }

                    this.isASMMode();

                    // Oracle 8.0 only
		    if (_isOracle80)
		    {   
			// Index 0 is selected before the stored name so the choice starts from its first
			// entry.
			_masterRollbackField.setText(obj.getMasterRollbackSegment());
			_localRollBackChoice.select(0);
			_localRollBackChoice.select(obj.getLocalRollbackSegment());

	                // Enabled only when isTemplate() is true, which the enclosing test excludes.
	                _localRollBackChoice.setEnabled(obj.isTemplate());
            
		    }

		    // Shown for information only; both fields are made read-only just below.
		    _lastField.setText(obj.getLastRefreshDate());
            	    _refreshGroupField.setText(obj.getRefreshGroup());
            
		    //----------------------------------------------------
            	    // disable last refresh date and refresh group field
		    //----------------------------------------------------
      
		    _lastField.setEditable(false);
		    _refreshGroupField.setEditable(false);
          
		} 
                else
                {
      
		    // Prebuild table
		    // Oracle 8.0 only
      
		    if (_isOracle80 && obj.getUsePrebuiltTable())
			enableRefreshMethod(false);
            			
		    // For a new item or a template on 8.1 the stored mode is compared case-sensitively,
		    // unlike the branch above, and picks the checked box and schedule state; NEVER also
		    // disables the refresh controls.
		    if ( _isOracle8i)
		    {
	
			String sRefreshMode=obj.getRefreshMode();
			if(sRefreshMode.equals("DEMAND"))
			{
			    _onDemandCB.setState(true);
			    enableStartAndNextDate(false);
			}
			else if(sRefreshMode.equals("COMMIT"))
			{
			    _onCommitCB.setState(true);
				enableStartAndNextDate(false);
			}
			else  if(sRefreshMode.equals("PERIODIC"))
			     {
		    		_autoCB.setState(true);

		    		enableStartAndNextDate(true);

		    		parseStartAndNextDate();
	  
			     }
            		else  if(sRefreshMode.equals("NEVER"))    
		    		{	     
                        		_neverCB.setState(true);
					enableStartAndNextDate(false);
                	  		enableRefreshControls(false);
                    		}
		    }
		    else
		    {	    
	
			    // On versions other than 8.1 auto is the only mode box laid out, so the schedule
			    // is parsed, auto is checked and onAuto stores PERIODIC with both date expressions
			    // and marks the page modified.
			    parseStartAndNextDate();

	
				_autoCB.setState(true);

				onAuto();
	
			}
		
		   if (_isOracle8i)
		   {
		       // The populate box mirrors obj's build-immediate flag.
		       _populateCB.setState(obj.getBuildImmediate());
		   }
		}
            
            
        } catch ( VboInitFailureException vioe ) {
            VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.initializePage: "
                          + vioe.getMessage() );
        } catch ( VboInsufficientInitException viie ) {
            VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.initializePage: "
                          + viie.getMessage() );
        }
        // Registered only now so that the values loaded above are not written back as user edits.
        _startDateEditor.addPropertyChangeListener(this);
        _intervalSpinBox.addSpinBoxListener(this);
        _intervalUnitChoice.addItemListener(this);
	
	  // The help topic depends on isASMMode; both cases use the same help book.
	  if(this.isASMMode())
	  {      
			setHelpBook("master");
			setHelpTopic("vtzmaterialized_view_property_sheet_refresh_page");            
	  }
	  else
	  {
			setHelpBook("master");
			setHelpTopic("VtolOneSnapshotRefresh");
	  }
            
    }
    

    /**
     * Dispatches by event source. Checkboxes act only on the event that selects them, so the
     * deselect of the previous box in the same group is ignored; the two choices and the populate
     * box act on every event, the populate handler reading the current state itself.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if ( e.getSource() == _forceCB && _forceCB.getState() )
        {
            onForce();
        }
        else if ( e.getSource() == _fastCB && _fastCB.getState() )
        {
            onFast();
        }
        else if ( e.getSource() == _completeCB && _completeCB.getState() )
        {
            onComplete();
        }
        else if ( e.getSource() == _primaryKeyCB && _primaryKeyCB.getState() )
        {
            onPrimaryKey();
        }
        else if ( e.getSource() == _rowIDCB && _rowIDCB.getState() )
        {
            onRowID();
        }
        else if ( e.getSource() == _onDemandCB && _onDemandCB.getState() )
        {
            onDemand();
        }
        else if ( e.getSource() == _onCommitCB && _onCommitCB.getState() )
        {
            onCommit();
        }
        else if ( e.getSource() == _autoCB && _autoCB.getState() )
        {
            onAuto();
        }
        else if ( e.getSource() == _neverCB && _neverCB.getState() )
        {
            onNever();
        }

        else if ( e.getSource() == _intervalUnitChoice)
            onIntervalUnit();

        else if ( e.getSource() == _localRollBackChoice)
    	   onLocalRollback();

    	else if (e.getSource() == _populateCB)
            onPopulate();
            
    }

    
    /**
     * Stacks the panels in one column, iDy giving each the next row. For a new non-template item
     * on 8.1 the rows are populate, type, interval and filler; for an existing non-template item
     * on 8.0 they are type, method, interval, rollback, last-and-group and filler.
     */
    private void layoutComponents() {

        setLayout(new GridBagLayout());

        int iDy=0;

	//-------------------------------------------------------
	//New snapshot only
	//----------------------------------------------------------
         
        if (!obj.isTemplate() && vtoobj.isCreating() && _isOracle8i)
        {
            _addComponent(this, _populateCB,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,iDy++,
                new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);
        }

        _addComponent(this, _refreshTypePanel,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,iDy++,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);

        //Oracle 8.0 only
        if (_isOracle80)
        {
            _addComponent(this, _refreshMethodPanel,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,iDy++,
                new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);
        }

        _addComponent(this, _refreshIntervalPanel,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,iDy++,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);

	//Oracle 8.0 only
        if (_isOracle80)
       	{
	     //-------------------------------------------------------
	     //Master and local rollback segments
	     //----------------------------------------------------------
	
            _addComponent(this, _rollbackPanel,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,iDy++,
                new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);
        }

	//-------------------------------------------------------
	//Existing snapshots only, not for templates
	//----------------------------------------------------------
         
        if (!obj.isTemplate() && !vtoobj.isCreating())
        {
            _addComponent(this, _lastAndGroupPanel,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,0,iDy++,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 0d);
        }

        _addComponent(this, _dummyPanel,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, 1,1,0,iDy++,
            new Insets(5, 5, 5, 5), 0, 0, 1d, 1d);
    }

    /**
     * Rebuilds the local segment list: removeAll first so repeated calls do not duplicate entries,
     * then a placeholder entry, then one entry per row of the rollback segment query. A null query
     * result leaves only the placeholder. The stored segment is then selected when it is
     * non-empty.
     */
    private void loadRollbackChoice()
    {  
            _localRollBackChoice.removeAll();
            
	    VdbStringResultSet stringRS = doSQLQuery("select segment_name from sys.dba_rollback_segs");
 
            // This placeholder text must match the one onLocalRollback compares against, where it
            // is turned back into an empty segment name.
            _localRollBackChoice.addItem("< " + msgBundle.getMessage("9092", false) + " >" );
	    if(stringRS !=null)
	    {
              for (int i=0; i< stringRS.getNumRows(); i++)
	      {
                 _localRollBackChoice.addItem(stringRS.getItem(i,0));
	      }
	    }

            try {
                String  rbSeg = obj.getLocalRollbackSegment();
	    
                if (rbSeg != null && !rbSeg.equals(""))
	        _localRollBackChoice.select(rbSeg);
	    }catch(VboInsufficientInitException e){System.out.println("master seg:"+e);
	    }  	     
    }


    /**
     * Enables the schedule controls, sets PERIODIC, then writes the editor's current start date
     * and the interval's next date, so switching to periodic also stores both expressions from the
     * current control values.
     */
    protected void onAuto()
    {
        try
        {
            enableStartAndNextDate(true);
            obj.setRefreshMode("PERIODIC");
            setStartDate();
            setNextDate();
            setModified(true, true);
            enableRefreshControls(true);
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }


    /**
     * On-commit mode needs no schedule, so the date controls are disabled while the refresh
     * controls stay enabled; the stored start and next dates are left as they are.
     */
    protected void onCommit()
    {
        try
        {
            enableStartAndNextDate(false);
            obj.setRefreshMode("COMMIT");
            setModified(true, true);
            enableRefreshControls(true);
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }

   
    /**
     * Each refresh type handler stores its keyword on obj and marks the page modified; a failure
     * to reach obj only prints a trace.
     */
    private void onComplete()
    {
        try
        {
            obj.setRefreshType("COMPLETE");
            setModified(true, true);
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }


    /**
     * Create all the ui components and do the layout
     */
    protected void onCreatePage()
    {
        //
        // Refresh Type
        //

        LWCheckboxGroup refreshTypeCBG = new LWCheckboxGroup();
        // All three share refreshTypeCBG, so checking one clears the others; itemStateChanged
        // relies on this by acting only on selection events.
        _forceCB = new LWCheckbox(msgBundle.getMessage("3979", false),
            false, refreshTypeCBG);
        _fastCB = new LWCheckbox(msgBundle.getMessage("3980", false),
            false, refreshTypeCBG);
        _completeCB = new LWCheckbox(msgBundle.getMessage("3981", false),
            false, refreshTypeCBG);

        //
        /// REFRESH Method
        //

        LWCheckboxGroup refreshMethodCBG = new LWCheckboxGroup();
        _primaryKeyCB = new LWCheckbox(msgBundle.getMessage("3976", false),
            false, refreshMethodCBG);
        _rowIDCB = new LWCheckbox(msgBundle.getMessage("3977", false),
            false, refreshMethodCBG);

        //
        // Refresh Interval
        //

        LWCheckboxGroup refreshIntervalCBG = new LWCheckboxGroup();
        // The four modes share one group; with the listeners added below, choosing one runs its
        // handler.
        _onDemandCB = new LWCheckbox(msgBundle.getMessage("3983", false),
            false, refreshIntervalCBG);
        _onCommitCB = new LWCheckbox(msgBundle.getMessage("3984", false),
            false, refreshIntervalCBG);
        _autoCB = new LWCheckbox(msgBundle.getMessage("3985", false),
            false, refreshIntervalCBG);
        _neverCB = new LWCheckbox(msgBundle.getMessage("3986", false),
            false, refreshIntervalCBG);

        _refreshEveryLabel = new LWLabel(msgBundle.getMessage("3987", false));

        // The editor starts at the current time in the default locale and shows it through
        // dateFormat, which later parse and format calls reuse.
        Date date = new Date();
        Locale loc = Locale.getDefault();
        Calendar cal = Calendar.getInstance( loc );

        dateFormat = new SimpleDateFormat( JAVA_DATE_FORMAT, loc ); 

        _startDateEditor = new DateEditor( date, cal, dateFormat);
        // The interval count is limited to 0 through 500.
        _intervalSpinBox = new NumericSpinBox(0, 500);
        _refreshEveryLabel.setLabelFor(_intervalSpinBox);

        // Item order matters: setNextDate builds sysdate + n for index 0 and divides n by 24, 1440
        // or 86400 for indexes 1 to 3, and parseStartAndNextDate selects by the same indexes.
        _intervalUnitChoice = new LWChoice();
        _intervalUnitChoice.addItem(msgBundle.getMessage("9505", false));
        _intervalUnitChoice.addItem(msgBundle.getMessage("9504", false));
        _intervalUnitChoice.addItem(msgBundle.getMessage("9503", false));
        _intervalUnitChoice.addItem(msgBundle.getMessage("9502", false));

        _masterRollbackField = new VtxQuotedTextField();
        _localRollBackChoice = new LWChoice();

        _populateCB = new LWCheckbox(msgBundle.getMessage("4001", false));

        _lastField = new LWTextField ();
        _refreshGroupField = new LWTextField ();

        //
        // Listeners
        //

        _forceCB.addItemListener(this);
        _fastCB.addItemListener(this);
        _completeCB.addItemListener(this);
        _primaryKeyCB.addItemListener(this);
        _rowIDCB.addItemListener(this);
        _onDemandCB.addItemListener(this);
        _onCommitCB.addItemListener(this);
        _autoCB.addItemListener(this);
        _neverCB.addItemListener(this);
        // Focus loss always writes the master segment text to obj, while each edit writes it only
        // in show-SQL mode.
        _masterRollbackField.addFocusListener(this);
        _masterRollbackField.addTextListener(this);
        _localRollBackChoice.addItemListener(this);
        _populateCB.addItemListener(this);

        //
        // Panels
        //

        createRefreshTypePanel();
        createRefreshMethodPanel();
        createRefreshIntervalPanel();
        createRollbackPanel();
        createLastAndGroupPanel();

        _dummyPanel = new EwtContainer();

        // Layout
        
        layoutComponents();
    }

  
    /**
     * Same steps as onCommit: schedule off, DEMAND stored, refresh controls on.
     */
    protected void onDemand()
    {
    
        try
        {
            enableStartAndNextDate(false);
            obj.setRefreshMode("DEMAND");
            setModified(true, true);
            enableRefreshControls(true);
	   
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }

    
    private void onFast()
    {
        try
        {
            obj.setRefreshType("FAST");
            setModified(true, true);
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }

    
    private void onForce()
    {
        try
        {
            obj.setRefreshType("FORCE");
            setModified(true, true);
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }


    /**
     * Changing the unit rewrites the next-date expression with the current count.
     */
    protected void onIntervalUnit()
    {
        setNextDate();
    }
	

    private void onLocalRollback()
    {   
		// The placeholder built here must equal the first entry added by loadRollbackChoice;
		// choosing it stores an empty segment name, any other entry stores that name.
		String nullstr="< "+msgBundle.getMessage("9092", false)+" >";
            try{
                String s = _localRollBackChoice.getSelectedItem();
                if(s.equals(nullstr)) obj.setLocalRollback("");
                else obj.setLocalRollback(s);

                setModified(true, true);
            }catch (VboInsufficientInitException ex) {
		ex.printStackTrace();
            } 
    }

    //---------------------------------------------------------------------
    //            Set master rollback segment into snapshot object 
    //---------------------------------------------------------------------

    
    private void onMasterRollback()
    {   

	String s = _masterRollbackField.getMixedCaseText();

	try
	{
		// Only obj is updated here; the page is marked modified by textValueChanged.
		obj.setMasterRollback(s);
	
	}catch (VboInsufficientInitException e)
	{
		e.printStackTrace();
	}
	

    }

   
    /**
     * Never mode turns off both the schedule and the type, method and rollback controls, matching
     * how initializePage shows a stored NEVER mode.
     */
    protected void onNever()
    {
        try
        {
            enableStartAndNextDate(false);
            obj.setRefreshMode("NEVER");
            setModified(true, true);
            enableRefreshControls(false);
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }

    
    /**
     * Copies the checkbox state to obj's build-immediate flag, which continueWithImmediateRefresh
     * later reads.
     */
    private void onPopulate()
    {
        try
        {
            obj.setBuildImmediate(_populateCB.getState());
            setModified(true, true);
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }

    
    /**
     * The two method handlers set obj's row-ID flag false or true; they run only on selection, so
     * one of them fires per change.
     */
    private void onPrimaryKey()
    {
       
        try
        {
            obj.setRowID(false);
            setModified(true, true);
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }

    
    private void onRowID()
    {
        try
        {
            obj.setRowID(true);
            setModified(true, true);
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }

  
    /**
     * Rechecks the prebuilt-table flag each time the page becomes active: with a prebuilt table
     * the populate box is hidden for new items and the method boxes are disabled; without one,
     * populate is shown for new items and the method boxes are re-enabled. The last refresh date
     * is also re-read.
     */
    public void onSetActive()
    {     
        super.onSetActive();

        try    
	{
           
	  if(obj.getUsePrebuiltTable())
	    {
		if(vtoobj.isCreating())_populateCB.setVisible(false);	   
		enableRefreshMethod(false);
	    }

	    else 
	    {
		if(vtoobj.isCreating())_populateCB.setVisible(true);	   	   
		// Never mode keeps the method boxes off, as enableRefreshControls(false) left them.
		if(!_neverCB.getState())enableRefreshMethod(true);
	    }		
        
	  
	_lastField.setText(obj.getLastRefreshDate()); 
	    
	 
	  
        }
        catch (VboInsufficientInitException viie)
        {
            viie.printStackTrace();
        }
    }  

    
    /**
     * Fills the start date editor and the interval controls from the
     * to_date(...) start date and "sysdate + n[/unit]" next date expressions.
     */
    private void parseStartAndNextDate()
    {
          
	try
	{
		String sStartDate = obj.getStartDate();
        	
		// An empty stored start date is instead filled from the editor by setStartDate, which
		// writes it to obj and marks the page modified.
		if (!sStartDate.equals(""))
		{
                		
			// Takes the text between the opening parenthesis plus its quote and the closing
			// quote-comma; for to_date('X','F') this yields X, which is parsed with obj's NLS
			// timestamp format and shown in JAVA_DATE_FORMAT.
			String orcStartDate = sStartDate.substring(sStartDate.indexOf("(")+2, sStartDate.indexOf("',") );
            		
			OracleDateFormat orcDateFormat = new OracleDateFormat(obj.getNLSTimestampFormat());
             		        
			java.util.Date startDate = orcDateFormat.parse(orcStartDate);
                
			String str = dateFormat.format(startDate);
			_startDateEditor.setDateString(str);
              
		}
	 	else setStartDate();                


                String sNextDate = obj.getNextDate();

		if (!(sNextDate.toUpperCase().trim()).equals(""))
		{
                    
		    // Upper-cases and trims the expression, keeps what follows SYSDATE, then drops its
		    // first character, expected to be the plus sign. For sysdate + 3/24 this leaves 3/24,
		    // giving count 3 and unit index 1; sysdate + 3 has no slash, giving count 3 and index
		    // 0.
		    String sDate = (sNextDate.toUpperCase().trim()).substring((sNextDate.toUpperCase().trim()).indexOf("SYSDATE")+7).trim(); 
        	    sDate = sDate.substring(1).trim();
            	    int iIndex = sDate.indexOf("/");
                		
			if(iIndex == -1)
			{
                    		int iValue1 = Integer.parseInt(sDate);
                    		_intervalSpinBox.setIntValue(iValue1); 
                        	_intervalUnitChoice.select(0);
                	}
                	else
                	{
                    		int iValue = Integer.parseInt(sDate.substring(0,iIndex).trim());
                    		_intervalSpinBox.setIntValue(iValue); 
                    		String value = sDate.substring(iIndex+1).trim();
                
				// Divisors 24, 1440 and 86400 select indexes 1 to 3; any other divisor leaves the
				// unit choice unchanged while the count is still set.
				if(value.equals("24"))_intervalUnitChoice.select(1);
				else if(value.equals("1440"))_intervalUnitChoice.select(2);
				else if(value.equals("86400"))_intervalUnitChoice.select(3);
                	}
		}
		else setNextDate();
     
        }
        catch (VboInsufficientInitException viie) 
        {
            VxxtTRACE.out("Exception: VtolOneSnapshotItemRefreshPage.parseStartAndNextDate: "
                          + viie.getMessage() );
         
        }
	catch (ParseException e)
	{
		// A start date that does not fit the NLS format only prints a message, and the next date
		// is then not read because the parse failed before it.
		System.out.println("date is not in the right format");
       	}
	catch (BadOracleDateFormatException e)
         {
            e.printStackTrace();
         }
    }        


    /**
     * Only the start date editor is registered, in initializePage; each change rewrites the stored
     * start date.
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        if (evt.getSource() == _startDateEditor)
        {
            setStartDate();
        }
    }


    /**
     * Builds sysdate + n with a divisor chosen by the unit index. For count 5 at index 2 it stores
     * sysdate + 5/1440; at index 0 it stores sysdate + 5. Any index outside 0 to 3 writes nothing
     * and does not mark the page modified.
     */
    protected void setNextDate()
    {
         try {
            _intervalSpinBox.getIntValue();
            switch(_intervalUnitChoice.getSelectedIndex()){
	     case 0:  
           	 obj.setNextDate("sysdate + " + _intervalSpinBox.getIntValue());
		 setModified(true, true);
                 break;
             case (1): //hour
                 obj.setNextDate("sysdate + " + _intervalSpinBox.getIntValue()+"/24");
		 setModified(true, true);
                 break;
             case (2): //minute
                obj.setNextDate("sysdate + " + _intervalSpinBox.getIntValue()+"/1440");
		setModified(true, true);
                break;
             case (3): //second
                obj.setNextDate("sysdate + " + _intervalSpinBox.getIntValue()+"/86400");
		setModified(true, true);
                break;
	     default: break;
	 }

         } catch(VboInsufficientInitException e) {
	     e.printStackTrace();
       }

    }
    
    
    /**
     * Keeps the obj field in step with the object passed to the superclass, narrowed to the
     * snapshot item type, so later handlers write to the new object.
     */
    public void setObject(VboObject obj)
    {
        super.setObject(obj);

        this.obj = (VbolOneSnapshotItem)VbolOneSnapshotItemHelper.narrow(obj);
    }


    /**
     * Reads the editor text back into a Date and stores it as a to_date call with obj's NLS
     * timestamp format, the shape parseStartAndNextDate reads. With editor value rendered as V in
     * format F, obj gets to_date('V','F'). A parse or format failure prints a trace and leaves the
     * stored start date unchanged.
     */
    protected void setStartDate()
    {
         try {
            OracleDateFormat orcDateFormat = new OracleDateFormat (obj.getNLSTimestampFormat());
            // The editor text is in JAVA_DATE_FORMAT, so it is parsed with the editor's format and
            // written again in the NLS timestamp format.
            java.util.Date startDateValue = dateFormat.parse(_startDateEditor.getDateString() );
            String val = orcDateFormat.format(startDateValue);
            obj.setStartDate("to_date('" + val + "','" + obj.getNLSTimestampFormat() + "')");
            setModified(true, true);
        } catch(VboInsufficientInitException e) {
            e.printStackTrace();
        } catch(BadOracleDateFormatException e) {
            e.printStackTrace();
        } catch(ParseException e) {
	    e.printStackTrace();
	}
    }
    
   
    /**
     * Each spin change rewrites the next-date expression with the current unit.
     */
    public void spinBoxValueChanged(SpinBoxEvent evt)
    {
        setNextDate();
    }

    /**
     * The page is marked modified for every text event, but the master segment text reaches obj
     * here only in show-SQL mode; otherwise focusLost stores it.
     */
    public void textValueChanged(TextEvent e)
    {
        if ( e.getSource() == _masterRollbackField && getIsShowSQLMode() )
        {
            onMasterRollback();
        }
	setModified(true, true);  
    }
    
    /**
     * Re-reads the last refresh date from the database through obj and shows it. A SQL error is
     * shown in a dialog with its reason and statement, a lost connection with its reason only, and
     * the field is then left unchanged.
     */
    public void updateLastRefreshDate()
    {
        try 
	{
            _lastField.setText(obj.getUpdatedLastRefreshDate());

            
        } 
	catch (VdbSQLException vse) 
	{
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vse.reason,vse.sqlStmt);
        } 
	catch (VdbLostConnectionException vde) 
	{
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vde.reason);
        }
    }
  
  
    
}
