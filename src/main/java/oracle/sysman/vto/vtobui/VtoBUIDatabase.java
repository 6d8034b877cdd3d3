/*
 * Represents one database by name and gives its schemas by index, loading the schema list lazily
 * through the query engine the first time an index or count is asked for. Before that list exists,
 * schemas looked up by name are kept in a hash table so that the list built later reuses the same
 * objects. Once the list is loaded, the table is dropped and name lookups scan the list instead. A
 * failed query is traced and leaves the list unloaded, so index calls give null or zero and the
 * next call runs the query again.
 */
package oracle.sysman.vto.vtobui;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtos.SMUIDatabase;
import oracle.sysman.vto.vtos.SMUISchema;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoBUIDatabase extends SMUIDatabase 
{
  private String _dbname;
  private VtoBUIQueryEngine _qEngine;
  private Vector _schemaList;
  /**
   * Name-to-schema map filled by getSchemaByName only while _schemaList is null; cleared when the
   * list is built.
   */
  private Hashtable _schemaCache;

  /**
   * Creates a VtoBUIDatabase object.
   *
   * @param db_name  Must not be null.
   * @param qEngine  Query engine used to look up the schemas.
   */
  public VtoBUIDatabase(String db_name, VtoBUIQueryEngine qEngine)
  {
    _dbname = db_name;
    _qEngine = qEngine;
    _schemaList = null;
  }

  /**
   * Returns the cached list, or runs the SchemaList query and builds one schema per result row
   * from column 0. On a null result nothing is cached, so a later call retries.
   */
  private Vector _getSchemaList()
  {
    if (_schemaList != null)
      return _schemaList;

    VdbSQLList sql_list = new VtoBUIDatabaseSQLList();
    VdbStringResultSet result = null;

    try
    {
      result = _qEngine.doSQLQuery(sql_list.getSQLItem("SchemaList"));
    }
    catch(VdbSQLException sqlException)
    {
      VxxtTRACE.out(sqlException);
    }
    catch(VdbLostConnectionException lostConnectionException)
    {
      VxxtTRACE.out(lostConnectionException);
    }

    if (result == null)
      return null;

    Vector slist = new Vector();

    for (int i = 0; i < result.getNumRows(); i++)
    {
      String sname = result.getItem(i, 0);
      VtoBUISchema schema = null;

      // Reuses any object already handed out by name, so a schema "HR" fetched earlier through
      // getSchemaByName is the same instance found at its index.
      if (_schemaCache != null)
        schema = (VtoBUISchema)_schemaCache.get(sname);

      if (schema == null)
        schema = new VtoBUISchema(this, sname, _qEngine);

      slist.addElement(schema);
    }

    _schemaList = slist;
    // From here on getSchemaByName scans this list and no longer fills a cache.
    _schemaCache = null;  // free up the cache

    return _schemaList;
  }

  public String getDisplayName(Locale locale)
  {
    return getName();  // XXX to do
  }

  public String getName()
  {
    return _dbname;
  }

  public VtoBUIQueryEngine getQueryEngine()
  {
    return _qEngine;
  }

  public SMUISchema getSchema(int index)
  {
    Vector list = _getSchemaList();

    // Once loaded, index must lie in 0 to getSchemaCount()-1, as elementAt throws outside that
    // range.
    return (list == null) ? null : (SMUISchema)list.elementAt(index);
  }

  public VtoBUISchema getSchemaByName(String sname)
  {
    VtoBUISchema schema = null;

    if (_schemaList != null)
    {
      int count = _schemaList.size();

      for (int i = 0; i < count; i++)
      {
        schema = (VtoBUISchema)_schemaList.elementAt(i);

        if (sname.equals(schema.getName()))
          return schema;
      }

      // not added to the schema list
      schema = new VtoBUISchema(this, sname, getQueryEngine());

      // A name missing from the loaded list gets a new object on every call; it is neither added
      // to the list nor cached.
      return schema;
    }
    else
    {
      if (_schemaCache != null)
      {
        schema = (VtoBUISchema)_schemaCache.get(sname);

        if (schema != null)
          return schema;
      }

      schema = new VtoBUISchema(this, sname, getQueryEngine());

      // Cache is created on the first lookup that misses it, with an initial capacity of 10.
      if (_schemaCache == null)
        _schemaCache = new Hashtable(10);

      _schemaCache.put(sname, schema);
   
      return schema;
    }
  }

  public int getSchemaCount()
  {
    Vector list = _getSchemaList();

    return (list == null) ? 0 : list.size();
  }

  public String getSchemaDisplayName(int index, Locale locale)
  {
    SMUISchema schema = getSchema(index);

    // Null when the list could not be loaded; otherwise the schema supplies its own display name.
    return (schema == null) ? null : schema.getDisplayName(locale);
  }

  public String getSchemaName(int index)
  {
    SMUISchema schema = getSchema(index);

    return (schema == null) ? null : schema.getName();
  }
}
