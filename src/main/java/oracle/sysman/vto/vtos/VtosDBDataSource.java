/*
 * Presents the rows of one database query as an editable grid and writes the user's edits back to
 * the table. The constructor adds two hidden columns after the data columns: the rowid at index
 * m_numColumns and a status code at m_numColumns + 1. In the status code, 0 means unchanged, 1 a
 * new blank row, 3 a new row that has been edited, and 4 or above an existing row whose values
 * before the edit are kept in m_markList. setData and removeDataAt record changes in m_markList
 * and m_deletedSet. commitTable then turns these into INSERT, UPDATE and DELETE statements keyed
 * by rowid, and either runs them or returns them as a script.
 */
package oracle.sysman.vto.vtos;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.constraint.Constrainable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.queryBuilder.QueryBuilder;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VtosDBDataSource extends EMDataSource implements Constrainable {
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	
	/**
	 * Counts every row passed through addData, including rows added by the constructor.
	 */
	private boolean m_bFirstTime = true;
	int m_noRowsAdded = 0;
	int m_correctedRowCount = 0;

	private NullOneDDataSource rowDataSource;

	/**
	 * Holds one Vector per edited existing row with the row's values from before its first edit; a
	 * row with status code c uses the entry at index c - 4, and an entry that has been committed
	 * is replaced by a Vector of "$$INVALID" values.
	 */
	private Vector m_markList;

	/**
	 * Holds a snapshot of each deleted row that came from the database; each snapshot's element at
	 * index m_numColumns is the rowid that commitTable uses in its DELETE.
	 */
	private Vector m_deletedSet;

	private ColumnWrapper[] m_vColumns;

	private String m_tableName;

	private int m_numColumns;

	private DataConstraint _constraint;

	private QueryBuilder _builder;

	String _constraintQuery;

	String _originalQuery;

	private String m_executedQuery;

	private boolean m_bDefaultQuery;

	/**
	 * Holds the column types that commitTable uses to choose bind, quoted, date or raw output; it
	 * is rebuilt from m_vColumns when those are present.
	 */
	Class[] typeArray = null;

	/**
	 * Sets the next status code that setData hands out, as availIndex + 3, so the first edit after
	 * a reset gets code 4, which maps to m_markList index 0.
	 */
	int availIndex = 1;

	VtosDBPreSortListener m_presortListener = null;

	/**
	 * The Oracle date mask and the SimpleDateFormat pattern below are written to match each other,
	 * so text in one layout can be read with the other.
	 */
	public static final String ORCL_DATE_FORMAT = "MON DD, YYYY HH12:MI:SS PM";
	public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT = "MMM d, yyyy hh:mm:ss a";

	static SimpleDateFormat dateFormat = new SimpleDateFormat(
			JAVA_EQUIVALENT_ORCL_DATE_FORMAT);

	/**
	 * Formats values with a long date and a medium time in the default locale and time zone.
	 */
	DateFormat m_nlsDateFormat = null;

	boolean m_editable = false;

	boolean m_bAlwaysReadOnly = false;

	/**
	 * Holds the session's NLS timestamp format, which modifyIfDateType uses as the mask of its
	 * TO_DATE calls.
	 */
	String datePattern;
	
	/**
	 * Makes sure only one blank row is added for the life of the data source, even though both the
	 * constructor and getData ask for it.
	 */
	private boolean m_defaultExtraRowAdded=false;

	public VtosDBDataSource(String s, VdbIDLSession vdbidlsession) {

		super(s, vdbidlsession);

		setUseTimestampFormat(true);
		datePattern = vdbidlsession.getNLSTimestampFormat();
	}

	public VtosDBDataSource(String query, VdbIDLSession session,
			NullOneDDataSource rowDataSource, ColumnWrapper[] vColumns,
			String tableName, boolean bDefaultQuery, Class[] types,
			VtosDBPreSortListener presort, boolean editable, boolean alwaysRO)
			throws VdbSQLException {

		super(query, session);
		setUseTimestampFormat(true);
		datePattern = session.getNLSTimestampFormat();
		m_bDefaultQuery = bDefaultQuery;
		_originalQuery = query;
		m_executedQuery = query;
		m_presortListener = presort;
		m_bAlwaysReadOnly = alwaysRO;
		// Adds the two hidden columns just before the first "FROM". For example, "SELECT A, B FROM
		// T" becomes "SELECT A, B ,rowid,0 FROM T". The substring ends at fromIndex - 1, which
		// drops the single character in front of FROM. Read-only grids get a literal 0 in place of
		// the rowid.
		if (vColumns != null && query != null && !query.trim().equals("")) {
			int fromIndex = query.toUpperCase().indexOf("FROM");
			if (fromIndex != -1) {
				String queryStringCols = query.substring(0, fromIndex - 1);
				String queryStringFrom;
				String queryToExecute;
				if (editable) {
					queryToExecute = queryStringCols + " ,rowid,0 ";
				} else {
					queryToExecute = queryStringCols + " ,0,0 ";
				}
				queryStringFrom = query.substring(fromIndex);
				queryToExecute = queryToExecute + queryStringFrom;
				this.setSqlText(queryToExecute);
				m_executedQuery = queryToExecute;
			}
		}
		m_editable = editable;
		this.rowDataSource = rowDataSource;
		m_markList = new Vector();
		// Reads the row count here, before the result set is checked below; if there are no rows,
		// an editable grid then gets a blank row to type into.
		getRowCount();
		m_deletedSet = new Vector();
		m_vColumns = vColumns;
		m_tableName = tableName;
		if (m_vColumns != null) {
			m_numColumns = m_vColumns.length;
			if (getCachedResultSet() == null) {
				throw new VdbSQLException(m_msgBundle.getMessage("4845", true),
						0, 0, "");
			}
		} else {
			m_numColumns = getNumColumns();
		}
		if (getRowCount() == 0) {
			_addDefaultExtraRow();
		}
		typeArray = types;
		m_nlsDateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG,
				DateFormat.MEDIUM, Locale.getDefault());
		m_nlsDateFormat.setTimeZone(TimeZone.getDefault());
	}

	 
	/**
	 * Adds one blank row with numColumns + 2 cells: empty data cells, an empty rowid and status
	 * "1". For 3 columns that is "", "", "", "", "1". The row is added only once, never for
	 * read-only grids, and only when column wrappers or the default query define the layout.
	 */
	private void _addDefaultExtraRow() {
		int numColumns;
		if(m_defaultExtraRowAdded )
			return;
		if (m_bAlwaysReadOnly) return;
		if(m_vColumns!=null||m_bDefaultQuery)
		{
			if(m_editable)
			{
				numColumns = m_numColumns;
				String[] message = new String[numColumns + 2];
				for (int i = 0; i < numColumns + 1; i++) {
					message[i] = "";
				}
				message[numColumns + 1] = "1";			
				addData(message);
		        m_defaultExtraRowAdded=true;
			}
		} 
	}

	/**
	 * Adds the row, then tells the row-header source about one more row at the row count minus the
	 * deleted rows.
	 */
	public void addData(String[] message) {
	    super.addData(message);
		m_noRowsAdded++;
		if (rowDataSource != null) {
			int rownumber = getRowCount() - m_deletedSet.size();
			rowDataSource.addItems(rownumber, 1);
		}
		(new Vector()).addElement(new String(new Integer(getRowCount() - 1)
				.toString()));
	}

	/**
	 * Takes only the data cells and appends an empty rowid and status "1"; for example, a 3-cell
	 * message becomes 5 cells, so the row counts as new and has no database row yet.
	 */
	public void addDataAt(String[] message, int insertionPoint) {

	
			int i = message.length;
			String[] message2 = new String[i + 2];
			for (int j = 0; j < i; j++) {
				message2[j] = message[j];
			}
			message2[i] = "";
			message2[i + 1] = "1";
			super.addDataAt(message2, insertionPoint);
			m_noRowsAdded++;
			if (rowDataSource != null) {
				rowDataSource.addItems(insertionPoint, 1);
			}
	}

	/**
	 * Turns a missing class into a NoClassDefFoundError, so that callers do not need a checked
	 * exception.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	// Doubles single quotes so the value can be placed inside a SQL string literal.
	private static String escapeQuotes(String value) {
		// For example, it's becomes it''s.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs the given statement and then a COMMIT on the same session.
	 */
	public void commitSQL(String s) throws VdbSQLException,
			VdbLostConnectionException {
		getSession().executeDML(s);
		getSession().executeDML("COMMIT");
	}	

	public String commitTable(boolean bGenerateScript)
			throws VdbSQLException, VdbLostConnectionException {
		String sScript = "";
		// The column list is built with each name in double quotes for the INSERT, while the
		// UPDATE below uses the plain names from columnNames.
		String[] columnNames = new String[m_numColumns];
		String columnNamesString = "";
		if (m_vColumns != null) {
			typeArray = new Class[m_numColumns];
			for (int i = 0; i < m_numColumns; i++) {
				if (i != 0) {
					columnNamesString += ",";
				}

				columnNames[i] = m_vColumns[i].getName();
				typeArray[i] = ((DataDescriptor) m_vColumns[i].getColumn())
						.getDataType();
				columnNamesString += "\"" + columnNames[i] + "\"" + " ";
			}
		} else {
			for (int i = 0; i < m_numColumns; i++) {
				if (i != 0) {
					columnNamesString += ",";
				}
				columnNames[i] = getCachedResultSet().getColumnLabel(i);
				columnNamesString += "\"" + columnNames[i] + "\"" + " ";
			}
		}
		int rowcount = getCachedResultSet().getElementCount();
		for (int rowNum = 0; rowNum < rowcount; rowNum++) {
			int type = Integer.parseInt((String) getData(m_numColumns + 1, rowNum));
			// Only status 3 rows produce an INSERT, so a status 1 row that was never edited is
			// left out.
			if (type == 1 || type == 3) {
				String valuesString = "";
				// LONG and LONG RAW values go in as "?" placeholders. This array is sized by
				// getBindVariableCount, so it has one slot for each such column.
				String[] bindVals = new String[getBindVariableCount()];
				int bindValsIndex=0;
				if (type == 3) {
					// Would perform INSERTs into the table from the
					// table data source.
					for (int j = 0; j < m_numColumns; j++) {
						if (j != 0) {
							valuesString += ",";
						}
						String value = (String) getData(j, rowNum);
						try {
							// Date columns become a TO_DATE expression, which then takes the
							// unquoted branch below; a ParseException is ignored and the value is
							// kept as it was.
							value = modifyIfDateType(typeArray[j], value);
						} catch (ParseException pe) {
						}
						if (isOfBindType(typeArray[j])) {
							valuesString = valuesString + "?";
							bindVals[bindValsIndex++] = value;
						} else if (isOfQuotedType(typeArray[j])) {

							valuesString += "'" + escapeQuotes(value) + "'" + " ";
						} else {
							if (value != null && !value.equals("")) {
								valuesString = valuesString + value + " ";
							} else {
								valuesString = valuesString + " NULL ";
							}
						}
					}
					String command = "INSERT INTO " + m_tableName + " ("
							+ columnNamesString + ") VALUES (" + valuesString
							+ " )";
					if (!bGenerateScript) {
						if(bindValsIndex!=0)
						{
							getSession().executeDMLWithBinds(command,bindVals);
						}
						else
						{
							getSession().executeDML(command);
						}
						getSession().executeDML("COMMIT");
						// After the insert is committed, the row's status goes back to 0, so the
						// next commit does not insert it again.
						setData(m_numColumns + 1, rowNum, "0");
					} else {
						sScript += command + "\n";
					}
				}
			} else if (type > 3) {
				// A status above 3 points to the snapshot taken at the row's first edit; a
				// snapshot whose first value is "$$INVALID" has already been committed.
				if (((String) (((Vector) m_markList.elementAt(type - 4))
						.elementAt(0))).equals("$$INVALID")) {
					// Do nothing
				} else {
					String updateString = "";
					String suffixUpdateString = "";
					String columnNewNamesString = "";
					String valuesNewString = "";
					
					// The row has been updated
					for (int j = 0; j < this.m_numColumns; j++) {
						String oldValue = (String) (((Vector) m_markList
								.elementAt(type - 4)).elementAt(j));
						String newValue = (String) getData(j, rowNum);
						// Only columns whose text now differs from the snapshot are put in the SET
						// clause, so a row that was edited back to its old values produces no
						// UPDATE.
						if (!newValue.equals(oldValue)) {
							// Row to be updated
							if (updateString.equals("")) {
								updateString += " SET ";
							} else {
								updateString += " , ";
							}
							updateString += columnNames[j] + " = ";
							try {
								newValue = modifyIfDateType(typeArray[j],
										newValue);
							} catch (ParseException pe) {
							}
							if (isOfQuotedType(typeArray[j])) {
								updateString += "'" + escapeQuotes(newValue) + "'";
							} else {
								if (newValue != null && !newValue.equals("")) {
									updateString += newValue;
								} else {
									updateString += "NULL ";
								}
							}
						}
					}
					if (!updateString.equals("")) {
						String rowId = (String) getData(m_numColumns, rowNum);
						suffixUpdateString = " rowid = " + "'" + rowId + "'";
						String command = "UPDATE " + m_tableName + updateString
								+ " WHERE " + suffixUpdateString;
						if (!bGenerateScript) {
							getSession().executeDML(command);
							getSession().executeDML("COMMIT");
							setData(m_numColumns + 1, rowNum, "0");
							// The committed snapshot is replaced rather than removed, so the
							// indexes of the other snapshots, and the status codes that point to
							// them, stay valid.
							m_markList.removeElementAt(type - 4);
							Vector v = new Vector();
							for (int j = 0; j < this.getColumnCount(); j++)
								v.addElement("$$INVALID");
							m_markList.insertElementAt(v, type - 4);
						} else {
							sScript += command + "\n";
						}
					} else if (!bGenerateScript) {
						setData(m_numColumns + 1, rowNum, "0");
					}
				}
			} else {
				// Do Nothing
			}
		}
		// Each deleted database row is removed by its stored rowid alone.
		for (int rowNum = 0; rowNum < m_deletedSet.size(); rowNum++) {
			String temp = "";
			String suffixDeleteCommand = "";
			int j;
			for (j = 0; j < m_numColumns; j++) {
				temp = temp + columnNames[j] + " = ";
				String tempElement = (String) ((Vector) m_deletedSet
						.elementAt(rowNum)).elementAt(j);
			}
			String rowId = (String) ((Vector) m_deletedSet.elementAt(rowNum))
					.elementAt(m_numColumns);
			suffixDeleteCommand = " rowid = " + "'" + rowId + "'";
			String command = "DELETE FROM " + m_tableName + " WHERE "
					+ suffixDeleteCommand;
			if (!bGenerateScript) {
				getSession().executeDML(command);
				getSession().executeDML("COMMIT");
			} else {
				sScript += command + "\n";
			}
		}
		// In script mode nothing is reset, so calling it again produces the same script.
		if (!bGenerateScript) {
			// Changes are committed; reset the pending edit and delete tracking
			m_markList.removeAllElements();
			availIndex = 1;
			m_deletedSet.removeAllElements();
		}
		return sScript;
	}	

	/**
	 * Counts the LONG and LONG RAW columns, which is how many "?" placeholders an INSERT can need.
	 */
	int getBindVariableCount() {
		int noOfBindVars = 0;
		for (int j = 0; j < m_numColumns; j++) {
			if (isOfBindType(typeArray[j])) {
				noOfBindVars++;
			}
		}
		return noOfBindVars;
	}

	/**
	 * Returns the cell from the superclass. If the row-header source lists fewer items than the
	 * cached result set has rows, it adds the missing items first. When every cached row has been
	 * counted, it also asks for the blank row, which is added only once.
	 */
	public Object getData(int columnIndex, int rowIndex) {
		int rowcount = getCachedResultSet().getElementCount();
		Object message = super.getData(columnIndex, rowIndex);
		int itemCount=0;
		int rowcount2 = getCachedResultSet().getElementCount();
		boolean rowCountChanged = (rowDataSource != null ? true : false) && (((itemCount = rowDataSource
				.getItemCount()) < rowcount2) ? true : false);
		if (rowCountChanged) {
			itemCount = rowDataSource.getItemCount();
			rowDataSource.addItems(itemCount, rowcount2 - itemCount);
		}		
		if (rowcount2 == getRowCount()) {			
			_addDefaultExtraRow();
		}
		return message;
	}

	public DataConstraint getDataConstraint() {
		return _constraint;
	}

	/**
	 * With the default query, the result set has two more columns than the grid shows, namely the
	 * rowid and the status that the constructor added.
	 */
	public int getNumColumns() throws VdbSQLException {
		if (m_vColumns != null) {
			return m_vColumns.length;
		}
		if (getCachedResultSet() == null) {
			throw new VdbSQLException(m_msgBundle.getMessage("4845", true), 0,
					0, "");
		}
		if (m_bDefaultQuery) {
			return getCachedResultSet().getNumColumns() - 2;
		} else {
			return getCachedResultSet().getNumColumns();
		}
	}

	public int getRowCount() {
		return super.getRowCount();
	}

	/**
	 * Looks up the LONG and LONG RAW type classes on first use and caches them in static fields;
	 * these are the types sent as bind values.
	 */
	boolean isOfBindType(Class m) {

		if (m == (sClassObject_vtosLong != null ? sClassObject_vtosLong
				: (sClassObject_vtosLong = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLong")))
				|| m == (sClassObject_vtosLongRaw != null ? sClassObject_vtosLongRaw
				: (sClassObject_vtosLongRaw = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosLongRaw")))) {
			return true;
		}
		return false;
	}

	/**
	 * Lists the character-like types whose values are written as quoted, escaped SQL literals.
	 */
	boolean isOfQuotedType(Class m) {

		if (m == (sClassObject_vtosVarchar2 != null ? sClassObject_vtosVarchar2
				: (sClassObject_vtosVarchar2 = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar2")))
				|| m == (sClassObject_vtosVarchar != null ? sClassObject_vtosVarchar
				: (sClassObject_vtosVarchar = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosVarchar")))
				|| m == (sClassObject_vtosChar != null ? sClassObject_vtosChar
				: (sClassObject_vtosChar = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosChar")))
				|| m == (sClassObject_vtosRowID != null ? sClassObject_vtosRowID
				: (sClassObject_vtosRowID = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosRowID")))
				|| m == (sClassObject_vtosMlsLabel != null ? sClassObject_vtosMlsLabel
				: (sClassObject_vtosMlsLabel = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosMlsLabel")))
				|| m == (sClassObject_vtosNChar != null ? sClassObject_vtosNChar
				: (sClassObject_vtosNChar = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNChar")))
				|| m == (sClassObject_vtosNVarchar2 != null ? sClassObject_vtosNVarchar2
				: (sClassObject_vtosNVarchar2 = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosNVarchar2"))))
			return true;
		return false;
	}

	/**
	 * For date types, a value that contains SYSDATE is passed through as it is. Any other value is
	 * wrapped in TO_DATE with the session mask, so abc becomes TO_DATE('abc', '<datePattern>').
	 * Values of other types come back unchanged.
	 */
	String modifyIfDateType(Class m, String value) throws ParseException {
		String finalvalue = "";

		if (m == (sClassObject_vtosDate != null ? sClassObject_vtosDate
				: (sClassObject_vtosDate = classForName("oracle.sysman.vto.vtos.VtosSQLDataTypes$VtosDate")))
				|| m == (sClassObject_javaUtilDate != null ? sClassObject_javaUtilDate
				: (sClassObject_javaUtilDate = classForName("java.util.Date")))
				|| m == (sClassObject_javaSqlDate != null ? sClassObject_javaSqlDate
				: (sClassObject_javaSqlDate = classForName("java.sql.Date")))) {
			// Handle date to date format
			if (value.toUpperCase().indexOf("SYSDATE") != -1)
				return value;
		 finalvalue = "TO_DATE('" + escapeQuotes(value) + "', '"+datePattern+"')";
		 return finalvalue;
		} else {
			return value;
		}
	}



	/**
	 * Rows with status 1 or 3 are only in the grid, so they are dropped without a trace. Any other
	 * row is snapshotted, including its rowid, before it is removed, so that commitTable can
	 * delete it.
	 */
	public void removeDataAt(int n) {
		int length = 0;
		length = Integer.parseInt((String) getData(m_numColumns + 1, n));
		if (length == 1 || length == 3) {
			// Rows added locally are not in the database yet
		} else {
			Vector v = new Vector();
			for (int j = 0; j < this.getColumnCount(); j++) {
				v.addElement(getData(j, n));
			}
			// Load the deletion Set
			m_deletedSet.addElement(v);
		}
		super.removeDataAt(n);

	}

	/**
	 * Takes every snapshot before removing anything, while the indexes still point to the right
	 * rows. It then removes from the last listed index down, so that with ascending indexes no
	 * removal shifts a row still to be removed.
	 */
	public void removeDataAt(int[] rowIndexList) {
		int length = 0;
		int markRowIndex = 0;
		for (int i = 0; i < rowIndexList.length; i++) {
			length = Integer.parseInt((String) getData(m_numColumns + 1,
					rowIndexList[i]));
			if (length == 1 || length == 3) {
				// Rows added locally are not in the database yet
			} else {
				Vector v = new Vector();
				for (int j = 0; j < this.getColumnCount(); j++) {
					v.addElement(getData(j, rowIndexList[i]));
				}
				// Load the deletion Set
				m_deletedSet.addElement(v);
			}
		}
		for (int i = rowIndexList.length - 1; i >= 0; i--) {
			super.removeDataAt(rowIndexList[i]);
		}
	}

	public void setData(int columnIndex, int rowIndex, Object next) {

		// Status writes go straight to the grid without change tracking; the tracking code below
		// sets the status through this same method.
		if (columnIndex == m_numColumns + 1) {
			super.updateData(columnIndex, rowIndex, next);
			return;
		} else {

			// The old value is read before updateData at the end, so the snapshot below holds the
			// row as it was before this edit.
			Object previous = getData(columnIndex, rowIndex);
			String rowNumCode;
			int markRowNum = 0;
			int length = 0;
			int rownum = 0;
			length = Integer.parseInt((String) getData(m_numColumns + 1,
					rowIndex));
			if (!((String) previous).equals((String) next)) {
				// Update has been made
				// Set Marker
				if (length == 0) {
					// New edit on existing row
					rownum = availIndex + 3;
					rowNumCode = String.valueOf(rownum);
					setData(m_numColumns + 1, rowIndex, rowNumCode);
					// Keep the row's values before this edit
					Vector v = new Vector();
					for (int j = 0; j < this.getColumnCount(); j++) {
						v.addElement(getData(j, rowIndex));
					}
					// Load into markList
					m_markList.addElement(v);
					availIndex++;
				} else if (length == 1) {
					// A NEW ROW has been edited, once again, no need to go to
					// DB.
					setData(m_numColumns + 1, rowIndex, "3");
				} else if (length > 3) {
					
				} else {
					// Should have been a NOOP, do nothing
				}
			}
		}
		super.updateData(columnIndex, rowIndex, next);
	}

	/**
	 * Adds the generated condition to the executed query. It uses WHERE if the original query has
	 * no upper-case "WHERE", and otherwise AND with the condition in parentheses. It then drops
	 * pending edits and deletes and reloads the data.
	 */
	public void setDataConstraint(DataConstraint o) {

		String query2 = m_executedQuery;
		_constraintQuery = SQLGenerator.getSQLGenerator().getSQLString(null, o,
				null, null);
		if (_constraintQuery != null && !_constraintQuery.equals("")) {
			if (_originalQuery.indexOf("WHERE") == -1) {
				query2 += " WHERE " + _constraintQuery;
			} else {
				query2 += " AND (" + _constraintQuery + ")";
			}
		}
		// set sql text
		setSqlText(query2);
		m_markList.removeAllElements();
		m_deletedSet.removeAllElements();
		// delegate refresh.
		refreshData();

	}

	public void setQueryBuilder(QueryBuilder o) {
		_builder = o;
	}

	/**
	 * Does nothing on an empty grid; otherwise it notifies the pre-sort listener given to the
	 * constructor before the rows are reordered.
	 */
	public void sort(int i, boolean flag) {
		if (getRowCount() <= 0)
			return;
		m_presortListener.handlePreSort();		
		super.sort(i, flag);
	}


    /**
     * Caches the type classes found by classForName the first time the type checks run; each field
     * stays null until then.
     */
    private static Class sClassObject_vtosVarchar2;
    private static Class sClassObject_vtosVarchar;
    private static Class sClassObject_vtosChar;
    private static Class sClassObject_vtosRowID;
    private static Class sClassObject_vtosMlsLabel;
    private static Class sClassObject_vtosNChar;
    private static Class sClassObject_vtosNVarchar2;
    private static Class sClassObject_vtosLong;
    private static Class sClassObject_vtosLongRaw;
    private static Class sClassObject_vtosDate;
    private static Class sClassObject_javaUtilDate;
    private static Class sClassObject_javaSqlDate;

}
