/*
 * Supplies the detail view and the selection info for session nodes in a data-driven tree, on top
 * of TreeProxy. getDetailObject checks the node's database session and then returns a
 * VttiSessionListPanel when the diag pack palette is installed, or otherwise an EMMCWProperty
 * built by getMCWProperty. getMCWProperty pairs the query from getSQLforMCW with column headers.
 * Both branch on the same two conditions, the 8.1-or-above flag and the palette check, so their
 * column counts stay equal. The flag is read each time these are built, so setDBVersion must come
 * before them to get the 8.1 layout.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.VxxTypeConstants;

import org.omg.CORBA.SystemException;

public class VttiSessionsProxy extends TreeProxy {


  /**
   * Shared by all instances; it supplies the alert text and most column header strings.
   */
  private static MessageBundle m_vtoMsgBundle  = MessageBundle.getMessageBundle("Vto");
   /**
    * Chooses between the two query and header layouts; it stays false until setDBVersion changes
    * it, so a fresh proxy builds the pre-8.1 layout.
    */
   private   boolean m_bDB81OrAbove;


  static String  CPUSTAT = "CPU used by this session";
  static String  IOSTAT = "physical reads";
  static String  MEMORYSTAT = "session pga memory";
  static String  LOGIOSTAT = "db block gets";
  static String  PARSESTAT = "parse count (hard)";


  /** Constructor */
  public  VttiSessionsProxy(DataDrivenTree sourceTree) {
         super(sourceTree);
         m_bDB81OrAbove = false;


  }

  /**
   * Shows the message in an AppAlert on the tree's frame; used when a session node cannot show
   * details.
   */
  private void _runAlert(String alertMsg)
  {

    AppAlert alert = new AppAlert(getTree().getFrame(), 0, 4);

    alert.setMessage(alertMsg);
    alert.runAlert();
  }
