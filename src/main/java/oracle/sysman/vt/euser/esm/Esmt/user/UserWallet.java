package oracle.sysman.vt.euser.esm.Esmt.user;

/**
 * A user's encrypted wallet (PKCS12 bytes) as the wallet page chose it; its state is true when
 * there is a wallet to store.
 */
public class UserWallet
{
	private byte[] m_bytes;

	public UserWallet(byte[] bytes)
	{
		m_bytes = bytes;
	}

	public boolean getState()
	{
		// Null and zero-length bytes both mean no wallet, as made for a removal.
		return m_bytes != null && m_bytes.length > 0;
	}

	public byte[] getBytes()
	{
		return m_bytes;
	}
}
