package oracle.sysman.vxx.vxxd;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Encrypts and decrypts small secrets (passwords) with a key made from key text: AES with a
 * 128-bit key taken from the SHA-256 digest of the key text, in CBC mode with a random
 * initialisation vector that is written before the cipher text.
 */
public class VxxdCrypt
{
	/**
	 * This is the AES block size and also the length of the vector at the front of every output.
	 */
	private static final int IV_LENGTH = 16;
	private static SecureRandom s_random = new SecureRandom();

	/**
	 * A crypt object.
	 */
	public VxxdCrypt()
	{
	}

	/**
	 * Encrypts a text (as UTF-8) with key text.
	 *
	 * @return the initialisation vector followed by the cipher text; null when the JDK cannot
	 * encrypt
	 */
	public byte[] encryptAsByteArray(String data, String key)
	{
		try
		{
			// The key text is read as UTF-8 too, so decryptAsByteArray must be given the same
			// UTF-8 key bytes.
			return encrypt(data.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
		}
		catch (GeneralSecurityException e)
		{
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	/**
	 * Decrypts what <code>encryptAsByteArray</code> made, with the same key text (as bytes).
	 *
	 * @return the plain bytes; null when the data was not made with this key
	 */
	public byte[] decryptAsByteArray(byte[] data, byte[] key)
	{
		try
		{
			return decrypt(data, key);
		}
		catch (GeneralSecurityException e)
		{
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	/**
	 * Frees the crypt object (it holds nothing that needs freeing).
	 */
	public void close()
	{
	}

	/**
	 * Encrypts bytes with key material.
	 */
	static byte[] encrypt(byte[] data, byte[] key) throws GeneralSecurityException
	{
		byte[] iv = new byte[IV_LENGTH];
		// A new random vector on every call, so the same text and key give different output each
		// time.
		s_random.nextBytes(iv);
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
		byte[] body = c.doFinal(data);
		// Output layout is vector, then cipher text. Example: 5 bytes of text pad to one 16-byte
		// block, giving 16 + 16 = 32 bytes.
		byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
		System.arraycopy(body, 0, out, IV_LENGTH, body.length);
		return out;
	}

	/**
	 * Decrypts bytes made by <code>encrypt</code> with the same key material.
	 */
	static byte[] decrypt(byte[] data, byte[] key) throws GeneralSecurityException
	{
		// Anything shorter than a vector cannot be this class's output. It fails with the same
		// exception type as a wrong key.
		if (data == null || data.length < IV_LENGTH)
			throw new GeneralSecurityException("Not encrypted data");
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, 0, IV_LENGTH));
		// Only the bytes after the vector are deciphered.
		return c.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
	}

	private static SecretKeySpec secretKey(byte[] key) throws GeneralSecurityException
	{
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(key);
		// Only the first 16 of the 32 digest bytes are used, giving a 128-bit key. Encrypt and
		// decrypt must derive the key the same way.
		return new SecretKeySpec(digest, 0, 16, "AES");
	}
}
