package oracle.sysman.vto.jserver;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.jserver.JServerBaseObject;
import oracle.sysman.vbo.jserver.JServerBaseObjectHelper;
import oracle.sysman.vbo.jserver.JServerCtx;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoJServerPropertyPage;
import oracle.sysman.vtx.VtxSingleRowNoCellSelection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxBooleanComparator;

/**
 * Property page listing every database user plus PUBLIC, with read, write and execute check
 * columns that edit the permission lists held by _obj.
 */
public class JServerPermissionsPage extends VtoJServerPropertyPage implements ItemListener {
    // Message bundles and column indices
    private static MessageBundle _msgBundle = new MessageBundle("VtoJServer");
    private static MessageBundle _vtoMsgBundle = new MessageBundle("Vto");

    /**
     * Column indices double as the x index into the data source and the grid, so they must stay
     * 0.._numCols-1 and match getColumnHeaderStrings.
     */
    public static final int _SCHEMA = 0;
    public static final int _READ = 1;

    public static final int _WRITE = 2;
    public static final int _EXECUTE = 3;

    /**
     * Sizes both the data source width and the header label array.
     */
    public static final int _numCols = 4;

    private ImageBundle _imgBundle;
    private LWCheckbox _recursiveGrants;
    private SpreadTable _permissionsTable;
    private PermissionsDataSource _ds;
    private JServerBaseObject _obj;

    /**
     * Read once in the constructor; onCreatePage and onSetActive both rely on it to decide whether
     * _recursiveGrants exists.
     */
    private boolean _creating = false;

    /**
     * Sorts only when a mouse press and its release land on the same header item, so dragging off
     * a header cancels the sort.
     */
    private class SortInputHandler implements HeaderItemInputHandler {
        // Private data members
        private int _item;
        private boolean _inside;
        private int _lastSortItem;
        private boolean _order;

        // Constructor
        SortInputHandler() {
            // -1 means no press is pending; mouseReleased ignores releases while it holds this.
            _item = -1;
            _lastSortItem = -1;
            _order = false;
        }

        public void mouseClicked(MouseEvent e, Header h, int item) {
        }

        public void mouseDragged(MouseEvent e, Header h, int item) {
        }

        /**
         * Tracks whether the pointer is still over the pressed item; other items are ignored.
         */
        public void mouseEntered(MouseEvent e, Header h, int item) {
            if (item == _item) {
                _inside = true;
            }
        }

        public void mouseExited(MouseEvent e, Header h, int item) {
            if (item == _item) {
                _inside = false;
            }
        }

        public void mouseMoved(MouseEvent e, Header h, int item) {
        }

        public void mousePressed(MouseEvent e, Header h, int item) {
            // Press in the item - set inside flag and keep track of the item
            _inside = true;
            _item = item;
        }

        /**
         * Clicking the same column again flips the order, while a new column always starts with
         * order true, for example READ, READ, SCHEMA gives true, false, true.
         */
        public void mouseReleased(MouseEvent e, Header h, int item) {
            // If the item hasn't been pressed then ignore this
            if (_item == -1) {
                return;
            }

            // If release in item, toggle the sort (unless it's a new column)
            if (_inside && (_item == item)) {
                if (_item == _lastSortItem) {
                    _order = !_order;
                }
                else {
                    _order = true;
                }
                _ds.sort(item, _order);
                _lastSortItem = item;
            }

            // Reset item
            _item = -1;
        }
    }

    /**
     * Keeps the three permission lists in step with the check cells, and every change to a
     * permission cell is pushed straight to the page's object.
     */
    private static class PermissionsDataSource extends SortableTwoDDataSource {
        // Private data members
        private final JServerPermissionsPage page;
        private String[] _read;
        private String[] _write;
        private String[] _execute;

        // Constructors
        public PermissionsDataSource(JServerPermissionsPage _page, int x_size, int y_size) {
            super(x_size, y_size);
            page = _page;
            // The lists of schemas with permissions are filled in by initialize
            _read = null;
            _write = null;
            _execute = null;
        }

