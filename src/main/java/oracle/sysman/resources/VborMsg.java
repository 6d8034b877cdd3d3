/*
 * Serves the words of the backup, recovery and catalog objects by message number through
 * ListResourceBundle. Some rows are identifiers and keywords rather than prose, such as
 * DefaultConfiguration, CatalogResync and SUNDAY. Others are summary labels ending in a colon, the
 * job script's progress lines and the validation texts of a backup configuration. Other bundles in
 * this package reuse the same numbers (VboMsg also has 1500), so a number has a meaning only
 * together with its bundle's base name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the backup, recovery and catalog server objects (facility "Vbor"), looked up by
 * message number: job types and names, default configuration and channel names, the weekdays a
 * predefined strategy runs on, summary labels, the job script's progress lines and the
 * configuration's validation messages.
 */
public class VborMsg extends ListResourceBundle
{
	/**
	 * Returns the static table itself. ListResourceBundle reads it once, on the first lookup, into
	 * its own map, and at that point throws NullPointerException if any key or text is null.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The weekday rows run without a gap from 1503 for SUNDAY to 1509 for SATURDAY, so 1503 plus a
	 * Sunday-based day offset picks the name: 1503 + 3 = 1506, WEDNESDAY. Unlisted numbers such as
	 * 1510, 2018 or 2027 raise MissingResourceException on lookup unless a parent bundle has them.
	 * Rows 2014 to 2016 are the channel names DISK, TEST and BACKUP that the configuration texts
	 * rule out.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"1500", "Recovery"},
		{"1501", "DefaultConfiguration"},
		{"1502", "Default backup configuration"},
		{"1503", "SUNDAY"},
		{"1504", "MONDAY"},
		{"1505", "TUESDAY"},
		{"1506", "WEDNESDAY"},
		{"1507", "THURSDAY"},
		{"1508", "FRIDAY"},
		{"1509", "SATURDAY"},
		{"1511", "Backup"},
		{"1512", "CatalogResync"},
		{"1513", "CatalogReset"},
		{"2000", "A configuration of this name exists already."},
		{"2001", "The configuration has no channel."},
		{"2002", "A channel has no destination."},
		{"2003", "For image copies the destination must name a directory (ending in a path separator)."},
		{"2004", "The channels must be all tape or all disk channels."},
		{"2005", "The recovery catalog needs a user name."},
		{"2006", "The recovery catalog needs a password."},
		{"2007", "The recovery catalog needs a service."},
		{"2008", "The maximum backup set size for datafiles must be greater than 1."},
		{"2009", "The maximum backup set size for archived logs must be greater than 1."},
		{"2010", "The preferred credentials need a user name."},
		{"2011", "The preferred credentials need a password."},
		{"2012", "A channel name may not hold a space."},
		{"2013", "A channel needs a name."},
		{"2014", "A channel may not be named DISK."},
		{"2015", "A channel may not be named TEST."},
		{"2016", "A channel may not be named BACKUP."},
		{"2017", "Two channels have the same name."},
		{"2019", "Channel1"},
		{"2020", "The channel name is not a valid identifier."},
		{"2021", "Backup configuration:"},
		{"2022", "Name:"},
		{"2023", "Backup set"},
		{"2024", "Channels:"},
		{"2025", "Preferred credentials:"},
		{"2026", "User name:"},
		{"2028", "Recovery catalog:"},
		{"2029", "Service:"},
		{"2030", "Maximum backup set size for datafiles (KB):"},
		{"2031", "Maximum backup set size for archived logs (KB):"},
		{"2032", "Files per backup set for datafiles:"},
		{"2033", "Format:"},
		{"2034", "Tape parameters:"},
		{"2035", "Maximum piece size (KB):"},
		{"2036", "Read rate (blocks per second):"},
		{"2037", "Maximum open files:"},
		{"2038", "Files per backup set for archived logs:"},
		{"2039", "Recovery:"},
		{"2041", "Whole database"},
		{"2047", "Recovery manager scripts:"},
		{"2048", "Recovery manager script:"},
		{"2049", "Tablespaces"},
		{"2050", "Datafiles"},
		{"2071", "Renamed datafiles:"},
		{"2072", "Catalog maintenance"},
		{"2073", "Catalog operation:"},
		{"2074", "Register the database in the recovery catalog"},
		{"2075", "Resynchronize the recovery catalog"},
		{"2076", "Reset the database in the recovery catalog"},
		{"2078", "Connecting as "},
		{"2082", "Shutting the database down to back it up."},
		{"2083", "Today is the day of the full backup."},
		{"2084", "Today is a day of an incremental backup."},
		{"2085", "The database is mounted; backing it up."},
		{"2086", "The database is neither open nor mounted."},
		{"2087", "Checking the database's status."},
		{"2089", "The database is in ARCHIVELOG mode; backing it up online."},
		{"2090", "The database is in NOARCHIVELOG mode."},
		{"2093", "Opening the database again."},
		{"2097", "Starting the database with"},
		{"2098", "The configuration is not valid: "},
		{"2099", "The description may not hold a semicolon."},
		{"3001", "Image copy"},
		{"3002", "Disk"},
		{"3003", "Tape"},
	};
}
