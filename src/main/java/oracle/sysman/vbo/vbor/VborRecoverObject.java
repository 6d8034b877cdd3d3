/*
 * Adds recovery and restore settings to the job-creation interface it extends: an archived log
 * destination, restore and recover flags, a summary text, and a recover-until point held as six
 * separate int parts with a checked flag. Every method here declares VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VborRecoverObject  extends VborCreateJobObject
{
	/**
	 * Redeclares the inherited GENERAL_INIT with the same value 1. The name now resolves to this
	 * field, but either field gives 1.
	 */
	static final int GENERAL_INIT	= 1;
	/**
	 * The abstract modifier is redundant in an interface. getSummaryText below omits it and is
	 * just as abstract.
	 */
	public abstract String getArchivelogDest() throws VboInsufficientInitException;
	public abstract boolean getRecoverUntilChecked() throws VboInsufficientInitException;
	public abstract int getRecoverUntilDate() throws VboInsufficientInitException;
	public abstract int getRecoverUntilHours() throws VboInsufficientInitException;
	public abstract int getRecoverUntilMinutes() throws VboInsufficientInitException;
	public abstract int getRecoverUntilMonth() throws VboInsufficientInitException;
	public abstract int getRecoverUntilSeconds() throws VboInsufficientInitException;
	public abstract int getRecoverUntilYear() throws VboInsufficientInitException;
    public String getSummaryText() throws VboInsufficientInitException;
	public abstract boolean isRecoverObject() throws VboInsufficientInitException;
	public abstract boolean isRestoreObject() throws VboInsufficientInitException;
	public abstract void setArchivelogDest(String selectedDest) throws VboInsufficientInitException;
	public abstract void setRecoverObject(boolean b) throws VboInsufficientInitException;
	public abstract void setRecoverUntilChecked(boolean b) throws VboInsufficientInitException;
	public abstract void setRecoverUntilDate(int newDate) throws VboInsufficientInitException;
	public abstract void setRecoverUntilHours(int newHours) throws VboInsufficientInitException;
	public abstract void setRecoverUntilMinutes(int newMinutes) throws VboInsufficientInitException;
	public abstract void setRecoverUntilMonth(int newMonth) throws VboInsufficientInitException;
	public abstract void setRecoverUntilSeconds(int newSeconds) throws VboInsufficientInitException;
	public abstract void setRecoverUntilYear(int newYear)throws VboInsufficientInitException;
	public abstract void setRestoreObject(boolean b) throws VboInsufficientInitException;
}
