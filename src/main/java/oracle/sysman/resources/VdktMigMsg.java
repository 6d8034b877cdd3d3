package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the tablespace migration script generator and the migrate-to-locally-managed wizard
 * (facility "VdktMig"), looked up by message number.
 */
public class VdktMigMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3180", "Tablespace Migration"},
		{"3181", "Migrates dictionary managed tablespaces to locally managed ones."},
		{"3001", "Tablespace Map Wizard"},
	};
}
