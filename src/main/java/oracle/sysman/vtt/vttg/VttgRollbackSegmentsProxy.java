/*
 * Builds the grid settings and queries for listing rollback segments, either across the database
 * when m_tablespace is empty or for one tablespace. getMCWProperty sets headers, SQL, widths, the
 * id column, a status icon painter and the tool-tip client. getSQLforMCW returns a separate query
 * that also reports high water mark: live status comes from v$rollstat joined through v$rollname
 * by usn, PENDING OFFLINE is shown as OFFLINE, and a UNION adds offline segments with a zero high
 * water mark. Both methods branch on m_tablespace the same way and escape it the same way.
 */
package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy for rollback segments.
 */

public class VttgRollbackSegmentsProxy extends VttGridProxy
                                       implements PopupMenuSource
{
   /**
    * Empty string means all tablespaces; it must not be null, because both query methods call
    * equals on it.
    */
   String m_tablespace = "";

   // Message bundle of the Vto component
   private static MessageBundle m_vtoMsgBundle =
           new MessageBundle("Vto");


   /**
    * Leaves m_tablespace empty, which selects the all-tablespaces queries.
    */
   public VttgRollbackSegmentsProxy(DataDrivenTree tree) {
      super(tree);
   }

   /**
    * Creates a proxy for the rollback segments of the given tablespace.
    */
   public VttgRollbackSegmentsProxy(DataDrivenTree tree, String tablespace) {
      super(tree);
      // An empty tablespace name behaves like the one-argument constructor and lists every
      // tablespace.
      m_tablespace = tablespace;
   }

   protected EMMCWProperty getMCWProperty() {
      // A fresh property object is built on each call, so nothing here is kept between calls.
      EMMCWProperty emMcwProperty =
         new EMMCWProperty(null, null);

      // If we are showing rb segs for all tablespaces they take a different query
      if (m_tablespace.equals("")) {
         // Set the column headers
         String []ColumnIDs = { "5400", "5020",
           "5021",
           "5025",
           "5023" };

         // Five header message IDs, one per selected column in the same order.
         emMcwProperty.setColumnHeaderMsgID("Vto", ColumnIDs);

         // Define the SQL
         emMcwProperty.dataSourceSQL =
            "SELECT r.status \"Status\", "
            + "r.segment_name \"Name\", "
            + "r.tablespace_name \"Tablespace\", "
            + "s.extents \"Extents\", "
            + "TO_CHAR((s.bytes / 1024 / 1024), '99999990.000') \"Size\" "
            + "FROM sys.dba_rollback_segs r, sys.dba_segments s "
            + "WHERE r.segment_name = s.segment_name "
            + "AND s.segment_type = 'ROLLBACK' ";

         // Set default column widths
         emMcwProperty.defaultColumnWidths = new int[5];

         // Widths are indexed like the columns; the narrow first column, Status, is drawn as an
         // icon by the painter added below. Size is bytes divided by 1024 twice, so 5242880 bytes
         // shows as 5.000.
         emMcwProperty.defaultColumnWidths[0] = 30;
         emMcwProperty.defaultColumnWidths[1] = 120;
         emMcwProperty.defaultColumnWidths[2] = 120;
         emMcwProperty.defaultColumnWidths[3] = 50;
         emMcwProperty.defaultColumnWidths[4] = 90;
      } else {

         // The Tablespace column is dropped here because every row belongs to m_tablespace,
         // leaving four headers.
         String[] ColumnIDs = { "5400", "5020",
             "5025",
             "5023" };

         // The SQL below embeds m_tablespace as a quoted literal with each single quote doubled,
         // so a name such as A'B becomes 'A''B' and cannot end the literal early.
         emMcwProperty.setColumnHeaderMsgID("Vto", ColumnIDs);

         // Define the SQL
         emMcwProperty.dataSourceSQL = new StringBuffer (
             "SELECT r.status \"Status\", "
           + "r.segment_name \"Name\", "
           + "s.extents \"Extents\", "
           + "TO_CHAR((s.bytes / 1024 / 1024), '99999990.000') \"Size\" "
           + "FROM sys.dba_rollback_segs r, sys.dba_segments s "
           + "WHERE r.segment_name = s.segment_name "
           + "AND s.segment_type = 'ROLLBACK' "
           + "AND r.tablespace_name = '").append(m_tablespace.replace("'", "''")).append("' ")
           .toString();
         // Set default column widths
         emMcwProperty.defaultColumnWidths = new int[4];

         // Four widths, matching the four headers; the narrow first one holds the status icon.
         emMcwProperty.defaultColumnWidths[0] = 30;
         emMcwProperty.defaultColumnWidths[1] = 120;
         emMcwProperty.defaultColumnWidths[2] = 50;
         emMcwProperty.defaultColumnWidths[3] = 90;
      }

      // Set the ID columns
      emMcwProperty.idColumns = new int[1];
      // Column 1, Name, identifies each row in both branches.
      emMcwProperty.idColumns[0] = 1;

      emMcwProperty.idPrefix = null;

      // Type Code for rollback segments
      emMcwProperty.type = VxxTypeConstants.typeIndextoName(10);

      //
      // Add color cue for the status column
      //
      ImageBundle bundle = new ImageBundle(this.getTree().getImageLoader(), "Vta");
      // Each image pairs with the status text at the same index in values, so ONLINE and OFFLINE
      // rows get different icons.
      Image images[] = new Image[2];

      images[0] = bundle.getImage("2209");
      images[1] = bundle.getImage("2210");

      String values[] = {"ONLINE", "OFFLINE"};
      // Column 0 is Status in both branches, so the painter always applies to the status text.
      emMcwProperty.addPainterForColumn(0,
               new FixedAlignmentPainter(new VtxIndexedImagePainter(images,
                                                                    values)
                                        )
                                       );

      //
      // Set tool-tip client
      //
      emMcwProperty.setToolTipClient(
              VttgRollbackSegmentsGridToolTipClient.getToolTipClient()
                                    );


      return (emMcwProperty);
   }

   /**
    * getSQLforMCW() returns the SQL Query string.
    */
   protected String getSQLforMCW() {
      // If we are showing rb segs for all tablespaces they take a different query
      if (m_tablespace.equals(""))
      {
         // Online segments come from v$rollstat, offline ones are added
         // by the second part of the UNION.
         return "SELECT DECODE(v.status, 'PENDING OFFLINE', 'OFFLINE', v.status) \"Status\", "
            + "r.segment_name \"Name\", r.tablespace_name \"Tablespace\", "
            + "s.extents \"Extents\", TO_CHAR((s.bytes / 1024 / 1024), "
            + "'99999990.000') \"Size\", "
            + "TO_CHAR((v.hwmsize / 1024 / 1024), '99999990.000') "
            + "\"High Water Mark (M)\" FROM sys.dba_rollback_segs r, "
            + "v$rollstat v, sys.dba_segments s, v$rollname n "
            + "WHERE r.segment_name = n.name AND "
            + "n.usn = v.usn AND "
            + "r.segment_name = s.segment_name "
            + "AND s.segment_type = 'ROLLBACK' "
            + "UNION "
            + "SELECT r.status \"Status\", r.segment_name \"Name\", r.tablespace_name \"Tablespace\", "
            + "s.extents \"Extents\", "
            + "TO_CHAR((s.bytes / 1024 / 1024), '99999990.000') \"Size\", "
            + "TO_CHAR(0, '99999990.000') "
            + "\"High Water Mark (M)\" FROM sys.dba_rollback_segs r, "
            + "sys.dba_segments s WHERE r.segment_name = s.segment_name "
            + "AND s.segment_type = 'ROLLBACK' AND "
            + "r.status = 'OFFLINE'";
      } else {
         // Rollback segments of the given tablespace
         return new StringBuffer(
                     "SELECT DECODE(v.status, 'PENDING OFFLINE', 'OFFLINE', v.status) \"Status\", "
            + "r.segment_name \"Name\", "
            + "s.extents \"Extents\", "
            + "TO_CHAR((s.bytes / 1024 / 1024), '99999990.000') \"Size\", "
            + "TO_CHAR((v.hwmsize / 1024 / 1024), '99999990.000') "
            + "\"High Water Mark (M)\" "
            + "FROM sys.dba_rollback_segs r, "
            + "v$rollstat v, "
            + "sys.dba_segments s, "
            + "v$rollname n WHERE "
            + "r.segment_name = n.name AND "
            + "n.usn = v.usn AND "
            + "r.segment_name = s.segment_name AND "
            + "s.segment_type = 'ROLLBACK' "
            + "AND r.tablespace_name = '").append(m_tablespace.replace("'", "''"))
            .append("' ")
            .append("UNION "
            + "SELECT r.status \"Status\", r.segment_name \"Name\", "
            + "s.extents \"Extents\", "
            + "TO_CHAR((s.bytes / 1024 / 1024), '99999990.000') \"Size\", "
            + "TO_CHAR(0, '99999990.000') "
            + "\"High Water Mark (M)\" "
            + "FROM sys.dba_rollback_segs r, sys.dba_segments s "
            + "WHERE r.segment_name = s.segment_name "
            + "AND s.segment_type = 'ROLLBACK' "
            + "AND r.tablespace_name = '").append(m_tablespace.replace("'", "''")).append("' "
            + "AND r.status = 'OFFLINE'"
            ).toString();
      }
   }

   /**
    * Names the object class as a string, so this proxy holds no compile-time reference to it.
    */
   protected String getVtoObjectType() {
      //
      // Default to "Rollback Segments"
      //
      return "oracle.sysman.vto.vtog.VtogRollbackSegment";
   }

   protected int getVxxObjectId() {
      //
      // Rollback segments are defined as 10.
      //
      return 10;
   }

}
