/*
 * Checks StandbyXMLReader, which parses a broker reply from a string or from a file under
 * ORACLE_HOME/sysman/config. It exposes the parsed document through getXMLDoc, whose type follows
 * the root element: DRC gives a configuration document, SITE a site, RESOURCE a resource, TABLE a
 * table and CHILDREN the dependencies. Each document's getVboObject gives the matching Vbo info
 * struct. One reader is reused for several parses, each one replacing the last, and a RESULT reply
 * either throws the broker's failure or gives its value.
 */
package oracle.sysman.vt.standby.xml;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.xml.parser.v2.XMLDocument;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/**
 * The broker's replies as the standby objects read them: configurations, sites, resources, tables
 * and dependencies, the result of a failed request, and reply files under ORACLE_HOME.
 */
public class StandbyXMLReaderTest
{
  @Test
  public void configurationSiteAndResourceReplies() throws Exception
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    // site_id becomes the site's id, and default_state becomes its type.
    xr.parseDocFromVarChar("<DRC name=\"sales\" intended_state=\"ONLINE\" enabled=\"YES\">"
      + "<SITE name=\"Boston\" site_id=\"1\" default_state=\"PRIMARY\" enabled=\"YES\"/>"
      + "<SITE name=\"Denver\" site_id=\"2\" default_state=\"STANDBY\" enabled=\"NO\"/></DRC>");
    VboConfigInfo config = ((VboConfigXMLDoc)xr.getXMLDoc()).getVboObject();
    assertEquals("sales", config.name);
    assertEquals(2, config.sites.length);
    assertEquals("2", config.sites[1].id);
    assertEquals("STANDBY", config.sites[1].type);
    assertEquals("NO", config.sites[1].enabled);

    // The internal resource is listed second, so the test shows that dbName and dbID come from the
    // manager_type and not from the position.
    xr.parseDocFromVarChar("<SITE name=\"Denver\" site_id=\"2\" host=\"denver\" sid=\"sales2\" default_state=\"STANDBY\">"
      + "<RESOURCE name=\"Denver_log\" res_id=\"22\" manager_type=\"generic\"/>"
      + "<RESOURCE name=\"Denver_db\" res_id=\"21\" manager_type=\"internal\"/></SITE>");
    VboSiteInfo site = ((VboSiteXMLDoc)xr.getXMLDoc()).getVboObject();
    assertEquals("sales2", site.sid);
    // the site's database is its internal resource, not its first one
    assertEquals("Denver_db", site.dbName);
    assertEquals("21", site.dbID);

