package oracle.sysman.vt.euser.esm.Esmo;

/**
 * Names of the selection types of the directory tree, by index.
 */
public class EsmoTypeConstants
{
	private static final String[] SELECTION_TYPE_NAMES = {"ADMIN_CONTEXT", "ENTERPRISE_ROLES", "ENTERPRISE_DOMAINS",
		"ENTERPRISE_USERS"};

	/** The name of a selection type index; null for an unknown index. */
	public static String indexToSelectionTypeName(int index)
	{
		// Covers negative indexes and those past the table, so any int may be passed without an
		// exception.
		if (index < 0 || index >= SELECTION_TYPE_NAMES.length)
			return null;
		return SELECTION_TYPE_NAMES[index];
	}
}
