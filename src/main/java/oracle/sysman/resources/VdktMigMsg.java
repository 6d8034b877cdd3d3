/*
 * Gives the tablespace migration wizard its page titles, buttons, progress and result texts, and
 * two output file names, by message number through ListResourceBundle.
 */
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

	/**
	 * Rows need not be sorted: 3180 and 3181 come before 3001 and are found by key all the same.
	 * 3045 and 3046 are file names returned as plain text. 3086 and 3194 carry the same words
	 * under two numbers, so changing one leaves the other as it is. 5002 begins with a space that
	 * ListResourceBundle keeps, so it stays apart from any text placed before it.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3180", "Tablespace Migration"},
		{"3181", "Migrates dictionary managed tablespaces to locally managed ones."},
		{"3001", "Tablespace Map Wizard"},
		{"3040", "Impact Summary and Script"},
		{"3042", "Impact Report"},
		{"3043", "Script"},
		{"3044", "Generate"},
		{"3045", "migrate_impact.html"},
		{"3046", "migrate_script.log"},
		{"3047", "Save"},
		{"3048", "Print"},
		{"3080", "Generating the Migration Script"},
		{"3082", "Cancelling the script generation..."},
		{"3084", "The migration script was generated."},
		{"3085", "The migration script could not be generated."},
		{"3086", "The script generation was cancelled."},
		{"3087", "The script generation was ended."},
		{"3088", "Cancel"},
		{"3089", "Close"},
		{"3090", "Show Details"},
		{"3091", "Hide Details"},
		{"3190", "Generate the script that migrates the tablespace to local management; the impact report tells what it changes."},
		{"3192", "An error occurred while the script was generated."},
		{"3193", "The script was generated, but some tablespaces can't be migrated and are left out."},
		{"3194", "The script generation was cancelled."},
		{"3195", "Generate the script before you go on."},
		{"3196", "The script was already generated. Generate it again?"},
		{"5002", " Stay on this page?"},
	};
}
