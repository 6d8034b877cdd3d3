/*
 * Stand-in for the vendor XML parser's DOM parser (oracle.xml.parser.v2.DOMParser), which no
 * package registry serves: parses with the JDK's XML parser into an XMLDocument.
 */
package oracle.xml.parser.v2;

public class DOMParser extends XMLParser
{
	public DOMParser()
	{
	}

	/** The document last parsed, or null. */
	public XMLDocument getDocument()
	{
		return getParsedDocument();
	}
}
