/*
 * Models one materialized view of a schema, answering its defining subquery from the database and
 * returning null for the other properties. The subquery is looked up once through the query
 * engine, using a statement list shared by all instances, and the text is kept for later calls. A
 * failed query or a result that is not exactly one row leaves the field null, so the lookup runs
 * again on the next call.
 */
package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIMaterializedView;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoBUIMView extends SMUIMaterializedView
{
  private VtoBUIQueryEngine _queryEngine;
  private SMUISchema _schema;
  private String _mviewName;
  private String _subquery;

  /**
   * Built on first use by _getSQLList and then shared by every instance.
   */
  private static VdbSQLList _sSQLList;
  private static final String _SUBQUERY_KEY = "Subquery";
  /**
   * The two %s markers take the owner and view name, which getSubquery adds to the parameter list
   * in that order.
   */
  private static final String _SUBQUERY_SQL = 
    "SELECT query FROM sys.dba_mview_analysis " +
    "WHERE owner = '%s' AND mview_name = '%s' ";

  public VtoBUIMView(SMUISchema schema, String mviewName, VtoBUIQueryEngine qEngine)
  {
    _queryEngine = qEngine;
    _schema = schema;
    _mviewName = mviewName;
  }

  private VdbSQLList _getSQLList()
  {
    if (_sSQLList == null)
    {
      _sSQLList = new VdbSQLList();
      _sSQLList.addElement(new VdbSQLItem(_SUBQUERY_KEY, _SUBQUERY_SQL));
    }
    
    return _sSQLList;
  }

  public String getIndexColNameList()
  {
    return null; // XXX to do
  }

  public String getIndexNameList()
  {
    return null; // XXX to do
  }

  public String getName()
  {
    return _mviewName;
  }

  public String getPartitionClause()
  {
    return null; // XXX to do
  }

  public VtoBUIQueryEngine getQueryEngine()
  {
    return _queryEngine;
  }

  public String getRefreshMethod()
  {
    return null; // XXX to do
  }

  public SMUISchema getSchema()
  {
    return _schema;
  }

  public String getSubquery()
  {
    // Null here means not yet fetched or not found, so both cases query again.
    if (_subquery == null)
    {
      VdbSQLItem query_item = _getSQLList().getSQLItem(_SUBQUERY_KEY);
      VdbParamList plist = new VdbParamList();
      VdbStringResultSet result = null;

      // Both values sit inside single-quoted literals in the SQL, so any embedded quote is doubled
      // first.
      plist.addItem(_quoteLiteral(_schema.getName()));
      plist.addItem(_quoteLiteral(_mviewName));

      try
      {
        result = getQueryEngine().doSQLQuery(query_item, plist);
      }
      catch(VdbSQLException sqlException)
      {
        VxxtTRACE.out(sqlException);
      }
      catch(VdbLostConnectionException lostConnectionException)
      {
        VxxtTRACE.out(lostConnectionException);
      }

      if (result != null && result.getNumRows() == 1) // XXX What if numrows > 1?
        _subquery = result.getItem(0, 0);
    }

    return _subquery;
  }

  public String getTablespaceName()
  {
    return null; // XXX to do
  }

  /**
   * Doubles each single quote so the value can be placed inside a quoted SQL literal; for example
   * O'NEIL becomes O''NEIL. Null is passed back as null, and the extra eight characters of
   * capacity hold a few doubled quotes before the buffer grows.
   */
  private static String _quoteLiteral(String value)
  {
    if (value == null)
      return null;

    StringBuffer buf = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }
}
