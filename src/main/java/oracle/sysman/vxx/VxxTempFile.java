package oracle.sysman.vxx;

import java.io.File;
import java.io.IOException;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Makes new, empty, uniquely named files in the temporary directory.
 */
public class VxxTempFile
{
	/** Prefix of the file names. */
	public static final String PREFIX = "oem";

	/**
	 * Uses the system's temporary directory.
	 */
	public VxxTempFile()
	{
	}

	/**
	 * Creates a new empty file with a name no other file has.
	 *
	 * @return its full path, or "" when it cannot be created
	 */
	public String createUniqueFile()
	{
		try
		{
			// createTempFile adds a unique part to the name, as in oem123.tmp, and creates the
			// file. Nothing here deletes it.
			return File.createTempFile(PREFIX, ".tmp").getAbsolutePath();
		}
		catch (IOException e)
		{
			VxxtTRACE.stackTrace(e);
			// Failure is traced and returned as an empty string, not thrown.
			return "";
		}
	}
}
