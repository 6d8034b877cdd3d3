/*
 * Builds the grid description for listing a database's archived logs, choosing between two layouts
 * by server version. The session-taking constructor asks the session once whether the server is at
 * least release 8.0 and keeps the answer in bO8orNewer. Both getMCWProperty and getSQLforMCW read
 * that flag, so a grid built through the tree-only constructor, or one whose version check throws,
 * uses the older v$log_history layout. getVtoObjectType and getVxxObjectId name the object kind
 * that the listed rows belong to.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.grid.GridToolTipClient;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttgArchiveLogsProxy extends VttGridProxy 
                                  implements PopupMenuSource
{
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
    private VdbIDLSession m_sess = null;
    private boolean bO8orNewer = false;

    public VttgArchiveLogsProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    public VttgArchiveLogsProxy(DataDrivenTree tree, VdbIDLSession sess)
    {
        super(tree);
        m_sess = sess;

        if (m_sess != null)
        {
            try
            {
                // Any SQL or lost-connection failure here is swallowed, which leaves the flag
                // false and the pre-8.0 query in effect.
                if (m_sess.compareDatabaseProductVersionTo("8.0") >= 0)
                    bO8orNewer = true;
            }
            catch (VdbSQLException ex) {}
            catch (VdbLostConnectionException ex) {}
        }
    }

    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty prop = new EMMCWProperty(null,null);

        if (bO8orNewer)
        {
            // The 8.0-and-newer form reads v$archived_log and hides rows marked as deleted; the
            // header message IDs are listed in the same order as the selected columns.
            prop.setColumnHeaderMsgID("Vto",
                                      new String[]{"5040", "5015", "5011",
                                                   "5041", "5042", "5043"});

            prop.dataSourceSQL = "SELECT name \"Name\",sequence# \"Sequence\", thread# \"Thread\", "+
                " first_change# \"First Change#\", first_time \"First Time\", completion_time \"Archival Time\"" +
                " FROM v$archived_log WHERE deleted='NO'";
        }
        else
        {
            prop.setColumnHeaderMsgID("Vto",
                                      new String[]{"5040",
                                                   "5041", "5042"});

            prop.dataSourceSQL = "SELECT archive_name \"Name\", low_change# \"First Change#\", "+
                "time \"First Time\" FROM v$log_history";
        }

        // Rows are identified by column 0, the log name.
        prop.idColumns = new int[1];
        prop.idColumns[0] = 0;
        prop.idPrefix = null;
        // Uses the same type index, 71, that getVxxObjectId returns.
        prop.type = VxxTypeConstants.typeIndextoName(71);

        if (bO8orNewer)
        {
            prop.defaultColumnWidths = new int[7];
            prop.defaultColumnWidths[0] = 200;
            prop.defaultColumnWidths[1] = 40;
            prop.defaultColumnWidths[2] = 40;
            prop.defaultColumnWidths[3] = 100;
            prop.defaultColumnWidths[4] = 140;
            prop.defaultColumnWidths[5] = 140;
            prop.defaultColumnWidths[6] = 50;
        }
        else
        {
            prop.defaultColumnWidths = new int[3];
            prop.defaultColumnWidths[0] = 200;
            prop.defaultColumnWidths[1] = 100;
            prop.defaultColumnWidths[2] = 140;
        }

        // Let the grid know of the main tool tip client.
        prop.setToolTipClient(GridToolTipClient.getToolTipClient());

        return prop;
    }

    /**
     * Returns the SQL statement for the multi column widget.
     */
    protected String getSQLforMCW()
    {
        String sql = "";
        // Unlike dataSourceSQL, this form adds a Deleted column and does not filter out deleted
        // logs.
        if (bO8orNewer)
            sql = "SELECT name \"Name\", first_change# \"First Change#\", first_time \"First Time\", completion_time \"Archival Time\", deleted \"Deleted\" FROM v$archived_log";
        else
         sql = "SELECT archive_name \"Name\", low_change# \"First Change#\", time \"First Time\" FROM v$log_history";
        return sql;
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtog.VtogArchiveLog";
    }

    protected int getVxxObjectId()
    {
        return(71);
    }
}