//   Boolean to determine if we are dealing with DB version >= 8.1
   public boolean getDBVersion(){ return m_bDB81OrAbove;}
   /**
    * getDetailObject.
    * @param item TreeItem
    * @return Object
    */
   protected Object getDetailObject(TreeItem item)
   {
      EMMCWProperty prop;
      LWContainer contnr;
      VttiSessionListPanel sessionPanel;
      Object data = null;

      // Items that are not SQL nodes fall through and get null, so no detail is shown for them.
      if (item instanceof VtaEmTreeSQLNode)
      {
         VdbIDLSession session = ((VtaEmTreeSQLNode) item).getSession();

         if (session == null)
         {
            _runAlert(m_vtoMsgBundle.getMessage("4401", false));
            return null; // don't open information about session details
         }
         // A session that exists but is not a real connection also yields null; the alert is
         // skipped while a VtaEmTree is collapsing its database tree, so no message appears during
         // a collapse.
         if (!session.isRealConnection()) {
            boolean isAlert =true;

            if (this.getTree() instanceof VtaEmTree)
              isAlert = !((VtaEmTree)getTree()).isCollapsingDBTree();
            if (isAlert) _runAlert(m_vtoMsgBundle.getMessage("4401", false));

            return null; // don't open information about session details

         }

         // With the diag pack the detail is a panel built on this proxy and the session; otherwise
         // it is the multi-column property carrying the session.
         if (Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
         {
            contnr= new LWContainer();
            sessionPanel = new VttiSessionListPanel(this,session);
            sessionPanel.onCreatePanel();
            data =sessionPanel;
         }
         else
         {
            prop = getMCWProperty();
            prop.idlSession = session;
            data = prop;
         }
      }
      return data;

   }

   /**
    * Builds the multi-column widget description: query text, headers in the same order as the
    * query's select list, the ID column and, for 8.1 or above, an image painter on the first
    * column.
    */
   protected EMMCWProperty getMCWProperty()
   {
      EMMCWProperty prop;
      int    i;
      String columnHeaders[] = null ;
      prop = new EMMCWProperty(null, null);
      prop.dataSourceSQL = getSQLforMCW();
       i=0;
          // The header count for each case must equal the select list of getSQLforMCW: 14 with
          // diag pack and 8.1 (2 leading, 6 diag-pack, 6 common), 13 with diag pack only, 8 with
          // 8.1 only, 7 otherwise. i ends on the last leading header, so each block below starts
          // at i+1.
          if (Palette.isPaletteInstalled("oracle_sysman_diag_pack")){
            if (m_bDB81OrAbove)
            {
              columnHeaders = new String[14];
                 i=0;
             columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5049", false);
             i++;
             columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5050", false);
            }
            else
            {
               columnHeaders = new String[13];
                i=0;
                 columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5050", false);

            }
          i ++;
          columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5049", false);
          i ++;
          columnHeaders[i] = VttiSessionListPanel.CPUTITLE;
          i ++;
          columnHeaders[i] = VttiSessionListPanel.MEMORYTITLE;
          i ++;
          columnHeaders[i] = VttiSessionListPanel.IOTITLE;
          i ++;
          columnHeaders[i] = VttiSessionListPanel.LOGIOTITLE;
          i ++;
          columnHeaders[i] = VttiSessionListPanel.PARSETITLE;

         }
        else
          {
            if (m_bDB81OrAbove)
            {
              columnHeaders = new String[8];
                 i=0;
             columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5049", false);
             i++;
             columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5050", false);
            }
            else
            {
               columnHeaders = new String[7];
                i=0;
                 columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5050", false);

            }
          }
          // The six common headers follow in every case; for example, in the 8-column case i runs
          // from 2 to 7.
          i ++;
          columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5051", false);
          i ++;
          columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5052", false);
          i ++;
          columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5054", false);
          i ++;
          columnHeaders[i] = this.m_vtoMsgBundle.getMessage("8019", false);
          i ++;
          columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5056", false);
          i ++;
          columnHeaders[i] = this.m_vtoMsgBundle.getMessage("5057", false);


          prop.setColumnHeaders(columnHeaders);
          prop.idColumns = new int[1];
          prop.idPrefix = null;
          prop.type = VxxTypeConstants.typeIndextoName(21);
            // The ID column is the Session ID column, which sits at index 1 when the Yes/No longop
            // column leads the query and at index 0 otherwise.
            if (m_bDB81OrAbove)
            prop.idColumns[0] = 1;
          else
            prop.idColumns[0] = 0;
          // Only the 8.1 query has the Yes/No longop column at index 0, so only then is that
          // column drawn with the two-image painter.
          if (m_bDB81OrAbove)
            prop.addPainterForColumn(0,getPainter());

        return prop;
   }

    /**
     * Wraps a VttiTwoImagePainter over two images from the Vta bundle in a FixedAlignmentPainter;
     * the bundle is created through the tree's image loader on every call.
     */
    public Painter getPainter()
    {
        ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vta");



        Image activeImage = bundle.getImage("2263");
        Image IdleImage = bundle.getImage("2252");


        return new FixedAlignmentPainter( new VttiTwoImagePainter(activeImage, IdleImage));
    }




   /**
    * getSelectionInfo.
    * @param item TreeItem
    * @return Selection
    */
   //returns the selection info associated with selected item
	 public Selection getSelectionInfo(TreeItem item)
	 {
		 // The selection is keyed by the item's type and ID and then filled in by
		 // setSelectionInfo.
		 EMSelection selection = new EMSelection(item.getType(), item.getID());
		 setSelectionInfo(selection, item);
		 return selection;
	 }

   /**
    * setSelectionInfo.
    * @param selection EMSelection
    * @param item TreeItem
    */
   protected void setSelectionInfo(EMSelection selection, TreeItem item)
   {
	  // Marks the selection as a folder node with this proxy's object id and type. For SQL nodes
	  // it attaches the target session, uses the session's service as target name when a session
	  // exists, and sets the target type even when the session is null.
	  try
      {
		 selection.setNodeTypeFolder();
         selection.setVxxType(getVxxObjectId());
         selection.setVtoType(getVtoObjectType());
         if (item instanceof VtaEmTreeSQLNode)
         {
           VtaEmTreeSQLNode vnode  = (VtaEmTreeSQLNode )item;
		     selection.setTargetSession(vnode.getSession());
			  if (vnode.getSession() != null)
				   selection.setTargetName(vnode.getSession().getService());
				selection.setTargetType("oracle_sysman_database");

         }
	  }
      catch (SystemException sex)
      {
         // A CORBA SystemException from these calls is only printed, so the caller still receives
         // a partly filled selection.
         sex.printStackTrace();
      }
   }

   /**
    * getSQLforMCW.
    * @return String
    */
   protected String getSQLforMCW()
   {
      // Returns one of four queries over v$session joined to v$process through paddr, each ordered
      // by sid.
      String sqlString = "";

      if (m_bDB81OrAbove)
    {
          // The 8.1 queries outer-join v$session_longops and group by session, so each session
          // gives one row. The summed decode counts longops rows whose serial# matches: two
          // matching rows give 2 and 'Yes', while no match or only the null outer-join row gives 0
          // and 'No'. The diag-pack variants add six empty columns after Session ID to line up
          // with the six diag-pack headers.
          if (Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
            sqlString = "select decode(sum(decode(s.serial#,l.serial#,1,0)),0,'No','Yes') \" \", s.sid \"Session ID\",  '','','','','','', s.status \"Status\", s.username \"Username\", RTRIM(s.osuser) \"OS User\",b.spid \"OS Process ID\",s.machine \"Machine Name\", s.program  \"Program\" from v$session s, v$session_longops l,v$process b where (s.sid = l.sid(+)) and s.paddr=b.addr group by s.sid,s.status,s.username,s.osuser,s.machine,s.program,b.spid, b.pid order by s.sid ";
          else
            sqlString = "select decode(sum(decode(s.serial#,l.serial#,1,0)),0,'No','Yes') \" \", s.sid \"Session ID\",s.status \"Status\", s.username \"Username\", RTRIM(s.osuser) \"OS User\",b.spid \"OS Process ID\",s.machine \"Machine Name\", s.program  \"Program\" from v$session s, v$session_longops l,v$process b where (s.sid = l.sid(+)) and s.paddr=b.addr group by s.sid,s.status,s.username,s.osuser,s.machine,s.program,b.spid, b.pid order by s.sid ";

      }
      else
      {
          if (Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
            sqlString = "SELECT s.sid \"Session ID\",'','','','','','', status \"Status\", s.username \"Username\", RTRIM(osuser) \"OS User\",b.spid \"OS Process ID\",machine \"Machine Name\", s.program  \"Program\"  FROM v$session s, v$process b where s.paddr=b.addr order by s.sid";
          else
            sqlString = "SELECT s.sid \"Session ID\", status \"Status\", s.username \"Username\", RTRIM(osuser) \"OS User\",b.spid \"OS Process ID\",machine \"Machine Name\", s.program  \"Program\"  FROM v$session s, v$process b where s.paddr=b.addr order by s.sid";
      }
      return sqlString;
   }



   /**
    * getVtoObjectType.
    * @return String
    */
   protected String getVtoObjectType()
   {
      return  "oracle.sysman.vto.vtoi.VtoiSession";
   }
    /**
    * getVxxObjectId.
    * @return int
    */
   protected int getVxxObjectId()
   {
      // The same index 21 that getMCWProperty passes to typeIndextoName, so the selection and the
      // widget type agree.
      return  21;

   }

  public void setDBVersion(boolean bDB81OrAbove) {
      m_bDB81OrAbove = bDB81OrAbove;
  }


}
