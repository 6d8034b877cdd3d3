/*
 * Parses standby XML, either from a file or from a string, with the DOM parser. It then dispatches
 * on the root element's name. A RESULT reply is checked for success, warning or failure, a VALUE
 * reply yields one attribute value, and several other tags are wrapped in matching document
 * objects; any other tag throws. Outcomes stay in instance fields, read later through IsError,
 * getValue, getValueErrorText and getXMLDoc, so one instance reflects its most recent parse.
 * writeFile does the reverse, writing the parsed DOM, or one built from the held document object,
 * into the same config directory.
 */
package oracle.sysman.vt.standby.xml;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class StandbyXMLReader
{
  /**
   * The last parsed DOM, or one built by writeFile; once it is set, writeFile prints it instead of
   * rebuilding from m_XMLDoc.
   */
  XMLDocument m_doc = null;
  String m_docType;
  /**
   * For a RESULT reply, this is the name of the last MESSAGE child examined, such as "SUCCESS";
   * for a VALUE reply, it is the value attribute. parseDoc resets it to "".
   */
  String m_strXMLValue;
  /**
   * Set only when a RESULT reply holds a WARNING or FAILURE; otherwise it keeps any earlier text.
   */
  String m_strErrorText;
  /**
   * Wrapper for configuration, site, resource, table, template or dependency roots; RESULT and
   * VALUE parses leave it untouched.
   */
  VboStandbyXMLDoc m_XMLDoc = null;
  boolean m_bIsError = false;
  /**
   * The number from the last error_num attribute that parsed as an int; only the constructors
   * reset it to zero.
   */
  private int errorNum = 0;

  // Special constructor for "empty" document
  public StandbyXMLReader()
  {
    m_bIsError = false;
    errorNum = 0;
  }
  
  // Special constructor for initializing with existing standby XML document
  public StandbyXMLReader(VboStandbyXMLDoc doc)
  {
    m_XMLDoc = doc;
    m_bIsError = false;
    errorNum = 0;
  }
  
  public boolean IsError()
  {
    return m_bIsError;
  }
  
  private String buildXMLFileName(String file)
  {
    // Read from a Java system property, not from the process environment; when it is absent, an
    // unchecked exception propagates to the caller.
    String oracle_home = System.getProperty("ORACLE_HOME");
    if (oracle_home == null)
      throw new OracleHomeMissingException();

    // Adds a separator only when one is missing, so "/opt/home" and "/opt/home/" both give
    // "/opt/home/sysman/config/drc.xml" for file "drc".
    if (!oracle_home.endsWith(File.separator))
      oracle_home += File.separator;

	  oracle_home += "sysman" + File.separator + "config" + File.separator + file + ".xml" ;

    return oracle_home;
  }

  private String getNamedItem(String name, NamedNodeMap nnm)
  {
    // A missing attribute is traced and returned as "", so callers cannot tell a missing attribute
    // from an empty one.
    Node n = nnm.getNamedItem(name);
    if (n != null)
      return n.getNodeValue();

    VxxtTRACE.out("StandbyXMLReader: Item "+name+" not found");

    return "";
  }

  public String getValue()
  {
    return m_strXMLValue;
  }
  
  public String getValueErrorText()
  {
    return m_strErrorText;
  }
  
  public VboStandbyXMLDoc getXMLDoc()
  {
    return m_XMLDoc;
  }
  
  private void parseDoc() throws VxxStandbyException
  {
    Element root_element = null;
    
    // find the first child element
    for (Node n = m_doc.getDocumentElement(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
      { root_element = (Element)n; break; }
    }
    
    if (root_element == null)
    {
      VxxtTRACE.out("StandbyXMLReader: Null doc...");
      throw new VxxStandbyException(0,"Invalid document",new String[] {});
	  }
    
    String s = root_element.getNodeName();

    VxxtTRACE.out("StandbyXMLReader: Document type: "+s);

    // Reset before dispatch so a VALUE or configuration parse does not report the result of an
    // earlier reply.
    m_strXMLValue = "";
    m_bIsError = false;

	// Tag names are compared case-sensitively against the constants. RESULT may throw on a failure
	// reply, and an unmatched name throws an invalid-type exception.
	if (s.equals(StandbyXML.DRC.RESULT))
    { // RESULT      
      parseResultDoc(root_element);
    } // if RESULT
    else if (s.equals(StandbyXML.DRC.VALUE))
    { // VALUE
      parseValueDoc(root_element);
    }
    else if (s.equals(StandbyXML.DRC.DRC))
    {
      // DRC
      m_XMLDoc = new VboConfigXMLDoc(root_element);
    } // if DRC
    else if (s.equals(StandbyXML.DRC.SITE))
    {
      // SITE
      m_XMLDoc = new VboSiteXMLDoc(root_element);
    } // if Site
    else if (s.equals(StandbyXML.DRC.RESOURCE))
    {
      // RESOURCE
      m_XMLDoc = new VboResourceXMLDoc(root_element);
    } // if Resource
    else if (s.equals(StandbyXML.DRC.TABLE))
    {
      // TABLE
      m_XMLDoc = new VboTableXMLDoc(root_element);
    } // if TABLE
    else if (s.equals(StandbyXML.DRC.RESOURCE_TMPLS))
    {
      // RESOURCE_TMPLS
      m_XMLDoc = new VboResourceTemplateXMLDoc(root_element);
    } // if RESOURCE_TMPLS
    else if (s.equals(StandbyXML.DRC.RESOURCE_TMPL))
    {
      // RESOURCE_TMPL
      m_XMLDoc = new VboResourceTemplateXMLDoc(root_element);
    } // if RESOURCE_TMPL
    else if (s.equals(StandbyXML.DRC.CHILDREN))
    {
      // CHILDREN
      m_XMLDoc = new VboDependencyXMLDoc(root_element);
    } // if CHILDREN
    else
    {
      // INVALID
      throw new VxxStandbyException(0,"Invalid document type ",new String[] {});
    }
  }
  
  // Parse XML document from file
  public void parseDocFromFile(String file) throws VxxStandbyException, FileNotFoundException, XMLParseException, SAXException
  {
    // Build File name
    String fileName = buildXMLFileName(file);
    // XMLParseException and SAXException from parsing propagate unchanged; only IOException is
    // wrapped, with error number 0.
    VxxtTRACE.out("StandbyXMLReader::Reading XML file " + fileName);
    
    // Parse the document
    DOMParser parser = new DOMParser();

    try
    {
      ((XMLParser) parser).parse(new FileInputStream(fileName));
      m_doc = parser.getDocument();
      parseDoc();
    }
    catch (IOException e)
    {
      throw new VxxStandbyException(0,e.getMessage(),new String[] {});
    }
  }

  // Parse XML document from string
  public void parseDocFromVarChar(String buffer) throws VxxStandbyException, XMLParseException, SAXException
  {
    // Clean the object
    m_XMLDoc = null;
    VxxtTRACE.out("StandbyXMLReader::Parsing XML string " + buffer);
    
    // Parse the document
    DOMParser parser = new DOMParser();

    try
    {
      // The string is encoded as UTF-8 bytes so it can be fed to the parser's byte-stream input.
      ByteArrayInputStream in = new ByteArrayInputStream(buffer.getBytes("UTF8"));
      VxxtTRACE.out("Starting to parse document\n");
      ((XMLParser) parser).parse(in);
      m_doc = parser.getDocument();
      VxxtTRACE.out("Done parsing document\n");
      parseDoc();
    }
    catch (IOException e)
    {
      VxxtTRACE.out("StandbyXMLReader::parseDocFromVarChar():IOException");
      throw new VxxStandbyException(0,e.getMessage(),new String[] {});
    }

  }

  /**
   * Given a MESSAGE element, this scans every FAILURE or WARNING child and joins the trimmed text
   * of their ERROR_TEXT children with newlines, so texts "a" and "b" give "a\nb". Along the way it
   * records error_num in errorNum; a missing or non-numeric value makes parseInt throw, and the
   * exception is swallowed, leaving errorNum unchanged.
   */
  private StringBuffer parseError(Element root_element)
  {
    StringBuffer rc = new StringBuffer();

    // loop through elements
    for (Node n = root_element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      String el = n.getNodeName();
    
      if (el.equals(StandbyXML.DRC.FAILURE) || el.equals(StandbyXML.DRC.WARNING))
      {
        // Pick up the error number, if any
        NamedNodeMap nnm = n.getAttributes();
        if (nnm != null)
        {
          String en = getNamedItem(StandbyXML.DRC.error_num, nnm);
          try
          { 
            errorNum = Integer.parseInt(en); 
          }
          catch (Exception ex)
          {
          }
        }
        for (Node error = n.getFirstChild(); error != null; error = error.getNextSibling())
        {
          if (error.getNodeName().equals(StandbyXML.DRC.ERROR_TEXT))
          {
            NodeList nl = error.getChildNodes();
            int i = 0;
            while (i < nl.getLength())
            { 
              Node text = nl.item(i);
              if (text.getNodeType() == Node.TEXT_NODE)
              { 
                String ev = text.getNodeValue().trim(); 
                // The newline goes only between items, so a single text has no trailing or leading
                // break.
                if (rc.length() > 0) rc.append("\n"); 
                rc.append(ev); 
              }
              i++;
            }
          } // if name=ERROR_TEXT
        } // for loop for "error_text"
      } // if el=FAILURE or WARNING
    } // for loop for elements
    return rc;
  }

  // Parse result document
  public void parseResultDoc(Element root_element) throws VxxStandbyException
  {
    // loop through elements
    for (Node n = root_element.getFirstChild();n != null;n = n.getNextSibling())
    {
      /* skip text elements */
      if (n.getNodeType() != Node.ELEMENT_NODE)
        continue;
      
      String el = n.getNodeName();
    
      if (el.equals(StandbyXML.DRC.MESSAGE))
      {
        // Message element
        Node r = n.getFirstChild();

        /* Get first element child of this result - should be result */
        while (r != null)
        {
          /* skip text elements */
          if (r.getNodeType() != Node.ELEMENT_NODE)
          { r = r.getNextSibling(); continue; }

          m_strXMLValue = r.getNodeName();
          
          if (m_strXMLValue.equals(StandbyXML.DRC.SUCCESS))
          {
            m_bIsError = false;
            return; // success
          }

          if (m_strXMLValue.equals(StandbyXML.DRC.WARNING) || 
             m_strXMLValue.equals(StandbyXML.DRC.FAILURE))
          {
            m_bIsError = true;
            // Passes the MESSAGE element rather than the status child, so texts from all its
            // FAILURE and WARNING children are gathered, including any after this one.
            StringBuffer err = parseError((Element)n);
            VxxtTRACE.out("StandbyXMLReader::parseResultDoc: found error: " + err);
            m_strErrorText = err.toString();
            // A WARNING throws just like a FAILURE, carrying errorNum from the parsed attribute,
            // or the earlier value if none parsed.
            throw new VxxStandbyException(errorNum,err.toString(),new String[] {});
          }
          r = r.getNextSibling();
        }
      }
    } // for loop
  }
  
  // Parse value document
  public void parseValueDoc(Element root_element)
  {
    // Retrieve values
    NamedNodeMap nnm = root_element.getAttributes();

    if (nnm != null)
    {
      getNamedItem(StandbyXML.DRC.property_name,nnm);
      // Only the value attribute is kept; a missing attribute yields "".
      String value = getNamedItem(StandbyXML.DRC.value,nnm);
      m_strXMLValue = value;
    }
  }
  
  /**
   * Prints the DOM to the config file for the given name. With no DOM and no document object, it
   * only traces and returns. IOExceptions are traced or printed and never thrown.
   */
  public void writeFile(String file)
  {
    // Check if we have anything to write
    if (m_doc == null)
    { 
      if (m_XMLDoc == null)
      {
        VxxtTRACE.out("StandbyXMLReader:: no XML doc");
        return;
      }
      // The built DOM is cached in m_doc, so later calls print this same tree even if m_XMLDoc
      // changes.
      m_doc = new XMLDocument();
      m_doc.appendChild(m_XMLDoc.buildDoc(m_doc));
    }
    
    // Build File name
    String fileName = buildXMLFileName(file);
    VxxtTRACE.out("StandbyXMLReader::Writing XML file " + fileName);
    
    try
    {
      // Open new file
      FileOutputStream outFile = new FileOutputStream(fileName);
      try
      {
        // Print the results
        m_doc.print(outFile);
      }
      catch (IOException e)
      {
        // A failed print is only reported, and the stream is still closed below.
        e.printStackTrace();
      }
      outFile.close();
    }
    catch(IOException e)
    {
        VxxtTRACE.out("StandbyXMLReader:writefile: IOException");
        VxxtTRACE.out(e.getMessage());
    }
  }
}
