package oracle.sysman.vtd;

/**
 * A message of the data gatherer protocol: its type, the id of the request it answers and its
 * contents, either raw bytes (read field by field through VtdMessageParam) or the objects the
 * in-process gatherer hands over.
 */
public class VtdMessage
{
	private int m_type;
	private int m_requestId;
	private Object m_data;
	private String m_encoding = null;

	public VtdMessage(int type, int requestId, Object data)
	{
		m_type = type;
		m_requestId = requestId;
		m_data = data;
	}

	public int getType()
	{
		return m_type;
	}

	public int getRequestId()
	{
		return m_requestId;
	}

	public Object getData()
	{
		return m_data;
	}

	public byte[] getBuffer()
	{
		// Data that is not a byte array (in-process objects) reads as an empty buffer, so
		// getLength gives 0.
		return m_data instanceof byte[] ? (byte[])m_data : new byte[0];
	}

	public int getBufferByte(int index)
	{
		// Bytes are signed: 0xFF reads as -1, not 255.
		return getBuffer()[index];
	}

	public int getLength()
	{
		return getBuffer().length;
	}

	public String getCharacterEncoding()
	{
		return m_encoding;
	}

	public void setCharacterEncoding(String encoding)
	{
		m_encoding = encoding;
	}
}
