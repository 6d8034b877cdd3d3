package oracle.sysman.vtaGallery.VtaScheduleWidget;

import java.util.GregorianCalendar;

/**
 * A point in time of a schedule, read field by field (month 0 for January, hours 0-23).
 */
public class VtaCalendar extends GregorianCalendar
{
  /**
   * Now.
   */
  public VtaCalendar()
  {
    super();
  }

  /**
   * The given date and time of day.
   */
  public VtaCalendar(int year, int month, int date, int hours, int minutes, int seconds)
  {
    // GregorianCalendar is lenient by default, so out-of-range fields roll over: month 12 becomes
    // January of the next year.
    super(year, month, date, hours, minutes, seconds);
  }

  public int getDate()
  {
    return get(DAY_OF_MONTH);
  }

  public int getHours()
  {
    // HOUR_OF_DAY gives 0-23; HOUR would give 0-11 and lose the afternoon.
    return get(HOUR_OF_DAY);
  }

  public int getMinutes()
  {
    return get(MINUTE);
  }

  public int getMonth()
  {
    return get(MONTH);
  }

  public int getSeconds()
  {
    return get(SECOND);
  }

  public int getYear()
  {
    return get(YEAR);
  }
}
