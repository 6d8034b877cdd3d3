/*
 * Holds the English texts, keyed by number, of the session screens, of the initialization
 * parameters' memory page with its save dialogs and buffer cache advice, and of the locks panel. A
 * ListResourceBundle lookup reads them. The later blocks reuse no earlier number, so each key maps
 * to exactly one text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the instance screens: sessions and their sheet, the kill-session dialog (facility
 * "Vtoi"), looked up by message number.
 */
public class VtoiMsg extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this on the first lookup and answers every later lookup from the
	 * map it builds.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * 3115 starts with a space and has no slot, so it reads as the end of a sentence whose start
	 * is placed in front of it. For example, Prod followed by 3115 gives "Prod exists already. Do
	 * you want to replace it?". 3212 also starts with a space. The same words sit under several
	 * numbers: Shared pool at 3193 and 5400, Buffer cache at 3194 and 5401, Redo log buffer at
	 * 4032 and 5402, Java pool at 3196 and 5403, and Kill Session at 3002 and 4037. None of these
	 * texts is a pattern.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3001", "Session"},
		{"3002", "Kill Session"},
		{"3005", "General"},
		{"3006", "Session ID:"},
		{"3007", "Serial Number:"},
		{"3008", "Status:"},
		{"3009", "User Name:"},
		{"3010", "Schema Name:"},
		{"3011", "Program:"},
		{"3012", "Client"},
		{"3013", "OS User:"},
		{"3014", "Terminal:"},
		{"3015", "Machine:"},
		{"3016", "SQL"},
		{"3017", "Long Operations"},
		{"3018", "Statistics"},
		{"3019", "Locks"},
		{"3095", "OK"},
		{"3096", "Cancel"},
		{"3168", "Logged On Since:"},
		{"3169", "Last Activity:"},
		{"3170", "Background Process"},
		{"3212", " The session's details could not be read."},
		{"4037", "Kill Session"},
		{"4038", "Kill the session now, or once its current transaction ends?"},
		{"4039", "Immediate"},
		{"4040", "Post Transactional"},
		{"4078", "Consumer Group:"},
		// the memory page of the initialization parameters and the save dialog
		{"3031", "The stored configuration"},
		{"3046", "Save as Stored Configuration..."},
		{"3047", "Name:"},
		{"3048", "Description:"},
		{"3101", "Browse..."},
		{"3115", " exists already. Do you want to replace it?"},
		{"3149", "Save to File..."},
		{"3150", "File:"},
		{"3151", "Enter a configuration name without quotes."},
		{"3152", "Enter a file name."},
		{"3190", "Initialization Parameters"},
		{"3191", "The configuration the database was last connected with"},
		{"3192", "Memory"},
		{"3193", "Shared pool"},
		{"3194", "Buffer cache"},
		{"3196", "Java pool"},
		{"3197", "Program Global Area"},
		{"3198", "Each user session has its own memory for sorting."},
		{"3199", "Maximum number of user sessions:"},
		{"3200", "The memory each session sorts in before it writes to disk."},
		{"3201", "Sort area size:"},
		{"3217", "Total System Global Area:"},
		{"3226", "The program global area is not part of the system global area."},
		{"4031", "System Global Area"},
		{"4032", "Redo log buffer"},
		{"4033", "Bytes"},
		{"4034", "KB"},
		{"4035", "MB"},
		{"4036", "The instance is not started: its memory is not known."},
		{"4160", "Save the configuration's parameters to a parameter file."},
		{"4187", "Save the configuration's parameters as a stored configuration."},
		{"5400", "Shared pool"},
		{"5401", "Buffer cache"},
		{"5402", "Redo log buffer"},
		{"5403", "Java pool"},
		{"6018", "Cache Advice..."},
		{"6019", "Buffer Cache Advice"},
		{"6020", "The database gives no buffer cache advice. Turn it on now?"},
		{"6021", "Buffer Cache Size Advice"},
		{"6022", "Cache size (MB)"},
		{"6023", "Physical reads factor"},
		{"6024", "Estimated physical reads"},
		// the locks panel (vtt.vtti.VttiLockListPanel): refresh, buttons, filter and count
		{"5474", "Refresh"},
		{"5479", "Edit..."},
		{"5480", "Disconnect..."},
		{"5487", "All Locks"},
		{"5488", "Blocking/Waiting Locks"},
		{"5489", "User Type Locks"},
		{"5490", "Show:"},
		{"5491", "Number of locks:"},
	};
}
