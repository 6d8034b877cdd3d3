/*
 * Lists the same PL/SQL object operations as VbosPLSqlObject, method for method with identical
 * signatures and exceptions, but extends VbosSchemaObjectOperations instead of VbosSchemaObject
 * and defines no init constant.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;

public interface VbosPLSqlObjectOperations extends VbosSchemaObjectOperations
{
	public String   	getStatus()                 			throws VboInsufficientInitException;
	public String   	getSource()                 			throws VboInsufficientInitException;
	public void 		setSource(String source)    			throws VboInsufficientInitException;
	public VbosError[] 	getErrors() 						throws VboInsufficientInitException;
	public void			compile()							throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;
	public int 			getPLSqlObjectType();
    public void 		setReplace(boolean replace)			   	throws VboInsufficientInitException;
    public boolean		isReplaced()							throws VboInsufficientInitException;
}
