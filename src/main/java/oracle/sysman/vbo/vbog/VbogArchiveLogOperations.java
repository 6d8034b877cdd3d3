/*
 * Read-only accessors of an archived redo log. The sequence and the change numbers and times come
 * back as strings, and the thread and size come back as ints.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VbogArchiveLog, implemented by the server object that a _tie_VbogArchiveLog wraps.
 */
public interface VbogArchiveLogOperations
	extends VboDBObjectOperations
{
	public String getArchivalTime() throws VboInsufficientInitException;

	public String getFirstChangeNum() throws VboInsufficientInitException;

	public String getFirstChangeTime() throws VboInsufficientInitException;

	public String getLastChangeNum() throws VboInsufficientInitException;

	public String getLastChangeTime() throws VboInsufficientInitException;

	public String getSeqNum() throws VboInsufficientInitException;

	public int getSizeInKbytes() throws VboInsufficientInitException;

	public int getThreadNum() throws VboInsufficientInitException;

	/**
	 * Declares no checked exception, unlike every other member of this interface.
	 */
	public boolean isParallelSvrSupported();
}
