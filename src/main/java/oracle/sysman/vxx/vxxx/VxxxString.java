package oracle.sysman.vxx.vxxx;

/**
 * Carries bytes (such as encrypted passwords) in plain ASCII text: two hexadecimal digits a
 * byte.
 */
public class VxxxString
{
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	private VxxxString()
	{
	}

	/**
	 * Writes bytes as hexadecimal text.
	 */
	public static String byteArrayToAsciiString(byte[] bytes)
	{
		if (bytes == null)
			return null;
		char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++)
		{
			// The mask stops a negative byte's sign bits from reaching the index: byte 0xAB (-85)
			// gives "A" then "B".
			chars[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
			chars[2 * i + 1] = HEX[bytes[i] & 0xF];
		}
		return new String(chars);
	}

	/**
	 * Reads bytes back from hexadecimal text.
	 *
	 * @exception NumberFormatException when the text is not hexadecimal of even length
	 */
	public static byte[] asciiStringToByteArray(String text)
	{
		if (text == null)
			return null;
		if (text.length() % 2 != 0)
			throw new NumberFormatException("Odd length: " + text.length());
		byte[] bytes = new byte[text.length() / 2];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte)Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
		return bytes;
	}
}
