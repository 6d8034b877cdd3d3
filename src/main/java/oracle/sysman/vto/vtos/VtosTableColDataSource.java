/*
 * Feeds a grid editor of table columns: each grid row is one column of a VbosTable and each grid
 * column is one attribute (name, datatype, length, precision, nulls, default, datatype schema,
 * REF, scope schema, scope table). populate copies the table's columns into a shared
 * VbosTabColumnList and, when the page is editable, appends a blank trailing row for new entries.
 * getData renders a row's attributes as strings or Booleans, and setData writes an edit both into
 * the row's VbosTabColumn and into the table through its setCol* methods. It then clears LOB,
 * nested-table or partition info tied to the column and invalidates dependent cells. populate must
 * run before getData or setData, since obj and columns stay null until then.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableLobInterface;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * DataSource for Editor page.
 */
public class VtosTableColDataSource extends VtxGridAndColHeadDataSource {

   /**
    * The message bundle for this class.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

   /**
    * Table being edited, set by populate; its setCol* methods take the grid row as the column
    * position.
    */
   private VbosTable obj = null;
   /**
    * Row model shared with the caller; populate empties it and refills it from obj.
    */
   private VbosTabColumnList columns = null;
   private VtosTableGenPage page = null;
   /**
    * Header texts indexed by the column constants below.
    */
   private String names[];

   /**
    * Grid column indexes; together the ten constants cover 0 to 9 once each, which names and
    * numColumns rely on.
    */
   public static final int NAME         = 0;
   public static final int DATATYPE     = 2;
   public static final int LENGTH       = 3;
   public static final int PRECISION    = 4;
   public static final int NULLS        = 6;
   public static final int DEFAULT      = 7;
   public static final int DATATYPE_SCHEMA = 1;
   public static final int DATATYPE_REF     = 5;

   public static final int SCOPESCHEMA    = 8;
   public static final int SCOPETABLE     = 9; 
   
   /**
    * Returned by both getColumnCount and getItemCount; must equal the length of names.
    */
   private int numColumns = 10;

    /**
     * NLS length semantics of obj, fetched on first use.
     */
    private String _defLengthUnit = null ;

   public VtosTableColDataSource(NullOneDDataSource colHead,
                                  VtosTableGenPage mainPage)
   {
      super(colHead);
      page = mainPage;
      createHeaderArray();
   }

   /**
    * Fetches the unit only once; the value read on first use is kept for the life of this
    * instance. Needs obj set by populate first.
    */
   private String _getDefaultLengthUnit()
   {
     if(_defLengthUnit == null)
     {
       _defLengthUnit = VtosColumnLength.getNLSLengthSemantics(obj) ;
     }
     return _defLengthUnit ;
   }


   /**
    * Create the header text array.
    */
   protected void createHeaderArray() {
      // Size 10 matches numColumns so every constant has a slot.
      names = new String[10];
      names[NAME]      = m_msgBundle.getMessage("3608", false);
      names[DATATYPE]  = m_msgBundle.getMessage("3615", false);
      names[LENGTH]    = m_msgBundle.getMessage("3616", false);
      names[PRECISION] = m_msgBundle.getMessage("3617", false);
      names[NULLS]     = m_msgBundle.getMessage("3618", false);
      names[DEFAULT]   = m_msgBundle.getMessage("3619", false);
      names[DATATYPE_SCHEMA] = m_msgBundle.getMessage("3629", false);
      names[DATATYPE_REF]    = m_msgBundle.getMessage("3633", false);
      names[SCOPESCHEMA]     = m_msgBundle.getMessage("3634", false);
      names[SCOPETABLE]      = m_msgBundle.getMessage("3635", false);
   }

   public int getColumnCount() {
      return numColumns;
   }

   /**
    * Header text for a column; col outside 0..9 throws ArrayIndexOutOfBoundsException.
    */
   public Object getData(int col) {
      return names[col];
   }

