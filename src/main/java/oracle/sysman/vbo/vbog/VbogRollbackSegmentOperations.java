/*
 * Accessors of a rollback segment. Every getter and setter declares VboInsufficientInitException;
 * initStatusFromDataSource, which loads state rather than reading it, declares
 * VboInitFailureException instead.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations of VbogRollbackSegment, implemented by the server object that a tie wraps.
 */
public interface VbogRollbackSegmentOperations
	extends VboDBObjectOperations
{
	public boolean isPublicOwned() throws VboInsufficientInitException;

	public void setPublicOwned(boolean value) throws VboInsufficientInitException;

	public String getTablespace() throws VboInsufficientInitException;

	public void setTablespace(String tablespace) throws VboInsufficientInitException;

	public boolean isOffLine() throws VboInsufficientInitException;

	public void setOffLine(boolean value) throws VboInsufficientInitException;

	/**
	 * Has no setter; the state is changed through setOffLine and read back here only after a
	 * reload.
	 */
	public int getStatus() throws VboInsufficientInitException;

	/**
	 * Reloads the state from the database and makes it the saved state too, so no pending change
	 * of state is left.
	 */
	public void initStatusFromDataSource() throws VboInitFailureException;

	public int getIniExtent() throws VboInsufficientInitException;

	public void setIniExtent(int value) throws VboInsufficientInitException;

	/**
	 * Units are shorts; in the implementation shown, 4 selects megabytes and any other value
	 * kilobytes.
	 */
	public short getIniExtentUnit() throws VboInsufficientInitException;

	public void setIniExtentUnit(short value) throws VboInsufficientInitException;

	public int getNextExtent() throws VboInsufficientInitException;

	public void setNextExtent(int value) throws VboInsufficientInitException;

	public short getNextExtentUnit() throws VboInsufficientInitException;

	public void setNextExtentUnit(short value) throws VboInsufficientInitException;

	public int getOptimalExtent() throws VboInsufficientInitException;

	public void setOptimalExtent(int value) throws VboInsufficientInitException;

	public short getOptimalExtentUnit() throws VboInsufficientInitException;

	public void setOptimalExtentUnit(short value) throws VboInsufficientInitException;

	public int getMinExtent() throws VboInsufficientInitException;

	public void setMinExtent(int value) throws VboInsufficientInitException;

	/**
	 * When true, it overrides any value given to setMaxExtent.
	 */
	public boolean isMaxExtentUnlimited() throws VboInsufficientInitException;

	public void setMaxExtentUnlimited(boolean value) throws VboInsufficientInitException;

	/**
	 * Taken into account only when unlimited is off and the value is positive.
	 */
	public int getMaxExtent() throws VboInsufficientInitException;

	public void setMaxExtent(int value) throws VboInsufficientInitException;
}
