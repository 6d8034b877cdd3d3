/*
 * Lists the schemas that own at least one object of a given type, so a tree can show objects
 * grouped first by type and then by owner. The constructor picks one owner query for the type
 * code, and getBinds supplies the type name only for the generic dba_objects query, which has a
 * placeholder. internal_createItem turns each result row, an owner name, into a folder node that
 * lists that owner's objects of the type.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class VttsSchemasSourceViewByObject extends VttSQLDataSource
{

  /**
   * Object-type code fixed at construction; it chooses the query and bind here and is passed to
   * every child node.
   */
  private int m_typeID;

  /**
   * Constructor.
   * @param tree the tree associated with this data source.
   * @param session the passed in VdbIDLSession object.
   */
  public VttsSchemasSourceViewByObject(DataDrivenTree tree, VdbIDLSession session, int itemType)
  {
    super(tree, session);
    m_typeID = itemType;
    ImageBundle ib = new ImageBundle(tree.getImageLoader(), "Vta");
    setImageList(new Image[] { ib.getImage("2100") });

    // Codes with their own dictionary view get a query without placeholders. For example, 26 reads
    // owners from dba_queues and 33 reads log_owner from dba_snapshot_logs.
    if (m_typeID == 26) {
      setSQLQuery("SELECT DISTINCT owner FROM sys.dba_queues");
    }
    else if (m_typeID == 28) {
      setSQLQuery("SELECT DISTINCT owner FROM sys.dba_coll_types where coll_type = 'VARYING ARRAY'");
    }
    else if (m_typeID == 29) {
      setSQLQuery("SELECT DISTINCT owner FROM sys.dba_coll_types where coll_type = 'TABLE'");
    }
    else if (m_typeID == 30) {
      setSQLQuery("SELECT DISTINCT owner FROM sys.dba_types where typecode = 'OBJECT'");
    }
	else if (m_typeID == 31) {
	  setSQLQuery("SELECT DISTINCT rowner FROM sys.dba_refresh");
	}
	else if (m_typeID == 32) {
	  setSQLQuery("SELECT DISTINCT owner FROM sys.dba_snapshots");
	}
	else if (m_typeID == 33) {
	  setSQLQuery("SELECT DISTINCT log_owner FROM sys.dba_snapshot_logs");
	}
	else if (m_typeID == 13) {
	  // Tables take a query chosen by the session's privileges and version; the initializer for
	  // _is80 has already run by this point, so the cache starts empty.
	  setSQLQuery(_getTableQuery());
	}
    else {
      // Every other code uses this query, whose one placeholder getBinds fills.
      setSQLQuery("SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = ?");
	}
  }

  /**
   * Cached version result; it stays null until a comparison succeeds.
   */
  private Boolean _is80 = null;
  protected String _getTableQuery()
  {
	String query = null;
	VdbIDLSession idlSession = getSession();
	// With no session, or without the extra privileges, the dba_objects form is used with the
	// table type written inline.
	if (idlSession == null)
	  query = "SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = 'TABLE'";
	else
	{
	  if (idlSession.hasAdditionalDbappsPrivs())
	  {
		// The two sys.obj$ forms differ only in naming the type column as type# or type, chosen by
		// whether the version compares at or above 8.0.
		if (_is80db())
		  query = "select distinct u.name from sys.user$ u where exists (select 1 from sys.obj$ o where o.owner# = u.user# and o.type# = 2) order by u.name";
		else
		  query = "select distinct u.name from sys.user$ u where exists (select 1 from sys.obj$ o where o.owner# = u.user# and o.type = 2) order by u.name";
	  }
	  else
		query = "SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = 'TABLE'";
	}

	return query;
  }

  protected boolean _is80db()
  {
	if (_is80 == null)
	{
	  VdbIDLSession idlSession = getSession();
	  // A missing session or a failed comparison returns false without caching, so a later call
	  // tries again.
	  if (idlSession == null)
		return false;
	  try {
		_is80 = new Boolean(idlSession.compareDatabaseProductVersionTo("8.0") >= 0);
	  }
	  catch (VdbLostConnectionException ex) {
		return false;
	  }
	  catch (VdbSQLException ex) {
		return false;
	  }
	}
	return _is80.booleanValue();
  }

  protected String[] getBinds()
  {
    // This list must match the constructor branches that use a placeholder-free query. Any other
    // code, such as 3, gets one bind, the type name from VxxTypeConstants, for the '?'.
    if (m_typeID == 26 || m_typeID == 28 || m_typeID == 29 || m_typeID == 30 ||
		m_typeID == 31 || m_typeID == 32 || m_typeID == 33 || m_typeID == 13)
      return null;
    return (new String[] { VxxTypeConstants.typeIndextoName(m_typeID) });
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    VttsObjectsProxy objProxy = null;
    VttsObjectsSource objSource = null;
    VtaEmTreeSQLParentNode objItem = null;
	String vxxTypeString = null;

    vxxTypeString = VxxTypes.getViewByObjectType(VxxTypeConstants.typeIndextoVxxName(m_typeID));
    // The result at index is the owner name; proxy and source both use it as the schema, with the
    // same code and 20 as VttsObjectsSourceViewBySchema passes.
    objProxy = new VttsObjectsProxy(getTree(), getResultAt(index), m_typeID, 20, null);
    objSource = new VttsObjectsSource(getTree(), getSession(), getResultAt(index), m_typeID, 20, null);
    objItem = new VtaEmTreeSQLParentNode(objSource, objProxy, vxxTypeString, getSession());

    return objItem;
  }
}
