package oracle.sysman.vxx.vxxTNS;

import java.io.IOException;

import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;

/**
 * Reads a network parameter file (such as tnsnames.ora). Entries that cannot be parsed are
 * skipped.
 */
public class OracleNVParser
{
	private NLParamParser m_parser;

	/**
	 * Reads and parses a parameter file.
	 *
	 * @exception IOException when it cannot be read
	 * @exception OracleNVParserException when it cannot be parsed
	 */
	public OracleNVParser(String fileName) throws OracleNVParserException, IOException
	{
		try
		{
			// IGNORE_NL_EXCEPTION lets the library skip entries it cannot parse instead of failing
			// on the whole file.
			m_parser = new NLParamParser(fileName, NLParamParser.IGNORE_NL_EXCEPTION);
		}
		catch (NLException e)
		{
			// Only the library's message is kept. The library exception is not attached as a
			// cause.
			throw new OracleNVParserException(e.getMessage());
		}
	}

	/**
	 * Returns the entry with the given name (in any case), or null.
	 */
	public OracleNVPair getNLPListElement(String name)
	{
		return OracleNVPair.wrap(m_parser.getNLPListElement(name));
	}

	/**
	 * Returns the names of all entries.
	 */
	public String[] getNLPAllNames()
	{
		return m_parser.getNLPAllNames();
	}
}
