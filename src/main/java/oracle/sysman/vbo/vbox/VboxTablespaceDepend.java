/*
 * Builds and runs the SQL that lists what a tablespace depends on and what is stored in or tied to
 * it, on top of VboxDependQuery. Each query method calls the superclass method of the same name,
 * then escapes only the tablespace name. The owner argument never appears in the SQL. Each method
 * joins SELECTs with UNION and passes the text to execute. getDependents chooses fragments by
 * database version: 8.0 adds decoded index, partition, LOB and IOT overflow branches, and 8.1 adds
 * sub-partitions.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
  * <P><B>Description:</B><BR>
  * Query object made to give depdenencies and depednents for Tablespaces
  *
  * @see VboxDependQuery 
  */
public class VboxTablespaceDepend extends VboxDependQuery 
{

  /*-----------------------
    Constructor
    -----------------------*/
  public VboxTablespaceDepend(VdbAutoCommitSession a_sess) throws VdbSQLException
  {
    super(a_sess);
  }

  /*-----------------------
    Constructor
    -----------------------*/
  public VboxTablespaceDepend(VdbIDLSession a_sess) throws VdbSQLException
  {
      super(a_sess);
  }

  /*-----------------------
    Doubles single quotes so the value can be placed in a SQL string literal
    -----------------------*/
  private static String escapeLiteral( String a_value )
  {
    // Null passes through unchanged. For example, a name containing A'B becomes A''B inside the
    // quoted literal.
    return a_value == null ? null : a_value.replace( "'", "''" );
  }

  /*-----------------------
    getDependencies()
    -----------------------*/
  public void getDependencies(String a_name, String a_owner)
                                                 throws VdbSQLException,
                                                        VdbLostConnectionException
   {
    super.getDependencies(a_name, a_owner);

    // Only the name is escaped, because this query never uses the owner.
    a_name = escapeLiteral(a_name);

        String sq_dependencies;
        // Each data file of the tablespace becomes a HARD STORAGE dependency, keyed on
        // tablespace_name.
        sq_dependencies = 
        "SELECT 'DATAFILE', file_name, NULL, 'HARD', 'STORAGE' " +
        "FROM SYS.DBA_DATA_FILES WHERE tablespace_name = '" + a_name + "'";


    execute(sq_dependencies);
   }