        // Public methods
        public void initialize() throws VboInsufficientInitException {
            // remove the old data
            removeRows(0, getRowCount());

            // Row 0 is PUBLIC and query row i goes to table row i + 1, so a query with 3 users
            // yields 4 rows.
            try {
                // get current user schema's
                VdbStringResultSet results = page.doSQLQuery(new VdbSQLItem("SchemaList",
                        "SELECT username FROM sys.dba_users ORDER BY username"));

                // create new data row for each schema, plus one for public
                addRows(0, results.getNumRows() + 1);

                // add public row
                super.setData(0, 0, "PUBLIC");

                // add schema rows
                for (int i = 0; i < results.getNumRows(); i++) {
                    // add schema
                    super.setData(_SCHEMA, i + 1, results.getItem(i, 0));
                }

                // store permissions
                _read = page._obj.getReadPermissions();
                // The lists are taken after the rows exist so the flag pass below can match names
                // against them.
                _write = page._obj.getWritePermissions();
                _execute = page._obj.getExecutePermissions();
            }
            catch (VdbLostConnectionException e) {
                // We failed to contact the server - tell the user
                if (e.reason != null && !e.reason.equals("")) {
                    // An alert is shown only when the exception carries a non-empty reason;
                    // otherwise the failure passes silently.
                    BufferedFrame frame = VtxWindowsUtil.getFrame(page);
                    AppAlert runme = new ExceptionAlert(frame, e, e.reason, 0, 1);
                    runme.runAlert();
                }
            }
            catch (VdbSQLException e) {
                // The query failed - tell the user
                if (e.reason != null && !e.reason.equals("")) {
                    BufferedFrame frame = VtxWindowsUtil.getFrame(page);
                    AppAlert runme = new ExceptionAlert(frame, e, e.reason, 0, 1);
                    runme.runAlert();
                }
            }

            // add permissions rows
            for (int i = 0; i < getRowCount(); i++) {
                // set permisions to false inially
                super.setData(_READ, i, Boolean.FALSE);
                // Calls go to super.setData so building the table does not push each cell back to
                // the object or mark the page modified.
                super.setData(_WRITE, i, Boolean.FALSE);
                super.setData(_EXECUTE, i, Boolean.FALSE);

                // check read schema's
                for (int j = 0; j < _read.length; j++) {
                    // A schema is checked when its name equals any entry exactly; case and spacing
                    // must match the query results.
                    if (((String) getData(_SCHEMA, i)).equals(_read[j])) {
                        // this schema has read premissions
                        super.setData(_READ, i, Boolean.TRUE);
                    }
                }

                // check write schema's
                for (int j = 0; j < _write.length; j++) {
                    if (((String) getData(_SCHEMA, i)).equals(_write[j])) {
                        // this schema has write permissions
                        super.setData(_WRITE, i, Boolean.TRUE);
                    }
                }

                // check execute schema's
                for (int j = 0; j < _execute.length; j++) {
                    if (((String) getData(_SCHEMA, i)).equals(_execute[j])) {
                        // this schema has execute permissions
                        super.setData(_EXECUTE, i, Boolean.TRUE);
                    }
                }
            }

            // sort table alphabetically and resume
            sort(_SCHEMA, true);
        }