   public Object getData(int col, int row) {
      VbosTabColumn column;

      Object value = null;

      // The last row is the blank entry row when editing
      if (!page.getPS().getObject().isReadOnlyMode()
          && row == columns.size()-1) return value;

      // For a read-only page there is no blank row, so every index maps to a real column.
      column = columns.columnAtIndex(row);

      if (col == NAME) 
         value =  VtxQuotedTextField.addQuotesIfNeeded( column.name );
      else if (col == DATATYPE) {
         value = column.datatype;
      }
      else if (col == LENGTH) {
         String len = "";

         // Only these datatypes show a length; all others get an empty string.
         if (column.datatype.equals("CHAR")      ||
             column.datatype.equals("VARCHAR2")  ||
             column.datatype.equals("NUMBER")    ||
             column.datatype.equals("RAW")       ||
             column.datatype.equals("NCHAR")     ||
             column.datatype.equals("NVARCHAR2") ||

             // Show the length if the actual datatype is FLOAT
             column.datatype.equals("FLOAT"      ))
         {
            len = (new Integer(column.length)).toString();

            // Unit is appended only for CHAR or VARCHAR2 when it is set and differs, ignoring
            // case, from the default; e.g. length 30 with unit CHAR under default BYTE gives "30
            // CHAR", while the same unit as the default gives "30".
            if ((column.datatype.equals("CHAR") ||
                column.datatype.equals("VARCHAR2")) && !(column.lengthUnit.equals("")) && !(column.lengthUnit.equalsIgnoreCase(_getDefaultLengthUnit())) )
            {
               len += (" " + column.lengthUnit);
            }
         }         
         value = len;
      }
      else if (col == PRECISION) {
         // Precision is shown only for NUMBER.
         if (column.datatype.equals("NUMBER"))
             value = (new Integer(column.precision)).toString();
         else
             value = "";
      }
      else if (col == NULLS) {
         value = new Boolean(column.allowNull);
      }
      else if (col == DEFAULT) {
         value = column.defaultValue;
      }
      else if (col == DATATYPE_SCHEMA) {
         // An empty schema is shown as the text of message 3140; setData maps that text back to an
         // empty schema.
         if(column.datatypeSchema.equals(""))
            value = m_msgBundle.getMessage("3140",false);
         else
            value = column.datatypeSchema;
      }
      else if (col == DATATYPE_REF) {
         // True only when datatypeRef is exactly "REF".
         value = new Boolean(column.datatypeRef.equals("REF"));
      }
      else if (col == SCOPESCHEMA) {
         value = column.scopeSchema;
      }
      else if (col == SCOPETABLE) {
         value = column.scopeTable;
      }

      return value;
   }

   public int getItemCount() {
      return numColumns;
   }

   public int getRowCount() {
      // No rows before populate has run.
      if (columns == null) return 0;
      return columns.size();
   }

   /**
    * Populate table and columns.
    * @param tab   the table to populate
    * @param cols  the list of columns to populate
    */
   void populate(VbosTable tab, VbosTabColumnList cols) {
      VbosTabColumn[] colArray;
      int numcols;

      // Must run before columns is replaced, because getRowCount reads the old list to know how
      // many rows to drop.
      removeRows(0, getRowCount());

      obj = tab;
      columns = cols;

      // Start with no columns.
      columns.removeAllColumns();

      try {
         // Add the existing table columns
         colArray = obj.getColumns();
         numcols = colArray.length;
         for (short j = 0; j < numcols; j++) columns.addColumn(colArray[j]);


         // Same read-only test as getData, so the blank row appears exactly when getData treats
         // the last row as blank.
         if (!page.getPS().getObject().isReadOnlyMode())
         {
           // Add blank column for a new entries
           VbosTabColumn column = VbosTabColumnList.createAColumn(obj.getNextColumnOrdinal());
           columns.addColumn(column);
           numcols++;
         }

         // numcols includes the blank row when one was added.
         addRows(0, numcols);

      } catch (VboInsufficientInitException vife) {
        VxxtTRACE.out("Exception: VtosTableColDataSource.populate(): "+ vife.getMessage());
        vife.printStackTrace();
      }

   }

