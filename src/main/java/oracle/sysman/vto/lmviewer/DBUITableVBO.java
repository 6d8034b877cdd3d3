package oracle.sysman.vto.lmviewer;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Relationship;
import oracle.bali.dbUI.db.Schema;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.vtos.VtosDBUISchema;

/**
 *  This class is a VBO object that represents the data view for the LMViewer.
 *  This data view will be the result the user is searching for.   The class
 *  implements the Table interface in such a way that we can use
 *  the DBUI Search Composite.
 *
**/
public class DBUITableVBO extends Table {

	private SearchObject m_searchObject = null;
	private String m_columnNames = "";
	private int m_tableColumnCount = 0;
	/**
	 * Column cache shared by every column accessor; built lazily on first use by getColumnAt,
	 * getColumns or getNumColumns and never rebuilt, so later changes to the search object's
	 * column entries are not picked up.
	 */
	private Column[] _sColumns = null ;
	private static Database _sDatabase;
	/**
	 * Set by each constructor to the newest instance; nothing shown here reads it.
	 */
	private static Table _sInstance = null;
	private String m_name = "";
	private String m_schema = "";
	/**
	 * Cached Class objects filled on first lookup by _getColumnDataType; two threads may both load
	 * the same class, which is harmless because the result is the same Class.
	 */
	static Class stringClass, sqlDateClass, integerClass;

public DBUITableVBO(SearchObject searchObject, String tableName) {
	super();
	// The table name is split before the search object is stored, so a name like "SYS.V_LOGMNR"
	// yields schema "SYS" and name "V_LOGMNR".
	initTableAndSchema(tableName);
	m_searchObject = searchObject;
	_sInstance = this;
}
public DBUITableVBO(SearchObject searchObject, String tableName, String columnNames, int tableColumnCount) {
	super();
	initTableAndSchema(tableName);
	m_columnNames = columnNames;
	m_tableColumnCount = tableColumnCount;
	m_searchObject = searchObject;
	_sInstance = this;
}
/**
 * Builds one column per LogMiner column entry, in entry order, so column indexes match entry
 * indexes.
 */
private Column[] _createColumns()
{
	try
	{
		LogMinerColumnEntry[] colEntries = m_searchObject.getLogMinerColumnEntries();
		int colLength = colEntries.length;
		Column[] columns = new Column[colLength];
		for( int cIdx=0; cIdx<colLength; cIdx++ )
		{
			String colName     = colEntries[cIdx].name;
			String displayName = fixDisplayName(colName);
			columns[cIdx] = new ColumnImpl(colName, displayName, _getColumnDataType(colEntries[cIdx].type), this);
		}
		return columns;
	}
	catch ( VboInsufficientInitException e )
	{
		// Returning null leaves the cache empty, so the next accessor retries; callers such as
		// getNumColumns then throw NullPointerException on the null array.
		return null;
	}
}
/**
 * Maps a column type to the Java class used for the column's data.
 * @param s   A table column type String
 * @return String for character, raw, rowid and long columns; Date for "DATE" columns; Integer for all others.
 */
public static Class _getColumnDataType(String s)
{
	// Type names match case-insensitively here, unlike isDataBrowserSupportedType which is
	// case-sensitive; any unlisted type, including NUMBER, maps to Integer.
	if (	s.equalsIgnoreCase("VARCHAR2") ||
		s.equalsIgnoreCase("VARCHAR") ||
		s.equalsIgnoreCase("CHAR") ||
		s.equalsIgnoreCase("MLSLABEL") ||
		s.equalsIgnoreCase("ROWID") ||
		s.equalsIgnoreCase("LONG") ||
		s.equalsIgnoreCase("LONG RAW") ||
		s.equalsIgnoreCase("RAW") )
		return stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
	else

	if( s.equalsIgnoreCase("DATE") )
		return sqlDateClass != null ? sqlDateClass : (sqlDateClass = loadClass("java.sql.Date"));
	else
		return integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"));
}


/**
 * Turns the checked ClassNotFoundException into an unchecked error so the lazy caching in
 * _getColumnDataType can stay a single expression.
 */
static Class loadClass(String s)
{
    try {
	Class c = Class.forName(s);
	return c;
    } catch (ClassNotFoundException e) {
	throw new NoClassDefFoundError(e.getMessage());
    }
}
/**
 * Names shorter than four characters are returned unchanged; for example "SCN" stays "SCN", while
 * "SEG_OWNER" becomes "Seg Owner".
 */
private String fixDisplayName(String colName)
{
	// need this check so we dont get string index out of bounds exception
	if ( colName.length() < 4 )
		return colName;

	// Keep the first letter, lowercase the rest, and turn each underscore
	// into a space followed by a capitalized letter
	String name = colName.substring(0,1) + colName.substring(1).toLowerCase();
	// Each pass removes one underscore, so the loop ends after as many passes as there are
	// underscores.
	int index = name.indexOf('_');
	while ( index != -1)
	{
		// A trailing underscore throws StringIndexOutOfBoundsException, because there is no
		// character after it to capitalize.
		name = name.substring(0,index) + " " +
			name.substring(index + 1, index + 2).toUpperCase() +
			name.substring(index + 2);
		index = name.indexOf('_');
	}
	return name;
}
public Column getColumn(int index) {
    return getColumnAt( index );
}
/**
 * Returns the column at the specified index.
 *
 * @param index       The position index of the column
 * @return Column     The Column object at the specified index.
**/
public Column getColumnAt(int index) {
	if (_sColumns == null)
		_sColumns = _createColumns();
    return _sColumns[index];
}
/**
 * @return int  Current number of columns in the dataview (or table)
**/
public int getColumnCount() {
    return getNumColumns();
}
/**
 * The locale is ignored, and this returns the column's name rather than its display name.
 */
public String getColumnDisplayName(int index, java.util.Locale locale) {
    return  ((DataDescriptor)getColumnAt(index)).getName();
}
/**
 * Returns the name of the column at the specified index
 *
 * @param index       The position index of the column
 * @return String     The name of the Column at the specified index
**/
public String getColumnName(int index) {
    return ((DataDescriptor)getColumnAt(index)).getName();
}

/**
 * Returns a list of columns in the table
**/
public Column[] getColumns()
{
	if (_sColumns == null)
			_sColumns = _createColumns();
		return _sColumns;
}

/*
 * If there is a description for the column, return it;
 * otherwise return the column name.
*/
public static String getDescription( String name )
{
  // Names with no entry fall through unchanged, so an unknown column is shown under its raw name.
  String desc = name;

	if( name.equalsIgnoreCase( "SCN" ) )
		desc = MsgStr.getMessage("6047");
	else if( name.equalsIgnoreCase( "TIMESTAMP" ) )
		desc = MsgStr.getMessage("6048");
	else if( name.equalsIgnoreCase( "USERNAME" ) )
		desc = MsgStr.getMessage("6063");
	else if( name.equalsIgnoreCase( "OPERATION" ) )
		desc = MsgStr.getMessage("6064");
	else if( name.equalsIgnoreCase( "SEG_OWNER" ) )
		desc = MsgStr.getMessage("6065");
	else if( name.equalsIgnoreCase( "SEG_NAME" ) )
		desc = MsgStr.getMessage("6066");
	else if( name.equalsIgnoreCase( "SQL_REDO" ) )
		desc = MsgStr.getMessage("6067");
	else if( name.equalsIgnoreCase( "SQL_UNDO" ) )
		desc = MsgStr.getMessage("6068");
		else if( name.equalsIgnoreCase( "THREAD#" ) )
			desc = MsgStr.getMessage("6069");
		else if( name.equalsIgnoreCase( "LOG_ID" ) )
			desc = MsgStr.getMessage("6070");
	else if( name.equalsIgnoreCase( "XIDUSN" ) )
		desc = MsgStr.getMessage("6071");
	else if( name.equalsIgnoreCase( "XIDSLT" ) )
		desc = MsgStr.getMessage("6072");
	else if( name.equalsIgnoreCase( "XIDSQN" ) )
		desc = MsgStr.getMessage("6073");
	else if( name.equalsIgnoreCase( "RBASQN" ) )
		desc = MsgStr.getMessage("6074");
	else if( name.equalsIgnoreCase( "RBABLK" ) )
		desc = MsgStr.getMessage("6075");
	else if( name.equalsIgnoreCase( "RBABYTE" ) )
		desc = MsgStr.getMessage("6076");
	else if( name.equalsIgnoreCase( "UBAFIL" ) )
		desc = MsgStr.getMessage("6077");
	else if( name.equalsIgnoreCase( "UBABLK" ) )
		desc = MsgStr.getMessage("6078");
	else if( name.equalsIgnoreCase( "UBAREC" ) )
		desc = MsgStr.getMessage("6079");
	else if( name.equalsIgnoreCase( "UBASQN" ) )
		desc = MsgStr.getMessage("6080");
	else if( name.equalsIgnoreCase( "ABS_FILE#" ) )
		desc = MsgStr.getMessage("6081");
	else if( name.equalsIgnoreCase( "REL_FILE#" ) )
		desc = MsgStr.getMessage("6082");
	else if( name.equalsIgnoreCase( "DATA_BLK#" ) )
		desc = MsgStr.getMessage("6083");
	else if( name.equalsIgnoreCase( "DATA_OBJ#" ) )
		desc = MsgStr.getMessage("6084");
	else if( name.equalsIgnoreCase( "DATA_OBJD#" ) )
		desc = MsgStr.getMessage("6085");
	else if( name.equalsIgnoreCase( "SEG_TYPE" ) )
		desc = MsgStr.getMessage("6086");
	else if( name.equalsIgnoreCase( "SEG_TYPE_NAME" ) )
		desc = MsgStr.getMessage("6087");
	else if( name.equalsIgnoreCase( "TABLE_SPACE" ) )
		desc = MsgStr.getMessage("6088");
	else if( name.equalsIgnoreCase( "ROW_ID" ) )
		desc = MsgStr.getMessage("6094");
  else if( name.equalsIgnoreCase( "SESSION#" ) )
     desc = MsgStr.getMessage("6096");
	else if( name.equalsIgnoreCase( "SERIAL#" ) )
          desc = MsgStr.getMessage("6097");
	else if( name.equalsIgnoreCase( "SESSION_INFO" ) )
		desc = MsgStr.getMessage("6089");
	else if( name.equalsIgnoreCase( "ROLLBACK" ) )
		desc = MsgStr.getMessage("6090");
	else if( name.equalsIgnoreCase( "RS_ID" ) )
		desc = MsgStr.getMessage("6091");
	else if( name.equalsIgnoreCase( "CSF" ) )
		desc = MsgStr.getMessage("6092");
	else if( name.equalsIgnoreCase( "INFO" ) )
		desc = MsgStr.getMessage("6093");
	else if( name.equalsIgnoreCase( "STATUS" ) )
		desc = MsgStr.getMessage("6095");
   else if( name.equalsIgnoreCase( "PH1_NAME" ) )
        desc = MsgStr.getMessage("6198");
   else if( name.equalsIgnoreCase( "PH1_REDO" ) )
        desc = MsgStr.getMessage("6199");
   else if( name.equalsIgnoreCase( "PH1_UNDO" ) )
        desc = MsgStr.getMessage("6200");
   else if( name.equalsIgnoreCase( "PH2_NAME" ) )
        desc = MsgStr.getMessage("6201");
   else if( name.equalsIgnoreCase( "PH2_REDO" ) )
        desc = MsgStr.getMessage("6202");
   else if( name.equalsIgnoreCase( "PH2_UNDO" ) )
        desc = MsgStr.getMessage("6203");
   else if( name.equalsIgnoreCase( "PH3_NAME" ) )
        desc = MsgStr.getMessage("6204");
   else if( name.equalsIgnoreCase( "PH3_REDO" ) )
        desc = MsgStr.getMessage("6205");
   else if( name.equalsIgnoreCase( "PH3_UNDO" ) )
        desc = MsgStr.getMessage("6206");
   else if( name.equalsIgnoreCase( "PH4_NAME" ) )
        desc = MsgStr.getMessage("6207");
   else if( name.equalsIgnoreCase( "PH4_REDO" ) )
        desc = MsgStr.getMessage("6208");
   else if( name.equalsIgnoreCase( "PH4_UNDO" ) )
        desc = MsgStr.getMessage("6209");
   else if( name.equalsIgnoreCase( "PH5_NAME" ) )
        desc = MsgStr.getMessage("6210");
   else if( name.equalsIgnoreCase( "PH5_REDO" ) )
        desc = MsgStr.getMessage("6211");
   else if( name.equalsIgnoreCase( "PH5_UNDO" ) )
        desc = MsgStr.getMessage("6212");
   else if( name.equalsIgnoreCase( "SSN" ) )
          desc = MsgStr.getMessage("6213");
   else if( name.equalsIgnoreCase( "COMMIT_TIMESTAMP" ) )
          desc = MsgStr.getMessage("6214");
   else if( name.equalsIgnoreCase( "CSCN" ) )
          desc = MsgStr.getMessage("6215");
   else if( name.equalsIgnoreCase( "OPERATION_CODE" ) )
          desc = MsgStr.getMessage("6216");
   else if( name.equalsIgnoreCase( "REDO_LENGTH" ) )
          desc = MsgStr.getMessage("6217");
   else if( name.equalsIgnoreCase( "REDO_OFFSET" ) )
          desc = MsgStr.getMessage("6218");
   else if( name.equalsIgnoreCase( "REDO_VALUE" ) )
          desc = MsgStr.getMessage("6219");
   else if( name.equalsIgnoreCase( "SEQUENCE#" ) )
          desc = MsgStr.getMessage("6220");
   else if( name.equalsIgnoreCase( "SQL_COLUMN_NAME" ) )
          desc = MsgStr.getMessage("6221");
   else if( name.equalsIgnoreCase( "SQL_COLUMN_TYPE" ) )
          desc = MsgStr.getMessage("6222");
   else if( name.equalsIgnoreCase( "UNDO_LENGTH" ) )
          desc = MsgStr.getMessage("6223");
   else if( name.equalsIgnoreCase( "UNDO_OFFSET" ) )
          desc = MsgStr.getMessage("6224");
   else if( name.equalsIgnoreCase( "UNDO_VALUE" ) )
          desc = MsgStr.getMessage("6225");

	return desc;
}

public String getDisplayName(java.util.Locale locale) {
    return getName();
}
/**
 * Retrieves an exported key at the specified index
 * @see Table#getExportedKey(int)
 *
 * @param index   Exported key index
**/
public Relationship getExportedKey(int index) {
  // This view has no keys or relationships; the key accessors below return null or zero so the
  // search composite treats it as a plain table.
  return  null;
}

/**
 * Retrieves the number of exported keys
 * @see Table#getExportedKeyCount
**/
public int getExportedKeyCount() {
  return  0;
}
/**
 * Returns a foreign key at index specified
 * @see Table#getForeignKey(int)
 *
 * @param index   Foreign key index
**/
public Relationship getForeignKey(int index) {
  return null;
}
/**
 * Returns the number of foreign keys
 * @see Table#getForeignKeyCount
**/
public int getForeignKeyCount() {
    return 0;
}
/**
 * Retrieves the list of imported keys
 * (DBUI Interface)
**/
public Relationship[] getForeignKeys() {
  return  null;
}
/**
 * Returns the name of the table
 * @see Table#getName
**/
public String getName() {
    return m_name;
}
/**
 * Returns the number of columns in the table's
 * data descriptor.
 *
 * @return int - Number of columns
**/
public int getNumColumns() {
	if (_sColumns == null)
		_sColumns = _createColumns();
    return _sColumns.length ;
}
/**
 * Returns an array of DataDescriptors which represent the primary key
 * of this table.
**/
public Column[] getPrimaryKey() {
  return null;
}
/**
 * Returns a primary key column at index specified
 * @see Table#getPrimaryKey(int)
 *
 * @param index   Primary key index
**/
public Column getPrimaryKey(int index) {
  return null;
}
/**
 * Returns the number of primary keys
 * @see Table#getPrimaryKeyCount
**/
public int getPrimaryKeyCount() {
    return 0;
}
/**
 * @see Table#getSchema
**/
public Schema getSchema() {
    // With an unqualified table name the schema is the empty string.
    return VtosDBUISchema.getSchema(m_schema);
}
/**
 * Returns a unique key column at index specified
 * @see Table#getUniqueKey(int)
 *
 * @param index   Unique key index
**/
public Column getUniqueKey(int index) {
    return null;
}
/**
 * Returns the number of unique keys
 * @see Table#getUniqueKeyCount
**/
public int getUniqueKeyCount() {
    return 0;
}
/**
 * @param tableName
 */
private void initTableAndSchema(String tableName) {
	m_name = tableName;
	// see if the name is qualified
	int index = m_name.indexOf('.');
	if ( index != -1)
	{
		// yes there is a schema
		m_schema = m_name.substring(0,index);
		m_name = m_name.substring(index +1);
	}
}
/*
 * Returns true if the column type is one the data browser supports.
*/
public static boolean isDataBrowserSupportedType( String colType )
{
	// Exact, case-sensitive match: "varchar2" is rejected.
	boolean isOk = (colType.equals("VARCHAR2")   ||
									colType.equals("NUMBER")     ||
									colType.equals("DATE")       ||
									colType.equals("RAW")        ||
									colType.equals("CHAR")       ||
									colType.equals("VARCHAR")    ||
									colType.equals("LONG")       ||
									colType.equals("LONG RAW")   ||
									colType.equals("ROWID")      ||
									colType.equals("MLSLABEL"));

	return isOk;
}
/*
 * Returns true if the column is shown by default.
*/
public static boolean isVisible( String name )
{
  // Only these columns are shown by default; every other column starts hidden.
  boolean isVis = false;
	if( name.equalsIgnoreCase( "SCN" ) ||
			name.equalsIgnoreCase( "TIMESTAMP" ) ||
			name.equalsIgnoreCase( "USERNAME" ) ||
			name.equalsIgnoreCase( "OPERATION" ) ||
			name.equalsIgnoreCase( "SEG_OWNER" ) ||
			name.equalsIgnoreCase( "SEG_NAME" ) ||
			name.equalsIgnoreCase( "SQL_REDO" ) ||
			name.equalsIgnoreCase( "SQL_UNDO" ) )
		isVis = true;
	return  isVis;
}
public String toString()
{
	return getName();
}
}
