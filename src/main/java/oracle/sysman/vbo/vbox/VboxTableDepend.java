/*
 * Builds and runs the SQL that lists what one table depends on and what depends on it, using the
 * query machinery inherited from VboxDependQuery. Each public query method first calls the
 * superclass method of the same name with the raw arguments. It then escapes the name and owner
 * for string literals, joins one SELECT per relation kind with UNION, and passes the text to
 * execute. Every branch yields six columns: object type, name, owner, HARD or SOFT, relation kind,
 * and an optional detail such as a constraint or partition name. getDependencies calls
 * checkTableType first, because the partitioned and IOT flags it sets choose the tablespace
 * branches.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * <P><B>Description:</B><BR>
  * Query object made to give depdenencies and depednents for 
  * tables
  *
  * @see VboxDependQuery 
  */
public class VboxTableDepend extends VboxDependQuery 
{
  /**
   * Set by checkTableType when the dictionary's PARTITIONED column is YES. getDependencies reads
   * it to choose partition-aware tablespace branches.
   */
  private boolean          m_partitioned = false;       
  /**
   * Set by checkTableType when IOT_TYPE is 'IOT'. getDependencies reads it together with
   * m_partitioned, which gives four possible branch choices.
   */
  private boolean          m_bIOT = false;

  /*-----------------------
    Constructor
    -----------------------*/
  public VboxTableDepend(VdbAutoCommitSession a_sess) throws VdbSQLException
  {
    super(a_sess);
  }

  /*-----------------------
    Constructor
    -----------------------*/
  public VboxTableDepend(VdbIDLSession a_sess) throws VdbSQLException
  {
      super(a_sess);
  }

  /*-----------------------
    Doubles single quotes so the value can be placed in a SQL string literal
    -----------------------*/
  private static String escapeLiteral( String a_value )
  {
    // Null passes through unchanged. For example, O'BRIEN becomes O''BRIEN, so the embedded quote
    // does not end the literal.
    return a_value == null ? null : a_value.replace( "'", "''" );
  }

