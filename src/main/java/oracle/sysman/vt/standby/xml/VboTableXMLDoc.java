/*
 * Converts between a broker TABLE element and a VboTableInfo. The reading constructor takes the
 * column names from the COLUMN children and turns each TR's TD texts into a row. buildDoc writes
 * the same shape back out. Each row is its own array, so a row may hold more or fewer cells than
 * there are columns.
 */
package oracle.sysman.vt.standby.xml;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A table in the broker's XML (a table property or a log): a TABLE element with its name, one
 * COLUMN element per column and one TR element per row holding a TD element (text) per cell.
 */
public class VboTableXMLDoc extends VboStandbyXMLDoc
{
  private VboTableInfo m_table;

  /**
   * Reads a TABLE reply.
   */
  public VboTableXMLDoc(Element element)
  {
    super(element);
    // Only direct children are matched, so COLUMN, TR or TD elements nested deeper are never read,
    // and a COLUMN without a name attribute gives an empty column name.
    Element[] c = children(element, StandbyXML.DRC.COLUMN);
    VboColumnInfo[] columns = new VboColumnInfo[c.length];
    for (int i = 0; i < c.length; i++)
      columns[i] = new VboColumnInfo(attr(c[i], StandbyXML.DRC.name));
    Element[] tr = children(element, StandbyXML.DRC.TR);
    String[][] rows = new String[tr.length][];
    for (int i = 0; i < tr.length; i++)
    {
      // Each row gets as many cells as its TD children, so a TR with no TD gives an empty row, not
      // null.
      Element[] td = children(tr[i], StandbyXML.DRC.TD);
      rows[i] = new String[td.length];
      for (int j = 0; j < td.length; j++)
        rows[i][j] = text(td[j]);
    }
    m_table = new VboTableInfo(attr(element, StandbyXML.DRC.name), columns, rows);
  }

  public VboTableInfo getVboObject()
  {
    return m_table;
  }

  public Element buildDoc(XMLDocument doc)
  {
    Element e = doc.createElement(StandbyXML.DRC.TABLE);
    setAttr(e, StandbyXML.DRC.name, m_table.name);
    for (int i = 0; i < m_table.columns.length; i++)
    {
      Element c = doc.createElement(StandbyXML.DRC.COLUMN);
      setAttr(c, StandbyXML.DRC.name, m_table.columns[i].name);
      e.appendChild(c);
    }
    for (int i = 0; i < m_table.rows.length; i++)
    {
      Element tr = doc.createElement(StandbyXML.DRC.TR);
      for (int j = 0; j < m_table.rows[i].length; j++)
      {
        Element td = doc.createElement(StandbyXML.DRC.TD);
        // The cell text goes in untrimmed, but reading it back trims it, so leading and trailing
        // spaces do not survive a round trip.
        td.appendChild(doc.createTextNode(m_table.rows[i][j]));
        tr.appendChild(td);
      }
      e.appendChild(tr);
    }
    return e;
  }

  /**
   * Joins the direct text and CDATA children, skipping child elements and their text, then trims.
   * For example, " 12 " followed by CDATA "ab" reads as "12 ab".
   */
  private static String text(Element e)
  {
    StringBuffer b = new StringBuffer();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
        b.append(n.getNodeValue());
    }
    return b.toString().trim();
  }
}
