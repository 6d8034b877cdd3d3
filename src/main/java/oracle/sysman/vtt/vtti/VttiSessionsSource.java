/*
 * Feeds a data-driven tree with one child node per row of a v$session query, each labelled by
 * session ID and username. The constructor picks the query by database version and loads two
 * icons. internal_getData turns each result row into a label and icon. internal_createItem makes
 * each child a VtaEmTreeSQLParentNode backed by a new VttiOneSessionProxy on the same session.
 */
package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 ** utility class to represent monitoring sessions tree.
 **/


public class VttiSessionsSource  extends VttSQLDataSource
{

    /**
     * Set once in the constructor; it decides both which query runs and whether the third result
     * column is read.
     */
    boolean bDB81OrAbove = false;


   private static MessageBundle m_msgBundle = new MessageBundle("Vtti");
   private String m_backgroundString;

   /**
    ** constructor
    ** @param tree
    ** @param session
    **/
   public VttiSessionsSource(DataDrivenTree tree, VdbIDLSession session)
   {
      super(tree, session);

      ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");
      // Index 0 is the default icon and the last index is the icon for sessions with long
      // operations; internal_getData relies on this order.
      Image[] list = new Image[]
         {
            bundle.getImage("2252"),
            bundle.getImage("2263")
         };
      setImageList(list);
      try{
        // A null session, a version below 8.1 or a failed version check all leave the pre-8.1
        // query in use.
        if ((session != null) && (session.compareDatabaseProductVersionTo("8.1") >= 0))
           bDB81OrAbove = true;
        else
           bDB81OrAbove = false;
      }
      catch(VdbLostConnectionException ex){
        VxxtTRACE.out("VdbLostConnectionException: "+ex.reason);
        VxxtTRACE.stackTrace(ex);
        bDB81OrAbove = false;
      }
      catch (VdbSQLException ex) {
        VxxtTRACE.out("VdbSQLException: "+ex.reason);
        VxxtTRACE.stackTrace(ex);
        bDB81OrAbove = false;
      }

      m_backgroundString = m_msgBundle.getMessage("3038", false);

      String newSql ="";
      // Only the 8.1 query yields the third Yes/No column, from the same outer-join count that
      // VttiSessionsProxy uses.
      if (bDB81OrAbove){
          newSql="select TO_CHAR(s.sid, '999999'),s.username, decode(sum(decode(s.serial#,l.serial#,1,0)),0,'No','Yes') from v$session s, v$session_longops l where (s.sid = l.sid(+)) group by s.sid,s.username";
      }
      else{
          newSql="select TO_CHAR(sid, '999999'),username FROM v$session";
      }

       setSQLQuery(newSql);
   }

   /**
    ** all sub-folders contain one gateway to a single session proxy
    ** @param  parent
    ** @param  index index
    **/
   protected DTreeItem internal_createItem(final DTreeDeferringParent parent, int index)
   {
      EmptyDataSource dataSource = new EmptyDataSource(getTree());
      VttiOneSessionProxy proxy = new VttiOneSessionProxy(getTree());
      DTreeItem p;


      p = new VtaEmTreeSQLParentNode(dataSource, proxy, "oracle_sysman_session", getSession());

      return p;
   }


   protected final Object internal_getData(int index)
   {
      Image[] list = getImageList();
      Image ico = list[0];

      // The flag is tested first, so column 2, which the pre-8.1 query lacks, is never read in
      // that case.
      if (bDB81OrAbove && isLongopSession(index))
         ico = list[list.length - 1];

      String sid      = getResultAt(index);
      String username = getResultAt(index, 1);
      String newValue;

      // A null or empty username is replaced by the background text, giving the sid text, then
      // '-', then that message; the sid keeps any leading blanks from the TO_CHAR format.
      if ((username == null) || (username.equals("")))
      {
         newValue = new StringBuffer(String.valueOf(sid)).append("-").append(m_backgroundString).toString();
      }
      else
      {
         newValue = new StringBuffer(String.valueOf(sid)).append("-").append(username).toString();
      }

      return new TreeItemData(newValue, ico);
   }

   private boolean isLongopSession(int index)
   {
      // Compares case-insensitively against the 'Yes' that the query's decode produces.
      String long_op = getResultAt(index, 2);

      if (long_op.equalsIgnoreCase("YES"))
         return true;
      else
         return false;
   }


}
