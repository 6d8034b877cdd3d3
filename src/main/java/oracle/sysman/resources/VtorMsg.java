package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the backup, recovery and catalog tools (facility "Vtor"), looked up by message number.
 */
public class VtorMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"4030", "Backup Wizard"},
		{"4032", "Recovery Wizard"},
		{"4034", "Catalog Maintenance Wizard"},
		{"4036", "Backup Configuration Library"},
		{"4037", "Create..."},
		{"4038", "Close"},
		{"4099", "The database is started but not mounted: it can't be backed up."},
		{"4100", "The database is not open: it can't be backed up with this wizard."},
		{"5000", "The backup tools need a database of version 8.0 or later."},
		{"5001", "The database is not open: it can't be recovered with this wizard."},
		{"5002", "The database is open and not in ARCHIVELOG mode: it can't be recovered while open."},
		{"5003", "There is no backup configuration to work with."},
		{"5004", "The database is not open: its catalog can't be maintained with this wizard."},
	};
}
