/*
 * Stand-in for the vendor XML parser's DOM document (oracle.xml.parser.v2.XMLDocument), which
 * no package registry serves. It hands every DOM call on to a document of the JDK's own XML
 * implementation and prints itself through the JDK's transformer.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Wraps a document built by the JDK's own XML implementation, hands every DOM call on to it, and
 * prints it through the JDK transformer with indentation and UTF-8. Unlike the vendor class, which
 * is a DOM document in its own right, the nodes made here belong to that wrapped JDK document, so
 * their getOwnerDocument() returns it and not this object.
 */
public class XMLDocument implements org.w3c.dom.Document
{
	private org.w3c.dom.Document m_doc;

	/** An empty document. */
	public XMLDocument()
	{
		try
		{
			m_doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		}
		catch (ParserConfigurationException e)
		{
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/** A document around a JDK document. */
	public XMLDocument(org.w3c.dom.Document doc)
	{
		m_doc = doc;
	}

	/** The JDK document this one hands on to. */
	public org.w3c.dom.Document getDocument()
	{
		return m_doc;
	}

	/** Writes the document as indented XML text in UTF-8. */
	public void print(OutputStream out) throws IOException
	{
		print(new StreamResult(out));
	}

	/** Writes the document as indented XML text. */
	public void print(PrintWriter out) throws IOException
	{
		print(new StreamResult(out));
		out.flush();
	}

	private void print(StreamResult result) throws IOException
	{
		try
		{
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			t.transform(new DOMSource(m_doc), result);
		}
		catch (TransformerException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public org.w3c.dom.DocumentType getDoctype()
	{
		return m_doc.getDoctype();
	}

	public org.w3c.dom.DOMImplementation getImplementation()
	{
		return m_doc.getImplementation();
	}

	public org.w3c.dom.Element getDocumentElement()
	{
		return m_doc.getDocumentElement();
	}

	public org.w3c.dom.Element createElement(java.lang.String tagName) throws org.w3c.dom.DOMException
	{
		return m_doc.createElement(tagName);
	}

	public org.w3c.dom.DocumentFragment createDocumentFragment()
	{
		return m_doc.createDocumentFragment();
	}

	public org.w3c.dom.Text createTextNode(java.lang.String data)
	{
		return m_doc.createTextNode(data);
	}

	public org.w3c.dom.Comment createComment(java.lang.String data)
	{
		return m_doc.createComment(data);
	}

	public org.w3c.dom.CDATASection createCDATASection(java.lang.String data) throws org.w3c.dom.DOMException
	{
		return m_doc.createCDATASection(data);
	}

	public org.w3c.dom.ProcessingInstruction createProcessingInstruction(java.lang.String target, java.lang.String data) throws org.w3c.dom.DOMException
	{
		return m_doc.createProcessingInstruction(target, data);
	}

	public org.w3c.dom.Attr createAttribute(java.lang.String name) throws org.w3c.dom.DOMException
	{
		return m_doc.createAttribute(name);
	}

	public org.w3c.dom.EntityReference createEntityReference(java.lang.String name) throws org.w3c.dom.DOMException
	{
		return m_doc.createEntityReference(name);
	}

	public org.w3c.dom.NodeList getElementsByTagName(java.lang.String tagName)
	{
		return m_doc.getElementsByTagName(tagName);
	}

	public org.w3c.dom.Node importNode(org.w3c.dom.Node importedNode, boolean deep) throws org.w3c.dom.DOMException
	{
		return m_doc.importNode(importedNode, deep);
	}

	public org.w3c.dom.Element createElementNS(java.lang.String namespaceURI, java.lang.String qualifiedName) throws org.w3c.dom.DOMException
	{
		return m_doc.createElementNS(namespaceURI, qualifiedName);
	}

	public org.w3c.dom.Attr createAttributeNS(java.lang.String namespaceURI, java.lang.String qualifiedName) throws org.w3c.dom.DOMException
	{
		return m_doc.createAttributeNS(namespaceURI, qualifiedName);
	}

	public org.w3c.dom.NodeList getElementsByTagNameNS(java.lang.String namespaceURI, java.lang.String localName)
	{
		return m_doc.getElementsByTagNameNS(namespaceURI, localName);
	}

	public org.w3c.dom.Element getElementById(java.lang.String elementId)
	{
		return m_doc.getElementById(elementId);
	}

	public java.lang.String getInputEncoding()
	{
		return m_doc.getInputEncoding();
	}

	public java.lang.String getXmlEncoding()
	{
		return m_doc.getXmlEncoding();
	}

	public boolean getXmlStandalone()
	{
		return m_doc.getXmlStandalone();
	}

	public void setXmlStandalone(boolean xmlStandalone) throws org.w3c.dom.DOMException
	{
		m_doc.setXmlStandalone(xmlStandalone);
	}

	public java.lang.String getXmlVersion()
	{
		return m_doc.getXmlVersion();
	}

	public void setXmlVersion(java.lang.String xmlVersion) throws org.w3c.dom.DOMException
	{
		m_doc.setXmlVersion(xmlVersion);
	}

	public boolean getStrictErrorChecking()
	{
		return m_doc.getStrictErrorChecking();
	}

	public void setStrictErrorChecking(boolean strictErrorChecking)
	{
		m_doc.setStrictErrorChecking(strictErrorChecking);
	}

	public java.lang.String getDocumentURI()
	{
		return m_doc.getDocumentURI();
	}

	public void setDocumentURI(java.lang.String documentURI)
	{
		m_doc.setDocumentURI(documentURI);
	}

	public org.w3c.dom.Node adoptNode(org.w3c.dom.Node source) throws org.w3c.dom.DOMException
	{
		return m_doc.adoptNode(source);
	}

	public org.w3c.dom.DOMConfiguration getDomConfig()
	{
		return m_doc.getDomConfig();
	}

	public void normalizeDocument()
	{
		m_doc.normalizeDocument();
	}

	public org.w3c.dom.Node renameNode(org.w3c.dom.Node node, java.lang.String namespaceURI, java.lang.String qualifiedName) throws org.w3c.dom.DOMException
	{
		return m_doc.renameNode(node, namespaceURI, qualifiedName);
	}

	public void normalize()
	{
		m_doc.normalize();
	}

	public org.w3c.dom.NamedNodeMap getAttributes()
	{
		return m_doc.getAttributes();
	}

	public boolean isSupported(java.lang.String feature, java.lang.String version)
	{
		return m_doc.isSupported(feature, version);
	}

	public java.lang.String getNodeName()
	{
		return m_doc.getNodeName();
	}

	public java.lang.String getNodeValue() throws org.w3c.dom.DOMException
	{
		return m_doc.getNodeValue();
	}

	public void setNodeValue(java.lang.String nodeValue) throws org.w3c.dom.DOMException
	{
		m_doc.setNodeValue(nodeValue);
	}

	public short getNodeType()
	{
		return m_doc.getNodeType();
	}

	public org.w3c.dom.Node getParentNode()
	{
		return m_doc.getParentNode();
	}

	public org.w3c.dom.NodeList getChildNodes()
	{
		return m_doc.getChildNodes();
	}

	public org.w3c.dom.Node getFirstChild()
	{
		return m_doc.getFirstChild();
	}

	public org.w3c.dom.Node getLastChild()
	{
		return m_doc.getLastChild();
	}

	public org.w3c.dom.Node getPreviousSibling()
	{
		return m_doc.getPreviousSibling();
	}

	public org.w3c.dom.Node getNextSibling()
	{
		return m_doc.getNextSibling();
	}

	public org.w3c.dom.Document getOwnerDocument()
	{
		return m_doc.getOwnerDocument();
	}

	public org.w3c.dom.Node insertBefore(org.w3c.dom.Node newChild, org.w3c.dom.Node refChild) throws org.w3c.dom.DOMException
	{
		return m_doc.insertBefore(newChild, refChild);
	}

	public org.w3c.dom.Node replaceChild(org.w3c.dom.Node newChild, org.w3c.dom.Node oldChild) throws org.w3c.dom.DOMException
	{
		return m_doc.replaceChild(newChild, oldChild);
	}

	public org.w3c.dom.Node removeChild(org.w3c.dom.Node oldChild) throws org.w3c.dom.DOMException
	{
		return m_doc.removeChild(oldChild);
	}

	public org.w3c.dom.Node appendChild(org.w3c.dom.Node newChild) throws org.w3c.dom.DOMException
	{
		return m_doc.appendChild(newChild);
	}

	public boolean hasChildNodes()
	{
		return m_doc.hasChildNodes();
	}

	public org.w3c.dom.Node cloneNode(boolean deep)
	{
		return m_doc.cloneNode(deep);
	}

	public java.lang.String getNamespaceURI()
	{
		return m_doc.getNamespaceURI();
	}

	public java.lang.String getPrefix()
	{
		return m_doc.getPrefix();
	}

	public void setPrefix(java.lang.String prefix) throws org.w3c.dom.DOMException
	{
		m_doc.setPrefix(prefix);
	}

	public java.lang.String getLocalName()
	{
		return m_doc.getLocalName();
	}

	public boolean hasAttributes()
	{
		return m_doc.hasAttributes();
	}

	public java.lang.String getBaseURI()
	{
		return m_doc.getBaseURI();
	}

	public short compareDocumentPosition(org.w3c.dom.Node other) throws org.w3c.dom.DOMException
	{
		return m_doc.compareDocumentPosition(other);
	}

	public java.lang.String getTextContent() throws org.w3c.dom.DOMException
	{
		return m_doc.getTextContent();
	}

	public void setTextContent(java.lang.String textContent) throws org.w3c.dom.DOMException
	{
		m_doc.setTextContent(textContent);
	}

	public boolean isSameNode(org.w3c.dom.Node other)
	{
		return m_doc.isSameNode(other);
	}

	public java.lang.String lookupPrefix(java.lang.String namespaceURI)
	{
		return m_doc.lookupPrefix(namespaceURI);
	}

	public boolean isDefaultNamespace(java.lang.String namespaceURI)
	{
		return m_doc.isDefaultNamespace(namespaceURI);
	}

	public java.lang.String lookupNamespaceURI(java.lang.String prefix)
	{
		return m_doc.lookupNamespaceURI(prefix);
	}

	public boolean isEqualNode(org.w3c.dom.Node other)
	{
		return m_doc.isEqualNode(other);
	}

	public java.lang.Object getFeature(java.lang.String feature, java.lang.String version)
	{
		return m_doc.getFeature(feature, version);
	}

	public java.lang.Object setUserData(java.lang.String key, java.lang.Object data, org.w3c.dom.UserDataHandler handler)
	{
		return m_doc.setUserData(key, data, handler);
	}

	public java.lang.Object getUserData(java.lang.String key)
	{
		return m_doc.getUserData(key);
	}

}
