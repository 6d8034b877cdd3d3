package oracle.sysman.vbz.vbzu;

/**
 * A binary attribute value (such as source text). Equal when the bytes are.
 */
public class VbzuBytesDiffValue extends VbzuDiffValue
{
	static final long serialVersionUID = 1L;

	private byte[] m_value;

	/**
	 * @param value the value
	 */
	public VbzuBytesDiffValue(byte[] value)
	{
		// The array is kept, not copied, so changing it later changes this value's equality and
		// hash.
		m_value = value;
	}

	/**
	 * Returns the value.
	 */
	public byte[] bytesValue()
	{
		return m_value;
	}

	protected Object getKey()
	{
		// ByteBuffer compares the remaining bytes, so equal contents match; null counts as an
		// empty array, so null equals new byte[0].
		return java.nio.ByteBuffer.wrap(m_value == null ? new byte[0] : m_value);
	}
}
