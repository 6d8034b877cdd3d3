/*
 * Holds the shared string names used in standby configuration XML: request command names, element
 * tags and attribute names, all as constants inside the nested DRC class. Each value is spelled
 * exactly like its constant name. The XML reader matches root and child element names against the
 * upper-case constants and looks up attributes with lower-case ones, using case-sensitive
 * String.equals.
 */
package oracle.sysman.vt.standby.xml;

public class StandbyXML
{  
  /**
   * Static nested holder, so callers refer to constants as StandbyXML.DRC.NAME; it has no state or
   * methods.
   */
  public static final class DRC
  {
  	public static final String XMLVersion = "1.0";
  	
// DRC commands
    public static final String DO_CONFIGURE_DRC = "DO_CONFIGURE_DRC";
    public static final String DO_CONFIGURE_SITE = "DO_CONFIGURE_SITE";
    public static final String DO_CONFIGURE_RES_TMPL = "DO_CONFIGURE_RES_TMPL";
  
    /**
     * These command names are plain strings; changing a value changes the text that is sent or
     * matched, not just the Java name.
     */
    public static final String DO_MONITOR = "DO_MONITOR";
    public static final String DO_CONTROL = "DO_CONTROL";
    public static final String DO_MOVE = "DO_MOVE";
    public static final String DO_COMMAND = "DO_COMMAND";
  
    // commands for DO_MONITOR
    public static final String GetProperty = "GetProperty";
    /**
     * The names in this group match their values exactly, with the same mixed case, so any
     * comparison against them must match case too.
     */
    public static final String GoOffline = "GoOffline";
    public static final String GoOnline = "GoOnline";
    public static final String GoDefault = "GoDefault";
    public static final String GetStatus = "GetStatus";
    public static final String Enable = "Enable";
    public static final String Disable = "Disable";
    public static final String Switchover = "Switchover";
    public static final String Failover = "Failover";
    
    public static final String object_id = "object_id";
  
    public static final String DO_NOTIFY = "DO_NOTIFY";

// commands for DO_CONFIGURE
    public static final String REMOVE_DRC = "REMOVE_DRC";
    /**
     * This generic verb group holds short, bare words; the names with a suffix below stand as
     * separate strings.
     */
    public static final String ADD = "ADD";
    public static final String EDIT = "EDIT";
    public static final String GET = "GET";
    public static final String REMOVE = "REMOVE";

    public static final String EDIT_DRC = "EDIT_DRC";
    public static final String EDIT_RESOURCE = "EDIT_RESOURCE";
    public static final String GET_DRC = "GET_DRC";
    public static final String GET_SITE = "GET_SITE";
    public static final String GET_RESOURCE = "GET_RESOURCE";

 public static final String SITE_RESOURCE = "SITE_RESOURCE";

    /**
     * The reader treats a root element with this name as a configuration document.
     */
    public static final String DRC = "DRC";    // XML tag
  
  public static final String DRC_SITES = "DRC_SITES";
  
  /**
   * The reader wraps a root element with this name in a site document.
   */
  public static final String SITE = "SITE";
    
    /**
     * The reader wraps a root element with this name in a resource document.
     */
    public static final String RESOURCE = "RESOURCE";

    public static final String PROPERTY = "PROPERTY";
    /**
     * The reader treats a root element with this name as a single-value reply and reads its
     * property_name and value attributes.
     */
    public static final String VALUE = "VALUE";

    public static final String PARENT = "PARENT";
    public static final String CHILD = "CHILD";
   
  
  /**
   * RES_TMPL_ID, RESOURCE_TMPL_ID and res_tmpl_id are three distinct strings; since matching is
   * case-sensitive, one cannot stand in for another.
   */
  public static final String RES_TMPL_ID = "RES_TMPL_ID";
  public static final String GET_LOG_FROM_LINE = "GET_LOG_FROM_LINE";
  public static final String GET_ALERTLOG_FROM_LINE = "GET_ALERTLOG_FROM_LINE";
  public static final String GET_LOG_FOR_REQUEST = "GET_LOG_FOR_REQUEST";
  public static final String GET_LOG_FOR_OBJECT = "GET_LOG_FOR_OBJECT";
  public static final String GET_CHILDREN = "GET_CHILDREN";  
  /**
   * The reader wraps a root element with this name in a dependency document.
   */
  public static final String CHILDREN = "CHILDREN";  
  public static final String INTERVAL = "INTERVAL";
  public static final String VERIFY = "VERIFY";

  public static final String level = "level";
  public static final String major = "major";
  public static final String minor = "minor";
  public static final String res_tmpl_id = "res_tmpl_id";

