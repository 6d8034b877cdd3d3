package oracle.sysman.vxx.vxxd;

import java.security.GeneralSecurityException;

/**
 * Encrypts what a client sends to the server (passwords) and decrypts what the server sends back
 * (stored credentials), with the secret of the client's session, as <code>VxxdCrypt</code> does.
 */
public class VxxdClientCryptoContext
{
	private byte[] m_secret;

	/**
	 * @param secret the session's secret, shared with the server
	 */
	public VxxdClientCryptoContext(byte[] secret)
	{
		// Kept by reference. With a null secret, every encrypt and decrypt fails with NO_KEY.
		m_secret = secret;
	}

	/**
	 * Encrypts bytes with the session's secret.
	 *
	 * @exception VxxdCryptoSessionException when the session has no secret or the cipher fails
	 */
	public byte[] encrypt(byte[] data) throws VxxdCryptoSessionException
	{
		if (m_secret == null)
			throw new VxxdCryptoSessionException(VxxdCryptoSessionException.NO_KEY, "No session key");
		try
		{
			return VxxdCrypt.encrypt(data, m_secret);
		}
		catch (GeneralSecurityException e)
		{
			// Cipher failures from the JDK become ENCRYPT_FAILED, keeping only the message.
			throw new VxxdCryptoSessionException(VxxdCryptoSessionException.ENCRYPT_FAILED, e.getMessage());
		}
	}

	/**
	 * Decrypts bytes encrypted with the session's secret.
	 *
	 * @exception VxxdCryptoSessionException when the session has no secret or the data was not
	 * encrypted with it
	 */
	public byte[] decrypt(byte[] data) throws VxxdCryptoSessionException, oracle.sysman.vxx.VxxCryptoException
	{
		if (m_secret == null)
			throw new VxxdCryptoSessionException(VxxdCryptoSessionException.NO_KEY, "No session key");
		try
		{
			return VxxdCrypt.decrypt(data, m_secret);
		}
		catch (GeneralSecurityException e)
		{
			// Data shorter than the 16-byte vector, and bad padding (for example from another
			// key), both end up here as DECRYPT_FAILED.
			throw new VxxdCryptoSessionException(VxxdCryptoSessionException.DECRYPT_FAILED, e.getMessage());
		}
	}
}
