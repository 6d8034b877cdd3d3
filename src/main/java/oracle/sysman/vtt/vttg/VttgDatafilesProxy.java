/*
 * Describes the multi-column grid of datafiles, either for every tablespace or for one, with the
 * query, headers, widths and cell painters chosen by server version. An empty m_tablespace means
 * all tablespaces; a non-empty one narrows each query to that tablespace and drops the Tablespace
 * column. Only the three-argument constructor records a session and probes the version, so grids
 * built otherwise keep both flags false and use the oldest query form. The usage bar chart sits in
 * column 4 for all tablespaces and in column 3 for one, because the missing Tablespace column
 * shifts the later columns left by one.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtog.VtogDatafileBarChartPainter;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtx.VtxBarChartPainter;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * This class is responsible for creating the multi column widget for datafiles.
 */
public class VttgDatafilesProxy extends VttGridProxy
                                implements PopupMenuSource
{
    /**
     * The empty string stands for all tablespaces; getMCWProperty branches on equals("").
     */
    String m_tablespace = "";
    /**
     * Set only by the three-argument constructor; a failed version check leaves a flag false.
     */
    private boolean bO8orNewer = false, bO815orNewer = false;
    private VdbIDLSession m_sess = null;
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    public VttgDatafilesProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    public VttgDatafilesProxy(DataDrivenTree tree, String tablespace)
    {
        super(tree);
        m_tablespace = tablespace;
    }

    public VttgDatafilesProxy(DataDrivenTree tree, String tablespace, VdbIDLSession sess)
    {
        super(tree);
        m_tablespace = tablespace;
        m_sess = sess;

        if (m_sess != null)
        {
            try
            {
                // Each comparison result is stored on its own; if the first call throws, the
                // second is skipped and both flags stay false.
                if (m_sess.compareDatabaseProductVersionTo("8.0") >= 0)
                    bO8orNewer = true;
                if (m_sess.compareDatabaseProductVersionTo("8.1.5") >= 0)
                    bO815orNewer = true;
            }
            catch (VdbSQLException ex) {}
            catch (VdbLostConnectionException ex) {}
        }
    }

    protected EMMCWProperty getMCWProperty()
    {
        EMMCWProperty prop = new EMMCWProperty(null,null);

        // Listing for all tablespaces, with six columns: Status, Name, Tablespace, Size (M), Used
        // (M) and Used %.
        if (m_tablespace.equals(""))
        {
            prop.setColumnHeaderMsgID("Vto",
                                      new String[]{"5400", "5000", "5001",
                                       "5003", "5004", "5005"});

            if (bO815orNewer)
            {
                 // From 8.1.5 the query appends temp files via UNION ALL, taking their usage from
                 // v$temp_extent_pool bytes_cached instead of summed free space. For a data file,
                 // used bytes are total bytes minus the summed dba_free_space bytes; for example,
                 // 100 MB with 25 MB free gives 75 MB used and 75.00 in Used %. The outer join (+)
                 // keeps files that have no free-space rows and counts their free space as 0, so
                 // such a file reads as 100% used.
                 prop.dataSourceSQL = "SELECT /*+ ordered no_merge(v) */ v.status "+
                        "\"Status\", d.file_name \"Name\", d.tablespace_name \"Tablespace\", "+ 
                        "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') \"Size (M)\", "+ 
                        "TO_CHAR(NVL((d.bytes - NVL(s.bytes, 0))/1024/1024, 0),'99999999.999') "+
                        "|| '/' || TO_CHAR(NVL(d.bytes/1024/1024, 0),'99999999.999') || '/' || "+
                        "NVL(d.autoextensible, 'NO') \"Used (M)\", TO_CHAR(NVL((d.bytes - "+
                        "NVL(s.bytes, 0)) / d.bytes * 100, 0), '990.00') \"Used %\" "+ 
                        "FROM sys.dba_data_files d, v$datafile v, (SELECT file_id, "+ 
                        "SUM(bytes) bytes  FROM sys.dba_free_space  GROUP BY file_id) s "+
                        "WHERE (s.file_id (+)= d.file_id) AND (d.file_name = v.name) UNION ALL "+
                        "SELECT /*+ ordered no_merge(v) */ v.status \"Status\", d.file_name \"Name\", "+ 
                        "d.tablespace_name \"Tablespace\", "+
                        "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') \"Size (M)\", "+
                        "TO_CHAR(NVL(t.bytes_cached/1024/1024, 0),'99999999.999') || "+
                        "'/' || TO_CHAR(NVL(d.bytes/1024/1024, 0),'99999999.999') || "+
                        "'/' || NVL(d.autoextensible, 'NO') \"Used (M)\", "+
                        "TO_CHAR(NVL(t.bytes_cached / d.bytes * 100, 0), '990.00') \"Used %\" "+
                        "FROM sys.dba_temp_files d, v$temp_extent_pool t, "+
                        "v$tempfile v WHERE (t.file_id (+)= d.file_id) AND (d.file_id = v.file#) ";
            }
            else
            {
                // Before 8.1.5 only permanent data files are listed, and NVL(d.bytes - s.bytes,
                // d.bytes) treats a file with no free-space rows as fully used. The pre-8.0 form
                // also leaves the autoextensible part out of Used (M).
                if (bO8orNewer)
                    prop.dataSourceSQL = "SELECT v.status "+
                                "\"Status\", d.file_name \"Name\", d.tablespace_name \"Tablespace\", "+
                                "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000') \"Size (M)\", "+
                                "TO_CHAR(NVL(d.bytes - s.bytes, d.bytes)/1024/1024,'99999999.999') || "+
                                "'/' || TO_CHAR(d.bytes/1024/1024,'99999999.999') || '/' || d.autoextensible"+
                                " \"Used (M)\", TO_CHAR((NVL(d.bytes - s.bytes, d.bytes) / d.bytes"+
                                " * 100), '990.00') \"Used %\" FROM sys.dba_data_files d, v$datafile v, "+
                                "(SELECT file_id, SUM(bytes) bytes  FROM sys.dba_free_space  GROUP BY"+
                                " file_id) s WHERE (s.file_id (+)= d.file_id) AND (d.file_name = v.name) ";
                else
                    prop.dataSourceSQL = "SELECT v.status "+
                                "\"Status\", d.file_name \"Name\", d.tablespace_name \"Tablespace\", "+
                                "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000') \"Size (M)\", "+
                                "TO_CHAR(NVL(d.bytes - s.bytes, d.bytes)/1024/1024,'99999999.999') || "+
                                "'/' || d.bytes/1024/1024 \"Used (M)\", "+
                                "TO_CHAR((NVL(d.bytes - s.bytes, d.bytes) / d.bytes"+
                                " * 100), '990.00') \"Used %\" FROM sys.dba_data_files d, v$datafile v, "+
                                "(SELECT file_id, SUM(bytes) bytes  FROM sys.dba_free_space  GROUP BY"+
                                " file_id) s WHERE (s.file_id (+)= d.file_id) AND (d.file_name = v.name) ";
            }
            // One width per column, in the header order above.
            prop.defaultColumnWidths = new int[6];
            prop.defaultColumnWidths[0] = 20;
            prop.defaultColumnWidths[1] = 200;
            prop.defaultColumnWidths[2] = 100;
            prop.defaultColumnWidths[3] = 75;
            prop.defaultColumnWidths[4] = 65;
            prop.defaultColumnWidths[5] = 70;

            ImageBundle b = new ImageBundle(getTree().getImageLoader(),"Vta");

            // The image and name arrays are paired by index for VtxIndexedImagePainter; SYSTEM
            // reuses the ONLINE image key and SYSOFF reuses the OFFLINE one.
            Image [] statusImages = 
            {
                b.getImage("2204"),
                b.getImage("2205"),
                b.getImage("2206"),
                b.getImage("2204"),
                b.getImage("2205")
            };

            String [] statusNames = 
            {
                "ONLINE",
                "OFFLINE",
                "RECOVER",
                "SYSTEM",
                "SYSOFF"
            };
 

            // Column 0 is Status, so the status text is drawn through the indexed image painter.
            prop.addPainterForColumn(0,
                    new FixedAlignmentPainter(new VtxIndexedImagePainter(statusImages, statusNames)));

            
            // Now add a new bar chart painter
            VtxBarChartPainter barPainter = new VtogDatafileBarChartPainter();
            barPainter.setBorder(2); 
            // Column 4 is Used (M), the slash-joined usage value.
            prop.addPainterForColumn(4, barPainter);
        }
        else
        {
            // Stays false unless a server at 8.1.5 or newer reports the tablespace as TEMPORARY
            // with LOCAL extent management, whose files are listed in dba_temp_files rather than
            // dba_data_files.
            boolean bLocalTempTS = false;
            // Tablespace name as an SQL string literal body
            String tsLiteral = m_tablespace.replace("'", "''");

            if (m_sess != null)
            {
                try
                {
                    if (bO815orNewer)
                    {
                        // The doubled-quote name from tsLiteral is placed inside single quotes, so
                        // a tablespace named A'B becomes the literal 'A''B'.
                        String query = "SELECT contents, extent_management FROM sys.dba_tablespaces WHERE tablespace_name = '" + tsLiteral + "'";
                        String[][] result = m_sess.executeQuery(query);
                        // An empty result, or a query failure caught below, leaves bLocalTempTS
                        // false and keeps the data-file queries in use.
                        if (result != null && result.length > 0 && result[0].length > 0)
                        {
                            if ("TEMPORARY".equals(result[0][0]) && "LOCAL".equals(result[0][1]))
                                bLocalTempTS = true;
                        }
                    }
                }
                catch (VdbSQLException ex) {}
                catch (VdbLostConnectionException ex) {}
            }
            // Five headers: the Tablespace column is dropped because every row belongs to
            // m_tablespace.
            prop.setColumnHeaderMsgID("Vto",
                                      new String[]{"5400", "5000", 
                                       "5003", "5004", "5005"});

            if (bLocalTempTS)
            {
                 // Temp-file usage comes from v$temp_extent_pool bytes_cached, outer-joined so
                 // that a file with no pool row shows 0 used.
                 prop.dataSourceSQL =
                     new StringBuffer("SELECT v.status ").
                     append("\"Status\", d.file_name \"Name\", ").
                     append("TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') \"Size (M)\", ").
                     append("TO_CHAR(NVL(t.bytes_cached, 0)/1024/1024,'99999999.999') || '/' || ").
                     append("TO_CHAR(NVL(d.bytes/1024/1024, 0),'99999999.999') || '/' || ").
                     append("NVL(d.autoextensible, 'NO') \"Used (M)\", ").
                     append("TO_CHAR(NVL(t.bytes_cached / d.bytes * 100, 0), '990.00') \"Used %\" ").
                     append("FROM sys.dba_temp_files d, v$temp_extent_pool t, v$tempfile v ").
                     append("WHERE (t.file_id (+)= d.file_id) AND (d.file_id = v.file#) "). 
                     append("AND (d.tablespace_name = '").
                     append(tsLiteral).append("'").
                     append(") ").toString();
            }
            else
            {
                // Free space is summed only within the chosen tablespace before the join, and the
                // outer query again limits dba_data_files to that tablespace.
                if (bO8orNewer)
                {
                    prop.dataSourceSQL =
                        new StringBuffer("SELECT v.status \"Status\", d.file_name \"Name\", ").
                        append("TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') \"Size (M)\", ").
                        append("TO_CHAR(NVL(d.bytes - NVL(s.bytes, 0), 0)/1024/1024,'99999999.999') || '/' || ").
                        append("TO_CHAR(NVL(d.bytes/1024/1024, 0),'99999999.999') || '/' || NVL(d.autoextensible, 0) ").
                        append("\"Used (M)\", TO_CHAR(NVL((d.bytes - NVL(s.bytes, 0)) / d.bytes * 100, 0), '990.00') ").
                        append("\"Used %\" FROM sys.dba_data_files d, v$datafile v, (SELECT file_id, SUM(bytes) bytes  ").
                        append("FROM sys.dba_free_space  WHERE tablespace_name = '").
                        append(tsLiteral).append("' ").
                        append(" GROUP BY file_id) s ").
                        append("WHERE (s.file_id (+)= d.file_id) AND (d.file_name = v.name) ").
                        append("AND (d.tablespace_name = ").
                        append("'").append(tsLiteral).append("'").
                        append(") ").toString();
                }
                else
                {
                    // Same shape as the 8.0 form, but without NVL defaults on size and without the
                    // autoextensible part.
                    prop.dataSourceSQL = 
                        new StringBuffer("SELECT v.status ").
                        append("\"Status\", d.file_name \"Name\", ").
                        append("TO_CHAR((d.bytes / 1024 / 1024), '99999990.000') \"Size (M)\", ").
                        append("TO_CHAR(NVL(d.bytes - s.bytes, d.bytes)/1024/1024,'99999999.999') || ").
                        append("'/' || d.bytes/1024/1024 \"Used (M)\", ").
                        append("TO_CHAR((NVL(d.bytes - s.bytes, d.bytes) / d.bytes").
                        append(" * 100), '990.00') \"Used %\" ").
                        append("FROM sys.dba_data_files d, v$datafile v, ").
                        append("(SELECT file_id, SUM(bytes) bytes  FROM sys.dba_free_space ").
                        append(" WHERE tablespace_name = '").
                        append(tsLiteral).append("' ").
                        append(" GROUP BY file_id) s ").
                        append("WHERE (s.file_id (+)= d.file_id) AND (d.file_name = v.name) ").
                        append("AND (d.tablespace_name = ").
                        append("'").append(tsLiteral).append("'").
                        append(") ").toString();
                }
            }
            // Five widths, matching the five headers.
            prop.defaultColumnWidths = new int[5];
            prop.defaultColumnWidths[0] = 30;
            prop.defaultColumnWidths[1] = 280;
            prop.defaultColumnWidths[2] = 80;
            prop.defaultColumnWidths[3] = 80;
            prop.defaultColumnWidths[4] = 70;

            ImageBundle b = new ImageBundle(getTree().getImageLoader(),"Vta");
            Image [] statusImages = 
            {
                b.getImage("2204"),
                b.getImage("2205"),
                b.getImage("2206"),
                b.getImage("2204"),
                b.getImage("2205")
            };

            String [] statusNames = 
            {
                "ONLINE",
                "OFFLINE",
                "RECOVER",
                "SYSTEM",
                "SYSOFF"
            };
            prop.addPainterForColumn(0,
                    new FixedAlignmentPainter(new VtxIndexedImagePainter(statusImages, statusNames)));

            // Now add a new bar chart painter
            VtxBarChartPainter barPainter = new VtogDatafileBarChartPainter();
            barPainter.setBorder(2); 
            // Here column 3 is Used (M), one place left of its position in the all-tablespaces
            // layout.
            prop.addPainterForColumn(3, barPainter);
        }

        // Column 1, the file name, identifies each row in both layouts.
        prop.idColumns = new int[1];
        prop.idColumns[0] = 1;
        prop.idPrefix = null;
        // Type index 2 matches the value that getVxxObjectId returns.
        prop.type = VxxTypeConstants.typeIndextoName(2);

        // Set the tool tip client
        prop.setToolTipClient(
            VttgDatafilesGridToolTipClient.getToolTipClient());
        // Include the tablespace in the tooltip only when datafiles
        // of all tablespaces are listed
        ((VttgDatafilesGridToolTipClient)
        VttgDatafilesGridToolTipClient.getToolTipClient()).setIncludingTS(
           m_tablespace.equals(""));

        return prop;
    }

    protected String getVtoObjectType()
    {
        return "oracle.sysman.vto.vtog.VtogDatafile";
    }

    protected int getVxxObjectId()
    {
        return(2);
    }
}
