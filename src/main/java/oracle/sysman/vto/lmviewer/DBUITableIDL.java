/*
 * Describes one database table to the dbUI table API by reading its column names and data types
 * from sys.dba_tab_columns through a VdbIDLSession. A constructor splits a "schema.table"
 * descriptor into schema and table parts, and the column array is built lazily on the first call
 * to getColumnAt, getColumns or getNumColumns and then cached on the instance. The other column
 * accessors all go through these three. Each column's database type is mapped to String,
 * java.sql.Date or Integer, and its display name is derived from its column name. The key and
 * relationship accessors report none, and static helpers give descriptions and visibility for a
 * fixed set of column names and tell which types the data browser accepts.
 */
package oracle.sysman.vto.lmviewer;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.vtos.VtosDBUISchema;

public class DBUITableIDL extends Table
{
  /**
   * Session that runs every dictionary query; it is assigned after initTableAndSchema, and any
   * column accessor needs it set.
   */
  private VdbIDLSession m_session = null;
  /**
   * SQL list text appended verbatim after "column_name in", such as ('SCN','USERNAME'); when
   * empty, all columns of the table are loaded instead.
   */
  private String m_columnNames = "";
  /**
   * Number of rows read from the filtered query, used only when m_columnNames is non-empty; the
   * loop reads exactly this many rows, so it must match what the list selects.
   */
  private int m_tableColumnCount = 0;
  /**
   * Column cache, null until the first accessor builds it; after that it is returned without
   * re-querying.
   */
  private Column _sColumns[] = null;
  private static Database   _sDatabase;   
  /**
   * Static reference overwritten by each constructor, so it holds the most recently built table.
   */
  private static Table      _sInstance;

  private String m_name = "";
  /**
   * Stays empty when the descriptor has no dot.
   */
  private String m_schema = "";

  /**
   * Resolved once by classForName on first use in _getColumnDataType and reused afterwards.
   */
  static Class stringClass;
  static Class dateClass;   
  static Class integerClass;


  // Constructor.
  public DBUITableIDL (VdbIDLSession session, String dataDescriptorName)
  {
     super();
     initTableAndSchema(dataDescriptorName);
     m_session = session;
     _sInstance = this;
  }

  /**
   * useColumnNames must already be a parenthesized, quoted SQL list, because it is pasted into the
   * query unchanged; nColumns is the number of rows that list yields.
   */
  public DBUITableIDL (VdbIDLSession session,
     String dataDescriptorName, String useColumnNames, int nColumns)
  {
     super();
     initTableAndSchema(dataDescriptorName);
     m_columnNames = useColumnNames;
     m_tableColumnCount = nColumns;
     m_session = session;
     _sInstance = this;
  }