        /**
         * Any cell edit lands here; super.setData runs first so the row keeps its schema name,
         * which is read below to merge the list.
         */
        public void setData(int x, int y, Object data) {
            // superclass handles all the nasty work of maintaining the data
            super.setData(x, y, data);

            try {
                // set the correct permission array
                switch (x) {
                // The cell value is taken as a Boolean, which holds because only the boolean input
                // handler edits these columns.
                case _READ:
                    // merge read schema list
                    _read = mergeSchemaList(_read, ((String) getData(_SCHEMA, y)), (Boolean) data);

                    // tell base object to set read permissions and flag that something's been modified
                    page.setModified(page._obj.setReadPermissions(_read));
                    // setModified receives whatever the object's setter returns, so an unchanged
                    // result can clear the modified flag.
                    break;
                case _WRITE:
                    // merge write schema list
                    _write = mergeSchemaList(_write, ((String) getData(_SCHEMA, y)), (Boolean) data);

                    // tell base object to set write permissions and flag that something's been modified
                    page.setModified(page._obj.setWritePermissions(_write));
                    break;
                case _EXECUTE:
                    // merge execute schema list
                    _execute = mergeSchemaList(_execute, ((String) getData(_SCHEMA, y)), (Boolean) data);

                    // tell base object to set execute permissions and flag that something's been modified
                    page.setModified(page._obj.setExecutePermissions(_execute));
                    break;
                // Schema names are not editable, so nothing is pushed for this column.
                case _SCHEMA:
                default:
                    break;
                }
            }
            catch (VboInsufficientInitException e) {
                BufferedFrame frame = VtxWindowsUtil.getFrame(page);
                // An alert is shown only when a positive init level is reported; the cell keeps
                // its new value either way.
                if (e.necessaryInit > 0) {
                    Object[] args = new Object[1];
                    args[0] = new Integer(e.necessaryInit);
                    String msg = _vtoMsgBundle.getMessage("2013", true, args);
                    AppAlert runme = new ExceptionAlert(frame, e, msg, 0, 1);
                    runme.runAlert();
                }
            }
        }

        // Private helper methods
        private String[] mergeSchemaList(String[] list, String schema, Boolean add) {
            // A true flag appends schema at the end, so order follows the order of edits; false
            // removes it and shifts later entries down.
            String[] newList = new String[0];
            int index = 0;

            if (add.equals(Boolean.TRUE)) {
                // create new list with an empty row
                newList = new String[list.length + 1];

                // copy old list
                for (int i = 0; i < list.length; i++) {
                    newList[i] = list[i];
                }

                // add new schema at end
                newList[list.length] = schema;
            }
            else {
                // copy old list without selected schema
                newList = new String[list.length - 1];
                // After the match index becomes -1, shifting later entries one slot left: {A, B,
                // C} without B gives {A, C}.
                for (int i = 0; i < list.length; i++) {
                    // check if this schema is the one to be deleted
                    if (list[i].equals(schema)) {
                        // remove the selected schema
                        index = -1;
                    }
                    else if (i + index < list.length - 1) {
                        // copy list up to the size of the new list
                        newList[i + index] = list[i];
                    }
                }
            }

            return newList;
        }
    }

    /**
     * Only stores the object; the table and controls are built later in onCreatePage.
     */
    public JServerPermissionsPage(JServerBaseObject obj) {
        // Call the superclass constructor, passing the page header.
        super(_msgBundle.getMessage("3009", false));

        // Save the object
        _obj = obj;

        // check if the dialog is being created or not
        _creating = _obj.isCreating();
    }