   /**
    * Header cells are not editable; edits to them are ignored.
    */
   public void setData(int col, Object value) { }
   public void setData(int col, int row, Object value) {
      // row indexes both the local column and, cast to short, the column position passed to obj.
      VbosTabColumn column = columns.columnAtIndex(row);
      boolean isPredefinedType = false;

      try {
         if (col == NAME) {
            // Strips quotes if present, otherwise upper-cases, so the stored name matches
            // getData's display after addQuotesIfNeeded.
            String newColName = VtxQuotedTextField.stripQuotesOrUpcase( (String)value); 
            
            // Blank or unchanged names leave the column untouched.
            if (newColName.equals("")) return;
            if (newColName.equals(column.name)) return;

            if ( newColName.equals(column.name))
                return;

            String oldColName = column.name;
            // set column new name
            column.name = newColName;
            // The old name is passed so obj can locate the column entry being renamed.
            obj.setColName((short) row, column.name, oldColName);
            VxxtTRACE.out("oldColName: "+oldColName);
            VxxtTRACE.out("newColName: "+column.name);

            // The LOB information is kept in VbosTableLobInterface. Update the information here.
            obj.editAllLobStorageItemsWithColName( oldColName , column.name);

            // The Nested Table information is kept in the "Storage Table" section.
            // Update the information here.
            obj.removeNestedTableInfo(oldColName);
            // if this col is a partition col, remove it from the column list of the partitioning
            obj.removePartitionColumnFromLists(oldColName);
            // Nested table info is removed under the old name and re-added from the renamed
            // column.
            obj.addNestedTableInfo(column);

         } else if (col == DATATYPE) {
            // Same strings as shown by getData for DATATYPE.
            String newValue = (String)value;
            String oldValue = column.datatype;

            // If there is no change, return
            if (newValue.equals(oldValue))
                  return;

            // set column new datatype
            // for those with predefined datatypes, it is not ok to remove NT info
            // for those with non-predefined datatypes, it is ok to remove NT info
            column.datatype = newValue;
            // Before the version checks, obj already holds the new datatype.
            obj.setColDatatype((short) row, column.datatype);

             try
             {
                // Chooses the version code for isPredefinedType: database 8.1 or later uses 815,
                // 8.0 uses 80, older uses 70. If the version check throws, isPredefinedType keeps
                // its prior value, which is false here.
                if ( obj.compareDBVersionTo("8.0") >= 0 )
                {  if ( obj.compareDBVersionTo("8.1") >= 0 ) // DB 8.1
                   {  isPredefinedType = VxxDatatypeConstants.isPredefinedType(oldValue, 815 );
                   }
                   else // DB 8.0
                   {  isPredefinedType = VxxDatatypeConstants.isPredefinedType(oldValue, 80 );
                   }
                }
                else // before DB 8.0
                {  isPredefinedType = VxxDatatypeConstants.isPredefinedType(oldValue, 70 );
                }
             }
             catch (VdbLostConnectionException e) 
             {
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
             }
             catch (VdbSQLException e) 
             {
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
             }

            // The LOB information is kept in VbosTableLobInterface. Update the information here.
            // Also UDT changed to Non-UDT case, remove the LOB information also.            
             if (oldValue.equals("BLOB") || oldValue.equals("CLOB") || oldValue.equals("NCLOB") || !isPredefinedType)
             {
                obj.removeAllLobStorageItemsWithColName( column.name);
             }

            // Remove the NESTED information in the "Storage Table" section.
            // Update the information here.
            obj.removeNestedTableInfo(column.name);

            // Add nested table information to the Nested Table list only for
            // a non-predefined type.
             isPredefinedType = false;
             try
             {
                if ( obj.compareDBVersionTo("8.0") >= 0 )
                {  if ( obj.compareDBVersionTo("8.1") >= 0 ) // DB 8.1
                   {
                      isPredefinedType = VxxDatatypeConstants.isPredefinedType(column.datatype, 815 );
                   }
                   else // DB 8.0
                   {
                      isPredefinedType = VxxDatatypeConstants.isPredefinedType(column.datatype, 80 );
                   }
                }
                else // before DB 8.0
                {
                   isPredefinedType = VxxDatatypeConstants.isPredefinedType(column.datatype, 70 );
                }
             }
          
             catch (VdbLostConnectionException e) 
             {
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
             }
             catch (VdbSQLException e) 
             {
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
             }

             // Nested table info is kept only for non-predefined new types; on a failed version
             // check the flag stays false and the info is added.
             if ( !isPredefinedType )
             {
                obj.addNestedTableInfo(column);
             }
    
            // If datatype changes, length, precision, allowNull, defaultValue,
            //fields in the row need to be refreshed
             invalidateCell(LENGTH,  row);
             invalidateCell(PRECISION,row);
             invalidateCell(NULLS,  row);
             invalidateCell(DEFAULT,row);
             invalidateCell(DATATYPE_SCHEMA,row);
             invalidateCell(DATATYPE_REF,row);
             invalidateCell(SCOPESCHEMA,row);
             invalidateCell(SCOPETABLE,row);

         } else if (col == LENGTH) {
             // Empty text leaves length and unit unchanged; otherwise VtosColumnLength splits it
             // into a length and a unit, each written to obj only if changed.
             if (((String)value).length()==0) return;
             String newValue = (String)value;
             VtosColumnLength newlen = new VtosColumnLength(newValue);

             short newlength  = newlen.getLength();

             String newLengthUnit = newlen.getLengthUnit();

            if (newlength != (column.length) )
            {
                // set column new length
                column.length = newlength;
                obj.setColLength((short) row, column.length);
            }
            if (!newLengthUnit.equals(column.lengthUnit) )
            {
                column.lengthUnit = newLengthUnit;
                obj.setColLengthUnit((short) row, column.lengthUnit);
            }

         } else if (col == PRECISION) {
             // Empty text is ignored; non-numeric text becomes precision 0.
             if (((String)value).length()==0) return;

             Integer i;
             try {
                i = new Integer((String)value);
             } catch (NumberFormatException nfe) {
                i = new Integer(0);
             }

             // shortValue keeps only the low 16 bits, e.g. 70000 becomes 4464.
             short newPrecision = i.shortValue();

             // If there is no change, return
             if (newPrecision == column.precision)
                   return;

             // set column new precision
             column.precision = newPrecision;
             obj.setColPrecision((short) row, column.precision);

         } else if (col == NULLS) {
              // value must be a Boolean, matching what getData returns for NULLS.
              column.allowNull = ((Boolean)value).booleanValue(); 
              obj.setColAllowNull((short) row, column.allowNull );
              invalidateCell(col, row);
              // Lets the page react to the changed nullability.
              page.nullOrRefOrScopeChanged();
         } else if (col == DEFAULT) {
             // Unchanged defaults are skipped, so obj is called only on a real change.
             String newValue = (String)value;
             String oldValue = column.defaultValue;

             // If there is no change, return
             if (newValue.equals(oldValue))
                   return;

             // set column new defaultValue
             column.defaultValue = newValue;
             obj.setColDefaultValue((short) row, column.defaultValue);
         }
         else if (col == DATATYPE_SCHEMA) {
             // oldValue ends up as the previous datatype, which drives the LOB and nested-table
             // cleanup below.
             String newValue = (String)value;
             String oldValue = newValue;

             oldValue = column.datatype;

             // If there is no change, return
             if (newValue.equals(column.datatypeSchema))
                   return;

             // set column new datatypeSchema
             column.allowNull = true;
             // Changing the schema resets the column to a plain nullable VARCHAR2 with no length,
             // precision, default, REF or scope.
             column.defaultValue = "";
             column.length = 0;
             column.precision = 0;
             column.datatypeRef = "";
             column.scopeSchema = "";
             column.scopeTable = "";
             column.datatype = "VARCHAR2"; //Default to VARCHAR2
             // The message 3140 text stands for "no schema" and is stored as an empty string.
             if(newValue.equals(m_msgBundle.getMessage("3140", false)))
                column.datatypeSchema = "";
             else
                column.datatypeSchema = newValue;

             obj.setColDatatypeSchema((short) row, column.datatypeSchema);

             try
             {
                // Same version test as in the DATATYPE branch, applied to the previous datatype.
                if ( obj.compareDBVersionTo("8.0") >= 0 )
                {  if ( obj.compareDBVersionTo("8.1") >= 0 ) // DB 8.1
                   {
                      isPredefinedType = VxxDatatypeConstants.isPredefinedType(oldValue, 815 );
                   }
                   else // DB 8.0
                   {
                      isPredefinedType = VxxDatatypeConstants.isPredefinedType(oldValue, 80 );
                   }
                }
                else // before DB 8.0
                {
                   isPredefinedType = VxxDatatypeConstants.isPredefinedType(oldValue, 70 );
                }
             }

             catch (VdbLostConnectionException e) 
             {
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
             }
             catch (VdbSQLException e) 
             {
                VxxtTRACE.out(e.reason);
                e.printStackTrace();
             }

             // The LOB information is kept in VbosTableLobInterface. Update the information here.
             if (oldValue.equals("BLOB") || oldValue.equals("CLOB") || oldValue.equals("NCLOB") || !isPredefinedType)
             {
                obj.removeAllLobStorageItemsWithColName( column.name);
             }

            // Remove the NESTED information in the "Storage Table" section.
            // Update the information here.
            obj.removeNestedTableInfo(column.name);

            /* refresh the row  */
             invalidateCell(LENGTH,  row);
             invalidateCell(PRECISION,row);
             invalidateCell(NULLS,  row);
             invalidateCell(DEFAULT,row);
             invalidateCell(DATATYPE_REF,row);
             invalidateCell(SCOPESCHEMA,row);
             invalidateCell(SCOPETABLE,row);
             invalidateCell(DATATYPE,row);
         }
         else if (col == DATATYPE_REF) {
             // value must be a Boolean; true stores "REF", false an empty string.
             boolean newValue = ((Boolean)value).booleanValue();

             // set column new datatypeRef
             column.scopeSchema = "";
             // Toggling REF clears both scope fields and any nested table info for the column.
             column.scopeTable = "";
             column.datatypeRef = newValue ? "REF" : "";
             obj.setColDatatypeRef((short) row, column.datatypeRef);
             obj.removeNestedTableInfo(column.name);

             invalidateCell(SCOPESCHEMA, row);
             invalidateCell(SCOPETABLE, row);
             invalidateCell(col, row);
             // Lets the page react to the REF change.
             page.nullOrRefOrScopeChanged();
         } else if (col == SCOPESCHEMA) {

             // Unchanged schemas are skipped; a new schema clears the scope table, whose cell is
             // then refreshed.
             String newValue = (String)value;
             String oldValue = column.scopeSchema;

             // If there is no change, return
             if (newValue.equals(oldValue))
                   return;

             // set column new scopeSchema
             column.scopeTable = "";
             column.scopeSchema = newValue;
             obj.setColScopeSchema((short) row, column.scopeSchema);

             invalidateCell(SCOPETABLE, row);
         } else if (col == SCOPETABLE) {

             // Unchanged scope tables are skipped, so obj is called only on a real change.
             String newValue = (String)value;
             String oldValue = column.scopeTable;

             // If there is no change, return
             if (newValue.equals(oldValue))
                   return;

             // set column new scopeTable
             column.scopeTable = newValue;
             obj.setColScopeTable((short) row, column.scopeTable);

         }
      }
      catch (VboInsufficientInitException vife) {
        // Edits made to column before the failing call stay in place; the error is only logged.
        VxxtTRACE.out("Exception: VtosTableColDataSource.setData(): "+ vife.getMessage());
        vife.printStackTrace();
      }
   }
}
