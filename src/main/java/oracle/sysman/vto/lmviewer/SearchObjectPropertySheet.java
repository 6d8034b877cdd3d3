/*
 * Shows a saved log search object as a property sheet, with a client panel that holds a results
 * table and a Find button that queries SYS.V_$LOGMNR_CONTENTS. The constructor builds the Find
 * button and the results panel. internalInit and reinit clear the cached pages and backend, then
 * call setSearchResults to reload any stored rows from the repository. onFind checks the
 * dictionary choice on page 1, builds a SELECT from the page 2 columns and the page 0 criteria,
 * and guards the row count in preprocessSQL before setSearchResults rebuilds the table from the
 * database. onApply and doSave pack the three pages and, for some types, the table contents into a
 * SearchObjectEntry for the backend. m_searchObjectType, set while loading results, decides what
 * is saved, how the table is sorted and whether it starts expanded.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;
import oracle.bali.dbUI.header.CBHeaderItemPainter;
import oracle.bali.dbUI.header.ConstraintSortHandler;
import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.lmviewer.App;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtaDbApp.VTADbCompBase;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosDBConstraintCompFactory;
import oracle.sysman.vto.vtos.VtosDBDataSource;
import oracle.sysman.vto.vtos.VtosDBPreSortListener;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The sheet is its own listener for its buttons, the Esc key, dialog window events, pre-sort
 * notices from the data source and double-clicks on the results grid.
 */
