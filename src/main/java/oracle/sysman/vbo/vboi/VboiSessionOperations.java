/*
 * Declares the session-specific operations a VboiSession servant supplies on top of
 * VboDBObjectOperations: two calls that end the session and twenty getters for its attributes, its
 * SQL text and its long-operation rows. _VboiSessionImplBase numbers these 22 operations 0 to 21
 * in the order they are declared here and writes each result into the reply. A renamed, added or
 * reordered method therefore needs that skeleton's switch and method table changed to match.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;

/**
 * Operations of VboiSession, implemented by the server object that a _tie_VboiSession wraps.
 */
public interface VboiSessionOperations
	extends VboDBObjectOperations
{
	/**
	 * The two disconnect calls are the only ones here that report failure with
	 * VboDataSourceUpdateException; every getter throws VboInsufficientInitException instead.
	 */
	public void disconnect() throws VboDataSourceUpdateException;

	public void disconnectPostTransactional() throws VboDataSourceUpdateException;

	public String getConsumerGroup() throws VboInsufficientInitException;

	public String getLastActivity() throws VboInsufficientInitException;

	public String getLoggedOnSince() throws VboInsufficientInitException;

	public String getMachine() throws VboInsufficientInitException;

	public String getOSUser() throws VboInsufficientInitException;

	public String getProgram() throws VboInsufficientInitException;

	public String getSchemaName() throws VboInsufficientInitException;

	/**
	 * The serial number and the session id are Java longs, so the skeleton writes them as 64-bit
	 * IDL long long values, while the int command type goes out as a 32-bit long.
	 */
	public long getSerialNumber() throws VboInsufficientInitException;

	public String getSessionAddress() throws VboInsufficientInitException;

	public String getSessionHashValue() throws VboInsufficientInitException;

	public long getSessionID() throws VboInsufficientInitException;

	public VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo() throws VboInsufficientInitException;

	public VboiSessionLongOpColumn[] getSessionLongOpInfo() throws VboInsufficientInitException;

	public String getSessionSQL() throws VboInsufficientInitException;

	public int getSessionSQLCommandType() throws VboInsufficientInitException;

	public String getStatus() throws VboInsufficientInitException;

	public String getTerminal() throws VboInsufficientInitException;

	public String getType() throws VboInsufficientInitException;

	public String getUserName() throws VboInsufficientInitException;

	public boolean isLongOpSession() throws VboInsufficientInitException;
}
