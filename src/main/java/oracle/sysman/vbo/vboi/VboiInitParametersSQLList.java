/*
 * Registers, under string keys, the SQL text used for init parameters. The statements read current
 * and v$spparameter values, change parameters with ALTER SYSTEM, store and read named
 * configurations in the SMP_VAI_DBCONFIG table, and read archive destinations and modified
 * parameters. All statements are added in the constructor, so each instance holds the full set.
 * The text uses %s placeholders for values put into the statement, and two configuration
 * statements also use a ? for the VALUE column.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

public class VboiInitParametersSQLList
       extends VdbSQLList
{


  //Constructor
  public VboiInitParametersSQLList()
  {

    // Each item is registered under a key naming the statement.
    addSQLItem( "GetInitParameters",
                "SELECT substr(name, 0, 512), "+
                "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
                "4, 'Filename', ' '), "+
                "substr(value, 0, 512), "+
                "ISDEFAULT, ISSYS_MODIFIABLE,"+
                "substr(description,0,512) "+
                "FROM v$parameter ORDER BY name"
              );

    // Same columns as GetInitParameters but read from v$parameter2. Each DECODE maps type codes 1
    // to 4 to a label and any other code to a single space, and substr caps name, value and
    // description at 512 characters.
    addSQLItem( "GetInitParameters2",
                "SELECT substr(name, 0, 512), "+
                "DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
                "4, 'Filename', ' '), "+
                "substr(value, 0, 512), "+
                "ISDEFAULT, ISSYS_MODIFIABLE,"+
                "substr(description,0,512) "+
                "FROM v$parameter2 ORDER BY name"
              );
    // Joins each v$spparameter row to v$parameter by name to take type, modifiability and
    // description from it. UNIQUE drops repeated rows, and the name-then-sid order matches the
    // mask of allSPParameterList.
    addSQLItem( "GetSPParameters",
	              "SELECT UNIQUE sp.name, sp.sid, "   +
				        "DECODE(p.type, 1, 'Boolean', 2, 'String', 3, 'Integer', " +
                "4, 'Filename', ' '), " +
				        "sp.value, p.issys_modifiable, "    +
                "p.description "                   +
                "FROM v$spparameter sp, "           +
	              "v$parameter p "                   +
                "WHERE sp.name = p.name "           +
                "ORDER BY sp.name, sp.sid"
		          );
    // The first %s takes the parameter name and the second its value.
    addSQLItem( "AlterDynamicParameters",
                "ALTER SYSTEM SET %s =  %s"
              );

    // Same statement with DEFERRED appended.
    addSQLItem( "AlterDeferredDynamicParameters",
                "ALTER SYSTEM SET %s =  %s DEFERRED"
              );

   // Mixes %s text placeholders for comments, length, database name and config name with one ?
   // bind for VALUE.
   addSQLItem( "UpdateConfiguration",
                "UPDATE  SMP_VAI_DBCONFIG " +
                "set COMMENTS = '%s', "   +
                "LEN = '%s',"           +
                "VALUE = ? "             +
                "where DBNAME in '%s' "  +
                "and CONFIG_NAME = '%s'"
              );
   // Five %s values and then a ? bind are filled in the table's column order, since no column list
   // is given.
   addSQLItem( "AddConfiguration",
               "INSERT INTO SMP_VAI_DBCONFIG  " +
                "VALUES ('%s','%s','%s','%s','%s',?)"
              );
   addSQLItem( "GetConfigInformation",
               "SELECT value,len,COMMENTS "+
               "FROM SMP_VAI_DBCONFIG "+
               "where DBNAME = '%s' "+
               "and CONFIG_NAME = '%s'"
              );
  // Returns the row's metadata without its value column.
  addSQLItem( "GetConfigInformationTemp",
               "SELECT comments,len,DBNAME,CONFIG_NAME "+
               "FROM SMP_VAI_DBCONFIG "+
               "where DBNAME = '%s' "+
               "and CONFIG_NAME = '%s'"
              );
  addSQLItem( "ConfigExists",
               "SELECT CONFIG_NAME FROM SMP_VAI_DBCONFIG "+
               "where DBNAME = '%s' "+
               "and CONFIG_NAME = '%s'"
            );
   addSQLItem( "GetDefaultArchiveDest",
                "SELECT destination FROM v$archive_dest order by dest_id"
             );
   addSQLItem( "GetAllArchiveDest",
                "SELECT destination,status,binding,target,reopen_secs  "+
                "FROM v$archive_dest order by dest_id"
             );
   // Returns only destination and status, in no stated order, unlike GetAllArchiveDest.
   addSQLItem( "GetAllArchiveDest80",
                "SELECT destination,status  FROM v$archive_dest"
             );

   addSQLItem( "GetModifiedInitParameters",
               "SELECT name from v$system_parameter where ismodified = 'MODIFIED'"
	      );

  }

}