  /*---------------------
     Determine if table is IOT and/or partioned.
     Callers pass owner and name already escaped for SQL string literals.
    ---------------------*/
  protected void checkTableType( String a_owner, String a_name )
  {
    try
    {
      // The dictionary query and the flag updates run only when the version comparison against 8.0
      // gives zero or more.
      if( compareDBVersionTo( "8.0" ) >= 0 )
      {
        String sq_checkTable = new StringBuffer(
                    "SELECT partitioned, iot_type ")
          .append( "FROM sys.dba_tables " )
          .append( "WHERE owner= '" ).append( a_owner ).append( "' AND " )
          .append( "table_name= '" ).append( a_name ).append( "'" )
          .toString();
        // Both flags are cleared before the query runs. A failed query or a missing row then
        // leaves them false, and a result from an earlier call on this object is not carried over.
        m_partitioned = false;
        m_bIOT = false;
        String [][] table_type = executeQuery( sq_checkTable );
        // Only the first row is read. Zero rows, as for an unknown table, leave both flags false.
        if( table_type.length > 0 )
        {
          if( "YES".equals( table_type[0][0] ))
            m_partitioned = true;

          if( "IOT".equals( table_type[0][1] ))
            m_bIOT = true;
        }
      }
    }
    catch(VdbLostConnectionException e)
    {
      // Lost-connection and SQL errors are traced and not rethrown, so getDependencies carries on
      // with whatever the flags hold.
      VxxtTRACE.out("VboxTableDepend.java: checkTableType(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VboxTableDepend.java: checkTableType(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
  }
  
  /*------------------------
    getCheckDependents(): dependents of the table, including check constraints
  ------------------------*/
   public void getCheckDependents(String a_name, String a_owner)
                                   throws VdbSQLException,
                                          VdbLostConnectionException
   {
    // The superclass step gets the unescaped name and owner. Escaping is applied only afterwards,
    // for the SQL built in this method.
    super.getDependents(a_name, a_owner);

    a_name = escapeLiteral(a_name);
    a_owner = escapeLiteral(a_owner);

    // Before 8.0 this stays empty, so the index branch lists every index on the table.
    String sq_IOT_Filter = "";
    /** Exclude IOT top and LOB indexes from the index query */
    if( compareDBVersionTo( "8.0" ) >= 0 )
    {
      sq_IOT_Filter=" AND index_type != 'IOT - TOP' " +
                    "AND index_type != 'LOB'";
    }

    // Same union as getDependents, plus a HARD CHECK branch. That branch lists each check
    // constraint (constraint_type 'C') on the table, with the constraint name in the last column.
    String sq_CheckConstraint =
        "SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL " +
        "FROM SYS.DBA_DEPENDENCIES " +
        "WHERE referenced_type = 'TABLE' AND referenced_owner = '" +
              a_owner + "' AND " +
        "referenced_name = '" + a_name + "'" +
        " AND type != 'UNDEFINED'" +

        " UNION SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT'" +
        ", NULL " +
        "FROM SYS.DBA_TRIGGERS WHERE " +
        "table_owner = '" + a_owner + "' AND " +
        "table_name = '" + a_name + "' " +
        "AND trigger_name NOT IN " +
        "(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE " +
        "log_owner = '" + a_owner + "' AND master = '" + a_name + "') " +

        " UNION SELECT 'INDEX', index_name, owner, 'HARD', 'ON_OBJECT', " +
        "NULL " +
        "FROM SYS.DBA_INDEXES WHERE " +
        "table_owner = '" + a_owner + "' AND " +
        "table_name = '" + a_name + "'" + sq_IOT_Filter +

        " UNION SELECT 'TABLE', other.table_name, other.owner, 'HARD', " +
        "'FK_REF_OBJECT', other.constraint_name " +
        "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other " +
        "WHERE this.constraint_name = other.r_constraint_name AND " +
        "this.owner = '" + a_owner +  "' AND " +
        "this.table_name = '" + a_name + "' " +
        "AND other.constraint_type = 'R' " +
        "AND other.r_owner = this.owner" +

        " UNION SELECT 'TABLE', table_name, owner, 'HARD', " +
        "'CHECK', constraint_name " +
        "FROM SYS.DBA_CONSTRAINTS " +
        "WHERE owner = '" + a_owner + "' AND table_name = '" + a_name + "' " +
        "AND constraint_type = 'C'" +

        " UNION SELECT 'SYNONYM', synonym_name, owner, 'HARD', 'ON_OBJECT', " +
        "NULL " +
        "FROM SYS.DBA_SYNONYMS WHERE " +
        "table_owner = '" + a_owner + "' AND " +
        "table_name = '" + a_name + "'" +

        " UNION SELECT 'SNAPSHOT', name, owner, 'HARD', 'ON_OBJECT', NULL " +
        "FROM SYS.DBA_SNAPSHOTS WHERE " +
        "master = '" + a_name + "' AND " +
        "master_owner = '" + a_owner + "'" +

        " UNION SELECT 'SNAPSHOT LOG', log_table, log_owner, 'HARD', " +
        "'ON_OBJECT', NULL " +
        "FROM SYS.DBA_SNAPSHOT_LOGS WHERE " +
        "master = '" + a_name + "' AND " +
        "log_owner = '" + a_owner + "'"
        ;

    execute(sq_CheckConstraint);
   }

  /*-----------------------
    getDependencies()
    -----------------------*/
  public void getDependencies(String a_name, String a_owner)
                                                 throws VdbSQLException,
                                                        VdbLostConnectionException
   {
    // The superclass call comes first and receives the raw values, as in getDependents.
    super.getDependencies(a_name, a_owner);

    // The escaped values are also passed on to checkTableType, which expects them in this form.
    a_name = escapeLiteral(a_name);
    a_owner = escapeLiteral(a_owner);
    
    //
    // For dependencies, we choose the objects this table depends on
    //

    String sq_types;
    // Limits the type query to columns of this table, matched by owner and object name.
    String sq_col_ex = null;

    // At 8.0 or later, sq_types adds HARD TYPE rows for the object and table types used by the
    // table's visible columns. Earlier versions add an empty string.
    if ( compareDBVersionTo( "8.0" ) >= 0)
    {
      sq_col_ex = "u.name = '" + a_owner + "' AND " +
                  "o.name = '" + a_name + "'";

      // if UDT is used, compose a query to add dependencies
      sq_types =
        " UNION " +
        "SELECT decode(tt.typecode, 108, 'OBJECT TYPE', 122, 'TABLE TYPE', NULL)" +
        ", ot.name" + 
        ", u.name" +
        ", 'HARD'" +
        ", 'TYPE'" +
        ", NULL " +
        "FROM sys.col$ c" +
              ", sys.obj$ o" +
              ", sys.hist_head$ h" +
              ", sys.user$ u" +
              ", sys.coltype$ ac" +
              ", sys.obj$ ot" +
              ", sys.user$ ut" +
              ", sys.type$ tt " +
        "WHERE o.obj# = c.obj# " +
        "AND o.owner# = u.user# " +
        "AND c.obj# = h.obj#(+) AND c.intcol# = h.intcol#(+) " +
        "AND bitand(c.property, 32) = 0 /* not hidden column */ " +
        "AND c.obj# = ac.obj#(+) AND c.col# = ac.col#(+) " +
        "AND ac.toid = ot.oid$(+) " +
        "AND ot.owner# = ut.user#(+) " +
        "AND (o.type# in (3, 4) /* cluster, view */ " +
        "  OR " +
        "   (o.type# = 2     /* tables, excluding iot - overflow and nested tables */ " +
        "    AND " +
        "    not exists (select null " + 
        "\t      from sys.tab$ t " +
        "\t     where t.obj# = o.obj# " +
        "\t       and (bitand(t.property, 512) = 512 or " +
        "                        bitand(t.property, 8192) = 8192)))) " +
        "AND " + sq_col_ex +
        "AND tt.toid = ac.toid " +
        "AND (tt.typecode = 108 OR tt.typecode = 122) "
      ;
    }
    else
    {
      sq_types = "";
    }

    // sq_tspacestorage gets a value in each of the four flag cases below. The query concatenates
    // it unconditionally.
    String refCol = null;
    String sq_tspacestorage;

    /** Column of TAB$ that refers to the table's cluster */
    if ( compareDBVersionTo( "8.0" ) >= 0)
      refCol = "BOBJ#";
    else
      refCol = "CLU#";

    // This call must come before the branch choice below, because it sets m_partitioned and
    // m_bIOT.
    checkTableType( a_owner, a_name );

    // Stays empty unless the table is partitioned, so it adds nothing to the final query.
    String sq_partition = "";
    if( m_partitioned )
    {
      // Partitioned IOT. The default tablespace comes from the partitioned IOT - TOP index, and
      // each index partition gives a STORAGE row with its partition name.
      if( m_bIOT )
      {
        sq_tspacestorage = 
          " UNION SELECT 'TABLESPACE', p.DEF_TABLESPACE_NAME, NULL, " +
          "'HARD', 'STORAGE', NULL " +
          "FROM SYS.DBA_PART_INDEXES p, DBA_INDEXES i " +
          "WHERE p.owner = '" +  a_owner +  "' AND " +
          "p.table_name = '" + a_name + "' " +
          "AND i.owner = p.owner " +
          "AND p.index_name = i.index_name " +
          "AND i.index_type = 'IOT - TOP'"
          ;
        // One row per partition of the IOT - TOP index. These are matched through DBA_INDEXES on
        // this owner and table name.
        sq_partition = 
          " UNION SELECT 'TABLESPACE', p.TABLESPACE_NAME, NULL, 'HARD', " +
          "'STORAGE', p.PARTITION_NAME " +
          "FROM DBA_IND_PARTITIONS p, DBA_INDEXES i " +
          "WHERE p.index_owner = '" +  a_owner + "' AND " +
          "p.index_owner = i.owner and " +
          "i.table_name = '" + a_name + "' and " +
          "i.index_name = p.index_name and " +
          "i.index_type = 'IOT - TOP'"
          ;
      }
      else
      {
        // Partitioned heap table. The table-level default tablespace gives a row with no detail
        // column.
        sq_tspacestorage = 
          " UNION SELECT 'TABLESPACE', DEF_TABLESPACE_NAME, NULL, 'HARD', " +
          "'STORAGE', NULL " +
          "FROM SYS.DBA_PART_TABLES WHERE owner = '" + a_owner + "' AND " +
          "table_name = '" + a_name + "'"
          ;
        // One row per table partition, with the partition name in the sixth column.
        sq_partition =
          " UNION SELECT 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', " +
          "'STORAGE', PARTITION_NAME " +
          "FROM DBA_TAB_PARTITIONS " +
          "WHERE table_owner = '" + a_owner + "' AND " +
          "table_name = '" + a_name + "'"
          ;
      }
    }
    else if( m_bIOT )
    {
      // Non-partitioned IOT. The table's tablespace is taken from its IOT - TOP index row in
      // DBA_INDEXES.
      sq_tspacestorage =
          " UNION SELECT 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', " +
          "'STORAGE', NULL " +
          "FROM SYS.DBA_INDEXES " +
          "WHERE owner = '" + a_owner + "' AND " +
          "table_name = '" + a_name + "' AND " +
          "index_type = 'IOT - TOP'"
          ;
    }
    else
    {
      // Ordinary table. The tablespace is taken directly from DBA_TABLES.
      sq_tspacestorage = 
          " UNION SELECT 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', " +
          "'STORAGE', NULL " +
          "FROM SYS.DBA_TABLES WHERE owner = '" + a_owner + "' AND " +
          "table_name = '" + a_name + "'"
          ;
    }

    // Starts with a constant OWNER row selected from DUAL, so the owning user is listed even if no
    // other branch matches. The branches that follow add the tablespace rows, partition rows
    // (empty unless partitioned), the cluster, the tables referenced by this table's own R
    // constraints, snapshots, snapshot logs and, at 8.0 or later, types.
    String sq_dependencies = "SELECT 'USER', '" + a_owner +
                          "', NULL, 'HARD', 'OWNER', NULL FROM DUAL " +

                          sq_tspacestorage + 

                          sq_partition +

                          " UNION " +
                          "SELECT 'CLUSTER', CO.NAME, CU.NAME, 'HARD', " +
                          "'CLUSTER', NULL " +
                          "FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, " +
                          "SYS.OBJ$ CO, SYS.USER$ CU " +
                          "WHERE O.OWNER# = U.USER# " +
                          "AND CO.OWNER# = CU.USER# " +
                          "AND O.NAME = '" + a_name + "' " +
                          "AND U.NAME = '" + a_owner + "' " +
                          "AND T.OBJ# = O.OBJ# " +
                          "AND T." + refCol + " = CO.OBJ#  " +

                          " UNION " +
                          "SELECT 'TABLE', other.table_name, other.owner, " +
                          "'HARD', 'FK_REF_OBJECT', this.constraint_name " +
                          "FROM SYS.DBA_CONSTRAINTS this, " +
                          "SYS.DBA_CONSTRAINTS other " +
                          "WHERE other.constraint_name = " +
                          "this.r_constraint_name AND " +
                          "this.owner = '" +  a_owner +  "' AND " +
                          "this.table_name = '" + a_name + "' " +
                          "AND this.constraint_type = 'R' " +
                          "AND this.r_owner = other.owner" +

                          " UNION " +
                          "SELECT 'SNAPSHOT', name, owner, 'HARD', " +
                          "'SNAPSHOT', NULL " +
                          "FROM DBA_SNAPSHOTS WHERE " +
                          "table_name = '" + a_name  + "' AND " +
                          "owner = '" + a_owner + "'" +

                          " UNION " +
                          "SELECT 'SNAPSHOT LOG', log_table, log_owner, " +
                          "'HARD', 'SNAPSHOT_LOG', NULL " +
                          "FROM DBA_SNAPSHOT_LOGS WHERE " +
                          "master = '" + a_name + "' AND " +
                          "log_owner = '" + a_owner + "'" +

                          sq_types
                          ;

    // The finished query goes to the inherited execute. This method returns nothing itself.
    execute(sq_dependencies);
   }

  /*-----------------------
    getDependents()
    -----------------------*/
  public void getDependents(String a_name, String a_owner)
                                                 throws VdbSQLException,
                                                        VdbLostConnectionException
  {
    // Unescaped values go to the superclass, the same order used by the other query methods.
    super.getDependents(a_name, a_owner);

    a_name = escapeLiteral(a_name);
    a_owner = escapeLiteral(a_owner);

    // Empty before 8.0. From 8.0 it drops IOT - TOP and LOB indexes, which belong to the table's
    // own structure rather than being separate dependents.
    String sq_IOT_Filter = "";
    /** Exclude IOT top and LOB indexes from the index query */
    if( compareDBVersionTo( "8.0" ) >= 0 )
    {
      sq_IOT_Filter=" AND index_type != 'IOT - TOP' " +
                    "AND index_type != 'LOB'";
    }

    // Objects in DBA_DEPENDENCIES that reference this table are reported as SOFT REFERENCED. HARD
    // rows follow for triggers, excluding those named as log triggers of this table's snapshot
    // logs, and for indexes. Further HARD rows cover tables whose R constraints point at this
    // table's constraints (named in the last column), synonyms, snapshots on this master, and
    // snapshot logs. UNION removes duplicate rows across branches.
    String sq_CheckConstraint =
        "SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL " +
        "FROM SYS.DBA_DEPENDENCIES " +
        "WHERE referenced_type = 'TABLE' AND referenced_owner = '" +
              a_owner + "' AND " +
        "referenced_name = '" + a_name + "'" +
        " AND type != 'UNDEFINED'" +

        " UNION SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT'" +
        ", NULL " +
        "FROM SYS.DBA_TRIGGERS WHERE " +
        "table_owner = '" + a_owner + "' AND " +
        "table_name = '" + a_name + "' " +
        "AND trigger_name NOT IN " +
        "(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE " +
        "log_owner = '" + a_owner + "' AND master = '" + a_name + "') " +

        " UNION SELECT 'INDEX', index_name, owner, 'HARD', 'ON_OBJECT', " +
        "NULL " +
        "FROM SYS.DBA_INDEXES WHERE " +
        "table_owner = '" + a_owner + "' AND " +
        "table_name = '" + a_name + "' " + sq_IOT_Filter +

        " UNION SELECT 'TABLE', other.table_name, other.owner, 'HARD', " +
        "'FK_REF_OBJECT', other.constraint_name " +
        "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other " +
        "WHERE this.constraint_name = other.r_constraint_name AND " +
        "this.owner = '" + a_owner +  "' AND " +
        "this.table_name = '" + a_name + "' " +
        "AND other.constraint_type = 'R' " +
        "AND other.r_owner = this.owner" +

        " UNION SELECT 'SYNONYM', synonym_name, owner, 'HARD', 'ON_OBJECT', " +
        "NULL " +
        "FROM SYS.DBA_SYNONYMS WHERE " +
        "table_owner = '" + a_owner + "' AND " +
        "table_name = '" + a_name + "'" +

        " UNION SELECT 'SNAPSHOT', name, owner, 'HARD', 'ON_OBJECT', NULL " +
        "FROM SYS.DBA_SNAPSHOTS WHERE " +
        "master = '" + a_name + "' AND " +
        "master_owner = '" + a_owner + "'" +

        " UNION SELECT 'SNAPSHOT LOG', log_table, log_owner, 'HARD', " +
        "'ON_OBJECT', NULL " +
        "FROM SYS.DBA_SNAPSHOT_LOGS WHERE " +
        "master = '" + a_name + "' AND " +
        "log_owner = '" + a_owner + "'";

    execute(sq_CheckConstraint);
  }

  /*-----------------------
    getQuerySourceType()
    -----------------------*/
  public String getQuerySourceType()
  {
    // The fixed source-type tag for every query built by this class.
    return "TABLE";
  }


  /*-----------------------
    isConstrRelevant()
    -----------------------*/
  public boolean isConstrRelevant()
  {
    return true;
  }
}
