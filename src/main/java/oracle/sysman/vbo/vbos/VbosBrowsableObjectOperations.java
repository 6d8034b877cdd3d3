package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VbosBrowsableObject, implemented by the server-side object that a _tie_VbosBrowsableObject wraps.
 */
public interface VbosBrowsableObjectOperations
{
	/**
	 * Column names of the table or view; getColumnDatatypes gives their datatypes.
	 */
	public String[] getColumnNames() throws VboInsufficientInitException;

	public String[] getColumnDatatypes() throws VboInsufficientInitException;
}
