package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * VboiSessionAttributes holds the attributes of a session.
 */
public class VboiSessionAttributes extends VboAttributesObject
{
  // Members

  // Session Info
  long   sessionID = 0;
  /**
   * Paired with sessionID, the serial number distinguishes a session from a later one that reuses
   * the same ID.
   */
  long   serialNumber = 0;
  String status = "";
  String userName = "";
  String schemaName = "";
  String osUser = "";
  String terminal = "";
  String machine = "";
  String program = "";
  String loggedOnSince = "";
  String type = "";
  String lastActivity = "";
  String saddr = "";

  // SQL
  String sql = "";
  /**
   * Numeric command code of the session's current SQL; 0 until it is set.
   */
  int    sqlCommandType = 0;

  // Resource Manager extras
  String consumerGroup = "";

  // Session Longops
  Vector longopColumnList;
  /**
   * Each Vector is created empty in the constructor, so it is never null on a freshly built
   * object.
   */
  Vector longopHistoryColumnList;

  // Session Address
  String address = "";
  String hash_value = "";

  // CONSTRUCTORS
  public VboiSessionAttributes()
  {
    longopColumnList        = new Vector();
    longopHistoryColumnList = new Vector();
  }
}
