package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Object whose rows can be browsed: a table or a view, with its column names and datatypes.
 */
public interface VbosBrowsableObject
	extends com.inprise.vbroker.CORBA.Object
{
	/**
	 * Column names of the table or view; getColumnDatatypes gives their datatypes.
	 */
	public String[] getColumnNames() throws VboInsufficientInitException;

	public String[] getColumnDatatypes() throws VboInsufficientInitException;
}
