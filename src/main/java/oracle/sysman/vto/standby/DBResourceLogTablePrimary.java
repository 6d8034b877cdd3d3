/*
 * Shows the primary database's send queue as a read-only grid filled by the base table from the
 * "SendQEntries" query. The rows have five fixed columns: site, status, log sequence, time
 * generated and time completed. Headers come from the message bundle, and widths split a fixed
 * total evenly. setupDataSource returns no data when the resource is disabled or offline.
 * validateTableData rejects any column layout that differs from the expected names and order.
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

public class DBResourceLogTablePrimary extends StandbyParamXMLTable {

    public DBResourceLogTablePrimary(StandbyParamPage page, boolean isEditable, VboResource m_obj, StandbyContext ctx) {
        super(page, isEditable, m_obj, ctx, "SendQEntries");
        // The null grid selection means rows cannot be selected in this table.
        getGrid().setGridSelection(NullGridSelection.getGridSelection());
    }

    /**
     * These indices must match the order validateTableData checks, since headers are written by
     * position.
     */
    final private int SITE_COL = 0;
    final private int STATUS_COL = 1;
    final private int LOG_SEQ_COL = 2;
    final private int TIME_GEN_COL = 3;
    final private int TIME_COMP_COL = 4;
    final private int NUM_COLUMNS = 5;

    final private String SITE_STRING = "site_name";
    final private String STATUS_STRING = "status";
    final private String LOG_SEQ_STRING = "log_seq";
    final private String TIME_GEN_STRING = "time_generated";
    final private String TIME_COMP_STRING = "time_completed";

    protected void setColumnHeaders(VboColumnInfo[] columns, String[] headers) {
        headers[SITE_COL] = StandbyParamTable.msgBundle.getMessage("3723", false);
        headers[STATUS_COL] = StandbyParamTable.msgBundle.getMessage("3724", false);
        headers[LOG_SEQ_COL] = StandbyParamTable.msgBundle.getMessage("3437", false);
        headers[TIME_GEN_COL] = StandbyParamTable.msgBundle.getMessage("3438", false);
        headers[TIME_COMP_COL] = StandbyParamTable.msgBundle.getMessage("3439", false);
    }

    void setColumnWidths() {
        // Integer division splits 470 evenly, for example 470 / 5 = 94 per column. m_numColumns
        // must be nonzero.
        int width = 470 / (m_numColumns);

        for (int i = 0; i < m_numColumns; i++)
            setColumnWidth(i, width);
    }

    public ArrayTwoDDataSource setupDataSource() {
        try {
            VboResource resource = (VboResource) m_page.getObject();
            VboResourceInfo info = resource.getResourceInfo();
            // A disabled resource, or one whose intended state is offline, gets a null source and
            // so shows no rows.
            if ((!StandbyInfo.isEnabled(info.enabled)) || (StandbyInfo.isOffline(info.intended_state)))
                return null;
        } catch (VboInitFailureException e) {
            // Both failures show the error in a dialog and return null instead of building a data
            // source.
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
        // Exactly five columns are required, otherwise an exception is thrown before the names are
        // read.
        if (columns.length != 5)
            throw new VxxInternalException(StandbyParamTable.msgBundle.getMessage("3600", false));
        // Names are compared ignoring case and by position, so "LOG_SEQ" at index 2 passes but two
        // swapped columns fail.
        if (!((columns[SITE_COL].name.equalsIgnoreCase(SITE_STRING))
              && (columns[STATUS_COL].name.equalsIgnoreCase(STATUS_STRING))
              && (columns[LOG_SEQ_COL].name.equalsIgnoreCase(LOG_SEQ_STRING))
              && (columns[TIME_GEN_COL].name.equalsIgnoreCase(TIME_GEN_STRING))
              && (columns[TIME_COMP_COL].name.equalsIgnoreCase(TIME_COMP_STRING))))
            throw new VxxInternalException(StandbyParamTable.msgBundle.getMessage("3601", false));
    }

}