  /**
   * A numeric id kept as a String, so it has to be compared as text, not as an int.
   */
  public static final String DEFAULT_DB_TEMPLATE_ID = "256";

  public static final String default_value = "default_value";
  public static final String PLSQL = "PLSQL";
  public static final String name = "name";
  public static final String config_id = "config_id";
  public static final String default_state = "default_state";
  public static final String intended_state = "intended_state";
  /**
   * INTENDED_STATE and intended_state, like ENABLED and enabled below, differ only by case and so
   * count as different names.
   */
  public static final String INTENDED_STATE = "INTENDED_STATE";
  
  public static final String ENABLED = "ENABLED";
  public static final String enabled = "enabled";
  
// health checking tags
  public static final String HEALTH_CHECK_ENABLED = "HEALTH_CHECK_ENABLED";
  public static final String HEALTH_CHECK_INTERVAL = "HEALTH_CHECK_INTERVAL";
    public static final String HEALTH_CHECK_INTERVAL_MIN = "HEALTH_CHECK_INTERVAL_MIN";
    public static final String HEALTH_CHECK_INTERVAL_MAX = "HEALTH_CHECK_INTERVAL_MAX";
  
// for state response from managers
  public static final String length = "length";
  public static final String length_units = "length_units";
  public static final String args = "args";

// for DRC
  public static final String SITE_ID = "SITE_ID";
  public static final String site_id = "site_id";
  public static final String host = "host";
  public static final String sid = "sid";
  public static final String connect = "connect";
  public static final String explicit_disable = "explicit_disable";
  public static final String required = "required";
  public static final String standby_type = "standby_type";

    
  public static final String line= "line";
  public static final String request_id = "request_id";
  public static final String RESOURCE_ID = "RESOURCE_ID";
  public static final String THREADED_PROPERTIES = "THREADED_PROPERTIES";
    
  public static final String res_id = "res_id";
  public static final String parent_id = "parent_id";
  public static final String parent_state = "parent_state";
  public static final String MANAGER_TYPE = "MANAGER_TYPE";
  public static final String manager_type = "manager_type";

  public static final String MANAGER_ENTRY_TYPE = "MANAGER_ENTRY_TYPE";
  public static final String MANAGER_ENTRY = "MANAGER_ENTRY";
  public static final String MANAGER_SCHEMA = "MANAGER_SCHEMA";

  public static final String internal = "internal";
  public static final String generic = "generic";
    
    /**
     * The reader maps both RESOURCE_TMPL and RESOURCE_TMPLS root elements to the same template
     * document type.
     */
    public static final String RESOURCE_TMPL = "RESOURCE_TMPL";
    public static final String RESOURCE_TMPLS = "RESOURCE_TMPLS";
    public static final String RESOURCE_TMPL_ID = "RESOURCE_TMPL_ID";
  
    
  public static final String GET_RES_TMPL = "GET_RES_TMPL";
  public static final String GET_RES_TMPLS = "GET_RES_TMPLS";

  public static final String VALID_STATES = "VALID_STATES";
  public static final String STATE = "STATE";

  public static final String PROPERTY_LIST = "PROPERTY_LIST";
  public static final String property_type = "property_type";

    public static final String EDIT_PROPERTY_LIST = "EDIT_PROPERTY_LIST";    
  
  
// result types
  public static final String RESULT = "RESULT";
  /**
   * In the reader, this is the MESSAGE child of a RESULT root; its first SUCCESS, WARNING or
   * FAILURE child decides the outcome.
   */
  public static final String MESSAGE = "MESSAGE";
  public static final String FAILURE = "FAILURE";
  public static final String SUCCESS = "SUCCESS";
  public static final String WARNING = "WARNING";
  public static final String ACTION = "ACTION";
  /**
   * Text children of this element, under a FAILURE or WARNING, are joined to form the error
   * message.
   */
  public static final String ERROR_TEXT = "ERROR_TEXT";
  public static final String ERROR_NUM = "ERROR_NUM";

  /**
   * Attribute on FAILURE or WARNING whose value the reader parses as an int error number; a
   * non-numeric value is ignored.
   */
  public static final String error_num = "error_num";

  
// value
  public static final String TABLE = "TABLE";
  public static final String DESCRIPTION = "DESCRIPTION";
  public static final String COLUMN = "COLUMN";
  public static final String TR = "TR";
  public static final String TD = "TD";
  public static final String type = "type";
  public static final String max_length = "max_length";

  public static final String property_name = "property_name";
  /**
   * Lower-case attribute name, distinct from the VALUE element tag above; the reader reads it from
   * a VALUE root.
   */
  public static final String value = "value";
  public static final String value_type = "value_type";

  public static final String STATUS = "STATUS";
  public static final String INVALID = "INVALID";
  }
}
