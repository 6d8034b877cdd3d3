package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VbogDatafile: those of every database object.
 */
public interface VbogDatafileOperations
	extends VboDBObjectOperations
{
	/** The tablespace of the file. */
	public String getTablespaceName() throws VboInsufficientInitException;

	/** The size of the file in kilobytes. */
	public int getSizeInKbytes() throws VboInsufficientInitException;

	/** The size the file is resized to by the next update, in kilobytes. */
	public void setSizeInKbytes(int size) throws VboInsufficientInitException;

	/** The space used in the file, in kilobytes. */
	public int getUsedInKbytes() throws VboInsufficientInitException;

	/** Whether the file is online. */
	public boolean isOnline() throws VboInsufficientInitException;

	/** Takes the file online or offline with the next update. */
	public void setOnline(boolean online) throws VboInsufficientInitException;
}
