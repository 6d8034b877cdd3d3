package oracle.security.wallet;

/**
 * Stand-in for the outside wallet library's access to wallets kept in the desktop registry of one
 * desktop system. There is no such registry here: it holds no wallets.
 */
public class NZWinRegistry
{
	public NZWinRegistry(String hive, String key)
	{
	}

	public boolean isWalletExists(String name)
	{
		return false;
	}

	public boolean deleteWallet(String name)
	{
		return false;
	}
}
