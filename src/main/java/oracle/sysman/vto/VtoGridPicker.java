/*
 * Turns an EWT Grid backed by an ArrayTwoDDataSource into a multi-item picker that exchanges rows
 * as Transferables. For outgoing data, grid rows are copied into a new ArrayTwoDDataSource and
 * wrapped in a single VtoGridTransfer. For incoming data, addSelectedItems checks flavors and,
 * unless duplicates are allowed, drops incoming rows whose column-1 text already appears in the
 * grid, recording them in _itemRemoved. It then inserts the remaining rows, optionally re-sorts
 * all rows by the collation order of column 1, and alerts about removed entries that carry the
 * partition status. Grid row selection callbacks are forwarded to the registered ItemListeners as
 * ItemEvents.
 */
package oracle.sysman.vto;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.ewt.util.StringComparator;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSortVector;

public class VtoGridPicker implements ToMultiItemPicker, GridRowSelectListener {
    /**
     * Flavors this picker accepts and advertises; canAcceptFlavors matches incoming flavors
     * against this array, and getSupportedDataFlavors hands out this same array instance.
     */
    private static final DataFlavor[] sSupportedFlavors = { VtoGridTransfer.arraySourceFlavor, DataFlavor.stringFlavor };

    private static StringComparator sComparator = new StringComparator(Collator.getInstance());

    private static MessageBundle m_msgBundle = new MessageBundle("Vto");

    protected Grid _grid;

    private Component _display;

    private ItemListener _itemListener;

    /**
     * When true, all rows are re-sorted by column 1 after each insertion; it stays false until
     * setSortItems is called.
     */
    private boolean _sort = false;

    /**
     * When false, incoming array-flavor rows whose column-1 text already exists in the grid's
     * column 1 are dropped before insertion.
     */
    private boolean _allowDuplicate = false;

    /**
     * RemovedItem entries for rows dropped by processDuplicates; each processDuplicates call
     * empties it first, so it reflects only the most recent call.
     */
    protected Vector _itemRemoved = new Vector();

    /**
     * Duplicate status codes; the isDuplicateItem shown here returns only DUPLICATE_OBJECT_EXISTS
     * or NOT_DUPLICATE, and showDuplicatePartitionWarning reports only entries with the partition
     * code.
     */
    protected static int DUPLICATE_OBJECT_EXISTS = 0;

    protected static int DUPLICATE_TABLE_EXISTS_FOR_PARTTION = 1;

    protected static int NOT_DUPLICATE = -1;

    /**
     * Collator shared by all pickers because it is static; getCollator creates it on first use.
     */
    private static Collator _coll = null;

    /**
     * Delegates with no separate display component, so getComponent returns the grid itself.
     */
    public VtoGridPicker(Grid grid) {
        this(grid, null);
        if (getItemsSorted())
            sortItems();
    }

    public VtoGridPicker(Grid grid, Component display) {
        _grid = grid;
        _display = display;
        if (getItemsSorted())
            sortItems();
    }

    /**
     * Same as the two-argument constructor, but also fixes whether duplicate rows are accepted on
     * insertion.
     */
    public VtoGridPicker(Grid grid, Component display, boolean allowDuplicate) {
        _grid = grid;
        _display = display;
        _allowDuplicate = allowDuplicate;
        if (getItemsSorted())
            sortItems();
    }

    /**
     * A null array gives false and null entries are skipped. Every other transferable must offer
     * at least one supported flavor, so an empty array gives true.
     */
    private boolean _checkFlavorCompatibility(Transferable[] transferables) {
        if (transferables == null)
            return false;
        for (int i = 0; i < transferables.length; i++) {
            Transferable t = transferables[i];

            if (t != null) {
                if (!canAcceptFlavors(t.getTransferDataFlavors()))
                    return false;
            }
        }
        return true;
    }

    /**
     * Index of the last row, clamped to 0 for an empty model: 5 rows give 4, and 0 rows give 0.
     */
    private int _getLastVisibleIndex(ArrayTwoDDataSource model) {
        int rows = model.getRowCount() - 1;
        return (rows < 0) ? 0 : rows;
    }

    /**
     * Returns true when there is nothing to insert or every transferable was inserted. Returns
     * false on an incompatible flavor, a flavor or I/O failure, or a string payload that is
     * neither a String[] nor a String. Each return made after the wait cursor is set restores the
     * default cursor first.
     */
    private boolean _insertItems(Transferable[] transferables) {
        int len = transferables == null ? 0 : transferables.length;

        if (len == 0) {
            return true;
        }
        if (!_checkFlavorCompatibility(transferables)) {
            return false;
        }
        // getDialog gives null when no BufferedDialog encloses the grid; that value is passed on
        // unchanged to both cursor calls.
        BufferedDialog dialog = getDialog(_grid);
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, dialog);

