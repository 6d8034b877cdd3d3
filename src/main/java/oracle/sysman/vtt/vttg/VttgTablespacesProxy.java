/*
 * Builds the grid settings for listing every tablespace with its size and usage. The session
 * constructor checks the database version once, and bO815orNewer then picks between a seven-column
 * query, which adds extent management and reports locally managed temporary tablespaces from temp
 * files, and a six-column query over data files only. The status icon painter, the bar chart
 * painter on the Used (M) column and the tool-tip client are added after either branch, with the
 * bar column index taken from the same flag.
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
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtx.VtxBarChartPainter;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Proxy for tablespaces
 */

public class VttgTablespacesProxy extends VttGridProxy
                                  implements PopupMenuSource
{
   // Message bundle of the Vto component
   private static MessageBundle m_vtoMsgBundle =
           MessageBundle.getMessageBundle("Vto");

   /**
    * Set only by the session constructor; false selects the six-column layout.
    */
   private boolean bO815orNewer = false;
   private VdbIDLSession m_sess = null;


   public VttgTablespacesProxy(DataDrivenTree tree)
   {
      // Without a session the version check is skipped and the six-column layout is used.
      super(tree);
   }

   public VttgTablespacesProxy(DataDrivenTree tree, VdbIDLSession sess)
   {
      super(tree);
      m_sess = sess;

      // A null session leaves the flag false.
      if (null != m_sess)
      {
         try
         {
             // A result of zero or more means the database is 8.1.5 or later; SQL or connection
             // errors are swallowed, leaving the six-column layout.
             if(m_sess.compareDatabaseProductVersionTo("8.1.5") >= 0)
                bO815orNewer = true;
         }
         catch(VdbSQLException vsqle){}
         catch(VdbLostConnectionException vce){}
      }
   }

   protected EMMCWProperty getMCWProperty()
   {
      EMMCWProperty emMcwProperty =
         new EMMCWProperty(null, null);
      // Both branches keep Status at column 0 and Name at column 1, so the status painter added
      // after the branches fits either layout.
      if(bO815orNewer)
      {
      // Set the column headers
      String []ColumnIDs = {"5400", "5030",
         "5034", "5035", "5032",
         "5033", "5036"};

      emMcwProperty.setColumnHeaderMsgID("Vto", ColumnIDs);

      // Used (M) is shown as used/total, where used is allocated bytes minus free bytes: 100 MB
      // allocated with 25 MB free gives 75.000/100.000 and a Used % of 75.00. Outer joins keep
      // tablespaces with no file or free-space rows, and NVL turns missing sums into 0. The first
      // part excludes locally managed temporary tablespaces, which the UNION ALL part reports from
      // dba_temp_files, counting cached bytes in v$temp_extent_pool as used; the two parts cannot
      // overlap.
      emMcwProperty.dataSourceSQL = "SELECT d.status \"Status\", "
        + "d.tablespace_name \"Name\", d.contents \"Type\", "
        + "d.extent_management \"Extent Management\","
        + " TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') \"Size (M)\", "
        + "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99999999.999') "
        + "||'/'||TO_CHAR(NVL(a.bytes/1024/1024, 0), '99999999.999') "
        + "\"Used (M)\", "
        + "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "
        + "\"Used %\""
        + " FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from "
        + "dba_data_files group by tablespace_name) a, (select tablespace_name, "
        + "sum(bytes) bytes from dba_free_space group by tablespace_name) f"
        + " WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name "
        + "= f.tablespace_name(+)"
        + " AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') "
        + "UNION ALL SELECT d.status \"Status\", "
        + "d.tablespace_name \"Name\", d.contents \"Type\", "
        + "d.extent_management \"Extent Management\","
        + " TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') \"Size (M)\", "
        + "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99999999.999') "
        + "||'/'||TO_CHAR(NVL(a.bytes/1024/1024, 0),'99999999.999') "
        + "\"Used (M)\", "
        + "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00') "
        + "\"Used %\""
        + " FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from "
        + "dba_temp_files group by tablespace_name) a, (select tablespace_name, "
        + "sum(bytes_cached) bytes from v$temp_extent_pool group by tablespace_name) t"
        + " WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name "
        + "= t.tablespace_name(+)"
        + " AND d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY'";

      emMcwProperty.idColumns = new int[1];
      // Column 1, Name, identifies each row.
      emMcwProperty.idColumns[0] = 1;

      emMcwProperty.idPrefix = null;

      emMcwProperty.type = VxxTypeConstants.typeIndextoName(14);

      emMcwProperty.defaultColumnWidths = new int[7];

      emMcwProperty.defaultColumnWidths[0] = 30;
      emMcwProperty.defaultColumnWidths[1] = 200;
      emMcwProperty.defaultColumnWidths[2] = 70;
      emMcwProperty.defaultColumnWidths[3] = 160;
      emMcwProperty.defaultColumnWidths[4] = 100;
      emMcwProperty.defaultColumnWidths[5] = 100;
      emMcwProperty.defaultColumnWidths[6] = 70;
      }
      else
      {
         // Set the column headers
     String []ColumnIDs = {"5400", "5030",
         "5034", "5032", "5033",
         "5036"};

      emMcwProperty.setColumnHeaderMsgID("Vto", ColumnIDs);

      // Same usage arithmetic as the seven-column query, without the Extent Management column or
      // separate temporary handling.
      emMcwProperty.dataSourceSQL = "SELECT d.status \"Status\", "
        + "d.tablespace_name \"Name\", d.contents \"Type\", "
        + "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900') \"Size (M)\", "
        + "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0))/1024/1024, 0),'99999999.999') "
        + "||'/'||TO_CHAR(NVL(a.bytes/1024/1024, 0),'99999999.999') "
        + "\"Used (M)\", "
        + "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), '990.00') "
        + "\"Used %\""
        + " FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from "
        + "dba_data_files group by tablespace_name) a, (select tablespace_name, "
        + "sum(bytes) bytes from dba_free_space group by tablespace_name) f"
        + " WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name "
        + "= f.tablespace_name(+)";

      emMcwProperty.idColumns = new int[1];
      emMcwProperty.idColumns[0] = 1;

      emMcwProperty.idPrefix = null;

      emMcwProperty.type = VxxTypeConstants.typeIndextoName(14);

      emMcwProperty.defaultColumnWidths = new int[6];

      emMcwProperty.defaultColumnWidths[0] = 30;
      emMcwProperty.defaultColumnWidths[1] = 200;
      emMcwProperty.defaultColumnWidths[2] = 70;
      emMcwProperty.defaultColumnWidths[3] = 100;
      emMcwProperty.defaultColumnWidths[4] = 100;
      emMcwProperty.defaultColumnWidths[5] = 70;
      }

      //
      // Add color cue for the status column
      //
      ImageBundle bundle = new ImageBundle(this.getTree().getImageLoader(), "Vta");
      // READ ONLY reuses the ONLINE icon, so only OFFLINE tablespaces are marked differently in
      // column 0.
      Image images[] = new Image[3];

      images[0] = bundle.getImage("2207");
      images[1] = bundle.getImage("2208");
      images[2] = bundle.getImage("2207");

      String values[] = {"ONLINE", "OFFLINE", "READ ONLY"};
      emMcwProperty.addPainterForColumn(0,
               new FixedAlignmentPainter(new VtxIndexedImagePainter(images,
                                                                    values)
                                        )
                                       );

      //
      // Add a painter to the used size column to show bar graph
      //
      VtxBarChartPainter barPainter = new VtxBarChartPainter();
      barPainter.setBorder(2);

      // Used (M) is column 5 in the seven-column layout and 4 in the six-column one, since Extent
      // Management precedes it only in the newer query; the tool-tip client is told the same index
      // before it is attached below.
      if(bO815orNewer)
      {
         emMcwProperty.addPainterForColumn(5, barPainter);
         ((VttgTablespacesGridToolTipClient)VttgTablespacesGridToolTipClient
         .getToolTipClient()).setColIdUsedM(5);
      }
      else
      {
         emMcwProperty.addPainterForColumn(4, barPainter);
         ((VttgTablespacesGridToolTipClient)VttgTablespacesGridToolTipClient
         .getToolTipClient()).setColIdUsedM(4);
      }

      //
      // Set tool-tip client
      //
      emMcwProperty.setToolTipClient(
              VttgTablespacesGridToolTipClient.getToolTipClient()
                                     );

      return (emMcwProperty);
   }

   /**
    * Names the object class as a string, so this proxy holds no compile-time reference to it.
    */
   protected String getVtoObjectType()
   {
      //
      // Default to "Tablespaces"
      //
      return "oracle.sysman.vto.vtog.VtogTablespace";
   }

   protected int getVxxObjectId()
   {
      //
      // Default to 14. Tablespaces are defined as 14.
      //
      return 14;
   }

}
