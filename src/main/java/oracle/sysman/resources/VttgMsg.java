package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the storage folders (facility "Vttg"), looked up by message number.
 */
public class VttgMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys are strings, so the order is free; numbers between them have no text here.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***
		{"3000", "Storage"},
		{"3023", "Datafiles"},
		{"3024", "Rollback Segments"},
		{"3030", "Name"},
		{"3031", "Tablespace"},
		{"3032", "Status"},
	};
}
