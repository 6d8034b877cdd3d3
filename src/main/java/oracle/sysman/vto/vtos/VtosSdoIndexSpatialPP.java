/*
 * Edits the spatial settings of an index and submits the index's SQL as a job. onCreatePage builds
 * the widgets: R-tree and quadtree radio buttons over a CardLayout that shows one panel per tree
 * type. The quadtree panel has a second CardLayout that switches between fixed and hybrid tiling
 * fields. initializePage must run after onCreatePage, because it loads the index, fetches
 * m_spatialIndexObj and copies its attributes into those widgets. The item, text, spin-box and
 * action listeners then write each user change back into m_spatialIndexObj, mark the page modified
 * and recompute whether the Submit button is enabled. The listeners dereference m_spatialIndexObj,
 * so they depend on initializePage having loaded a spatial index.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdox.SdoxCreationFailureException;
import oracle.sysman.sdo.sdox.SdoxInitFailureException;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosSdoIndex;
import oracle.sysman.vbo.vbos.VbosSdoIndexAttributes;
import oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;

/**
 * Property page class used to manage the "Spatial" tab in the
 * VtosIndex inspector.     
 *   
 * see VtosIndex, VtosIndexPP,
 */
public class VtosSdoIndexSpatialPP extends VtoDBPropertyPage implements ActionListener, ItemListener, TextListener, SpinBoxListener
{

    // The object being displayed
    protected VbosIndex m_indexObj;
    /**
     * Spatial attributes of m_indexObj, fetched in initializePage; it stays null when the index is
     * not spatial, because initializePage returns before fetching it.
     */
    private VbosSdoIndex m_spatialIndexObj;

    // In support of the tiling level button
    VboDBServer m_dbServer = null;
    VdbIDLSession m_session = null;

    // Messages for the storage panel
    protected static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    // Strings for option choices for choosing between QuadTree or R-Tree
    // Index types and strings for choosing between Fixed and Hybrid for
    // QuadTree Index types.
    private static final String HYBRID_INDEX = "hybrid";
    /**
     * Card names used with CardLayout.show; they must equal the names given when the cards are
     * added in createHybridFixedPanel and createGroupBoxQRTreeChoicePanel, since show with an
     * unknown name leaves the current card visible.
     */
    private static final String FIXED_INDEX = "fixed";
    private static final String QTREE_INDEX = "qtree";
    private static final String RTREE_INDEX = "rtree";
    /**
     * Display texts of the Fixed/Hybrid choice; itemStateChanged and initializePage compare or
     * select by these exact strings, so the choice items must be added from the same constants.
     */
    private static final String s_FIXED_LABEL = VtosSdoMessage.getMessage("10009");
    private static final String s_HYBRID_LABEL = VtosSdoMessage.getMessage("10008");

    // Widgets for property panel
    private LWCheckboxGroup m_hybridFixedChkboxGrp;
    /**
     * Hybrid card widgets; TilingLevelField and m_fixedTilingLevelField each show the same tiling
     * level, one per card, and both are refreshed whenever the level changes.
     */
    private LWLabel TilingLevelLabel;
    private LWLabel m_fixedTilingLevelLabel;
    private NumberTextField TilingLevelField;
    private NumberTextField m_fixedTilingLevelField;
    private LWLabel NumTilesLabel;
    private NumberTextField NumTilesField;
    private LWLabel MaxTileLevelLabel;
    private NumberTextField MaxTileLevelField;
    private LWButton tilingLevelButton;

    /**
     * Both the fixed-card button and the hybrid-card tilingLevelButton are routed to doEstimate by
     * actionPerformed.
     */
    private LWButton m_fixedTilingLevelButton;
    /**
     * Radio group for the commit interval: allRowsChkbox stores -1 in the index object,
     * everyChkbox stores the number typed in rowValueField.
     */
    private LWCheckboxGroup m_commitIntervalChkboxGrp;
    private LWCheckbox allRowsChkbox;
    private LWCheckbox everyChkbox;
    private NumberTextField rowValueField;
    private LWLabel rowsLabel;    
    private LWLabel nullLabel1;     // Hack to get spacing right for hybrid index panel
    private LWLabel nullLabel2;     // Hack to get spacing right for commit interval panel
    private LWLabel nullLabel3;     // Hack to get spacing right for fixed tiling level panel

    /**
     * The fixed and hybrid cards, held by m_hybridFixedPanel under the names FIXED_INDEX and
     * HYBRID_INDEX.
     */
    private EwtContainer m_fixedPanel;
    private EwtContainer m_hybridPanel;
    private EwtContainer m_hybridFixedPanel;
    private LWLabel myLabel;
    private LWCheckbox m_purePointChkbox;
    private LWButton m_submitButton;

    // Internal utility: Image bundle
    private static ImageBundle m_vtosImgBundle;

    //
    // Index storage panel widgets
    //
    protected LWLabel iniExtentLabel;
    /**
     * Storage fields built only by createBTreeStoragePanel; each accepts unsigned values from 0 to
     * Integer.MAX_VALUE.
     */
    protected VtxValidatedNumberField iniExtentField;
    protected LWChoice iniExtentUnitChoice;
    protected LWLabel nextExtentLabel;
    protected VtxValidatedNumberField nextExtentField;
    protected LWChoice nextExtentUnitChoice;
    protected LWLabel pctIncreaseLabel;
    protected VtxValidatedNumberField pctIncreaseField;
    protected LWLabel pctIncreaseSignLabel;

    //
    // Local Container objects for intermediate layout
    //
    private EwtContainer m_qrTreePanel;
    private EwtContainer m_qTreePanel;
    private EwtContainer m_rTreePanel;

    //
    // Local widgets
    //
    private LWCheckboxGroup m_qrTreeChkboxGrp;
    private LWCheckbox m_qTreeChkbox;
    private LWCheckbox m_rTreeChkbox;

    /**
     * Enabled only while the quadtree card is shown; switchToQTree toggles it.
     */
    private LWChoice m_hybridFixedChoice;

    /**
     * Spin box created with range 2..4; initializePage may lower or keep the maximum depending on
     * the layer and database version.
     */
    private NumericSpinBox   m_numDimensionSpin;
    private LWLabel m_numDimLabel;
    private MultiLineLabel m_numDimExplanationLabel;
    
    /**
     * Armed by switchToQTree(true) and cleared by updateSubmitButton when it calls
     * warnIf9iGeodetic, so each switch to quadtree produces at most one warning, and only once the
     * index has SQL text.
     */
    private boolean m_doWarn9iGoedetic = false;
    /**
     * Assigned in createRTreePanel from the database version; if the version lookup throws, it
     * keeps this initial true.
     */
    private boolean m_b816 = true;                        //  True when the DB version is older than 8.1.7
    
    /**
     * Constructor
     * 
     * @param sdoIndex The index object being displayed 
     * @param parentVto The calling parent 
     * @param session IDL session from dbservers appserver
     * @param dbServer DB Server that owns this index
     */
    public VtosSdoIndexSpatialPP(
        VbosIndex sdoIndex, 
        VtoObject parentVto,
        VdbIDLSession session, 
        VboDBServer dbServer) 
    {
        // The constructor only stores its arguments; nothing is loaded from the index until
        // initializePage.
        super(VtosSdoMessage.getMessage("10006"), parentVto);           
        m_indexObj = sdoIndex;
        m_dbServer = dbServer;
        m_session = session;
    }
  
