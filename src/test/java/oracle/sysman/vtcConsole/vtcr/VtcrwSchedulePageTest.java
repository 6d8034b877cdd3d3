/*
 * Checks the schedule VtcGenerateReportObject holds after its schedule page is activated and
 * updateDataSource runs. With no stored schedule, a daily run from tomorrow at midnight is
 * expected. With a stored daily schedule, its interval, time and year come back unchanged.
 */
package oracle.sysman.vtcConsole.vtcr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;

import org.junit.jupiter.api.Test;

/**
 * The report wizard's schedule page: a new report runs daily at midnight from tomorrow; a database
 * report after the repository report keeps its stored schedule.
 */
class VtcrwSchedulePageTest
{
	@Test
	void aNewReportRunsDailyAtMidnightFromTomorrow() throws Exception
	{
		// No stored schedule is passed, and the two flags are the reverse of the second test's.
		VtcGenerateReportObject report = new VtcGenerateReportObject(null, true, false);
		((VtcrwSchedulePage) report.getPageAt(0)).onSetActive();
		// Runs after the page's onSetActive, in the order a user reaching the page would cause.
		report.updateDataSource();
		DailyScheduleDetails daily = (DailyScheduleDetails) report.getSchedule().getDetails();
		Calendar tomorrow = new GregorianCalendar();
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		// Only the day of the year is compared, so on 31 December tomorrow is day 1 and still
		// matches, since the year is not checked.
		assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), daily.getStart().get(Calendar.DAY_OF_YEAR));
		assertEquals(0, daily.getStart().get(Calendar.HOUR_OF_DAY));
		assertEquals(0, daily.getStart().get(Calendar.MINUTE));
		assertEquals(1, daily.getInterval());
	}

	@Test
	void theDatabaseReportKeepsItsStoredSchedule() throws Exception
	{
		Calendar start = new GregorianCalendar(2030, Calendar.MARCH, 3, 22, 15);
		// A daily schedule starting 3 March 2030 at 22:15, with no end and an interval of 7, which
		// is what is read back below.
		Schedule stored = new Schedule(new DailyScheduleDetails(start, ScheduleDetails.INDEFINATE_EXECUTION, 7, 0));
		VtcGenerateReportObject report = new VtcGenerateReportObject(stored, false, true);
		((VtcrwSchedulePage) report.getPageAt(0)).onSetActive();
		report.updateDataSource();
		DailyScheduleDetails daily = (DailyScheduleDetails) report.getSchedule().getDetails();
		assertEquals(7, daily.getInterval());
		assertEquals(22, daily.getStart().get(Calendar.HOUR_OF_DAY));
		assertEquals(15, daily.getStart().get(Calendar.MINUTE));
		// The year is kept as well, so the stored start is not moved to tomorrow the way a new
		// report's is.
		assertTrue(daily.getStart().get(Calendar.YEAR) == 2030);
	}
}
