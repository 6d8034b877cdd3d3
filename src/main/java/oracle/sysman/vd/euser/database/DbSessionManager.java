package oracle.sysman.vd.euser.database;

/**
 * The database sessions the enterprise security tool works with; the directory tool keeps one
 * for its application and hands it to the role proxies. The directory is the only store it uses
 * here, so it holds no open session.
 */
public class DbSessionManager
{
	/**
	 * Holds no state, so every instance behaves the same.
	 */
	public DbSessionManager()
	{
	}
}