public class SearchObjectPropertySheet extends VtoDBPropertySheet
    implements ActionListener, VtosDBPreSortListener, KeyListener,
               WindowListener, DoubleClickListener
{
    // Extracting from the results table
    private VtxGBPanel             m_titlePanel;
    /**
     * Holds the plain results title until results load; setSearchResults then replaces it with a
     * title that carries the search time, and reinit restores the plain one.
     */
    private LWLabel                m_resultsLabel;
    /**
     * A new table object is assigned each time setSearchResults loads data, so the scroll box and
     * panels around it must be rebuilt through layoutClientPanelComponents after every
     * replacement.
     */
    private ExtractableSpreadTable m_resultsTable;
    /**
     * Recreated on every call to layoutClientPanelComponents, wrapping the current table in a
     * TableScrollBox.
     */
    private DesktopContainer       m_resultsContainer;
    private EwtComponent           m_buttonPanelResults;

    /**
     * Both buttons start disabled in internalInit and reinit, and setSearchResults enables them
     * only when the loaded grid has at least one row.
     */
    private PushButton m_viewButton;  // view logmnr contents window
    private PushButton m_exportButton;// extract the table in result panel

    // result panel
    private EwtComponent    m_resultsPanel = null;

    /**
     * Created lazily by getBufferedFrame and used as the parent of every alert and dialog the
     * sheet opens.
     */
    private BufferedFrame m_frame = null;

    private static ImageBundle imgBundle= new ImageBundle("LMViewer");
    /**
     * Loaded once for the class; collapseResults shows the expand image and expandResults the
     * collapse image on m_expandButton.
     */
    private static Image       m_expandImage    = imgBundle.getImage("16");
    private static Image       m_collapseImage  = imgBundle.getImage("17");

    private PushButton m_expandButton;
    /**
     * True while the splitter's first component is hidden; actionPerformed reads it to decide
     * which way the button toggles.
     */
    private boolean    m_isExpanded = false;

    /**
     * These tooltips are swapped on the expand button together with the two images.
     */
    private static String m_tooltipExpandTable = MsgStr.getMessage("6257");
    private static String m_tooltipContractTable = MsgStr.getMessage("6258");

    // Top Level Dialog specific data
    private PushButton m_buttonFindNow;
    /**
     * addButtons creates only one group of these buttons, chosen by dialog mode or title, and the
     * rest stay null, so each use elsewhere checks for null first.
     */
    private PushButton m_detailApplyButton = null;
    private PushButton m_detailRevertButton = null;
    private PushButton m_createSaveButton = null;
    private PushButton m_createCancelButton = null;
    private PushButton m_editOkButton = null;
    private PushButton m_editCancelButton = null;
    private PushButton m_editApplyButton = null;

    // Table Columns
    private Column[]        m_columns      = new Column[0];
    /**
     * m_columns, m_wrappers and m_datatypes are parallel arrays of equal length, assigned together
     * by setupColumnStructures, and index i describes the same result column in all three.
     */
    private ColumnWrapper[] m_wrappers     = new ColumnWrapper[0];
    private Class[]         m_datatypes    = new Class[0];
    /**
     * Data source of the current results table; reinit sets it to null and setSearchResults builds
     * a new one for every load.
     */
    private VtosDBDataSource    m_resultsDS    = null;

    /**
     * Set by setupColumnStructures when the selected columns include SQL_REDO or SQL_UNDO; onView
     * opens its dialog only when both are true.
     */
    private boolean         m_sqlRedoSelected = false;
    private boolean         m_sqlUndoSelected = false;

    // other data members
    private int     m_searchObjectType        = -1;
    /**
     * doSave seeds the create dialog with these flags and stores the user's answer in them;
     * onApply uses them to keep or clear the start and stop times and the redo log list.
     */
    private boolean m_useSameRedoLogFiles     = false;
    private boolean m_useSameStartStopTimes   = false;

    /**
     * Page contents are cached on first use and set back to null by internalInit and reinit, so
     * the next access reads the pages of the newly loaded object.
     */
    private SearchObjectPage0 m_srchCritPage = null;
    private SearchObjectPage1 m_redoLogPage  = null;
    private SearchObjectPage2 m_dispOptPage  = null;

    /**
     * Narrowed lazily by getBackendObj and cleared on each init, so each object loaded into the
     * sheet gets its own backend reference.
     */
    private SearchObject      m_SearchObject = null;

    // set in onFind when the database is 8.2 or newer
    private boolean m_bO82orNewer = false;

    /**
     * Set by onRevert before it reinitializes the sheet; while it is true, checkInterrupt does not
     * ask about unsaved changes, and internalInit and reinit reset it to false.
     */
    private boolean m_isRevertActive = false;
    /**
     * Milliseconds since the epoch: the stored search time for results loaded from the repository,
     * otherwise the time of the latest find; getResultsCriteria saves it.
     */
    private long    m_resultTime     = 0;
    /**
     * Reset to false at the start of every onApply and set true only after doObjectSave returns,
     * so doSave can tell whether its save went through.
     */
    private boolean m_applySucceeded = false;

    /**
     * Builds the Find button first, then the client panel; layoutClientPanel creates the expand
     * button before the title panel that places it.
     */
    public SearchObjectPropertySheet (ImageLoader imgLoader)
    {
        super(imgLoader);
        layoutCustomButtons();
        layoutClientPanel();
    }
    // extract actions from the results table (client panel) of search object
    // as well as apply, find, revert, ok, cancel, etc...
    // specifically does not include actions from search criteria
    // and extended attributes pages
    public void actionPerformed(ActionEvent ae)
    {
        // Save in create mode and Cancel in edit mode lose their default flag on any action, so
        // Enter no longer triggers them after the first click.
        if(m_createSaveButton!=null)
            m_createSaveButton.setDefault(false);
        if(m_editCancelButton!=null)
            m_editCancelButton.setDefault(false);
        
        // Dispatch compares the event source by identity; a button field that is null for the
        // current mode never matches a real source.
        if (ae.getSource() == m_buttonFindNow)
        {
            onFind();
        }
        else if (ae.getSource() == m_viewButton)
        {
            onView();
        }
        else if(ae.getSource() == m_exportButton)
        {
            onExport();
        }
        else if(ae.getSource() == m_detailApplyButton)
        {
            // Detail Apply and edit Apply save without closing, edit OK saves and closes on
            // success, and both Cancel buttons close through the base class without saving.
            onApply(false, false);
        }
        else if (ae.getSource() == m_detailRevertButton)
        {
            onRevert();
        }
        else if (ae.getSource() == m_createSaveButton)
        {
            onSave();
        }
        else if (ae.getSource() == m_createCancelButton)
        {
            super.onCancel();
        }
        else if (ae.getSource() == m_editOkButton)
        {
            onApply(true, false);
        }
        else if (ae.getSource() == m_editCancelButton)
        {
            super.onCancel();
        }
        else if (ae.getSource() == m_editApplyButton)
        {
            onApply(false, false);
        }
        else if (ae.getSource() == m_expandButton)
        {
            // Toggles between the two table sizes using the current expansion state.
            if (m_isExpanded) collapseResults();
            else expandResults();
        }
    }    

    // The standard buttons are suppressed; addButtons() adds this
    // sheet's own buttons instead.
    protected PushButton addApplyButton()
    {
        return null;
    }

    protected PushButton addApplyButton(String sLabel)
    {
        return null;
    }

    /**
     * Chooses one of three button sets after the base class adds its own: dialog mode 2 gets Apply
     * and Revert, both disabled until a change; a sheet whose dialog title starts with the text of
     * message 6260 gets Save and Cancel with Save as default; any other sheet gets OK, Cancel and
     * Apply with Cancel as default.
     */
    protected void addButtons()
    {
        super.addButtons();
        if (getDialogMode() == 2)
        {
            m_detailApplyButton = this.addButton(MsgStr.getMessage("6161"));
            m_detailRevertButton = this.addButton(MsgStr.getMessage("6162"));
            // detail mode: enabled only once something is modified
            m_detailApplyButton.setEnabled(false);
            m_detailRevertButton.setEnabled(false);
        }                 
        else if(((VtoObject)getObject()).getPropertySheetDialogTitle().
                startsWith(MsgStr.getMessage("6260")))
        {
            // create, save, cancel
            m_createSaveButton = this.addButton(MsgStr.getMessage("6280"));
            m_createCancelButton = this.addButton(MsgStr.getMessage("6062"));
            m_createSaveButton.setEnabled(true);
            m_createCancelButton.setEnabled(true);
            // Save is the default button, so Enter saves in create mode until actionPerformed
            // clears the flag.
            m_createSaveButton.setDefault(true);
        }
        else
        {
            // edit mode - 
            m_editOkButton = this.addButton(MsgStr.getMessage("6049"));
            m_editCancelButton = this.addButton(MsgStr.getMessage("6062"));
            m_editApplyButton = this.addButton(MsgStr.getMessage("6161"));
            // OK and Apply stay disabled until the first change
            m_editOkButton.setEnabled(false);
            m_editCancelButton.setEnabled(true);
            m_editApplyButton.setEnabled(false);
            m_editCancelButton.setDefault(true);
        }
    }

    protected PushButton addCancelButton()
    {
        return null;
    }

    protected PushButton addCancelButton(String sLabel)
    {
        return null;
    }

    /**
     * Outside dialog mode 2 this registers the sheet on its dialog so keyPressed can close it on
     * Esc; nothing is added when m_dialog is null.
     */
    public void addKeyListener()
    {
        if (getDialogMode() != 2)
        {
           if(m_dialog!=null)
              m_dialog.addKeyListener(this);
        }
    }

    protected PushButton addOKButton()
    {
        return null;
    }

    protected PushButton addOKButton(String sLabel)
    {
        return null;
    }

    protected PushButton addRevertButton()
    {
        return null;
    }

    protected PushButton addRevertButton(String sLabel)
    {
        return null;
    }

    protected PushButton addShowSQLButton()
    {
        return null;
    }

    protected PushButton addShowSQLButton(String sLabel)
    {
        return null;
    }

   /**
    * The listener is removed before it is added, so repeated calls leave exactly one registration
    * and windowClosing runs cleanup once per close.
    */
   public void addWindowListener()
   {
      if (getDialogMode() != 2)
      {
         if(m_dialog!=null)
         {
            m_dialog.removeWindowListener(this);
            m_dialog.addWindowListener(this);
         }
      }
   }

    // creates the button that expands or collapses the results table
    private void buildCollapseButtonPanel()
    {
        // The button starts with the expand image; collapseResults and expandResults change its
        // image and tooltip later.
        m_expandButton = new PushButton(m_expandImage);
        m_expandButton.addActionListener(this);
    }

    // build up the SQL select statement from the entered data
    private String buildSelectStatement()
    {
        // A null value means getSelectedColumns has already shown its alert. Example: columns
        // "SCN,SQL_REDO" and criteria "USERNAME='X'" give "SELECT SCN,SQL_REDO FROM
        // SYS.V_$LOGMNR_CONTENTS WHERE USERNAME='X'".
        String cols = getSelectedColumns();
        if (cols == null) return null;
        StringBuffer buf = new StringBuffer("SELECT ");
        buf.append(cols).append(" FROM SYS.V_$LOGMNR_CONTENTS");

        String criteria = getPropertyPage0().getSQL();
        // A null or empty criteria string leaves out the WHERE clause, so the query selects from
        // the whole view.
        if (criteria != null && !criteria.equals(""))
        {
            buf.append(" WHERE ").append(criteria);
        }
        return buf.toString();
    }

    /**
     * Returns false to stop the caller's action and true to let it proceed; while a background
     * thread is running it beeps and refuses.
     */
    public boolean checkInterrupt()
    {
        if (isThreadRunning())
        {
            Toolkit.getDefaultToolkit().beep();
            return false;
        }

        // only the detail view asks about unsaved changes
        if(m_detailApplyButton == null) return false;

        // Asks only when the detail Apply button is visible and enabled, meaning unsaved edits,
        // and no revert is under way. Result 1 applies and continues, 2 drops the changes by
        // disabling Apply and continues, 4 stops, and any other result reaches the final return
        // true.
        if (m_detailApplyButton.isVisible() &&
            m_detailApplyButton.isEnabled() && !m_isRevertActive)
        {
            AppAlert alert = new AppAlert(getBufferedFrame(), 1, 7);
            alert.setMessage(MsgStr.getMessage("6188"));
            switch (alert.runAlert())
            {
                case 1:
                    onApply(false, false);
                    m_detailApplyButton.setEnabled(false);
                    return true;
                case 2:
                    m_detailApplyButton.setEnabled(false);
                    return true;
                case 4:
                     return false;
            }
        }

        return true;
    }

    // shrink the table on the main screen
    void collapseResults()
    {
        // Shows the splitter's first component again so the table returns to its share of the
        // split; m_isExpanded is cleared to match.
        Component comp = ((Container)this.getSplitter()).getComponent(0);
        comp.setVisible(true);
        m_expandButton.setImage( m_expandImage );
        m_expandButton.setToolTipValue( m_tooltipExpandTable );
        m_isExpanded = false;
    }

    /**
     * Opens CreateOptionsDialog seeded with the current type and with the same-files and
     * same-times flags read from pages 1 and 0. On OK it stores the choices, sets the backend id
     * to -1 and the new name, and saves through onApply(false, true). After a successful save it
     * expands the focused database node, refreshes the whole tree and closes the sheet.
     */
    private void doSave()
    {
        SearchObject backend = getBackendObj();

        CreateOptionsDialog dlg =
            new CreateOptionsDialog(this.getBufferedFrame(), this);

        dlg.setSearchObjectType(m_searchObjectType);
        m_useSameRedoLogFiles = getPropertyPage1().isUseSameRedoLogFiles();
        m_useSameStartStopTimes = getPropertyPage0().
            isUseSameStartStopTimes();
        dlg.setUseSameRedoLogFiles(m_useSameRedoLogFiles);
        dlg.setUseSameStartStopTimes(m_useSameStartStopTimes);

        dlg.setVisible(true);
        boolean savedOK = false;
        if (dlg.isOkPressed())
        {
            m_searchObjectType = dlg.getSearchObjectType();
            String name = dlg.getSearchObjectName();
            m_useSameRedoLogFiles = dlg.isUseSameRedoLogFiles();
            m_useSameStartStopTimes = dlg.isUseSameStartStopTimes();
            try
            {
                backend.setSearchObjectId(-1);
                backend.setName(name);
                onApply(false, true);
                // onApply has already shown its own alert on failure, so the sheet stays open and
                // the tree is not refreshed.
                if (!m_applySucceeded) return;
                savedOK = true;

                DTreeItem focusedNode = ((DTree)((VTADbCompBase)App.m_appComponent).
                    getTree()).getFocusedItem();

                // The node is expanded before the refresh so the saved object can appear under it.
                if(focusedNode instanceof VtaEmTreeDatabaseNode)
                    focusedNode.setExpanded(true);

                // refresh the whole tree
                ((DataDrivenTree)((VTADbCompBase)App.m_appComponent).
                    getTree()).refreshTree( null );
            }
            catch (VboInsufficientInitException ivie)
            {
                AppAlert aa = new AppAlert(this.getBufferedFrame(), 0, 1);
                aa.setMessage(MsgStr.getMessage("6283"));
                aa.runAlert();
            }

            // The sheet closes only when the save and the tree update finished without the caught
            // exception.
            if (savedOK)
            {
                // Close parent dialog
                super.onCancel();
            }
        }
    }

    // expand the table on the main screen
    void expandResults()
    {
        // Hides the splitter's first component so the results panel takes the whole split;
        // collapseResults reverses this.
        Component comp = ((Container)this.getSplitter()).getComponent(0);
        comp.setVisible(false);
        m_expandButton.setImage( m_collapseImage );
        m_expandButton.setToolTipValue( m_tooltipContractTable );
        m_isExpanded = true;
    }

    /**
     * Narrows the sheet object's backend on first use. Any failure is shown in an alert and null
     * is returned; the field stays null, so the next call tries again.
     */
    private SearchObject getBackendObj()
    {
        if (m_SearchObject == null)
        {
            try
            {
                m_SearchObject =
                    SearchObjectHelper.narrow(
                            this.getObject().
                            getBackendObj());
            }
            catch (Throwable exc)
            {
                AppAlert aa = new AppAlert(getBufferedFrame(), 1, 1);
                aa.setMessage(exc.getMessage());
                aa.runAlert();
            }
        }
        return m_SearchObject;
    }

    /**
     * In dialog mode 2 the sheet's enclosing frame is used; otherwise a new BufferedFrame copies
     * that frame's icon, help provider and font. The frame is created once and reused for every
     * later alert.
     */
    public BufferedFrame getBufferedFrame()
    {
        if (m_frame == null)
        {
            if (getDialogMode() == 2)
            {
                m_frame = VtxWindowsUtil.getFrame(this);
            }
            else
            {
                m_frame = new BufferedFrame();
                m_frame.setIconImage( VtxWindowsUtil.getFrame(this).getIconImage());
                m_frame.setHelpProvider( VtxWindowsUtil.getFrame(this).getHelpProvider() );
                m_frame.setFont( VtxWindowsUtil.getFrame(this).getFont() );
            }
        }
        return m_frame;
    }

    // Returns the Dictionary entry to use for a find action.
    private RedoLogCriteriaEntry getDictionaryInfo()
    {
        // Returns the page 1 redo log entry when its dictionary choice is usable, otherwise shows
        // an alert and returns null, which makes onFind stop.
        RedoLogCriteriaEntry info = null;
        RedoLogCriteriaEntry page1Data =
            getPropertyPage1().getRedoLogEntries();

        if (m_bO82orNewer && page1Data != null &&
            page1Data.dictType != 1 &&
            page1Data.dictType != 2 &&
            page1Data.dictType != 3)
        {
            // On 8.2 or newer, fall back to dictionary type 3
            // when no valid type is set
            getPropertyPage1().setDictionary(3, "");
            // The entry is fetched again so the check below sees the type just written to page 1.
            page1Data = getPropertyPage1().getRedoLogEntries();
        }

        // Show an error if no valid Dictionary option is selected
        if (page1Data != null &&
            (page1Data.dictType == 1 ||
             page1Data.dictType == 2 ||
             page1Data.dictType == 3) &&
            (page1Data.dictType != 2 ||
             page1Data.dictName != null) &&
            (page1Data.dictType != 2 ||
             !page1Data.dictName.trim().equals("")))
        {
            // Accepted only for type 1, 2 or 3, and for type 2 only when the name is non-null and
            // not blank; for example, type 2 with name "  " is rejected and type 1 with a null
            // name passes.
            info = page1Data;
        }
        else
        {
            AppAlert alert = new AppAlert(this.getBufferedFrame(), 2, 1);

            alert.setMessage(MsgStr.getMessage("6282"));
            alert.runAlert();
            info = null;
        }

        return info;
    }

    /**
     * Content of tab 0, fetched on first use and kept until internalInit or reinit clears the
     * cache.
     */
    public SearchObjectPage0 getPropertyPage0()
    {
        if (m_srchCritPage == null)
        {
            m_srchCritPage = (SearchObjectPage0)
                this.getTabPanel().getPage(0).getContent();
        }
        return m_srchCritPage;
    }

    /**
     * Content of tab 1, cached the same way as page 0.
     */
    public SearchObjectPage1 getPropertyPage1()
    {
        if (m_redoLogPage == null)
        {
            m_redoLogPage = (SearchObjectPage1)
                this.getTabPanel().getPage(1).getContent();
        }
        return m_redoLogPage;
    }

    /**
     * Content of tab 2, which supplies the select list, the describe list and the column entries.
     */
    public SearchObjectPage2 getPropertyPage2()
    {
        if (m_dispOptPage == null)
        {
            m_dispOptPage = (SearchObjectPage2)
                this.getTabPanel().getPage(2).getContent();
        }
        return m_dispOptPage;
    }

    /**
     * Fills only the search time and the two SQL strings from page 2; onApply adds the rest of the
     * entry around it.
     */
    private ResultsCriteriaEntry getResultsCriteria()
    {
        ResultsCriteriaEntry resultData = new ResultsCriteriaEntry();
        resultData.searchTime     = m_resultTime;
        resultData.SQLselect      = getPropertyPage2().getSelectSQL();
        resultData.SQLdescribe    = getPropertyPage2().getDescribeSQL();
        return resultData;
    }

    // returns size of the result table
    public int getResultsTableCount()
    {
        // A negative row count from the data source is reported as 0.
        Grid grid = m_resultsTable.getGrid();
        TwoDDataSource tdds  = grid.getDataSource();
        int nRows  = tdds.getRowCount(); 
        if(nRows < 0)
            nRows = 0;
        return nRows;
    }

    /**
     * Copies the cells into a rows-by-columns String array, leaving out the two trailing hidden
     * columns that setSearchResults adds. For example, a data source with 5 columns and 3 rows
     * gives a 3 by 3 array. getData takes the column index first.
     */
    private String[][] getResultsTableData()
    {
        Grid grid = m_resultsTable.getGrid();
        TwoDDataSource tdds  = grid.getDataSource();
        int nRows  = tdds.getRowCount(); 
        if(nRows < 0)
            nRows = 0;
        int nCols  = tdds.getColumnCount() - 2; // skip the two hidden trailing columns
        if(nCols < 0)
            nCols = 0;
        String[][] data = new String[nRows][nCols];
        for(int r = 0; r < nRows; r++)
        {
            for(int c = 0; c < nCols; c++)
            {
                data[r][c] = (String)tdds.getData(c,r);
            }
        }
        return data;
    }

    /**
     * Returns page 2's select list unchanged; a null or blank list shows an alert and returns
     * null, which callers treat as a stop.
     */
    private String getSelectedColumns()
    {
        String criteria = getPropertyPage2().getSelectSQL();
        if (criteria == null || criteria.trim().equals(""))
        {
            AppAlert alert = new AppAlert(this.getBufferedFrame(), 2, 1);
            alert.setMessage(MsgStr.getMessage("6235"));
            alert.runAlert();

            return null;
        }
        return criteria;
    }

    public void handlePreSort()
    {
        // If the grid has a cell in edit, remove it
        // before anything else for this action can take place.
        m_resultsTable.getGrid().cancelCellEdit();
    }

    /**
     * Shows a wait cursor, runs the base init, then resets the button state, the redo and undo
     * flags and every cached reference, so setSearchResults reads the new object's pages and
     * backend. Load failures are shown as alerts, and the cursor is reset after the caught cases.
     */
    protected void internalInit(VtoObject object)
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                                 this.getParentFrame());

        super.internalInit(object);

        m_viewButton.setEnabled(false);
        m_exportButton.setEnabled(false);
        setModified(false);
        m_sqlRedoSelected = false;
        m_sqlUndoSelected = false;
        m_isRevertActive = false;
        m_SearchObject = null;
        m_srchCritPage = null;
        m_redoLogPage = null;
        m_dispOptPage = null;

        try
        {
            setSearchResults(true, null, false);
        }
        catch (VdbSQLException vse)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 1, 1);
            aa.setMessage(vse.reason);
            aa.runAlert();
        }
        catch (VdbLostConnectionException vlce)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 0, 1);
            aa.setMessage(vlce.reason);
            aa.runAlert();
        }
        catch (VboInsufficientInitException ivie)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 0, 1);
            aa.setMessage(MsgStr.getMessage("6283"));
            aa.runAlert();
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                                 this.getParentFrame());
    }

    // Cancel action from keyboard Esc key
    public void keyPressed(KeyEvent event)
    {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
            super.onCancel();
    }

    /**
     * Only key presses matter; the other two KeyListener callbacks do nothing.
     */
    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }
    
    /**
     * The expand button must exist before layoutTitlePanel adds it, and the empty table created
     * here gives the label a grid to point at until results load.
     */
    private void layoutClientPanel()
    {
        buildCollapseButtonPanel();

        layoutTitlePanel();

        // Placeholder table with no data sources; setSearchResults later replaces it.
        m_resultsTable = new ExtractableSpreadTable(null, null, null);
        m_resultsLabel.setLabelFor(m_resultsTable.getGrid());

        m_buttonPanelResults = new EwtComponent();
        m_buttonPanelResults.setLayout(new FlowLayout(FlowLayout.RIGHT,5,2));
        m_buttonPanelResults.setBorderPainter(new FixedBorderPainter(0,0,0,5));

        m_viewButton = new PushButton(MsgStr.getMessage("6010"));
        m_buttonPanelResults.add(m_viewButton);
        m_viewButton.addActionListener(this);
        m_exportButton = new PushButton(MsgStr.getMessage("6011"));
        m_buttonPanelResults.add(m_exportButton);
        m_exportButton.addActionListener(this);

        layoutClientPanelComponents();
    }

    // Add the spread table and buttons to the client panel which itself
    // is inserted in the client panel of the property sheet.
    private void layoutClientPanelComponents()
    {
        // On a rebuild, the old panel is removed and the title and button panels, which are
        // reused, are detached from it before being added to the new one.
        if (m_resultsPanel != null)
        {
            clientPanel.setVisible(false);  // hide while the panel is rebuilt
            clientPanel.remove(m_resultsPanel);
            m_resultsPanel.remove(m_titlePanel);
            m_resultsPanel.remove(m_resultsContainer);
            m_resultsPanel.remove(m_buttonPanelResults);
        }

        // The scroll box wraps whatever table is current, so this method must run after each table
        // replacement to show the new data.
        TableScrollBox tbox = new TableScrollBox(m_resultsTable, 0, 0);
        m_resultsContainer = new DesktopContainer();
        m_resultsContainer.setLayout(new CustomLayoutManager());
        m_resultsContainer.add (tbox, "content");
        m_resultsContainer.setBackground(Color.lightGray);   // gray

        m_resultsPanel = new EwtComponent();
        m_resultsPanel.setLayout(new BorderLayout());
        m_resultsPanel.add("North", m_titlePanel);
        m_resultsPanel.add("Center", m_resultsContainer);
        m_resultsPanel.add("South", m_buttonPanelResults);
        m_resultsPanel.setBackground(Color.lightGray);
        // Gives the splitter its 0.70 ratio again each time the panel is rebuilt.
        getSplitter().setSizeRatio(.70D);
        clientPanel.add("Center", m_resultsPanel);
        clientPanel.setVisible(true);
    }

    /**
     * Adds Find in its own button bar in the option area of the button panel, beside whatever
     * buttons addButtons creates.
     */
    private void layoutCustomButtons()
    {
        this.m_buttonFindNow = new PushButton(MsgStr.getMessage("6024"));
        this.m_buttonFindNow.addActionListener( this );
        Container buttonPanel = new ButtonBar();
        buttonPanel.setLayout(new VtxButtonRowLayout());
        buttonPanel.add(m_buttonFindNow);
        this.getButtonPanel().addOption( buttonPanel );
    }

    /**
     * Puts the results label and the expand button in one grid row; m_expandButton must already be
     * built.
     */
    private void layoutTitlePanel()
    {
        m_resultsLabel = new LWLabel(MsgStr.getMessage("6254"));
        m_titlePanel = new VtxGBPanel(new GridBagLayout());
        // ----------------------------------------------
        //              m_resultsLabel m_expandButton
        m_titlePanel.add(m_resultsLabel, 0, 0, 2, 1, 1,
                         GridBagConstraints.EAST,1,0,0,0,0,0) ;
        // RELATIVE places the button right after the label in the same row.
        m_titlePanel.add(m_expandButton, GridBagConstraints.RELATIVE, 0, 2, 1, 0,
                         GridBagConstraints.WEST, 0,0,0,0,0,0);
    }

    /**
     * Packs the three pages into a SearchObjectEntry and saves it through the backend. okClose
     * closes the sheet after a successful save; fromCreate takes the same-files and same-times
     * flags from the create dialog instead of the page checkboxes.
     */
    public void onApply(boolean okClose, boolean fromCreate)
    {
        m_applySucceeded = false;
        // A null select list has already been alerted; leaving here keeps the normal cursor and
        // m_applySucceeded false.
        String queryCriteria = getSelectedColumns();

        //Was error thrown?..then don't get and save criteria
        if (queryCriteria == null)
            return;

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                                 this.getParentFrame());
        
        SearchObject backend = getBackendObj();
        boolean savedOK = false;

        SearchObjectEntry newObj = new SearchObjectEntry();

        newObj.resultData     = getResultsCriteria();

        // For any type other than 1 and 3, empty criteria, redo log and column entries are sent
        // instead of the page contents.
        if (m_searchObjectType != 3 &&
            m_searchObjectType != 1)
        {
            //null out data from Page 0 and Page 1 to prevent sending junk
            newObj.searchData     = new SearchCriteriaEntry();
            newObj.redologData    = new RedoLogCriteriaEntry();
            newObj.columnData     = new DisplayColumnEntry[0];

            //must initialize data elements and not pass null
            newObj.searchData.textConstraint = "";
            newObj.searchData.graphicConstraint = new byte[0];
            newObj.redologData.dictName = "";
            newObj.redologData.redoLogs = new String[0];
        }
        else
        {
            newObj.searchData     = getPropertyPage0().getSearchCriteria();
            newObj.redologData    = getPropertyPage1().getRedoLogEntries();
            newObj.columnData     = getPropertyPage2().getColumnEntries();

            // From create, the dialog's answers overwrite the page checkboxes; otherwise the
            // checkboxes on the pages update the sheet's flags.
            if (fromCreate)
            {
                newObj.searchData.useSameStartStopTimes = m_useSameStartStopTimes;
                newObj.redologData.useSameRedoLogFiles = m_useSameRedoLogFiles;
            }
            else
            {
                // Fix each object with the latest setting of the from checkboxes.                
                m_useSameStartStopTimes =
                    newObj.searchData.useSameStartStopTimes;
                m_useSameRedoLogFiles = newObj.redologData.useSameRedoLogFiles;
            }

            // With the flags off, both times are sent as 0 and the redo log list as empty; for
            // example, start 5000 and stop 9000 are stored as 0 and 0.
            if (!m_useSameStartStopTimes)
            {
                newObj.searchData.startTime = 0;
                newObj.searchData.stopTime = 0;
            }

            if (!m_useSameRedoLogFiles)
            {
                newObj.redologData.redoLogs = new String[0];
            }

        }
        // Only types 2 and 3 store the current table contents with the object; every other type
        // sends an empty 0 by 0 array.
        if (m_searchObjectType == 3 ||
            m_searchObjectType == 2)
        {
           newObj.resultsTableData = getResultsTableData();
        }
        else
        {
            //null out saved data from temp search object
            newObj.resultsTableData = new String[0][0];
        }
        try
        {
            // The type is written into searchData here so it reaches the backend for both the
            // placeholder and the page-data branches.
            newObj.searchData.type = m_searchObjectType;
            backend.doObjectSave(newObj);
            savedOK = true;
            m_applySucceeded = true;
        }
        catch (VdbSQLException sqe)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 1, 1);
            aa.setMessage(sqe.reason);
            aa.runAlert();
        }
        catch (VdbLostConnectionException vlce)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 0, 1);
            aa.setMessage(vlce.reason);
            aa.runAlert();
        }
        catch (VboInsufficientInitException vive)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 0, 1);
            aa.setMessage(MsgStr.getMessage("6283"));
            aa.runAlert();
        }
        catch (VboInitFailureException vie)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 0, 1);
            aa.setMessage(MsgStr.getMessage("6283"));
            aa.runAlert();
        }

        // setModified(false) runs only on success, so after a failed save OK and Apply stay
        // enabled and the edits remain.
        if (savedOK)
        {
            if (okClose)
            {
               super.onCancel();
            }

            // After successful apply, reset flag for cancel, save, etc
            setModified(false);
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                                 this.getParentFrame());
    }

    /**
     * Reduces the selection to the clicked row so the view dialog shows that row; the column index
     * is not used.
     */
    public void onDoubleClick(int col, int row)
    {
        m_resultsTable.getGrid().getGridSelection().deselectAll();
        m_resultsTable.getGrid().getGridSelection().setRowSelected(row, true);
        onView();
    }

    // export the results table
    private void onExport()
    {
        // Sets the dialog title, the HTML title and the default file name before starting the
        // extract with the sheet's frame as parent.
        m_resultsTable.setExtractDiboxTitle(MsgStr.getMessage("6056"));
        m_resultsTable.setHTMLTitle(MsgStr.getMessage("6256"));
        m_resultsTable.setFileNameDefault(MsgStr.getMessage("6058"));
        m_resultsTable.doExtract(getBufferedFrame());
    }

    // Find action

    // initiate a find for the search object from the criteria and columns
    // originally selected in the 'Edit Search Criteria' dialog
    // this lgmnr results table shall be first collapsed and
    // then replaced with the find results
    public void onFind()
    {
        // Steps run in order: version check, dictionary check, page 0 refresh, SQL build,
        // row-count guard, then the load. Returns before the SQL is built happen while the cursor
        // is still the default.
        try
        {
            // See if Oracle 8.2 or newer (for compat)...
            VdbIDLSession session =
                new VdbIDLSession(getBackendObj().
                                  getDatabaseCORBASession());
            // The flag is only ever set to true here, so once a newer database is seen it stays
            // set for the sheet.
            if (session.compareDatabaseProductVersionTo("8.2") >= 0)
            {
                m_bO82orNewer = true;
            }

            RedoLogCriteriaEntry info = getDictionaryInfo();
            if (info == null) return;

            // Runs before buildSelectStatement, which reads page 0's SQL for the WHERE clause.
            getPropertyPage0().updateSearchCriteria();
            String fullSQL = buildSelectStatement();
            if (fullSQL == null) return;

            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        
            // preprocessSQL returns null when the row-count dialog is cancelled, and then the
            // current table is left unchanged.
            String SQL = preprocessSQL(fullSQL);

            if (SQL != null)
            {
                setSearchResults(false, SQL, true);
            }

            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        }
        catch (VdbSQLException vse)
        {
            // Errors are matched by their code text in the reason. The first code is checked only
            // when the newer-version flag is set; any unmatched error shows message 6293 with the
            // full reason.
            if (m_bO82orNewer && vse.reason.indexOf("ORA-01321") != -1)
            {
                String msg = MsgStr.getMessage("6285");
                new AppAlert(getBufferedFrame(), msg, 2, 1).runAlert();
            }
            else if (vse.reason.indexOf("ORA-01295") != -1)
            {
                String msg = MsgStr.getMessage("6289");
                new AppAlert(getBufferedFrame(), msg, 2, 1).runAlert();
            }
            else if (vse.reason.indexOf("ORA-00907") != -1)
            {
                // missing right parenthesis in the constraints
                Object[] args = {vse.reason};
                String msg =
                    MsgStr.getMessage("6292", args);
                new AppAlert(getBufferedFrame(), msg, 2, 1).runAlert();

            }
            else
            {
                Object[] args2 = {vse.reason};
                String msg2  = MsgStr.getMessage("6293", args2);
                new AppAlert(getBufferedFrame(), msg2, 2, 1).runAlert();
            }
        }
        catch (VdbLostConnectionException vlce)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 0, 1);
            aa.setMessage(vlce.reason);
            aa.runAlert();
        }
        catch (VboInsufficientInitException ivie)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 0, 1);
            aa.setMessage(MsgStr.getMessage("6283"));
            aa.runAlert();
        }
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    /**
     * Sets the revert flag, reloads the sheet from its object, then asks the backend to revert;
     * each failure type gets its own alert.
     */
    public void onRevert()
    {
        // Revert all changes back to the initial values
        SearchObject backend = getBackendObj();

        // Consume the reinit event coming up from the element logic
        m_isRevertActive = true;
        reinit(this.getObject());
        try
        {
            backend.doRevert();
        }
        catch (VdbSQLException sqe)
        {
            AppAlert aa = new AppAlert(this.getBufferedFrame(), 1, 1);
            aa.setMessage(sqe.reason);
            aa.runAlert();
        }
        catch (VdbLostConnectionException vlce)
        {
            AppAlert aa = new AppAlert(this.getBufferedFrame(), 0, 1);
            aa.setMessage(vlce.reason);
            aa.runAlert();
        }
        catch (VboInsufficientInitException ivie)
        {
            AppAlert aa = new AppAlert(this.getBufferedFrame(), 0, 1);
            aa.setMessage(MsgStr.getMessage("6283"));
            aa.runAlert();
        }
        catch (VboInitFailureException vie)
        {
            AppAlert aa = new AppAlert(this.getBufferedFrame(), 0, 1);
            aa.setMessage(MsgStr.getMessage("6283"));
            aa.runAlert();
        }
    }

    private void onSave()
    {
        // Repository access is checked before the column list, so a missing repository connection
        // stops the save before any other alert.
        if (!repositoryAvailable()) return;

        String queryCriteria = getSelectedColumns();
        if (queryCriteria == null) return;

        doSave();
    }

    // view the selected row(s) under View window
    private void onView()
    {
        // The view dialog needs both SQL_REDO and SQL_UNDO among the selected columns; otherwise
        // an alert is shown.
        if (m_sqlRedoSelected && m_sqlUndoSelected)
        {
            ((Component)(new ViewRedoUndoDialog(getBufferedFrame(),
                                               m_resultsTable,
                                                                     m_columns))).
                setVisible(true);
        }
        else
        {
            AppAlert alert = new AppAlert(this.getBufferedFrame(), 2, 1);
            alert.setMessage(MsgStr.getMessage("6281"));
            alert.runAlert();
        }
    }

    // Takes a SQL statement and determines the max number of rows
    // that can be displayed without affection app. performance.
    // In the case where the Logminer Content Table contains more
    // rows than this max value, the user is prompted with options.
    //
    // Note: The max number of rows can be changed here.
    private String preprocessSQL(String fullSQL)
        throws VboInsufficientInitException,VdbSQLException, VdbLostConnectionException
    {
        // The count is capped with ROWNUM at 101, so it never exceeds 101 and any result over 100
        // brings up the dialog without counting the whole view. Example: "SELECT SCN FROM
        // SYS.V_$LOGMNR_CONTENTS WHERE (X=1)" gives "SELECT COUNT(*) FROM SYS.V_$LOGMNR_CONTENTS
        // WHERE (X=1) AND (ROWNUM <= 101)".
        final int maxNumRows = 100;
        final String selectClause = "SELECT COUNT(*) FROM SYS.V_$LOGMNR_CONTENTS ";
        String countSQL = null;

       
        // The search is case-insensitive and uses the first "WHERE" found; everything from there
        // on is reused as the count query's condition.
        int whereIndex = fullSQL.toUpperCase().indexOf("WHERE");      
        if(whereIndex==-1)
        {
            countSQL = selectClause+"WHERE (ROWNUM <= "+(maxNumRows+1)+")";
        }
        else
        {
            String whereClause = fullSQL.substring(whereIndex);
            countSQL = selectClause + whereClause.trim()+" AND (ROWNUM <= "+(maxNumRows+1)+")" ;
        }

        VdbIDLSession connection = null;
        int lmCount = 0;
        String resultSQL = null;
        
        connection = new VdbIDLSession(getBackendObj().getDatabaseCORBASession());
        if (connection == null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            return null;
        }
        // Log mining is started on the backend before the count query runs against the contents
        // view.
        getBackendObj().doStartLogMiner();
        VdbStringResultSet rs = new VdbStringResultSet(connection.executeQuery(countSQL));
        // The count is the first cell of the one-row result, parsed as an int.
        lmCount = Integer.parseInt(rs.getItem(0,0));
        // Above 100 rows a modal dialog decides: Restrict adds the user's row limit, Continue
        // keeps the full query, and Cancel or no choice returns null.
        if (lmCount > maxNumRows)
        {
            MaxNumRowsDialog dlg = new MaxNumRowsDialog(this.getBufferedFrame());
            dlg.setModal(true);
            dlg.show();

            if (dlg.isRestrictSelected())
            {
               int resultIdx = fullSQL.toUpperCase().indexOf("WHERE");
               if ( resultIdx== -1)
               {
                   // With a limit of 50 and no WHERE, "... V_$LOGMNR_CONTENTS" becomes "...
                   // V_$LOGMNR_CONTENTS WHERE (ROWNUM <= 50)"; an existing WHERE gets " AND
                   // (ROWNUM <= 50)" instead.
                   resultSQL = fullSQL+" WHERE (ROWNUM <= "+dlg.getNumRows()+")";
               }
               else
               {
                   resultSQL = fullSQL +" AND (ROWNUM <= "+dlg.getNumRows()+")";
               }
            }
            else if (dlg.isContinueSelected())
            {
                resultSQL = fullSQL;
            }
            else if (dlg.isCancelSelected())
            {
                resultSQL = null;
            }
        }
        else
            resultSQL = fullSQL;

        return resultSQL;
    }

    /**
     * Does what internalInit does, and also drops the old data source, empties the table and
     * restores the plain label before reloading. It returns the base class's status whatever
     * happens in the load.
     */
    public boolean reinit(VtoObject obj)
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                                 this.getParentFrame());

        // Do the inherited part
        boolean status = super.reinit(obj);

        m_viewButton.setEnabled(false);
        m_exportButton.setEnabled(false);
        setModified(false);
        m_sqlRedoSelected = false;
        m_sqlUndoSelected = false;
        m_isRevertActive = false;
        m_resultsDS = null;
        m_resultsTable.setDataSources(null, null, null);
        m_resultsLabel.setText(MsgStr.getMessage("6254"));
        m_resultsLabel.setLabelFor(m_resultsTable.getGrid());
        m_SearchObject = null;
        m_srchCritPage = null;
        m_redoLogPage = null;
        m_dispOptPage = null;

        try
        {
            setSearchResults(true, null, false);
        }
        catch (VdbSQLException vse)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 1, 1);
            aa.setMessage(vse.reason);
            aa.runAlert();
        }
        catch (VdbLostConnectionException vlce)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 0, 1);
            aa.setMessage(vlce.reason);
            aa.runAlert();
        }
        catch (VboInsufficientInitException ivie)
        {
            AppAlert aa = new AppAlert(getBufferedFrame(), 0, 1);
            aa.setMessage(MsgStr.getMessage("6283"));
            aa.runAlert();
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                                 this.getParentFrame());

        return status;
    }

    /**
     * Returns true when the backend already has a repository session. Otherwise it tries a
     * standalone repository connect, gives the resulting session to the backend and refreshes the
     * application. It returns false when the connect or the hand-over fails.
     */
    private boolean repositoryAvailable()
    {
        SearchObject backendObj = getBackendObj();
        VdbCORBASession repoConn = null;
        try
        {
            repoConn = backendObj.getRepositoryCORBASession();
        }
        catch (VboInsufficientInitException ivie)
        {
            String msg = MsgStr.getMessage("6283");
            new AppAlert(this.getBufferedFrame(), msg, 0, 1).runAlert();
            return false;
        }

        if (repoConn != null)
        {
            return true;
        }
        else // Repos connection is null.
        {
            if (App.m_appComponent.standaloneRepoConnect())
            {
                oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession();

                // Set the corba session in the search object.
                try
                {
                    backendObj.setRepositoryCORBASession(
                        oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession());
                }
                catch (VboInsufficientInitException ie)
                {
                    return false;
                }
                catch (VdbSQLException e)
                {
                    return false;
                }
                catch (VdbLostConnectionException e)
                {
                    return false;
                }
                
                // Refresh the tree to populate the folder.
                App.m_appComponent.doRefresh();
                return true;

            }
            else
            {
                return false; // Standalone connect failed.
            }
        }
    }

    // Enables the buttons that depend on unsaved changes.
    public void setModified(boolean state)
    {
        // Buttons for the other modes are null and skipped; Save and Cancel in create mode are
        // never changed here.
        if (m_detailApplyButton != null)
            m_detailApplyButton.setEnabled(state);
        if (m_detailRevertButton != null)
            m_detailRevertButton.setEnabled(state);
        if (m_editOkButton != null)
            m_editOkButton.setEnabled(state);
        if (m_editApplyButton != null)
            m_editApplyButton.setEnabled(state);
    }

    /**
     * With fromRepos the stored rows are read by search id from the repository's
     * SMP_LMV_SEARCH_RESULT table; otherwise strSQL runs on the database against the contents
     * view. It builds the column arrays, a new data source and table, sets up the grid and
     * headers, stamps the label with the time, rebuilds the panel and sets the buttons and
     * expansion.
     */
    private void setSearchResults(boolean fromRepos,
                                  String strSQL, boolean afterFind)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        SearchObject backendObj         = getBackendObj();
        VdbIDLSession connection         = null;
        ResultsCriteriaEntry resultCriteria = null;
        // Stays -1 when no backend is available, so no stored results are shown.
        m_searchObjectType                 = - 1; // default to no display

        if (backendObj != null)
        {
            resultCriteria = backendObj.getResultsCriteria();
            m_searchObjectType = resultCriteria.type;
        }

        // For types other than 2 and 3, stored rows are not shown, so a repository load stops
        // after collapsing the table, while a find still goes on.
        if (m_searchObjectType != 2 &&
            m_searchObjectType != 3)
        {
            m_expandButton.setVisible(true);
            collapseResults();
            if (fromRepos)
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
                return;
            }
        }

        String SQLSelect = null;
        String SQLDisplay = null;
        String tableName = null;

        //  Both paths assemble the following before showing the table:
        //  SQLSelect == the statement to run
        //  SQLDisplay == Selected Columns for describe column parsing
        //  tableName == the table to be queried
        if (fromRepos)
        {
            // Both stored strings must be present: the select list becomes the query's columns and
            // the describe list drives setupColumnStructures.
            SQLSelect = resultCriteria.SQLselect;
            SQLDisplay = resultCriteria.SQLdescribe;  // for describe
            // Cannot display if doesn't have a 'select statemnt' or something wrong
            if (SQLSelect == null || SQLSelect.trim().equals("") ||
                SQLDisplay == null || SQLDisplay.trim().equals(""))
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
                return;
            }
            connection = new VdbIDLSession(backendObj.getRepositoryCORBASession());
            if (connection == null) return;
            // Choose the table from the schema which stores search results
            tableName = backendObj.getSchema() +
                        "SMP_LMV_SEARCH_RESULT";

            // The schema is joined to the table name with no separator added. Example: schema
            // "S.", list "SCN,SQL_REDO" and id 7 give "SELECT SCN,SQL_REDO FROM
            // S.SMP_LMV_SEARCH_RESULT WHERE (SEARCH_ID=7)".
            SQLSelect = "SELECT " + SQLSelect +
                    " FROM " + tableName + " WHERE (" +
                        "SEARCH_ID" + "=" +
                        resultCriteria.searchID + ")";
        }
        else // from run-time
        {
            // Cannot display if doesn't have a 'select statement'
            SQLSelect = strSQL;
            SQLDisplay= getPropertyPage2().getDescribeSQL();
            if (SQLSelect == null || SQLSelect.trim().equals("") ||
                SQLDisplay == null || SQLDisplay.trim().equals(""))
                return;

            connection = new VdbIDLSession(backendObj.getDatabaseCORBASession());
            if (connection == null) return;

            tableName = "SYS.V_$LOGMNR_CONTENTS";

        }

        // Must run before the data source is built, since it sets the m_wrappers and m_datatypes
        // the data source needs; on a count mismatch it returns and the previous arrays stay.
        setupColumnStructures(connection, tableName, SQLDisplay);
        NullOneDDataSource nullds = new NullOneDDataSource(0);
        m_resultsLabel.setText("");
        m_resultsLabel.setLabelFor(m_resultsTable.getGrid());
        m_resultsDS = new VtosDBDataSource(SQLSelect, connection, nullds,
                                           m_wrappers, tableName, true,
                                           m_datatypes, this, true, true);

        // An empty result shows an alert, but an empty table is still built and shown.
        if(m_resultsDS.getRowCount() == 0 )
        {
            new AppAlert(getBufferedFrame(), MsgStr.getMessage("6288"), 
                2, 1).runAlert();
        }

        m_resultsTable = new ExtractableSpreadTable(m_resultsDS, m_resultsDS, nullds);
        VtoPropertyPage.setGenericSpreadTableProperties(m_resultsTable);
        Grid grid = m_resultsTable.getGrid();

        grid.setDrawFocusCellHighlite(true);

        // hide the two trailing columns
        m_resultsTable.setColumnVisible( m_wrappers.length, false);
        m_resultsTable.setColumnVisible( m_wrappers.length + 1, false);
        m_resultsTable.setScrollByColumn( false );
        grid.setGridSelection( new VtxMultipleRowSelection() );
        grid.setAppearanceManager(new RowGroupingAppearance());
        Header rowHeader = m_resultsTable.getRowHeader();
        rowHeader.setHeaderSelection(new MultipleItemSelection());
        rowHeader.setItemInputHandler(NullInputHandler.
                                      getHeaderItemInputHandler());
        Header colHeader = m_resultsTable.getColumnHeader();
        ConstraintSortHandler sortIH = null;
        // Type 2, and type 3 loaded without a find, get a sort handler with no constraint editing;
        // every other case gets header painters, column descriptors and the constraint component
        // factory for editing constraints.
        if (m_searchObjectType == 2 ||
            (m_searchObjectType == 3 &&
             !afterFind))
        {
            sortIH = new ConstraintSortHandler(colHeader, null, null, null,
                                               m_resultsDS);
        }
        else
        {
            // normal case
            for (int i = 0; i < m_wrappers.length; i++)
            {
                colHeader.setPainter(i, new CBHeaderItemPainter());
            }
            // This will be setting the focus for the constraint editing
            sortIH = new ConstraintSortHandler(colHeader, m_resultsDS, null,
                                                new DataDescProviderImpl(m_columns),
                                                m_resultsDS);
            sortIH.setComponentFactory(VtosDBConstraintCompFactory.
                                       getConstraintCompFactory());
        }
        colHeader.setItemInputHandler(sortIH);
        colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());

        // Cell input goes through DoubleClickProxy with this sheet as listener, so a double-click
        // reaches onDoubleClick.
        DoubleClickProxy dcp = new DoubleClickProxy(
            oracle.ewt.grid.NullInputHandler.getCellInputHandler(), this);
        grid.setDefaultInputHandler(dcp);

        // Stored results keep their original search time; a fresh find is stamped with the current
        // clock time.
        if (fromRepos)
        {
            m_resultTime = resultCriteria.searchTime;
        }
        else
        {
            m_resultTime = (new Date()).getTime();
        }

        Date resultDate = new Date(m_resultTime);
        // The time is formatted in the default locale's long date and time style for message 6255.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
                                            DateFormat.LONG);
        String currentTime = df.format(resultDate);
        Object[] timeArgs  = { currentTime };
        String labelText   = MsgStr.getMessage("6255", timeArgs);
        m_resultsLabel.setText(labelText);
        // set accessibility information as per Accessibility guidelines
        grid.getAccessibleContext().
                            setAccessibleName(MsgStr.getMessage("6254"));

        // Add tooltip
        grid.setToolTipValue(GridToolTipClient.getToolTipClient());

        // Set up the buttonpanel and resultspanel with data
        layoutClientPanelComponents();

        // View and Export are usable only when the new grid has rows.
        if (grid.getRowCount() > 0)
        {
            m_viewButton.setEnabled(true);
            m_exportButton.setEnabled(true);
        }
        else
        {
            m_viewButton.setEnabled(false);
            m_exportButton.setEnabled(false);
        }

        // Type 2 is always shown expanded and its button is hidden; every other type starts
        // collapsed with the button visible.
        if (m_searchObjectType == 2)
        {
            expandResults();
            m_expandButton.setVisible(false);
        }
        else
        {
            collapseResults();
            m_expandButton.setVisible(true);
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }

    // Performs a query to retieve column information and sets
    // members columns and wrappers.
    private void setupColumnStructures(VdbIDLSession conn,
                                       String tableName, String strCols)
    throws VdbSQLException, VdbLostConnectionException
    {
        // Builds a DECODE list that pairs each name with its 1-based position, so "ORDER BY 3"
        // returns the rows in the user's column order; for example "A,B" gives "A,1,B,2". Tokens
        // are put into DECODE and the IN list exactly as written.
        StringTokenizer st = new StringTokenizer(strCols, ",");
        int numCols = 0;
        String tokenizedCols = "";
        String column = null;

        while (st.hasMoreTokens())
        {
            numCols += 1;
            column = st.nextToken();

            // If num cols is 1, then don't put a comma.
            if (numCols != 1)
                tokenizedCols += ",";
            tokenizedCols += column + "," + numCols;
        }
        String query = "SELECT COLUMN_NAME, DATA_TYPE, " +
                       "DECODE(COLUMN_NAME," + tokenizedCols + ") " +
                       "FROM SYS.DBA_TAB_COLUMNS " +
                       "WHERE (COLUMN_NAME IN (" + strCols + ")) " +
                       "AND (OWNER='SYS') " +
                       "AND (TABLE_NAME='V_$LOGMNR_CONTENTS') " +
                       "ORDER BY 3";
        VdbStringResultSet rs = new VdbStringResultSet(conn.executeQuery(query));
        int numRows = rs.getNumRows();
        // When the dictionary returns a different number of rows than tokens, the mismatch is
        // traced and the method returns, leaving the previous arrays and redo and undo flags
        // unchanged.
        if (numRows != numCols)
        {
            VxxtTRACE.out("SearchObjectPropertySheet.setupColumnStructures: " +
                           "Number of tokens does not match number of columns.");
            return;
        }

        Column[]        columns  = new Column[numRows];
        ColumnWrapper[] wrappers = new ColumnWrapper[numRows];
        Class[]         datatypes = new Class[numRows];
        boolean sqlRedo = false;
        boolean sqlUndo = false;
        // Create the columns and wrappers
        for (int i = 0; i < numRows; i++)
        {
            // Each row gives a name and a type, which DBUITableVBO turns into the column data type
            // of a ColumnImpl bound to the table name.
            String colName = rs.getItem(i,0);
            columns[i] = new ColumnImpl(colName,
                                        colName,
                                        DBUITableVBO._getColumnDataType(rs.getItem(i,1)),
                                        new DBUITableIDL(conn,tableName));
            wrappers[i] = new ColumnWrapper(columns[i]);
            datatypes[i]= ((DataDescriptor)(columns[i])).getDataType();
            if (colName.equalsIgnoreCase("SQL_REDO"))
                sqlRedo = true;
            else if (colName.equalsIgnoreCase("SQL_UNDO"))
                sqlUndo = true;
        }
        // The arrays are assigned only after all rows are built, so they always change together
        // and stay the same length.
        m_columns  = columns;
        m_wrappers = wrappers;
        m_datatypes= datatypes;
        m_sqlRedoSelected = sqlRedo;
        m_sqlUndoSelected = sqlUndo;
    }

    /**
     * Closing is the only window event that needs work; the other callbacks do nothing.
     */
    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
        // Runs the base class cleanup when the user closes the dialog window.
        this.cleanup();
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }
}
