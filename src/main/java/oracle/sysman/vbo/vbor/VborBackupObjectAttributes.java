package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;

/**
 * VborBackupObjectAttributes contains all attributes for the backup
 * object.
 */
public class VborBackupObjectAttributes extends VborCreateJobObjectAttributes
    implements java.lang.Cloneable
{
  /**
   * Fixed so that serialized forms stay readable as fields are added; readObject fills in defaults
   * for any field absent from the stream.
   */
  static final long serialVersionUID = 3757879291888934691L;

  /*
   * If you add any member objects, make sure they are
   * handled properly in  the following object methods:
   *    1) clone()
   *    2) readObject()
   */

  // Backup Job
  String strategyType = "predefined"; /* strategy type, predefined or custom*/
  int incrementalLevel = -1;    /* incremental level */
  boolean deleteArchivelogs = true;    /* delete_input = True */
  boolean includeControlfile = true;
  String alUntilDateStr = "";    /* archivelogs until date*/
  String alFromDateStr = "";    /* archivelogs from date */
  String archiveSelType = "none";

  /** fields for archive log select */
  int alUntilYear;
  int alUntilMonth;
  int alUntilDate;
  int alUntilHours;
  int alUntilMinutes;
  int alUntilSeconds;
  int alFromYear;
  int alFromMonth;
  int alFromDate;
  int alFromHours;
  int alFromMinutes;
  int alFromSeconds;

  /** fields for predefined backup strategy */
  int predefinedStartYear;
  int predefinedStartMonth;
  int predefinedStartDate;
  int predefinedStartHours;
  int predefinedStartMinutes;
  int predefinedStartSeconds;
  int predefinedEndYear;
  int predefinedEndMonth;
  int predefinedEndDate;
  int predefinedEndHours;
  int predefinedEndMinutes;
  int predefinedEndSeconds;
  boolean alUntilChecked = false;
  boolean alFromChecked = true;
  String predefinedStrategyType = "weekly";
  int predefinedDayOfWeek = 0;
  boolean bCumulative = false;

/**
 * VborBackupObjectAttributes constructor.
 */
public VborBackupObjectAttributes()
{
    // setDefault runs after the field initializers, so its values win; archiveSelType ends up
    // "all", not "none".
    setDefault();
}
/**
 * clone method for the VborBackupObjectAttributes class, uses parent
 * clone method.
 *
 */
public Object clone()
{
    // A shallow copy is enough here because every field is a primitive or an immutable String.
    return super.clone();
}
/**
 * readObject method for the VborBackupObjectAttributes class, overridden
 * to handle object attributes that have direct calls.
 * THINK VERY CAREFULLY BEFORE YOU EDIT/CHANGE THIS!!!
 *
 */
private void readObject(ObjectInputStream in)
    throws ClassNotFoundException, IOException
{
    /*
     * Set defaults first, then use "normal" deserializtion.
     */
    setDefault();
    // Defaults are applied before defaultReadObject, so fields missing from an older stream keep
    // these values rather than Java's zero/null. Reversing the two calls would overwrite every
    // deserialized value with defaults.
    in.defaultReadObject();
}
/**
 * configure default backup attributes when uninitialized
 */
private void setDefault()
{
    strategyType = "predefined";
    incrementalLevel = -1;
    deleteArchivelogs = true;
    includeControlfile = true;
    alUntilDateStr = "";
    alFromDateStr = "";
    archiveSelType = "all";
    // All date parts are read from one calendar, so the year, month, date and time fields describe
    // the same moment.
    VtaCalendar calendar = new VtaCalendar();
    alUntilYear = calendar.getYear();
    alUntilMonth = calendar.getMonth();
    alUntilDate = calendar.getDate();
    alUntilHours = calendar.getHours();
    alUntilMinutes = calendar.getMinutes();
    alUntilSeconds = calendar.getSeconds();
    alFromYear = calendar.getYear();
    alFromMonth = calendar.getMonth();
    alFromDate = calendar.getDate();
    alFromHours = calendar.getHours();
    alFromMinutes = calendar.getMinutes();
    alFromSeconds = calendar.getSeconds();
    alUntilChecked = false;
    alFromChecked = true;
    predefinedStrategyType = "weekly";
    predefinedDayOfWeek = 0;
    predefinedStartYear = calendar.getYear();
    predefinedStartMonth = calendar.getMonth();
    predefinedStartDate = calendar.getDate();
    // The start time is set to fixed values rather than to the current time, unlike the end time
    // below.
    predefinedStartHours = 24;
    predefinedStartMinutes = 0;
    predefinedStartSeconds = 0;
    predefinedEndYear = calendar.getYear();
    predefinedEndMonth = calendar.getMonth();
    predefinedEndDate = calendar.getDate();
    predefinedEndHours = calendar.getHours();
    predefinedEndMinutes = calendar.getMinutes();
    predefinedEndSeconds = calendar.getSeconds();
}
}
