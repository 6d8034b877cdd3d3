/*
 * Builds one shared set of named SQL templates for PL/SQL objects: DDL to create, drop and
 * recompile them, and dictionary queries for status, source lines and errors. The private
 * constructor registers every template, so callers reach them only through the static sqlList and
 * fill each %s in order.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosPLSqlObjectSQLList extends VdbSQLList
{
	static final long serialVersionUID			= 9209965582445028081L;
	static final VbosPLSqlObjectSQLList sqlList	= new VbosPLSqlObjectSQLList();

	private VbosPLSqlObjectSQLList()
    {
		// CREATE%s has no space before the slot, so a non-empty first value must bring its own
		// leading space; owner and name are double-quoted, which keeps their case.
		addSQLItem("PLSqlObjectCreate"				
					,"CREATE%s %s \"%s\".\"%s\" %s");
		
        addSQLItem("PLSqlObjectDrop"				
					,"DROP %s \"%s\".\"%s\"");
		
        // The trailing slot abuts COMPILE, so the same spacing rule applies.
        addSQLItem("PLSqlObjectCompile"				
					,"ALTER %s \"%s\".\"%s\" COMPILE%s");
		
        addSQLItem("PLSqlObjectStatus"			
					,"SELECT INITCAP(status) FROM dba_objects WHERE owner = '%s' AND object_name = '%s' AND object_type = '%s'");
		
		addSQLItem("PLSqlObjectSource"			
					,"SELECT text FROM dba_source WHERE owner = '%s' AND name = '%s' AND type = '%s' ORDER BY line");
        
		addSQLItem("PLSqlObjectErrors"			
					,"SELECT line, position, text FROM dba_errors WHERE owner = '%s' AND name = '%s' AND type = '%s' ORDER BY line");

        // Scoped variants return owner and name with each row and leave a trailing slot for extra
        // WHERE conditions, so one query covers many objects; the scoped errors query keeps only
        // objects whose status is invalid.
        addSQLItem("ScopedPLSqlObjectStatus"    
					,"SELECT INITCAP(status), owner, object_name FROM dba_objects WHERE object_type = '%s' %s ");

        addSQLItem("ScopedPLSqlObjectSource"    
					,"SELECT text, owner, name FROM dba_source WHERE type = '%s' %s ");
        
        addSQLItem("ScopedPLSqlObjectErrors"    
					,"SELECT line, position, text, e.owner, e.name FROM dba_errors e, dba_objects o WHERE LOWER(o.status) = 'invalid' AND o.owner = e.owner and o.object_name = e.name and e.type = o.object_type and o.object_type = '%s' %s ");
    }
}
