/*
 * Runs a dialog where the user picks snapshots schema by schema and gathers them into a list for
 * the caller. The constructor builds the layout, fills the schema choice from the "SchemaList"
 * query and starts with Add disabled. Picking a schema runs the "Snapshots" query with that schema
 * substituted and fills the upper table. Rows already in the caller's filter list or already
 * gathered are left out. Add moves the selected upper rows into the lower table and into
 * m_addobjects. After doModal returns OK or CANCEL, the caller reads the gathered list through
 * getSnapshots.
 */
package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;

/**
 * Listens to its own push buttons, to the schema choice and to resizes of both tables; each
 * handler checks the event source to tell these apart.
 */
public class VtolAddSnapDialog extends VtolRMBaseDialog implements ActionListener,
    ItemListener, TableResizeListener
{
    // Buttons
    public static final int OK = 0;
    public static final int CANCEL = 1;

    private PushButton      _okBtn;
    private PushButton      _cancelBtn;
    private HelpButton      _helpBtn = new HelpButton();
    private PushButton      _addBtn;

    private EwtContainer    _buttonPanel = null;
    private EwtContainer    _controlPanel = null;
    private EwtContainer    _schemaPanel = null;
    private LWChoice        _schemaChoice = null;
    private SpreadTable     _snapList;
    private MultipleItemSelection _snapRowHeaderSelection;
    private VtolSnapshotDataSource _snapDataSource;
    private ArrayOneDDataSource    _snapColumnHeaderDS;
    private SpreadTable     _availList;
    private MultipleItemSelection _availRowHeaderSelection;
    private VtolSnapshotDataSource _availDataSource;
    private ArrayOneDDataSource    _availColumnHeaderDS;

    /**
     * Starts as OK; only onOK and onCancel overwrite it, each just before dispose.
     */
    private int             _retVal = OK;
    /**
     * Snapshots the caller wants kept out of the available table; null means nothing is filtered.
     */
    private VxxlSnapshotList m_filter = null;
    /**
     * Snapshots moved in by Add, in the order added; it is never cleared, so it accumulates across
     * schema changes.
     */
    private VxxlSnapshotList m_addobjects = new VxxlSnapshotList();

    private static      MessageBundle msgBundle = new MessageBundle("Vtol");
    /**
     * Static, yet rebuilt by every constructor from that dialog's image loader, so all instances
     * share whichever bundle was built last.
     */
    private static      ImageBundle   m_imgBundle;
    private static      VtolSnapAddSQLList _sqlList1 = new VtolSnapAddSQLList();
    private static      VtolRMPropPageSQLList  _sqlList2 = new VtolRMPropPageSQLList();
    private ImageLoader  m_imgLoader = null;

    public VtolAddSnapDialog(BufferedFrame parent, VbolRMBaseObject rmObj,
                                   VxxlSnapshotList filter, ImageLoader imgldr)
    {
        super(parent, msgBundle.getMessage("3850", false), rmObj, true);
        m_imgLoader = imgldr;
        // Must run before layoutComponents, which takes the Add button's image from this bundle.
        m_imgBundle = new ImageBundle(m_imgLoader, "Vtl");
        // Creates _schemaChoice and _addBtn, so it has to come before loadSchemaChoice, which
        // fills the one and disables the other.
        layoutComponents();
        m_filter = filter;
        loadSchemaChoice();
        setHelpBook("master");
        setHelpTopic("VtolAddSnapDialog");
    }

    public void actionPerformed(ActionEvent e)
    {
        // Matches on object identity; the help button gets no listener from this class, so its
        // events never reach this method.
        if (e.getSource() == _okBtn)
            onOK();
        else if (e.getSource() == _cancelBtn)
            onCancel();
        else if (e.getSource() == _addBtn)
            onAdd();
    }

    /**
     * Linear scan that needs both schema and name to match; a snapshot with the same name in
     * another schema counts as new. Returns false when the list is null.
     */
    private boolean alreadyAdded(VbolSnapshot vNew)
    {
        boolean bFound = false;
        if( m_addobjects == null ) return bFound;
        Enumeration     enumv = m_addobjects.elements();
        VbolSnapshot    vObj;
        while(enumv.hasMoreElements())
        {
            vObj = (VbolSnapshot)enumv.nextElement();
            if ((vObj.schema.equals(vNew.schema))
                 && ((vObj.name.equals(vNew.name))))
            {
                bFound = true;
                break;
            }
        }
        return bFound;
    }

    /**
     * Required by TableResizeListener; nothing needs doing once a column has been resized.
     */
    public void columnResized(TableEvent event)
    {
    }

    /**
     * Cancels any drag on column 0, the 25-pixel icon column, in either table, as long as the
     * event supports cancelling; other columns resize freely.
     */
    public void columnResizing(TableEvent event)
    {
        // make sure that the first column is not resized.
        if (event.getSource() == _availList && event.getColumn() == 0)
        {
            if (event instanceof Cancelable)
                ((Cancelable)event).cancel();
        }
        else if (event.getSource() == _snapList && event.getColumn() == 0)
        {
            if (event instanceof Cancelable)
                ((Cancelable)event).cancel();
        }

    }

    /**
     * Passes the data source twice, once for cells and once as the row header source. The row
     * header's MultipleItemSelection is what onAdd reads for the chosen rows. Column widths
     * 25+166+188 add up to 379 pixels, within the 400-pixel dialog.
     */
    private SpreadTable createAvailTable()
    {
        _availDataSource = new VtolSnapshotDataSource(null, m_imgLoader);
        String[] colheads = _availDataSource.getColumnHeaderStrings();
        _availColumnHeaderDS = new ArrayOneDDataSource(colheads);
        SpreadTable t = new SpreadTable(_availDataSource, _availColumnHeaderDS,
                                        _availDataSource);
        setRMSpreadTableProperties(t);

        // create a multiple item row header selection
        Header header = t.getRowHeader();

        _availRowHeaderSelection = new MultipleItemSelection();
        // Set selection on the header
        header.setHeaderSelection(_availRowHeaderSelection);

        Grid grid = t.getGrid();
        grid.setGridSelection(new MultipleRowSelection());

        // set column painter for column 0 (icon painter)
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(
            null, 0)));

        // set appearance manager to justify the contents of column 0
        ComplexAppearanceManager a = new ComplexAppearanceManager();
        grid.setAppearanceManager(a);
        a.getColumnAppearance(0).setHorizontalJustify(3);

        // set column widths
        t.setColumnWidth(0, 25);
        t.setColumnWidth(1, 166);
        t.setColumnWidth(2, 188);

        t.addResizeListener(this);
        return t;
    }

    /**
     * Same setup as createAvailTable, but for the lower table of gathered snapshots; it fills the
     * _snap fields instead of the _avail ones.
     */
    private SpreadTable createSnapTable()
    {
        _snapDataSource = new VtolSnapshotDataSource(null, m_imgLoader);
        String[] colheads = _snapDataSource.getColumnHeaderStrings();
        _snapColumnHeaderDS = new ArrayOneDDataSource(colheads);
        SpreadTable t = new SpreadTable(_snapDataSource, _snapColumnHeaderDS,
                                        _snapDataSource);
        setRMSpreadTableProperties(t);

        // create a multiple item row header selection
        Header header = t.getRowHeader();

        _snapRowHeaderSelection = new MultipleItemSelection();
        // Set selection on the header
        header.setHeaderSelection(_snapRowHeaderSelection);

        Grid grid = t.getGrid();
        grid.setGridSelection(new MultipleRowSelection());

        // set column painter for column 0 (icon painter)
        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(
            null, 0)));

        // set appearance manager to justify the contents of column 0
        ComplexAppearanceManager a = new ComplexAppearanceManager();
        grid.setAppearanceManager(a);
        a.getColumnAppearance(0).setHorizontalJustify(3);

        // set column widths
        t.setColumnWidth(0, 25);
        t.setColumnWidth(1, 166);
        t.setColumnWidth(2, 188);

        t.addResizeListener(this);
        return t;
    }

    /**
     * Returns _retVal once setVisible returns; for the modal dialog that happens after onOK or
     * onCancel has set the value and disposed.
     */
    public int doModal()
    {
        // pop up modal dialog
        setVisible(true);
        return (_retVal);
    }

    /**
     * Returns the live list rather than a copy, whichever button closed the dialog; callers should
     * check doModal's result first.
     */
    public VxxlSnapshotList getSnapshots()
    {
        return m_addobjects;
    }

    /**
     * With no filter, every snapshot counts as not filtered.
     */
    private boolean inFilter(VbolSnapshot vNew)
    {
        boolean bFound = false;
        if( m_filter != null )
        {
         bFound = m_filter.isSnapshotInList(vNew);
        }
        return bFound;
    }

    public void itemStateChanged(ItemEvent event)
    {
        if (event.getSource() == _schemaChoice)
            onSchemaChoice();
    }

    /**
     * gridY counts the control panel rows: 0 schema panel, 1 available label, 2 available table, 3
     * spacer/Add/spacer, 4 gathered label, 5 gathered table.
     */
    private void layoutComponents()
    {
        // Create components
        int gridY = 0;
        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();
        _schemaPanel = new EwtContainer();
        _okBtn = new PushButton(msgBundle.getMessage("9021", false));
        _cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
        _addBtn = new PushButton(m_imgBundle.getImage("3007"));
        // Pads the label with two spaces on each side of the message text.
        _addBtn.setLabel(new StringBuffer(
                             "  ").append(msgBundle.getMessage("9003", false)).
                             append(
            "  ").toString());
        // The tables must exist before the labels below call setLabelFor on their grids.
        _snapList = createSnapTable();
        _availList = createAvailTable();
        _schemaChoice = new LWChoice();

        // Set borders
        _okBtn.setLeftmost(true);
        _okBtn.setRightmost(true);
        _cancelBtn.setLeftmost(true);
        _cancelBtn.setRightmost(true);
        _addBtn.setLeftmost(true);
        _addBtn.setRightmost(true);
        _helpBtn.setLeftmost(true);
        _helpBtn.setRightmost(true);

        // Register listeners
        _okBtn.addActionListener(this);
        _addBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);
        // Selecting a schema triggers onSchemaChoice through itemStateChanged.
        _schemaChoice.addItemListener(this);

        // Layout components
        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());
        _schemaPanel.setLayout(new GridBagLayout());

        // Add buttons
        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);

        add(_buttonPanel, BorderLayout.SOUTH);

        // Now layout the top part of the dialog
        LWLabel schemaLabel = new LWLabel(new StringBuffer(String.valueOf(msgBundle.getMessage("9004", false)))
                                          .append(":").toString());
        schemaLabel.setLabelFor(_schemaChoice);
        _addComponent(_schemaPanel, schemaLabel, GridBagConstraints.WEST, 0, 1,
                      1, 0, 0,
                      new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        _addComponent(_schemaPanel, _schemaChoice, GridBagConstraints.WEST, 2,
                      1, 1, 1, 0,
                      new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        _addComponent(_controlPanel, _schemaPanel, GridBagConstraints.WEST, 2, 1,
                      3, 0, gridY,
                      new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
        gridY ++;

        LWLabel availLabel = new LWLabel(new StringBuffer(String.valueOf(msgBundle.getMessage("3852", false)))
                                         .append(":").toString());
        availLabel.setLabelFor(_availList.getGrid());
        _addComponent(_controlPanel, availLabel, GridBagConstraints.WEST, 2, 1, 3,
                      0, gridY,
                      new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0);
        gridY ++;

        // Both tables are wrapped in scroll boxes so long snapshot lists scroll inside their grid
        // cell.
        ScrollBox sb = new ScrollBox(_availList, 0, 0);

        _addComponent(_controlPanel, sb, GridBagConstraints.WEST, 1, 1, 3,
                      0, gridY,
                      new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);
        gridY ++;

        _addComponent(_controlPanel, new LWLabel(" "), GridBagConstraints.WEST,
                      0, 1, 1, 0, gridY,
                      new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        _addComponent(_controlPanel, _addBtn, GridBagConstraints.CENTER, 0, 1,
                      1, 1, gridY,
                      new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        _addComponent(_controlPanel, new LWLabel(" "), GridBagConstraints.WEST,
                      0, 1, 1, 2, gridY,
                      new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        gridY ++;

        LWLabel snapLabel = new LWLabel(new StringBuffer(String.valueOf(msgBundle.getMessage("3851", false)))
                                        .append(":").toString());
        snapLabel.setLabelFor(_snapList.getGrid());
        _addComponent(_controlPanel, snapLabel, GridBagConstraints.WEST, 2, 1, 3,
                      0, gridY,
                      new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);
        gridY ++;

        sb = new ScrollBox(_snapList, 0, 0);

        _addComponent(_controlPanel, sb, GridBagConstraints.WEST, 1, 1, 3,
                      0, gridY, new Insets(2, 5, 5, 5), 0, 0,
                      1.0, 1.0);

        add(_controlPanel, BorderLayout.CENTER);

        // The size is set before centering because centerOverParent works from the dialog's
        // current size.
        setSize(400, 400);
        VtolWindowsUtil.centerOverParent(this);
    }

    /**
     * Adds column 0 of each result row as one choice entry. Add stays disabled until a schema
     * selection puts rows in the available table.
     */
    protected void loadSchemaChoice()
    {
        VdbStringResultSet rs;
        int                nRows;
        int                loop;
        VdbParamList       plist = new VdbParamList();

        rs = doSQLQuery(_sqlList2.getSQLItem("SchemaList"));

        // Now populate the schema choice
        nRows = rs.getNumRows();
        for( loop = 0; loop < nRows; loop ++)
        {
            _schemaChoice.addItem(rs.getItem(loop, 0));
        }
        _addBtn.setEnabled(false);
    }

    /**
     * Copies each selected row into m_addobjects and the lower table, then deletes the rows
     * starting from the end of the selection array. For a selection {1, 3}, row 3 goes first, so
     * row 1 still refers to the same snapshot. Removing 1 first would shift the old row 3 to index
     * 2.
     */
    private void onAdd()
    {
        VbolSnapshot        vTemp;
        int[] selectedRows = _availRowHeaderSelection.getSelectedItems();
        // No selection means nothing to move.
        if( selectedRows == null ) return;
        for(int loop=0; loop < selectedRows.length; loop ++)
        {
            vTemp = (VbolSnapshot)_availDataSource.getObjectAtRow(
                selectedRows[loop]);

            // A null row is not added, but its index is still removed below.
            if(vTemp != null)
            {
              m_addobjects.addSnapshot(vTemp);
              _snapDataSource.addObject(vTemp);
            }
        }
        /* Remove the rows from available list, last row first */
        if( selectedRows.length > 0 )
         for(int loop=selectedRows.length-1; loop >= 0; loop --)
         {
           _availDataSource.removeRowAt(selectedRows[loop]);
         }
        // Add stays enabled only while the available table has rows.
        _addBtn.setEnabled(_availDataSource.getRowCount() > 0);
    }

    private void onCancel()
    {
        // The list gathered so far is left as it is; only the return code tells the caller to
        // ignore it.
        _retVal = CANCEL;
        dispose();
    }

    private void onOK()
    {
        _retVal = OK;
        dispose();
    }

    /**
     * Rebuilds the available table for the selected schema. The wait cursor is shown during the
     * query and restored at the end.
     */
    private void onSchemaChoice()
    {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // Cleared first, so the table is empty even when no schema is selected.
        _availDataSource.removeAllRows();

        String schemaName = _schemaChoice.getSelectedItem();
        if (schemaName != null)
        {
            VdbStringResultSet res;
            VdbParamList       plist = new VdbParamList();
            plist.addItem(schemaName);
            res = doSQLQuery(_sqlList1.getSQLItem("Snapshots").doSubs(plist));
            if( res != null )
                for(int loop=0; loop < res.getNumRows(); loop ++)
                {
                    VbolSnapshot vSnap = VxxlSnapshotList.createSnapshot(res.getItem(loop, 0),
                                                                  res.getItem(loop, 1), false, "", "");

                    // The alreadyAdded check keeps snapshots moved by Add from coming back when
                    // their schema is chosen again.
                    if( !inFilter(vSnap)&&!alreadyAdded(vSnap) )
                      _availDataSource.addObject(vSnap);
                }
        }
        _addBtn.setEnabled(_availDataSource.getRowCount() > 0);
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Required by TableResizeListener; rows need no work after a resize.
     */
    public void rowResized(TableEvent event)
    {
    }

    /**
     * Row resizing is never cancelled, unlike column 0 in columnResizing.
     */
    public void rowResizing(TableEvent event)
    {
    }

    }
