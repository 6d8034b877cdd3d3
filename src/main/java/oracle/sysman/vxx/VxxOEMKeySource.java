package oracle.sysman.vxx;

/**
 * Whatever can give the current user's key (a renewed key replaces the old one).
 */
public interface VxxOEMKeySource
{
	/**
	 * Returns the current key, or null when no user is logged in.
	 */
	VxxOEMKey getOEMKey();
}
