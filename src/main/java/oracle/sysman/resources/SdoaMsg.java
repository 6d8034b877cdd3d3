package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the spatial analyzer (facility "Sdoa").
 */
public class SdoaMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys keep their leading zero, so "0023" and "23" are different keys.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"0023", "Spatial Layers"},
		{"2014", "No schema of this database has spatial layers."},
	};
}