    /**
     * Sets the page's initial values from the spatial index object.
     */
    protected void initializePage() 
    {
        // Each of the three caught exceptions is shown in a dialog, after which the method
        // continues to updateSubmitButton and the help settings below.
        try
        {
            // If this not a spatial index, then just set visible pages - or 
            // in other words, just show "General" and "Storage" tab as appropriate and hide "Spatial"
            if (!m_indexObj.isSpatialIndex())
            {
                ((VtosIndex)this.getPS().getObject()).setVisiblePages();
                return;
            }
            
            // Load the index and its spatial attributes
            m_indexObj.init(8);
            m_spatialIndexObj = m_indexObj.getSpatialIndexObj();            
        
            // Set the components from the spatial index parameters
             short indexType = m_spatialIndexObj.getIndexType();
        
             // Type code 2 shows the R-tree card, 0 selects Fixed and 1 selects Hybrid on the
             // quadtree card; any other code shows the quadtree card with the choice left
             // unchanged.
             if (indexType == 2)
             {
                 switchToQTree(false);
            
                 final int numDimensions = m_spatialIndexObj.getNumDimensions();
                 // Stored dimension counts outside 2..4 fall back to 2; for example 3 is shown as
                 // 3, while 5 or 1 is shown as 2.
                 if ( numDimensions > m_numDimensionSpin.getMaximum())
                     m_numDimensionSpin.setMaximum(4);
             
                 if (numDimensions < 2 || numDimensions > 4)
                     m_numDimensionSpin.setIntValue(2);
                 else
                    m_numDimensionSpin.setIntValue(numDimensions);
                 
             }
             else
             {
                 switchToQTree(true);
                 if (indexType == 0)
                 {
                     // The choice is selected before the card is switched, so the visible card and
                     // the menu text agree.
                     m_hybridFixedChoice.select(s_FIXED_LABEL);
                     switchToHybrid(false);
                 }
                 else if (indexType == 1)
                 {
                     m_hybridFixedChoice.select(s_HYBRID_LABEL);
                     switchToHybrid(true);            
                 }
             }
        

            // The tiling level is written into both the fixed and the hybrid field, so switching
            // cards later shows the same value; a negative value leaves the fields empty.
            int tilingLevel = m_spatialIndexObj.getTilingLevel();
        
            setNumberTextFieldValue(m_fixedTilingLevelField, tilingLevel);
            setNumberTextFieldValue(TilingLevelField,tilingLevel);        
        
            int numTiles = m_spatialIndexObj.getNumberOfTiles();
            setNumberTextFieldValue(NumTilesField,numTiles);
        
            int maxTilingLevel = m_spatialIndexObj.getMaxTilingLevel();
            setNumberTextFieldValue(MaxTileLevelField,maxTilingLevel);

            int commitInterval = m_spatialIndexObj.getCommitInterval();
            // A commit interval of -1 means all rows, which checks allRowsChkbox and disables the
            // row count; any other value, including 0, selects everyChkbox and shows the number.
            if (commitInterval == -1)
            {
                allRowsChkbox.setState(true);
                rowValueField.setEnabled(false);
            }
            else
            {
                everyChkbox.setState(true);
                setNumberTextFieldValue(rowValueField,commitInterval);
                rowValueField.setEnabled(true);
            }
        
            m_purePointChkbox.setState(m_spatialIndexObj.getIsPurePointData());

            // Construct the layer name in its schema.table.column form

            final String layerName = constructLayerName();
            // The layer's maximum dimension count drives the spin box below, overriding the value
            // set in the R-tree branch above.
            final int maxNumDimensions = m_spatialIndexObj.getMaxNumDimensions(layerName);

            // On older databases the spin box is forced to the layer's maximum with a cap of 4;
            // otherwise the layer's maximum becomes the spin's upper bound.
            if (m_b816)
            {
                 // n-dimension not supported until database is 8.1.7.x so force the spinbox
                m_numDimensionSpin.setIntValue(maxNumDimensions);
                m_numDimensionSpin.setMaximum(4);
            }
            else
                 m_numDimensionSpin.setMaximum(maxNumDimensions); // ... use the actual maximum for all others.

            // The spin box, its label and its explanation are disabled when the layer allows only
            // the spin's minimum; with a minimum of 2, a layer maximum of 2 disables them and 3
            // enables them.
            final boolean enable = (maxNumDimensions == m_numDimensionSpin.getMinimum())? false :true ;

            m_numDimensionSpin.setEnabled(enable);
            m_numDimLabel.setEnabled(enable);
            m_numDimExplanationLabel.setEnabled(enable);
        }
        catch (VbosSdoMethodFailedException e)
        {
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxMethodFailedException(e.reason), false);
        }
        catch (VboInitFailureException e)
        {
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxInitFailureException(e.reason), false);
        }
        catch (VboInsufficientInitException e)
        {
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxInternalException("6026"), false);
        }

        // Runs even after a reported error; if the quadtree card was shown above, this call may
        // also pop up the geodetic warning.
        updateSubmitButton();

        setHelpBook("master");
        setHelpTopic("SdotIndexSpatialPage");
    }


    /**
     * Initialize all pages components
     */
    protected void onCreatePage()
    {
    
        // Both builders must run before initializePage, which writes into the widgets they create,
        // including m_submitButton used by updateSubmitButton.
        EwtContainer qrTypePanel = createGroupBoxQRTreeChoicePanel();        
        EwtContainer submitButtonPanel = createSubmitPanel();
        
        // Now stack both panels in a page
        Container p = new EwtContainer();
        p.setLayout(new BorderLayout());
        p.add(qrTypePanel,BorderLayout.NORTH);
        p.add(submitButtonPanel,BorderLayout.SOUTH);
        
        // The stacked panel goes in NORTH so it keeps its preferred height instead of stretching
        // over the whole page.
        final BorderLayout borderLayout = new BorderLayout();        
        this.setLayout(borderLayout);
        this.add(p, BorderLayout.NORTH);
    }            


    /**
     * Clicking on Submit submits the job; the estimate buttons run the tiling level wizard.<br>
     *
     * @param ase the action event
     */
    public void actionPerformed(ActionEvent ase)
    {
        // Three buttons register this listener; anything other than Submit is one of the two
        // estimate buttons. The Sdox exceptions thrown by doSubmit and doEstimate are caught and
        // shown here.
        try
        {
            if ((Component)ase.getSource() == m_submitButton)
                doSubmit();
            else      
                doEstimate();
        }
        catch (Throwable th)
        {
            SdoxUtil.displayExceptionBox(th, false);
        }
    }

    /**
     * Constructs the fully qualified name
     * for this index/column/table combination.
     */
    private String constructLayerName()
    {
        // Starts empty so a failed lookup never returns null; an index with no columns yields an
        // empty column part in the full name.
        String layerName = "";
        try
        {
            final String schema = m_indexObj.getOnSchema();
            final String table = m_indexObj.getOnObject();
            String column = "";
            final VbosIndColumn[] indexColumns = m_indexObj.getIndexColumns(); 

            if (indexColumns.length > 0)
                column = indexColumns[0].name;

            layerName = new SdoxLayerObjectName(schema, table, column).getFullName();
        }
        catch (VboInsufficientInitException e)
        {
            // Rethrown without a throws clause, so it is unchecked and reaches the caller, where
            // actionPerformed shows it in a dialog.
            throw new SdoxInternalException("6026");
        }
        return layerName;
    }


    /**
     * Creates the Index Storage panel. It contains labels as well as text fields
     * for all the storage paramaeters.
     *
     * @return The new index storage panel.
     */
    private EwtContainer createBTreeStoragePanel()
    {
        // rOrd is the grid row; each of the three rows holds a label, a field and a unit choice or
        // sign label.
        int rOrd = 0;
        SharedGBL gbl = new SharedGBL();
        EwtContainer c = new EwtContainer();
        // The group-box painter draws the titled border around the storage fields.
        c.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103",false)));
        c.setLayout(gbl);
    
        // Initial Extent
        iniExtentLabel = new LWLabel(m_msgBundle.getMessage("4104",false), 1);
        SharedGBL.addComponent(c,iniExtentLabel,
            GridBagConstraints.WEST,
            0,1,1,0,rOrd,
            new Insets(2,5,2,5),
            0,0,0.0,0.0,null);

        iniExtentField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        iniExtentLabel.setLabelFor(iniExtentField);
        iniExtentField.setColumns(10);
        iniExtentField.addTextListener(this);
        iniExtentField.setSigned(false);
        SharedGBL.addComponent(c,iniExtentField,
            GridBagConstraints.WEST,
            0,1,1,1,rOrd,
            new Insets(2,5,2,5),
            0,0,0.0,0.0,null);

        iniExtentUnitChoice = new LWChoice();
        iniExtentUnitChoice.addItemListener(this);
        // Only the last column gets weightx 1.0, so it takes all spare width and the label and
        // field columns stay at their preferred sizes.
        SharedGBL.addComponent(c,iniExtentUnitChoice,
            GridBagConstraints.WEST,
            0,1,0,2,rOrd,
            new Insets(2,0,2,5),
            0,0,1.0,0.0,null);
            
        rOrd++;
    
        // Next Extent
        nextExtentLabel = new LWLabel(m_msgBundle.getMessage("4105",false), 1);
        SharedGBL.addComponent(c,nextExtentLabel,
            GridBagConstraints.WEST,
            0,1,1,0,rOrd,
            new Insets(0,5,2,5),
            0,0,0.0,0.0,iniExtentLabel);

        nextExtentField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        nextExtentLabel.setLabelFor(nextExtentField);
        nextExtentField.setColumns(10);
        nextExtentField.addTextListener(this);
        nextExtentField.setSigned(false);
        SharedGBL.addComponent(c,nextExtentField,
            GridBagConstraints.WEST,
            0,1,1,1,rOrd,
            new Insets(0,5,2,5),
            0,0,0.0,0.0,null);
            
        nextExtentUnitChoice = new LWChoice();
        nextExtentUnitChoice.addItemListener(this);
        SharedGBL.addComponent(c,nextExtentUnitChoice,
            GridBagConstraints.WEST,
            0,1,0,2,rOrd,
            new Insets(0,0,2,5),
            0,0,1.0,0.0,null);
         
        rOrd++;
    
        // % Increase
        pctIncreaseLabel = new LWLabel(m_msgBundle.getMessage("4106",false), 1);
        SharedGBL.addComponent(c,pctIncreaseLabel,
            GridBagConstraints.WEST,
            0,1,1,0,rOrd,
            new Insets(0,5,2,5),
            0,0,0.0,0.0,iniExtentLabel);
        pctIncreaseField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        pctIncreaseLabel.setLabelFor(pctIncreaseField);
        pctIncreaseField.setColumns(10);
        pctIncreaseField.addTextListener(this);
        pctIncreaseField.setSigned(false);
        SharedGBL.addComponent(c,pctIncreaseField,GridBagConstraints.WEST,
            0,1,1,1,rOrd,
            new Insets(0,5,2,5),
            0,0,0.0,0.0,null);
             
        pctIncreaseSignLabel = new LWLabel("%", 1);
        SharedGBL.addComponent(c,pctIncreaseSignLabel,
            GridBagConstraints.WEST,
            0,1,0,2,rOrd,
            new Insets(0,0,2,5),
            0,0,1.0,0.0,null);
         
        return c;
    }
    

    /**
     * This panel is used to wrap the Index Commit Interval information.<br>
     * It contains: a checkbox group for allRows or every rows<br>
     *
     * @return wrapper Panel for Index Commit Interval information
     */
    private EwtContainer createCommitIntervalPanel() 
    {

        // One GridBagLayout and one GridBagConstraints are reused for every component.
        // setConstraints stores a copy, so changing gbc afterwards affects only the components
        // that follow.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        EwtContainer mainPanel = new EwtContainer();
        Container mainPanel1 = mainPanel;
        mainPanel1.setLayout(gbl);
        mainPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtosSdoMessage.getMessage("10010")));

        m_commitIntervalChkboxGrp = new LWCheckboxGroup();

        // All rows commit interval checkbox

        allRowsChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10011"), m_commitIntervalChkboxGrp, true);
        // gridwidth 0 is GridBagConstraints.REMAINDER, putting allRowsChkbox alone on the first
        // row; the Every checkbox, row field and rows label share the second row.
        gbc.gridwidth = 0;
        gbl.setConstraints(allRowsChkbox, gbc);
        gbc.gridwidth = 1;
        mainPanel1.add(allRowsChkbox);
        allRowsChkbox.addItemListener(this);

        // every N rows commit interval checkbox, N is the number to be filled

        everyChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10012"), m_commitIntervalChkboxGrp, false);
        gbl.setConstraints(everyChkbox, gbc);
        mainPanel1.add(everyChkbox);
        everyChkbox.addItemListener(this);   

        rowValueField = new NumberTextField();
        rowValueField.setSigned(false);
        rowValueField.setColumns(10);
        rowValueField.addTextListener(this);
        gbl.setConstraints(rowValueField, gbc);
        mainPanel1.add(rowValueField);   

        rowsLabel = new LWLabel(VtosSdoMessage.getMessage("10013"), 1);
        gbl.setConstraints(rowsLabel, gbc);
        mainPanel1.add(rowsLabel);           
        rowsLabel.setLabelFor(rowValueField);

        // otherPanel stretches horizontally with weight 1.0 and holds a filler label, pushing the
        // row's controls to the left.
        Container otherPanel = new EwtContainer();
        otherPanel.setLayout(gbl);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbl.setConstraints(otherPanel, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        // Filler label for spacing
        nullLabel2 = new LWLabel(VtosSdoMessage.getMessage("10000"), 1);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.gridwidth = 0;
        gbl.setConstraints(nullLabel2, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.gridwidth = 1;
        otherPanel.add(nullLabel2);

        mainPanel1.add(otherPanel);

        // Adds a 5-pixel margin on the top, left and right, with none at the bottom.
        return wrapComponent(mainPanel1, 5, 5, 0, 5);
    }


    /**
     * Handles responding to state changes of checkboxes, pushbutton and choicemenu<br>
     *
     * ItemEvent items in this class:
     * <ol type="1">  
     *   <li> Q-Tree radio button - selects Hybrid/Fixed panel
     *   <li> R-Tree Radio button - selects R-Tree panel
     *   <li> Hybrid/Fixed Choice menu -  
     *   <li> Commit intervals - enable text field
     *   <li> purePointChkbox - Enable semantics for special case of point only data
     * </ol>
     *
     * @param ie the item event
     */
    public void itemStateChanged(ItemEvent ie)
    {
        try 
        {
            // Read before any branch runs, so it holds the level from before this event even if
            // reinitializeAttributes changes the object below.
            final int tilingLevel = m_spatialIndexObj.getTilingLevel();
        
            // Only the radio that became selected acts; the event for the one being cleared has
            // getState false and is ignored.
            if (ie.getSource() == m_qTreeChkbox)
            {
                if (m_qTreeChkbox.getState() == true)
                {
                    switchToQTree(true);
                    // The quadtree type follows the menu: Hybrid gives code 1 and anything else
                    // gives 0, and the matching card's field is refilled with the tiling level.
                    if (m_hybridFixedChoice.getSelectedItem().equals(s_HYBRID_LABEL))
                    {
                        m_spatialIndexObj.setIndexType((short) 1);
                        setNumberTextFieldValue(TilingLevelField, tilingLevel);
                    }
                    else
                    {
                        m_spatialIndexObj.setIndexType((short) 0);
                        setNumberTextFieldValue(m_fixedTilingLevelField, tilingLevel);
                    }
                }
            }
            else if (ie.getSource() == m_rTreeChkbox)
            {
                if (m_rTreeChkbox.getState() == true)
                {
                    switchToQTree(false);
                    // Switching to R-tree sets type 2 and copies the spin box's current dimension
                    // count into the object.
                    m_spatialIndexObj.setIndexType((short) 2);
                    m_spatialIndexObj.setNumDimensions(m_numDimensionSpin.getIntValue());
                }
            }
        
            // m_hybridFixedChoice
        
            else if ( ie.getSource() == m_hybridFixedChoice &&
                 m_hybridFixedChoice.getSelectedItem().equals(s_HYBRID_LABEL))
            {
                // Changing between Hybrid and Fixed first resets tiling level and tile counts to
                // defaults, then sets the type, shows the card and writes the earlier tiling level
                // into the visible field.
                reinitializeAttributes();
                m_spatialIndexObj.setIndexType((short) 1);
                switchToHybrid(true);    
                setNumberTextFieldValue(TilingLevelField, tilingLevel);        
            }
            else if ( ie.getSource() == m_hybridFixedChoice &&
                 m_hybridFixedChoice.getSelectedItem().equals(s_FIXED_LABEL))
            {
                reinitializeAttributes();
                m_spatialIndexObj.setIndexType((short) 0);
                switchToHybrid(false);    
                setNumberTextFieldValue(m_fixedTilingLevelField, tilingLevel);   
            }
        
            // Commit intervals
        
            if (ie.getSource() == allRowsChkbox)
            {
                if (allRowsChkbox.getState() == true)
                {
                    m_spatialIndexObj.setCommitInterval(-1);
                    rowValueField.setEnabled(false);
                }
            }
            else if (ie.getSource() == everyChkbox)
            {
                if (everyChkbox.getState() == true)
                {
                    rowValueField.setEnabled(true);
                    // An empty row field is read as -1; for example, choosing Every with a blank
                    // field stores the same -1 as All rows.
                    m_spatialIndexObj.setCommitInterval(getNumberTextFieldValue(rowValueField));
                }
            }
        
        
            // Unlike the radio buttons, this is a plain checkbox, so both its checked and cleared
            // events are handled.
            if (ie.getSource() == m_purePointChkbox && m_purePointChkbox != null)
            {
                if (m_purePointChkbox.getState())
                {
                    m_spatialIndexObj.setIsPurePointData(true);
                    // Only hybrid indexes (type 1) change their tile count: pure point data sets 1
                    // tile, clearing it sets 4, and the field is updated to match.
                    if (m_spatialIndexObj.getIndexType() == 1)
                    {
                        m_spatialIndexObj.setNumberOfTiles(1);
                        setNumberTextFieldValue(NumTilesField,1);
                    }
                }
                else
                {
                    m_spatialIndexObj.setIsPurePointData(false);
                    if (m_spatialIndexObj.getIndexType() == 1)
                    {
                        m_spatialIndexObj.setNumberOfTiles(4);
                        setNumberTextFieldValue(NumTilesField,4);
                    }
                }
            }
        }
        catch (VbosSdoMethodFailedException e)
        {
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxMethodFailedException(e.reason), false);
        }
        catch (VboInsufficientInitException e)
        {
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxInternalException("6026"), false);
        }
        catch (VbosSdoInvalidIndexTypeException e)
        {
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxInternalException("6025"), false);
        }

        // Reached for every item event, including ignored deselections and handled errors, so the
        // page is always marked modified.
        setModified(true, true);            
        updateSubmitButton();            
    }


    /**
     * Private convenience routine.<br>
     * Reads the integer value of a NumberTextField, or -1 if it is empty.
     *
     * @param ntf the object to get the value from<br>
     */
    private int getNumberTextFieldValue(NumberTextField ntf) 
     {
        // An empty or whitespace-only field reads as -1, the inverse of setNumberTextFieldValue.
        // Text that is not a valid int, such as 99999999999, makes Integer.valueOf throw
        // NumberFormatException.
        int value;
        String strVal = ntf.getText().trim();
        if (strVal.equals(""))
            value = -1;
        else
            value = Integer.valueOf(strVal).intValue();        
        return(value);
    }


    /**
     * Access the underlying object managed by this property page<br>
     *
     * @return VboObject associated with this property page.
     */
    protected VboObject getObject()
    {
        // Returns the index object, not the spatial sub-object.
        return m_indexObj;
    }

    /**
     * Gets the Vtos image bundle object used to pull images from the 
     * vtos jar file.
     *
     * @result Thie image bundle object with vtos image data
     */
    private synchronized ImageBundle getVtosImageBundle()
    {
        // The bundle is created on first use and kept in a static field, so later pages reuse it.
        if (m_vtosImgBundle == null)
            m_vtosImgBundle = new ImageBundle(getImageLoader(), "Vtos");

        return m_vtosImgBundle;
    }

    
    /**
     * Creates the Panel used to wrap the 'Fixed' information.<br>
     * It contains: label, textfield, button<br>
     */
    private void createFixedPanel() 
    {

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        
        // The row sits in NORTH of a BorderLayout, so it stays at the top when the card is sized
        // to the taller hybrid card.
        m_fixedPanel = new EwtContainer();
        m_fixedPanel.setLayout(new BorderLayout());

        final Container fixedPanel1 = new EwtContainer();
        m_fixedPanel.add(fixedPanel1, BorderLayout.NORTH);
        fixedPanel1.setLayout(gbl);
        
        String tl = VtosSdoMessage.getMessage("9011");

        m_fixedTilingLevelLabel = new LWLabel(tl,1);
        // The label gets 7 pixels of extra height and the button below is reduced by 3, each reset
        // to 0 right after its constraints are stored.
        gbc.ipady = 7;
        gbl.setConstraints(m_fixedTilingLevelLabel, gbc);
        gbc.ipady = 0;
        fixedPanel1.add(m_fixedTilingLevelLabel);

        m_fixedTilingLevelField = new NumberTextField();
        m_fixedTilingLevelLabel.setLabelFor(m_fixedTilingLevelField);
        m_fixedTilingLevelField.setSigned(false);
        m_fixedTilingLevelField.setColumns(10);
        gbl.setConstraints(m_fixedTilingLevelField, gbc);
        gbc.gridwidth = 1;
        m_fixedTilingLevelField.addTextListener(this);
        fixedPanel1.add(m_fixedTilingLevelField);

        m_fixedTilingLevelButton = new LWButton(VtosSdoMessage.getMessage("8010"));
        gbc.ipady = -3;
        gbl.setConstraints(m_fixedTilingLevelButton, gbc);
        gbc.ipady = 0;  
        fixedPanel1.add(m_fixedTilingLevelButton);
        m_fixedTilingLevelButton.addActionListener(this);     
        
        
        // The filler label ends the row with REMAINDER and weightx 1.0, absorbing spare width so
        // the field and button stay left-aligned.
        nullLabel3 = new LWLabel(VtosSdoMessage.getMessage("10000"), 1);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.gridwidth = 0;
        gbl.setConstraints(nullLabel3, gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.gridwidth = 1;
        fixedPanel1.add(nullLabel3);
        
    }


    /**
     * Creates the peer components to sdox spatial index page
     * 
     * The ordering and position of these tabs are very important 
     * for layout. Perhaps this is not the best way to handle complex
     * panel layouts especially when dynamically changing sub panel layouts
     * with CardLayout.
     *
     */
    private EwtContainer createGroupBoxQRTreeChoicePanel() 
    {
    
        // Both tree panels must exist before they are added as cards below.
        createQTreePanel();
        createRTreePanel();
    
        // Create a parent panel which uses CardLayout for showing
        // either QTree or RTree views.
       
        m_qrTreePanel = new EwtContainer();
        CardLayout cardLayout = new CardLayout();
        m_qrTreePanel.setLayout(cardLayout);
        // CardLayout initially shows the first card added, so the R-tree card is visible at start,
        // matching the R-tree radio's default checked state.
        m_qrTreePanel.add("rtree",m_rTreePanel);
        m_qrTreePanel.add("qtree",m_qTreePanel);

        // Q-Tree vs R-Tree radio button
        EwtContainer choicePanel = createQRTreeChoicePanel();

        // Wrap the choice panel and card layout panel in a group box

        GroupBoxContainer gb = new GroupBoxContainer(choicePanel, m_qrTreePanel);
      
        // Wraps the group box with a 10-pixel top margin, 3-pixel sides and no bottom margin.
        return wrapComponent(gb, 10, 3, 0, 3);
    }



    /**
     * Create storage and wrapper panels for 'Q-Tree'.<br>
     *
     */
    private EwtContainer createHybridFixedPanel() 
    {    
        // The hybrid and fixed panels must be built before they are added as cards; their names
        // match HYBRID_INDEX and FIXED_INDEX.
        createHybridPanel();
        createFixedPanel();

        m_hybridFixedPanel = new EwtContainer();
        Container c = m_hybridFixedPanel;
        CardLayout cardLayout = new CardLayout();
        c.setLayout(cardLayout);

        c.add("fixed",m_fixedPanel);
        c.add("hybrid",m_hybridPanel);     
        
        // Show the fixed panel initially
        cardLayout.show(m_hybridFixedPanel,FIXED_INDEX);
        
        return wrapComponent(m_hybridFixedPanel, 5, 5, 0, 2);
    }


    /**
     * Creates the Panel used to wrap the Hybrid information.<br>
     * It contains: labels, textfields, buttons<br>
     */
    private void createHybridPanel() 
    {

        // The hybrid card is a row of column containers for labels, fields, the button and a
        // filler, all sharing one GridBagLayout and one GridBagConstraints.
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(2, 2, 2, 2);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        m_hybridPanel = new EwtContainer();
        Container hybridPanel1 = m_hybridPanel;
        hybridPanel1.setLayout(gbl);
        
        //
        // Labels panel...left column
        //
        Container labels = new EwtContainer();
        labels.setLayout(gbl);
        gbl.setConstraints(labels, gbc);
        String tl = VtosSdoMessage.getMessage("9011");
        TilingLevelLabel = new LWLabel(tl,1);
        gbc.gridwidth = 0;
        gbc.ipady = 7;
        gbl.setConstraints(TilingLevelLabel, gbc);
        gbc.gridwidth = 1;
        labels.add(TilingLevelLabel);

        String nt = VtosSdoMessage.getMessage("9012");
        NumTilesLabel = new LWLabel(nt,1);
        gbc.gridwidth = 0;
        gbl.setConstraints(NumTilesLabel, gbc);
        gbc.gridwidth = 1;
        labels.add(NumTilesLabel);

        String mt = VtosSdoMessage.getMessage("9013");
        MaxTileLevelLabel = new LWLabel(mt,1);        
        // ipadx 10 widens only the last label; ipadx and ipady are reset after the labels column.
        gbc.ipadx = 10;
        gbl.setConstraints(MaxTileLevelLabel, gbc);
        labels.add(MaxTileLevelLabel);

        gbc.ipadx = 0;
        gbc.ipady = 0;
        
        hybridPanel1.add(labels);
        //
        // Text fields...center column
        //
        Container textFields = new EwtContainer();
        textFields.setLayout(gbl);
        gbl.setConstraints(textFields, gbc);
        TilingLevelField = new NumberTextField();
        TilingLevelLabel.setLabelFor(TilingLevelField);
        TilingLevelField.setSigned(false);
        TilingLevelField.setColumns(10);
        
        TilingLevelField.addTextListener(this);
        // Setting gridwidth to REMAINDER before each field stacks the three fields vertically in
        // their column.
        gbc.gridwidth = 0;
        gbl.setConstraints(TilingLevelField, gbc);
        gbc.gridwidth = 1;
        textFields.add(TilingLevelField);

        NumTilesField = new NumberTextField();
        NumTilesLabel.setLabelFor(NumTilesField);
        NumTilesField.setSigned(false);
        NumTilesField.setColumns(10);
        NumTilesField.addTextListener(this);
        gbc.gridwidth = 0;
        gbl.setConstraints(NumTilesField, gbc);
        gbc.gridwidth = 1;
        textFields.add(NumTilesField);

        MaxTileLevelField = new NumberTextField();
        MaxTileLevelLabel.setLabelFor(MaxTileLevelField);
        MaxTileLevelField.setSigned(false);
        MaxTileLevelField.setColumns(10);
        MaxTileLevelField.addTextListener(this);
        gbl.setConstraints(MaxTileLevelField, gbc);
        textFields.add(MaxTileLevelField);
        
        hybridPanel1.add(textFields);
        //
        // Buttons panel...right column
        //
        Container buttons = new EwtContainer();
        buttons.setLayout(gbl);
        gbl.setConstraints(buttons, gbc);
        tilingLevelButton = new LWButton(VtosSdoMessage.getMessage("8010"));
        gbc.gridwidth = 0;
        gbl.setConstraints(tilingLevelButton, gbc);
        gbc.gridwidth = 1;
        buttons.add(tilingLevelButton);
        tilingLevelButton.addActionListener(this);
        
        hybridPanel1.add(buttons);
        // The filler container stretches with weightx 1.0 so the three columns keep their natural
        // widths on the left.
        Container c = new EwtContainer();
        c.setLayout(gbl);
       
        // Filler label for spacing
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbl.setConstraints(c, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        nullLabel1 = new LWLabel(VtosSdoMessage.getMessage("10000"), 1);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.gridwidth = 0;
        gbl.setConstraints(nullLabel1, gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.gridwidth = 1;
        c.add(nullLabel1);

        hybridPanel1.add(c);
        
    }


    /**
     * Creates a Panel used to wrap the PurePoint Data checkbox information.<br>
     * It contains: purePointChekbox<br>
     *
     * @return PurePointData Panel for information
     */
    private EwtContainer createPointPanel() 
    {
            
        EwtContainer otherPanel = new EwtContainer();
        otherPanel.setLayout(new BorderLayout());

        // A null group makes this an independent on/off checkbox rather than a radio button.
        m_purePointChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10085"), null, false);
        m_purePointChkbox.addItemListener(this);
        otherPanel.add(m_purePointChkbox,BorderLayout.NORTH);
        
        // Adds 10-pixel margins on top, left and bottom, and 2 on the right.
        return wrapComponent(otherPanel, 10, 10, 10, 2);
    }


    /**
     * Creates a Panel used to wrap the Q-R choices
     *
     * @return QR choice Panel for information
     */
    private EwtContainer createQRTreeChoicePanel() 
    {


        EwtContainer choicePanel = new EwtContainer();
        choicePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        m_qrTreeChkboxGrp = new LWCheckboxGroup();

        // add checkbox for R-Tree Index
        m_rTreeChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10126"),m_qrTreeChkboxGrp, true);
        choicePanel.add(m_rTreeChkbox);
        m_rTreeChkbox.addItemListener(this);

        // add checkbox for QuadTree Index
                
        m_qTreeChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10127"),m_qrTreeChkboxGrp, false);
        choicePanel.add(m_qTreeChkbox);
        m_qTreeChkbox.addItemListener(this);
                  
        // Add the choice menu with options Hyrbid/Fixed
        m_hybridFixedChoice = new LWChoice();
        m_hybridFixedChoice.add(s_FIXED_LABEL); // Fixed is default for initalization
        m_hybridFixedChoice.add(s_HYBRID_LABEL);
        m_hybridFixedChoice.addItemListener(this);
        choicePanel.add(m_hybridFixedChoice);
    
        return choicePanel;
    }

    // Local utility to creates the top 'Q-Tree' panel (containing, hybrid,
    // fixed, commit interval and point panels).

    private void createQTreePanel() 
    {

        // Create Storage panels for Q-Tree/Hybrid and Fixed index layouts

        EwtContainer hybridFixedPanel = createHybridFixedPanel();

        // Create Commit Interval panel

        EwtContainer commitIntervalPanel = createCommitIntervalPanel();

        // Create Point checkbox panel

        EwtContainer otherPanel = createPointPanel();

        // Now add above panels to Q-Tree layout

        m_qTreePanel = new EwtContainer(new BorderLayout());
        // The fixed/hybrid cards sit on top, the commit interval in the middle and the point
        // checkbox at the bottom.
        m_qTreePanel.add(hybridFixedPanel, BorderLayout.NORTH);
        m_qTreePanel.add(commitIntervalPanel, BorderLayout.CENTER);
        m_qTreePanel.add(otherPanel, BorderLayout.SOUTH);

    }

    /**
     * Creates a Panel used to wrap the sdo dimensionality information.<br>
     * It contains: 1 label and 1 spinbox
     *
     * @return wrapper Panel for information
     */
    private EwtContainer createRTreeNumDimensionPanel()
    { 
        m_numDimLabel = new LWLabel(VtosSdoMessage.getMessage("9030"), 1);
        // The range 2..4 is the starting bound; initializePage adjusts the maximum for the layer.
        m_numDimensionSpin = new NumericSpinBox(2,4);
        m_numDimLabel.setLabelFor(m_numDimensionSpin);
        // Spin changes are written to the index only while R-tree is selected; see
        // spinBoxValueChanged.
        m_numDimensionSpin.addSpinBoxListener(this);
        
        final FlowLayout layout = new FlowLayout(FlowLayout.LEFT, 5,5);
        EwtContainer container = new EwtContainer(layout);
        container.add(m_numDimLabel);
        container.add(m_numDimensionSpin);
        
        // Wraps the label and spin box with no top margin and 5-pixel margins on the other sides.
        return wrapComponent(container, 0, 5, 5, 5);
    }


    /**
     * Creates the top 'R-Tree' panel
     */
    private void createRTreePanel()
    {
    	String numDimMsg = VtosSdoMessage.getMessage("10128");

    	try 
    	{
            // A negative comparison result means the database is older than 8.1.7; on an exception
            // the flag keeps its earlier value.
            m_b816 = compareDBVersionTo("8.1.7") < 0;
        } 
        catch (VdbLostConnectionException e) 
        {
            SdoxUtil.displayExceptionBox(
    			VtxWindowsUtil.getFrame(this),
    			new SdoxMethodFailedException(e.reason), false);
        }
        catch (VdbSQLException e) 
        {
	    	SdoxUtil.displayExceptionBox(
                		VtxWindowsUtil.getFrame(this),
                		new SdoxMethodFailedException(e.reason), false);	
    	}
    		
    	// Older databases get a different explanation text above the dimension spin box.
    	if (m_b816)
            numDimMsg = VtosSdoMessage.getMessage("10129");
    	m_numDimExplanationLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), numDimMsg);
        m_numDimExplanationLabel.setFullJustification(true);
        m_numDimExplanationLabel.setAlignment(1);

        final EwtContainer numDimPanel = createRTreeNumDimensionPanel();
        final EwtContainer container = new EwtContainer(new BorderLayout());
        AccessibleUtils.setLabeledBy(container, m_numDimExplanationLabel);
        // The negative bottom inset pulls the spin box row up under the explanation text.
        container.add(wrapComponent(m_numDimExplanationLabel, 5, 10, -20, 10), BorderLayout.NORTH);
        container.add(numDimPanel, BorderLayout.SOUTH);
        
        m_rTreePanel = new EwtContainer(new BorderLayout());
        m_rTreePanel.add(container, BorderLayout.NORTH);
        
        // On older databases the spin box starts disabled; initializePage may enable it again
        // based on the layer's dimension count.
        m_numDimensionSpin.setEnabled(!m_b816);
        
    }


    /**
     * Lays out a 2x2 grid: the image at column 0, the explanatory text across row 0 of column 1,
     * and the Submit button under it, anchored right.
     */
    private EwtContainer createSubmitPanel()
    {
        EwtContainer submitButtonPanel = new EwtContainer();
        submitButtonPanel.setLayout(new GridBagLayout());
    
        // The image is loaded through the lazily created, shared image bundle.
        Image img = getVtosImageBundle().getImage("1025");
        ImageCanvas iCanvas = new ImageCanvas(img);        
        GridBagConstraints imageC = new GridBagConstraints();
        imageC.gridx = 0;
        imageC.gridy = 0;
        imageC.weightx = 0;
        imageC.anchor = GridBagConstraints.NORTHWEST;
        imageC.insets = new Insets(5,5,0,0);
        submitButtonPanel.add(iCanvas, imageC);

        MultiLineLabel mLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), VtosSdoMessage.getMessage("10015"));
        AccessibleUtils.setLabeledBy(submitButtonPanel, mLabel);
        mLabel.setFullJustification(true);
        mLabel.setAlignment(1);
        GridBagConstraints labelC = new GridBagConstraints();
        labelC.gridx = 1;                labelC.gridy = 0;
        labelC.gridwidth = GridBagConstraints.REMAINDER;
        labelC.anchor = GridBagConstraints.WEST;
        labelC.fill = GridBagConstraints.HORIZONTAL;
        // Only the text column has weight, so it takes the spare width and wraps inside it.
        labelC.weightx = 1;
        labelC.weighty = 1;
        labelC.insets = new Insets(0,20,0,20);
        submitButtonPanel.add(mLabel,labelC);

        m_submitButton = new LWButton(VtosSdoMessage.getMessage("10014"));
        GridBagConstraints buttonC = new GridBagConstraints();
        buttonC.gridx = 1;                buttonC.gridy = 1;
        buttonC.anchor = GridBagConstraints.NORTHEAST;
        // The -10 top inset pulls the button up into the text's row space.
        buttonC.insets = new Insets(-10,0,0,20);
        submitButtonPanel.add(m_submitButton, buttonC);
        m_submitButton.addActionListener(this);

        return wrapComponent(submitButtonPanel, 10, 10, 10, 10);
    }

    /**
     * Respond to estimate tiling level button
     *
     */
    private void doEstimate ()
    {
        try
        {
            // A wait cursor is shown while the wizard runs; the finally block restores it even if
            // the wizard fails.
            VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
            final String sLayerName = constructLayerName();        
            VtosSdoTilingLevelWizardObject tilingLevelObject = new VtosSdoTilingLevelWizardObject(sLayerName, m_session, m_dbServer);
            // The wizard's server object is seeded with the current index type and pure-point flag
            // before the wizard is created.
            tilingLevelObject.getServerObject().setIndexType(m_spatialIndexObj.getIndexType());
            tilingLevelObject.getServerObject().setIsPurePointData(m_spatialIndexObj.getIsPurePointData());
        
            final VtoWizard wizard = new  VtosSdoTilingLevelWizard();
            wizard.createWizard(tilingLevelObject, getFrame());

            // Nothing is applied if the wizard was cancelled.
            if (!tilingLevelObject.isCancelled()) 
            {
                final int tilingLevel = tilingLevelObject.getRecommendedTilingLevel();
        
                // A recommendation is applied only if it is positive and differs from the current
                // value; for example, current 6 and recommended 8 puts 8 in both tiling fields and
                // the object, while 0 is ignored.
                if (tilingLevel != m_spatialIndexObj.getTilingLevel() && tilingLevel > 0)
                {
                    TilingLevelField.setText(Integer.toString(tilingLevel));
                    m_fixedTilingLevelField.setText(Integer.toString(tilingLevel));
                    m_spatialIndexObj.setTilingLevel(tilingLevel);    
                    setModified(true, true);
                    updateSubmitButton();            
                }            
                final int numTilesValue = tilingLevelObject.getRecommendedNumTile();

                // The tile count follows the same rule, but only NumTilesField in the hybrid card
                // is updated.
                if ((numTilesValue != m_spatialIndexObj.getNumberOfTiles()) && (numTilesValue > 0))
                {
                    NumTilesField.setText(Integer.toString(numTilesValue));
                    m_spatialIndexObj.setNumberOfTiles(numTilesValue);
                    setModified(true, true);
                    updateSubmitButton(); 
                }  
                // The pure-point flag from the wizard is copied back whenever the wizard was not
                // cancelled, even if it is unchanged.
                m_spatialIndexObj.setIsPurePointData(tilingLevelObject.getServerObject().getIsPurePointData()); 
                m_purePointChkbox.setState(m_spatialIndexObj.getIsPurePointData());
            }
        }
        catch (VtoCreationFailureException e)
        {
            // Checked exceptions become unchecked Sdox exceptions, which actionPerformed catches
            // and shows.
            throw new SdoxCreationFailureException(e.toString());        
        }
        catch (VbosSdoMethodFailedException sdomfe)
        {        
            throw new SdoxMethodFailedException(sdomfe.reason);
        }   
        catch (VboInsufficientInitException e)
        {
            throw new SdoxInternalException("6026");
        }
        finally
        {
            VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
            // Focus is placed on the hybrid card's estimate button after the cursor is reset.
            tilingLevelButton.requestFocus();
        }
    }

    /**
     * Respond to submit button: Handles the job submission logic
     * using the new Job submission facade. 
     */
    private void doSubmit()
    {
        try
        {
            final VtoPropertySheet ps = getPS();        
            // An invalid sheet stops the submission before any job is sent.
            if (!ps.isObjectValid())
                return;        
        
            // If the facade reports failure, the page and the index state are left as they were.
            if (!new VtosSdoJobSubmissionFacade().submitJob(ps,m_indexObj.getSQLText(), m_indexObj.getDBName(), m_indexObj.getObjectName()))
                return;                
        
            // When creating, close the property sheet; when modifying,
            // save the state and revert the sheet.
        
            if (isCreating())
                ps.onCancel();
            else
            {
                // When modifying, saveState runs before onRevert, and then the Submit button is
                // recomputed.
                m_indexObj.saveState();
                ps.onRevert();
                updateSubmitButton();
            }        
        } 
        catch (VboInsufficientInitException vboee)
        {    
            // Rethrown unchecked, so actionPerformed shows it.
            throw new SdoxInternalException("6026");
        }
    }

    /**
     * Initializes the object's attribute with default values.
     */
    private void reinitializeAttributes()
    {
        // A new attributes object supplies the default tiling level, tile count and maximum tiling
        // level.
        final VbosSdoIndexAttributes sdoIndexAttributes = new VbosSdoIndexAttributes();
        int dftTilingLevel;
        int dftNumTiles;
        int dftMaxTilingLevel;
        try
        {
            dftTilingLevel = sdoIndexAttributes.getTilingLevel();
            // The default tiling level goes into both cards' fields and into the index object; the
            // tile count goes into its field and the object.
            setNumberTextFieldValue(m_fixedTilingLevelField,dftTilingLevel);
            setNumberTextFieldValue(TilingLevelField,dftTilingLevel);        
            m_spatialIndexObj.setTilingLevel(dftTilingLevel);
            dftNumTiles = sdoIndexAttributes.getNumberOfTiles();
            setNumberTextFieldValue(NumTilesField,dftNumTiles);
            m_spatialIndexObj.setNumberOfTiles(dftNumTiles);
            dftMaxTilingLevel = sdoIndexAttributes.getMaxTilingLevel();
            // The maximum tiling level default is written to its field here.
            setNumberTextFieldValue(MaxTileLevelField,dftMaxTilingLevel);
        }
        catch (VbosSdoMethodFailedException e)
        {
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxMethodFailedException(e.reason), false);
        }
        catch (VboInsufficientInitException e)
        {
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxInternalException("6026"), false);
        }
    }

    /**
     * Private convenience routine for setting the text of a NumberTextField
     *
     * @param ntf the object to set the value for<br>
     * @param value the new int value, negative values clear the field<br>
     */
    private void setNumberTextFieldValue (NumberTextField ntf, int value) 
    {
        // Negative values such as the -1 commit interval show as an empty field, which
        // getNumberTextFieldValue reads back as -1.
        if (value < 0)
            ntf.setText("");
        else            
            ntf.setText(Integer.toString(value));
    }


    /**
     * Set the object to be displayed/edited in this property page.<br>
     *
     * @param anObject - VboObject instance to be displayed and edited
     */
    public void setObject(VboObject anObject)
    {
        // Narrowing gives the page its VbosIndex; m_spatialIndexObj is not refreshed until
        // initializePage runs again.
        m_indexObj = VbosIndexHelper.narrow(anObject);
    }


    public void spinBoxValueChanged(SpinBoxEvent event)
    {    
        try
        {
            // Only spin events with this ID are handled; others still reach updateSubmitButton
            // below.
            if (event.getID() == 2000)
            {
                if (event.getSource() == m_numDimensionSpin)
                {
                    // Dimension changes are written only while the R-tree radio is checked; in
                    // quadtree mode the spin value is kept on screen but not stored.
                    if (m_rTreeChkbox.getState() == true)
                    {
                        m_spatialIndexObj.setNumDimensions(m_numDimensionSpin.getIntValue());
                        setModified(true, true);
                    }
                }
            }
        }
        catch (VbosSdoMethodFailedException sdomfe)
        {    
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxMethodFailedException(sdomfe.reason), false);
        }  
        catch (VboInsufficientInitException e)
        {    
            SdoxUtil.displayExceptionBox(
                VtxWindowsUtil.getFrame(this),
                new SdoxInternalException("6026"), false);
        }
        // Runs after every spin event, even unhandled ones or ones that raised an error.
        updateSubmitButton();
    }

    /**
     * For switching the panel that handles fixed/hybrid
     */
    private void switchToHybrid (boolean state)
    {
        // The card is chosen by name: true shows HYBRID_INDEX and false shows FIXED_INDEX.
        CardLayout cardLayout = (CardLayout) m_hybridFixedPanel.getLayout();
        if (state)
            cardLayout.show(m_hybridFixedPanel, HYBRID_INDEX);
        else 
            cardLayout.show(m_hybridFixedPanel, FIXED_INDEX);    
    }
    
    /**
     * Utility for switching Q-Tree vs R-Tree
     */
    private void switchToQTree(boolean state) 
    {
        CardLayout cardLayout = (CardLayout) m_qrTreePanel.getLayout();
        if (state)
        {
            // Switching to quadtree arms the geodetic warning, which updateSubmitButton consumes.
            m_doWarn9iGoedetic = true;
            m_qTreeChkbox.setState(true);
            m_rTreeChkbox.setState(false);
            
            cardLayout.show(m_qrTreePanel, QTREE_INDEX);
            // The Fixed/Hybrid menu is usable only while the quadtree card is shown.
            m_hybridFixedChoice.setEnabled(true);    
            
        }
        else 
        {
            m_rTreeChkbox.setState(true);
            m_qTreeChkbox.setState(false);
            cardLayout.show(m_qrTreePanel, RTREE_INDEX);    
            m_hybridFixedChoice.setEnabled(false);    
        }
    }

    /**
     * Pushes changes of the tiling and commit interval fields
     * to the spatial index object.<br>
     *
     * @param te TextEvent from checkedField
     */
    public void textValueChanged(TextEvent te)
    {
        try
        {
            // Only TEXT_VALUE_CHANGED events are mapped; each known field sends its value to the
            // matching setter, and an empty field sends -1.
            if (te.getID() == TextEvent.TEXT_VALUE_CHANGED)
            {
                if (te.getSource() == m_fixedTilingLevelField)        
                    m_spatialIndexObj.setTilingLevel(getNumberTextFieldValue(m_fixedTilingLevelField));
                else if (te.getSource() == TilingLevelField)        
                    m_spatialIndexObj.setTilingLevel(getNumberTextFieldValue(TilingLevelField));
                else if (te.getSource() == NumTilesField)        
                    m_spatialIndexObj.setNumberOfTiles(getNumberTextFieldValue(NumTilesField));
                else if (te.getSource() == MaxTileLevelField)        
                    m_spatialIndexObj.setMaxTilingLevel(getNumberTextFieldValue(MaxTileLevelField));        
                else if (te.getSource() == rowValueField) 
                   m_spatialIndexObj.setCommitInterval(getNumberTextFieldValue(rowValueField));
            }
        }
        catch (VbosSdoMethodFailedException e)
        {    
            SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this), new SdoxMethodFailedException(e.reason), false);
        }  
        catch (VboInsufficientInitException e)
        {    
            SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this), new SdoxInternalException("6026"), false);
        }
        // Every text event marks the page modified, including ones whose setter raised an error.
        setModified(true, true);            
        updateSubmitButton();        
    }


    /**
     * IMPORTANT - To prevent the user from submitting the job, the submit button must be disabled .
     * if: <br>
     *<ol>
     * <li>No sql in the object <br>
     * <li>Not connected to OMS     
     * </ol>     
     *     
     */
    private void updateSubmitButton() 
    {    
        boolean isEnabled = false;    
        // Submit is enabled only when isConnectedToOMS is true and the index has non-empty SQL
        // text; for example, with no SQL it stays disabled while connected.
        final boolean connectedToOMS = ClientRuntime.getDefault().isConnectedToOMS();
        
        
        try 
        {
            final boolean sqlValidated = !m_indexObj.getSQLText().equals("")? true: false ; 
            isEnabled = (connectedToOMS && sqlValidated)? true: false ;    
            // The warning flag is cleared before warnIf9iGeodetic runs, so a second call cannot
            // show the alert again until switchToQTree arms it.
            if(sqlValidated && m_doWarn9iGoedetic)
            {
                m_doWarn9iGoedetic = false;
                warnIf9iGeodetic();             
            }
        }
        catch (VboInsufficientInitException e)
        {
            // Rethrown unchecked; this method is called from listeners and from initializePage,
            // whose catch blocks do not include it.
            throw new SdoxInternalException("6026");                
        }        
              
        final LWButton b = (LWButton) m_submitButton;
        b.setEnabled(isEnabled);
    }

    
    /**
     * Checks with VBOS whether an alert is required and pops up <br>
     * the appropriate alert message.
     */
    private void warnIf9iGeodetic()
    {
        try
        {   
            // The null check covers calls made before initializePage has fetched the spatial
            // object.
            if (m_spatialIndexObj != null && m_spatialIndexObj.getHas9iGeodetic())            
            {
                final BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
                final String message = VtosSdoMessage.getMessage("10130");
                
                // The alert is modal to this page's frame and shows the message with one default
                // button.
                final AppAlert aa = new AppAlert(parentFrame, message, 1, 1);
                aa.setDefaultButton(1);            
                aa.runAlert();            
            }
        }
        catch (VbosSdoMethodFailedException sdomfe)
        {        
            SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this), new SdoxMethodFailedException(sdomfe.reason), false);
        } 
        catch (VboInsufficientInitException e)
        {                
            SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this), new SdoxInternalException("6026"), false);
        } 
    }
  
    /**
     * Utility method to wrap component in an EwtContainer using
     * FixedBorderPainter and BorderLayout.
     *
     * @param component The component to be wrapped.
     * @param top The size of the top border.
     * @param left The size of the left border.
     * @param bottom The size of the bottom border.
     * @param right The size of the right border.
     *
     * @return The new EwtContainer with component wrapped in BorderLayout.CENTER.
     */
    private EwtContainer wrapComponent(
        java.awt.Component component,
        int top,
        int left,
        int bottom,
        int right) 
    {
        // The component fills CENTER, and the FixedBorderPainter adds the given top, left, bottom
        // and right margins around it.
        EwtContainer ewtContainer = new EwtContainer();
        ewtContainer.setLayout( new BorderLayout() );
        ewtContainer.add(component,BorderLayout.CENTER);       
        ewtContainer.setBorderPainter(new FixedBorderPainter(top, left, bottom, right));
        return ewtContainer;
    }
    
}
