/*
 * Checks OracleDateFormat against database format models: a format and parse round trip where
 * month names are read without regard to case, the fm modifier with a quoted literal, rejection of
 * an unknown element, and how fractional seconds are cut to their leading digits.
 */
package oracle.sysman.dateFormat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class OracleDateFormatTest
{
	@Test
	void writesAndReadsADatabaseDateFormatModel() throws Exception
	{
		OracleDateFormat f = new OracleDateFormat("DD-MON-YYYY HH24:MI:SS", Locale.ENGLISH);
		Date d = new GregorianCalendar(2001, Calendar.MARCH, 7, 14, 5, 9).getTime();
		assertEquals("07-MAR-2001 14:05:09", f.format(d));
		assertEquals(d, f.parse("07-mar-2001 14:05:09"));
		assertEquals("Wednesday, 07 March 2001", new OracleDateFormat("fmDay, DD \"\"Month YYYY", Locale.ENGLISH).format(d));
		assertThrows(BadOracleDateFormatException.class, () -> new OracleDateFormat("DD-QQ-YYYY"));
	}

	@Test
	void fractionsOfASecondAreWrittenAsTheirLeadingDigits() throws Exception
	{
		Date d = new GregorianCalendar(2001, Calendar.MARCH, 7, 14, 5, 9).getTime();
		// Adds 5 milliseconds, so FF writes them as 005 padded to six digits, and FF2 keeps only
		// the first two of those digits, 00.
		d.setTime(d.getTime() + 5);
		assertEquals("09.005000", new OracleDateFormat("SS.FF", Locale.ENGLISH).format(d));
		assertEquals("09.00", new OracleDateFormat("SS.FF2", Locale.ENGLISH).format(d));
	}
}
