/*
 * Shows the lock list for a database tree node. getDetailObject builds a VttiLockListPanel from
 * the node's session and alerts instead when there is no session or it is not a real connection.
 * getMCWProperty describes an eleven-column grid whose rows come from getSQLforMCW, a v$lock query
 * that decodes lock modes into names. The column order matches the column indexes in
 * VttiLockDataSource. setSelectionInfo marks selections as folders carrying this proxy's type ids
 * and, for SQL nodes, the target session and service.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.VxxTypeConstants;

import org.omg.CORBA.SystemException;

public class VttiLockProxy extends TreeProxy
{
  private boolean bDB81OrAbove = false;
  /**
   * This constructor.
   *
   */
  public VttiLockProxy(DataDrivenTree tree) 
  {
    super(tree);
  }

  private void _runAlert(String msg)
  {
    // The alert is owned by the tree's frame.
    AppAlert alert = new AppAlert(this.getTree().getFrame() , 0, 4);
    alert.setMessage(msg);
    alert.runAlert();
  }
  /**
   * Builds the lock list panel for the selected database node.
   *
   * @return  the lock list panel, or null when there is no usable connection.
   */
  protected Object getDetailObject(TreeItem item)
  {
    VttiLockListPanel result = null;

    if( item instanceof VtaEmTreeSQLNode)
    {
      VdbIDLSession session = ((VtaEmTreeSQLNode)item).getSession();

      if (session == null) 
      {
        // With no session no panel is built; the user is alerted and the detail pane receives
        // null.
        _runAlert(MessageBundle.getMessageBundle("Vto").getMessage("4401", false));
        return null;
      }
      else if ( !session.isRealConnection() )
      {
        boolean showMsg = true;
        if (this.getTree() instanceof VtaEmTree) 
        {
          // While the tree reports it is collapsing the database tree, the alert is skipped, but
          // null is still returned.
          showMsg  = !((VtaEmTree)this.getTree()).isCollapsingDBTree();
        }
        if (showMsg)
          _runAlert(MessageBundle.getMessageBundle("Vto").getMessage("4401", false));
        return null;      
      }
      
      result = new VttiLockListPanel(this, session);
      // onCreatePanel runs before the panel is handed back, so callers get a set-up panel.
      result.onCreatePanel();
    }
    // Items that are not SQL nodes get null.
    return result;
  }


  protected EMMCWProperty getMCWProperty()
  {
 
    EMMCWProperty prop = new EMMCWProperty(null, null);
    EMSelection[] selArr = this.getTree().getSelectionManager().getAllSelections();
    if(selArr != null && selArr[0] != null)
      selArr[0].getTargetSession();
    // Eleven header ids, one for each column the query selects.
    prop.setColumnHeaderMsgID("Vto", new String[] { "5069", "5070", "5071", "5072", "5073", "5074", "5075", "5076", "5077", "5078" , "5079"});
    prop.dataSourceSQL = getSQLforMCW();
    prop.idColumns = new int[1];
    prop.idPrefix  = null ;    
    prop.type = VxxTypeConstants.typeIndextoName(146);
    // Column 1 holds l.sid, so a selected row is identified by its session id.
    prop.idColumns[0] = 1;    // sid column

    return prop;
  }

  protected String getSQLforMCW()
  {

    // This label fills the first column of every row.
    String parent = MessageBundle.getMessageBundle("Vtti").getMessage("3038", false);
    StringBuffer query = new StringBuffer("");
    query.append("SELECT '").append(parent).append("', ");
    query.append("l.sid, l.type, ");
    // Maps the held mode to a name, for example 3 to ROW EXCLUSIVE; any value outside 0 to 6 shows
    // as a question mark.
    query.append("decode(");
    query.append("l.lmode, 0, 'NONE', 1, 'NULL',");
    query.append(" 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE',");
    query.append(" 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE',");
    query.append(" 6, 'EXCLUSIVE', '?'),");
    query.append(" decode(");
    query.append(" l.request,");
    query.append(" 0, 'NONE', 1, 'NULL',");
    query.append(" 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE',");
    query.append(" 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE',");
    query.append(" 6, 'EXCLUSIVE', '?'),");
    // Four empty columns fill positions 5 to 8, where VttiLockDataSource expects object name,
    // rowid, object owner and object type.
    query.append(" '', ");
    query.append("'', '', '', ");
    query.append("l.id1, l.id2 ");
    query.append("from v$lock l ");
    // Sorting by sid and then type keeps each session's locks together.
    query.append("order by l.sid, l.type");

	return query.toString();
  }

  public Selection getSelectionInfo(TreeItem item)
  {
    EMSelection sel = null;
    sel = new EMSelection(item.getType(), item.getID());
    // The new selection takes the item's type and id and is then filled by setSelectionInfo.
    setSelectionInfo(sel, item);
    return sel;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiSession";
  }

  protected int getVxxObjectId()
  {
    return 146;
  }

  protected void setSelectionInfo(EMSelection emSelection, TreeItem item)
  {
    try
    {
      emSelection.setNodeTypeFolder();
      emSelection.setVxxType(getVxxObjectId());
      emSelection.setVtoType(getVtoObjectType());

      if(item instanceof VtaEmTreeSQLNode)
      {
        VtaEmTreeSQLNode dbNode = (VtaEmTreeSQLNode)item;
        emSelection.setTargetSession(dbNode.getSession());

        // The service name is set only when the node has a session; the target type is set in
        // either case.
        if (dbNode.getSession() != null)
          emSelection.setTargetName(dbNode.getSession().getService());
        emSelection.setTargetType("oracle_sysman_database");

      }
    }
    catch(SystemException ex)
    {
      // The exception is only printed, so getSelectionInfo still returns the selection filled up
      // to the failing call.
      ex.printStackTrace();
    }
  }
}
