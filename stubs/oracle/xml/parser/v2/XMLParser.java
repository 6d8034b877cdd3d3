/*
 * Stand-in for the vendor XML parser's base parser (oracle.xml.parser.v2.XMLParser), which no
 * package registry serves. It parses with the JDK's XML parser (no validation, no fetching of
 * external DTDs) and keeps the document it read.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public abstract class XMLParser
{
	private XMLDocument m_document = null;

	/** Parses a document from bytes. */
	public void parse(InputStream in) throws XMLParseException, SAXException, IOException
	{
		parse(new InputSource(in));
	}

	/** Parses a document from characters. */
	public void parse(Reader in) throws XMLParseException, SAXException, IOException
	{
		parse(new InputSource(in));
	}

	/** Parses the document at a URL (or file name). */
	public void parse(String systemId) throws XMLParseException, SAXException, IOException
	{
		parse(new InputSource(systemId));
	}

	private void parse(InputSource source) throws XMLParseException, SAXException, IOException
	{
		try
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder b = f.newDocumentBuilder();
			b.setErrorHandler(null);
			m_document = new XMLDocument(b.parse(source));
		}
		catch (SAXParseException e)
		{
			throw new XMLParseException(e.getMessage(), e.getLineNumber(), e.getColumnNumber(), e);
		}
		catch (ParserConfigurationException e)
		{
			throw new SAXException(e.getMessage(), e);
		}
	}

	/** The document last parsed, or null. */
	protected XMLDocument getParsedDocument()
	{
		return m_document;
	}
}