  /**
   * Builds one ColumnImpl per column from two result-set cells per row (name, type). With an
   * explicit list it runs one query and trusts m_tableColumnCount. Without one it first counts the
   * table's columns and then fetches them all.
   */
  private Column[] _createColumns()
  {
     try 
     {
        VdbStringResultSet rset = null;
        int cols = m_tableColumnCount;


        StringBuffer query;

        // An explicit column list selects the filtered single-query path.
        if (!m_columnNames.equals(""))
        {

           query = new StringBuffer();
           query.append("select column_name, data_type")
              .append(
                    " from sys.dba_tab_columns where owner = '")
              .append(m_schema.replace("'", "''")).append("' and table_name = '")
           .append(m_name.replace("'", "''")).append("'")
           .append(" and column_name in ")
           .append(m_columnNames)
           .append(" ORDER by column_name");

           rset = new VdbStringResultSet( m_session.executeQuery(query.toString()) );
        }
        else
        {
           // no column list given: count and use all columns of the table
           query = new StringBuffer();
           query.append("select count(*)")
              .append(
                    " from sys.dba_tab_columns where owner = '")
              .append(m_schema.replace("'", "''")).append("' and table_name = '")
           .append(m_name.replace("'", "''")).append("'");

           VdbStringResultSet countRS = new VdbStringResultSet( m_session.executeQuery(query.toString()) );

           // The count query returns one cell; parsing it throws NumberFormatException if it is
           // not numeric.
           cols = Integer.valueOf( countRS.getItem(0,0) ).intValue();

           query = new StringBuffer();
           query.append("select column_name, data_type")
              .append(
                    " from sys.dba_tab_columns where owner = '")
              .append(m_schema.replace("'", "''")).append("' and table_name = '")
           .append(m_name.replace("'", "''")).append("'")
           .append(" ORDER by column_name");

           // ORDER by column_name makes column indexes alphabetical by name, not by position in
           // the table.
           rset = new VdbStringResultSet( m_session.executeQuery(query.toString() ) );

        }

        Column[] columns = new Column[cols];
        String columnName, displayName;
        Class dataType;
        for (int i = 0; i < cols; i++)
        {

           columnName = rset.getItem(i,0);
           displayName = fixDisplayName(columnName);
           // The second cell holds the data type text, e.g. "DATE", which becomes java.sql.Date.
           dataType = _getColumnDataType( rset.getItem(i,1) );
           columns[i] = new ColumnImpl (columnName, displayName, dataType, this);
        }
        return columns;
     }
     catch (VdbLostConnectionException connectionLost) 
     {
        // The checked Vdb exceptions are wrapped so that the accessors calling this need no throws
        // clause.
        throw new RuntimeException(connectionLost);
     }
     catch (VdbSQLException vdbSQLException ) 
     {
        throw new RuntimeException(vdbSQLException);
     }

  } 
  /**
   * Matches type names case-insensitively. The character, raw, long, rowid and label types map to
   * String, DATE maps to java.sql.Date, and every other name, NUMBER included, falls through to
   * Integer.
   */
  public static Class    _getColumnDataType (String dbDataType)
  {
     if (dbDataType.equalsIgnoreCase("VARCHAR2") ||
           dbDataType.equalsIgnoreCase("VARCHAR" ) ||    
           dbDataType.equalsIgnoreCase("CHAR" ) ||
           dbDataType.equalsIgnoreCase("MLSLABEL" ) || 
           dbDataType.equalsIgnoreCase("ROWID" ) ||
           dbDataType.equalsIgnoreCase("LONG" ) || 
           dbDataType.equalsIgnoreCase("LONG RAW" ) || 
           dbDataType.equalsIgnoreCase("RAW" ) ) 
     {     
        return ((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));
     } 
     else if (dbDataType.equalsIgnoreCase("DATE")) 
     {
        return ((dateClass != null) ? dateClass : (dateClass = classForName("java.sql.Date")));
     } 
     else
     {
        return ((integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")));
     }
  }   

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the type mapper declares
   * no checked exception.
   */
  static Class classForName(String className)
  {
    Class cls;

      try
      {
    cls = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
    throw new NoClassDefFoundError(e.getMessage());
      }
      return cls;
  }

  /**
   * Keeps the first character, lowercases the rest, then replaces each underscore with a space and
   * capitalizes the letter after it. For example, "SEG_OWNER" becomes "Seg_owner" and then "Seg
   * Owner". Names under four characters, such as "SCN", are returned unchanged.
   */
  private String fixDisplayName(String name)
  {
     if (name.length() < 4)
        return name;
     String s = new StringBuffer( String.valueOf(name.substring(0,1) ) ).append( name.substring( 1).toLowerCase() ).toString();
     int i;
     // Each pass removes one underscore, so the loop ends once indexOf finds none.
     for(i = s.indexOf('_'); i != -1; i = s.indexOf('_'))
     {
        s= new StringBuffer( String.valueOf( s.substring(0, i) ) ).append(" ").append(s.substring(i + 1, i + 2).toUpperCase()).append( s.substring(i + 2) ).toString();
     }
     return s;
  }
  public Column getColumn(int i)
  {
     return getColumnAt(i);
  }
  /**
   * The first call triggers the dictionary queries. The index is not range-checked, so a bad index
   * throws ArrayIndexOutOfBoundsException.
   */
  public Column getColumnAt(int i)
  {
     if(_sColumns == null)
        _sColumns = _createColumns();
     return _sColumns[i];
  }
  /**
   * Delegates to getNumColumns, so even asking for the count can run the queries.
   */
  public int getColumnCount()
  {
     return getNumColumns();
  }
  /**
   * Returns whatever the column's getName gives; the locale argument is ignored.
   */
  public String getColumnDisplayName(int i, Locale locale)
  {
     return ((DataDescriptor)getColumnAt(i)).getName();
  }
  public String getColumnName(int i)
  {
     return ((DataDescriptor)getColumnAt(i)).getName();
  }
  /**
   * Returns the cached array itself, so changes a caller makes to it affect later getColumnAt
   * results.
   */
  public Column[] getColumns()
  {
     if(_sColumns == null)
     {
        _sColumns = _createColumns();
     }
     return _sColumns;
  }
  /**
   * Compares the name case-insensitively against a fixed list of column names and returns the
   * matching MsgStr message. Any name not listed, e.g. "FOO", is returned unchanged.
   */
  public static String getDescription(String name)
  {
     String desc = name;
     if(name.equalsIgnoreCase("SCN")) 
        desc = MsgStr.getMessage("6047");
     else
     if(name.equalsIgnoreCase("TIMESTAMP")) 
        desc = MsgStr.getMessage("6048");
     else 
     if(name.equalsIgnoreCase("USERNAME")) 
        desc = MsgStr.getMessage("6063");
     else 
     if(name.equalsIgnoreCase("OPERATION")) 
        desc = MsgStr.getMessage("6064");
     else 
     if(name.equalsIgnoreCase("SEG_OWNER")) 
        desc = MsgStr.getMessage("6065");
     else 
     if(name.equalsIgnoreCase("SEG_NAME")) 
        desc = MsgStr.getMessage("6066");
     else 
     if(name.equalsIgnoreCase("SQL_REDO")) 
        desc = MsgStr.getMessage("6067");
     else 
     if(name.equalsIgnoreCase("SQL_UNDO")) 
        desc = MsgStr.getMessage("6068");
     else 
     if(name.equalsIgnoreCase("THREAD#")) 
        desc = MsgStr.getMessage("6069");
     else 
     if(name.equalsIgnoreCase("LOG_ID")) 
        desc = MsgStr.getMessage("6070");
     else 
     if(name.equalsIgnoreCase("XIDUSN")) 
        desc = MsgStr.getMessage("6071");
     else 
     if(name.equalsIgnoreCase("XIDSLT")) 
        desc = MsgStr.getMessage("6072");
     else 
     if(name.equalsIgnoreCase("XIDSQN")) 
        desc = MsgStr.getMessage("6073");
     else 
     if(name.equalsIgnoreCase("RBASQN")) 
        desc = MsgStr.getMessage("6074");
     else 
     if(name.equalsIgnoreCase("RBABLK")) 
        desc = MsgStr.getMessage("6075");
     else 
     if(name.equalsIgnoreCase("RBABYTE")) 
        desc = MsgStr.getMessage("6076");
     else 
     if(name.equalsIgnoreCase("UBAFIL")) 
        desc = MsgStr.getMessage("6077");
     else 
     if(name.equalsIgnoreCase("UBABLK")) 
        desc = MsgStr.getMessage("6078");
     else 
     if(name.equalsIgnoreCase("UBAREC")) 
        desc = MsgStr.getMessage("6079");
     else 
     if(name.equalsIgnoreCase("UBASQN")) 
        desc = MsgStr.getMessage("6080");
     else 
     if(name.equalsIgnoreCase("ABS_FILE#")) 
        desc = MsgStr.getMessage("6081");
     else 
     if(name.equalsIgnoreCase("REL_FILE#")) 
        desc = MsgStr.getMessage("6082");
     else 
     if(name.equalsIgnoreCase("DATA_BLK#")) 
        desc = MsgStr.getMessage("6083");
     else 
     if(name.equalsIgnoreCase("DATA_OBJ#")) 
        desc = MsgStr.getMessage("6084");
     else 
     if(name.equalsIgnoreCase("DATA_OBJD#")) 
        desc = MsgStr.getMessage("6085");
     else 
     if(name.equalsIgnoreCase("SEG_TYPE")) 
        desc = MsgStr.getMessage("6086");
     else 
     if(name.equalsIgnoreCase("SEG_TYPE_NAME")) 
        desc = MsgStr.getMessage("6087");
     else 
     if(name.equalsIgnoreCase("TABLE_SPACE")) 
        desc = MsgStr.getMessage("6088");
     else 
     if(name.equalsIgnoreCase("ROW_ID")) 
        desc = MsgStr.getMessage("6094");
     else 
     if(name.equalsIgnoreCase("SESSION#")) 
        desc = MsgStr.getMessage("6096");
     else 
     if(name.equalsIgnoreCase("SERIAL#")) 
        desc = MsgStr.getMessage("6097");
     else 
     if(name.equalsIgnoreCase("SESSION_INFO")) 
        desc = MsgStr.getMessage("6089");
     else 
     if(name.equalsIgnoreCase("ROLLBACK")) 
        desc = MsgStr.getMessage("6090");
     else 
     if(name.equalsIgnoreCase("RS_ID")) 
        desc = MsgStr.getMessage("6091");
     else 
     if(name.equalsIgnoreCase("CSF")) 
        desc = MsgStr.getMessage("6092");
     else 
     if(name.equalsIgnoreCase("INFO")) 
        desc = MsgStr.getMessage("6093");
     else 
     if(name.equalsIgnoreCase("STATUS")) 
        desc = MsgStr.getMessage("6095");
     else 
     if(name.equalsIgnoreCase("PH1_NAME")) 
        desc = MsgStr.getMessage("6198");
     else 
     if(name.equalsIgnoreCase("PH1_REDO")) 
        desc = MsgStr.getMessage("6199");
     else 
     if(name.equalsIgnoreCase("PH1_UNDO")) 
        desc = MsgStr.getMessage("6200");
     else 
     if(name.equalsIgnoreCase("PH2_NAME")) 
        desc = MsgStr.getMessage("6201");
     else 
     if(name.equalsIgnoreCase("PH2_REDO")) 
        desc = MsgStr.getMessage("6202");
     else 
     if(name.equalsIgnoreCase("PH2_UNDO")) 
        desc = MsgStr.getMessage("6203");
     else 
     if(name.equalsIgnoreCase("PH3_NAME")) 
        desc = MsgStr.getMessage("6204");
     else 
     if(name.equalsIgnoreCase("PH3_REDO")) 
        desc = MsgStr.getMessage("6205");
     else 
     if(name.equalsIgnoreCase("PH3_UNDO")) 
        desc = MsgStr.getMessage("6206");
     else 
     if(name.equalsIgnoreCase("PH4_NAME")) 
        desc = MsgStr.getMessage("6207");
     else 
     if(name.equalsIgnoreCase("PH4_REDO")) 
        desc = MsgStr.getMessage("6208");
     else 
     if(name.equalsIgnoreCase("PH4_UNDO")) 
        desc = MsgStr.getMessage("6209");
     else 
     if(name.equalsIgnoreCase("PH5_NAME")) 
        desc = MsgStr.getMessage("6210");
     else 
     if(name.equalsIgnoreCase("PH5_REDO")) 
        desc = MsgStr.getMessage("6211");
     else 
     if(name.equalsIgnoreCase("PH5_UNDO")) 
        desc = MsgStr.getMessage("6212");
     else 
     if(name.equalsIgnoreCase("SSN")) 
        desc = MsgStr.getMessage("6213");
     else 
     if(name.equalsIgnoreCase("COMMIT_TIMESTAMP")) 
        desc = MsgStr.getMessage("6214");
     else 
     if(name.equalsIgnoreCase("CSCN")) 
        desc = MsgStr.getMessage("6215");
     else 
     if(name.equalsIgnoreCase("OPERATION_CODE")) 
        desc = MsgStr.getMessage("6216");
     else 
     if(name.equalsIgnoreCase("REDO_LENGTH")) 
        desc = MsgStr.getMessage("6217");
     else 
     if(name.equalsIgnoreCase("REDO_OFFSET")) 
        desc = MsgStr.getMessage("6218");
     else 
     if(name.equalsIgnoreCase("REDO_VALUE")) 
        desc = MsgStr.getMessage("6219");
     else 
     if(name.equalsIgnoreCase("SEQUENCE#")) 
        desc = MsgStr.getMessage("6220");
     else 
     if(name.equalsIgnoreCase("SQL_COLUMN_NAME")) 
        desc = MsgStr.getMessage("6221");
     else 
     if(name.equalsIgnoreCase("SQL_COLUMN_TYPE")) 
        desc = MsgStr.getMessage("6222");
     else 
     if(name.equalsIgnoreCase("UNDO_LENGTH")) 
        desc = MsgStr.getMessage("6223");
     else 
     if(name.equalsIgnoreCase("UNDO_OFFSET")) 
        desc = MsgStr.getMessage("6224");
     else 
     if(name.equalsIgnoreCase("UNDO_VALUE")) 
        desc = MsgStr.getMessage("6225");

     return desc;
  }
  public String getDisplayName(Locale locale)
  {
     return getName();
  }

  /**
   * This table reports no relationships: every key and relationship lookup returns null and every
   * key count returns 0.
   */
  public Relationship getExportedKey(int i)
  {
     return null;
  }
  public int getExportedKeyCount()
  {
     return 0;
  }
  public Relationship getForeignKey(int i)
  {
     return null;
  }
  public int getForeignKeyCount()
  {
     return 0;
  }
  public Relationship[] getForeignKeys()
  {
     return null;
  }
  /**
   * Holds only the table part after the first dot, without the schema.
   */
  public String getName()
  {
      return m_name;
  }
  /**
   * Forces the column array to be built; an empty result yields 0.
   */
  public int getNumColumns()
  {
    if(_sColumns == null)
      _sColumns = _createColumns();
    return _sColumns.length;
  }
  public Column[] getPrimaryKey()
  {
    return null;
  }
  public Column getPrimaryKey(int i)
  {

    return null;
  }
  public int getPrimaryKeyCount()
  {
    return 0;
  }
  /**
   * Looks up the schema by the owner part of the descriptor through VtosDBUISchema.
   */
  public Schema getSchema()
  {
    return VtosDBUISchema.getSchema(m_schema);
  }
  public Column getUniqueKey(int i)
  {
    return null;
  }
  public int getUniqueKeyCount()
  {
     return 0;
  }
  /**
   * Splits at the first dot only: "OWNER.TAB" gives schema "OWNER" and name "TAB", while "A.B.C"
   * gives schema "A" and name "B.C". Without a dot, the whole string is the name.
   */
  private void initTableAndSchema(String dataDescriptorName)
  {
    m_name = dataDescriptorName;
    int i = m_name.indexOf('.');
    if (i != -1)
    {
      m_schema = m_name.substring(0, i);
      m_name = m_name.substring(i + 1);
    }
  }
  /**
   * Uses exact, case-sensitive equals, unlike _getColumnDataType, so "varchar2" is rejected here
   * while the mapper accepts it.
   */
  public static boolean isDataBrowserSupportedType(String type)
  {
    if(type.equals("VARCHAR2") ||
      type.equals("NUMBER") ||  
      type.equals("DATE") ||
      type.equals("RAW") ||
      type.equals("CHAR") ||
      type.equals("VARCHAR") ||
      type.equals("LONG") || 
      type.equals("LONG RAW") ||
      type.equals("ROWID") ||
      type.equals("MLSLABEL") )
      return true;
    else
      return false;
  }
  /**
   * Only these eight names count as visible, compared case-insensitively; every other name returns
   * false.
   */
  public static boolean isVisible(String name)
  {
     if(name.equalsIgnoreCase("SCN") || 
           name.equalsIgnoreCase("TIMESTAMP") || 
           name.equalsIgnoreCase("USERNAME") || 
           name.equalsIgnoreCase("OPERATION") ||
           name.equalsIgnoreCase("SEG_OWNER") || 
           name.equalsIgnoreCase("SEG_NAME") || 
           name.equalsIgnoreCase("SQL_REDO") || 
           name.equalsIgnoreCase("SQL_UNDO"))
     {
        return true;
     }
     else
     {
        return false;
     }

  }
  /**
   * Returns the table name without the schema, so anything that prints the object shows just that
   * name.
   */
  public String toString()
  {
    return getName();
  }
};
