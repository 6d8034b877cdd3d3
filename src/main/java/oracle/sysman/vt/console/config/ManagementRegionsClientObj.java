package oracle.sysman.vt.console.config;

import java.util.Locale;

import oracle.sysman.vto.VtoObject;

/**
 * The client object of the management regions sheet, whose regions page (MgmtRgnsRegionsPage)
 * edits the management server's regions.
 */
public class ManagementRegionsClientObj extends VtoObject
{
	public ManagementRegionsClientObj()
	{
	}

	/**
	 * The locale the sheet shows its texts in: the client's.
	 */
	public Locale getCurrentLocale()
	{
		// This is the JVM's default locale; the object keeps none of its own.
		return Locale.getDefault();
	}
}
