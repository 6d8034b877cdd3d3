package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.sysman.vc.sqlPerf.XPlanDetailType;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionPruneData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionedObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbStringResultSetEx;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The plan viewer's data: reads a statement's plan from its plan table into the store, and reads
 * from the dictionary the details of the object a step reads (statistics of a table or an index,
 * the query of a view).
 */
public class ClientDataMgr
{
  private VdbIDLSession   m_session;
  private ClientDataStore m_store = new ClientDataStore();

  public ClientDataMgr( VdbIDLSession session)
  {
    m_session = session;
  }

  public ClientDataStore getClientDataStore()
  {
    return m_store;
  }

  /**
   * Reads the plan rows of the statement id given from the plan table into a new store, each
   * step with its extension data; the partition steps are found by their ids.
   */
  public void loadPlan( String planTable, String statementId)
    throws Exception
  {
    // The rows come ordered by id, so the store's plan order, and the step numbers counted from 0,
    // follow the plan ids.
    VdbStringResultSetEx result = m_session.executeQueryWithBindsEx(
      "SELECT * FROM " + planTable + " WHERE statement_id = ? ORDER BY id",
      new String[] { statementId});
    // The plan is filled into a new store and swapped in only at the end, so a failed query or row
    // leaves the old plan in place.
    ClientDataStore store = new ClientDataStore();
    RowSourceData   steps[] = new RowSourceData[ result.rows.length];
    for ( int i = 0; i < steps.length; i++) {
      steps[ i] = RowSourceData.create( result.columnLabels, result.rows[ i]);
      // Each step gets its own extension data, which later holds its details dialog.
      steps[ i].setExtensionData( new ClientExtData());
      store.addStep( steps[ i]);
    }
    // This is a second pass because a step's partition step may come later in the plan and not yet
    // be in the store during the first. An id with no step gives null.
    for ( int i = 0; i < steps.length; i++) {
      if ( steps[ i] instanceof PartitionedObjectAccessData || steps[ i] instanceof PartitionPruneData)
        steps[ i].setPartitionStep( store.getStepById( steps[ i].getPartitionId()));
    }
    m_store = store;
  }

  /**
   * The details of the object a step reads: analyze date, row count and row length of a table;
   * analyze date, levels, distinct keys and clustering factor of an index; the query of a view.
   * Null for other steps, an object the dictionary does not show, or a failed query.
   */
  public XPlanStepDetail fetchTooltipData( RowSourceData data)
  {
    if ( !(data instanceof ObjectAccessData))
      return null;
    ObjectAccessData access = (ObjectAccessData)data;
    // Owner first, then name: the order of the two binds in each query below.
    String           binds[] = { access.getObjectOwner(), access.getObjectName()};
    String           sql;
    XPlanDetailType  types[];

    if ( data.isTableAccess()) {
      sql = "SELECT last_analyzed, num_rows, avg_row_len FROM all_tables WHERE owner = ? AND table_name = ?";
      types = new XPlanDetailType[] { XPlanDetailType.ANALYZE_DATE, XPlanDetailType.ROW_COUNT,
        XPlanDetailType.ROW_LENGTH};
    }
    else if ( data.isIndexLookup()) {
      sql = "SELECT last_analyzed, blevel, distinct_keys, clustering_factor FROM all_indexes"
        + " WHERE owner = ? AND index_name = ?";
      types = new XPlanDetailType[] { XPlanDetailType.ANALYZE_DATE, XPlanDetailType.BLEVEL,
        XPlanDetailType.DISTINCT_KEYS, XPlanDetailType.CLUSTERING_FACTOR};
    }
    else if ( data.isViewReference()) {
      sql = "SELECT text FROM all_views WHERE owner = ? AND view_name = ?";
      types = new XPlanDetailType[] { XPlanDetailType.QUERY_TEXT};
    }
    else
      return null;

    try {
      String rows[][] = m_session.executeQueryWithBinds( sql, binds);
      if ( rows == null || rows.length == 0)
        return null;
      // One value per type, in the order of the selected columns. Only the first row is read, and
      // a null column becomes the empty string.
      String values[] = new String[ types.length];
      for ( int i = 0; i < types.length; i++)
        values[ i] = (rows[ 0][ i] == null) ? "" : rows[ 0][ i];
      return new XPlanStepDetail( types, values);
    }
    catch ( Exception e) {
      VxxtTRACE.out( "ClientDataMgr.fetchTooltipData: " + e);
      return null;
    }
  }
}
