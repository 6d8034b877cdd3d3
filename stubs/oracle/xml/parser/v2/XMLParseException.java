/*
 * Stand-in for the vendor XML parser's parse error (oracle.xml.parser.v2.XMLParseException),
 * which no package registry serves: a SAX exception with the place of the error.
 */
package oracle.xml.parser.v2;

import org.xml.sax.SAXException;

public class XMLParseException extends SAXException
{
	private int m_line;
	private int m_column;

	public XMLParseException(String message, int line, int column, Exception cause)
	{
		super(message, cause);
		m_line = line;
		m_column = column;
	}

	public int getLineNumber()
	{
		return m_line;
	}

	public int getColumnNumber()
	{
		return m_column;
	}
}
