/*
 * Shows the standby's log queue in a grid filled by the base table from the "SbyLogQueue" query,
 * with three fixed columns: log sequence, time generated and time completed. It uses the same
 * header, width and data-source steps as the primary send-queue table. setupDataSource hides rows
 * when the resource is disabled or offline. validateTableData checks the column names.
 */
package oracle.sysman.vto.standby;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.NullGridSelection;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class displays the standby log queue in XML query format
 */
public class DBResourceLogTableStandby extends StandbyParamXMLTable {

    public DBResourceLogTableStandby(StandbyParamPage page, boolean isEditable, VboResource m_obj, StandbyContext ctx) {
        super(page, isEditable, m_obj, ctx, "SbyLogQueue");
        // The null grid selection means rows cannot be selected.
        getGrid().setGridSelection(NullGridSelection.getGridSelection());
    }

    /**
     * Headers are written by these positions, which must match the order validateTableData checks.
     */
    final private int LOG_SEQ_COL = 0;
    final private int TIME_GEN_COL = 1;
    final private int TIME_COMP_COL = 2;
    final private int NUM_COLUMNS = 3;

    final private String LOG_SEQ_STRING = "log_seq";
    final private String TIME_GEN_STRING = "time_generated";
    final private String TIME_COMP_STRING = "time_completed";

    protected void setColumnHeaders(VboColumnInfo[] columns, String[] headers) {
        headers[LOG_SEQ_COL] = StandbyParamTable.msgBundle.getMessage("3437", false);
        headers[TIME_GEN_COL] = StandbyParamTable.msgBundle.getMessage("3438", false);
        headers[TIME_COMP_COL] = StandbyParamTable.msgBundle.getMessage("3439", false);
    }

    void setColumnWidths() {
        // With three columns, 470 / 3 = 156 each, so integer division leaves 2 pixels unused.
        // m_numColumns must be nonzero.
        int width = 470 / (m_numColumns);

        for (int i = 0; i < m_numColumns; i++)
            setColumnWidth(i, width);
    }

    public ArrayTwoDDataSource setupDataSource() {
        try {
            VboResource resource = (VboResource) m_page.getObject();
            VboResourceInfo info = resource.getResourceInfo();
            // A null source means the grid shows no rows for a disabled or offline resource.
            if ((!StandbyInfo.isEnabled(info.enabled)) || (StandbyInfo.isOffline(info.intended_state)))
                return null;
        } catch (VboInitFailureException e) {
            // Both failures show the error in a dialog and return null.
            VxxtTRACE.out("VboInitFailureException from setupDataSource" + e.reason);
            VxxUtil.displayExceptionBox(e);
            return null;
        } catch (VboInsufficientInitException e) {
            VxxUtil.displayExceptionBox(e);
            return null;
        }
        return super.setupDataSource();
    }

    void validateTableData(VboColumnInfo[] columns) throws VxxInternalException {
        // A wrong column count is only traced, and the name check is then skipped, so no exception
        // reaches the caller in that case.
        if (columns.length != 3)
            VxxtTRACE.out("DBResourceLogTableStandby::validateTableData: Incorrect number of columns, expected 3, received " +
                          columns.length);
        else if (!((columns[LOG_SEQ_COL].name.equalsIgnoreCase(LOG_SEQ_STRING)) &&
              (columns[TIME_GEN_COL].name.equalsIgnoreCase(TIME_GEN_STRING)) &&
              (columns[TIME_COMP_COL].name.equalsIgnoreCase(TIME_COMP_STRING))))
            throw new VxxInternalException(StandbyParamTable.msgBundle.getMessage("3601", false));
    }

}
