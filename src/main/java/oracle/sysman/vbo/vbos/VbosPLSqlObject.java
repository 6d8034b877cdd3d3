/*
 * Declares the operations a caller uses on a PL/SQL schema object: reading its status, source text
 * and compile errors, replacing the source, setting the replace flag and compiling. Every method
 * except getPLSqlObjectType declares VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;

public interface VbosPLSqlObject extends VbosSchemaObject
{
	/**
	 * Single bit 0x01, so it can be combined with other init flags by bitwise OR.
	 */
	public final static int GENERAL_INIT	= 0x01;

	public String   	getStatus()                 			throws VboInsufficientInitException;
	public String   	getSource()                 			throws VboInsufficientInitException;
	public void 		setSource(String source)    			throws VboInsufficientInitException;
	public VbosError[] 	getErrors() 						throws VboInsufficientInitException;
	/**
	 * Only compile also declares VboDataSourceUpdateException and VboInitFailureException.
	 */
	public void			compile()							throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;
	public int 			getPLSqlObjectType();
    public void 		setReplace(boolean replace)			   	throws VboInsufficientInitException;
    public boolean		isReplaced()							throws VboInsufficientInitException;
}