        ArrayTwoDDataSource model = (ArrayTwoDDataSource) _grid.getDataSource();

        int[] indices;

        // Used as the row index for every addRows call; it stays 0 throughout.
        int focus = 0;

        int length;

        {
            // The outer loop runs once whatever the selection, so each transferable is
            // inserted a single time.
            int[] ia = _grid.getGridSelection().getSelectedRows();
            length = ((ia == null) ? 0 : ia.length);
            if (length == 0) {
                length = 1;
                indices = new int[length];
                indices[0] = _getLastVisibleIndex(model);
            }
        }

        for (int i = 0; i < Math.min(length, 1); i++) {
            for (int j = 0; j < len; j++) {
                Transferable t = transferables[j];

                try {
                    // If a transferable offers both flavors, the array flavor is used.
                    if (t.isDataFlavorSupported(VtoGridTransfer.arraySourceFlavor)) {
                        ArrayTwoDDataSource newModel = (ArrayTwoDDataSource) t
                                .getTransferData(VtoGridTransfer.arraySourceFlavor);
                        // Filters the incoming model in place, comparing its column 1 with the
                        // grid's column 1, and refills _itemRemoved with what it drops.
                        if (!_allowDuplicate)
                            this.processDuplicates(newModel, 1);
                        int numRows = newModel.getRowCount();
                        // Copies only the columns both models share: a 3-column source into a
                        // 2-column grid writes columns 0 and 1, and a grid column beyond the
                        // source's count is not written here.
                        int minNumCols = (newModel.getColumnCount() < model.getColumnCount()) ? newModel.getColumnCount()
                                : model.getColumnCount();
                        int offSet = 0;
                        // Opens numRows rows at the insertion index first, then fills them from
                        // newModel one row at a time.
                        model.addRows(focus, numRows);
                        for (int k = 0; k < numRows; k++) {
                            model.setData(0, (k + offSet), newModel.getData(0, k));
                            for (int l = 1; l < minNumCols; l++)
                                model.setData(l, (k + offSet), newModel.getData(l, k + offSet));
                        }
                    } else if (t.isDataFlavorSupported(DataFlavor.stringFlavor)) {

                        // The string-flavor payload may be a String[] or a single String. The cast
                        // is tried first, and a lone String is then wrapped in a one-element
                        // array.
                        String[] items = null;
                        Object obj = null;
                        try {
                            obj = t.getTransferData(DataFlavor.stringFlavor);
                            items = (String[]) obj;
                        } catch (ClassCastException e) {
                            if (obj instanceof String) {
                                items = new String[1];
                                items[0] = (String) obj;
                            } else {
                                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dialog);
                                return false;
                            }
                        }
                        for (int k = 0; k < items.length; k++) {
                            String item = items[k];
                            // Each string gets its own new row, written to column 1 only, which is
                            // the column that sorting and duplicate checks read; string items
                            // never pass through processDuplicates.
                            model.addRows(focus, 1);
                            model.setData(1, focus, item);
                        }
                    }
                } catch (UnsupportedFlavorException uof) {
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dialog);
                    return false;
                } catch (IOException ioe) {
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dialog);
                    return false;
                }
            }
        }
        // Sorting runs once after all transferables are inserted, not once per item.
        if (getItemsSorted())
            sortItems();

        // _itemRemoved holds the entries from the latest processDuplicates call; the warning then
        // shows only those with the partition status.
        if (_itemRemoved.size() > 0) {
            this.showDuplicatePartitionWarning();
        }
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dialog);
        return true;
    }

    public void addActionListener(ActionListener listener) {
    }

    public void addItemListener(ItemListener listener) {
        // Registers this picker with the grid on every call, so the grid may hold this listener
        // more than once.
        _grid.addRowSelectListener(this);
        // AWTEventMulticaster chains the listeners, so each row selection event reaches every
        // listener added here until it is removed.
        _itemListener = AWTEventMulticaster.add(_itemListener, listener);
    }

    /**
     * Adds item to the removed item list.
     * 
     * @param name
     *            item that is to be removed.
     * @param statusCodeForRemoved
     *            item. VtoGridPicker.DUPLICATE_OBJECT_EXISTS ||
     *            VtoGridPicker.DUPLICATE_TABLE_EXISTS_FOR_PARTTION ||
     *            VtoGridPicker.NOT_DUPLICATE.
     */
    protected void addItemToRemovedList(String name, int statusCodeForRemoved) {
        _itemRemoved.addElement(new RemovedItem(name, statusCodeForRemoved));
    }

    public boolean addSelectedItems(Transferable[] transferables) {
        return _insertItems(transferables);
    }

    /**
     * Returns true as soon as any offered flavor equals any supported one, and false for an empty
     * array. flavors must be non-null because its length is read directly.
     */
    public boolean canAcceptFlavors(DataFlavor[] flavors) {
        int fflen = flavors.length;

        DataFlavor[] items = sSupportedFlavors;
        int len = items.length;

        for (int i = 0; i < fflen; i++) {
            for (int j = 0; j < len; j++) {
                if (flavors[i].equals(items[j])) {
                    return true;
                }
            }
        }
        return false;
    }

    public void deselectAll() {
        ArrayTwoDDataSource model = (ArrayTwoDDataSource) _grid.getDataSource();
        _grid.getGridSelection().deselectAll();
    }

    /**
     * Builds a model of the grid's size and copies every cell into it, then wraps it in a single
     * VtoGridTransfer. Returns null when the grid has no data source.
     */
    public Transferable[] getAllSelectableItems() {
        ArrayTwoDDataSource model = (ArrayTwoDDataSource) _grid.getDataSource();
        if (model == null) {
            return null;
        }
        int rows = model.getRowCount();
        int cols = model.getColumnCount();

        ArrayTwoDDataSource newModel = new ArrayTwoDDataSource(cols, rows);
        for (int i = 0; i < rows; i++) {
            newModel.setData(0, i, model.getData(0, i));
            for (int j = 1; j < cols; j++) {
                newModel.setData(j, i, model.getData(j, i));
            }
        }

        VtoGridTransfer[] transfers = new VtoGridTransfer[1];
        transfers[0] = new VtoGridTransfer(newModel);

        return transfers;
    }

    /**
     * Creates the shared collator for the default locale on first use.
     */
    private Collator getCollator() {
        if (_coll == null) {
            _coll = Collator.getInstance();
        }
        return _coll;
    }

    /**
     * Returns the separate display component when one was given, otherwise the grid.
     */
    public Component getComponent() {
        if (_display != null) {
            return _display;
        }
        return _grid;
    }

    /**
     * Checks c itself and then each ancestor through getParent, returning the nearest
     * BufferedDialog, or null when the chain ends without one; c must not be null.
     */
    public static BufferedDialog getDialog(Component c) {
        Component pp = c;
        if (pp instanceof BufferedDialog) {
            return (BufferedDialog) pp;
        }
        while ((pp = pp.getParent()) != null) {
            if (pp instanceof BufferedDialog) {
                return (BufferedDialog) pp;
            }
        }
        return null;
    }

    public boolean getItemsSorted() {
        return _sort;
    }

    /**
     * Copies only the selected rows, in the order getSelectedRows lists them, into a new model:
     * selected rows 2 and 5 become rows 0 and 1. Returns null when there is no model, no selection
     * object or nothing selected.
     */
    public Transferable[] getSelectedItems() {
        ArrayTwoDDataSource model = (ArrayTwoDDataSource) _grid.getDataSource();
        GridSelection selection = _grid.getGridSelection();
        if (model == null || selection == null) {
            return null;
        }
        int[] indices;

        {
            int[] ia = selection.getSelectedRows();
            int length = ((ia == null) ? 0 : ia.length);
            if (length == 0) {
                return null;
            }
            indices = ia;
        }

        int rows = indices.length;
        // The column count is taken from the grid, while cell values are read from its model.
        int cols = _grid.getColumnCount();
        ArrayTwoDDataSource newModel = new ArrayTwoDDataSource(cols, rows);
        int k = 0;
        for (int i = 0; i < indices.length; i++) {
            int count = indices[i];
            newModel.setData(0, k, model.getData(0, count));
            for (int j = 1; j < cols; j++) {
                newModel.setData(j, k, model.getData(j, count));
            }
            k++;
        }

        VtoGridTransfer[] transfers = new VtoGridTransfer[1];
        transfers[0] = new VtoGridTransfer(newModel);

        return transfers;
    }

    /**
     * Returns the VtoGridTransfer array from getSelectedItems typed as Object[], or null whenever
     * getSelectedItems returns null.
     */
    public Object[] getSelectedObjects() {
        return (Object[]) getSelectedItems();
    }

    public DataFlavor[] getSupportedDataFlavors() {
        return sSupportedFlavors;
    }

    /**
     * Scans column columnNo of the grid's model for a String equal to name, ignoring case, so
     * 'EMP' matches 'emp'. Non-string cells never match, and a null name is never a duplicate.
     */
    protected int isDuplicateItem(String name, int columnNo) {
        if (name == null) {
            return NOT_DUPLICATE;
        }
        ArrayTwoDDataSource model = (ArrayTwoDDataSource) _grid.getDataSource();
        int rows = model.getRowCount();

        for (int i = 0; i < rows; i++) {
            Object obj = model.getData(columnNo, i);
            if (obj instanceof String && ((String) obj).equalsIgnoreCase(name)) {
                return DUPLICATE_OBJECT_EXISTS;
            }
        }
        return NOT_DUPLICATE;
    }

    public boolean isItemSelected() {
        return _grid.getGridSelection().isSomethingSelected();
    }

    public boolean isReorderable() {
        return false;
    }

    public boolean isSelectableItemPresent() {
        return _grid.getRowCount() == 0 ? false : true;
    }

    public boolean isSelectionDownwardlyMobile() {
        return false;
    }

    public boolean isSelectionUpwardlyMobile() {
        return false;
    }

    public void moveSelectionDown() {
    }

    public void moveSelectionUp() {
    }

    /**
     * Removes duplicate items from the new model contents and adds the removed
     * items list to the _itemRemoved object.
     * 
     * @param newModel
     *            model of items to be displayed in the gridPicker.
     * @param columnNoConsidered
     *            column of the new model whose values are checked for
     *            duplicates.
     */
    protected void processDuplicates(ArrayTwoDDataSource newModel, int columnNoConsidered) {
        // clear the removed items list before proccessing.
        if (_itemRemoved != null) {
            _itemRemoved.removeAllElements();
        }
        int rows = newModel.getRowCount();

        if (newModel == null || rows == 0) {
            return;
        }
        ArrayTwoDDataSource model = (ArrayTwoDDataSource) _grid.getDataSource();
        int currentPickerRows = model.getRowCount();
        if (currentPickerRows == 0) { // if grid picker is empty don't check the
            // duplicates.
            return;
        }
        String duplicate = "";
        // Walks from the last row to the first so that removing row i leaves the indices of the
        // unchecked rows 0..i-1 unchanged. For example, removing row 2 of rows 0 to 3 leaves rows
        // 1 and 0 where they were.
        for (int i = rows - 1; i >= 0; i--) {
            Object obj = newModel.getData(columnNoConsidered, i);

            if (obj instanceof String) {
                int status = isDuplicateItem((String) obj, 1); // checking column 1 of the picker for duplicate.
                if (status != NOT_DUPLICATE) {
                    // Removed the item.
                    _itemRemoved.addElement(new RemovedItem((String) obj, status));
                    newModel.removeRows(i, 1);
                }
            }
        }

    }

    public void removeActionListener(ActionListener listener) {
    }

    /**
     * Removes all rows in a single call; does nothing when the grid has no data source.
     */
    public void removeAllSelectableItems() {
        ArrayTwoDDataSource model = (ArrayTwoDDataSource) _grid.getDataSource();
        if (model == null) {
            return;
        }
        int rows = model.getRowCount();
        model.removeRows(0, rows);
    }

    public void removeItemListener(ItemListener listener) {
        _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
    }

    public void removeSelectedItems() {
        ArrayTwoDDataSource model = (ArrayTwoDDataSource) _grid.getDataSource();
        if (model == null) {
            return;
        }

        int[] indices;

        {
            int[] ia = _grid.getGridSelection().getSelectedRows();
            int length = ((ia == null) ? 0 : ia.length);
            if (length == 0) {
                return;
            }

            indices = ia;
        }
        // Removes from the last listed index to the first so earlier removals don't shift later
        // ones. With [1, 3], row 3 goes first, and index 1 still names the same row.
        for (int i = indices.length - 1; i >= 0; i--) {
            int index = indices[i];
            model.removeRows(index, 1);
        }

    }

    /**
     * Reports a deselection as an ItemEvent with this picker as the source and no item; the
     * rowDeselecting and rowSelecting callbacks do nothing.
     */
    public void rowDeselected(GridEvent ge) {
        if (_itemListener != null)
            _itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_FIRST, null, ItemEvent.DESELECTED));
    }

    public void rowDeselecting(GridEvent ge) {
    }

    /**
     * Reports a selection in the same way with the SELECTED state; nothing is sent when no
     * listener is registered.
     */
    public void rowSelected(GridEvent ge) {
        if (_itemListener != null)
            _itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_FIRST, null, ItemEvent.SELECTED));
    }

    public void rowSelecting(GridEvent ge) {
    }

    public void setDuplicateAllowed(boolean allowed) {
        _allowDuplicate = allowed;
    }

    /**
     * Applies from the next insertion on; rows already in the grid are not re-sorted by this call.
     */
    public void setSortItems(boolean sort) {
        _sort = sort;
    }

    /**
     * Displays a warning listing the removed items whose status is
     * DUPLICATE_TABLE_EXISTS_FOR_PARTTION.
     */
    protected void showDuplicatePartitionWarning() {
        int size = _itemRemoved.size();
        if (size > 0) {
            String duplicate = "";
            // Displays the duplicate partitioned table list.
            for (int i = 0; i < size; i++) {
                RemovedItem rItem = (RemovedItem) _itemRemoved.elementAt(i);
                // Lists only partition-status entries, one name per line; entries with any other
                // status are skipped here.
                if (rItem.m_duplicateStatus == DUPLICATE_TABLE_EXISTS_FOR_PARTTION) {
                    duplicate = duplicate + rItem.m_name;
                    duplicate = duplicate + "\n";
                }
            }
            // No alert is shown when no entry had the partition status.
            if (duplicate.equals("")) {
                return;
            }
            // The alert text is two bundle messages, each followed by a line break, then the name
            // list.
            String header = m_msgBundle.getMessage("3706", false) + "\n";
            header = header + m_msgBundle.getMessage("3707", false) + "\n";
            duplicate = header + duplicate;
            BufferedFrame frame = VtxWindowsUtil.getFrame(_grid);
            AppAlert alert = new AppAlert(frame, 1, 4);
            alert.setMessage(duplicate);
            WindowUtils.centerWindow(alert, frame);
            alert.runAlert();
        }
    }

    /**
     * Displays the removed list as alert.
     */
    private void showDuplicates() {
        int size = _itemRemoved.size();
        if (size > 0) {
            String duplicate = "";
            for (int i = 0; i < size; i++) {
                // Each entry's string form is quoted and comma-separated, with a line break after
                // every fourth, so five entries give 'a','b','c','d', then a line break, then 'e'.
                duplicate = duplicate + "'" + _itemRemoved.elementAt(i) + "'";
                if (i != size - 1) {
                    duplicate = duplicate + ",";
                }
                if ((i + 1) % 4 == 0) {
                    duplicate = duplicate + "\n"; // Four items per line.
                }
            }
            Object[] args = new Object[1];
            args[0] = duplicate;
            // Chooses one bundle message for several entries and another for a single entry,
            // passing the built list as the argument.
            if (size > 1) {
                duplicate = m_msgBundle.getMessage("3705", false, args);
            } else {
                duplicate = m_msgBundle.getMessage("3704", false, args);
            }
            BufferedFrame frame = VtxWindowsUtil.getFrame(_grid);
            AppAlert alert = new AppAlert(frame, 1, 1);
            alert.setMessage(duplicate);
            WindowUtils.centerWindow(alert, frame);
            alert.runAlert();
        }
    }

    /**
     * Copies the grid into a row-major array, sorts the rows by the collation key of column 1 and
     * writes them back in place. It is synchronized so that two sorts on one picker cannot
     * interleave their copy-back.
     */
    protected synchronized void sortItems() {
        ArrayTwoDDataSource model = (ArrayTwoDDataSource) _grid.getDataSource();
        if (model == null) {
            return;
        }
        int numRows = model.getRowCount();
        int numCols = model.getColumnCount();
        if (numRows <= 0) {
            return;
        }

        Object[][] items = new Object[numRows][numCols];

        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numCols; j++) {
                items[i][j] = model.getData(j, i);
            }
        }

        Collator coll = getCollator();
        CollationKey[] keys = new CollationKey[numRows];
        CollationKey tmp_key = coll.getCollationKey("");
        for (int i = 0; i < numRows; i++) {
            // Column 1 is cast to String, so every cell there must be a String or null. A null
            // cell gives a null key, which is replaced by the key made above.
            keys[i] = coll.getCollationKey((String) items[i][1]);
            if (keys[i] == null) {
                keys[i] = tmp_key;
            }
        }
        // Sorts the keys and the rows together, so each row moves with its own key and all its
        // columns stay aligned.
        VxxSortVector.quickSortItemsByCollKey(keys, items);

        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numCols; j++) {
                model.setData(j, i, items[i][j]);
            }
        }
    }

    /**
     * This class is used for removed list in the picker.
     */
    protected class RemovedItem {
        /**
         * Name dropped from an insertion; m_duplicateStatus holds one of the outer status codes
         * and is what showDuplicatePartitionWarning compares.
         */
        String m_name;

        int m_duplicateStatus;

        RemovedItem(String name, int status) {
            m_name = name;
            m_duplicateStatus = status;
        }
    }
}