    // VALID_STATES fill the states array in document order; a manager_schema the reply leaves out
    // reads as "" rather than null.
    xr.parseDocFromVarChar("<RESOURCE name=\"Denver_db\" res_id=\"21\" intended_state=\"PHYSICAL-APPLY-ON\">"
      + "<VALID_STATES><STATE name=\"OFFLINE\"/><STATE name=\"PHYSICAL-APPLY-ON\"/></VALID_STATES></RESOURCE>");
    VboResourceInfo res = ((VboResourceXMLDoc)xr.getXMLDoc()).getVboObject();
    assertArrayEquals(new String[] { "OFFLINE", "PHYSICAL-APPLY-ON" }, res.states);
    assertEquals("", res.manager_schema);
  }

  @Test
  public void aResourceIsAddedWithItsRoleStatesAndManager() throws Exception
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    // The resource's standby_default_state and manager_schema must reach the add request that is
    // built from the parsed info for site "2".
    xr.parseDocFromVarChar("<RESOURCE name=\"Denver_db\" res_id=\"21\" standby_default_state=\"PHYSICAL-APPLY-ON\""
      + " manager_schema=\"SYS\"/>");
    XMLDocument doc = new XMLDocument();
    new VboResourceXMLDoc(((VboResourceXMLDoc)xr.getXMLDoc()).getVboObject()).buildAddDBResourceRequest(doc, "2");
    Element res = (Element)doc.getElementsByTagName("RESOURCE").item(0);
    assertEquals("PHYSICAL-APPLY-ON", res.getAttribute("standby_default_state"));
    assertEquals("SYS", res.getAttribute("manager_schema"));
  }

  @Test
  public void tableAndDependencyReplies() throws Exception
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    // Cell text is trimmed, so " Switchover started " reads as "Switchover started".
    xr.parseDocFromVarChar("<TABLE name=\"LOG\"><COLUMN name=\"TIME\"/><COLUMN name=\"TEXT\"/>"
      + "<TR><TD>10:01</TD><TD> Switchover started </TD></TR></TABLE>");
    VboTableInfo table = ((VboTableXMLDoc)xr.getXMLDoc()).getVboObject();
    assertEquals("TEXT", table.columns[1].name);
    assertEquals("Switchover started", table.rows[0][1]);

    xr.parseDocFromVarChar("<CHILDREN><CHILD name=\"Denver_db\" object_id=\"21\" parent_id=\"2\" parent_state=\"STANDBY\"/>"
      + "<CHILD name=\"Boston_db\" object_id=\"11\" parent_id=\"1\" parent_state=\"PRIMARY\"/></CHILDREN>");
    VboDependencyXMLDoc deps = (VboDependencyXMLDoc)xr.getXMLDoc();
    // parent_state is matched without regard to case, so "primary" finds Boston_db with id 11; a
    // state that has no child gives null, and so does a null list.
    VboChildInfo primary = VboDependencyXMLDoc.findDependency(deps.getVboObject(), "primary");
    assertEquals("11", primary.objectID);
    assertNull(VboDependencyXMLDoc.findDependency(deps.getVboObject(), "LOGICAL"));
    assertNull(VboDependencyXMLDoc.findDependency(null, "PRIMARY"));
  }

  @Test
  public void failedRequestGivesTheBrokersErrorNumberAndTexts() throws Exception
  {
    StandbyXMLReader xr = new StandbyXMLReader();
    // error_num becomes exceptionId, and the trimmed ERROR_TEXT of every message, FAILURE and
    // WARNING alike, is joined with a newline.
    VxxStandbyException e = assertThrows(VxxStandbyException.class, () -> xr.parseDocFromVarChar(
      "<RESULT><MESSAGE><FAILURE error_num=\"16570\"><ERROR_TEXT> restart needed </ERROR_TEXT></FAILURE>"
      + "<WARNING><ERROR_TEXT>second</ERROR_TEXT></WARNING></MESSAGE></RESULT>"));
    assertEquals(16570, e.exceptionId);
    assertEquals("restart needed\nsecond", e.getMessage());
    assertTrue(xr.IsError());

    // The reader still parses after a failure; a SUCCESS element's name and a VALUE's value
    // attribute both come back through getValue.
    xr.parseDocFromVarChar("<RESULT><MESSAGE><SUCCESS/></MESSAGE></RESULT>");
    assertEquals("SUCCESS", xr.getValue());
    xr.parseDocFromVarChar("<VALUE property_name=\"STATUS\" value=\"WARNING\"/>");
    assertEquals("WARNING", xr.getValue());
    // A root element the reader does not know throws instead of leaving an empty document.
    assertThrows(VxxStandbyException.class, () -> xr.parseDocFromVarChar("<NOTHING/>"));
  }

  @Test
  public void replyFilesAreReadFromTheHomesConfigFolder() throws Exception
  {
    // A temporary home is used, so that "Boston" resolves to sysman/config/Boston.xml there.
    File home = Files.createTempDirectory("stbyhome").toFile();
    File config = new File(home, "sysman/config");
    config.mkdirs();
    Files.write(new File(config, "Boston.xml").toPath(),
      "<SITE name=\"Boston\" site_id=\"1\"/>".getBytes("UTF-8"));
    String old = System.getProperty("ORACLE_HOME");
    System.setProperty("ORACLE_HOME", home.getPath());
    try
    {
      StandbyXMLReader xr = new StandbyXMLReader();
      xr.parseDocFromFile("Boston");
      assertEquals("1", ((VboSiteXMLDoc)xr.getXMLDoc()).getVboObject().id);
      // the object is written back in the same form
      xr.writeFile("Copy");
      xr.parseDocFromFile("Copy");
      assertEquals("Boston", ((VboSiteXMLDoc)xr.getXMLDoc()).getVboObject().name);
      // A name that has no file throws the standby exception.
      assertThrows(VxxStandbyException.class, () -> xr.parseDocFromFile("Missing"));
    }
    finally
    {
      // Puts back the ORACLE_HOME of the run, clearing it when none was set.
      if (old == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", old);
    }
  }
}