    // Private methods
    private void _selectedRecursiveGrants() {
        // Called only from itemStateChanged, which fires only when the checkbox exists; the cast
        // assumes _obj is a JServerCtx, as onCreatePage requires.
        try {
            // set the new state in the jsrvr object
            ((JServerCtx) _obj).setRecursiveGrants(_recursiveGrants.getState());
        }
        catch (VboInsufficientInitException e) {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                Object[] args = new Object[1];
                args[0] = new Integer(e.necessaryInit);
                String msg = _vtoMsgBundle.getMessage("2013", true, args);
                AppAlert runme = new ExceptionAlert(frame, e, msg, 0, 1);
                runme.runAlert();
            }
        }
    }

    // Protected methods
    protected SpreadTable createTable() {
        // _ds is used after this method, so it is kept as a field
        _ds = new PermissionsDataSource(this, _numCols, 0);

        // Create and set the column comparators for the table
        _ds.setColumnComparator(_READ, VxxBooleanComparator.getComparator());
        _ds.setColumnComparator(_WRITE, VxxBooleanComparator.getComparator());
        _ds.setColumnComparator(_EXECUTE, VxxBooleanComparator.getComparator());

        // Get the header labels
        String[] fields = getColumnHeaderStrings();

        // Create a data source for the table headers
        ArrayOneDDataSource colHeads = new ArrayOneDDataSource(fields);

        // Create the spread table
        SpreadTable spreadme = new SpreadTable(_ds, colHeads, null);

        // Set the header to not allow item re-ordering and
        // to not have item selections.
        Header table_header = spreadme.getColumnHeader();
        // Reordering is blocked because column positions are fixed by the index constants.
        table_header.setCanMoveItems(false);
        // Header clicks select nothing; they only sort through SortInputHandler.
        table_header.setHeaderSelection(NullItemSelection.getHeaderSelection());

        // Install our cell input handler so that we can override
        // the default, thus making it sortable
        table_header.setItemInputHandler(new SortInputHandler());

        // Set a few common spread table properties
        setGenericSpreadTableProperties(spreadme);

        // Set preferred columns to 1
        spreadme.getGrid().setPreferredColumnsOnScreen(1);

        // custom selection that disallows in place editting of schema name column
        VtxSingleRowNoCellSelection grid_selection = new VtxSingleRowNoCellSelection();
        // Selection is whole rows, keeping the schema name column from being edited in place.
        spreadme.getGrid().setGridSelection(grid_selection);

        // Permission columns are toggled as booleans
        spreadme.getGrid().setColumnCellInputHandler(_READ, BooleanInputHandler.getCellInputHandler());
        spreadme.getGrid().setColumnCellInputHandler(_WRITE, BooleanInputHandler.getCellInputHandler());
        spreadme.getGrid().setColumnCellInputHandler(_EXECUTE, BooleanInputHandler.getCellInputHandler());

        // Permission columns are drawn with a check image
        TwoImagePainter check_painter = new TwoImagePainter(getImgBundle().getImage("1000"), null);
        // One painter instance serves all three permission columns.
        AlignmentPainter align_painter = new AlignmentPainter(check_painter);
        spreadme.getGrid().setColumnPainter(_READ, align_painter);
        spreadme.getGrid().setColumnPainter(_WRITE, align_painter);
        spreadme.getGrid().setColumnPainter(_EXECUTE, align_painter);

        // Justify the permission columns
        ComplexAppearanceManager appearances = new ComplexAppearanceManager();
        spreadme.getGrid().setAppearanceManager(appearances);
        Appearance read_appearance = appearances.getColumnAppearance(_READ);
        // The same justification values are applied to each permission column so the check images
        // line up alike.
        read_appearance.setHorizontalJustify(3);
        read_appearance.setVerticalJustify(1);
        appearances.setColumnAppearance(_READ, read_appearance);
        Appearance write_appearance = appearances.getColumnAppearance(_WRITE);
        write_appearance.setHorizontalJustify(3);
        write_appearance.setVerticalJustify(1);
        appearances.setColumnAppearance(_WRITE, write_appearance);
        Appearance execute_appearance = appearances.getColumnAppearance(_EXECUTE);
        execute_appearance.setHorizontalJustify(3);
        execute_appearance.setVerticalJustify(1);
        appearances.setColumnAppearance(_EXECUTE, execute_appearance);

        // Set the column widths
        spreadme.setColumnWidth(_SCHEMA, 160);
        spreadme.setColumnWidth(_READ, 70);
        spreadme.setColumnWidth(_WRITE, 70);
        spreadme.setColumnWidth(_EXECUTE, 70);

        // return new spread table
        return spreadme;
    }

    /**
     * Widens access so the nested data source can issue its query through the page.
     */
    public VdbStringResultSet doSQLQuery(VdbSQLItem item) throws VdbSQLException, VdbLostConnectionException {
        return super.doSQLQuery(item);
    }

    private String[] getColumnHeaderStrings() {
        String[] headerStrings = new String[_numCols];
        headerStrings[_SCHEMA] = _msgBundle.getMessage("3010", false);
        headerStrings[_READ] = _msgBundle.getMessage("3011", false);
        headerStrings[_WRITE] = _msgBundle.getMessage("3012", false);
        headerStrings[_EXECUTE] = _msgBundle.getMessage("3013", false);
        return headerStrings;
    }

    /**
     * Loaded lazily on first use, because the image loader is needed and is fetched only then.
     */
    private ImageBundle getImgBundle() {
        if (_imgBundle == null) {
            _imgBundle = new ImageBundle(getImageLoader(), "Vtx");
        }
        return _imgBundle;
    }

    protected VboObject getObject() {
        return _obj;
    }

    /**
     * The object is brought to init level 2 before the data source reads its permission lists; a
     * failure there skips filling the table.
     */
    protected void initializePage() {
        try {
            // Initialize the object to sufficient state
            _obj.init(2);

            // Initialize data source from object
            _ds.initialize();
        }
        catch (VboInitFailureException e) {
            // We failed to contact the server - tell the user
            if (e.reason != null && !e.reason.equals("")) {
                BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                AppAlert runme = new ExceptionAlert(frame, e, e.reason, 0, 1);
                runme.runAlert();
            }
        }
        catch (VboInsufficientInitException e) {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            if (e.necessaryInit > 0) {
                Object[] args = new Object[1];
                args[0] = new Integer(e.necessaryInit);
                String msg = _vtoMsgBundle.getMessage("2013", true, args);
                AppAlert runme = new ExceptionAlert(frame, e, msg, 0, 1);
                runme.runAlert();
            }
        }

        // Set the initial focus
        setInitialFocus();
    }

    /**
     * Only the recursive grants checkbox registers this listener, but the source is still checked.
     */
    public void itemStateChanged(ItemEvent e) {
        // Find which checkbox just fired
        if (e.getSource() == _recursiveGrants) {
            _selectedRecursiveGrants();
        }
    }

    /**
     * Builds the table first, and adds the recursive grants checkbox only when creating a
     * JServerCtx, grouped with the table.
     */
    protected void onCreatePage() {
        // Set the layout to border, this is the easiest approach
        this.setLayout(new BorderLayout());

        // Create permissions table
        _permissionsTable = createTable();

        // Put initial control in scroller if settings are larger than default size
        TableScrollBox scroller = new TableScrollBox(_permissionsTable, 0, 0);

        // If we're adding an object - add the propagate changes checkbox
        if (_creating && _obj instanceof JServerCtx) {
            // Create the checkbox...
            _recursiveGrants = new LWCheckbox(_msgBundle.getMessage("3021", false));
            _recursiveGrants.addItemListener(this);

            // add overall tab panel to containment panel
            this.add(new GroupBoxContainer(_recursiveGrants, scroller), BorderLayout.CENTER);
        }
        else {
            // add permissions table to page
            this.add(scroller, BorderLayout.CENTER);
        }
    }

    /**
     * Uses the same condition as onCreatePage, so _recursiveGrants is non-null here.
     */
    public void onSetActive() {
        super.onSetActive();

        // Initialize the object if creating and context
        if (_creating && _obj instanceof JServerCtx) {
            try {
                // Level 1 is enough to read the create path flag; any init failure just disables
                // the checkbox.
                _obj.init(1);
                // check if we should enable or disable the recursive grants
                _recursiveGrants.setEnabled(((JServerCtx) _obj).getCreatePath());
            }
            catch (VboInitFailureException e) {
                // not a critical error - so just keep going
                _recursiveGrants.setEnabled(false);
            }
            catch (VboInsufficientInitException e) {
                // not a critical error - so just keep going
                _recursiveGrants.setEnabled(false);
            }
        }
    }

    public void setInitialFocus() {
    }

    public void setModified(boolean flag) {
        super.setModified(flag);
    }

    /**
     * Replaces the object without reloading _ds; the lists it holds stay as loaded until
     * initialize runs again.
     */
    public void setObject(VboObject obj) {
        _obj = JServerBaseObjectHelper.narrow(obj);
    }
}