  /*-----------------------
    getDependents()
    -----------------------*/
  public void getDependents(String a_name, String a_owner)
                                                 throws VdbSQLException,
                                                        VdbLostConnectionException
  {
    super.getDependents(a_name, a_owner);

    a_name = escapeLiteral(a_name);

    String sq_index;
    String sq_typeisemp;
    String sq_typeispar;
    String sq_iot;
    String sq_lob;


    // From 8.0, index rows are decoded. A LOB index or IOT - TOP index is reported as its owning
    // table, and a LOB index gets LOB_INDEX_STORAGE instead of STORAGE.
    if ( compareDBVersionTo( "8.0" ) >= 0)
    {
      // index or LOB index
      sq_index = 
        " UNION SELECT " +
          "DECODE( index_type, 'LOB', 'TABLE', 'IOT - TOP', 'TABLE', " +
            "'INDEX'),  " +
          "DECODE( index_type, 'LOB', table_name, 'IOT - TOP', table_name, " +
            "index_name),  " +
          "DECODE( index_type, 'LOB', table_owner, 'IOT - TOP', table_owner, " + 
            "owner),  " +
          "'HARD',  " +
          "DECODE( index_type, 'LOB', 'LOB_INDEX_STORAGE', 'STORAGE'), NULL " +
        "FROM SYS.DBA_INDEXES " +
        "WHERE tablespace_name = '" + a_name + "'";

      // if partitioned, lists tables and index with partitions in this tablespace
      sq_typeispar = 
        " UNION " +
        "SELECT 'TABLE', table_name, table_owner, 'HARD', " +
               "'PARTITION_STORAGE', PARTITION_NAME " +
        "FROM SYS.DBA_TAB_PARTITIONS " +
        "WHERE tablespace_name = '" + a_name + "'"+
        " UNION " +
        "SELECT 'INDEX', p.index_name, p.index_owner, 'HARD', " +
               "'PARTITION_STORAGE', PARTITION_NAME " +
        "FROM SYS.DBA_IND_PARTITIONS p, SYS.DBA_INDEXES i " +
        "WHERE p.tablespace_name = '" + a_name + "'" +
        " AND p.index_name = i.index_name " +
        "AND p.index_owner = i.owner AND i.index_type != 'LOB'" +
        " UNION " +
        "SELECT 'TABLE', table_name, owner, 'HARD', " +
               "'DEF_TABLESPACE', NULL " +
        "FROM SYS.DBA_PART_TABLES WHERE " +
        "def_tablespace_name = '" + a_name  + "'"+
        " UNION " +
        "SELECT 'INDEX', i.index_name, i.owner, 'HARD', " +
               "'DEF_TABLESPACE', NULL " +
        "FROM SYS.DBA_PART_INDEXES pi, SYS.DBA_INDEXES i " +
        "WHERE i.partitioned = 'YES' AND i.index_type != 'LOB' " +
        "AND i.index_name = pi.index_name " +
        "AND i.owner = pi.owner "+
        "AND pi.def_tablespace_name = '" + a_name + "'";

      // IOT overflow segments
      sq_typeisemp = " AND iot_name IS NULL";
      // IOT overflow segments are reported as their owning IOT (iot_name), with
      // IOT_OVERFLOW_STORAGE and the overflow table's name as detail. sq_typeisemp keeps these
      // same rows out of the plain TABLE branch.
      sq_iot = 
      " UNION " +
        "SELECT 'TABLE', iot_name, owner, 'HARD', 'IOT_OVERFLOW_STORAGE', " +
               "table_name " +
          "FROM SYS.DBA_TABLES " +
         "WHERE tablespace_name = '" + a_name + "' " + 
           "AND iot_name IS NOT NULL";

      // sub-partitions, 8.1 and later
      if( compareDBVersionTo( "8.1" ) >= 0 )
        sq_typeispar = sq_typeispar +
          " UNION " +
          "SELECT 'TABLE', table_name, table_owner, " +
          "'HARD', 'PARTITION_STORAGE', PARTITION_NAME "+
          "FROM SYS.DBA_TAB_SUBPARTITIONS " +
          "WHERE tablespace_name = '" + a_name + "'";

      // LOB columns
      sq_lob =
        " UNION SELECT 'TABLE', table_name, l.owner, 'HARD', " +
               "'LOB_STORAGE', column_name " +
          "FROM SYS.DBA_LOBS l, SYS.DBA_SEGMENTS s " +
         "WHERE l.segment_name = s.segment_name " +
           "and tablespace_name = '" + a_name +  "'" ;        
    }
    else
    {
      // Before 8.0 only plain index rows are produced, and every other optional fragment is empty.
      // The final concatenation therefore still forms a valid union.
      sq_index = 
        " UNION SELECT 'INDEX', index_name, owner, 'HARD', 'STORAGE', NULL " +
        "FROM SYS.DBA_INDEXES WHERE tablespace_name = '" + a_name + "'";

      sq_typeisemp = "";
      sq_typeispar = "";

      sq_iot = "";

      sq_lob = "";
    }

    // User rows are split three ways by comparing default and temporary tablespace. A user with
    // both set to this tablespace appears only as DEF_AND_TEMP_TABLESPACE, not twice. sq_typeisemp
    // is a bare AND clause, so it must follow the DBA_TABLES branch directly.
    String sq_dependents = 
        "SELECT 'ROLLBACK SEGMENT', segment_name, NULL, 'HARD', 'STORAGE', " +
        "NULL " +
        "FROM SYS.DBA_ROLLBACK_SEGS " +
        "WHERE tablespace_name = '" + a_name + "'" +

        " UNION SELECT 'USER', username, NULL, 'SOFT', 'DEF_TABLESPACE', " +
        "NULL " +
        "FROM SYS.DBA_USERS WHERE default_tablespace = '" + a_name + "'" +
        " and default_tablespace <> temporary_tablespace " +

        " UNION SELECT 'USER', username, NULL, 'SOFT', 'TEMP_TABLESPACE', " +
        "NULL " +
        "FROM SYS.DBA_USERS WHERE temporary_tablespace = '" + a_name + "'" +
        " and default_tablespace <> temporary_tablespace " +

        " UNION SELECT 'USER', username, NULL, 'SOFT', 'DEF_AND_TEMP_TABLESPACE', " +
        "NULL " +
        "FROM SYS.DBA_USERS WHERE default_tablespace = '" + a_name + "'" +
        " and default_tablespace = temporary_tablespace " +

        " UNION SELECT 'USER', username, NULL, 'SOFT', 'TABLESPACE_QUOTA', " +
        "NULL " +
        "FROM SYS.DBA_TS_QUOTAS WHERE tablespace_name = '" + a_name + "'" +

        " UNION SELECT 'CLUSTER', cluster_name, owner, 'HARD', 'STORAGE', " +
        "NULL " +
        "FROM SYS.DBA_CLUSTERS WHERE tablespace_name = '" + a_name + "'" +

        " UNION SELECT 'TABLE', table_name, owner, 'HARD', 'STORAGE', NULL " +
        "FROM SYS.DBA_TABLES " +
        "WHERE tablespace_name = '" + a_name + "'" 
           + sq_typeisemp
           + sq_typeispar
          + sq_index
          + sq_lob
          + sq_iot
          ;

    execute(sq_dependents);
  }

  /*-----------------------
    getQuerySourceType()
    -----------------------*/
  public String getQuerySourceType()
  {
    // The fixed source-type tag for every query built by this class.
    return "TABLESPACE";
  }

  
  /*-----------------------
    isConstrRelevant()
    -----------------------*/
  public boolean isConstrRelevant()
  {
    return true;
  }
  
}
