package oracle.sysman.vto.lmviewer;

/**
 * Numeric codes shared across the log viewer. The byte values are compared directly, so existing
 * values must not be renumbered.
 */
public class Constants
{
	//========================
	// Dictionary options
	//========================
	public static final byte DO_NOT_CHANGE_DICTIONARY	= 0;
	public static final byte DICTIONARY_IN_REDOLOGFILES	= 1;
	public static final byte DICTIONARY_IN_FILE			= 2;
	public static final byte DICTIONARY_IN_CATALOG		= 3;

	//==========================
	// Redo log file names codes
	//==========================
	public static final byte VALID_FILENAME				= 1;
	public static final byte IGNORE_THIS_FILENAME		= 2;
	public static final byte IGNORE_REMAINING_FILENAMES	= 3;
	public static final byte CANCEL_VALIDATION_PROCESS	= 4;

	//=====================================
	// Maximum # of rows displayed in query
	//  results
	//=====================================
	public static final byte MAXNUMROWS = 100;

	//=====================================
	// Search Object creation options
	//=====================================
	public static final byte CREATE_SEARCH_OBJECT		 = 1;
	public static final byte CREATE_LIKE_SEARCH_OBJECT	 = 2;
	public static final byte EDIT_SEARCH_OBJECT			 = 3;

	//=============================
	// Search Object content types
	//=============================
 	public static final byte SEARCH_OBJECT_CRITERIA_ONLY = 1;
 	public static final byte SEARCH_OBJECT_RESULTS_ONLY = 2;
	public static final byte SEARCH_OBJECT_BOTH			 = 3;

	// Static method to get the search object type name
	//  given its numeric index.
	public static String typeIndexToTypeName(int typeIndex)
	{
		// An unknown index falls back to the criteria-only name instead of failing.
		switch ( typeIndex )
		{
			case SEARCH_OBJECT_CRITERIA_ONLY: return SEARCH_OBJECT_NAME_CRITERIA_ONLY;
			case SEARCH_OBJECT_RESULTS_ONLY: return SEARCH_OBJECT_NAME_RESULTS_ONLY;
			case SEARCH_OBJECT_BOTH: return SEARCH_OBJECT_NAME_BOTH;
		}

		return SEARCH_OBJECT_NAME_CRITERIA_ONLY;
	}

	//=============================
	// Search Object names
	//=============================
 	public static final String SEARCH_OBJECT_NAME_CRITERIA_ONLY ="oracle_sysman_search_object_criteria_only";
 	public static final String SEARCH_OBJECT_NAME_RESULTS_ONLY = "oracle_sysman_search_object_results_only";
	/**
	 * These strings are the type names returned by typeIndexToTypeName.
	 */
	public static final String SEARCH_OBJECT_NAME_BOTH			= "oracle_sysman_search_object_both";

	// Format for the text display of the RedoLogFiles table create-time field
	public static final String REDOLOG_FILE_DATE_FORMAT		= "MMM d, yyyy hh:mm:ss a";
}
