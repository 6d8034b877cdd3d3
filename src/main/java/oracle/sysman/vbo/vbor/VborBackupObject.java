package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Interface definition for VboBackupJobs<br>
 */
public abstract interface VborBackupObject extends VborCreateJobObject
{
    /** General init flag constant*/
    static public final int GENERAL_INIT = 1;

/**
 * Obtain the backup job strategy type.
 *
 * @return String strategy (predefined or custom)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract String getBackupStrategyType() throws VboInsufficientInitException;

/**
 * Set the backup job strategy type.
 *
 * @param new_type String (predefined or custom)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setBackupStrategyType(String new_type) throws VboInsufficientInitException;

/**
 * Obtain the incremental backup level
 *
 * @return int incremental backap level
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getIncrementalLevel() throws VboInsufficientInitException;

/**
 * Set the incremental backup level
 *
 * @param new_level int incremental backap level
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setIncrementalLevel(int new_level) throws VboInsufficientInitException;

/**
 * Obtain whether the backup job has cumulative options
 *
 * @return boolean whether cumulative is set
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract boolean isCumulative() throws VboInsufficientInitException;

/**
 * Set whether there's cumulative option
 *
 * @param new_cumulative boolean new cumulative setting
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setCumulative(boolean new_cumulative) throws VboInsufficientInitException;

/**
 * Obtain whether archivelogs are to be deleted
 *
 * @return boolean delete archive logs
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract boolean isDeleteArchiveLogs() throws VboInsufficientInitException;

/**
 * Set whether archivelogs are to be deleted
 *
 * @param deletelogs boolean delete logs
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setDeleteArchiveLogs(boolean deletelogs) throws VboInsufficientInitException;

/**
 * Obtain whether controlfiles are included in backups
 *
 * @return boolean include controlfile
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract boolean isIncludeControlfile() throws VboInsufficientInitException;

/**
 * Set whether controlfiles are to be included in backups.
 *
 * @param incontrolfile boolean include controlfile
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setIncludeControlfile(boolean incontrolfile) throws VboInsufficientInitException;

/**
 * Obtain the predefined startdate (date of month)
 *
 * @return int startdate (1-31)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedStartDate() throws VboInsufficientInitException;

/**
 * Set the predefined startdate (date of month)
 *
 * @param new_startdate int startdate (1-31)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedStartDate(int new_startdate) throws VboInsufficientInitException;

/**
 * Obtain the predefined startyear
 *
 * @return int startyear (0-9999)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedStartYear() throws VboInsufficientInitException;

/**
 * Set the predefined startyear
 *
 * @param new_startyear (0-9999)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedStartYear(int new_startyear) throws VboInsufficientInitException;

/**
 * Obtain the predefined start month
 *
 * @return int start month (JANUARY-DECEMBER 0-11)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedStartMonth() throws VboInsufficientInitException;

/**
 * Set the predefined start month
 *
 * @param new_startmonth (0-11)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedStartMonth(int new_startmonth) throws VboInsufficientInitException;

/**
 * Obtain the predefined start hours
 *
 * @return int start hours
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedStartHours() throws VboInsufficientInitException;

/**
 * Set the predefined start hours
 *
 * @param new_hours int start hours
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedStartHours(int new_hours) throws VboInsufficientInitException;

/**
 * Obtain the start minutes
 *
 * @return int start minutes
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedStartMinutes() throws VboInsufficientInitException;

/**
 * Set the start minutes
 *
 * @param new_startminutes int start minutes
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedStartMinutes(int new_startminutes) throws VboInsufficientInitException;

/**
 * Obtain the predefined start seconds
 *
 * @return int start seconds
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedStartSeconds() throws VboInsufficientInitException;

/**
 * Set the predefined start seconds
 *
 * @param new_startseconds int start seconds
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedStartSeconds(int new_startseconds) throws VboInsufficientInitException;

/**
 * Obtain the predefined end date
 *
 * @return int end date (date of month 1-31)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedEndDate() throws VboInsufficientInitException;

/**
 * Set the predefined end date
 *
 * @param new_enddate int end date (date of month 1-31)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedEndDate(int new_enddate) throws VboInsufficientInitException;

/**
 * Obtain the predefined end year
 *
 * @return int (0-9999)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedEndYear() throws VboInsufficientInitException;

/**
 * Set the predefined end year
 *
 * @param new_endyear int (0-9999)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedEndYear(int new_endyear) throws VboInsufficientInitException;

/**
 * Obtain the end month
 *
 * @return int (JANUARY-DECEMBER 0-11)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedEndMonth() throws VboInsufficientInitException;

/**
 * Set the predefined end month
 *
 * @param new_endmonth int (0-11)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedEndMonth(int new_endmonth) throws VboInsufficientInitException;

/**
 * Obtain the predefined end hours
 *
 * @return int end hours
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedEndHours() throws VboInsufficientInitException;

/**
 * Set the predefined end hours
 *
 * @param new_hours int end hours
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedEndHours(int new_hours) throws VboInsufficientInitException;

/**
 * Obtain the predefined end minutes
 *
 * @return int end minutes
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedEndMinutes() throws VboInsufficientInitException;

/**
 * Set the predefined end minutes
 *
 * @param new_endminutes int end minutes
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedEndMinutes(int new_endminutes) throws VboInsufficientInitException;

/**
 * Obtain the predefined end seconds
 *
 * @return int end seconds
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedEndSeconds() throws VboInsufficientInitException;

/**
 * Set the predefined end seconds
 *
 * @param new_endseconds int end seconds
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedEndSeconds(int new_endseconds) throws VboInsufficientInitException;

/**
 * Obtain the predefined day of the week
 *
 * @return int day of the week (SUNDAY-SATURDAY 0-6)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getPredefinedDayOfWeek() throws VboInsufficientInitException;

/**
 * Set the predefined day of the week
 *
 * @param new_dayofweek int (0-6)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedDayOfWeek(int new_dayofweek) throws VboInsufficientInitException;

/**
 * Obtain the predefined strategy type (weekly, monthly, yearly)
 *
 * @return String custom strategy (weekly, monthly, yearly)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract String getPredefinedStrategyType() throws VboInsufficientInitException;

/**
 * Set the predefined strategy type (weekly, monthly, yearly)
 *
 * @param new_type String custom strategy (weekly, monthly, yearly)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setPredefinedStrategyType(String new_type) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified from seconds
 *
 * @return int from seconds (00-59)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALFromSeconds() throws VboInsufficientInitException;

/**
 * Set the archive log specified from seconds
 *
 * @param new_fromseconds int from seconds (00-59)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALFromSeconds(int new_fromseconds) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified from minutes
 *
 * @return int from minutes (00-59)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALFromMinutes() throws VboInsufficientInitException;

/**
 * Set the archive log specified from minutes
 *
 * @param new_fromminutes int from minutes (00-59)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALFromMinutes(int new_fromminutes) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified from hours
 *
 * @return int from hours (00-23)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALFromHours() throws VboInsufficientInitException;

/**
 * Set the archive log specified from hours
 *
 * @param new_fromhour int from hours (00-23)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALFromHours(int new_fromhour) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified from date of month
 *
 * @return int from day-of-month (00-31)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALFromDate() throws VboInsufficientInitException;

/**
 * Set the archive log specified from date of month
 *
 * @param new_fromdate int from day-of-month (00-31)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALFromDate(int new_fromdate) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified from month
 *
 * @return int from month-of-year (JANUARY-DECEMBER 0-11)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALFromMonth() throws VboInsufficientInitException;

/**
 * Set the archive log specified from month
 *
 * @param new_frommonth int from month-of-year (0-11)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALFromMonth(int new_frommonth) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified from year
 *
 * @return int from year (0-9999)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALFromYear() throws VboInsufficientInitException;

/**
 * Set the archive log specified from year
 *
 * @param new_fromyear int from year (0-9999)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALFromYear(int new_fromyear) throws VboInsufficientInitException;

/**
 * Obtain whether archive log specified from flag is checked
 *
 * @return boolean (true if from)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract boolean getALFromChecked() throws VboInsufficientInitException;

/**
 * Set the archive log specified from to checked
 *
 * @param new_fromchecked boolean
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALFromChecked(boolean new_fromchecked) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified until minutes
 *
 * @return int until minutes (00-59)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALUntilMinutes() throws VboInsufficientInitException;

/**
 * Set the archive log specified until minutes
 *
 * @param new_untilminutes int until minutes (00-59)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALUntilMinutes(int new_untilminutes) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified until seconds
 *
 * @return int until seconds (00-59)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALUntilSeconds() throws VboInsufficientInitException;

/**
 * Set the archive log specified until seconds
 *
 * @param new_untilseconds int until seconds (00-59)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALUntilSeconds(int new_untilseconds) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified until hours
 *
 * @return int until hours (00-23)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALUntilHours() throws VboInsufficientInitException;

/**
 * Set the archive log specified until hours
 *
 * @param new_untilhours int until hours (00-23)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALUntilHours(int new_untilhours) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified until date of month
 *
 * @return int until day-of-month (00-31)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALUntilDate() throws VboInsufficientInitException;

/**
 * Set the archive log specified until date of month
 *
 * @param new_untilmonth int until day-of-month (00-31)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALUntilDate(int new_untilmonth) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified until month
 *
 * @return int until month-of-year (JANUARY-DECEMBER 0-11)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALUntilMonth() throws VboInsufficientInitException;

/**
 * Set the archive log specified until month
 *
 * @param new_untilmonth int until month-of-year (0-11)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALUntilMonth(int new_untilmonth) throws VboInsufficientInitException;

/**
 * Obtain the archive log specified until year
 *
 * @return int until year (0-9999)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract int getALUntilYear() throws VboInsufficientInitException;

/**
 * Set the archive log specified until year
 *
 * @param new_untilyear int until year (0-9999)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALUntilYear(int new_untilyear) throws VboInsufficientInitException;

/**
 * Obtain whether archive log specified until is checked
 *
 * @return boolean (true if until)
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract boolean getALUntilChecked() throws VboInsufficientInitException;

/**
 * Set the archive log specified until to checked
 *
 * @param new_untilchecked boolean
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setALUntilChecked(boolean new_untilchecked) throws VboInsufficientInitException;

/**
 * Obtain the archive select type
 *
 * @return String archiveselect type
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract String getArchiveSelType() throws VboInsufficientInitException;

/**
 * Set the archive select type
 *
 * @param new_archiveselect String archiveselect type
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract void setArchiveSelType(String new_archiveselect) throws VboInsufficientInitException;

/**
 * Obtain and Validate the files in the backup list
 *
 * @return String[] the list of files that are invalid
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract String[] validateDatafiles() throws VboInsufficientInitException;

/**
 * Obtain and Validate the tablespaces in the backup list
 *
 * @return String[] the list of tablespaces that are invalid
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract String[] validateTablespaces() throws VboInsufficientInitException;

/**
 * Obtain the backup job summary
 *
 * @return String backup job summary
 * @exception oracle.sysman.vbo.VboInsufficientInitException
 */
    public abstract String getSummaryText() throws VboInsufficientInitException;

/**
 * Initialize Predefined Strategy from schedule description if that exists
 *
 * @return boolean result of the initialization
 */
    public abstract boolean initPredefStrategyIfExists() throws VboInitFailureException;

/**
 * Save the predefined strategy
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException, VboInitFailureException
 */
    public abstract void savePredefinedStrategy() throws VboInsufficientInitException, VboInitFailureException;
}
