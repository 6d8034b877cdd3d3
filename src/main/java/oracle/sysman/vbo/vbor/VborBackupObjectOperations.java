/*
 * Declares the backup-job operations, a mirror of the method set in VborBackupObject, layered on
 * the create-job operations it extends. Most of it is get/set pairs over one backup configuration:
 * strategy and incremental options, the start and end of a predefined schedule, and the "from" and
 * "until" bounds of an archive log selection. Every accessor and the validation and summary calls
 * can throw VboInsufficientInitException, so callers must initialise the object first. The
 * schedule is read or stored as a whole only by initPredefStrategyIfExists and
 * savePredefinedStrategy.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * interface spec of methods that must be implemented by
 * both the delegating/non-delegating (impl) forms of backupobject
 */
public interface VborBackupObjectOperations extends VborCreateJobObjectOperations
{
/**
 * Access methods of Backup Creation Job
 */
public String getBackupStrategyType() throws VboInsufficientInitException;

/**
 * Pairs with getBackupStrategyType; the backup attributes class defaults this value to
 * "predefined", the other accepted word being "custom".
 */
public void setBackupStrategyType(String type) throws VboInsufficientInitException;

/**
 * The backup attributes start this at -1, so a negative level can reach callers before any setter
 * has run.
 */
public int getIncrementalLevel() throws VboInsufficientInitException;

public void setIncrementalLevel(int new_level) throws VboInsufficientInitException;

public boolean isCumulative() throws VboInsufficientInitException;

public void setCumulative(boolean new_cumulative) throws VboInsufficientInitException;

public boolean isDeleteArchiveLogs() throws VboInsufficientInitException;

public void setDeleteArchiveLogs(boolean deletelogs) throws VboInsufficientInitException;

public boolean isIncludeControlfile() throws VboInsufficientInitException;

public void setIncludeControlfile(boolean incontrolfile) throws VboInsufficientInitException;

/**
 * Predefined start and end are each split into year, month, date, hours, minutes and seconds, set
 * one field at a time; months count from 0, so December is 11.
 */
public int getPredefinedStartDate() throws VboInsufficientInitException;

public void setPredefinedStartDate(int new_startdate) throws VboInsufficientInitException;
public int getPredefinedStartYear() throws VboInsufficientInitException;

public void setPredefinedStartYear(int new_startyear) throws VboInsufficientInitException;

public int getPredefinedStartMonth() throws VboInsufficientInitException;

public void setPredefinedStartMonth(int new_startmonth) throws VboInsufficientInitException;

/**
 * The backup attributes default start hours to 24 and start minutes and seconds to 0, while the
 * start date fields take the current calendar date.
 */
public int getPredefinedStartHours() throws VboInsufficientInitException;

public void setPredefinedStartHours(int new_hours) throws VboInsufficientInitException;

public int getPredefinedStartMinutes() throws VboInsufficientInitException;

public void setPredefinedStartMinutes(int new_startminutes) throws VboInsufficientInitException;

public int getPredefinedStartSeconds() throws VboInsufficientInitException;

public void setPredefinedStartSeconds(int new_startseconds) throws VboInsufficientInitException;

/**
 * End fields are defaulted from the current time by the backup attributes, so an unset end equals
 * the moment those defaults were built.
 */
public  int getPredefinedEndDate() throws VboInsufficientInitException;

public void setPredefinedEndDate(int new_enddate) throws VboInsufficientInitException;

public int getPredefinedEndYear() throws VboInsufficientInitException;

public void setPredefinedEndYear(int new_endyear) throws VboInsufficientInitException;

public int getPredefinedEndMonth() throws VboInsufficientInitException;

public void setPredefinedEndMonth(int new_endmonth) throws VboInsufficientInitException;

public int getPredefinedEndHours() throws VboInsufficientInitException;

public void setPredefinedEndHours(int new_hours) throws VboInsufficientInitException;

public int getPredefinedEndMinutes() throws VboInsufficientInitException;

public void setPredefinedEndMinutes(int new_endminutes) throws VboInsufficientInitException;

public int getPredefinedEndSeconds() throws VboInsufficientInitException;

public void setPredefinedEndSeconds(int new_endseconds) throws VboInsufficientInitException;

/**
 * Day of week runs 0-6 starting at Sunday; the backup attributes default it to 0.
 */
public int getPredefinedDayOfWeek() throws VboInsufficientInitException;

public void setPredefinedDayOfWeek(int new_dayofweek) throws VboInsufficientInitException;

/**
 * Takes "weekly", "monthly" or "yearly"; the backup attributes default it to "weekly".
 */
public String getPredefinedStrategyType() throws VboInsufficientInitException;

public void setPredefinedStrategyType(String new_type) throws VboInsufficientInitException;

public int getALFromSeconds() throws VboInsufficientInitException;

public void setALFromSeconds(int new_fromseconds) throws VboInsufficientInitException;

public int getALFromMinutes() throws VboInsufficientInitException;

public void setALFromMinutes(int new_fromminutes) throws VboInsufficientInitException;

public int getALFromHours() throws VboInsufficientInitException;

public void setALFromHours(int new_fromhours) throws VboInsufficientInitException;

public int getALFromDate() throws VboInsufficientInitException;

public void setALFromDate(int new_fromdate) throws VboInsufficientInitException;

public int getALFromMonth() throws VboInsufficientInitException;

public void setALFromMonth(int new_frommonth) throws VboInsufficientInitException;

public int getALFromYear() throws VboInsufficientInitException;

public void setALFromYear(int new_fromyear) throws VboInsufficientInitException;

/**
 * The from and until checked flags govern whether each bound of the archive log range applies; by
 * default "from" is checked and "until" is not.
 */
public boolean getALFromChecked() throws VboInsufficientInitException;

public void setALFromChecked(boolean new_fromchecked) throws VboInsufficientInitException;

public int getALUntilMinutes() throws VboInsufficientInitException;

public void setALUntilMinutes(int new_untilminutes) throws VboInsufficientInitException;

public int getALUntilSeconds() throws VboInsufficientInitException;

public void setALUntilSeconds(int new_untilseconds) throws VboInsufficientInitException;

public int getALUntilHours() throws VboInsufficientInitException;

public void setALUntilHours(int new_untilhours) throws VboInsufficientInitException;

public int getALUntilDate() throws VboInsufficientInitException;

public void setALUntilDate(int new_untilmonth) throws VboInsufficientInitException;

public int getALUntilMonth() throws VboInsufficientInitException;

public void setALUntilMonth(int new_untilmonth) throws VboInsufficientInitException;

public int getALUntilYear() throws VboInsufficientInitException;

public void setALUntilYear(int new_untilyear) throws VboInsufficientInitException;

public boolean getALUntilChecked() throws VboInsufficientInitException;

public void setALUntilChecked(boolean new_untilchecked) throws VboInsufficientInitException;

/**
 * The attributes field starts as "none", but the constructor's defaults overwrite it, so a fresh
 * attributes object reports "all".
 */
public String getArchiveSelType() throws VboInsufficientInitException;

public void setArchiveSelType(String new_archiveselect) throws VboInsufficientInitException;

/**
 * Returns the entries that failed validation rather than the valid ones.
 */
public String[] validateDatafiles() throws VboInsufficientInitException;

public String[] validateTablespaces() throws VboInsufficientInitException;

public String getSummaryText() throws VboInsufficientInitException;

/**
 * Its throws clause lacks VboInsufficientInitException, so this call is declared to fail only with
 * VboInitFailureException; the boolean carries the result of the initialisation.
 */
public boolean initPredefStrategyIfExists() throws VboInitFailureException;

/**
 * Declares both exception types, since it needs initialised state and can also fail with
 * VboInitFailureException.
 */
public void savePredefinedStrategy() throws VboInsufficientInitException, VboInitFailureException;
}
