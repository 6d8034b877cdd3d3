package oracle.sysman.vtd;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Reads saved performance objects; with default reading the objects' serialized fields are read
 * as Java writes them, else their own older layout.
 */
public class VtdObjectInputStream extends ObjectInputStream
{
	private boolean m_useDefaultRead;

	public VtdObjectInputStream(InputStream in, boolean useDefaultRead) throws IOException
	{
		super(in);
		// Set only after super(in), which has already read the stream header; the flag is fixed
		// for the life of the stream.
		m_useDefaultRead = useDefaultRead;
	}

	public boolean isUseDefaultRead()
	{
		return m_useDefaultRead;
	}
}
